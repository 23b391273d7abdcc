package com.daltadex.teams.ui.calls.incall.videolayout

/**
 * Adds no members to VideoItemInfo, giving a distinct subtype checkable by type.
 */
class FakeVideoItem : VideoItemInfo() {

}

package com.daltadex.teams.ui.calls.incall

/**
 * How the share and the videos are laid out against each other while content is shared.
 * VideoLayoutUtils starts from, and resets to, the share-dominant layout.
 */
enum class VideoLayoutType {
    SHARE_DOMINANT
}

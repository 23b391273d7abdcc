/*
 * Labels for each kind of video tile on the call screen.
 */
package com.daltadex.teams.ui.calls.incall

enum class VideoViewType {
    SHARING_VIEW,
    REMOTE_VIEW,
    SELF_VIEW,
    REMOTE_MINIMIZE_VIEW,
    REMOTE_MAXIMIZE_VIEW,
    PRESENTER_VIEW
}

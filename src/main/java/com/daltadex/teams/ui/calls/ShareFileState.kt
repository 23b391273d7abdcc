package com.daltadex.teams.ui.calls

/**
 * State of a local content share (file, camera, ECM page).
 */
enum class ShareFileState {
    STARTED,

    ENDED
}

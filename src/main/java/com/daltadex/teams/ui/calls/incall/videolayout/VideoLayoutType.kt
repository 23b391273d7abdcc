package com.daltadex.teams.ui.calls.incall.videolayout

/**
 * video data layout type.
 */
enum class VideoLayoutType {
    /**
     * None has ordinal 0. GRID, STACK and STAGE follow in that order.
     */
    None,
    GRID, // grid
    STACK, // stack
    STAGE // stage
}

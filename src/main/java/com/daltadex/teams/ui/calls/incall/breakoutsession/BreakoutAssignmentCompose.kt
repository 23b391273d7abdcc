package com.daltadex.teams.ui.calls.incall.breakoutsession

// Auto-scroll distances for breakout assignment dragging and the maximum
// allowed length of a breakout session name.
const val SESSION_NAME_MAX_LENGTH: Int = 64

private const val DETECT_AUTO_SCROLL_DISTANCE = 40.0f

/**
 * Set to twice DETECT_AUTO_SCROLL_DISTANCE, 80 versus 40.
 */
private const val DRAG_AUTO_SCROLL_DISTANCE = 80.0f

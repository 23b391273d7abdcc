package com.daltadex.teams.util

/**
 * When designing for arbitrary phone and tablet sizes, it needs to be considered the size you have
 * available within your window, given all that decor.
 *
 */
enum class WindowSizeClass {
    /**
     * Declared from smallest to largest available window space.
     */
    COMPACT,

    MEDIUM,

    EXPANDED
}

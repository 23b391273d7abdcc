package com.daltadex.teams.uitoolkit.components.button

/**
 * Webex IconButtonSize enum class.
 */
enum class WebexIconButtonSize {
    /**
     * Declared smallest to largest; reordering changes each constant's ordinal.
     */
    SMALL, MEDIUM, LARGE, X_LARGE, XX_LARGE, XXX_LARGE
}

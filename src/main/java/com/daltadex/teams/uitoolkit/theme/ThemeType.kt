package com.daltadex.teams.uitoolkit.theme

/**
 * Enum representing the available theme types for the Webex Teams application UI.
 */
enum class ThemeType {

    /**
     * Uses the system default theme (light or dark based on the system setting).
     */
    SYSTEM_DEFAULT,

    /**
     * Light theme configuration.
     */
    LIGHT,

    /**
     * Dark theme configuration.
     */
    DARK,

    /**
     * Jade theme with a light color palette.
     */
    JADE,

    /**
     * Jade theme with a dark color palette.
     */
    JADE_DARK,

    /**
     * Lavender theme with a light color palette.
     */
    LAVENDER,

    /**
     * Lavender theme with a dark color palette.
     */
    LAVENDER_DARK,

    /**
     * Bronze theme with a light color palette.
     */
    BRONZE,

    /**
     * Bronze theme with a dark color palette.
     */
    BRONZE_DARK,

    /**
     * Indigo theme with a light color palette.
     */
    INDIGO,

    /**
     * Indigo theme with a dark color palette.
     */
    INDIGO_DARK,

    /**
     * Rose theme with a light color palette.
     */
    ROSE,

    /**
     * Rose theme with a dark color palette.
     */
    ROSE_DARK
}

package com.daltadex.teams.uitoolkit.components

/**
 * Define list font size
 */
enum class FontSize {
    /**Small size*/
    SMALL,

    /**Medium size*/
    MEDIUM,

    /**Large size*/
    LARGE,

    /**Extra large size*/
    XLARGE,

    /**Extra extra large size*/
    XXLARGE,

    /**Extra extra extra large size*/
    XXXLARGE
}

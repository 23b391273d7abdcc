package com.daltadex.teams.uitoolkit.components

/**
 * Define list typography line height
 */
enum class LineHeight {
    /**Small line height*/
    SMALL,

    /**Medium line height*/
    MEDIUM,

    /**Large line height*/
    LARGE,

    /**Extra large line height*/
    XLARGE
}

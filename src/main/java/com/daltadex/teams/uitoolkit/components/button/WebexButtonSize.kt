package com.daltadex.teams.uitoolkit.components.button

/** S/M/L/XL/2XL size
 * The size parameter for button.
 *
 * */
enum class WebexButtonSize {
    /**
     * Small size
     * */
    SMALL,

    /**
     * Medium size
     * */
    MEDIUM,

    /**
     * Large size
     * */
    LARGE,

    /**
     * X-Large size
     * */
    X_LARGE,

    /**
     * XX-Large size
     * */
    XX_LARGE
}

/*
 * Turns one theme color group into the five color slots of a WebexButtonStyle for each button
 * variant. Those slots are background, disabled background, pressed background, content and
 * disabled content. Text style, padding, shape and border stay at the data class defaults: an
 * empty TextStyle, 8.dp padding, roundedCornerFiftyPercentShape and no border. The builders in
 * WebexButtonStyle.kt call these first, then copy the result with size-dependent text style,
 * padding or an outline border. Some functions take the whole WebexColors and read one nested
 * group, while others take the group itself, so callers must pass the matching group.
 */
package com.daltadex.teams.uitoolkit.components.button

import com.daltadex.teams.uitoolkit.theme.WebexColors
import com.daltadex.teams.uitoolkit.theme.colors.ButtonJoinColors
import com.daltadex.teams.uitoolkit.theme.colors.ButtonMessageColors
import com.daltadex.teams.uitoolkit.theme.colors.ButtonPrimaryColors

/**
 * Primary variant, where each slot reads the primary token of the same role; for example,
 * pressedStateBackgroundColor comes from buttonPrimaryBackgroundPressed.
 */
internal fun getDefaultPrimaryButtonColor(buttonPrimaryColors: ButtonPrimaryColors): WebexButtonStyle {
    return WebexButtonStyle(
        backgroundColor = buttonPrimaryColors.buttonPrimaryBackground,
        disabledBackgroundColor = buttonPrimaryColors.buttonPrimaryBackgroundDisabled,
        pressedStateBackgroundColor = buttonPrimaryColors.buttonPrimaryBackgroundPressed,
        contentColor = buttonPrimaryColors.buttonPrimaryText,
        disabledContentColor = buttonPrimaryColors.buttonPrimaryTextDisabled
    )
}

/**
 * Reads the buttonSecondaryColors group of WebexColors. It is also the base for the outlined
 * secondary, outlined icon and avatar character styles, which then override the background.
 */
internal fun getDefaultSecondaryButtonColor(webexColors: WebexColors): WebexButtonStyle {
    return WebexButtonStyle(
        backgroundColor = webexColors.buttonSecondaryColors.buttonSecondaryBackground,
        disabledBackgroundColor = webexColors.buttonSecondaryColors.buttonSecondaryBackgroundDisabled,
        pressedStateBackgroundColor = webexColors.buttonSecondaryColors.buttonSecondaryBackgroundPressed,
        contentColor = webexColors.buttonSecondaryColors.buttonSecondaryText,
        disabledContentColor = webexColors.buttonSecondaryColors.buttonSecondaryTextDisabled
    )
}

/**
 * Uses only the join Fill tokens; the outline text and border tokens are applied later by the
 * outlined join builders.
 */
internal fun getDefaultJoinButtonColor(buttonJoinColors: ButtonJoinColors): WebexButtonStyle {
    return WebexButtonStyle(
        backgroundColor = buttonJoinColors.buttonJoinFillBackground,
        disabledBackgroundColor = buttonJoinColors.buttonJoinFillBackgroundDisabled,
        pressedStateBackgroundColor = buttonJoinColors.buttonJoinFillBackgroundPressed,
        contentColor = buttonJoinColors.buttonJoinFillText,
        disabledContentColor = buttonJoinColors.buttonJoinFillTextDisabled
    )
}

/**
 * Filled cancel variant, taken from the Fill tokens of buttonCancelColors.
 */
internal fun getDefaultCancelButtonColor(webexColors: WebexColors): WebexButtonStyle {
    return WebexButtonStyle(
        backgroundColor = webexColors.buttonCancelColors.buttonCancelFillBackground,
        disabledBackgroundColor = webexColors.buttonCancelColors.buttonCancelFillBackgroundDisabled,
        pressedStateBackgroundColor = webexColors.buttonCancelColors.buttonCancelFillBackgroundPressed,
        contentColor = webexColors.buttonCancelColors.buttonCancelFillText,
        disabledContentColor = webexColors.buttonCancelColors.buttonCancelFillTextDisabled
    )
}

/**
 * Ghost cancel reads the Ghost tokens of the cancel group, not buttonGhostColors, so it follows
 * the cancel palette.
 */
internal fun getDefaultGhostCancelButtonColor(webexColors: WebexColors): WebexButtonStyle {
    return WebexButtonStyle(
        backgroundColor = webexColors.buttonCancelColors.buttonCancelGhostBackground,
        disabledBackgroundColor = webexColors.buttonCancelColors.buttonCancelGhostBackgroundDisabled,
        pressedStateBackgroundColor = webexColors.buttonCancelColors.buttonCancelGhostBackgroundPressed,
        contentColor = webexColors.buttonCancelColors.buttonCancelGhostText,
        disabledContentColor = webexColors.buttonCancelColors.buttonCancelGhostTextDisabled
    )
}

/**
 * Ghost accent reads the Ghost tokens of the message group rather than buttonGhostColors, so its
 * colors follow the message palette.
 */
internal fun getDefaultGhostAccentButtonColor(buttonMessageColors: ButtonMessageColors): WebexButtonStyle {
    return WebexButtonStyle(
        backgroundColor = buttonMessageColors.buttonMessageGhostBackground,
        disabledBackgroundColor = buttonMessageColors.buttonMessageGhostBackgroundDisabled,
        pressedStateBackgroundColor = buttonMessageColors.buttonMessageGhostBackgroundPressed,
        contentColor = buttonMessageColors.buttonMessageGhostText,
        disabledContentColor = buttonMessageColors.buttonMessageGhostTextDisabled
    )
}

/**
 * Filled message variant, taken from the Fill tokens of the message group.
 */
internal fun getDefaultMessageButtonColor(buttonMessageColors: ButtonMessageColors): WebexButtonStyle {
    return WebexButtonStyle(
        backgroundColor = buttonMessageColors.buttonMessageFillBackground,
        disabledBackgroundColor = buttonMessageColors.buttonMessageFillBackgroundDisabled,
        pressedStateBackgroundColor = buttonMessageColors.buttonMessageFillBackgroundPressed,
        contentColor = buttonMessageColors.buttonMessageFillText,
        disabledContentColor = buttonMessageColors.buttonMessageFillTextDisabled
    )
}

/**
 * Generic ghost variant from buttonGhostColors. Its accent text token is not read here; only
 * getGhostButtonStyle chooses it.
 */
internal fun getDefaultGhostButtonColor(webexColors: WebexColors):WebexButtonStyle {
    return WebexButtonStyle(
        backgroundColor =           webexColors.buttonGhostColors.buttonGhostBackground,
        disabledBackgroundColor =   webexColors.buttonGhostColors.buttonGhostBackgroundDisabled,
        pressedStateBackgroundColor=webexColors.buttonGhostColors.buttonGhostBackgroundPressed,
        contentColor =              webexColors.buttonGhostColors.buttonGhostText,
        disabledContentColor =      webexColors.buttonGhostColors.buttonGhostTextDisabled,

    )
}

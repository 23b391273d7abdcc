/*
 * Supplies the default badge style, taken from a theme palette.
 */
@file:JvmName("WebexButtonBadgeStyleKt")

package com.daltadex.teams.uitoolkit.components.button

import com.daltadex.teams.uitoolkit.theme.WebexColors
import com.daltadex.teams.uitoolkit.theme.getWebexBadgeTextStyle

/**
 * Only the badge background and badge text style come from the palette; the other fields keep
 * their class defaults.
 */
fun getDefaultButtonBadgeStyle(webexColors: WebexColors): WebexButtonBadgeStyle =
    WebexButtonBadgeStyle(
        backgroundColor = webexColors.badgeColors.badgeBackground,
        textStyle = getWebexBadgeTextStyle(webexColors)
    )

/*
 * Holds one theme's text colours as read-only Compose Color values, one per role and interaction
 * state, so UI code reads a named colour rather than hard-coding one.
 */
package com.daltadex.teams.uitoolkit.theme.colors

import androidx.compose.ui.graphics.Color

/**
 * No parameter has a default, so every colour must be given when building a theme; as a data
 * class, copy() can make a variant by changing only some colours, and equality compares every
 * field. Error, success, warning and accent each have normal, hover and active states, while each
 * team colour has only normal and active.
 */
data class ThemeTextColors(
    val themeTextButtonNormal: Color,
    val themeTextPrimaryNormal: Color,
    val themeTextPrimaryInverted: Color,
    val themeTextPrimaryDisabled: Color,

    val themeTextSecondaryNormal: Color,
    val themeTextSecondaryDisabled: Color,

    val themeTextErrorNormal: Color,
    val themeTextErrorHover: Color,
    val themeTextErrorActive: Color,

    val themeTextSuccessNormal: Color,
    val themeTextSuccessHover: Color,
    val themeTextSuccessActive: Color,

    val themeTextWarningNormal: Color,
    val themeTextWarningHover: Color,
    val themeTextWarningActive: Color,

    val themeTextHighlight: Color,

    val themeTextAccentNormal: Color,
    val themeTextAccentHover: Color,
    val themeTextAccentActive: Color,

    val themeTextTeamDefaultNormal: Color,
    val themeTextTeamDefaultActive: Color,

    val themeTextTeamCobaltNormal: Color,
    val themeTextTeamCobaltActive: Color,

    val themeTextTeamCyanNormal: Color,
    val themeTextTeamCyanActive: Color,

    val themeTextTeamMintNormal: Color,
    val themeTextTeamMintActive: Color,

    val themeTextTeamLimeNormal: Color,
    val themeTextTeamLimeActive: Color,

    val themeTextTeamGoldNormal: Color,
    val themeTextTeamGoldActive: Color,

    val themeTextTeamOrangeNormal: Color,
    val themeTextTeamOrangeActive: Color,

    val themeTextTeamPinkNormal: Color,
    val themeTextTeamPinkActive: Color,

    val themeTextTeamPurpleNormal: Color,
    val themeTextTeamPurpleActive: Color,

    val themeTextTeamVioletNormal: Color,
    val themeTextTeamVioletActive: Color,

    val themeTextTeamSlateNormal: Color,
    val themeTextTeamSlateActive: Color
)

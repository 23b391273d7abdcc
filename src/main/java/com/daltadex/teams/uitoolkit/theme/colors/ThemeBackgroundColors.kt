package com.daltadex.teams.uitoolkit.theme.colors

import androidx.compose.ui.graphics.Color

/**
 * Theme Background Colors.
 */

data class ThemeBackgroundColors(
    // Primary Background
    val themeBackgroundPrimaryGhost: Color,
    val themeBackgroundPrimaryHover: Color,
    val themeBackgroundPrimaryActive: Color,
    val themeBackgroundPrimaryDisabled: Color,

    // Solid
    val themeBackgroundSolidPrimaryNormal: Color,
    val themeBackgroundSolidSecondaryNormal: Color,
    val themeBackgroundSolidTertiaryNormal: Color,
    val themeBackgroundSolidQuaternaryNormal: Color,

    // Secondary Backgrounds
    val themeBackgroundSecondaryNormal: Color,
    val themeBackgroundSecondaryHover: Color,
    val themeBackgroundSecondaryActive: Color,

    // Accents
    val themeBackgroundAccentNormal: Color,

    // Gradients
    val themeBackgroundGradientPrimary0: Color,
    val themeBackgroundGradientPrimary1: Color,

    val themeBackgroundGradientSecondary0: Color,
    val themeBackgroundGradientSecondary1: Color,

    // Alerts
    val themeBackgroundAlertDefaultNormal: Color,
    val themeBackgroundAlertDefaultHover: Color,
    val themeBackgroundAlertDefaultActive: Color,

    val themeBackgroundAlertSuccessNormal: Color,
    val themeBackgroundAlertSuccessHover: Color,
    val themeBackgroundAlertSuccessActive: Color,

    val themeBackgroundAlertWarningNormal: Color,
    val themeBackgroundAlertWarningHover: Color,
    val themeBackgroundAlertWarningActive: Color,

    val themeBackgroundAlertErrorNormal: Color,
    val themeBackgroundAlertErrorHover: Color,
    val themeBackgroundAlertErrorActive: Color,

    val themeBackgroundAlertThemeNormal: Color,
    val themeBackgroundAlertThemeHover: Color,
    val themeBackgroundAlertThemeActive: Color,

    val themeBackgroundAlertGeneralNormal: Color,
    val themeBackgroundAlertGeneralHover: Color,
    val themeBackgroundAlertGeneralActive: Color,

    // Labels
    val themeBackgroundLabelCobaltNormal: Color,
    val themeBackgroundLabelCobaltHover: Color,
    val themeBackgroundLabelCobaltActive: Color,

    val themeBackgroundLabelLimeNormal: Color,
    val themeBackgroundLabelLimeHover: Color,
    val themeBackgroundLabelLimeActive: Color,

    val themeBackgroundLabelMintNormal: Color,
    val themeBackgroundLabelMintHover: Color,
    val themeBackgroundLabelMintActive: Color,

    val themeBackgroundLabelSlateNormal: Color,
    val themeBackgroundLabelSlateHover: Color,
    val themeBackgroundLabelSlateActive: Color,

    val themeBackgroundLabelVioletNormal: Color,
    val themeBackgroundLabelVioletHover: Color,
    val themeBackgroundLabelVioletActive: Color,

    val themeBackgroundLabelPinkNormal: Color,
    val themeBackgroundLabelPinkHover: Color,
    val themeBackgroundLabelPinkActive: Color,

    val themeBackgroundLabelPurpleNormal: Color,
    val themeBackgroundLabelPurpleHover: Color,
    val themeBackgroundLabelPurpleActive: Color,

    val themeBackgroundLabelOrangeNormal: Color,
    val themeBackgroundLabelOrangeHover: Color,
    val themeBackgroundLabelOrangeActive: Color,

    val themeBackgroundLabelGoldNormal: Color,
    val themeBackgroundLabelGoldHover: Color,
    val themeBackgroundLabelGoldActive: Color,

    // Common
    val themeBackgroundCommonNormal: Color
)

/*
 * Groups a theme's outline colors into one immutable value, so a whole palette can be passed
 * around, compared or swapped as a unit.
 */
package com.daltadex.teams.uitoolkit.theme.colors

import androidx.compose.ui.graphics.Color

/**
 * All 24 Color parameters are required and have no defaults, so every instance must supply each
 * one; as a data class, it compares by value, and copy() can change single colors while keeping
 * the rest.
 */
data class ThemeOutlineColors(
    val themeOutlinePrimaryNormal: Color,
    val themeOutlineFocusNormal: Color,
    val themeOutlineSecondaryNormal: Color,
    val themeOutlineInputNormal: Color,
    val themeOutlineInputActive: Color,
    val themeOutlineButtonNormal: Color,
    val themeOutlineJoinNormal: Color,
    val themeOutlineCancelNormal: Color,
    val themeOutlineDisabledNormal: Color,
    val themeOutlineGradientActive0: Color,
    val themeOutlineGradientActive1: Color,
    val themeOutlineGradientActive2: Color,
    val themeOutlineShareSelected: Color,
    val themeOutlineShareActive: Color,
    val themeOutlineShareInactive: Color,
    val themeOutlineLabelCobalt: Color,
    val themeOutlineLabelLime: Color,
    val themeOutlineLabelMint: Color,
    val themeOutlineLabelSlate: Color,
    val themeOutlineLabelViolet: Color,
    val themeOutlineLabelPink: Color,
    val themeOutlineLabelPurple: Color,
    val themeOutlineLabelOrange: Color,
    val themeOutlineLabelGold: Color

)

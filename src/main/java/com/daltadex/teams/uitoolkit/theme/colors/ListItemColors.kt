/*
 * Groups the colors a list item needs into one immutable value: six visual elements (background,
 * primary and secondary text, tick, icon and dot divider), each with a base color plus hovered,
 * pressed and disabled variants.
 */
package com.daltadex.teams.uitoolkit.theme.colors

import androidx.compose.ui.graphics.Color

/**
 * As a data class it gets structural equality and copy, so a variant palette can be made by
 * overriding a few of the 24 properties.
 */
data class ListItemColors(
    val listItemBackground: Color,
    val listItemBackgroundHovered: Color,
    val listItemBackgroundPressed: Color,
    val listItemBackgroundDisabled: Color,
    val listItemTextPrimary: Color,
    val listItemTextPrimaryHovered: Color,
    val listItemTextPrimaryPressed: Color,
    val listItemTextPrimaryDisabled: Color,
    val listItemTextSecondary: Color,
    val listItemTextSecondaryHovered: Color,
    val listItemTextSecondaryPressed: Color,
    val listItemTextSecondaryDisabled: Color,
    val listItemTick: Color,
    val listItemTickHovered: Color,
    val listItemTickPressed: Color,
    val listItemTickDisabled: Color,
    val listItemIcon: Color,
    val listItemIconHovered: Color,
    val listItemIconPressed: Color,
    val listItemIconDisabled: Color,
    val listItemDotDivider: Color,
    val listItemDotDividerHovered: Color,
    val listItemDotDividerPressed: Color,
    val listItemDotDividerDisabled: Color
)

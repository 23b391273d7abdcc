/*
 * Fills one row of the box layout with the first and third buttons, each an equal-weight 56 dp
 * image button.
 */
package com.daltadex.teams.ui.appwidget

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceModifier
import androidx.glance.layout.RowScope

@Composable
internal fun RowScope.boxWidgetButtons(
    widget: WebexTeamsGlanceWidget,
    buttons: List<WebexTeamsGlanceWidget.WidgetButtonItem>,
) {
    // Index 2 means the list needs at least three items, or IndexOutOfBoundsException is thrown;
    // index 1 goes in the other box row.
    widget.WebexWidgetImageButton(GlanceModifier.defaultWeight(), buttons[0], 56.dp)
    widget.WebexWidgetImageButton(GlanceModifier.defaultWeight(), buttons[2], 56.dp)
}

/*
 * Fills the other box row with the second button and, if the list has four or more items, the
 * fourth, each an equal-weight 56 dp image button.
 */
package com.daltadex.teams.ui.appwidget

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceModifier
import androidx.glance.layout.RowScope

@Composable
internal fun RowScope.boxWidgetLabels(
    widget: WebexTeamsGlanceWidget,
    buttons: List<WebexTeamsGlanceWidget.WidgetButtonItem>,
) {
    // Index 1 throws IndexOutOfBoundsException on a list with fewer than two items.
    widget.WebexWidgetImageButton(GlanceModifier.defaultWeight(), buttons[1], 56.dp)
    // The fourth button is optional
    if (buttons.size > 3) {
        widget.WebexWidgetImageButton(GlanceModifier.defaultWeight(), buttons[3], 56.dp)
    }
}

/*
 * Renders every list item, in order, as a labeled 64 dp button in one row.
 */
package com.daltadex.teams.ui.appwidget

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceModifier
import androidx.glance.layout.RowScope

@Composable
internal fun RowScope.largeWidgetContent(
    buttons: List<WebexTeamsGlanceWidget.WidgetButtonItem>,
    widget: WebexTeamsGlanceWidget,
) {
    // One weight modifier is created once and passed to every item.
    val defaultWeight: GlanceModifier = GlanceModifier.defaultWeight()
    // There is no cap on the count, and an empty list leaves the row empty.
    for (item in buttons) {
        widget.WebexWidgetButtonWithLabel(defaultWeight, item, 64.dp)
    }
}

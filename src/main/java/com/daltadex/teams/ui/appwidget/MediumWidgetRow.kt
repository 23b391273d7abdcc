/*
 * Same as the large row but at 56 dp: every list item is rendered in order as a labeled button.
 */
package com.daltadex.teams.ui.appwidget

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceModifier
import androidx.glance.layout.RowScope

@Composable
internal fun RowScope.mediumWidgetContent(
    buttons: List<WebexTeamsGlanceWidget.WidgetButtonItem>,
    widget: WebexTeamsGlanceWidget,
) {
    // The same weight modifier is shared by all items, and an empty list renders nothing.
    val defaultWeight: GlanceModifier = GlanceModifier.defaultWeight()
    for (item in buttons) {
        widget.WebexWidgetButtonWithLabel(defaultWeight, item, 56.dp)
    }
}

package com.daltadex.teams.ui.appwidget

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceModifier
import androidx.glance.layout.RowScope

/**
 * Row of up to three unlabelled 56 dp image buttons with equal weight.
 */
@Composable
internal fun RowScope.smallWidgetContent(
    buttons: List<WebexTeamsGlanceWidget.WidgetButtonItem>,
    widget: WebexTeamsGlanceWidget,
) {
    val defaultWeight: GlanceModifier = GlanceModifier.defaultWeight()
    // The small layout only has room for three buttons
    // take(3) never throws. One or two items render only those, an empty list renders nothing,
    // and items past the third are dropped without notice.
    for (item in buttons.take(3)) {
        widget.WebexWidgetImageButton(defaultWeight, item, 56.dp)
    }
}

package com.daltadex.teams.ui.appwidget

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.glance.GlanceModifier
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.action.Action
import androidx.glance.action.clickable
import androidx.glance.layout.ContentScale
import androidx.glance.layout.size

/**
 * Body of an image button: the item's icon at [size], starting [action] when tapped. The label
 * serves as the content description.
 */
@Composable
internal fun imageButtonContent(item: WebexTeamsGlanceWidget.WidgetButtonItem, size: Dp, action: Action) {
    Image(
        provider = ImageProvider(item.resId),
        contentDescription = item.label,
        modifier = GlanceModifier.size(size).clickable(action),
        contentScale = ContentScale.Fit
    )
}

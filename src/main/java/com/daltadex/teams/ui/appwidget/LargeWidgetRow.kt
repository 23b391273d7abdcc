package com.daltadex.teams.ui.appwidget

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.unit.Dp
import androidx.glance.GlanceModifier
import androidx.glance.appwidget.SizeMode
import androidx.glance.layout.RowScope
import androidx.glance.state.PreferencesGlanceStateDefinition

/**
 * One row with a labelled 64 dp button per item, all sharing the width equally. An empty list
 * renders an empty row, and nothing caps how many items are drawn.
 */
internal class LargeWidgetRow(
    private val buttons: List<WebexTeamsGlanceWidget.WidgetButtonItem>,
    private val widget: WebexTeamsGlanceWidget,
    private val dirty: Int,
) : Function3<RowScope, Composer, Int, Unit> {
    // 284
    override fun invoke(
        rowScope: RowScope,
        composer: Composer,
        changed: Int,
    ) {
        if (isTraceInProgress()) {
            traceEventStart(420416064, changed, -1, "com.daltadex.teams.ui.appwidget.WebexTeamsGlanceWidget.LargeWidget.<anonymous>.<anonymous> (WebexTeamsGlanceWidget.kt:284)")
        }
        // One weight modifier is built once and reused for every button, which gives each button
        // an equal share.
        val defaultWeight: GlanceModifier = with(rowScope) { GlanceModifier.defaultWeight() }
        for (item in buttons) {
            widget.WebexWidgetButtonWithLabel(
                defaultWeight,
                item,
                Dp(64.0f),
                composer,
                ((SizeMode.Responsive.`$stable` or PreferencesGlanceStateDefinition.`$stable`) shl 9) or 0x1c0 or ((dirty shl 6) and 0x1c00)
            )
        }
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}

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
 * One row with a labelled 56 dp button per item, which is smaller than the 64 dp of the large
 * layout. An empty list renders an empty row, and every item is drawn.
 */
internal class MediumWidgetRow(
    private val buttons: List<WebexTeamsGlanceWidget.WidgetButtonItem>,
    private val widget: WebexTeamsGlanceWidget,
    private val dirty: Int,
) : Function3<RowScope, Composer, Int, Unit> {
    // 203
    override fun invoke(
        rowScope: RowScope,
        composer: Composer,
        changed: Int,
    ) {
        if (isTraceInProgress()) {
            traceEventStart(300631720, changed, -1, "com.daltadex.teams.ui.appwidget.WebexTeamsGlanceWidget.MediumWidget.<anonymous> (WebexTeamsGlanceWidget.kt:203)")
        }
        // One weight modifier is shared by every button, so all of them get equal width.
        val defaultWeight: GlanceModifier = with(rowScope) { GlanceModifier.defaultWeight() }
        for (item in buttons) {
            widget.WebexWidgetButtonWithLabel(
                defaultWeight,
                item,
                Dp(56.0f),
                composer,
                ((SizeMode.Responsive.`$stable` or PreferencesGlanceStateDefinition.`$stable`) shl 9) or 0x1c0 or ((dirty shl 6) and 0x1c00)
            )
        }
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}

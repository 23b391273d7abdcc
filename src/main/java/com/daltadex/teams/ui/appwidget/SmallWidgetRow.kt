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
 * Row of up to three unlabelled 56 dp image buttons with equal weight.
 */
internal class SmallWidgetRow(
    private val buttons: List<WebexTeamsGlanceWidget.WidgetButtonItem>,
    private val widget: WebexTeamsGlanceWidget,
    private val dirty: Int,
) : Function3<RowScope, Composer, Int, Unit> {
    // 182
    override fun invoke(
        rowScope: RowScope,
        composer: Composer,
        changed: Int,
    ) {
        if (isTraceInProgress()) {
            traceEventStart(-687837270, changed, -1, "com.daltadex.teams.ui.appwidget.WebexTeamsGlanceWidget.SmallWidget.<anonymous> (WebexTeamsGlanceWidget.kt:182)")
        }
        val defaultWeight: GlanceModifier = with(rowScope) { GlanceModifier.defaultWeight() }
        // The small layout only has room for three buttons
        val firstButtons: Iterable<WebexTeamsGlanceWidget.WidgetButtonItem> =
            buttons.take(3)
        // take(3) never throws. One or two items render only those, an empty list renders nothing,
        // and items past the third are dropped without notice.
        for (item in firstButtons) {
            widget.WebexWidgetImageButton(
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

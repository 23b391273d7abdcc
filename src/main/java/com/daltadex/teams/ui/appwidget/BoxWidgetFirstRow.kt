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
 * First row of the box widget: buttons 0 and 2, each 56 dp with equal weight. The list needs at
 * least three items, or this throws IndexOutOfBoundsException.
 */
internal class BoxWidgetFirstRow(
    private val widget: WebexTeamsGlanceWidget,
    private val buttons: List<WebexTeamsGlanceWidget.WidgetButtonItem>,
    private val dirty: Int,
) : Function3<RowScope, Composer, Int, Unit> {
    // 233
    override fun invoke(
        rowScope: RowScope,
        composer: Composer,
        changed: Int,
    ) {
        if (isTraceInProgress()) {
            traceEventStart(1549469360, changed, -1, "com.daltadex.teams.ui.appwidget.WebexTeamsGlanceWidget.BoxWidget.<anonymous>.<anonymous> (WebexTeamsGlanceWidget.kt:233)")
        }
        val owner: WebexTeamsGlanceWidget = widget
        val defaultWeight: GlanceModifier = with(rowScope) { GlanceModifier.defaultWeight() }
        // Index 0 here and index 2 below, with 1 and 3 in the second row, fill the two-row grid
        // column by column.
        val item: WebexTeamsGlanceWidget.WidgetButtonItem = buttons[0]
        // The last argument moves dirty bits 4-6 up to bits 10-12, so dirty 0x30 gives 0xC00 under
        // the 0x1c00 mask.
        owner.WebexWidgetImageButton(
            defaultWeight,
            item,
            Dp(56.0f),
            composer,
            ((SizeMode.Responsive.`$stable` or PreferencesGlanceStateDefinition.`$stable`) shl 9) or 0x1c0 or ((dirty shl 6) and 0x1c00)
        )
        widget.WebexWidgetImageButton(
            with(rowScope) { GlanceModifier.defaultWeight() },
            buttons[2],
            Dp(56.0f),
            composer,
            ((SizeMode.Responsive.`$stable` or PreferencesGlanceStateDefinition.`$stable`) shl 9) or 0x1c0 or ((dirty shl 6) and 0x1c00)
        )
        // This uses the same check as the start, so start and end events stay paired.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}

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
 * Second row of the box widget: button 1 always, and button 3 only when the list has more than
 * three items. With fewer than two items this throws IndexOutOfBoundsException.
 */
internal class BoxWidgetSecondRow(
    private val widget: WebexTeamsGlanceWidget,
    private val buttons: List<WebexTeamsGlanceWidget.WidgetButtonItem>,
    private val dirty: Int,
) : Function3<RowScope, Composer, Int, Unit> {
    // 251
    override fun invoke(
        rowScope: RowScope,
        composer: Composer,
        changed: Int,
    ) {
        if (isTraceInProgress()) {
            traceEventStart(-721554919, changed, -1, "com.daltadex.teams.ui.appwidget.WebexTeamsGlanceWidget.BoxWidget.<anonymous>.<anonymous> (WebexTeamsGlanceWidget.kt:251)")
        }
        val owner: WebexTeamsGlanceWidget = widget
        val defaultWeight: GlanceModifier = with(rowScope) { GlanceModifier.defaultWeight() }
        // Index 1 sits under index 0 from the first row, so the list reads down each column.
        val item: WebexTeamsGlanceWidget.WidgetButtonItem = buttons[1]
        owner.WebexWidgetImageButton(
            defaultWeight,
            item,
            Dp(56.0f),
            composer,
            ((SizeMode.Responsive.`$stable` or PreferencesGlanceStateDefinition.`$stable`) shl 9) or 0x1c0 or ((dirty shl 6) and 0x1c00)
        )
        // The fourth button is optional
        if (buttons.size > 3) {
            // Without a fourth item, the row holds one weighted button, and that button takes the
            // full row width.
            widget.WebexWidgetImageButton(
                with(rowScope) { GlanceModifier.defaultWeight() },
                buttons[3],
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

package com.daltadex.teams.ui.appwidget

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp
import androidx.glance.GlanceModifier
import androidx.glance.appwidget.SizeMode
import androidx.glance.layout.ColumnScope
import androidx.glance.layout.padding
import androidx.glance.layout.wrapContentHeight
import androidx.glance.state.PreferencesGlanceStateDefinition
import androidx.glance.text.FontStyle
import androidx.glance.text.FontWeight
import androidx.glance.text.Text
import androidx.glance.text.TextAlign
import androidx.glance.text.TextStyle
import androidx.glance.unit.ColorProvider
import com.daltadex.teams.R

/**
 * Column body for a labelled button: the image button at buttonSize dp, with its label underneath
 * as 12 sp centred text.
 */
internal class WebexWidgetButtonWithLabelColumn(
    private val widget: WebexTeamsGlanceWidget,
    private val item: WebexTeamsGlanceWidget.WidgetButtonItem,
    private val buttonSize: Float,
    private val dirty: Int,
) : Function3<ColumnScope, Composer, Int, Unit> {
    // 378
    override fun invoke(
        columnScope: ColumnScope,
        composer: Composer,
        changed: Int,
    ) {
        // Start and end are guarded by the same check, so the trace events stay paired.
        if (isTraceInProgress()) {
            traceEventStart(
                1180804324,
                changed,
                -1,
                "com.daltadex.teams.ui.appwidget.WebexTeamsGlanceWidget.WebexWidgetButtonWithLabel.<anonymous>.<anonymous> (WebexTeamsGlanceWidget.kt:378)"
            )
        }
        // The image gets a plain GlanceModifier, with no weight or padding. Unlike the row
        // classes, dirty bits 7-9 and 10-12 pass through unshifted, so dirty 0x1480 keeps 0x1480.
        widget.WebexWidgetImageButton(
            GlanceModifier,
            item,
            Dp(buttonSize),
            composer,
            (dirty and 0x380) or 0x46 or ((SizeMode.Responsive.`$stable` or PreferencesGlanceStateDefinition.`$stable`) shl 9) or (dirty and 0x1c00)
        )
        var modifier: GlanceModifier = GlanceModifier.wrapContentHeight()
        // A 4 dp top gap separates the label from the button above it.
        modifier =
            modifier.padding(top = Dp(4.0f))
        val textStyle: TextStyle = TextStyle(
            ColorProvider(R.color.theme_text_secondary_normal_ldt),
            12.sp,
            FontWeight.Normal,
            FontStyle.Normal,
            TextAlign.Center
        )
        // Label is limited to a single line
        Text(
            item.label,
            modifier,
            textStyle,
            1,
            composer,
            3072,
            0
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}

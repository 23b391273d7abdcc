/*
 * Draws one widget button as its image button at the given size, with a single-line centered label
 * below it.
 */
package com.daltadex.teams.ui.appwidget

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.glance.GlanceModifier
import androidx.glance.layout.ColumnScope
import androidx.glance.layout.padding
import androidx.glance.layout.wrapContentHeight
import androidx.glance.text.FontStyle
import androidx.glance.text.FontWeight
import androidx.glance.text.Text
import androidx.glance.text.TextAlign
import androidx.glance.text.TextStyle
import androidx.glance.unit.ColorProvider
import com.daltadex.teams.R

/**
 * The body uses none of the ColumnScope receiver's members; the receiver only restricts the call
 * site, hence the suppression.
 */
@Composable
@Suppress("UnusedReceiverParameter")
internal fun ColumnScope.buttonWithLabelContent(
    widget: WebexTeamsGlanceWidget,
    item: WebexTeamsGlanceWidget.WidgetButtonItem,
    buttonSize: Dp,
) {
    // The image gets a plain GlanceModifier, with no weight or padding.
    widget.WebexWidgetImageButton(GlanceModifier, item, buttonSize)
    // The 4 dp top padding separates the label from the image above it, and wrapContentHeight
    // sizes the text to its content.
    val modifier: GlanceModifier = GlanceModifier.wrapContentHeight().padding(top = 4.dp)
    // The 12 sp label is one step smaller than the 13 sp logo message and uses the same secondary
    // text color.
    val textStyle = TextStyle(
        color = ColorProvider(R.color.theme_text_secondary_normal_ldt),
        fontSize = 12.sp,
        fontWeight = FontWeight.Normal,
        fontStyle = FontStyle.Normal,
        textAlign = TextAlign.Center
    )
    // Label is limited to a single line
    Text(item.label, modifier, textStyle, maxLines = 1)
}

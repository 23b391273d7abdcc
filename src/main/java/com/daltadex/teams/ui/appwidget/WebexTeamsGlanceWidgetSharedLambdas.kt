/*
 * Holds the widget's title row as a stored composable lambda so callers can hand it to a Glance
 * row without redefining it. The lambda takes the row scope, the composer and an int, matching the
 * type it is cast to. It draws a one-line bold title in the accent colour, then the Webex logo at
 * the row's end.
 */
package com.daltadex.teams.ui.appwidget

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.glance.GlanceModifier
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.layout.ContentScale
import androidx.glance.layout.RowScope
import androidx.glance.layout.size
import androidx.glance.layout.wrapContentHeight
import androidx.glance.LocalContext
import androidx.glance.text.FontStyle
import androidx.glance.text.FontWeight
import androidx.glance.text.Text
import androidx.glance.text.TextAlign
import androidx.glance.text.TextStyle
import androidx.glance.unit.ColorProvider
import com.daltadex.teams.R
import com.daltadex.teams.util.ResUtils

/**
 * Helper class to access lambdas without inline
 */
object WebexTeamsGlanceWidgetSharedLambdas {
    /**
     * Widget title row: the title text followed by the Webex logo.
     */
    @Suppress("UNCHECKED_CAST")
    internal val titleRow: (RowScope, Composer, Int) -> Unit = composableLambdaInstance(
        742318442, false,
        @Composable fun RowScope.() {
            // defaultWeight lets the title fill whatever width the fixed-size logo leaves, which
            // keeps the logo pinned to the end; without it the logo would follow the text
            // directly.
            val modifier = GlanceModifier.wrapContentHeight().defaultWeight()
            // maxLines = 1 keeps a long title from wrapping, so the row height stays one line.
            Text(
                text = ResUtils.resToString(R.string.widget_title),
                modifier,
                TextStyle(
                    color = ColorProvider(R.color.theme_text_accent_normal_ldt),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    fontStyle = FontStyle.Normal,
                    textAlign = TextAlign.Start
                ),
                maxLines = 1
            )
            // The logo is a fixed 20dp square, and ContentScale.Fit scales the drawable to fit
            // inside it while keeping its aspect ratio.
            Image(
                provider = ImageProvider(R.drawable.ic_logo_webex_teams),
                contentDescription = LocalContext.current.resources.getString(R.string.app_name),
                modifier = GlanceModifier.size(
                    20.dp,
                    20.dp
                ),
                contentScale = ContentScale.Fit
            )
        }
    ) as (RowScope, Composer, Int) -> Unit
}

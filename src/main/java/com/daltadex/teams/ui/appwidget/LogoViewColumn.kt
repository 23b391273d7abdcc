package com.daltadex.teams.ui.appwidget

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp
import androidx.glance.GlanceModifier
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.LocalContext
import androidx.glance.action.clickable
import androidx.glance.appwidget.action.actionStartActivity
import androidx.glance.layout.ColumnScope
import androidx.glance.layout.ContentScale
import androidx.glance.layout.padding
import androidx.glance.layout.size
import androidx.glance.layout.wrapContentHeight
import androidx.glance.text.FontStyle
import androidx.glance.text.FontWeight
import androidx.glance.text.Text
import androidx.glance.text.TextAlign
import androidx.glance.text.TextStyle
import androidx.glance.unit.ColorProvider
import com.daltadex.teams.R
import com.daltadex.teams.WebexLauncherActivity

/**
 * Column body: the app logo, which starts WebexLauncherActivity when tapped, sits above the
 * message as centred 13 sp text.
 */
internal class LogoViewColumn(
    private val message: String,
    private val dirty: Int,
) : Function3<ColumnScope, Composer, Int, Unit> {
    // 306
    override fun invoke(
        columnScope: ColumnScope,
        composer: Composer,
        changed: Int,
    ) {
        if (isTraceInProgress()) {
            traceEventStart(1055601517, changed, -1, "com.daltadex.teams.ui.appwidget.WebexTeamsGlanceWidget.LogoView.<anonymous> (WebexTeamsGlanceWidget.kt:306)")
        }
        val logo: ImageProvider =
            ImageProvider(R.drawable.ic_logo_webex_teams)
        // Each read of LocalContext is wrapped in its own start/end marker pair, and every start
        // must be matched by an end around the consume call.
        sourceInformationMarkerStart(
            composer,
            2023513938,
            "CC:CompositionLocal.kt#9igjgp"
        )
        val context: Context = composer.consume(LocalContext)
        sourceInformationMarkerEnd(composer)
        // The app name serves as the image's content description.
        val appName: String =
            context.resources.getString(R.string.app_name)
        // Fixed 48 dp square. ContentScale.Fit scales the drawable to fit inside it without
        // cropping.
        val size: GlanceModifier = GlanceModifier.size(Dp(48.0f), Dp(48.0f))
        sourceInformationMarkerStart(
            composer,
            2023513938,
            "CC:CompositionLocal.kt#9igjgp"
        )
        // LocalContext is read a second time, here to build the launch intent.
        val launchContext: Context = composer.consume(LocalContext)
        sourceInformationMarkerEnd(composer)
        // Tapping the logo opens the app
        Image(
            logo,
            appName,
            size.clickable(
                actionStartActivity(Intent(launchContext, WebexLauncherActivity::class.java))
            ),
            ContentScale.Fit,
            composer,
            8,
            0
        )
        // Height follows the text, and 12 dp on each side keeps it off the widget edges.
        var modifier: GlanceModifier =
            GlanceModifier.wrapContentHeight()
        modifier = modifier.padding(
            start = Dp(12.0f),
            end = Dp(12.0f)
        )
        val textStyle: TextStyle = TextStyle(
            ColorProvider(R.color.theme_text_secondary_normal_ldt),
            13.sp,
            FontWeight.Normal,
            FontStyle.Normal,
            TextAlign.Center
        )
        // dirty and 0xe keeps only bits 1-3 of dirty, so dirty 0x36 gives 0x6.
        Text(message, modifier, textStyle, 0, composer, dirty and 0xe, 8)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}

/*
 * Stacks the app logo above a centered message in the caller's column. Tapping the logo starts
 * WebexLauncherActivity through an explicit Intent built from the Glance context.
 */
package com.daltadex.teams.ui.appwidget

import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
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
 * None of the ColumnScope receiver's members are used in the body, so the receiver only limits
 * where this can be called; that is why the unused-receiver warning is suppressed.
 */
@Composable
@Suppress("UnusedReceiverParameter")
internal fun ColumnScope.logoViewContent(message: String) {
    // This context is used both to read the app name string and to build the launch Intent.
    val context = LocalContext.current
    // Fixed 48 dp square. ContentScale.Fit scales the drawable to fit inside it without
    // cropping; the app name serves as the image's content description.
    // Tapping the logo opens the app
    Image(
        ImageProvider(R.drawable.ic_logo_webex_teams),
        context.resources.getString(R.string.app_name),
        GlanceModifier.size(48.dp, 48.dp).clickable(
            actionStartActivity(Intent(context, WebexLauncherActivity::class.java))
        ),
        ContentScale.Fit
    )
    // The message is 13 sp centered text in the secondary color, with 12 dp side padding. No
    // maxLines is set, unlike the button labels, so a long message can wrap, and wrapContentHeight
    // lets the text grow to fit it.
    Text(
        message,
        GlanceModifier.wrapContentHeight().padding(start = 12.dp, end = 12.dp),
        TextStyle(
            color = ColorProvider(R.color.theme_text_secondary_normal_ldt),
            fontSize = 13.sp,
            fontWeight = FontWeight.Normal,
            fontStyle = FontStyle.Normal,
            textAlign = TextAlign.Center
        )
    )
}

/*
 * Renders the in-call embedded app visuals: an icon loaded from a URL with a local drawable
 * fallback, and a full-size loading spinner. For a non-empty URL, a remembered Glide target writes
 * each bitmap it receives into Compose state, which triggers recomposition. A DisposableEffect
 * keyed on the URL starts the load and clears that target when the URL changes or the icon leaves
 * composition.
 */
package com.daltadex.teams.ui.calls.incall.embeddedapp

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.daltadex.teams.R
import com.daltadex.teams.ui.widget.webexColors
import com.daltadex.teams.uitoolkit.components.WebexProgressBar
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

object EmbeddedAppElements {

    @Composable
    fun EmbeddedAppIcon(
        imageUrl: String?,
        modifier: Modifier = Modifier,
        placeholderIcon: Int = R.drawable.ic_embedded_default_large
    ) {
        // Null and "" both take the tinted local-drawable branch below.
        if (!imageUrl.isNullOrEmpty()) {
            // Stays null until Glide delivers a bitmap, and nothing is drawn while it is null.
            var bitmap by remember { mutableStateOf<Bitmap?>(null) }

            val target = remember {
                // Remembered so that onDispose clears the same target instance that the load was
                // started into; Glide is asked for 640x640.
                object : CustomTarget<Bitmap>(640, 640) {
                    override fun onLoadStarted(placeholder: Drawable?) {
                        // Only a BitmapDrawable placeholder can be shown while loading; any other
                        // drawable type yields null, so nothing is drawn.
                        bitmap = (placeholder as? BitmapDrawable)?.bitmap
                    }

                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        bitmap = resource
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                        // Drops the loaded bitmap, which Glide may reuse once the request is
                        // cleared.
                        bitmap = (placeholder as? BitmapDrawable)?.bitmap
                    }
                }
            }

            val requestManager = Glide.with(LocalView.current)
            // When the URL changes, the old effect is disposed first, clearing the previous
            // request before the new one starts.
            DisposableEffect(imageUrl) {
                // Any exception while building or starting the request is swallowed, and the icon
                // stays empty.
                runCatching {
                    requestManager.asBitmap().load(imageUrl)
                        .placeholder(placeholderIcon)
                        .into(target)
                }
                
                onDispose { requestManager.clear(target) }
            }
            if (bitmap != null) {
                Image(
                    painter = BitmapPainter(image = bitmap!!.asImageBitmap()),
                    contentDescription = null,
                    modifier = modifier
                )
            }
        } else {
            // Only this fallback is tinted with the primary text color; loaded bitmaps are drawn
            // as they are.
            Image(
                painter = painterResource(placeholderIcon),
                contentDescription = null, modifier = modifier,
                colorFilter = ColorFilter.tint(color = webexColors.themeTextColors.themeTextPrimaryNormal)
            )
        }
    }

    /**
     * Fills all available space with a secondary background, covering what lies beneath, with the
     * spinner centred.
     */
    @Composable
    fun CircularProgressBar() {
        Box(
            Modifier
                .fillMaxSize()
                .background(color = WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundSolidSecondaryNormal)
        ) {
            WebexProgressBar.WebexIndeterminateCircularProgressBar(
                Modifier.align(Alignment.Center),
                color = webexColors.themeTextColors.themeTextPrimaryNormal
            )
        }
    }
}

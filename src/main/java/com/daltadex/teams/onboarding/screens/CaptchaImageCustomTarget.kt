/*
 * A Glide target that puts the loaded captcha bitmap into Compose state and requests it at 1024 by
 * 1024 pixels. While a load starts or after it is cleared, the state holds the placeholder's
 * bitmap if the placeholder is a BitmapDrawable; otherwise it holds null.
 */
package com.daltadex.teams.onboarding.screens

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import androidx.compose.runtime.MutableState
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class CaptchaImageCustomTarget(
    private val bitmap: MutableState<Bitmap?>,
) : CustomTarget<Bitmap>(1024, 1024) {

    override fun onLoadStarted(placeholder: Drawable?) {
        val placeholderBitmap = if (placeholder is BitmapDrawable) {
            placeholder.bitmap
        } else {
            null
        }
        bitmap.value = placeholderBitmap
    }

    /**
     * The decoded image replaces any placeholder bitmap.
     */
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        bitmap.value = resource
    }

    /**
     * This runs when the request is cleared, for example by CaptchaImageDisposableEffect.dispose.
     */
    override fun onLoadCleared(placeholder: Drawable?) {
        val placeholderBitmap = if (placeholder is BitmapDrawable) {
            placeholder.bitmap
        } else {
            null
        }
        bitmap.value = placeholderBitmap
    }
}

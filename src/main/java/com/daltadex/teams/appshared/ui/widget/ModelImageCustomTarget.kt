/*
 * Glide target that hands bitmap states to one callback: the placeholder when a load starts or is
 * cleared, and the decoded bitmap when it is ready.
 */
package com.daltadex.teams.appshared.ui.widget

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

// Passes placeholder and loaded bitmaps on to [setValue]
class ModelImageCustomTarget internal constructor(
    width: Int,
    height: Int,
    private val setValue: (Bitmap?) -> Unit
) : CustomTarget<Bitmap>(width, height) {
    override fun onLoadStarted(placeholder: Drawable?) {
        // A placeholder that is not a BitmapDrawable, or no placeholder at all, becomes null, so
        // the callback can receive null.
        setValue((placeholder as? BitmapDrawable)?.bitmap)
    }

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        setValue(resource)
    }

    override fun onLoadCleared(placeholder: Drawable?) {
        setValue((placeholder as? BitmapDrawable)?.bitmap)
    }
}

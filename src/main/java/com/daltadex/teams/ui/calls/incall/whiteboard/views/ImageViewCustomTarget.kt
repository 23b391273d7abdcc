/*
 * A Glide target that asks for bitmaps sized 1024 by 1024 and sends every state change to one
 * setter. It sends the placeholder while loading and after clearing, and the bitmap once it is
 * ready.
 */
package com.daltadex.teams.ui.calls.incall.whiteboard.views

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

internal class ImageViewCustomTarget(private val setValue: (Bitmap?) -> Unit) :
    CustomTarget<Bitmap>(1024, 1024) {
    override fun onLoadStarted(placeholder: Drawable?) {
        // Only a placeholder backed by a bitmap can be passed on; any other drawable, or none,
        // sends null.
        setValue((placeholder as? BitmapDrawable)?.bitmap)
    }

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        setValue(resource)
    }

    override fun onLoadCleared(placeholder: Drawable?) {
        setValue((placeholder as? BitmapDrawable)?.bitmap)
    }
}

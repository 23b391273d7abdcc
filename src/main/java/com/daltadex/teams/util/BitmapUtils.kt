package com.daltadex.teams.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import com.bumptech.glide.request.target.BitmapImageViewTarget

object BitmapUtils {

    /** The drawable drawn at its intrinsic size (1x1 when it has none). */
    fun drawableToBitmap(drawable: Drawable): Bitmap {
        if (drawable is BitmapDrawable && drawable.bitmap != null) {
            return drawable.bitmap
        }
        val width = drawable.intrinsicWidth.takeIf { it > 0 } ?: 1
        val height = drawable.intrinsicHeight.takeIf { it > 0 } ?: 1
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return bitmap
    }

    /** The overlay drawn centred on top of the background, in the background's size. */
    fun combineBitmaps(background: Bitmap, overlay: Bitmap): Bitmap {
        val result = Bitmap.createBitmap(background.width, background.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(result)
        canvas.drawBitmap(background, 0f, 0f, null)
        canvas.drawBitmap(
            overlay,
            (background.width - overlay.width) / 2f,
            (background.height - overlay.height) / 2f,
            null
        )
        return result
    }

    /** A Glide target that shows the loaded bitmap in the view with corners of the given radius. */
    fun getRoundedImageTarget(context: Context, imageView: ImageView, radius: Float): BitmapImageViewTarget =
        object : BitmapImageViewTarget(imageView) {
            override fun setResource(resource: Bitmap?) {
                if (resource == null) {
                    super.setResource(null)
                    return
                }
                val rounded = RoundedBitmapDrawableFactory.create(context.resources, resource)
                rounded.cornerRadius = radius
                imageView.setImageDrawable(rounded)
            }
        }
}

package com.daltadex.teams.util

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.view.MenuItem
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.exifinterface.media.ExifInterface
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.signature.ObjectKey
import com.daltadex.scf.LogHelper
import com.daltadex.scf.commonhead.models.Image

fun Image.logString(): String {
    return "Image{mimeType=${this.mimeType} size=${this.size} rawImageData=${
        LogHelper.debugStringValue(
            "rawImageData",
            this.rawImageData
        )
    }}"
}

/**
 * Loads at the source's full pixel size instead of the view's size, so large images are decoded
 * whole and fitCenter only scales them for display.
 */
fun ImageView.loadUrl(imageUrl: String) {
    Glide.with(this.context)
        .load(imageUrl)
        .override(Target.SIZE_ORIGINAL)
        .fitCenter()
        .into(this)
}

/**
 * Caches both the source and the transformed result on disk, so a repeated URL can be served
 * without fetching it again.
 */
fun ImageView.loadUrlwithCrossFade(imageUrl: String) {
    Glide.with(this.context)
        .load(Uri.parse(imageUrl))
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .transition(DrawableTransitionOptions.withCrossFade())
        .into(this)
}

/**
 * Nothing is written to disk; the key becomes the request signature, so a new key forces a fresh
 * load of the same image.
 */
fun ImageView.loadWithKey(
    image: Image?, key: Key, cornerRadius: Int,
    targetView: CustomTarget<Drawable>? = null
) {
    val options = RequestOptions()
        .diskCacheStrategy(DiskCacheStrategy.NONE)
        .fitCenter()
        .signature(ObjectKey(key))

    // With a target, the result goes there and this view only supplies the context.
    targetView?.let {
        Glide.with(this.context)
            .load(image)
            .transition(DrawableTransitionOptions.withCrossFade())
            .apply(options.transform(RoundedCorners(cornerRadius)))
            .into(it)
    } ?: Glide.with(this.context)
        .load(image)
        .transition(DrawableTransitionOptions.withCrossFade())
        .apply(options.transform(RoundedCorners(cornerRadius)))
        .into(this)
}

/**
 * Memory and disk caches are both bypassed, so every call decodes the image again.
 */
fun ImageView.load(image: Image?, cornerRadius: Int, targetView: CustomTarget<Drawable>) {
    Glide.with(this.context)
        .load(image)
        .skipMemoryCache(true)
        .diskCacheStrategy(DiskCacheStrategy.NONE)
        .transition(DrawableTransitionOptions.withCrossFade())
        .apply(RequestOptions.bitmapTransform(RoundedCorners(cornerRadius)))
        .into(targetView)
}

fun ImageView.loadWithKey(
    image: Image?,
    cornerRadius: Int,
    targetView: CustomTarget<Drawable>,
    key: Key
) {
    // Skips the memory cache but keeps disk entries, keyed by the signature; a different key
    // misses them.
    Glide.with(this.context)
        .load(image)
        .signature(ObjectKey(key))
        .skipMemoryCache(true)
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .transition(DrawableTransitionOptions.withCrossFade())
        .apply(RequestOptions.bitmapTransform(RoundedCorners(cornerRadius)))
        .into(targetView)
}

fun ImageView.load(image: Image?) {
    Glide
        .with(this.context)
        .load(image)
        .skipMemoryCache(false)
        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
        .transition(DrawableTransitionOptions.withCrossFade())
        .fitCenter()
        .into(this)
}

/**
 * Calculate the scale factor of this image view and image
 *
 * @param image the image whose dimensions are used
 * @param defaultViewHeight  the default ImageView height used only when imageView height=WRAP_CONTENT
 * @return the required scale factor
 */
fun ImageView.getScaleFactor(image: Image, defaultViewHeight: Int): Float {
    var imgWidth: Int = image.imgWidth
    var imgHeight: Int = image.imgHeight
    // Non-positive stored dimensions fall back to ImageUtils.getImageDimensions.
    if (image.imgWidth <= 0 || image.imgHeight <= 0) {
        val size = ImageUtils.getImageDimensions(image)
        imgWidth = size.width()
        imgHeight = size.height()
    }
    var scaleFactor = 1.0f
    val viewWidth = this.measuredWidth.toFloat()
    var viewHeight = this.measuredHeight.toFloat()
    if (viewHeight <= 0) {
        // When the imageView's height is WRAP_CONTENT, we can't get the real height of ImageView,
        // and measure it with fixed height
        viewHeight = defaultViewHeight.toFloat()
    }
    // For the ratios below, a 300x200 view and a 100x100 image give max(2, 3) = 3, so the image
    // covers the view both ways.
    if (imgHeight > 0) {
        scaleFactor = viewHeight / imgHeight.toFloat()
    }

    if (viewWidth > 0) {
        if (imgWidth > 0) {
            scaleFactor =
                Math.max(scaleFactor, viewWidth / imgWidth.toFloat())
        } else {
            // With unknown image width the scale is at least 1.
            scaleFactor = Math.max(scaleFactor, 1.0f)
        }
    } // else when the view's WidthMeasureSpec is wrap_content, can't do anything
    return scaleFactor
}

/**
 * Scale and move image, the image should be larger than view
 *
 * @param image the image whose dimensions are used
 * @param defaultViewHeight  the height used to scale the image when ImageView height is WRAP_CONTENT
 * @param moveX  horizontal move distance
 * @param moveY  vertical move distance
 * @param scaleFactor If scaleFactor is zero, it will calculate the scale factor required
 */

fun ImageView.scaleAndMoveImage(
    image: Image, defaultViewHeight: Int,
    moveX: Float = 0f, moveY: Float = 0f, scaleFactor: Float = 0f
) {
    // Zero means compute; any other value, even negative, is used as given.
    val scale: Float = scaleFactor.takeIf { scaleFactor != 0f } ?: getScaleFactor(
        image,
        defaultViewHeight
    )
    val imgMatrix = imageMatrix
    imgMatrix.setScale(scale, scale)
    imageMatrix = imgMatrix
    imgMatrix.postTranslate(scale * moveX, scale * moveY)
    imageMatrix = imgMatrix
}

object ImageUtils {

    fun getDrawable(context: Context, @DrawableRes id: Int): Drawable? = AppCompatResources.getDrawable(context, id)

    fun getDrawable(resources: Resources, @DrawableRes id: Int, theme: Resources.Theme?): Drawable? =
        ResourcesCompat.getDrawable(resources, id, theme)

    /** A mutated copy of the drawable tinted with the colour resource. */
    fun getTintedImage(context: Context, @DrawableRes drawableId: Int, @ColorRes colorId: Int): Drawable? =
        getDrawable(context, drawableId)?.mutate()?.also {
            DrawableCompat.setTint(it, ContextCompat.getColor(context, colorId))
        }

    /** Scales the item's icon to the standard 24dp menu icon size. */
    fun resizeMenuIcon(resources: Resources, menuItem: MenuItem) {
        val icon = menuItem.icon ?: return
        val size = (24 * resources.displayMetrics.density).toInt()
        val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        Canvas(bitmap).also {
            icon.setBounds(0, 0, size, size)
            icon.draw(it)
        }
        menuItem.icon = BitmapDrawable(resources, bitmap)
    }

    /** Width and height of the encoded image, read from its header only. */
    fun getImageDimensions(image: Image): Rect {
        val bytes = image.rawImageData?.let { buffer ->
            val copy = buffer.duplicate()
            copy.rewind()
            ByteArray(copy.remaining()).also { copy.get(it) }
        } ?: return Rect()
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeByteArray(bytes, 0, bytes.size, options)
        return Rect(0, 0, maxOf(options.outWidth, 0), maxOf(options.outHeight, 0))
    }

    /** Writes the bitmap as PNG; false when the file can't be written. */
    fun writeBitmap(file: File, bitmap: Bitmap): Boolean = try {
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    } catch (e: IOException) {
        false
    }

    /** Draws the views on top of one another into one bitmap of the given size. */
    fun getImageForView(views: Array<out View>, width: Int, height: Int): Bitmap? {
        if (width <= 0 || height <= 0) return null
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        views.forEach { it.draw(canvas) }
        return bitmap
    }

    /** Decodes the file scaled down by a power of two until it fits the requested size. */
    fun decodeSampledBitmap(filePath: String, reqWidth: Int, reqHeight: Int): Bitmap? {
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(filePath, options)
        var sampleSize = 1
        while (options.outWidth / (sampleSize * 2) >= reqWidth || options.outHeight / (sampleSize * 2) >= reqHeight) {
            sampleSize *= 2
        }
        options.inJustDecodeBounds = false
        options.inSampleSize = sampleSize
        return BitmapFactory.decodeFile(filePath, options)
    }

    /**
     * Rewrites a JPEG whose EXIF orientation says it is rotated, upright, as JPEG of the given
     * quality in the same folder; an upright or unreadable file is returned as it is.
     */
    fun correctRotation(file: File?, quality: Int): File? {
        if (file == null) return null
        val degrees = try {
            when (ExifInterface(file.path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                ExifInterface.ORIENTATION_ROTATE_90 -> 90f
                ExifInterface.ORIENTATION_ROTATE_180 -> 180f
                ExifInterface.ORIENTATION_ROTATE_270 -> 270f
                else -> 0f
            }
        } catch (e: IOException) {
            0f
        }
        if (degrees == 0f) return file
        val source = BitmapFactory.decodeFile(file.path) ?: return file
        val rotated = Bitmap.createBitmap(source, 0, 0, source.width, source.height, Matrix().apply { postRotate(degrees) }, true)
        val output = File(file.parentFile, "rotated_${file.name}")
        return try {
            FileOutputStream(output).use { rotated.compress(Bitmap.CompressFormat.JPEG, quality, it) }
            output
        } catch (e: IOException) {
            file
        }
    }
}

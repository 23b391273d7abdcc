package com.daltadex.teams.ui.personalize

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.daltadex.scf.commonhead.models.Image
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.util.ImageUtils
import com.daltadex.teams.util.scaleAndMoveImage
import com.daltadex.teams.util.getScaleFactor
import java.nio.BufferUnderflowException
import kotlin.math.max

/**
 *  Represents a component which renders [ImageView] for the provided [Image] object.
 */
class CoverImageView(
    private val imageView: ImageView,
    private val context: Context
) {

    private var image: Image? = null
    private var viewHeight: Int = 0

    companion object {
        // Position and offset calculation related,
        // please refer to getStartX for more details.
        const val IMG_WINDOW_WIDTH_THRESHOLD = 700
        const val FOCAL_POINT = 1350
    }

    private val requestListener = object : RequestListener<Drawable> {

        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable>,
            isFirstResource: Boolean): Boolean {

            TeamsLogger.warn("CoverImageView", "Image loading failed")
            imageView.visibility = View.GONE
            return false
        }

        override fun onResourceReady(
            resource: Drawable,
            model: Any,
            target: Target<Drawable>?,
            dataSource: DataSource,
            isFirstResource: Boolean
        ): Boolean {
            imageView.setImageDrawable(resource)
            if (image == null) {
                imageView.visibility = View.GONE
                return false
            }

            try {
                image!!.let {

                    // image object which we have now is fine, however We need to set internal dimensions.
                    // In order to calculate proper start offset.
                    val imgDim = ImageUtils.getImageDimensions(it)
                    it.imgWidth = imgDim.width()
                    it.imgHeight = imgDim.height()

                    val scaleFactor = imageView.getScaleFactor(it, viewHeight)
                    val startX = getStartX(it, scaleFactor)

                    imageView.scaleAndMoveImage(
                        it,
                        viewHeight,
                        startX,
                        0f,
                        scaleFactor
                    )
                    imageView.visibility = View.VISIBLE
                }
            } catch (e: BufferUnderflowException) {
                imageView.visibility = View.GONE
                TeamsLogger.warn("CoverImageView", "" + e.toString())
            }
            return true
        }
    }

    fun showCoverImage(imageObj: Image?, measuredViewHeight: Int) {
        if (imageObj == null) {
            TeamsLogger.warn("CoverImageView", "No image found")
            imageView.visibility = View.GONE
            return
        }

        image = imageObj
        viewHeight = measuredViewHeight
        imageView.visibility = View.VISIBLE

        Glide.with(context)
            .load(image)
            .listener(requestListener)
            .skipMemoryCache(true)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .into(imageView)
    }

    private fun getStartX(image: Image, scaleFactor: Float): Float {
        var imageViewWidth = imageView.measuredWidth.toFloat()
        if (scaleFactor > 0f) {
            // ImageView width is divided by the scale factor to get its width in image units.
            imageViewWidth /= scaleFactor
        }
        val defaultOffset = -image.imgWidth.toFloat() / 4
        return if (imageViewWidth >= IMG_WINDOW_WIDTH_THRESHOLD) {
            // Start offset can only be less than 0 or equals to 0.
            -max(FOCAL_POINT - imageViewWidth / 2, 0F)
        } else {
            // Narrower views start at a quarter of the image width.
            defaultOffset
        }
    }
}

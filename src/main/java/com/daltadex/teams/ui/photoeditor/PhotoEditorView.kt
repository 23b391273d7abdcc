/*
 * A ConstraintLayout that shows one photo with a drawing layer on top of it. The init block
 * inflates the layout and binds the child views. The brush methods switch the BrushView's mode and
 * visibility, and pass colour and undo calls through to it. loadUsingGlide first loads the photo
 * through Glide, and requestListener then works out the size that fits the view, passes the bitmap
 * size to the brush view and resizes the image view. Later calls reuse that calculated size to
 * decode a downsampled bitmap directly, so item must be set before any load.
 */
package com.daltadex.teams.ui.photoeditor

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.Size
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.FileUtils
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.camera.PhotoEntry

class PhotoEditorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                                defStyle: Int = 0): ConstraintLayout(context, attrs, defStyle) {
    companion object {
        enum class MODE {
            NONE,
            DRAWING
        }
    }

    /**
     * lateinit, so loadUsingGlide throws UninitializedPropertyAccessException if this is read
     * before it is assigned.
     */
    lateinit var item: PhotoEntry
    /**
     * Only requestListener sets these. They stay 0 until a Glide load succeeds, which keeps
     * loadUsingGlide on the Glide path.
     */
    var calculatedHeight: Float = 0F
    var calculatedWidth: Float = 0f
    /**
     * Set when a Glide load starts, and reset when downsampling returns null.
     */
    var hasLoadedOnce = false

    /**
     * Pixel size of the decoded bitmap rather than the on-screen size, so the brush view can map
     * strokes to image pixels.
     */
    private var loadedResourceSize: Size = Size(0,0)
    var currentMode: MODE = MODE.NONE
    var brushView: BrushView
    var sourceImage: AppCompatImageView
    private var leftGuideLine: Guideline
    private var rightGuideLine: Guideline
    var rootLayout: ConstraintLayout


    init {
        inflate(context, R.layout.photo_editor_view, this)
        // The !! makes inflation fail fast if the layout lacks any of these ids.
        brushView = findViewById(R.id.brush_view)!!
        sourceImage = findViewById(R.id.source_image)!!
        leftGuideLine = findViewById(R.id.left_guide_line)!!
        rightGuideLine = findViewById(R.id.right_guide_line)!!
        rootLayout = findViewById(R.id.root_layout)!!
    }

    fun setBrushMode() {
        currentMode = MODE.DRAWING
        brushView.brushMode = BrushView.BRUSHMODE.DRAW
        brushView.visibility = View.VISIBLE

    }

    /**
     * With clear false, the strokes are kept in the brush view and only hidden.
     */
    fun finishBrushMode(clear:Boolean) {
        currentMode = MODE.NONE
        brushView.brushMode = BrushView.BRUSHMODE.NONE
        brushView.visibility = View.GONE
        if(clear)
        brushView.clear()
    }



    fun setBrushColor(color: Int) {
        brushView.colorChange(color)
    }

    fun undo() {
        brushView.undo()
    }



    fun save() {

    }


    private val requestListener = object : RequestListener<Bitmap> {
        override fun onLoadFailed(e: GlideException?, model: Any?,
                                  target: Target<Bitmap>, isFirstResource: Boolean): Boolean {
            TeamsLogger.debug("PhotoAdapter PhotoAdapterGlideRequest", " load failed ${e?.localizedMessage}")
            return false
        }

        override fun onResourceReady(resource: Bitmap, model: Any, target: Target<Bitmap>?,
                                     dataSource: DataSource, isFirstResource: Boolean): Boolean {
            resource?.let { bitmap ->

                val direction = (this@PhotoEditorView.width.toFloat() / bitmap.width)
                        .coerceAtMost(this@PhotoEditorView.height.toFloat() / bitmap.height)
                calculatedWidth = bitmap.width * direction
                calculatedHeight = bitmap.height * direction
                loadedResourceSize = Size(bitmap.width,bitmap.height)
                brushView.imageSize = loadedResourceSize
                // resize the image to fit the aspect ratio
                sourceImage.layoutParams.width = calculatedWidth.toInt()
                sourceImage.layoutParams.height = calculatedHeight.toInt()

                sourceImage.setImageBitmap(resource)
            }
            // Returning false lets Glide also deliver the bitmap to the into() target.
            return false

        }
    }

    /**
     * Uses the same fit calculation, but keeps the scaled size local and leaves calculatedWidth
     * and calculatedHeight unchanged. It asks Glide for a 1024x1024 size.
     */
    val target = object : CustomTarget<Bitmap>(1024, 1024) {

        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            val direction = (this@PhotoEditorView.width.toFloat() / resource.width)
                    .coerceAtMost(this@PhotoEditorView.height.toFloat() / resource.height)
            val widthC = resource.width * direction
            val heightC = resource.height * direction
            loadedResourceSize = Size(resource.width, resource.height)
            brushView.imageSize = loadedResourceSize
            sourceImage.layoutParams.width = widthC.toInt()
            sourceImage.layoutParams.height = heightC.toInt()
            sourceImage.setImageBitmap(resource)
        }

        override fun onLoadCleared(placeholder: Drawable?) {

        }
    }

    fun loadUsingGlide() {
        // True only after a Glide load has started and its listener has set both calculated sizes.
        val isScaled = hasLoadedOnce && calculatedHeight != 0F && calculatedWidth != 0F
        // After a first Glide load has measured the image, reload it downsampled to the calculated size
        if(isScaled){
            // A null path falls back to an empty string. Height is passed before width.
            var bitmap = FileUtils.downSampleImage(item.imageLocation!!.path?:"", calculatedHeight.toInt(), calculatedWidth.toInt())
            if (bitmap != null) {
                sourceImage.setImageBitmap(bitmap)
            } else {
                hasLoadedOnce = false
                // Because hasLoadedOnce is now false, this call takes the Glide branch, so the
                // recursion goes only one level deep.
                loadUsingGlide()
            }
        } else {
            hasLoadedOnce = true
            // Memory and disk caching are both off, so each load decodes the file again.
            Glide.with(context)
                    .asBitmap()
                    .load(item.imageLocation)
                    .listener(requestListener)
                    .fitCenter()
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .into(sourceImage)
        }

    }

    /**
     * Returns the laid-out size, which is 0 before the first layout pass.
     */
    fun sourceImageWidth(): Int {
        return this.sourceImage.width
    }

    fun sourceImageHeight(): Int {
         return this.sourceImage.height
    }
}

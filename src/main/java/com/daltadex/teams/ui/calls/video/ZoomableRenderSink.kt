/*
 * Draws each incoming video bitmap onto a ZoomableTextureView, first fitting it to the view and
 * then applying the zoom and pan matrix that the view delivers through invalidateDraw. The latest
 * bitmap is cached so that a zoom or pan change can redraw it on a background coroutine without
 * waiting for a new frame. renderBitmap also clamps the pan stored in the matrix so that a zoomed
 * image keeps covering the view. Drawing, redrawing and reset all lock on the sink, so a bitmap is
 * not recycled while it is being drawn.
 */
package com.daltadex.teams.ui.calls.video

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.PorterDuff
import android.view.Gravity
import android.view.TextureView
import androidx.lifecycle.lifecycleScope
import com.daltadex.teams.util.ViewUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.math.min

class ZoomableRenderSink(private val textureView: TextureView, type: Int) : RenderSink(textureView, type),
    ZoomableTextureView.OnInvalidatedListener {
    private var cachedBitmap: Bitmap? = null

    var translateX: Float = 0f
    var translateY: Float = 0f
    private var innerMatrix: Matrix = Matrix()

    /**
     * The view must be a ZoomableTextureView; any other TextureView makes this cast fail at
     * construction.
     */
    init {
        (textureView as ZoomableTextureView).setInvalidatedListener(this)
    }

    override fun renderBitmap(data: Bitmap) {
        synchronized(this) {
            // A redraw from renderCanvas passes the cached bitmap itself, which must not be
            // recycled; only a new frame replaces the old one and frees it.
            if (data != cachedBitmap) {
                cachedBitmap?.recycle()
                cachedBitmap = data
            }
            val scaleX = data.width.toFloat()
            val scaleY = data.height.toFloat()
            val wWidth = textureView.width.toFloat()
            val wHeight = textureView.height.toFloat()

            // This is the fit-to-view scale: a 640x480 bitmap in a 1280x720 view gives min(2, 1.5)
            // = 1.5, so the image is 960x720 before zoom.
            val min = min(wWidth / scaleX, wHeight / scaleY)
            val canvas = textureView.lockCanvas(null) ?: return
            canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
            val save = canvas.save()

            val inMatrix = FloatArray(9)
            innerMatrix.getValues(inMatrix)
            val innerScaleX = inMatrix[Matrix.MSCALE_X]
            val innerScaleY = inMatrix[Matrix.MSCALE_Y]
            var transX = inMatrix[Matrix.MTRANS_X]
            var transY = inMatrix[Matrix.MTRANS_Y]
            val scaleBitmapW = scaleX * min * innerScaleX
            val scaleBitmapH = scaleY * min * innerScaleY

            // A bitmap smaller than the view is placed inside it; a larger one is panned but kept covering the view
            if (wWidth > scaleBitmapW) {
                translateX = wWidth / 2 - scaleBitmapW / 2
            } else {
                // Example at zoom 2 on that 960-wide image: the width becomes 1920 and leftOffset
                // is (640 - 480) * 2 = 320. A matrix shift of 0 gives 320, which is clamped into
                // [-640, 0] to 0, so the matrix shift is rewritten to -320.
                val leftOffset = (wWidth / 2 - scaleX * min / 2) * innerScaleX
                translateX = (transX + leftOffset).coerceIn(wWidth - scaleBitmapW, 0f)
                transX = translateX - leftOffset
                inMatrix[Matrix.MTRANS_X] = transX
            }

            if (wHeight > scaleBitmapH) {
                translateY = when (gravity) {
                    Gravity.TOP -> 0f
                    Gravity.BOTTOM -> wHeight - scaleBitmapH
                    else -> wHeight / 2 - scaleBitmapH / 2
                }
            } else {
                // An unzoomed 720-high image in a 720-high view lands here with offset 0, so
                // translateY is clamped to 0.
                val topOffset = (wHeight / 2 - scaleY * min / 2) * innerScaleY
                translateY = (transY + topOffset).coerceIn(wHeight - scaleBitmapH, 0f)
                transY = translateY - topOffset
                inMatrix[Matrix.MTRANS_Y] = transY
            }
            // Writing the clamped shifts back keeps later pans from building up past the edges.
            innerMatrix.setValues(inMatrix)

            canvas.translate(translateX, translateY)
            canvas.scale(min * innerScaleX, min * innerScaleY)
            canvas.drawBitmap(data, 0f, 0f, null)
            canvas.restoreToCount(save)

            textureView.unlockCanvasAndPost(canvas)
        }
    }

    @Synchronized
    override fun reset() {
        super.reset()
        if (cachedBitmap != null) {
            // Synchronized so that the bitmap is not freed while renderBitmap is drawing it.
            if (!cachedBitmap!!.isRecycled) {
                cachedBitmap!!.recycle()
            }
            cachedBitmap = null
        }
    }

    @Synchronized
    fun renderCanvas() {
        // Redraws the last frame with the current matrix; it is skipped when the view is hidden,
        // its surface is unavailable, or no live bitmap is cached.
        if (!textureView.isShown || !textureView.isAvailable || !isSurfaceTextureAvailable) {
            return
        }
        if (cachedBitmap == null) return
        if (cachedBitmap!!.isRecycled) return
        renderBitmap(cachedBitmap!!)
    }

    override fun invalidateDraw(matrix: Matrix) {
        // The matrix is stored before any redraw, so the next incoming frame uses it even when no
        // fragment is found and no coroutine is launched.
        innerMatrix = matrix ?: Matrix()
        // The redraw runs on the default dispatcher in the fragment view's lifecycle scope, so it
        // is cancelled together with that view lifecycle.
        ViewUtils.findFragmentOrNull(textureView)?.viewLifecycleOwner?.lifecycleScope?.launch(Dispatchers.Default) {
            synchronized(this@ZoomableRenderSink) {
                renderCanvas()
            }
        }
    }

}

/*
 * Draws a remote screen-share stream onto a zoomable TextureView and overlays a presenter's video
 * frame inside a chosen rectangle of the share. The sink registers itself, and a nested
 * PresenterRenderSink for the presenter stream, as video renders with the core framework.
 * renderBitmap caches the latest share bitmap and redraws it, fitted to the view under the
 * pan/zoom matrix that invalidateDraw supplies. Presenter frames arrive through render, are cached
 * as bitmaps and trigger a redraw of the cached share frame unless one ran in the last 20 ms. The
 * cached bitmaps and the presenter reference are guarded by the outer instance's lock.
 */
package com.daltadex.teams.ui.calls.video

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.PorterDuff
import android.graphics.Rect
import android.os.SystemClock
import android.view.Gravity
import androidx.lifecycle.lifecycleScope
import com.daltadex.scf.IVideoRender
import com.daltadex.scf.commonhead.models.MediaStreamType
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.util.ViewUtils
import com.daltadex.teams.util.getCoreFramework
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.math.min

class ImmersiveRenderSink(
    private val textureView: ZoomableTextureView
) : RenderSink(textureView, MediaStreamType.RemoteShare.ordinal), ZoomableTextureView.OnInvalidatedListener {
    /**
     * Nothing in this class registers this initial instance; setPresenterStreamType either clears
     * it or replaces it with a newly registered sink.
     */
    var presenter: PresenterRenderSink? = PresenterRenderSink(MediaStreamType.Remote.ordinal)
    /**
     * Held in share-bitmap pixel coordinates, because it is drawn after the canvas is scaled into
     * share space; renderBitmap copies it once per frame.
     */
    @Volatile var presenterRect: Rect = Rect()

    /**
     * Top-left offset, in view pixels, where renderBitmap last drew the share image.
     */
    var translateX = 0f
    var translateY = 0f

    private var innerMatrix = Matrix()
    /**
     * Kept so redraws triggered by pan, zoom or presenter frames can repaint without a new share
     * frame.
     */
    private var sharedCachedBitmap: Bitmap? = null

    /**
     * Uptime of the last renderBitmap call; presenter frames use it to throttle redraws.
     */
    @Volatile private var lastTime = 0L

    init {
        textureView.setInvalidatedListener(this)
        lastTime = SystemClock.uptimeMillis()
    }

    @Synchronized
    fun bindShareRenderSink(callId: String) {
        // Registration happens only while no view handle is held, so a repeat call with a handle
        // set does nothing.
        if (viewHandle == 0L) {
            getCoreFramework().addVideoRender(callId, this as IVideoRender)
        }
    }

    @Synchronized
    fun setPresenterStreamType(callId: String, hasVideo: Boolean, streamType: Int) {
        TeamsLogger.debug(
            "Sharing",
            "New presenter stream is $streamType, hasVideo = $hasVideo" +
                " , old presenter stream type is " + presenter?.trackType
        )
        // The presenter is dropped when its stream type changes or video stops; the same type with
        // video keeps the existing sink.
        if (presenter?.trackType != streamType || !hasVideo) {
            clearPresenter(callId)
        }
        // With hasVideo false the presenter was just cleared and stays null, so no overlay is
        // drawn.
        if (hasVideo && (presenter?.viewHandle ?: 0L) == 0L && streamType != MediaStreamType.Unknown.ordinal) {
            presenter = PresenterRenderSink(streamType)
            getCoreFramework().addVideoRender(callId, presenter as IVideoRender)
        }
    }

    @Synchronized
    private fun clearPresenter(callId: String) {
        if (presenter != null && presenter?.viewHandle != 0L && callId.isNotEmpty()) {
            getCoreFramework().removeVideoRender(callId, presenter as IVideoRender)
        }
        // The reference is dropped in every case, even when no render was removed.
        presenter = null
    }

    @Synchronized
    private fun clearShare(callId: String) {
        if (viewHandle != 0L && callId.isNotEmpty()) {
            getCoreFramework().removeVideoRender(callId, this as IVideoRender)
        }
    }

    @Synchronized
    fun clearAll(callId: String) {
        clearShare(callId)
        clearPresenter(callId)
        reset()
    }

    @Synchronized
    override fun renderBitmap(src: Bitmap) {
        // renderCanvas passes the cached bitmap back in, so only a different object causes the old
        // one to be recycled.
        if (sharedCachedBitmap != src) {
            sharedCachedBitmap?.recycle()
            sharedCachedBitmap = src
        }
        lastTime = SystemClock.uptimeMillis()
        val presenterRect = Rect(presenterRect)

        val sw = src.width.toFloat()
        val sh = src.height.toFloat()

        val tw = textureView.width.toFloat()
        val th = textureView.height.toFloat()
        // Fits the whole share in the view, e.g. a 1920x1080 share in a 1080x1920 view gives
        // min(0.5625, 1.78) = 0.5625.
        val scale = min(tw / sw, th / sh)

        // Adjust the innerMatrix to new position and scale, when the affineMatrix changed duo to pan
        // or scale, make the share picture better
        val innerMatrix = innerMatrix
        val values = FloatArray(9)
        innerMatrix.getValues(values)
        // On-screen size after fit and zoom; zoom 2 in the example gives width 1920 * 2 * 0.5625 =
        // 2160.
        var width = sw * (values[Matrix.MSCALE_X] * scale)
        var height = sh * (values[Matrix.MSCALE_Y] * scale)

        val tx: Float = if (tw > width) {
            tw.div(2) - width.div(2)
        } else {
            // offsetX is the left edge without pan; clamping to [tw - width, 0] leaves no gap at
            // either side. Example: offsetX 0, pan 100 gives x 0, and the matrix translation is
            // rewritten to 0 so the next pan starts from there.
            val offsetX = (tw / 2 - sw * scale / 2) * values[Matrix.MSCALE_X]
            val x = (offsetX + values[Matrix.MTRANS_X]).coerceIn(tw - width, 0f)
            values[Matrix.MTRANS_X] = x - offsetX
            x
        }

        // top
        val ty: Float = if (th > height) {
            // Gravity only chooses the vertical placement when the image is shorter than the view;
            // any value other than TOP or BOTTOM centers it.
            when (gravity) {
                Gravity.TOP -> 0f
                Gravity.BOTTOM -> th - height
                else -> th.div(2) - height.div(2)
            }
        } else {
            val offsetY = (th / 2 - sh * scale / 2) * values[Matrix.MSCALE_Y]
            val y = (offsetY + values[Matrix.MTRANS_Y]).coerceIn(th - height, 0f)
            values[Matrix.MTRANS_Y] = y - offsetY
            y
        }
        // Writes the clamped translations back into the Matrix instance stored by invalidateDraw.
        innerMatrix.setValues(values)
        translateX = tx
        translateY = ty

        // lockCanvas returns null when the surface can't be locked, and the frame is then skipped.
        val canvas: Canvas? = textureView.lockCanvas(null)
        if (canvas != null) {
            // Clears the whole surface so transparent areas don't keep the previous frame.
            canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
            val layerId = canvas.save()
            canvas.translate(translateX, translateY)
            canvas.scale(width / sw, height / sh)
            canvas.drawBitmap(src, 0f, 0f, null)
            val bitmap = presenter?.cachedBitmap

            if (bitmap != null && !bitmap.isRecycled) {
                if (presenterRect.isEmpty.not()) {
                    // Drawn in share coordinates, so the overlay pans and zooms together with the
                    // share.
                    val src = adjustDisplayArea(presenterRect, bitmap.width, bitmap.height, src.width, src.height)
                    canvas.drawBitmap(bitmap, null, src, null)
                } else {
                    TeamsLogger.warn(
                        "Sharing",
                        "presenter area is empty, presenter area is $presenterRect"
                    )
                }
            }
            canvas.restoreToCount(layerId)
            textureView.unlockCanvasAndPost(canvas)
        }
    }

    private fun adjustDisplayArea(
        presenterRect: Rect,
        bitmapWidth: Int,
        bitmapHeight: Int,
        shareWidth: Int,
        shareHeight: Int
    ): Rect {
        var src = Rect(presenterRect)
        // Example: a 400x300 area and a 640x360 bitmap differ, so the width becomes 640 * 300 /
        // 360 = 533 (integer division) with the height kept at 300.
        if (presenterRect.width().toFloat() / presenterRect.height().toFloat() != bitmapWidth.toFloat() / bitmapHeight.toFloat()) {
            // Keep the presenter bitmap's aspect ratio, based on the area's height
            TeamsLogger.warn(
                "Sharing",
                "presenter area width/height is not right, presenter area is $presenterRect" +
                    ", presenter bitmap size is $bitmapWidth * $bitmapHeight"
            )
            src = presenterRect
            val adjustHeight = src.height()
            val adjustWidth = bitmapWidth * adjustHeight / bitmapHeight
            src = Rect(src.left, src.top, src.left + adjustWidth, src.top + adjustHeight)
        }
        // These shifts move the rectangle inside the share bounds without changing its size, e.g.
        // left -20 shifts it 20 pixels right.
        if (src.left < 0) {
            src.right += -src.left
            src.left = 0
        }
        if (src.top < 0) {
            src.bottom += -src.top
            src.top = 0
        }
        if (src.right > shareWidth) {
            src.left -= src.right - shareWidth
            src.right = shareWidth
        }
        if (src.bottom > shareHeight) {
            src.top -= src.bottom - shareHeight
            src.bottom = shareHeight
        }
        return src
    }

    override fun invalidateDraw(innerMatrix: Matrix) {
        this.innerMatrix = innerMatrix ?: Matrix()

        // The redraw runs off the main thread in the owning fragment's lifecycle scope; without a
        // fragment nothing is redrawn.
        ViewUtils.findFragmentOrNull(textureView)
            ?.lifecycleScope
            ?.launch(Dispatchers.Default) {
                synchronized(this@ImmersiveRenderSink) {
                    renderCanvas()
                }
            }
    }

    @Synchronized
    override fun reset() {
        super.reset()
        sharedCachedBitmap?.recycle()
        sharedCachedBitmap = null
    }

    @Synchronized
    fun renderCanvas() {
        // Draws only when the view is shown and its surface is ready, and returns without drawing
        // if no share frame is cached yet.
        if (textureView.isShown && textureView.isAvailable && isSurfaceTextureAvailable) {
            renderBitmap(sharedCachedBitmap ?: return)
        }
    }

    inner class PresenterRenderSink(type: Int) : IVideoRender(type) {
        var cachedBitmap: Bitmap? = null

        init {
            isPresenter = true
        }

        @Synchronized
        override fun render(width: Int, height: Int, data: IntArray) {
            if (frameBuffer == null) {
                TeamsLogger.debug("Sharing", "first receive the presenter data, size = ( $width x $height ) ")
            }
            frameBuffer = data
            // A new bitmap is created for every frame, so the previous one is always recycled;
            // this happens under the outer lock, so renderBitmap never draws a bitmap while it is
            // being recycled.
            val bitmap = Bitmap.createBitmap(data, width, height, Bitmap.Config.ARGB_8888)
            synchronized(this@ImmersiveRenderSink) {
                if (bitmap != cachedBitmap) {
                    cachedBitmap?.recycle()
                    cachedBitmap = bitmap
                }
                // don't render so fast, skip if the last render was less than 20ms ago
                if (SystemClock.uptimeMillis() - lastTime >= 20) {
                    renderCanvas()
                }
            }
        }
    }
}

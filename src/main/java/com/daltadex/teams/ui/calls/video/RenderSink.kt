/*
 * Draws incoming ARGB frames onto a TextureView and watches whether frames keep arriving. render
 * records the frame size, updates the frame-state machine and, when the view is shown and its
 * surface is usable, wraps the pixels in a Bitmap for renderBitmap. renderBitmap scales, places,
 * optionally mirrors and draws that bitmap on a locked canvas. The frame checks and size-change
 * callbacks run as Runnables on a main-looper Handler and report to an optional listener. Surface
 * availability comes from the initial isAvailable check and the SurfaceTextureListener callbacks,
 * and reset clears the stored sizes, the listener and all pending callbacks.
 */
package com.daltadex.teams.ui.calls.video

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.Rect
import android.graphics.SurfaceTexture
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.Gravity
import android.view.TextureView
import com.daltadex.scf.IVideoRender
import com.daltadex.teams.logging.TeamsLogger

/**
 * A render sink to render [IVideoRender] onto a [TextureView].
 */
open class RenderSink(private val textureView: TextureView, mediaStreamType: Int) :
    IVideoRender(mediaStreamType), TextureView.SurfaceTextureListener {

    /**
     * The state is BeforeFirst until the first check runs after a frame, Receiving while frames
     * keep arriving, and Dropping after a gap of at least DROPPED_FRAMES_THRESHOLD since the last
     * frame.
     */
    private enum class FrameState {
        BeforeFirst,
        Receiving,
        Dropping
    }

    interface RenderSinkListener {
        fun onFirstFrame() {
            TeamsLogger.info("Video", "first frame")
        }

        fun onFrameSizeChanged(width: Int, height: Int) {
            TeamsLogger.info("Video", "frame size change to $width x $height")
        }

        fun onFramesDropped() {
            TeamsLogger.info("Video", "frame dropped")
        }

        fun onFramesResumed() {
            TeamsLogger.info("Video", "frame resumed")
        }
    }

    /**
     * These hold the last frame's size; a frame with a different size resets refreshTime and posts
     * onFrameSizeChanged, and ShareTextureView reads them to size the presenter area.
     */
    var previousRoiWidth: Int = 0
    var previousRoiHeight: Int = 0
    var isFullScreen: Boolean = false
    var gravity: Int = Gravity.CENTER
    @Volatile
    var isSurfaceTextureAvailable: Boolean = false

    private var isMirror: Boolean = false

    private var isRendered: Boolean = false
    private var previousDirtyArea: Rect = Rect()
    private var previousViewWidth = 0
    private var previousViewHeight = 0
    /**
     * Counts full clears since the last change in frame size or view size; renderBitmap may skip
     * clearing only once this exceeds FORCE_REFRESH.
     */
    private var refreshTime = 0
    private var frameState: FrameState = FrameState.BeforeFirst
    private var lastFrameTime = 0L

    private var renderSinkListener: RenderSinkListener? = null
    private var handler: Handler = Handler(Looper.getMainLooper())
    private val checkFrameState: Runnable = object : Runnable {
        override fun run() {
            // Gap since the last render call. For example, a frame 1200 ms ago gives 1200, and the
            // check is posted again in 3800 ms, so it lands exactly DROPPED_FRAMES_THRESHOLD after
            // that frame.
            val deltaFrameGap = SystemClock.uptimeMillis() - lastFrameTime
            val isFrameStopped = deltaFrameGap >= DROPPED_FRAMES_THRESHOLD
            if (frameState == FrameState.BeforeFirst) {
                frameState = FrameState.Receiving
                // The view is made fully transparent in init and only becomes visible here, on the
                // first check after a frame.
                textureView.alpha = 1f

                renderSinkListener?.onFirstFrame()
            } else if (frameState == FrameState.Dropping) {
                frameState = FrameState.Receiving
                renderSinkListener?.onFramesResumed()
            } else if (frameState == FrameState.Receiving && isFrameStopped) {
                frameState = FrameState.Dropping
                renderSinkListener?.onFramesDropped()
            }

            // Only the Receiving state re-arms the check; in Dropping, the next render call posts
            // it again through handleFrameState.
            if (frameState == FrameState.Receiving) {
                synchronized(this@RenderSink) {
                    handler.postDelayed(this, (DROPPED_FRAMES_THRESHOLD - deltaFrameGap))
                }
            }
        }
    }

    inner class PostOnFrameSizeChanged(var width: Int, var height: Int) : Runnable {
        override fun run() {
            renderSinkListener?.onFrameSizeChanged(width, height)
        }
    }

    init {
        textureView.surfaceTextureListener = this
        textureView.isOpaque = false
        textureView.alpha = 0f
        isSurfaceTextureAvailable = textureView.isAvailable
        TeamsLogger.info(
            "Video",
            "Surface Texture Canvas is available: ${isSurfaceTextureAvailable}, render:${this}"
        )
    }

    fun setMirror(isMirror: Boolean) {
        TeamsLogger.info("Video", "isMirror: ${isMirror}")
        this.isMirror = isMirror
    }

    fun setRenderSinkListener(renderSinkListener: RenderSinkListener?) {
        // All pending checks and size callbacks are dropped before the listener is swapped. The
        // check is restarted here only while frames are flowing; in the other states the next
        // render call restarts it.
        handler.removeCallbacksAndMessages(null)
        this.renderSinkListener = renderSinkListener
        if (frameState == FrameState.Receiving) {
            handler.post(checkFrameState)
        }
    }

    @Synchronized
    override fun render(roiWidth: Int, roiHeight: Int, data: IntArray) {
        // The stored sizes start at 0, so the first frame with a positive size also counts as a
        // change and produces onFrameSizeChanged.
        val isSizeChanged = roiWidth != previousRoiWidth || roiHeight != previousRoiHeight
        if (isSizeChanged) {
            previousRoiWidth = roiWidth
            previousRoiHeight = roiHeight
            refreshTime = 0
        }
        frameBuffer = data

        // State tracking runs before the surface check, so the listener still gets first-frame,
        // drop and size callbacks while the view is hidden or has no surface.
        handleFrameState(isSizeChanged, roiWidth, roiHeight)

        if (!textureView.isShown || !textureView.isAvailable || !isSurfaceTextureAvailable) {
            TeamsLogger.info("Video", "Surface is not available, render:${this}")
            return
        }

        if (roiWidth > 0 && roiHeight > 0) {
            // createBitmap copies the pixels, and data must hold at least roiWidth * roiHeight
            // ints.
            val bitmap = Bitmap.createBitmap(data, roiWidth, roiHeight, Bitmap.Config.ARGB_8888)
            renderBitmap(bitmap)
            if (!isRendered) {
                isRendered = true
                TeamsLogger.info("Video", "renderData for RGB width = $roiWidth, height= $roiHeight")
            }
        } else {
            TeamsLogger.info("Video", "width or height <= 0")
        }
    }

    /**
     * render Bitmap object on textureView
     */
    @Synchronized
    open fun renderBitmap(data: Bitmap) {
        // Scale that fits (or, in full screen, fills) the bitmap into the view.
        val roiWidth = data.width
        val roiHeight = data.height
        val textureViewWidth = textureView.width
        val textureViewHeight = textureView.height
        val scaleX = textureViewWidth.toFloat() / roiWidth.toFloat()
        val scaleY = textureViewHeight.toFloat() / roiHeight.toFloat()
        // For example, a 1080x1920 view and a 640x480 frame give scaleX 1.6875 and scaleY 4.0.
        // Fitting uses 1.6875 and leaves bands above and below, while full screen uses 4.0 and
        // crops the width.
        val scale = if (isFullScreen) Math.max(scaleX, scaleY) else Math.min(scaleX, scaleY)

        // Area covered by the scaled bitmap.
        val dirty = Rect()
        // With 1.6875, half is 640 * 1.6875 / 2 = 540, so left is 540 - 540 + 0.5, which is 0, and
        // right is 540 + 540 + 0.5, which is 1080.
        val half = roiWidth.toFloat() * scale / 2f
        dirty.left = (textureViewWidth / 2 - half + 0.5f).toInt()
        dirty.right = (textureViewWidth / 2f + half + 0.5f).toInt()
        when (gravity) {
            Gravity.TOP -> {
                dirty.top = 0
                dirty.bottom = (roiHeight * scale + 0.5f).toInt()
            }
            Gravity.BOTTOM -> {
                dirty.top = (textureViewHeight - roiHeight * scale + 0.5f).toInt()
                dirty.bottom = textureViewHeight
            }
            // Default to Gravity.CENTER as well
            else -> {
                val halfHeight = roiHeight.toFloat() * scale / 2f
                dirty.top = (textureViewHeight / 2 - halfHeight + 0.5f).toInt()
                dirty.bottom = (textureViewHeight / 2f + halfHeight + 0.5f).toInt()
            }
        }

        if (textureViewWidth != previousViewWidth || textureViewHeight != previousViewHeight) {
            previousViewWidth = textureViewWidth
            previousViewHeight = textureViewHeight
            refreshTime = 0
        }

        // Clearing is skipped only after several forced clears and while the area still covers the previous one.
        val clearRect = if (dirty.contains(previousDirtyArea) && refreshTime > FORCE_REFRESH) {
            dirty
        } else {
            null
        }

        // Stores this frame's area so the next frame's containment test compares against it.
        if (previousDirtyArea != dirty) {
            previousDirtyArea = dirty
        }

        // Lock canvas to draw bitmap.
        val canvas = textureView.lockCanvas() ?: return

        // The CLEAR mode wipes the whole canvas to transparent, which removes leftovers from a
        // larger or shifted previous image. Only these cleared frames advance refreshTime.
        if (clearRect == null) {
            canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
            refreshTime++
        }

        val save = canvas.save()
        val scaleXValue = if (isMirror) -1f else 1f
        val scaleYValue = 1f
        // The mirror flip is around the view's vertical centre line and comes before the
        // translation, so a mirrored image keeps the same horizontal placement.
        canvas.scale(scaleXValue, scaleYValue, textureViewWidth / 2f, textureViewHeight / 2f)
        // The translations put the bitmap's origin at the unrounded left and top of the dirty area
        // for each gravity.
        val translateX = textureViewWidth / 2f - half
        when (gravity) {
            Gravity.TOP -> canvas.translate(translateX, 0f)
            Gravity.BOTTOM -> canvas.translate(
                translateX,
                textureViewHeight - roiHeight.toFloat() * scale
            )
            else -> canvas.translate(
                translateX,
                textureViewHeight / 2f - roiHeight.toFloat() * scale / 2f
            )
        }
        // Scaling is applied after the translation, so drawBitmap at 0,0 works in the bitmap's own
        // pixel units.
        canvas.scale(scale, scale)
        canvas.drawBitmap(data, 0f, 0f, null)
        canvas.restoreToCount(save)
        // After posting, the bitmap passed in is recycled, so callers must not reuse it.
        textureView.unlockCanvasAndPost(canvas)

        // Dispose bitmap to avoid memory leak.
        data.recycle()
    }

    private fun handleFrameState(isSizeChanged: Boolean, roiWidth: Int, roiHeight: Int) {
        // This timestamp is what checkFrameState measures the gap from.
        lastFrameTime = SystemClock.uptimeMillis()
        // In Receiving the check already re-arms itself. Removing the pending check before posting
        // keeps only one queued when frames arrive faster than the main thread runs it.
        if (frameState == FrameState.BeforeFirst || frameState == FrameState.Dropping) {
            handler.removeCallbacks(checkFrameState)
            handler.post(checkFrameState)
        }
        if (isSizeChanged) {
            // A new Runnable is created for each change, so every size reaches the listener on the
            // main thread in arrival order.
            handler.post(PostOnFrameSizeChanged(roiWidth, roiHeight))
        }
    }


    @Synchronized
    open fun reset() {
        // frameState and the mirror and view-size tracking are kept. Zeroing the stored sizes
        // makes the next frame count as a size change again.
        isSurfaceTextureAvailable = false
        frameBuffer = null
        previousRoiWidth = 0
        previousRoiHeight = 0
        renderSinkListener = null
        handler.removeCallbacksAndMessages(null)
    }

    @Synchronized
    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
    }

    @Synchronized
    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
    }

    @Synchronized
    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
        // The flag is cleared only when the destroyed surface is the one the view currently holds.
        if (textureView.surfaceTexture == surface) {
            isSurfaceTextureAvailable = false
            TeamsLogger.info(
                "Video",
                "Surface Texture Canvas is destroyed: ${isSurfaceTextureAvailable}, render:${this}"
            )
        }
        // Returning true tells the TextureView to release the SurfaceTexture itself.
        return true
    }

    @Synchronized
    override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
        isSurfaceTextureAvailable = true
        TeamsLogger.info(
            "Video",
            "Surface Texture Canvas is available: ${isSurfaceTextureAvailable}, render:${this}"
        )
    }

    companion object {
        /**
         * FORCE_REFRESH is the number of forced clears that must pass before clearing can be
         * skipped, and DROPPED_FRAMES_THRESHOLD is the frame gap, in milliseconds, that counts as
         * a drop.
         */
        private const val FORCE_REFRESH = 5
        private const val DROPPED_FRAMES_THRESHOLD = 5000L
    }
}

/*
 * Streams camera frames into a call's shared-file stream through coreFramework, stamping each with
 * milliseconds since capture started. startCapture must come first: it records the start time and
 * creates the coroutine scope, and setFrameData drops frames until then. Each accepted frame is
 * cached, and a size change is reported to coreFramework before that frame is sent. pauseCapture
 * blocks new frames and posts one delayed main-looper message that resends the cached frame on the
 * Default dispatcher, and resumeCapture clears that message. stopCapture clears the start time,
 * frame and scope, so later frames and pending messages are ignored.
 */
package com.daltadex.teams.ui.calls.incall.startshare

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import com.daltadex.teams.R
import com.daltadex.teams.TeamsApplication
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.util.coreFramework
import java.nio.ByteBuffer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class ShareCameraService(val callId: String,
                         val bundle: Bundle) : IShareCaptureService {

    companion object {
        const val BACKGROUND_INTERVAL = 4000L
        const val LIMIT_LENGTH_LONG = 3840
        const val LIMIT_LENGTH_SHORT = 2160
        /**
         * Packs rows only when each row carries padding, and then swaps in the packed buffer and
         * row stride. Example: width 100, pixelStride 4 and rowStride 416 keep 400 bytes per row
         * and skip 16.
         */
        fun removePaddingIfNeed(frameBuffer: Frame) {
            val buffer = frameBuffer.buffer
            val width = frameBuffer.width
            val height = frameBuffer.height
            val rowStride = frameBuffer.rowStride
            val pixelStride = frameBuffer.pixelStride
            if (rowStride > width * pixelStride) {
                val packBuffer = ByteBuffer.allocateDirect(width * height * pixelStride)
                removePadding(buffer, pixelStride, rowStride, width, height, packBuffer)
                // The puts leave the position at the end, so it is rewound to let readers start at
                // byte 0.
                packBuffer.rewind()
                frameBuffer.buffer = packBuffer
                frameBuffer.rowStride = frameBuffer.width * frameBuffer.pixelStride
            }
        }

        private fun removePadding(sourceBuffer: ByteBuffer, pixelStride: Int, rowStride: Int, width: Int, height: Int, dst: ByteBuffer) {
            // Only 4-byte pixels are accepted, and any other stride throws
            // IllegalArgumentException.
            require(pixelStride == 4) { "use removePadding with pixelStride == 4" }
            for (i in 0 until height) {
                dst.put(clipBuffer(sourceBuffer, i * rowStride, width * pixelStride))
            }
        }

        /**
         * Returns a view of size bytes from start, and duplicating first leaves the source
         * buffer's position and limit untouched.
         */
        private fun clipBuffer(buffer: ByteBuffer, start: Int, size: Int): ByteBuffer {
            val duplicate = buffer.duplicate()
            duplicate.position(start)
            duplicate.limit(start + size)
            return duplicate.slice()
        }
    }

    /**
     * Bundle.getInt yields 0 when the key is absent, which getSummary treats as the front camera.
     */
    var lensFacing: Int = bundle.getInt("lens_Facing")
    private var isInBackground = false
    @Volatile
    private var frame: Frame? = null
    @Volatile
    private var startTime = 0L
    private var mainScope: CoroutineScope? = null

    @SuppressLint("HandlerLeak")
    private val backgroundHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            //send the cached frame that is not consumed.
            val cachedFrame = frame ?: return
            // A zero start time means capture was stopped after the message was posted, so nothing
            // is sent.
            if (startTime == 0L) return
            // The scope is null once stopCapture has run, and then the send is skipped.
            mainScope?.launch(block = {
                sendFrameBuffer(cachedFrame)
            }, context = Dispatchers.Default)
        }
    }

    /**
     * Gives the per-frame timestamp, relative to the time set in startCapture.
     */
    private val timeStamp: Long
        get() = System.currentTimeMillis() - startTime

    override fun setupShareFileInput() {
        coreFramework.setupShareFileInput(callId, LIMIT_LENGTH_LONG, LIMIT_LENGTH_SHORT)
        TeamsLogger.debug("Sharing", "setupShareFileInput for share camera, size = ($LIMIT_LENGTH_LONG * $LIMIT_LENGTH_SHORT)")
    }

    /**
     * Synchronized so that the cached frame and the size check change together across capture
     * threads.
     */
    @Synchronized
    override fun setFrameData(frame: Frame) {
        if (startTime == 0L) return
        if (isInBackground) return

        // No frame is cached yet on the first call, so the size is always reported then.
        if (frame.width != this.frame?.width || frame.height != this.frame?.height) {
            TeamsLogger.debug("Sharing", "setShareFileFrameSize callId = $callId,  size = (${frame.width} * ${frame.height}), isFirst = ${this.frame == null}")
            coreFramework.setShareFileFrameSize(callId, frame.width, frame.height)
        }
        this.frame = frame
        sendFrameBuffer(frame)

    }

    override fun getSummary(): String {
        // lens facing 1 is the rear camera
        val resId = if (lensFacing == 1) {
            R.string.share_rear_camera
        } else {
            R.string.share_front_camera
        }
        return TeamsApplication.get().getString(resId)
    }

    override val shareContentArgs: Bundle
        get() = bundle

    internal fun sendFrameBuffer(frameBuffer: Frame) {
        val buffer = frameBuffer.buffer
        val width = frameBuffer.width
        val height = frameBuffer.height
        coreFramework.sendShareFileFrameData(callId, buffer, width, height, timeStamp)
    }

    private fun saveDataToCachedFrame(dstBuffer: ByteBuffer) {
        val frame = frame ?: return
        frame.buffer = dstBuffer
        frame.rowStride = frame.width * frame.pixelStride
    }

    override fun resumeCapture() {
        isInBackground = false
        //remove all pending handler messages when capture resumes.
        backgroundHandler.removeCallbacksAndMessages(null)
        TeamsLogger.debug("Sharing", "resume capture for share camera")
    }

    override fun pauseCapture() {
        isInBackground = true
        //after 4s trigger sending a frame in the background.
        backgroundHandler.sendEmptyMessageDelayed(1, BACKGROUND_INTERVAL)
        TeamsLogger.debug("Sharing", "pause capture, and try to send frame on background, startTime = $startTime, frame = $frame, mainScope = $mainScope")
    }

    override fun startCapture() {
        startTime = System.currentTimeMillis()
        // A new scope is created each time capture starts, and stopCapture cancels it.
        mainScope = MainScope()
        TeamsLogger.debug("Sharing", "start capture for share camera")
    }

    override fun stopCapture() {
        // A zero start time acts as the stopped flag that setFrameData and the handler both check.
        startTime = 0L
        frame = null
        mainScope?.cancel()
        mainScope = null
        TeamsLogger.debug("Sharing", "stop capture for share camera")
    }
}

/*
 * Turns a shared file's on-screen view into video frames for a call. A main-thread Handler
 * repeatedly draws the view, with the annotation overlay if it is shown, into a bitmap held in
 * cachedBitmap. A background CaptureFileImageThread picks up that bitmap and scales it into a
 * FrameData. It then pushes the pixels to the core framework with a timestamp counted from
 * startCapture. How often both loops run depends on recent touches and background state, and
 * touches or resumeCapture cut a pending wait short through wakeupThread.
 */
package com.daltadex.teams.ui.calls.incall.startshare

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.Parcelable
import android.view.TextureView
import android.view.View
import android.webkit.WebView
import com.daltadex.scf.commonhead.models.StagedFile
import com.daltadex.teams.TeamsApplication
import com.daltadex.teams.appshared.utils.hasAndroid13
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.util.getCoreFramework
import java.io.File
import java.nio.ByteBuffer
import kotlin.math.max
import kotlin.math.min

internal class ShareFileCaptureService(
    val callId: String,
    val bundle: Bundle
) : IShareCaptureService {

    /**
     * 自startTime起经过的时间，单位是毫秒
     * @return 经过的时间，单位是毫秒
     */
    private val timeStamp: Long
        get() = System.currentTimeMillis() - startTime

    /**
     * shareFile的起始时间
     */
    private var startTime: Long = 0

    private var fileName: String = ""

    /**
     * 上次点击屏幕时间
     */
    @Volatile
    var touchTime: Long = 0

    /**
     * Becomes true once more than BACKGROUND_INTERVAL (4000 ms) has passed since touchTime; for
     * example, after a touch at time t it is false at t+4000 and true at t+4001.
     */
    val noTouch: Boolean
        get() {
            val now = System.currentTimeMillis()
            return now - touchTime > BACKGROUND_INTERVAL
        }

    /**
     * file共享开启后才会初始化view，获取当前屏幕图文件
     */
    private var view: View? = null

    private var annotationView: TextureView? = null

    private var isInBackground = false

    /**
     * 缓存的屏幕bitmap
     */
    @Volatile
    private var cachedBitmap: Bitmap? = null

    private var captureAudioThread: CaptureFileImageThread? = null

    /**
     * Runs on the main looper, so the view is drawn on the UI thread while encoding and sending
     * happen on the capture thread.
     */
    private val cacheBitmapHandler: Handler

    override val shareContentArgs: Bundle?
        get() = bundle

    init {
        // With share_ecm set, the name comes from a StagedFile parcelable, read with the typed
        // getParcelable overload on Android 13 and with a cast below it. Otherwise it is the last
        // path segment of file_path.
        if (bundle.getBoolean("share_ecm", false)) {
            val stagedFile = if (hasAndroid13()) {
                bundle.getParcelable("share_ecm_file", StagedFile::class.java)
            } else {
                bundle.getParcelable<Parcelable>("share_ecm_file") as? StagedFile
            }
            fileName = stagedFile?.fileName ?: ""
        } else {
            val filePath = bundle.getString("file_path", "")
            fileName = File(filePath).name
        }

        cacheBitmapHandler = object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                // The delay is read before drawing, so a touch during the draw only affects the
                // next round.
                val delayTime = getInterval()
                val currentView = view
                try {
                    if (!isInBackground) {
                        var bitmap: Bitmap? = null
                        if (currentView != null) {
                            // Bitmap.createBitmap throws for a zero width or height, such as a
                            // view not yet laid out; the catch below logs it and the loop
                            // continues.
                            bitmap = Bitmap.createBitmap(
                                currentView.width,
                                currentView.height,
                                Bitmap.Config.ARGB_8888
                            )
                            val canvas = Canvas(bitmap)
                            currentView.draw(canvas)
                            // The annotation bitmap is drawn at the origin over the view, so both
                            // end up in one frame.
                            annotationView?.let { annotation ->
                                if (annotation.isShown) {
                                    annotation.bitmap?.let { annotaion ->
                                        canvas.drawBitmap(
                                            annotaion,
                                            0f,
                                            0f,
                                            null
                                        )
                                    }
                                }
                            }
                        }
                        // The lock pairs with the capture thread's compare-and-clear, so a bitmap
                        // stored here is not wiped by a thread still finishing an older one. When
                        // the view is null, null is stored and no new frame is produced.
                        synchronized(this@ShareFileCaptureService) {
                            cachedBitmap = bitmap
                        }
                    }
                } catch (t: Throwable) {
                    TeamsLogger.error(
                        "Sharing",
                        t,
                        "try to get cached bitmap fail, background = $isInBackground"
                    )
                }

                // Dropping any queued message first keeps a single pending capture, even when
                // wakeupThread has just posted one.
                removeMessages(1)
                sendEmptyMessageDelayed(1, delayTime)
            }
        }
    }

    /**
     * Every view type ends up calling startTouch on interaction. The plain touch listener returns
     * false so the view still handles the event itself.
     */
    override fun initView(view: View, annotationView: TextureView?) {
        this.view = view
        this.annotationView = annotationView
        when (view) {
            is VerticalViewPager -> {
                view.userInteraction = {
                    startTouch()
                }
            }

            is WebView -> {
                view.addOnTouchListener { _ ->
                    startTouch()
                }
            }

            else -> {
                view.setOnTouchListener { _, _ ->
                    startTouch()
                    false
                }
            }
        }
        TeamsLogger.debug("Sharing", "init view)")

        if (captureAudioThread != null) {
            //第一次抓拍线程尚未开启，第一次抓拍动作会通过captureThread.start()进行
            wakeupThread()
        }
    }

    override fun getSummary(): String {
        return fileName
    }

    override fun setupShareFileInput() {
        val coreFramework = getCoreFramework()
        coreFramework.setupShareFileInput(
            callId,
            LIMIT_LENGTH_LONG,
            LIMIT_LENGTH_SHORT
        )
        TeamsLogger.debug(
            "Sharing",
            "setupShareFileInput for share file, size = ($LIMIT_LENGTH_LONG * $LIMIT_LENGTH_SHORT)"
        )
    }

    private fun setShareFileFrameSize(width: Int, height: Int) {
        val coreFramework = getCoreFramework()
        coreFramework.setShareFileFrameSize(callId, width, height)
        TeamsLogger.debug(
            "Sharing",
            "set new frame Size to wme, size = ($width * $height)"
        )
    }

    /**
     * Only a touch after an idle period forces an immediate capture. Touches in an active stretch
     * just refresh touchTime, which keeps getInterval at TOUCH_INTERVAL.
     */
    private fun startTouch() {
        if (noTouch) {
            wakeupThread()
        }
        touchTime = System.currentTimeMillis()
    }

    override fun viewDestroyed() {
        view = null
    }

    override fun resumeCapture() {
        isInBackground = false
        wakeupThread()
    }

    override fun pauseCapture() {
        isInBackground = true
    }

    /**
     * Must run before frames flow: it sets the timestamp origin, starts the handler loop and
     * creates the thread that initView later wakes.
     */
    override fun startCapture() {
        startTime = System.currentTimeMillis()
        touchTime = startTime
        cacheBitmapHandler.removeCallbacksAndMessages(null)
        cacheBitmapHandler.sendEmptyMessage(1)
        captureAudioThread = CaptureFileImageThread()
        captureAudioThread?.start()
    }

    /**
     * end() only clears the loop flag and does not interrupt, so the thread may still finish its
     * current sleep and one more send before exiting.
     */
    override fun stopCapture() {
        captureAudioThread?.end()
        captureAudioThread = null
        cachedBitmap = null
        cacheBitmapHandler.removeCallbacksAndMessages(null)
        deleteFile()
    }

    /**
     * Removes only the direct children of filesDir/share_file_cache; File.delete fails on a
     * subdirectory that is not empty.
     */
    private fun deleteFile() {
        val context = TeamsApplication.get()
        val dir = context.filesDir ?: return
        val cacheFile = File(dir, SHARE_FILE_FOLDER)
        if (cacheFile.exists()) {
            cacheFile.listFiles()?.let {
                for (f in it) {
                    f.delete()
                }
            }
        }
    }

    /**
     * Used by both loops: 4000 ms in background, 2000 ms when idle with a hidden annotation view,
     * and 333 ms otherwise.
     */
    private fun getInterval(): Long {
        return when {
            isInBackground -> BACKGROUND_INTERVAL
            noTouch && annotationView?.isShown == false -> FOREGROUND_INTERVAL
            else -> TOUCH_INTERVAL
        }
    }

    /**
     * Restarts the handler loop at once and interrupts the thread's sleep, so a fresh bitmap is
     * drawn and sent quickly. It also refreshes touchTime, which makes getInterval return the
     * short touch interval.
     */
    @Synchronized
    private fun wakeupThread() {
        touchTime = System.currentTimeMillis()
        cacheBitmapHandler.removeCallbacksAndMessages(null)
        cacheBitmapHandler.sendEmptyMessage(1)
        captureAudioThread?.let {
            // Thread.sleep clears the interrupt flag when it throws, so the next sleepWithCatch
            // waits normally again.
            if (!it.isInterrupted) {
                captureAudioThread?.interrupt()
                TeamsLogger.debug("Sharing", "wakeup thread to quick capture screen")
            }
        }
    }

    inner class CaptureFileImageThread : Thread("CaptureFileImage") {

        /**
         * 上一次产生的屏幕图像
         */
        @Volatile
        private var frameData: FrameData? = null

        private var isRunning = true

        fun end() {
            isRunning = false
        }

        /**
         * When no new bitmap is waiting, the last FrameData is sent again, so the call keeps
         * receiving frames while the view is unchanged, paused or gone.
         */
        override fun run() {
            while (isRunning) {
                var data = frameData?.buffer
                var width = frameData?.width
                var height = frameData?.height

                val cachedBitMap = cachedBitmap

                if (cachedBitMap != null && !cachedBitMap.isRecycled) {
                    val newFrameData = FrameData(cachedBitMap)
                    data = newFrameData.buffer
                    width = newFrameData.width
                    height = newFrameData.height
                    // The core framework is told the frame size on the first frame and whenever
                    // width or height differs from the previous frame.
                    if (frameData == null) {
                        setShareFileFrameSize(newFrameData.width, newFrameData.height)
                    } else if (width != frameData?.width) {
                        setShareFileFrameSize(newFrameData.width, newFrameData.height)
                    } else if (height != frameData?.height) {
                        setShareFileFrameSize(newFrameData.width, newFrameData.height)
                    }
                    this.frameData = newFrameData
                    cachedBitMap.recycle()
                    // The slot is cleared only if it still holds the bitmap just consumed. A newer
                    // one stored by the handler meanwhile is kept for the next round.
                    synchronized(this@ShareFileCaptureService) {
                        if (cachedBitmap === cachedBitMap) {
                            cachedBitmap = null
                        }
                    }
                }

                val interval = getInterval()

                if (data != null && width != null && height != null) {
                    try {
                        val coreFramework = getCoreFramework()
                        // timeStamp is milliseconds since startCapture. Send failures are only
                        // logged, and the loop goes on to sleep.
                        coreFramework.sendShareFileFrameData(callId, data, width, height, timeStamp)
                    } catch (e: Throwable) {
                        TeamsLogger.debug(
                            "Sharing",
                            "try to send file frame fail ($width * $height), background = $isInBackground"
                        )
                    }

                    this.sleepWithCatch(interval)
                } else {
                    // Until the first frame exists, the thread polls every FOREGROUND_INTERVAL.
                    this.sleepWithCatch(FOREGROUND_INTERVAL)
                }

            }
        }

        // wakeupThread() interrupts the sleep so the next frame is captured sooner
        private fun sleepWithCatch(mills: Long) {
            try {
                Thread.sleep(mills)
            } catch (e: Throwable) {
                isInterrupted
            }
        }

    }

    internal companion object {

        const val SHARE_FILE_FOLDER = "share_file_cache"

        /**
         * Maximum frame size: 3840 on the longer side and 2160 on the shorter side, whatever the
         * orientation. setupShareFileInput passes the same pair to the core framework.
         */
        const val LIMIT_LENGTH_LONG = 3840

        const val LIMIT_LENGTH_SHORT = 2160

        /**
         * 用户点击屏幕的优化检测时间间隔
         */
        const val TOUCH_INTERVAL = 333L

        /**
         * 没有任何点击画面动静时候优化检测时间间隔
         */
        const val FOREGROUND_INTERVAL = 2000L

        /**
         * 切换后台对应优化时间间隔
         */
        const val BACKGROUND_INTERVAL = 4000L
    }

    /**
     * Holds a scaled, even-sized copy of a bitmap's pixels, and recycles the bitmaps it works on.
     */
    internal class FrameData(bitmap: Bitmap) {
        val width: Int
        val height: Int
        val buffer: ByteBuffer?

        init {
            val data = this.scaleBitmap(bitmap)

            this.width = data.width
            this.height = data.height

            this.buffer = this.copyBuffer(data)

            data.recycle()
        }

        /**
         * Allocates a direct buffer of byteCount bytes, copies the pixels in and recycles the
         * source. It returns null if the bitmap was already recycled.
         */
        private fun copyBuffer(bitmap: Bitmap): ByteBuffer? {
            var data: ByteBuffer? = null

            if (!bitmap.isRecycled) {
                data = ByteBuffer.allocateDirect(bitmap.byteCount)
                bitmap.copyPixelsToBuffer(data)
                bitmap.recycle()
            }

            return data
        }

        private fun scaleBitmap(bitmap: Bitmap): Bitmap {
            val maxSide = max(bitmap.width, bitmap.height)
            val minSide = min(bitmap.width, bitmap.height)
            // The larger of the two ratios decides the scale. For example, 4000x3000 gives
            // 4000/3840≈1.04 and 3000/2160≈1.39, so both sides are divided by 1.39, giving 2880 by
            // about 2160.
            val rangeMaxSide = max(
                maxSide / LIMIT_LENGTH_LONG.toFloat(),
                minSide / LIMIT_LENGTH_SHORT.toFloat()
            )

            return when {
                maxSide > LIMIT_LENGTH_LONG || minSide > LIMIT_LENGTH_SHORT -> {
                    // Masking with 0x7ffffffe clears the lowest bit, so each scaled side is
                    // rounded down to an even number.
                    Bitmap.createScaledBitmap(
                        bitmap,
                        (bitmap.width / rangeMaxSide).toInt() and 0x7ffffffe,
                        (bitmap.height / rangeMaxSide).toInt() and 0x7ffffffe,
                        true
                    )
                        .also { bitmap.recycle() }
                }

                // A bitmap within limits but with an odd side is resized down by one pixel on that
                // side, for example 1081x721 becomes 1080x720.
                bitmap.width % 2 == 1 || bitmap.height % 2 == 1 -> {
                    Bitmap.createScaledBitmap(
                        bitmap,
                        bitmap.width and 0x7ffffffe,
                        bitmap.height and 0x7ffffffe,
                        true
                    )
                        .also { bitmap.recycle() }
                }

                else -> bitmap
            }

        }

    }

}

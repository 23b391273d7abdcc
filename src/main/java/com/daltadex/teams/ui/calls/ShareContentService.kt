package com.daltadex.teams.ui.calls

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.TextureView
import android.view.View
import androidx.core.os.bundleOf
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.calls.incall.startshare.Frame
import com.daltadex.teams.ui.calls.incall.startshare.IShareCaptureService
import com.daltadex.teams.ui.calls.incall.startshare.ShareCameraService
import com.daltadex.teams.ui.calls.incall.startshare.ShareFileCaptureService

/**
 * Local content share of one call (file, ECM page or camera): picks the capture service for the
 * share arguments, feeds it the shown view and reports state and summary to its listener.
 */
class ShareContentService(private val callId: String) {

    companion object {
        /**
         * The call must report sharing within this time after a content share starts.
         */
        const val START_SHARE_TIMEOUT = 30_000L
    }

    private var listener: ShareFileStateListener? = null
    private var captureService: IShareCaptureService? = null
    private var shareContentArgs: Bundle? = null
    private var isCapturing = false
    private val timeoutHandler = Handler(Looper.getMainLooper())
    private val timeoutRunnable = Runnable {
        TeamsLogger.warn("Sharing", "content share did not start in time, callId = $callId")
        listener?.onStartFileShareTimeOut()
    }

    var sharedFileState: ShareFileState = ShareFileState.ENDED
        private set

    fun setShareFileStateListener(listener: ShareFileStateListener?) {
        this.listener = listener
    }

    fun startContentShare(bundle: Bundle) {
        stopCaptureService()
        shareContentArgs = bundle
        captureService = if (bundle.getBoolean("share_camera", false)) {
            ShareCameraService(callId, bundle)
        } else {
            ShareFileCaptureService(callId, bundle)
        }
        updateState(ShareFileState.STARTED)
        listener?.onSummaryChange(getSummary())
        timeoutHandler.removeCallbacks(timeoutRunnable)
        timeoutHandler.postDelayed(timeoutRunnable, START_SHARE_TIMEOUT)
    }

    fun stopContentShare() {
        timeoutHandler.removeCallbacks(timeoutRunnable)
        stopCaptureService()
        shareContentArgs = null
        updateState(ShareFileState.ENDED)
    }

    /**
     * Capture runs only while the call reports the share as on.
     */
    fun onSharingStateChange(isSharing: Boolean) {
        val service = captureService ?: return
        if (isSharing && !isCapturing) {
            timeoutHandler.removeCallbacks(timeoutRunnable)
            service.setupShareFileInput()
            service.startCapture()
            isCapturing = true
        } else if (!isSharing && isCapturing) {
            stopContentShare()
        }
    }

    fun onCallEnd() {
        stopContentShare()
        listener = null
    }

    fun getSummary(): String = captureService?.getSummary() ?: ""

    fun isShareCamera(): Boolean = captureService is ShareCameraService

    fun getShareContentArgs(): Bundle = shareContentArgs ?: bundleOf()

    fun initView(view: View, annotationView: TextureView? = null) {
        captureService?.initView(view, annotationView)
    }

    /**
     * The shown content changed: capture again at once.
     */
    fun contentChanged() {
        captureService?.resumeCapture()
    }

    /**
     * A frame the camera share captured; sources that render their own frames ignore it.
     */
    fun setFrameData(frame: Frame) {
        captureService?.setFrameData(frame)
    }

    fun pauseCapture() {
        captureService?.pauseCapture()
    }

    fun resumeCapture() {
        captureService?.resumeCapture()
    }

    fun viewDestroyed() {
        captureService?.viewDestroyed()
    }

    private fun stopCaptureService() {
        if (isCapturing) {
            captureService?.stopCapture()
            isCapturing = false
        }
        captureService = null
    }

    private fun updateState(state: ShareFileState) {
        if (sharedFileState != state) {
            sharedFileState = state
            listener?.onStateChange(state)
        }
    }
}

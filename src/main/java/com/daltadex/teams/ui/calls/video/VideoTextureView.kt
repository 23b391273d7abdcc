/*
 * Hosts at most one RenderSink in a TextureView and attaches it to the core framework in one of
 * two ways: as call video, keyed by call id and stream type, or as camera preview. Mirror,
 * full-screen, gravity and listener settings are stored in the view, pushed to the current sink
 * when they change, and copied onto each sink that startRender creates. The window size is
 * reported only for remote track types. Each start path has its own stop path, because they use
 * different framework add and remove calls.
 */
package com.daltadex.teams.ui.calls.video

import android.content.Context
import android.util.AttributeSet
import android.view.TextureView
import com.daltadex.scf.IVideoRender
import com.daltadex.scf.MediaDeviceManagerCallback
import com.daltadex.scf.commonhead.models.MediaStream
import com.daltadex.scf.commonhead.models.MediaStreamType
import com.daltadex.teams.util.ViewUtils
import com.daltadex.teams.util.getCoreFramework

class VideoTextureView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : TextureView(context, attrs, defStyleAttr) {

    /**
     * The single active sink, null when nothing renders; each start method replaces it and both
     * stop methods clear it.
     */
    private var renderSink: RenderSink? = null
    private var callId: String = ""
    var isMirror = false
        set(value) {
            field = value
            renderSink?.setMirror(value)
        }
    var isFullScreen = false
        set(value) {
            field = value
            renderSink?.isFullScreen = value
        }
    var gravity = android.view.Gravity.CENTER
        set(value) {
            field = value
            renderSink?.gravity = value
        }
    var renderSinkListener: RenderSink.RenderSinkListener? = null
        set(value) {
            field = value
            renderSink?.setRenderSinkListener(value)
        }

    val hasRenderData: Boolean
        get() = renderSink?.frameBuffer != null

    /**
     * A sink counts as having video only once its native view handle is non-zero.
     */
    val hasVideo: Boolean
        get() = renderSink != null && renderSink?.viewHandle != 0L

    fun startRender(callId: String, mediaStreamType: Int) {
        if (renderSink != null) {
            // A live handle with the same track type means the sink is already attached, so
            // repeated updateRender calls with hasVideo true do not register it again; any other
            // existing sink is removed first.
            if (renderSink?.viewHandle != 0L && renderSink?.trackType == mediaStreamType) {
                return
            } else {
                stopRender(callId)
            }
        }
        this.callId = callId
        // Settings made before this sink existed are copied onto it here.
        renderSink = RenderSink(this, mediaStreamType).also { videoRender ->
            videoRender.setMirror(isMirror)
            videoRender.isFullScreen = isFullScreen
            videoRender.gravity = gravity
            getCoreFramework().addVideoRender(callId, videoRender as IVideoRender)
            videoRender.setRenderSinkListener(renderSinkListener)
        }
        // Reports the size at once, since onSizeChanged may have fired before the sink existed.
        renderWindowSizeChanged()
    }

    fun startRender(callId: String, type: MediaStreamType) {
        startRender(callId, type.ordinal)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        renderWindowSizeChanged()
    }

    private fun renderWindowSizeChanged() {
        renderSink?.let {
            if (width > 0 && height > 0) {
                // Zero-sized views are skipped, and only track ordinals from Remote up to, but not
                // including, RemoteAuxEnd report a window size.
                if (it.trackType >= MediaStreamType.Remote.ordinal && it.trackType < MediaStreamType.RemoteAuxEnd.ordinal) {
                    getCoreFramework().renderWindowSizeChanged(it, width, height)
                }
            }
        }
    }

    fun stopRender(callId: String) {
        renderSink?.let {
            getCoreFramework().removeVideoRender(callId, it)
            it.reset()
        }
        renderSink = null
    }

    fun updateRender(callId: String, stream: MediaStream) {
        updateRender(callId, stream.hasVideo, stream.streamType.ordinal)
    }

    fun updateRender(callId: String, hasVideo: Boolean, streamType: Int) {
        if (hasVideo) {
            startRender(callId, streamType)
        } else {
            stopRender(callId)
        }
    }

    fun startPreviewRender() {
        // Preview sinks use track type 0 and are always full screen; mirror, gravity and listener
        // are not applied to them here.
        val videoRender = RenderSink(this, 0) // preview
        videoRender.isFullScreen = true
        if (getCoreFramework().isMediaDeviceSessionActive()) {
            getCoreFramework().addPreviewRender(videoRender)
        } else {
            // With no active media device session, the preview is added only once the camera
            // reports ready, and then only if the view's fragment is still added.
            getCoreFramework().registerMediaDeviceCallback(object : MediaDeviceManagerCallback {
                override fun onCameraVideoReady() {
                    val fragment = ViewUtils.findFragmentOrNull(this@VideoTextureView)
                    if (fragment != null && fragment.isAdded) {
                        getCoreFramework().addPreviewRender(videoRender)
                    }
                }
            })
            getCoreFramework().startMediaDeviceSession()
        }
        // Stored at once, even while waiting for the camera, so stopPreviewRender can still
        // unregister the callback.
        renderSink = videoRender
    }

    fun stopPreviewRender() {
        renderSink?.let {
            // A zero view handle skips removal.
            if (it.viewHandle != 0L) {
                getCoreFramework().removePreviewRender(it)
            }
            // Unregistered whenever a sink exists, including when the preview was added directly
            // and no callback was registered.
            getCoreFramework().unregisterMediaDeviceCallback()
        }
        renderSink = null
    }

    fun clearMediaDevice() {
        // Stops the media device session only; renderSink is left as it is.
        getCoreFramework().stopMediaDeviceSession()
    }
}

/*
 * Holds at most one ImmersiveRenderSink for a shared screen and drives it from the call UI. The
 * presenter rect, gravity and listener are pushed to the current sink when they are set, and
 * copied into each new sink when it is created, so values set before sharing starts still apply.
 * updateRender starts or stops the sink for a call id. getPresenterViewSize derives the on-screen
 * presenter size from the sink's last frame size.
 */
package com.daltadex.teams.ui.calls.video

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.util.Size
import android.view.Gravity
import com.daltadex.teams.logging.TeamsLogger

class ShareTextureView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ZoomableTextureView(context, attrs, defStyleAttr) {

    private var callId: String = ""
    private var renderSink: ImmersiveRenderSink? = null

    @set:JvmName("setPresenterRect")
    var presenterRect: Rect = Rect()
        set(value) {
            field = value
            renderSink?.presenterRect = value
        }

    @set:JvmName("setGravity")
    var gravity: Int = Gravity.CENTER
        set(value) {
            field = value
            renderSink?.gravity = value
        }

    @set:JvmName("setRenderSinkListener")
    var renderSinkListener: RenderSink.RenderSinkListener? = null
        set(value) {
            field = value
            renderSink?.setRenderSinkListener(value)
        }

    // Size of the presenter area once the shared frame is fitted into this view.
    fun getPresenterViewSize(): Size {
        // Without a sink, or before any frame has arrived, the size is 0x0, and the method returns
        // 0x0.
        val roiSize = if (renderSink != null) {
            Size(renderSink?.previousRoiWidth ?: 0, renderSink?.previousRoiHeight ?: 0)
        } else {
            Size(0, 0)
        }
        if (roiSize.width <= 0 || roiSize.height <= 0 || width <= 0 || height <= 0) {
            return Size(0, 0)
        }
        // presenter aspect ratio > view aspect ratio
        var viewSize = if (roiSize.width.toFloat() / roiSize.height > width.toFloat() / height) {
            Size(width, width * roiSize.height / roiSize.width)
        } else { //presenter aspect ratio <= view aspect ratio
            Size(height * roiSize.width / roiSize.height, height)
        }
        var presenterViewSize =
            Size(
                viewSize.width * presenterRect.width() / roiSize.width,
                viewSize.height * presenterRect.height() / roiSize.height
            )
        return presenterViewSize
    }

    fun getTranslateX(): Float {
        // 0 when no share render is bound
        var translationX = renderSink?.translateX ?: 0f
        return translationX
    }

    private fun startShareRender(callId: String) {
        // if already share render, no need to start share render
        if (renderSink != null && renderSink?.viewHandle != 0L) {
            return
        }
        this.renderSink?.clearAll(this.callId)

        this.callId = callId
        val renderSink = ImmersiveRenderSink(this)
        renderSink.gravity = gravity
        renderSink.presenterRect = presenterRect
        renderSink.setRenderSinkListener(renderSinkListener)
        // Gravity, presenter rect and listener are applied before binding.
        renderSink.bindShareRenderSink(callId)
        this.renderSink = renderSink
    }

    fun updatePresenterStream(callId: String, hasVideo: Boolean, streamType: Int) {
        renderSink?.setPresenterStreamType(callId, hasVideo, streamType)
    }

    fun stopShareRender(callId: String) {
        // Clears using the call id passed in, not the stored callId.
        renderSink?.clearAll(callId)
        renderSink = null
    }

    fun updateRender(callId: String, addShareRender: Boolean) {
        TeamsLogger.debug("Sharing", "need add render:$addShareRender, callId:$callId")
        if (addShareRender) {
            startShareRender(callId)
        } else {
            stopShareRender(callId)
        }
    }
}

/*
 * Frames an inflated video stream view, adds click, long-click and touch handling around it, and
 * relays the inner view's item-change events outward. The touch listener saves each finger release
 * point in window coordinates, and the click handler passes that saved point along, so a click
 * reports where it ended. The remaining members read through to the inner view.
 */
package com.daltadex.teams.ui.calls.incall.videolayout

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.isGone
import com.daltadex.scf.commonhead.models.ParticipantDevice
import com.daltadex.scf.commonhead.models.VideoStreamType
import com.daltadex.teams.databinding.DraggableCallVideoStreamLayoutBinding
import com.daltadex.teams.logging.TeamsLogger

class DraggableVideoStreamLayout  @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var clickListener: ((View, Float, Float) -> Unit)? = null

    private var clickX: Float = 0.0f

    private var clickY: Float = 0.0f

    var longClickListener: ((View) -> Unit)? = null

    var viewItemChangedListener: ((VideoItemInfo) -> Unit)? = null

    private val binding = DraggableCallVideoStreamLayoutBinding.inflate(LayoutInflater.from(context), this)

    init {
        setOnLongClickListener {
            TeamsLogger.debug("Meetings", "Long clicked video stream layout, stream contactId:${binding.videoView.contactId}")
            longClickListener?.invoke(it)
            // Returning true consumes the long press, so no click follows it.
            return@setOnLongClickListener true
        }
        setOnClickListener {
            TeamsLogger.debug("Meetings", "clicked video stream layout, stream contactId:${binding.videoView.contactId}")
            clickListener?.invoke(it, clickX, clickY)
        }
        // The lambda reads the field each time it runs, so a listener assigned later still gets
        // the events.
        binding.videoView.viewItemChangedListener = {
            viewItemChangedListener?.invoke(it)
        }
        // remember the window position of the last touch release for the click listener
        setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                val locationOnScreen = IntArray(2)
                v.getLocationInWindow(locationOnScreen)
                clickX = event.x + locationOnScreen[0]
                clickY = event.y + locationOnScreen[1]
            }
            // Delegating to onTouchEvent keeps the built-in click and long-click detection running
            // after the coordinates are saved.
            return@setOnTouchListener v.onTouchEvent(event)
        }
    }

    val participantDevice: ParticipantDevice? get() = binding.videoView.itemInfo.participantDevice

    val videoStreamType: VideoStreamType get() = binding.videoView.videoStreamType

    val videoBitmap: Bitmap?
        get() = binding.videoView.getTextureViewBitmap()

    fun isVideoFullScreen() : Boolean {
        // Uses exact float comparison: a 1920x1080 view gives 1.777..., and only an identical
        // widthHeightRatio returns true; a zero height gives NaN or infinity.
        return ((binding.videoView.width * 1.0f) / binding.videoView.height) == binding.videoView.widthHeightRatio
    }

    val videoItem: VideoStreamLayout get() = binding.videoView

    fun updateVideoStreamShadowVisibility(dragDropped: Boolean) {
        binding.videoStreamShadow.isGone = dragDropped
    }
}

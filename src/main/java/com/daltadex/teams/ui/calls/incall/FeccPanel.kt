/*
 * A floating panel of six far-end camera buttons. Pressing a button sends that button's camera
 * action with stop set to false, and releasing or cancelling sends the same action with stop set
 * to true. Whether each button is enabled follows the call's FeccCapability, both at setup and
 * whenever refreshCapabilities is called again. Touches on the panel itself go to SelfDragHelper
 * so it can be moved around, and the panel stops ancestors from intercepting its gestures. setup
 * must run before any button is pressed, because the touch handler reads the lateinit view model.
 */
package com.daltadex.teams.ui.calls.incall

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import com.daltadex.scf.commonhead.models.FeccCapability
import com.daltadex.scf.commonhead.models.RemoteCameraAction
import com.daltadex.teams.R
import com.daltadex.teams.databinding.FeccLayoutBinding
import com.daltadex.teams.ui.calls.CallingViewModel

/**
 * This class manages the FECC(far end camera control) panel
 * it includes :
 * 1. how to send remote camera actions
 * 2. enabling the buttons when remote camera capability changed
 * 3. moving the panel around by dragging
 */
class FeccPanel @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr),
        SelfDragHelper.OnDragListener {

    private val binding = FeccLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    private lateinit var callViewModel: CallingViewModel
    /**
     * The panel passes itself both as the view to move and as the drag listener.
     */
    private val dragHelper = SelfDragHelper(this, this)

    init {
        val touchListener = createFeccTouchListener()
        binding.feccPanLeft.setOnTouchListener(touchListener)
        binding.feccPanRight.setOnTouchListener(touchListener)
        binding.feccTiltUp.setOnTouchListener(touchListener)
        binding.feccTiltDown.setOnTouchListener(touchListener)
        binding.zoomIn.setOnTouchListener(touchListener)
        binding.zoomOut.setOnTouchListener(touchListener)
    }

    /**
     * A single listener is shared by all six buttons, and the view id tells which action to send.
     * For example, pressing pan-left sends (PanLeft, false) and lifting the finger sends (PanLeft,
     * true).
     */
    private fun createFeccTouchListener(): OnTouchListener {
        return OnTouchListener { view, event ->
            if (!view.isEnabled && event.action == MotionEvent.ACTION_DOWN) {
                return@OnTouchListener false
            }

            when (event.action) {
                MotionEvent.ACTION_CANCEL -> {
                    view.isPressed = false
                    sendRemoteCameraAction(true, view)
                }

                MotionEvent.ACTION_DOWN -> {
                    view.isPressed = true
                    sendRemoteCameraAction(false, view)
                }

                MotionEvent.ACTION_UP -> {
                    view.performClick()
                    view.isPressed = false
                    sendRemoteCameraAction(true, view)
                }
            }
            // The gesture is consumed, so the later UP or CANCEL events reach this listener and
            // the camera movement is always paired with a stop.
            true
        }
    }


    private fun sendRemoteCameraAction(stop: Boolean, view: View) {
        getRemoteCameraAction(view)?.let {
            // Throws UninitializedPropertyAccessException if setup has not been called yet.
            callViewModel.sendRemoteCameraAction(it, stop)
        }
    }

    /**
     * Ids outside the six buttons map to null, and for those nothing is sent.
     */
    private fun getRemoteCameraAction(view: View): RemoteCameraAction? {
        return when (view.id) {
            R.id.zoom_in -> RemoteCameraAction.ZoomIn
            R.id.zoom_out -> RemoteCameraAction.ZoomOut
            R.id.fecc_pan_left -> RemoteCameraAction.PanLeft
            R.id.fecc_pan_right -> RemoteCameraAction.PanRight
            R.id.fecc_tilt_down -> RemoteCameraAction.TiltDown
            R.id.fecc_tilt_up -> RemoteCameraAction.TiltUp
            else -> null
        }
    }

    fun setup(callVM: CallingViewModel) {
        this.callViewModel = callVM
        // If there is no callInfo or capability yet, the buttons keep their current enabled state
        // until refreshCapabilities is called.
        callViewModel.callInfo.value?.feccCapability?.let {
            refreshCapabilities(it)
        }
    }

    fun refreshCapabilities(feccCapability: FeccCapability) {
        binding.feccPanLeft.isEnabled = feccCapability.canPanLeft
        binding.feccPanRight.isEnabled = feccCapability.canPanRight
        binding.feccTiltUp.isEnabled = feccCapability.canTiltUp
        binding.feccTiltDown.isEnabled = feccCapability.canTiltDown
        binding.zoomIn.isEnabled = feccCapability.canZoomIn
        binding.zoomOut.isEnabled = feccCapability.canZoomOut
    }

    // when touching this panel, don't let the parent intercept the touch event

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // This runs on every event the panel dispatches, before its children or the drag helper
        // see it, so an ancestor cannot take over a press or drag that started on the panel.
        parent.requestDisallowInterceptTouchEvent(true)
        return super.dispatchTouchEvent(event)
    }

    /** support sliding panel around the screen
     * There're two motions of the panel, sliding and clicking on its buttons;
     * the drag helper intercepts the touch only once a slide is detected
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return dragHelper.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return dragHelper.onTouchEvent(event)
    }

    /**
     * Returning false tells the drag helper not to reset the position.
     */
    override fun onDragEnd(): Boolean {
        // keep the panel where it was dropped
        return false
    }

}

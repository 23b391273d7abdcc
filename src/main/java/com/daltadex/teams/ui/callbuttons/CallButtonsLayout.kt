/*
 * Shows or hides an audio call button and a video call button from a list of call activities, with
 * each button inside its own container view. After inflation the layout looks up its child views
 * and sends clicks on both button images to one listener, given through setup or
 * setupOnClickListener. updateCallButtons picks the audio and video activities out of the list.
 * The video button's icon and label then depend on whether the call is one-to-one, whether a
 * device is connected, and which CallButtonType setup was given. If setup was never called, tinted
 * default icons are used.
 */
package com.daltadex.teams.ui.callbuttons

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.daltadex.scf.commonhead.models.Activity
import com.daltadex.scf.commonhead.models.ActivityType
import com.daltadex.teams.R
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.util.ImageUtils

class CallButtonsLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    lateinit var videoCallContainer: View
    lateinit var videoCall: ImageView
    lateinit var videoText: TextView

    lateinit var audioCallContainer: View
    lateinit var audioCall: ImageView
    lateinit var audioText: TextView
    /**
     * Read at click time, not when the click listeners are attached. A listener set after
     * inflation therefore still receives clicks.
     */
    private var clickCallback: OnClickListener? = null

    /**
     * Stays null until setup is called. While it is null, updateVideoCallButton falls back to
     * tinted default drawables.
     */
    private var callButtonType: CallButtonType? = null

    fun setup(callButtonType: CallButtonType, listener: OnClickListener) {
        this.callButtonType = callButtonType
        this.clickCallback = listener
    }

    fun setupOnClickListener(listener: OnClickListener) {
        clickCallback = listener
    }

    /**
     * All six ids must exist in the inflated layout. The !! calls throw if one is missing, and the
     * lateinit fields are unusable before this runs.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        audioCall = findViewById<ImageView>(R.id.audio_call_button)!!
        videoCall = findViewById<ImageView>(R.id.video_call_button)!!
        audioCallContainer = findViewById<View>(R.id.audio_call_container)!!
        videoCallContainer = findViewById<View>(R.id.video_call_container)!!

        audioText = findViewById<TextView>(R.id.audio_call_text)!!
        videoText = findViewById<TextView>(R.id.video_call_text)!!
        setOnClickListeners()
    }

    /**
     * Only the two image views get click handling, not their containers or text views. The clicked
     * view is passed on, so one listener can tell the buttons apart by id.
     */
    private fun setOnClickListeners() {
        audioCall.setOnClickListener { clickCallback?.onClick(it) }
        videoCall.setOnClickListener { clickCallback?.onClick(it) }
    }

    /**
     * Only AudioCall and Call activities are used. Other types, such as Meetings or Info, are
     * ignored. If the list holds several activities of one type, the last one wins. A type that is
     * missing stays null, and its button is hidden.
     */
    fun updateCallButtons(activities: List<Activity>) {
        TeamsLogger.debug("Calling", "items size: ${activities.size}")
        var audioCall: Activity? = null
        var videoCall: Activity? = null
        activities.forEach {
            TeamsLogger.debug("Calling", "type: ${it.type}")
            when (it.type) {
                ActivityType.AudioCall -> {
                    audioCall = it
                }
                ActivityType.Call -> {
                    videoCall = it
                }
                else -> {
                    // do nothing
                }
            }
        }
        updateAudioCallButton(audioCall)
        updateVideoCallButton(videoCall)
    }

    private fun updateAudioCallButton(item: Activity?) {
        TeamsLogger.debug("Calling", "Audio button isEnabled: ${item?.isEnabled}")
        // A button is shown only for a present and enabled activity. Otherwise its container is
        // GONE, so it takes no space in the row.
        if (item != null && item.isEnabled) {
            audioCallContainer.visibility = View.VISIBLE
        } else {
            audioCallContainer.visibility = View.GONE
        }
    }

    private fun updateVideoCallButton(item: Activity?) {
        TeamsLogger.debug(
            "Calling",
            "Video button isEnabled: ${item?.isEnabled}, isOne2One: ${item?.isOneToOne}, isDeviceConnected: ${item?.callActivityDetails?.isDeviceConnected}"
        )
        // The label is reset to LS_VideoCall on every update, so a view reused after a meeting
        // state does not keep the LS_Meet text.
        if (item != null && item.isEnabled) {
            videoCallContainer.visibility = View.VISIBLE
            videoCall.contentDescription = item.tooltip
            videoText.setText(R.string.LS_VideoCall)
            // Icon choice for one-to-one calls: with a device connected, deviceCallRes is used,
            // otherwise videoCallRes. For example, Search with a connected device shows
            // ic_device_call_green_24. Calls that are not one-to-one use meetingCallRes.
            if (item.isOneToOne) {
                if (item.callActivityDetails.isDeviceConnected) {
                    callButtonType?.let {
                        videoCall.setImageResource(callButtonType!!.deviceCallRes)
                    } ?: run {
                        videoCall.setImageDrawable(
                            ImageUtils.getTintedImage(
                                context,
                                R.drawable.ic_generic_device_video_regular,
                                R.color.button_message_fill_text_ldt
                            )
                        )
                    }
                } else {
                    callButtonType?.let {
                        videoCall.setImageResource(callButtonType!!.videoCallRes)
                    } ?: run {
                        videoCall.setImageDrawable(
                            ImageUtils.getTintedImage(
                                context,
                                R.drawable.ic_camera_regular,
                                R.color.button_message_fill_text_ldt
                            )
                        )
                    }
                }
            } else {
                callButtonType?.let {
                    videoCall.setImageResource(callButtonType!!.meetingCallRes)
                } ?: run {
                    videoCall.setImageDrawable(
                        ImageUtils.getTintedImage(
                            context,
                            R.drawable.ic_meet_regular,
                            R.color.button_message_fill_text_ldt
                        )
                    )
                }
                // Only the call that is not one-to-one changes the label, replacing the
                // LS_VideoCall text set above.
                videoText.setText(R.string.LS_Meet)
            }
        } else {
            videoCallContainer.visibility = View.GONE
        }
    }
}

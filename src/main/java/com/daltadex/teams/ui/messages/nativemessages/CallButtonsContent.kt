/*
 * Draws the call buttons in a space's message toolbar as one Compose row. It reads the header's
 * meeting buttons from spaceHeaderViewModel, or, when the unified space header is off, the audio
 * and video call activity from callButtonsViewModel. Every button click goes through one callback
 * that wraps its arguments in SpaceToolbarActionInfo and passes it to
 * spaceHeaderViewModel.setToolbarAction.
 */
package com.daltadex.teams.ui.messages.nativemessages

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import com.daltadex.scf.commonhead.models.SpaceHeaderMeetingButton
import com.daltadex.scf.commonhead.models.SpaceHeaderMeetingType
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.isNotEmptyOrBlank
import com.daltadex.teams.ui.messages.SpaceToolbarActionInfo

// Toolbar space call buttons
@Composable
fun MessageFragment.CallButtonsContent() {
    val spaceHeaderViewModel = spaceHeaderViewModel
    val conversationInfoViewModel = conversationInfoViewModel
    // Until the LiveData emits, the AI icon flag reads as false.
    val showAIIconState = conversationInfoViewModel.shouldShowAIIconInToolbar.observeAsState(false)
    val showAIIconValue = showAIIconState.value
    // The read-only flag is captured when the row is first composed, and this function never
    // writes it afterwards.
    val isReadOnly = remember {
        mutableStateOf(messageViewModel.messageInputVM.messageInput.isReadOnly)
    }
    // getHeaderInfo() supplies the initial value, so the first frame can draw buttons before the
    // LiveData emits.
    val spaceHeaderInfoState = spaceHeaderViewModel.getSpaceHeaderInfoLiveData().observeAsState(spaceHeaderViewModel.getHeaderInfo())
    // The arguments are the tapped header button, directJoin and isMobileCall. The legacy path
    // passes null for the button, and every click here passes false for both flags.
    val actionCallback: (SpaceHeaderMeetingButton?, Boolean, Boolean) -> Unit = { meetingButton, directJoin, isMobileCall ->
        spaceHeaderViewModel.setToolbarAction(SpaceToolbarActionInfo(meetingButton, directJoin, isMobileCall))
    }
    // derivedStateOf reads spaceHeaderInfoState inside its block, so meetingButtons updates
    // whenever new header info arrives.
    val meetingButtons by remember {
        derivedStateOf {
            spaceHeaderInfoState.value.meetingButtons
        }
    }
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Buttons are hidden only when the input is read-only and the AI icon is shown at the same
        // time. A read-only space with no AI icon still gets its buttons.
        if (!isReadOnly.value || !showAIIconValue) {
            if (spaceHeaderViewModel.isUnifiedSpaceHeaderEnabled()) {
                // Buttons appear in the order of the meetingButtons list, and each type maps to at
                // most one composable.
                meetingButtons.forEach { meetingButton ->
                    when (meetingButton.type) {
                        SpaceHeaderMeetingType.Meet -> {
                            LargeMeetButton(meetingButton.isEnabled, { actionCallback(meetingButton, false, false) })
                        }

                        SpaceHeaderMeetingType.ShowMoreMeetings -> {
                            // The active meeting count is read straight from the header state and
                            // shown as text, so a count of 3 becomes "3".
                            ActiveMeetingIcon(meetingButton, spaceHeaderInfoState.value.activeMeetingsCount.toString(), { actionCallback(meetingButton, false, false) })
                        }

                        SpaceHeaderMeetingType.AudioCall -> {
                            // A blank or empty tooltip falls back to a localized label. Audio
                            // falls back to LS_AudioCall, while video and device both fall back to
                            // LS_Meet.
                            val tooltip = if (meetingButton.tooltip.isNotEmptyOrBlank()) meetingButton.tooltip else getString(R.string.LS_AudioCall)
                            AudioIcon(tooltip, meetingButton.isEnabled, { actionCallback(meetingButton, false, false) })
                        }

                        SpaceHeaderMeetingType.VideoCall -> {
                            val tooltip = if (meetingButton.tooltip.isNotEmptyOrBlank()) meetingButton.tooltip else getString(R.string.LS_Meet)
                            VideoIcon(
                                R.drawable.ic_camera_bold,
                                tooltip, meetingButton.isEnabled,
                                { actionCallback(meetingButton, false, false) }
                            )
                        }

                        // Device buttons reuse VideoIcon with the proximity video drawable in
                        // place of the camera.
                        SpaceHeaderMeetingType.Device -> {
                            val tooltip = if (meetingButton.tooltip.isNotEmptyOrBlank()) meetingButton.tooltip else getString(R.string.LS_Meet)
                            VideoIcon(
                                R.drawable.ic_proximity_video_bold, tooltip,
                                meetingButton.isEnabled,
                                { actionCallback(meetingButton, false, false) }
                            )
                        }

                        SpaceHeaderMeetingType.ShareContent -> {
                            // share content has no toolbar button
                        }

                        else -> { /* no button to show */
                        }
                    }
                }
            } else {
                // In the legacy path, nothing is drawn while an activity's LiveData has no value.
                val audioCallState = callButtonsViewModel.audioCallActivity.observeAsState()
                audioCallState.value?.let {
                    // The audio icon is left out entirely when the activity is disabled, so when
                    // it is drawn it is always passed enabled as true.
                    if (it.isEnabled) {
                        val tooltip = if (it.tooltip.isNotEmptyOrBlank()) it.tooltip else getString(R.string.LS_AudioCall)
                        AudioIcon(tooltip, true, { actionCallback(null, false, false) })
                    }
                }

                val videoCallState = callButtonsViewModel.videoCallActivity.observeAsState()
                videoCallState.value.let { videoCallActivity ->
                    videoCallActivity?.let {
                        // One-to-one spaces get a small video icon, while other spaces get the
                        // large meet button.
                        if (videoCallActivity.isOneToOne) {
                            val callIcon =
                                if (videoCallActivity.callActivityDetails.isDeviceConnected) {
                                    R.drawable.ic_proximity_video_bold
                                } else {
                                    R.drawable.ic_camera_bold
                                }
                            val tooltip = if (videoCallActivity.tooltip.isNotEmptyOrBlank()) videoCallActivity.tooltip else getString(R.string.LS_Meet)
                            VideoIcon(
                                callIcon,
                                tooltip,
                                videoCallActivity.isEnabled,
                                { actionCallback(null, false, false) }
                            )
                        } else {
                            // A group call stays disabled in a read-only announcement space even
                            // when the activity itself is enabled.
                            val isGroupVideoCallEnabled =
                                ((videoCallActivity.isEnabled) && (!messageViewModel.messageInputVM.messageInput.isReadOnlyAnnouncementSpace))
                            LargeMeetButton(
                                isGroupVideoCallEnabled,
                                { actionCallback(null, false, false) }
                            )
                        }
                    }
                }
            }
        }
    }
}

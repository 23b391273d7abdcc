/*
 * Builds a focusable popup, sized to its content, that offers at most one end-call action. The
 * first entry of the given button list sets the leave button's label. Tapping it asks the call
 * control view model to end the call with that button's control type. With an empty list the leave
 * button stays hidden.
 */
package com.daltadex.teams.ui.calls.incall.audioonlymode

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.microsoft.intune.mam.client.widget.MAMPopupWindow
import com.daltadex.scf.commonhead.models.EndCallControlButton
import com.daltadex.teams.appshared.ui.calls.incall.moremenu.CallControlViewModel
import com.daltadex.teams.databinding.AudioOnlyEndMeetingPopupWindowLayoutBinding

class AudioOnlyEndMeetingDropDownWindow(context: Context, endCallControlButtons: List<EndCallControlButton>, callControlViewModel: CallControlViewModel): MAMPopupWindow() {
    private val binding: AudioOnlyEndMeetingPopupWindowLayoutBinding

    init {
        binding = AudioOnlyEndMeetingPopupWindowLayoutBinding.inflate(LayoutInflater.from(context))
        contentView = binding.root
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isFocusable = true
        // Hidden by default, so it shows only when the list has a button to bind.
        binding.leaveButton.visibility = View.GONE
        if(endCallControlButtons.isNotEmpty()) {
            // Only index 0 is used; any later buttons in the list have no effect on this popup.
            endCallControlButtons[0].let {button->
                binding.leaveButton.visibility = View.VISIBLE
                binding.leaveButton.text = button.text
                binding.leaveButton.setOnClickListener {
                    callControlViewModel.endCall(button.buttonControlType)
                }
            }
        }
    }
}

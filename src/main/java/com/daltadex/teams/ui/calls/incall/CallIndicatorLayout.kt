/*
 * Holds the in-call meeting indicators, inflating its layout into itself when constructed.
 * Recording state is handed to the updateRecordingState extension. The lock indicator is visible
 * only while the meeting is locked, and GONE otherwise so it takes no space.
 */
package com.daltadex.teams.ui.calls.incall

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import com.daltadex.scf.commonhead.models.CallRecordingState
import com.daltadex.teams.databinding.CallIndicatorLayoutBinding
import com.daltadex.teams.util.updateRecordingState

class CallIndicatorLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Passing true for attachToRoot makes the inflated views children of this LinearLayout.
     */
    private val binding =
        CallIndicatorLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    fun updateRecordingIndicator(recordingState: CallRecordingState) {
        binding.meetingRecordingIndicator.updateRecordingState(recordingState)
    }

    fun updateMeetingLockIndicator(isLocked: Boolean) {
        binding.meetingLockIndicator.visibility = if (isLocked) View.VISIBLE else View.GONE
    }
}

/*
 * Timer tick that copies the recorder's current time string from recordingTimerUtil into the voice
 * clip sheet's timer label.
 */
package com.daltadex.teams.ui.messages.nativemessages

internal class VoiceClipTimerAction(
    private val messageFragment: MessageFragment
) : (() -> Unit) {
    override fun invoke() {
        messageFragment.binding.sendMessageLayoutContainer.voiceClipSheet.recordingTimer.text =
            messageFragment.recordingTimerUtil.recorderTime()
    }
}

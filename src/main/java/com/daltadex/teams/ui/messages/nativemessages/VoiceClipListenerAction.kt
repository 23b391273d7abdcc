/*
 * Action that switches the input area into voice-clip recording. It turns off vibrate-on-cancel,
 * hides the compose container and, when enabled, the input actions menu. It then schedules
 * VoiceClipTimerAction through repeatDelayed with 1000.
 */
package com.daltadex.teams.ui.messages.nativemessages

import android.view.View

private class VoiceClipListenerAction(
    private val messageFragment: MessageFragment
) : () -> Unit {
    override fun invoke() {
        messageFragment.vibrateOnCancel = false
        // INVISIBLE rather than GONE keeps the container's space in the layout, so surrounding
        // views do not shift.
        messageFragment.binding
            .sendMessageLayoutContainer
            .composeContainer.visibility = View.INVISIBLE

        if (messageFragment.isMessageInputActionsMenuEnabled) {
            messageFragment.binding
                .sendMessageLayoutContainer
                .showMessageInputActionsMenu.visibility = View.INVISIBLE
        }
        messageFragment.recordingTimerUtil.repeatDelayed(1000, VoiceClipTimerAction(messageFragment)
        )
    }
}

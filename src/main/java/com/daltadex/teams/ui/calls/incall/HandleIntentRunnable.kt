package com.daltadex.teams.ui.calls.incall

import android.content.Intent
import com.daltadex.teams.util.getCallManager

/**
 * Runs the requests an intent to InCallActivity carries in its extras: the audio switch menu, the
 * PSTN call-in view and the lobby participant list. The in-call fragment observes the matching
 * events of the call manager. An activity that is already finishing handles nothing.
 */
class HandleIntentRunnable(
    private val intent: Intent?,
    private val activity: InCallActivity
) : Runnable {
    override fun run() {
        if (activity.isFinishing || activity.isDestroyed) return
        val extras = intent?.extras ?: return
        if (extras.getBoolean("showSwitchAudioMenu", false)) {
            getCallManager().showSwitchAudioMenu.value = true
        }
        if (extras.getBoolean("showPstnCallInView", false)) {
            getCallManager().showPstnCallInView.value = true
        }
        if (extras.getBoolean("open_lobby_participant_list", false)) {
            getCallManager().openLobbyParticipant.value = true
        }
    }
}

/*
 * Handles lobby notification actions by reading the call and participant IDs from the intent
 * extras, looking up that call's view model through the injected CallManager, and admitting or
 * removing that single participant according to the intent action.
 */
package com.daltadex.teams.notifications

import android.content.Context
import android.content.Intent
import com.microsoft.intune.mam.client.content.MAMBroadcastReceiver
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.calls.CallManager
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class LobbyNotificationBroadcastReceiver : MAMBroadcastReceiver(), KoinComponent {

    companion object {
        const val TAG = "LobbyNotificationBroadcastReceiver"
    }

    private val callManager: CallManager by inject()

    override fun onMAMReceive(context: Context?, intent: Intent?) {
        val callId = intent?.getStringExtra("call_id")
        val participantId = intent?.getStringExtra("participant_id")
        // Without both extras the broadcast is dropped without any log.
        if (callId != null && participantId != null) {
            val callViewModel = callManager.getCallViewModel(callId)
            when (intent?.action) {
                "lobby_action_admit" -> {
                    callViewModel.admitParticipant(listOf(participantId))
                }
                "lobby_action_remove" -> {
                    callViewModel.removeParticipant(listOf(participantId))
                }
                else -> TeamsLogger.debug(
                    TAG,
                    "action is unknown"
                )
            }
        }
    }
}

package com.daltadex.teams.appshared.telecom

import android.os.Bundle
import android.telecom.Connection

/**
 * A self-managed connection that shares the app's own microphone state and meeting details with
 * the in-call services through connection extras, and takes silence requests from them as call
 * events.
 */
abstract class LocalMicrophoneSilenceConnection : Connection() {

    private var microphoneSilenced: Boolean = false

    val callMicrophoneSilenceState: Boolean
        get() = microphoneSilenced

    fun setCallMicrophoneSilenceAvailability(available: Boolean) {
        putExtras(Bundle().apply { putBoolean(EXTRA_MICROPHONE_SILENCE_AVAILABLE, available) })
    }

    /** Records the app's own mute state; it is not reported back as a change. */
    fun setCallMicrophoneSilenceState(silenced: Boolean) {
        microphoneSilenced = silenced
        putExtras(Bundle().apply { putBoolean(EXTRA_MICROPHONE_SILENCED, silenced) })
    }

    fun setParticipantCount(count: Int) {
        putExtras(Bundle().apply { putInt(EXTRA_PARTICIPANT_COUNT, count) })
    }

    fun setCurrentSpeaker(name: String?) {
        if (name == null) {
            removeExtras(EXTRA_CURRENT_SPEAKER)
        } else {
            putExtras(Bundle().apply { putString(EXTRA_CURRENT_SPEAKER, name) })
        }
    }

    /** Called when an in-call service asks to silence or unsilence the microphone. */
    abstract fun onCallMicrophoneSilenceStateChanged(callSilenced: Boolean)

    override fun onCallEvent(event: String?, extras: Bundle?) {
        if (event == EVENT_SET_MICROPHONE_SILENCE && extras != null) {
            val silenced = extras.getBoolean(EXTRA_MICROPHONE_SILENCED)
            if (silenced != microphoneSilenced) {
                setCallMicrophoneSilenceState(silenced)
                onCallMicrophoneSilenceStateChanged(silenced)
            }
        }
    }

    companion object {
        const val EVENT_SET_MICROPHONE_SILENCE = "com.daltadex.teams.telecom.event.SET_MICROPHONE_SILENCE"
        const val EXTRA_MICROPHONE_SILENCE_AVAILABLE = "com.daltadex.teams.telecom.extra.MICROPHONE_SILENCE_AVAILABLE"
        const val EXTRA_MICROPHONE_SILENCED = "com.daltadex.teams.telecom.extra.MICROPHONE_SILENCED"
        const val EXTRA_PARTICIPANT_COUNT = "com.daltadex.teams.telecom.extra.PARTICIPANT_COUNT"
        const val EXTRA_CURRENT_SPEAKER = "com.daltadex.teams.telecom.extra.CURRENT_SPEAKER"
    }
}

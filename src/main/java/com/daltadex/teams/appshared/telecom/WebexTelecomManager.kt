/*
 * Declares the manager that starts the telecom integration, looks up connections by address and
 * adds calls, together with the events passed through WebexTelecomHelper.telecomState. Most events
 * carry a callId so a receiver can match them to one call. Consumers tell events apart by type
 * checks on these plain classes.
 */
package com.daltadex.teams.appshared.telecom

import android.net.Uri
import android.telecom.Connection

interface WebexTelecomManager {

  fun start()

  /**
   * Both the address and the result are nullable, so callers must handle the case where no
   * connection comes back.
   */
  fun getCallConnection(address: Uri?): Connection?
  fun connectionFocusGained()

  fun createConnectionFailed(address: Uri?)

  /**
   * Suspends, so callers need a coroutine; the result is a Boolean.
   */
  suspend fun addCall(newCallInfo: WebexTelecomCallInfo): Boolean

  /**
   * The interface is not sealed, so a when over events is never exhaustive. setTelecomState simply
   * ignores every type it does not list.
   */
  interface TelecomEvent {

    class CallInfoChanged(
        val callId: String,
        val muted: Boolean,
        val callTitle: String,
        val supportHold: Boolean
    ) : TelecomEvent

    class CallAnsweredByTelecom(val callId: String) : TelecomEvent

    class AudioStateChanged(val audioRoute: Int) : TelecomEvent

    class AudioMuteStateChangedByTelecom(val callId: String, val muted: Boolean) : TelecomEvent

    class UpdateSpeakerName(val callId: String, val currentSpeakerName: String? = null) :
        TelecomEvent

    class UpdateSpeakerNameAndParticipantCount(
        val callId: String,
        val currentSpeakerName: String? = null,
        val participantCount: Int
    ) : TelecomEvent

    /**
     * This is the only singleton event and it has no callId. Because it is the same instance each
     * time, a StateFlow will not deliver it again while it is already the current value.
     */
    object ConnectionIsActive : TelecomEvent

    class AddCall(val callInfo: WebexTelecomCallInfo) : TelecomEvent

    class ConnectIncomingCall(val callId: String) : TelecomEvent

    class ShowIncomingCallUi(val callId: String, val title: String, val subtitle: String) :
        TelecomEvent

    class DeclineIncomingCall(val callId: String) : TelecomEvent

    class EndCurrentCallJoinAnother(
        val callId: String,
        val title: String,
        val subtitle: String
    ) : TelecomEvent

    class EndTelecomConnection(val callId: String) : TelecomEvent

    class CallRejectedByTelecom(val callId: String) : TelecomEvent

    /**
     * audioRoute is a raw Int, and this interface maps it to no named routes.
     */
    class AudioStateChangedByTelecom(
        val callId: String,
        val audioRoute: Int,
        val isMuted: Boolean
    ) : TelecomEvent

    class CallEndedByTelecom(val callId: String) : TelecomEvent

    class HoldCallByTelecom(val callId: String) : TelecomEvent

    class UnholdCallByTelecom(val callId: String) : TelecomEvent

    class SetConnectionActive(val callId: String) : TelecomEvent

    class SetConnectionOnHold(val callId: String) : TelecomEvent
  }
}

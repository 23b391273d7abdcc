/*
 * Holds the mutable state of one video tile in a call: stream kind and ids, media item, speaking,
 * sharing and audio state, display labels, contact identity and device data. Subclasses extend the
 * abstract base and may override obtain. convertType turns a label's audio indicator into the
 * participant audio state that tiles show.
 */
package com.daltadex.teams.ui.calls.incall.videolayout

import com.daltadex.scf.commonhead.models.IndicatorType
import com.daltadex.scf.commonhead.models.LabelIndicator
import com.daltadex.scf.commonhead.models.LabelWithIcon
import com.daltadex.scf.commonhead.models.MediaDebugInfo
import com.daltadex.scf.commonhead.models.MediaStreamItemInfo
import com.daltadex.scf.commonhead.models.MediaStreamType
import com.daltadex.scf.commonhead.models.NoMediaItemType
import com.daltadex.scf.commonhead.models.ParticipantAudioState
import com.daltadex.scf.commonhead.models.ParticipantDevice
import com.daltadex.scf.commonhead.models.RaiseHandButton
import com.daltadex.teams.appshared.utils.isValidUuid
import com.daltadex.teams.appshared.utils.toUuid

abstract class VideoItemInfo {
    var streamType = 0
    var csi = 0L
    var mediaStreamItem: MediaStreamItemInfo? = null
    var renderId = 0
    var hasVideo = false
    var isActiveSpeaker = false
    var isSharing = false
    var isMirrored: Boolean? = null
    var audioState: ParticipantAudioState = ParticipantAudioState.NoAudio
    var displayName: String = ""
    var labelWithIcon: LabelWithIcon = LabelWithIcon()
    var contactId = ""
    var raiseHandButton = RaiseHandButton()
    var debugInfo = MediaDebugInfo()
    var participantDevice = ParticipantDevice()
    var noMediaItemType: NoMediaItemType = NoMediaItemType.None
    var signLanguageIndicator: SignLanguageIndicatorType = SignLanguageIndicatorType.None
    var pronouns: String = ""

    /**
     * streamType holds a MediaStreamType ordinal, so the stream is local when it equals Local's
     * ordinal.
     */
    fun isLocalVideo(): Boolean {
        return streamType == MediaStreamType.Local.ordinal
    }

    /**
     * The contactId field changes only for a valid UUID, but the device's contactId is set from
     * toUuid on every call.
     */
    fun updateContactId(contactId: String) {
        if (contactId.isValidUuid()) {
            this.contactId = contactId
        }

        participantDevice.contactId = contactId.toUuid()
    }

    /**
     * The base class returns this same instance.
     */
    open fun obtain(): VideoItemInfo {
        return this
    }
}

/**
 * A null or hidden indicator gives None; otherwise each type maps by name, and Sharing and both
 * sign-language types also give None. For example, a visible AudioMuted gives Muted.
 */
fun convertType(audioIndicator: LabelIndicator?): ParticipantAudioState {
    return if (audioIndicator == null || audioIndicator.isHidden) {
        ParticipantAudioState.None
    } else when (audioIndicator.type) {
        IndicatorType.NoAudio -> ParticipantAudioState.NoAudio
        IndicatorType.None -> ParticipantAudioState.None
        IndicatorType.AudioHardMuted -> ParticipantAudioState.HardMuted
        IndicatorType.AudioSpeaking -> ParticipantAudioState.Speaking
        IndicatorType.AudioMuted -> ParticipantAudioState.Muted
        IndicatorType.Sharing -> ParticipantAudioState.None
        IndicatorType.SignLanguageInterpreter, IndicatorType.SignLanguageSubscriber -> ParticipantAudioState.None
    }
}

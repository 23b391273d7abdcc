package com.daltadex.teams.ui.calls.incall.videolayout

import com.daltadex.scf.commonhead.models.IndicatorType
import com.daltadex.scf.commonhead.models.LabelIndicator
import com.daltadex.scf.commonhead.models.ParticipantAudioState

/**
 * A null or hidden indicator always means None. Sharing and sign-language indicators carry no
 * audio state, so they also map to None. The when is exhaustive, so a new IndicatorType must be
 * mapped here.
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

package com.daltadex.teams.ui.calls.incall

import androidx.compose.runtime.Composable
import com.daltadex.scf.commonhead.models.CallInfo

/**
 * Content that draws every audio-mode control for the given call info.
 */
@Composable
internal fun AllAudioControlsContent(callInfo: CallInfo) {
    // Each run rebuilds all three rows from callInfo.audioControlButtons.
    InCallControlsAudioMode.AllControls(callInfo)
}

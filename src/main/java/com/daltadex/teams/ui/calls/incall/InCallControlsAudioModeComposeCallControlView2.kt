package com.daltadex.teams.ui.calls.incall

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.daltadex.scf.commonhead.models.CallInfo
import kotlin.jvm.internal.Lambda

/**
 * Content lambda that draws every audio-mode control for the given call info.
 */
internal class InCallControlsAudioModeComposeCallControlView2(
    private val callInfo: CallInfo
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    77506524, changed, -1,
                    "com.daltadex.teams.ui.calls.incall.InCallControlsAudioMode.composeCallControlView.<anonymous> (InCallControlsAudioMode.kt:78)"
                )
            }
            // Each run rebuilds all three rows from callInfo.audioControlButtons.
            InCallControlsAudioMode.AllControls(callInfo, composer, 72)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}

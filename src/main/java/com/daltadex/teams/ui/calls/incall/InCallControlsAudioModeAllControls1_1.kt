package com.daltadex.teams.ui.calls.incall

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.daltadex.scf.commonhead.models.ButtonControlType
import com.daltadex.scf.commonhead.models.CallInfo
import com.daltadex.teams.logging.TeamsLogger
import kotlin.jvm.internal.Lambda

/**
 * Row of the first three audio control buttons, leaving out EndCall, which the last row draws.
 */
internal class InCallControlsAudioModeAllControls1_1(
    private val callInfo: CallInfo
) : Lambda<Unit>(3), Function3<RowScope, Composer, Int, Unit> {

    override fun invoke(rowScope: RowScope, composer: Composer, changed: Int) {
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1706461556, changed, -1,
                    "com.daltadex.teams.ui.calls.incall.InCallControlsAudioMode.AllControls.<anonymous>.<anonymous> (InCallControlsAudioMode.kt:90)"
                )
            }
            val lastIndex: Int

            // First row holds the buttons at indices 0..2
            if (callInfo.audioControlButtons.size > 0) {
                // Clamps to the list end: 2 buttons give lastIndex 1, 7 buttons give lastIndex 2.
                lastIndex = minOf(
                    callInfo.audioControlButtons.size - 1,
                    2
                )
                TeamsLogger.debug(
                    "Calling",
                    "firstRow endNumber: $lastIndex, " +
                            "callInfo.audioControlButtons.size: ${callInfo.audioControlButtons.size}, "
                )
                // An EndCall among indices 0..2 still uses a slot, so this row then shows fewer
                // than three buttons.
                for (callControlButton in callInfo.audioControlButtons.slice(
                    IntRange(0, lastIndex)
                )) {
                    composer.startReplaceableGroup(488631600)
                    if (callControlButton.buttonControlType != ButtonControlType.EndCall) {
                        InCallControlsAudioMode.ButtonHolder(
                            composableLambda(
                                composer, -1628013879, true,
                                InCallControlsAudioModeAllControls1_1_1(callControlButton)
                            ) as Function2<Composer, Int, Unit>,
                            composer,
                            70
                        )
                    }
                    composer.endReplaceableGroup()
                }
            }
            TeamsLogger.debug("Calling", "Recompose Row 1")
            // Tracing is checked again, so start and end stay paired only while tracing is active.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}

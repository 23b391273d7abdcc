package com.daltadex.teams.ui.calls.incall

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.daltadex.scf.commonhead.models.ButtonControlType
import com.daltadex.scf.commonhead.models.CallInfo
import kotlin.jvm.internal.Lambda

/**
 * Row of the buttons at indices 3..5, leaving out EndCall; buttons past index 5 are drawn by
 * neither row.
 */
internal class InCallControlsAudioModeAllControls1_2(
    private val callInfo: CallInfo
) : Lambda<Unit>(3), Function3<RowScope, Composer, Int, Unit> {

    override fun invoke(rowScope: RowScope, composer: Composer, changed: Int) {
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    521237315, changed, -1,
                    "com.daltadex.teams.ui.calls.incall.InCallControlsAudioMode.AllControls.<anonymous>.<anonymous> (InCallControlsAudioMode.kt:114)"
                )
            }
            val lastIndex: Int

            // Second row holds the buttons at indices 3..5
            if (callInfo.audioControlButtons.size > 2) {
                // Clamps to the list end: 4 buttons give lastIndex 3, 9 buttons give lastIndex 5.
                lastIndex = minOf(
                    callInfo.audioControlButtons.size - 1,
                    5
                )
                for (callControlButton in callInfo.audioControlButtons.slice(
                    IntRange(
                        3, lastIndex
                    )
                )) {
                    composer.startReplaceableGroup(488632585)
                    if (callControlButton.buttonControlType != ButtonControlType.EndCall) {
                        InCallControlsAudioMode.ButtonHolder(
                            composableLambda(
                                composer, -1399956416, true,
                                InCallControlsAudioModeAllControls1_2_1(callControlButton)
                            ) as Function2<Composer, Int, Unit>,
                            composer,
                            70
                        )
                    }
                    composer.endReplaceableGroup()
                }
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}

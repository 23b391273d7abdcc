package com.daltadex.teams.ui.calls.incall

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.daltadex.scf.commonhead.models.ButtonControlType
import com.daltadex.scf.commonhead.models.CallControlButton
import com.daltadex.scf.commonhead.models.CallInfo
import kotlin.jvm.internal.Lambda

/**
 * Last row: the EndCall button, taken from anywhere in the list, then the transfer button when
 * enabled.
 */
internal class InCallControlsAudioModeAllControls1_3(
    private val callInfo: CallInfo
) : Lambda<Unit>(3), Function3<RowScope, Composer, Int, Unit> {

    override fun invoke(rowScope: RowScope, composer: Composer, changed: Int) {
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -747432764, changed, -1,
                    "com.daltadex.teams.ui.calls.incall.InCallControlsAudioMode.AllControls.<anonymous>.<anonymous> (InCallControlsAudioMode.kt:129)"
                )
            }
            // Last row shows the end call button
            val callControlButton: CallControlButton?
            callControlButton = callInfo.audioControlButtons.firstOrNull {
                // Only the first EndCall is used; any duplicates are ignored, and none leaves this
                // row empty.
                it.buttonControlType == ButtonControlType.EndCall
            }

            if (callControlButton != null) {
                InCallControlsAudioMode.ButtonHolder(
                    composableLambda(
                        composer, 1218005965, true,
                        InCallControlsAudioModeAllControls1_3_1_1(callControlButton)
                    ) as Function2<Composer, Int, Unit>,
                    composer,
                    70
                )
                // Added without checking createButton's result, unlike the first two rows.
                InCallControlsAudioMode.visibleButtons.add(callControlButton.buttonControlType)

                // The transfer button only appears next to an EndCall button; without EndCall it
                // is never drawn here.
                if (InCallControlsAudioMode.showTransferButton) {
                    InCallControlsAudioMode.ButtonHolder(
                        `ComposableSingletons$InCallControlsAudioModeKt`.INSTANCE
                            .`getLambda_1$44_3_0_109_intunemamRelease`(),
                        composer,
                        70
                    )
                }
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}

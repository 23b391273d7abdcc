package com.daltadex.teams.ui.calls.incall

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.daltadex.scf.commonhead.models.CallControlButton
import kotlin.jvm.internal.Lambda

/**
 * Content of one second-row slot; its type goes into visibleButtons only when createButton reports
 * the button was drawn.
 */
internal class InCallControlsAudioModeAllControls1_2_1(
    private val callControlButton: CallControlButton
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1399956416, changed, -1,
                    "com.daltadex.teams.ui.calls.incall.InCallControlsAudioMode.AllControls.<anonymous>.<anonymous>.<anonymous> (InCallControlsAudioMode.kt:120)"
                )
            }
            // A false result leaves visibleButtons unchanged for this type.
            if (InCallControlsAudioMode.createButton(callControlButton, null, composer, 520, 2)) {
                InCallControlsAudioMode.visibleButtons.add(callControlButton.buttonControlType)
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}

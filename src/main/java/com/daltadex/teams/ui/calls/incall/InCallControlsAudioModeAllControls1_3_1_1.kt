package com.daltadex.teams.ui.calls.incall

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.daltadex.scf.commonhead.models.CallControlButton
import com.daltadex.teams.uitoolkit.components.button.WebexIconButtonSize
import kotlin.jvm.internal.Lambda

/**
 * Content of the end call slot, drawn at XX_LARGE size.
 */
internal class InCallControlsAudioModeAllControls1_3_1_1(
    private val button: CallControlButton
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    1218005965, changed, -1,
                    "com.daltadex.teams.ui.calls.incall.InCallControlsAudioMode.AllControls.<anonymous>.<anonymous>.<anonymous>.<anonymous> (InCallControlsAudioMode.kt:132)"
                )
            }
            // The result is ignored; the caller adds EndCall to visibleButtons whenever it finds
            // the button, drawn or not.
            InCallControlsAudioMode.createButton(
                button,
                WebexIconButtonSize.XX_LARGE,
                composer,
                568,
                0
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}

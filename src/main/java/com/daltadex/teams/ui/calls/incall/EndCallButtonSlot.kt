/*
 * Draws the given button through InCallControlsAudioMode.createButton at XX_LARGE size. The
 * caller, not this slot, records it in visibleButtons.
 */
package com.daltadex.teams.ui.calls.incall

import androidx.compose.runtime.Composable
import com.daltadex.scf.commonhead.models.CallControlButton
import com.daltadex.teams.uitoolkit.components.button.WebexIconButtonSize

@Composable
internal fun EndCallButtonSlot(button: CallControlButton) {
    InCallControlsAudioMode.createButton(
        button,
        WebexIconButtonSize.XX_LARGE
    )
}

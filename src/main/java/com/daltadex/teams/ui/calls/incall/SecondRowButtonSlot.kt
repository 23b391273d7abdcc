/*
 * Draws one button through createButton. Only when that returns true is its type added to the
 * shared InCallControlsAudioMode.visibleButtons.
 */
package com.daltadex.teams.ui.calls.incall

import androidx.compose.runtime.Composable
import com.daltadex.scf.commonhead.models.CallControlButton

@Composable
internal fun SecondRowButtonSlot(callControlButton: CallControlButton) {
    if (InCallControlsAudioMode.createButton(callControlButton)) {
        InCallControlsAudioMode.visibleButtons.add(callControlButton.buttonControlType)
    }
}

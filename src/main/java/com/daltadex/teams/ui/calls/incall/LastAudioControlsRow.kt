/*
 * Draws the EndCall button from callInfo.audioControlButtons in a ButtonHolder through
 * EndCallButtonSlot and records it in visibleButtons. When no EndCall button exists, the row stays
 * empty.
 */
package com.daltadex.teams.ui.calls.incall

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import com.daltadex.scf.commonhead.models.ButtonControlType
import com.daltadex.scf.commonhead.models.CallControlButton
import com.daltadex.scf.commonhead.models.CallInfo

@Composable
internal fun RowScope.LastAudioControlsRow(callInfo: CallInfo) {
    // Last row shows the end call button
    val callControlButton: CallControlButton?
    callControlButton = callInfo.audioControlButtons.firstOrNull {
        it.buttonControlType == ButtonControlType.EndCall
    }
    if (callControlButton != null) {
        InCallControlsAudioMode.ButtonHolder {
            EndCallButtonSlot(callControlButton)
        }
        // Added without checking createButton's result, unlike the first and second row slots.
        InCallControlsAudioMode.visibleButtons.add(callControlButton.buttonControlType)
        // The transfer button appears only next to an existing EndCall button, and only while this
        // shared flag is set.
        if (InCallControlsAudioMode.showTransferButton) {
            InCallControlsAudioMode.ButtonHolder {
                CompleteTransferButton()
            }
        }
    }
}

/*
 * Lays out the first row of audio controls from indices 0 to 2 of callInfo.audioControlButtons.
 * Each button there that is not EndCall goes in its own ButtonHolder through FirstRowButtonSlot.
 * EndCall is skipped because LastAudioControlsRow draws it.
 */
package com.daltadex.teams.ui.calls.incall

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import com.daltadex.scf.commonhead.models.ButtonControlType
import com.daltadex.scf.commonhead.models.CallInfo
import com.daltadex.teams.logging.TeamsLogger

@Composable
internal fun RowScope.FirstAudioControlsRow(callInfo: CallInfo) {
    val lastIndex: Int

    // First row holds the buttons at indices 0..2
    if (callInfo.audioControlButtons.size > 0) {
        // Clamps the range to the list end. With 2 buttons lastIndex is 1, and with 7 buttons it
        // is 2.
        lastIndex = minOf(
            callInfo.audioControlButtons.size - 1,
            2
        )
        TeamsLogger.debug(
            "Calling",
            "firstRow endNumber: $lastIndex, " +
                    "callInfo.audioControlButtons.size: ${callInfo.audioControlButtons.size}, "
        )
        for (callControlButton in callInfo.audioControlButtons.slice(
            IntRange(0, lastIndex)
        )) {
            if (callControlButton.buttonControlType != ButtonControlType.EndCall) {
                InCallControlsAudioMode.ButtonHolder {
                    FirstRowButtonSlot(callControlButton)
                }
            }
        }
    }
    // Logged on every composition, including when the list is empty.
    TeamsLogger.debug("Calling", "Recompose Row 1")
}

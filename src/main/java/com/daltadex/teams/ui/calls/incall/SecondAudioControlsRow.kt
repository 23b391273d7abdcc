/*
 * Lays out the second row of audio controls from indices 3 to 5 of callInfo.audioControlButtons.
 * Each button there that is not EndCall goes in a ButtonHolder through SecondRowButtonSlot,
 * because LastAudioControlsRow draws EndCall.
 */
package com.daltadex.teams.ui.calls.incall

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import com.daltadex.scf.commonhead.models.ButtonControlType
import com.daltadex.scf.commonhead.models.CallInfo

@Composable
internal fun RowScope.SecondAudioControlsRow(callInfo: CallInfo) {
    val lastIndex: Int
    // Second row holds the buttons at indices 3..5
    if (callInfo.audioControlButtons.size > 2) {
        // With exactly 3 buttons lastIndex is 2, so IntRange(3, 2) is empty and nothing is drawn.
        // With 8 buttons the range is 3..5, and indices 6 and 7 are drawn by neither row.
        lastIndex = minOf(
            callInfo.audioControlButtons.size - 1,
            5
        )
        for (callControlButton in callInfo.audioControlButtons.slice(
            IntRange(
                3, lastIndex
            )
        )) {
            if (callControlButton.buttonControlType != ButtonControlType.EndCall) {
                InCallControlsAudioMode.ButtonHolder {
                    SecondRowButtonSlot(callControlButton)
                }
            }
        }
    }
}

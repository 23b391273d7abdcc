/*
 * Shows an extra-large button with a next icon and the transfer label. Clicking it runs the
 * handler the audio-mode controls registered for the complete-transfer control.
 */
package com.daltadex.teams.ui.calls.incall

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.daltadex.scf.commonhead.models.ButtonControlType
import com.daltadex.teams.R
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.components.button.WebexButtonSize

@Composable
fun CompleteTransferButton() {
    WebexButton.JoinButtonWithIcon(
        text = stringResource(id = R.string.LS_Transfer),
        contentDescription = stringResource(id = R.string.LS_TransferNowA11yLabel),
        size = WebexButtonSize.X_LARGE,
        icon = R.drawable.ic_next_bold,
        onClick = { InCallControlsAudioMode.onClickHandlerMap[ButtonControlType.CompleteTransfer]?.invoke() },
        testTag = "CompleteTransfer"
    )
}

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
        buttonText = stringResource(id = R.string.LS_Transfer),
        a11yLabel = stringResource(id = R.string.LS_TransferNowA11yLabel),
        size = WebexButtonSize.X_LARGE,
        iconId = R.drawable.ic_next_bold,
        onTapped = { InCallControlsAudioMode.onClickHandlerMap[ButtonControlType.CompleteTransfer]?.invoke() },
        testTag = "CompleteTransfer"
    )
}

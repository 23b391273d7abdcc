/*
 * Emits the PMR card buttons for messaging with calling: start, message, then call. Unlike the
 * meeting variants, it has no join or schedule button and takes no calendar flag.
 */
package com.daltadex.teams.ui.hometab.pmr

import androidx.compose.runtime.Composable
import com.daltadex.teams.uitoolkit.theme.colors.ButtonJoinColors

@Composable
@Suppress("LongParameterList")
fun MessagingAndCallingOnlyPmrCardButtons(
    cobrandingColors: ButtonJoinColors,
    onStartBtnClick: () -> Unit,
    onStartCallBtnClick: () -> Unit,
    onCreateSpaceBtnClick: () -> Unit,
    onCreateTeamsBtnClick: () -> Unit,
    onSendDirectMessageBtnClick: () -> Unit
) {
    // Start is the only button here that receives the cobranding colors.
    StartButtonWithLabel(cobrandingColors, onStartBtnClick)
    MessageButtonWithLabel(
        onCreateSpaceBtnClick,
        onCreateTeamsBtnClick,
        onSendDirectMessageBtnClick)
    CallButtonWithLabel(onStartCallBtnClick)
}

package com.daltadex.teams.ui.settings.calls

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.daltadex.scf.commonhead.models.CallerIdData
import com.daltadex.teams.R
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.util.CallerIdShortcutHelper

/**
 * A toolbar row with a back button and, when caller ID data is given, the caller ID bar that
 * names the identity outgoing calls use.
 */
@Composable
fun CallerIdToolbar(
    callerIdData: CallerIdData?,
    onNavigateUp: () -> Unit,
    onCallerIdClick: () -> Unit = {}
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(56.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        WebexButton.GhostIconButton(
            onClick = onNavigateUp,
            contentDescription = stringResource(R.string.back_button_accessibility),
            icon = R.drawable.ic_back_arrow_thin
        )
        Box(modifier = Modifier.weight(1f)) {
            callerIdData?.let {
                CallerIdShortcutHelper.CallerIdShortcutBar(
                    callerIdData = it,
                    onTextClick = onCallerIdClick
                )
            }
        }
    }
}

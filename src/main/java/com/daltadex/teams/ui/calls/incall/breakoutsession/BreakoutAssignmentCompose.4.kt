package com.daltadex.teams.ui.calls.incall.breakoutsession

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.daltadex.scf.commonhead.models.BreakoutAssignmentActionType
import com.daltadex.scf.commonhead.models.BreakoutAssignmentInfo
import com.daltadex.teams.R
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.components.button.WebexButtonSize

// Footer with the start or stop session button, depending on the action type.
@Composable
fun Footer(
    breakoutAssignmentInfo: BreakoutAssignmentInfo,
    isDualPanel: Boolean = false,
    onStartBreakoutSessionClick: () -> Unit,
    onEndBreakoutSessionClick: () -> Unit
) {
    // This is a minimum only, so a long title can still widen the button. Both branches share it,
    // so switching action type keeps the same footer width.
    val buttonMinWidth = if (isDualPanel) 280.dp else 254.dp

    Row(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top
    ) {
        // Only StartSessions and StopSessions draw a button. Any other type leaves the Row empty,
        // so the footer then takes no height.
        when (breakoutAssignmentInfo.footer.actionButton.type) {
            BreakoutAssignmentActionType.StartSessions -> {
                WebexButton.PrimaryButton(
                    text = breakoutAssignmentInfo.footer.actionButton.title,
                    onClick = onStartBreakoutSessionClick,
                    size = WebexButtonSize.MEDIUM,
                    modifier = Modifier
                        .widthIn(min = buttonMinWidth)
                        .padding(top = 20.dp, bottom = 14.dp),
                    textWeight = FontWeight.Bold,
                    enabled = breakoutAssignmentInfo.footer.actionButton.enable
                )
            }

            BreakoutAssignmentActionType.StopSessions -> {
                // Stopping uses the cancel style. It still honours the model's enable flag, like
                // the start button.
                WebexButton.CancelButton(
                    text = breakoutAssignmentInfo.footer.actionButton.title,
                    onClick = onEndBreakoutSessionClick,
                    size = WebexButtonSize.MEDIUM,
                    modifier = Modifier
                        .widthIn(min = buttonMinWidth)
                        .padding(top = 20.dp, bottom = 14.dp),
                    textWeight = FontWeight.Bold,
                    enabled = breakoutAssignmentInfo.footer.actionButton.enable
                )
            }

            else -> {
            }
        }
    }
}

@Composable
@DrawableRes
internal fun getMenuIcon(type: BreakoutAssignmentActionType): Int {
    // Only Broadcast and AskAllReturn have an icon. Every other type returns 0, which is never a
    // valid drawable id, so callers must treat 0 as "no icon" and not load it.
    return when (type) {
        BreakoutAssignmentActionType.Broadcast -> R.drawable.ic_broadcast_bold
        BreakoutAssignmentActionType.AskAllReturn -> R.drawable.ic_return_bold
        else -> 0
    }
}

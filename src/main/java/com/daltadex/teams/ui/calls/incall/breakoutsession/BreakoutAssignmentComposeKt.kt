package com.daltadex.teams.ui.calls.incall.breakoutsession

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.daltadex.scf.commonhead.models.BreakoutActionButton
import com.daltadex.scf.commonhead.models.BreakoutAssignmentActionConfirmation
import com.daltadex.scf.commonhead.models.BreakoutAssignmentActionType
import com.daltadex.scf.commonhead.models.BreakoutAssignmentHeader
import com.daltadex.scf.commonhead.models.BreakoutAssignmentHeaderType
import com.daltadex.teams.R
import com.daltadex.teams.uitoolkit.components.banner.BannerType
import com.daltadex.teams.uitoolkit.components.banner.WebexBanner
import kotlinx.coroutines.delay

private fun `BreakoutAssignmentView$lambda$0`(state: MutableState<BreakoutAssignmentActionConfirmation>): BreakoutAssignmentActionConfirmation {
    return state.value
}

private fun `BreakoutAssignmentView$lambda$3`(state: MutableState<Boolean>): Boolean {
    return state.value
}

private fun `BreakoutAssignmentView$lambda$4`(state: MutableState<Boolean>, z: Boolean) {
    state.value = z
}

private fun `BreakoutAssignmentView$lambda$5`(state: MutableState<BreakoutAssignmentActionType>): BreakoutAssignmentActionType {
    return state.value
}

@Composable
fun AssignmentNotification(
    initText: String = "",
    headerType: BreakoutAssignmentHeaderType,
    editButton: BreakoutActionButton,
    onEditButtonClick: () -> Unit,
    getPeriodicAssignmentHeader: () -> BreakoutAssignmentHeader
) {
    // Nothing is composed for None, so the None branch of the banner type below is never taken and
    // only keeps the when exhaustive.
    if (headerType == BreakoutAssignmentHeaderType.None) return
    val counter = remember { mutableStateOf(1L) }
    // Remembered without a key, so a later change to initText is ignored; the title only changes
    // through polling.
    val headerText = remember { mutableStateOf(initText) }
    // Re-runs every second while the header keeps reporting breakout info, since each update bumps the key.
    LaunchedEffect(`AssignmentNotification$lambda$10`(counter)) {
        // The first poll happens after one second, so initText is the title until then.
        delay(1000)
        getPeriodicAssignmentHeader().let {
            // When showBreakoutInfo is false the counter is not bumped, so the effect key stays
            // the same and polling stops for as long as this stays in composition.
            if (it.showBreakoutInfo) {
                // Bumping the key cancels this effect and starts the next one-second wait. For
                // example, 1 becomes 2.
                `AssignmentNotification$lambda$11`(counter, `AssignmentNotification$lambda$10`(counter) + 1L)
                `AssignmentNotification$lambda$14`(headerText, it.breakoutInfoText)
            }
        }
    }
    WebexBanner.CustomizeIndicatorIconBanner(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp),
        type = when (headerType) {
            BreakoutAssignmentHeaderType.SessionDuration -> BannerType.SUCCESS
            BreakoutAssignmentHeaderType.ClosingTimeout -> BannerType.WARNING
            BreakoutAssignmentHeaderType.AutoEndDuration -> BannerType.ANNOUNCEMENT
            BreakoutAssignmentHeaderType.None -> BannerType.ERROR
        },
        title = `AssignmentNotification$lambda$13`(headerText), isStaticTitle = headerType != BreakoutAssignmentHeaderType.SessionDuration,
        iconResId = if (headerType == BreakoutAssignmentHeaderType.AutoEndDuration) R.drawable.ic_breakout else null,
        showEditButton = editButton.visible, editButtonEnabled = editButton.enable, editButtonLabel = editButton.title,
        editIconAlignment = if (headerType == BreakoutAssignmentHeaderType.ClosingTimeout) Arrangement.Center else Arrangement.Start,
        onEditClick = onEditButtonClick,
        editButtonAccessibilityDescription = stringResource(R.string.breakout_assign_edit_accessibility)
    )
}

private fun `AssignmentNotification$lambda$10`(state: MutableState<Long>): Long {
    return state.value
}

private fun `AssignmentNotification$lambda$11`(state: MutableState<Long>, l: Long) {
    state.value = l
}

private fun `AssignmentNotification$lambda$13`(state: MutableState<String>): String {
    return state.value
}

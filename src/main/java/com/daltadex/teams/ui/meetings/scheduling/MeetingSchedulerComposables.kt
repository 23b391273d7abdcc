package com.daltadex.teams.ui.meetings.scheduling

import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.daltadex.scf.commonhead.models.MeetingInvitee
import com.daltadex.teams.R
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

/**
 * Rows of the meeting scheduler form and its tool bar.
 */

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MeetingSchedulerToolBarContent(
    title: String,
    isLargeScreenCanvas: Boolean,
    isShowAsDialog: Boolean,
    isMeetingUpdate: Boolean,
    actions: @Composable RowScope.() -> Unit,
    navigateUp: () -> Unit
) {
    TopAppBar(
        title = { Text(title) },
        navigationIcon = {
            // A large canvas shows the form in a pane, which keeps no up button unless it is a
            // dialog or an update.
            if (!isLargeScreenCanvas || isShowAsDialog || isMeetingUpdate) {
                IconButton(onClick = navigateUp) {
                    Icon(painterResource(R.drawable.ic_cancel_24), stringResource(R.string.cancel))
                }
            }
        },
        actions = actions
    )
}

@Composable
fun ScheduleButton(text: String, enabled: Boolean, onClick: () -> Unit) {
    TextButton(onClick = onClick, enabled = enabled) { Text(text) }
}

@Composable
fun SchedulerButtons(text: String, enabled: Boolean, onSchedule: () -> Unit, onCancel: () -> Unit) {
    Row(Modifier.fillMaxWidth().padding(8.dp), horizontalArrangement = Arrangement.End) {
        TextButton(onClick = onCancel) { Text(stringResource(R.string.cancel)) }
        ScheduleButton(text, enabled, onSchedule)
    }
}

@Composable
fun MeetingScheduleSubject(title: String, subTitle: String) {
    Column(Modifier.padding(16.dp)) {
        WebexText.PrimaryText(text = title, isBold = true)
        WebexText.SecondaryText(text = subTitle)
    }
}

@Composable
fun HorizontalSpacer(height: Dp) {
    Spacer(Modifier.height(height))
}

@Composable
fun ItemDivider() {
    HorizontalDivider(color = WebexTeamsTheme.colors.themeTextColors.themeTextSecondaryNormal.copy(alpha = 0.2f))
}

@Composable
private fun EditableText(
    text: TextFieldValue,
    placeholder: String,
    enabled: Boolean,
    onClear: () -> Unit,
    onValueChange: (TextFieldValue) -> Unit,
    onFocus: () -> Unit
) {
    TextField(
        value = text,
        onValueChange = onValueChange,
        enabled = enabled,
        placeholder = { Text(placeholder) },
        trailingIcon = {
            if (enabled && text.text.isNotEmpty()) {
                IconButton(onClick = onClear) {
                    Icon(painterResource(R.drawable.ic_clear_filled_24), stringResource(R.string.clear))
                }
            }
        },
        modifier = Modifier.fillMaxWidth().onFocusChanged { if (it.isFocused) onFocus() }
    )
}

@Composable
fun MeetingSubject(
    text: TextFieldValue,
    onClear: () -> Unit,
    onValueChange: (TextFieldValue) -> Unit,
    onFocus: () -> Unit = {}
) {
    EditableText(text, stringResource(R.string.meeting_scheduler_subject), true, onClear, onValueChange, onFocus)
}

@Composable
fun Description(
    canEdit: Boolean,
    text: TextFieldValue,
    onClear: () -> Unit,
    onValueChange: (TextFieldValue) -> Unit,
    onFocus: () -> Unit = {}
) {
    EditableText(text, stringResource(R.string.meeting_scheduler_description), canEdit, onClear, onValueChange, onFocus)
}

/**
 * A date and a time, each opening its own picker.
 */
@Composable
private fun DateTimeRow(label: String, dateTime: Pair<String, String>, onDateClick: () -> Unit, onTimeClick: () -> Unit) {
    Row(Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
        WebexText.PrimaryText(text = label, modifier = Modifier.weight(1f))
        WebexText.PrimaryText(text = dateTime.first, modifier = Modifier.clickable(onClick = onDateClick).padding(end = 16.dp))
        WebexText.PrimaryText(text = dateTime.second, modifier = Modifier.clickable(onClick = onTimeClick))
    }
}

@Composable
fun MeetingStart(dateTime: Pair<String, String>, onDateClick: () -> Unit, onTimeClick: () -> Unit) {
    DateTimeRow(stringResource(R.string.meeting_scheduler_start), dateTime, onDateClick, onTimeClick)
}

@Composable
fun MeetingEnd(dateTime: Pair<String, String>, onDateClick: () -> Unit, onTimeClick: () -> Unit) {
    DateTimeRow(stringResource(R.string.meeting_scheduler_end), dateTime, onDateClick, onTimeClick)
}

/**
 * An icon, a text and an optional second line; the row takes clicks only when [clickable] is set.
 */
@Composable
fun SchedulingItemWithLeadingIcon(
    modifier: Modifier,
    @DrawableRes iconId: Int,
    text: String,
    clickable: Boolean,
    onItemClick: () -> Unit,
    subText: String? = null
) {
    Row(
        modifier = (if (clickable) modifier.clickable(onClick = onItemClick) else modifier).padding(16.dp),
        verticalAlignment = Alignment.Top
    ) {
        Icon(
            painterResource(iconId),
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = WebexTeamsTheme.colors.themeTextColors.themeTextSecondaryNormal
        )
        Column(Modifier.padding(start = 16.dp)) {
            WebexText.PrimaryText(text = text)
            if (subText != null) WebexText.SecondaryText(text = subText)
        }
    }
}

@Composable
fun TimeZoneSelection(timeZone: String, clickable: Boolean, onItemClick: () -> Unit) {
    SchedulingItemWithLeadingIcon(Modifier.fillMaxWidth(), R.drawable.ic_location_regular, timeZone, clickable, onItemClick)
}

@Composable
fun AddRoom(rooms: List<MeetingInvitee>, onItemClick: () -> Unit) {
    SchedulingItemWithLeadingIcon(
        Modifier.fillMaxWidth(),
        R.drawable.ic_location_regular,
        stringResource(R.string.meeting_scheduler_add_room),
        true,
        onItemClick,
        rooms.takeIf { it.isNotEmpty() }?.joinToString { it.displayName }
    )
}

@Composable
fun MeetingLink(title: String, subTitle: String, canEdit: Boolean, onItemClick: () -> Unit) {
    SchedulingItemWithLeadingIcon(Modifier.fillMaxWidth(), R.drawable.ic_link_regular, title, canEdit, onItemClick, subTitle)
}

@Composable
fun Password(password: String, canEdit: Boolean, onItemClick: () -> Unit) {
    SchedulingItemWithLeadingIcon(
        Modifier.fillMaxWidth(),
        R.drawable.ic_lock_bold,
        stringResource(R.string.meeting_scheduler_password),
        canEdit,
        onItemClick,
        password
    )
}

/**
 * Shows up to [maxShownItems] invitees in [inviteeColumnNumber] columns; when there are more, the
 * last cell counts the rest. Tapping a cell calls [onInviteeItemClick]; the cells offer no remove
 * control, so [onInviteeItemRemove] is kept for callers only.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun Invitees(
    modifier: Modifier = Modifier,
    invitees: List<MeetingInvitee>,
    maxShownItems: Int,
    inviteeColumnNumber: Int = 2,
    onInviteeItemRemove: () -> Unit = {},
    onInviteeItemClick: () -> Unit = {}
) {
    BoxWithConstraints(modifier.fillMaxWidth().padding(start = 12.dp, end = 12.dp)) {
        val hasMore = invitees.size > maxShownItems
        val shown = invitees.take(if (hasMore) maxShownItems - 1 else maxShownItems)
        val itemWidth = maxWidth / inviteeColumnNumber - 0.5.dp
        FlowRow {
            shown.forEach { invitee ->
                Invitee(
                    Modifier.requiredWidth(itemWidth).padding(start = 4.dp, end = 4.dp).height(40.dp)
                        .clickable(onClick = onInviteeItemClick),
                    invitee
                )
            }
            if (hasMore) {
                InviteeMoreItem(
                    Modifier.requiredWidth(itemWidth).padding(start = 4.dp, end = 4.dp).height(40.dp),
                    inviteeMoreCount = invitees.size - shown.size,
                    onClick = onInviteeItemClick
                )
            }
        }
    }
}

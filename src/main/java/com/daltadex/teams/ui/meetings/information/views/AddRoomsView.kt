/*
 * Renders the rooms part of a meeting's information screen in two forms: a compact summary
 * (AddRoomsView) and a full list screen (RoomsScreenToolbar plus AddedRoomsScreen). The summary is
 * a header with an optional add link, an optional request-status banner and one summary row. The
 * list screen has one AddedRoom row per room, then a divider, the same optional banner and an
 * optional add link. Room data arrives as MeetingDetailsContact values, which carry name and RSVP
 * status. The list screen also takes MeetingInvitee values, paired with them by index.
 * getRSVPStatusDescription turns each status into text used in titles, subtitles and spoken
 * descriptions. No state is held here; clicks go back to caller lambdas or the item callback, and
 * sample builders feed the previews at the end.
 */
package com.daltadex.teams.ui.meetings.information.views

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.daltadex.scf.commonhead.models.FreeBusyStatus
import com.daltadex.scf.commonhead.models.MeetingDetailsContact
import com.daltadex.scf.commonhead.models.MeetingInvitee
import com.daltadex.scf.commonhead.models.MeetingRSVPStatus
import com.daltadex.scf.commonhead.models.MeetingRoomInfo
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.isNotEmptyOrBlank
import com.daltadex.teams.ui.meetings.information.AddRoomAcceptedItem
import com.daltadex.teams.ui.meetings.information.RoomsListFragment
import com.daltadex.teams.ui.meetings.information.headers.HyperLinkText
import com.daltadex.teams.ui.meetings.scheduling.MeetingRoomIcon
import com.daltadex.teams.ui.meetings.scheduling.getAddRoomSubtitleForSingleSelectedRoom
import com.daltadex.teams.ui.widget.CloseableToolbar
import com.daltadex.teams.ui.widget.WebexTheme
import com.daltadex.teams.ui.widget.getWebexColors
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.WebexDivider
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.ThemeType
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

/**
 * Lays out header, banner and summary row in that fixed order. canUpdateLocation only decides
 * whether the add link exists, and isRoomClickEnabled only decides whether the summary row reacts
 * to taps.
 */
@Composable
internal fun AddRoomsView(
    canUpdateLocation: Boolean,
    isRoomClickEnabled: Boolean,
    isRoomRequestForwarded: Boolean,
    meetingDetailsRooms: List<MeetingDetailsContact>,
    addRoomAction: () -> Unit,
    roomClickAction: () -> Unit
) {
    Column(
        Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        AddRoomsHeader(canUpdateLocation, addRoomAction)
        // The banner sits between the header and the summary row, and only while a room request is
        // forwarded.
        if(isRoomRequestForwarded) {
            AddRoomsStatus(Modifier.padding(top = 6.dp).fillMaxWidth())
        }
        AddRoomsSection(meetingDetailsRooms, isRoomClickEnabled, roomClickAction)
    }
}

/**
 * Resolves the two request-status strings through the current Context and passes both, with the
 * caller's modifier, to RoomStatusBanner.
 */
@Composable
fun AddRoomsStatus(modifier: Modifier = Modifier){
    val context = LocalContext.current
    val sendingText = context.getString(R.string.meeting_info_sending_room_request)
    val sentText = context.getString(R.string.meeting_info_room_request_sent)
    RoomStatusBanner(modifier, sendingText, sentText)
}

@Composable
fun AddRoomsHeader(canUpdateLocation: Boolean, addRoomAction: () -> Unit) {
    // SpaceBetween pushes the label to the start edge and the add link to the end edge of the
    // full-width row.
    Row(
        Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        WebexText.SecondaryText(
            text = stringResource(R.string.meeting_scheduler_add_room_label),
            fontSize = FontSize.MEDIUM,
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis
        )
        // Resolved outside the if, so the link's visible text (R.string.add) and its spoken
        // description come from different resources.
        val addRoom = stringResource(R.string.meeting_scheduler_add_room)
        if(canUpdateLocation) {
            HyperLinkText(
                text = stringResource(R.string.add),
                modifier = Modifier
                    .semantics { contentDescription = addRoom }
                    .testTag("meeting_information_add_room_header")
                    .clickable(onClick = addRoomAction)
            )
        }
    }
}

/**
 * Summary row: a one-line title and a one-line subtitle derived from the room list, plus an arrow
 * when there are several rooms. onRoomClick defaults to a no-op, so a caller may pass only the
 * click flag.
 */
@Composable
fun AddRoomsSection(
    meetingDetailsRooms: List<MeetingDetailsContact>,
    isClickEnabled: Boolean,
    onRoomClick: () -> Unit = {}
) {
    // clickable comes before padding in the chain, so the 16dp top padding is inside the tappable
    // area. With isClickEnabled false the row draws the same but ignores taps.
    Row(
        Modifier
            .testTag("meeting_information_added_room")
            .fillMaxWidth()
            .clickable(enabled = isClickEnabled, onClick = onRoomClick)
            .padding(top = 16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        Column(verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.Start) {
            WebexText.PrimaryText(
                text = getAddRoomTitle(meetingDetailsRooms),
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            WebexText.SecondarySubTitleText(
                text = getAddRoomSubtitle(meetingDetailsRooms),
                fontSize = FontSize.MEDIUM,
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
        // Example: one room or an empty list shows no arrow; two or more rooms add the arrow,
        // vertically centred against the text column.
        if (meetingDetailsRooms.size > 1) {
            Box(Modifier.align(Alignment.CenterVertically), contentAlignment = Alignment.TopStart) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_arrow_right_regular),
                    contentDescription = stringResource(R.string.meeting_scheduler_multiple_rooms),
                    modifier = Modifier.size(18.dp, 24.dp),
                    tint = WebexTeamsTheme.colors.themeTextColors.themeTextSecondaryNormal
                )
            }
        }
    }
}

/**
 * The title is a format resource filled with roomsCount, for example 3 for three rooms. In
 * dual-pane layout the toolbar takes the secondary grouped background, otherwise the primary one.
 */
@Composable
fun RoomsScreenToolbar(
    roomsCount: Int,
    isDualPane: Boolean = false,
    onNavigationClick: () -> Unit
) {
    val context = LocalContext.current
    val title = context.resources.getString(R.string.meeting_info_rooms_list_header_label, roomsCount)
    val backgroundColor = if(isDualPane) {
        getWebexColors().themeGroupedBackgroundColors.themeGroupedBackgroundSecondaryNormal
    }else{
        getWebexColors().themeGroupedBackgroundColors.themeGroupedBackgroundPrimaryNormal
    }
    CloseableToolbar(
        title = title,
        contentDescription = R.string.meeting_info_rooms_list_back_btn_accessibility,
        backgroundColor = backgroundColor,
        navigationClick = onNavigationClick,
        navigationIcon = R.drawable.ic_back_regular
    )
}

/**
 * Full list of rooms. meetingSchedulerRooms is read by the same index as meetingDetailsRooms, so
 * it must be at least as long, and the entries at one index must describe the same room. A null
 * callback leaves the rows inert.
 */
@Composable
internal fun AddedRoomsScreen(
    canUpdateLocation: Boolean,
    isRoomRequestForwarded: Boolean,
    meetingSchedulerRooms: List<MeetingInvitee>,
    meetingDetailsRooms: Array<MeetingDetailsContact>,
    callback: RoomsListFragment.OnItemClickCallback?,
    onAddRoomClick: () -> Unit,
) {
    Column(
        Modifier
            .fillMaxSize()
            .padding(PaddingValues(top = 12.dp, end = 4.dp, bottom = 8.dp)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        LazyColumn(Modifier.testTag("meeting_information_rooms_list")) {
            // The detail array alone decides how many rows exist. Scheduler entries past its
            // length are never read.
            itemsIndexed(meetingDetailsRooms) { index, meetingDetailRoom ->
                AddedRoom(
                    room = meetingSchedulerRooms[index],
                    meetingDetailRoom = meetingDetailRoom,
                    callback = callback
                )
            }
        }
        // A Spacer with no size of its own and 4dp padding on every side ends up 8dp tall. The one
        // below, with 8dp padding, gives a 16dp gap.
        Spacer(Modifier.padding(all = 4.dp).fillMaxWidth())
        WebexDivider.secondaryDivider()
        // Here the banner comes after the divider, below the list rather than above it.
        if(isRoomRequestForwarded) {
            AddRoomsStatus(Modifier.padding(start = 14.dp, top = 12.dp, end = 12.dp).fillMaxWidth())
        }
        Spacer(Modifier.padding(all = 8.dp).fillMaxWidth())
        // Unlike the header link, the visible text and the spoken description use the same
        // resource.
        val addRoom = stringResource(R.string.meeting_scheduler_add_room)
        if(canUpdateLocation) {
            HyperLinkText(
                text = stringResource(R.string.meeting_scheduler_add_room),
                modifier = Modifier.padding(start = 16.dp)
                    .semantics { contentDescription = addRoom }
                    .clickable(onClick = onAddRoomClick)
            )
        }
    }
}

/**
 * One 56dp row per room: icon, name, and an optional status line. Tapping hands the detail room to
 * callback.onItemClick, and nothing happens when callback is null. mergeDescendants with one
 * description built from name and status makes the row read as a single element.
 */
@Composable
fun AddedRoom(
    modifier: Modifier = Modifier,
    room: MeetingInvitee,
    meetingDetailRoom: MeetingDetailsContact,
    callback: RoomsListFragment.OnItemClickCallback?
) {
    val contentDescription = stringResource(
        R.string.meeting_info_added_room_accessibility,
        meetingDetailRoom.displayName, meetingDetailRoom.getRSVPStatusDescription())
    Row(
        modifier = modifier
            .height(56.dp)
            .padding(start = 16.dp)
            .fillMaxWidth()
            .clickable(
                onClick = { callback?.onItemClick(meetingDetailRoom) })
            .semantics(mergeDescendants = true) { this.contentDescription = contentDescription },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        MeetingRoomIcon(room)

        Column(
            Modifier.padding(start = 8.dp).weight(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            // Clearing the child's semantics stops the name from being announced a second time
            // apart from the row's merged description.
            WebexText.PrimaryText(
                text = meetingDetailRoom.displayName,
                modifier = Modifier.clearAndSetSemantics {},
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1,
            )
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Built from the detail room's status text and the scheduler room. It is drawn
                // only when isNotEmptyOrBlank returns true; otherwise the inner Row stays empty
                // and only the name shows.
                val subText = getAddRoomSubtitleForSingleSelectedRoom(meetingDetailRoom.getRSVPStatusDescription(), room)
                if (subText.isNotEmptyOrBlank()) {
                    WebexText.SecondaryText(
                        text = subText,
                        modifier = Modifier.clearAndSetSemantics {},
                        fontSize = FontSize.MEDIUM,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                }
            }
        }
    }
}

/**
 * Picks the summary title. An empty list gives the no-room string. The size <= 1 branch is reached
 * only with exactly one room, so first() always has an element and yields its display name. Two or
 * more rooms give the multiple-rooms format filled with the count, for example 4.
 */
@Composable
private fun getAddRoomTitle(meetingDetailsRooms: List<MeetingDetailsContact>): String {
    val context = LocalContext.current
    return when {
        meetingDetailsRooms.isEmpty() -> stringResource(R.string.meeting_info_no_room_added)
        (meetingDetailsRooms.size <= 1) -> meetingDetailsRooms.first().displayName
        else -> context.resources.getString(
            R.string.meeting_info_multiple_rooms_header, meetingDetailsRooms.size)
    }
}

/**
 * Builds the coloured summary subtitle. One room shows its own status. Several rooms show either
 * the all-accepted text or a count of non-accepted rooms with the first such room's status.
 * Accepted states use the secondary text colour; anything else uses the error colour.
 */
@Composable
private fun getAddRoomSubtitle(meetingDetailsRooms: List<MeetingDetailsContact>): AnnotatedString {
    val allRoomsAccepted = stringResource(R.string.meeting_info_all_rooms_accepted)
    val subtitleData =
        if (meetingDetailsRooms.size == 1) {
            val room = meetingDetailsRooms.first()
            val status = room.getRSVPStatusDescription()
            // Only Accept counts as accepted. None, Decline and Tentative all take the error
            // colour.
            if (room.meetingRSVPStatus == MeetingRSVPStatus.Accept) {
                AddRoomAcceptedItem(status,
                    WebexTeamsTheme.colors.themeTextColors.themeTextSecondaryNormal, status.length)
            } else {
                AddRoomAcceptedItem(status,
                    WebexTeamsTheme.colors.themeTextColors.themeTextErrorNormal, status.length)
            }
        } else if (meetingDetailsRooms.size > 1) {
            // all is checked first, so the non-accepted branch below always finds at least one
            // room for first().
            if (meetingDetailsRooms.all { it.meetingRSVPStatus == MeetingRSVPStatus.Accept }) {
                AddRoomAcceptedItem(allRoomsAccepted,
                    WebexTeamsTheme.colors.themeTextColors.themeTextSecondaryNormal, allRoomsAccepted.length)
            } else {
                // Example: rooms [Accept, Decline, Tentative] give a count of 2. The first
                // non-accepted room is the declined one, so the format gets 2 and the declined
                // text.
                val numberOfDeclinedRooms = meetingDetailsRooms.count { it.meetingRSVPStatus != MeetingRSVPStatus.Accept }
                val firstDeclinedRoom = meetingDetailsRooms.filter { it.meetingRSVPStatus != MeetingRSVPStatus.Accept }.first()
                val status = firstDeclinedRoom.getRSVPStatusDescription()
                val formatStatus = stringResource(R.string.meeting_info_room_not_accepted_format, numberOfDeclinedRooms, status)
                AddRoomAcceptedItem(formatStatus,
                    WebexTeamsTheme.colors.themeTextColors.themeTextErrorNormal, formatStatus.length)

            }
        } else null

    // An empty list leaves subtitleData null, and the builder returns an empty AnnotatedString.
    return buildAnnotatedString {
        subtitleData?.let { subtitle ->
            append(subtitle.subtitle)
            // Every branch passes the text's own length as endSpanIndex, so the colour spans the
            // whole subtitle.
            addStyle(SpanStyle(color = subtitle.color), 0, subtitle.endSpanIndex)
        }
    }
}

/**
 * Composable because it reads string resources. With no else branch, the when expression compiles
 * only because these four cases cover every MeetingRSVPStatus value.
 */
@Composable
fun MeetingDetailsContact.getRSVPStatusDescription(): String =
    when (this.meetingRSVPStatus) {
        MeetingRSVPStatus.None -> stringResource(R.string.LS_WaitingForResponse)
        MeetingRSVPStatus.Decline -> stringResource(R.string.LS_Declined)
        MeetingRSVPStatus.Tentative -> stringResource(R.string.LS_Tentative)
        MeetingRSVPStatus.Accept -> stringResource(R.string.LS_Accepted)
    }

/**
 * Sample accepted room used by the previews below.
 */
internal fun getMockDetailRoom() =
    MeetingDetailsContact().apply {
        isMeetingRoom = true
        meetingRSVPStatus = MeetingRSVPStatus.Accept
        displayName = "ROOM01-2-EXAMPLE"
    }

/**
 * Sample scheduler room with the same display name as the detail sample, so the list preview pairs
 * them at index 0.
 */
internal fun getMockSchedulerRoom() =
    MeetingInvitee().apply {
        isMeetingRoom = true
        freeBusyStatus = FreeBusyStatus.Free
        meetingRoomInfo = MeetingRoomInfo().apply {
            capacity = 6L
            cityName = "San Jose"
        }
        displayName = "ROOM01-2-EXAMPLE"
    }
/*
[region] Compose Preview
*/
@Preview(showBackground = true)
@Composable
fun NoRoomAddRoomsPreview(type: ThemeType = ThemeType.DARK) =
    Column(Modifier, Arrangement.Top, Alignment.Start) {
        WebexTheme(type) {
            // No rooms, clicks disabled, request forwarded: shows the no-room title, an empty
            // subtitle, the banner and no arrow.
            AddRoomsView(true,
                false,
                true,
                emptyList(),
                {},
                {})
        }
    }

@Preview(showBackground = true)
@Composable
fun SingleRoomAddRoomsPreview(type: ThemeType = ThemeType.DARK) =
    Column(Modifier, Arrangement.Top, Alignment.Start) {
        WebexTheme(type) {
            // One accepted room with no banner: the title is its name, and the subtitle is the
            // accepted text in the secondary colour.
            AddRoomsView(true,
                true,
                false,
                listOf(getMockDetailRoom()), {},
                {})
        }
    }

@Preview(showBackground = true)
@Composable
fun MultipleRoomsAddRoomsPreview(type: ThemeType = ThemeType.DARK) =
    Column(Modifier, Arrangement.Top, Alignment.Start) {
        WebexTheme(type) {
            // Two rooms, one tentative: the title carries the count 2, and the subtitle shows 1
            // non-accepted room in the error colour. The banner and arrow are both shown.
            AddRoomsView(true,
                true,
                true,
                listOf(getMockDetailRoom(), getMockDetailRoom().apply { meetingRSVPStatus = MeetingRSVPStatus.Tentative }), {},
                {})
        }
    }

@Preview(showBackground = true)
@Composable
fun AddedRoomsScreenPreview(type: ThemeType = ThemeType.DARK) =
    Column(Modifier, Arrangement.Top, Alignment.Start) {
        WebexTheme(type) {
            // One paired room with a null callback, so the row does nothing when tapped. Both the
            // banner and the add link are shown.
            AddedRoomsScreen(true,
                true,
                listOf(getMockSchedulerRoom()),
                arrayOf(getMockDetailRoom()),
                null,
                {})
        }
    }
/*
[endregion]
*/

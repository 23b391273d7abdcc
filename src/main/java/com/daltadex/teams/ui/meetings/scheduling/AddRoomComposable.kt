/*
 * Builds the screen for adding meeting rooms: a search field, search results with free/busy icons,
 * and the rooms already chosen, each of which has a delete menu. Typed text goes through the query
 * handlers to SearchViewModel. Its results, its search state and the schedule view model's
 * free/busy list are observed as Compose state. Both the result list and the chosen list look up
 * each room through getMeetingInviteeFromContact and then overlay free/busy with
 * updateRoomsWithFreeBusyStatus. Previews and fake-room builders at the end supply sample data for
 * design-time rendering.
 */
package com.daltadex.teams.ui.meetings.scheduling

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.daltadex.scf.commonhead.models.FreeBusyStatus
import com.daltadex.scf.commonhead.models.MeetingInvitee
import com.daltadex.scf.commonhead.models.QueryResult
import com.daltadex.teams.R
import com.daltadex.teams.appshared.ui.avatarColors
import com.daltadex.teams.appshared.utils.isEmptyOrBlank
import com.daltadex.teams.appshared.utils.isNotEmptyOrBlank
import com.daltadex.teams.ui.meetings.AddRoomContextMenuItemType
import com.daltadex.teams.ui.search.SearchViewModel
import com.daltadex.teams.ui.widget.AppBarButton
import com.daltadex.teams.ui.widget.CloseableToolbar
import com.daltadex.teams.ui.widget.getWebexColors
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.ThemeType
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import java.util.UUID

/**
 * Hosts the whole add-room flow; every user action is passed out through the callbacks, and
 * onCheckAvailabilityClick is the only one without a default.
 */
@Composable
fun AddRoomScreen(
    showAsDialog: Boolean = false,
    isDualPane: Boolean = false,
    searchViewModel: SearchViewModel,
    scheduleMeetingViewModel: MeetingScheduleViewModel,
    currentRooms: List<MeetingInvitee> = emptyList(),
    onRoomSelected: (MeetingInvitee) -> Unit = {},
    onRoomMenuClickAction: (AddRoomContextMenuItemType, MeetingInvitee) -> Unit = { _: AddRoomContextMenuItemType, _: MeetingInvitee -> },
    onRoomClickAction: (MeetingInvitee) -> Unit = {},
    onNavigationClick: () -> Unit = {},
    onCheckIconClicked: () -> Unit = {},
    onBack: () -> Unit = {},
    onCheckAvailabilityClick: () -> Unit,
) {
    // The first true branch wins, so a dialog gets the tertiary background even when isDualPane is
    // also true; the same color is passed to the toolbar so the two match.
    val backgroundColor = when {
        showAsDialog -> WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundSolidTertiaryNormal
        isDualPane -> WebexTeamsTheme.colors.themeGroupedBackgroundColors.themeGroupedBackgroundSecondaryNormal
        else -> WebexTeamsTheme.colors.themeGroupedBackgroundColors.themeGroupedBackgroundPrimaryNormal
    }

    // The handler is enabled, so it intercepts system back and calls onBack.
    BackHandler(true) {
        onBack()
    }

    // The Scaffold's paddingValues are applied to the Column below so content is not drawn under
    // the toolbar.
    Scaffold(
        topBar = {
            AddRoomToolbar(backgroundColor, onNavigationClick, onCheckIconClicked)
        },
        containerColor = backgroundColor
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The query lives in a saveable TextFieldValue, so the text and cursor survive
            // configuration changes; the same state object is handed to both handlers so they can
            // update it.
            val state = rememberSaveable(stateSaver = TextFieldValue.Saver) {
                mutableStateOf(TextFieldValue())
            }

            // Edits and clearing are routed through handler objects that receive both the text
            // state and the search view model.
            CommonScheduleComposable.SearchInput(
                searchedValue = state.value,
                hint = stringResource(id = R.string.meeting_scheduler_add_room_input_hint),
                textFieldTestTag = "meeting_scheduler_add_room_input",
                onSearchChange = AddRoomQueryChangeHandler(state, searchViewModel),
                onSearchCleared = AddRoomQueryClearAction(state, searchViewModel)
            )

            // The free/busy list starts empty, so rooms are drawn with their own status until the
            // schedule view model publishes results.
            val searchResult by searchViewModel.meetingRoomsSearchResult.observeAsState(emptyList())
            val freeBusyForSearchedResult by scheduleMeetingViewModel.meetingRoomsFreeBusyStatusSearchResult.observeAsState(
                emptyList()
            )
            // Before the search view model emits anything, the screen behaves as INITIAL and shows
            // no results area.
            val searchState by searchViewModel.meetingRoomsSearchState.observeAsState(initial = SearchViewModel.SearchState.INITIAL)

            // Only the completed states draw results; INITIAL, STARTED and any other state draw
            // nothing here.
            when (searchState) {
                // Deliberately empty: no spinner or list before a query is actually running.
                SearchViewModel.SearchState.INITIAL, SearchViewModel.SearchState.STARTED -> {
                }
                SearchViewModel.SearchState.IN_PROGRESS -> {
                    CommonScheduleComposable.SearchInProgress()
                }
                // The choice between the list and the empty message depends on searchResult, not
                // on which completed state arrived, so a COMPLETED_NO_RESULT with leftover items
                // still shows them.
                SearchViewModel.SearchState.COMPLETED, SearchViewModel.SearchState.COMPLETED_NO_RESULT -> {
                    // The free/busy lookup is requested from composition using the search hits'
                    // primaryResultId; its answer arrives through
                    // meetingRoomsFreeBusyStatusSearchResult, which is observed above.
                    if (searchResult.isNotEmpty()) {
                        val roomIds = searchResult.map { queryResult -> queryResult.primaryResultId }
                        scheduleMeetingViewModel.checkRoomFreeBusyStatus(roomIds)
                        SearchRoomResults(
                            scheduleMeetingViewModel = scheduleMeetingViewModel,
                            searchResult,
                            freeBusyForSearchedResult
                        ) { invitee ->
                            onRoomSelected(invitee)
                        }
                    } else {
                        // Shown for a completed search whose result list is empty.
                        CommonScheduleComposable.EmptySearchResults(emptySearchResultText = R.string.LS_SearchNoResultMeetingRooms)
                    }
                }
                else -> {
                }
            }

            // The chosen rooms appear only while the query is empty or blank. Typing any non-blank
            // character hides them in favor of search results.
            if (currentRooms.isNotEmpty() && state.value.text.isEmptyOrBlank()) {
                // Chosen rooms are keyed by contactId, unlike search hits, but both feed the same
                // free/busy request and share one observed result list.
                val roomIds = currentRooms.map { queryResult -> queryResult.contactId }
                scheduleMeetingViewModel.checkRoomFreeBusyStatus(roomIds)
                SelectedRooms(
                    scheduleMeetingViewModel,
                    currentRooms,
                    freeBusyForSearchedResult,
                    onRoomClickAction = onRoomClickAction,
                    onRoomMenuClickAction,
                    onCheckAvailabilityClick = onCheckAvailabilityClick
                )
            }
        }
    }
}

/**
 * Converts raw search hits into invitees and lists them with 20dp spacing; the test tag marks the
 * list for UI tests.
 */
@Composable
fun SearchRoomResults(
    scheduleMeetingViewModel: MeetingScheduleViewModel,
    searchResult: List<QueryResult>,
    freeBusyResult: List<MeetingInvitee>,
    onRoomSelected: (MeetingInvitee) -> Unit
) {
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .testTag("meeting_scheduler_add_room_search_result"),
        contentPadding = PaddingValues(
            start = 16.dp,
            top = 18.dp,
            end = 16.dp,
            bottom = 12.dp
        ),
        verticalArrangement = Arrangement.spacedBy(20.dp)
    ) {
        // Each hit is resolved to a MeetingInvitee by id and then given any matching free/busy
        // status; the list's order and size follow searchResult exactly.
        val rooms = searchResult.map { queryResult ->
            scheduleMeetingViewModel.getMeetingInviteeFromContact(queryResult.primaryResultId)
        }.updateRoomsWithFreeBusyStatus(freeBusyResult)
        // Index-based items: the index also becomes each row's test tag, for example webex_list_0
        // for the first room.
        items(rooms.size) {
            SearchResultsRoom(it, rooms[it], onRoomSelected)
        }
    }
}

/**
 * One search result row: room icon, free/busy dot, name and an optional capacity/city line,
 * clickable as a whole.
 */
@Composable
fun SearchResultsRoom(
    index: Int,
    room: MeetingInvitee,
    onRoomSelected: (MeetingInvitee) -> Unit
) {
    // A single spoken description combining name, capacity, city and free/busy text; the
    // children's own semantics are cleared below so the row is read once.
    val accessibilityText = stringResource(
        id = R.string.meeting_scheduler_add_room_searched_room_accessibility,
        room.displayName,
        room.meetingRoomInfo.capacity,
        room.meetingRoomInfo.cityName,
        room.getFreeBusyContentDescription()
    )
    // mergeDescendants plus the explicit contentDescription makes the row one accessibility node;
    // the click passes the room to onRoomSelected.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .testTag("webex_list_$index")
            .semantics(mergeDescendants = true) {
                contentDescription = accessibilityText
            }
            .clickable { onRoomSelected(room) },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        MeetingRoomIcon(room)
        CommonScheduleComposable.FreeBusyIcon(
            modifier = Modifier
                .padding(start = 12.dp)
                .align(Alignment.CenterVertically)
                .requiredSize(16.dp),
            iconId = room.getFreeBusyIconId(),
            iconColor = room.getFreeBusyIconColor()
        )
        Column(
            modifier = Modifier
                .padding(start = 8.dp)
                .weight(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            // Single line with ellipsis so long room names never push the subtitle or row height.
            WebexText.PrimaryText(
                text = room.displayName,
                Modifier.clearAndSetSemantics { },
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1
            )

            //Show capacity or city name or both if they are available
            if (room.meetingRoomInfo.capacity > 0 || room.meetingRoomInfo.cityName.isNotEmptyOrBlank()) {
                // The subtitle row is only composed when there is something to show, which avoids
                // an empty line under the name.
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The participant icon appears only with a positive capacity, so a room with
                    // only a city shows plain text.
                    if (room.meetingRoomInfo.capacity > 0) {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_participant_bold),
                            contentDescription = null,
                            modifier = Modifier
                                .padding(end = 6.dp)
                                .align(Alignment.CenterVertically)
                                .requiredSize(14.dp),
                            tint = WebexTeamsTheme.colors.themeTextColors.themeTextSecondaryNormal
                        )
                    }
                    // getSelectedRoomSubtitle picks the format; for example capacity 8 with no
                    // city yields "8", shown after the participant icon.
                    WebexText.SecondaryText(
                        text = room.getSelectedRoomSubtitle(),
                        modifier = Modifier.clearAndSetSemantics { },
                        fontSize = FontSize.MEDIUM,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
            }
        }
    }
}

/**
 * The default background lets previews call the toolbar without a color; the check button is the
 * toolbar's only action and calls onCheckIconClicked.
 */
@Composable
fun AddRoomToolbar(
    backgroundColor: Color = getWebexColors().themeGroupedBackgroundColors.themeGroupedBackgroundPrimaryNormal,
    onNavigationClick: () -> Unit,
    onCheckIconClicked: () -> Unit
) {
    CloseableToolbar(R.string.meeting_scheduler_add_room_label, R.string.cancel, backgroundColor,
        navigationClick = onNavigationClick,
        actions = {
            AppBarButton(R.drawable.ic_check_24, contentDescription = stringResource(id = R.string.ok),
                onClick = onCheckIconClicked)
        }
    )
}

/**
 * Lists the rooms already chosen under a header, each with a context menu, followed by a Check
 * availability button as the last list item.
 */
@Composable
fun SelectedRooms(
    scheduleMeetingViewModel: MeetingScheduleViewModel,
    selectedRooms: List<MeetingInvitee>,
    freeBusyResult: List<MeetingInvitee>,
    onRoomClickAction: (MeetingInvitee) -> Unit,
    onAddRoomMenuClickAction: (AddRoomContextMenuItemType, MeetingInvitee) -> Unit,
    onCheckAvailabilityClick: () -> Unit
) {
    Column(
        modifier = Modifier.padding(
            start = 16.dp,
            top = 13.dp,
            end = 0.dp,
            bottom = 7.dp
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The header has a fixed 24dp height and 14dp gap; its test tag lets UI tests find the
        // section.
        WebexText.PrimaryText(
            text = stringResource(id = R.string.meeting_scheduler_selected_rooms),
            Modifier
                .padding(bottom = 14.dp)
                .fillMaxWidth()
                .height(24.dp)
                .testTag("meeting_scheduler_selected_rooms_header")
                .semantics { }
        )

        // fillMaxSize lets this list take the remaining height of the parent column.
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .testTag("webex_list_meeting_scheduler_selected_room")
        ) {
            // Rooms are re-resolved by contactId and overlaid with free/busy, so the row shows the
            // view model's current data rather than the passed invitee objects.
            val rooms = selectedRooms.map { invitee ->
                scheduleMeetingViewModel.getMeetingInviteeFromContact(invitee.contactId)
            }.updateRoomsWithFreeBusyStatus(freeBusyResult)
            // The menu lambda captures the index so a menu choice reports the room on that row
            // together with the chosen action.
            items(rooms.size) {
                SelectedRoom(room = rooms[it],
                    onRoomClickAction = onRoomClickAction,
                    onMenuClickAction = { type ->
                        onAddRoomMenuClickAction(type, rooms[it])
                    })
            }
            // Placed inside the LazyColumn, the button scrolls with the rooms and always follows
            // the last one.
            item {
                CheckAvailabilityButton(onCheckAvailabilityClick = onCheckAvailabilityClick)
            }
        }
    }
}

/**
 * An outlined secondary button with 18dp above and 16dp below; the caller's modifier is applied
 * before that padding.
 */
@Composable
internal fun CheckAvailabilityButton(modifier: Modifier = Modifier, onCheckAvailabilityClick: () -> Unit) {
    WebexButton.SecondaryOutlinedButton(
        onClick = onCheckAvailabilityClick,
        modifier = modifier.padding(top = 18.dp, bottom = 16.dp),
        text = stringResource(id = R.string.meeting_scheduler_check_availability)
    )
}

/**
 * A chosen-room row, fixed at 48dp tall, that adds a trailing more-menu to the same layout used
 * for search results.
 */
@Composable
fun SelectedRoom(
    modifier: Modifier = Modifier,
    room: MeetingInvitee,
    onRoomClickAction: (MeetingInvitee) -> Unit,
    onMenuClickAction: (AddRoomContextMenuItemType) -> Unit,
) {
    val accessibilityText = stringResource(
        id = R.string.meeting_scheduler_add_room_searched_room_accessibility,
        room.displayName,
        room.meetingRoomInfo.capacity,
        room.meetingRoomInfo.cityName,
        room.getFreeBusyContentDescription()
    )
    // The caller's modifier comes first, so extra modifiers are applied before the fixed height,
    // width and click handling.
    Row(
        modifier = modifier
            .height(48.dp)
            .fillMaxWidth()
            .semantics(mergeDescendants = true) {
                contentDescription = accessibilityText
            }
            .clickable { onRoomClickAction(room) },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        MeetingRoomIcon(room)
        CommonScheduleComposable.FreeBusyIcon(
            modifier = Modifier
                .padding(start = 12.dp)
                .align(Alignment.CenterVertically)
                .requiredSize(16.dp),
            iconId = room.getFreeBusyIconId(),
            iconColor = room.getFreeBusyIconColor()
        )
        Column(
            modifier = Modifier
                .padding(start = 8.dp)
                .weight(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            WebexText.PrimaryText(
                text = room.displayName,
                Modifier.clearAndSetSemantics { },
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1
            )

            //Show capacity or city name or both if they are available
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // As in search results, the icon needs a positive capacity.
                if (room.meetingRoomInfo.capacity > 0) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_participant_bold),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(end = 6.dp)
                            .align(Alignment.CenterVertically)
                            .requiredSize(14.dp),
                        tint = WebexTeamsTheme.colors.themeTextColors.themeTextSecondaryNormal
                    )
                }
                // Unlike the search row, the subtitle row is always composed here; the text itself
                // is skipped when blank, so a room with neither value shows only the name.
                val subtitle = room.getSelectedRoomSubtitle()
                if (subtitle.isNotEmptyOrBlank()) {
                    WebexText.SecondaryText(
                        text = subtitle,
                        Modifier.clearAndSetSemantics { },
                        fontSize = FontSize.MEDIUM,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
            }
        }
        // The menu gets its option list and a label function, and reports the chosen option to
        // onMenuClickAction.
        CommonScheduleComposable.MoreMenu(menuOptions = getRoomContextMenuOptions(), onClickAction = onMenuClickAction) { option ->
            getTextForAddRoomMenuOption(option)
        }
    }
}

/**
 * Composable because the combined case reads a string resource.
 */
@Composable
private fun MeetingInvitee.getSelectedRoomSubtitle(): String {
    // Four cases: capacity 10 and city "A" use the format resource; capacity 10 alone gives "10";
    // city "A" alone gives "A"; capacity 0 and a blank city give an empty string.
    return if (meetingRoomInfo.capacity > 0 && meetingRoomInfo.cityName.isNotEmptyOrBlank()) {
        stringResource(
            R.string.meeting_scheduler_selected_room_capacity_format,
            meetingRoomInfo.capacity,
            meetingRoomInfo.cityName
        )
    } else if (meetingRoomInfo.capacity > 0)
        meetingRoomInfo.capacity.toString()
    else if (meetingRoomInfo.cityName.isNotEmptyOrBlank())
        meetingRoomInfo.cityName
    else ""
}

/**
 * The subtitle of a room added to a meeting: its RSVP status, then its capacity and city when they
 * are known. Blank parts are left out.
 */
@Composable
internal fun getAddRoomSubtitleForSingleSelectedRoom(
    rsvpStatusDescription: String,
    room: MeetingInvitee
): String =
    listOf(rsvpStatusDescription, room.getSelectedRoomSubtitle())
        .filter { it.isNotEmptyOrBlank() }
        .joinToString(", ")

/**
 * Maps a menu type to its label for MoreMenu.
 */
@Composable
internal fun getTextForAddRoomMenuOption(type: AddRoomContextMenuItemType) : String {
    // Used as an expression, this when must cover every menu type, so adding a type requires a
    // branch here.
    return when(type) {
        AddRoomContextMenuItemType.DeleteRoom -> stringResource(id = R.string.meeting_scheduler_room_delete_menu_option)
    }
}

/**
 * A 32dp circular avatar whose glyph tells apart rooms with and without a video device.
 */
@Composable
fun MeetingRoomIcon(room: MeetingInvitee) {
    // contentAlignment is TopStart, but the icon's own align(Center) places it in the middle.
    Box(modifier = Modifier
        .size(32.dp)
        .background(
            color = avatarColors.avatarColorAvatarBackgroundDefault,
            shape = CircleShape
        ),
        contentAlignment = Alignment.TopStart
    ) {
        // fillMaxSize(0.5f) makes the glyph 16dp inside the 32dp circle; it has no description
        // because the row supplies the spoken text.
        Icon(
            painter = painterResource(
                id = if (room.meetingRoomInfo.hasDevice)
                    R.drawable.ic_generic_device_video_bold
                else R.drawable.ic_no_devices_bold
            ),
            contentDescription = null,
            modifier = Modifier
                .fillMaxSize(0.5f)
                .align(Alignment.Center),
            tint = avatarColors.avatarColorAvatarText
        )
    }
}

/**
 * Despite its name, this preview only renders the toolbar in the dark theme.
 */
@Preview(name = "DarkModeForAddRoomScreen", group = "add_room",
    showBackground = true,
    backgroundColor = 0xFF000000)
@Composable
private fun PreviewAddRoomScreen() {
    WebexTeamsTheme(themeType = ThemeType.DARK) {
        AddRoomToolbar(onNavigationClick = {}, onCheckIconClicked = {})
    }
}

/**
 * Renders the chosen-room list with five fake rooms and no free/busy data, so each row keeps the
 * fake room's own status.
 */
@Preview(name = "SelectedRoomsWithItems", group = "selected_room",
    showBackground = true,
    backgroundColor = 0xFF000000)
@Composable
fun PreviewSelectedRooms() {
    // Rooms are named "Room _1" to "Room _5", with a space before the underscore as the template
    // produces.
    val rooms = createFakeRooms(5)
    WebexTeamsTheme(themeType = ThemeType.DARK) {
        SelectedRooms(
            FakeScheduleMeetingViewModel(),
            selectedRooms = rooms,
            freeBusyResult = emptyList(),
            onRoomClickAction = {},
            onAddRoomMenuClickAction = { _: AddRoomContextMenuItemType, _: MeetingInvitee ->  },
            onCheckAvailabilityClick = {}
        )
    }
}

/**
 * Shows one chosen row; the trailing lambda is the menu callback.
 */
@Preview(name = "SelectedRoom", group = "selected_room",
    showBackground = true,
    backgroundColor = 0xFF000000)
@Composable
fun PreviewSelectedRoom() {
    WebexTeamsTheme(themeType = ThemeType.DARK) {
        SelectedRoom(room = createFakeRoom(), onRoomClickAction = { }) { }
    }
}

/**
 * Shows one search row in the default theme at index 0.
 */
@Preview(name = "PreviewSearchResultsRoom", group = "search_room",
    showBackground = true
)
@Composable
private fun PreviewSearchResultsRoom() {
    WebexTeamsTheme {
        SearchResultsRoom(0, createFakeRoom(), {})
    }
}

/**
 * The menu currently offers only delete; the order of this list is the order of the menu entries.
 */
private fun getRoomContextMenuOptions(): List<AddRoomContextMenuItemType> {
    val options = ArrayList<AddRoomContextMenuItemType>()
    options.add(AddRoomContextMenuItemType.DeleteRoom)
    return options
}

/**
 * Builds inviteesCount fake rooms for previews; a count of zero or below gives an empty list
 * because the range 1..n is then empty.
 */
internal fun createFakeRooms(inviteesCount: Int, baseName: String = "Room") : List<MeetingInvitee> {
    val inviteeList = ArrayList<MeetingInvitee>()
    // Numbering starts at 1, so names run from _1 to _inviteesCount.
    for(i in 1..inviteesCount)
        inviteeList.add(createFakeRoom("$baseName _$i"))
    return inviteeList
}

/**
 * Each call creates a separate room marked as a meeting room; the default status is drawn again at
 * random per call, so previews can differ between renders.
 */
internal fun createFakeRoom(displayName: String = "Room 01",
                   showFreeBusyStatus: Boolean = true,
                   freeBusyStatus: FreeBusyStatus = FreeBusyStatus.values().random()) : MeetingInvitee{
    // Fields left unset keep MeetingInvitee's defaults, such as the meeting room info used for
    // capacity and city.
    val invitee = MeetingInvitee().apply {
        isMeetingRoom = true
        // A random contactId makes each fake room distinct when free/busy entries are matched by
        // id.
        contactId = UUID.randomUUID()
        this.displayName = displayName
        this.showFreebusyStatus = showFreeBusyStatus
        this.freeBusyStatus = freeBusyStatus
    }
    return invitee
}

/**
 * Returns the rooms in the same order and number, overlaying free/busy from entries with the same
 * contactId.
 */
fun List<MeetingInvitee>.updateRoomsWithFreeBusyStatus(
    freeBusyResult: List<MeetingInvitee>,
) : List<MeetingInvitee> {
    val result = mutableListOf<MeetingInvitee>()
    // The invitees are changed in place and the same objects are added to the result, so the
    // receiver list sees the new status too.
    for(invitee in this) {
        // Matching is by contactId; if several entries share an id, find takes the first, so that
        // entry's status wins.
        val freeBusyInvitee = freeBusyResult.find { it.contactId == invitee.contactId }
        // With no match the invitee is left untouched, keeping whatever showFreebusyStatus and
        // status it already had.
        freeBusyInvitee?.let {
            invitee.showFreebusyStatus = true
            invitee.freeBusyStatus = it.freeBusyStatus
        }
        // Every invitee is added whether or not it matched, so nothing is filtered out.
        result.add(invitee)
    }
    return result
}

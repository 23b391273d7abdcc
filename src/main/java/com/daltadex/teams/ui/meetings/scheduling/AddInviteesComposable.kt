/*
 * Builds the Compose screen for adding meeting invitees: a search field sends each query to
 * `SearchViewModel`, and the screen renders the merged people, bot and unknown results according
 * to the view model's search state. Picking a result reports it to the caller and clears the
 * search. When the query is blank, the caller's current invitees are listed instead, each with a
 * free/busy icon, a host or cohost label and a context menu whose options come from the invitee's
 * flags. Shared helpers map `FreeBusyStatus` to an icon and a color. Preview functions use sample
 * builders that create invitees with random UUIDs and random statuses.
 */
package com.daltadex.teams.ui.meetings.scheduling

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LiveData
import com.daltadex.scf.commonhead.models.Avatar
import com.daltadex.scf.commonhead.models.FreeBusyStatus
import com.daltadex.scf.commonhead.models.MeetingInvitee
import com.daltadex.scf.commonhead.models.QueryResult
import com.daltadex.teams.R
import com.daltadex.teams.appshared.ui.widget.AvatarImage
import com.daltadex.teams.appshared.utils.isEmptyOrBlank
import com.daltadex.teams.ui.avatars.AvatarViewModel
import com.daltadex.teams.ui.meetings.InviteeContextMenuItemType
import com.daltadex.teams.ui.search.SearchViewModel
import com.daltadex.teams.ui.widget.AppBarButton
import com.daltadex.teams.ui.widget.CloseableToolbar
import com.daltadex.teams.ui.widget.getWebexColors
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.ThemeType
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.combineWithNotNull
import java.util.UUID

/**
 * The caller owns the invitee list and every action. This screen keeps only the query text, and it
 * reads the results and the search state from `searchPeopleViewModel`. A selection is passed out
 * through `onInviteeSelected`, and the caller is expected to send back an updated
 * `currentInvitees`.
 */
@Composable
fun AddInviteesScreen(
    showAsDialog: Boolean = false,
    isDualPane: Boolean = false,
    avatarViewModel: AvatarViewModel,
    searchPeopleViewModel: SearchViewModel,
    currentInvitees: List<MeetingInvitee> = emptyList(),
    onInviteeSelected: (MeetingInvitee) -> Unit = {},
    onInviteeMenuClickAction: (InviteeContextMenuItemType, MeetingInvitee) -> Unit = { _, _ -> },
    onNavigationClick: () -> Unit = {},
    onAppIconClicked: () -> Unit = {},
    onBack: () -> Unit = {},
) {
    // `showAsDialog` is checked before `isDualPane`, so if both are true the tertiary dialog
    // background is used. The same color goes to both the toolbar and the `Scaffold` so that they
    // match.
    val backgroundColor =
        when {
            showAsDialog -> WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundSolidTertiaryNormal
            isDualPane -> WebexTeamsTheme.colors.themeGroupedBackgroundColors.themeGroupedBackgroundSecondaryNormal
            else -> WebexTeamsTheme.colors.themeGroupedBackgroundColors.themeGroupedBackgroundPrimaryNormal
        }

    // The system back gesture goes to `onBack`. This is separate from `onNavigationClick`, which
    // the toolbar's close button uses.
    BackHandler(onBack = onBack)

    Scaffold(
        topBar = { AddInviteesToolbar(backgroundColor, onNavigationClick, onAppIconClicked) },
        containerColor = backgroundColor
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
        ) {
            // `TextFieldValue.Saver` lets the query text and its selection survive recreation of
            // the activity.
            val state = rememberSaveable(stateSaver = TextFieldValue.Saver) { mutableStateOf(TextFieldValue()) }
            val hint = stringResource(R.string.meeting_scheduler_add_invitees_input_hint)

            // Each edit stores the new value and starts a search with its raw text. Clearing
            // resets the local value first and then calls `clearSearchResult` and
            // `resetSearchState` on the view model, in that order.
            CommonScheduleComposable.SearchInput(
                searchedValue = state.value,
                hint = hint,
                textFieldTestTag = "meeting_scheduler_add_invitees_input",
                onSearchChange = { query ->
                    state.value = query
                    searchPeopleViewModel.search(query.text)
                },
                onSearchCleared = {
                    state.value = TextFieldValue()
                    searchPeopleViewModel.clearSearchResult()
                    searchPeopleViewModel.resetSearchState()
                }
            )

            // People/bot results followed by the unknown (e.g. e-mail) results
            val searchResult by combineWithNotNull(
                searchPeopleViewModel.peopleAndBotsSearchResult,
                searchPeopleViewModel.unknownSearchResult,
            ) { peopleAndBots, unknown -> peopleAndBots + unknown }
                .observeAsState(emptyList())

            // The search state is observed separately from the results. It starts at `INITIAL`, so
            // nothing is drawn below the input until the view model emits a state.
            val searchState by searchPeopleViewModel
                .peopleAndBotSearchState
                .observeAsState(initial = SearchViewModel.SearchState.INITIAL)

            // Both completed states check the merged list rather than trusting the state alone.
            // The list also includes unknown results, so `COMPLETED_NO_RESULT` with no people but
            // one unknown entry still gives a list of size 1, and `SearchResults` is shown.
            when (searchState) {
                SearchViewModel.SearchState.COMPLETED,
                SearchViewModel.SearchState.COMPLETED_NO_RESULT,
                -> {
                    if (searchResult.isNotEmpty()) {
                        // The caller is told about the invitee first. After that, the query and
                        // the search are cleared, so on the next composition the blank query
                        // brings back the selected-invitees list.
                        val onResultSelected: (MeetingInvitee) -> Unit = { invitee ->
                            onInviteeSelected(invitee)
                            state.value = TextFieldValue()
                            searchPeopleViewModel.clearSearchResult()
                            searchPeopleViewModel.resetSearchState()
                        }
                        SearchResults(avatarViewModel, searchResult, onResultSelected)
                    } else {
                        CommonScheduleComposable.EmptySearchResults()
                    }
                }

                // While a search is `IN_PROGRESS`, only the shared in-progress composable is shown
                // in place of any results.
                SearchViewModel.SearchState.IN_PROGRESS -> CommonScheduleComposable.SearchInProgress()

                // `INITIAL`, `STARTED` and any other state draw nothing in the results area.
                SearchViewModel.SearchState.INITIAL,
                SearchViewModel.SearchState.STARTED,
                -> { }

                else -> { }
            }

            // The selected invitees are shown only when there is at least one and the query is
            // empty or blank. Typing a query therefore hides them and leaves room for the results.
            if (currentInvitees.isNotEmpty()) {
                if (state.value.text.isEmptyOrBlank()) {
                    SelectedInvitees(avatarViewModel, currentInvitees, onInviteeMenuClickAction)
                }
            }
        }
    }
}

/**
 * The default background matches the one `AddInviteesScreen` uses when it is neither a dialog nor
 * dual-pane. The close button uses the cancel text as its description, and the check button calls
 * `onAppIconClicked`.
 */
@Composable
fun AddInviteesToolbar(
    backgroundColor: Color = getWebexColors().themeGroupedBackgroundColors.themeGroupedBackgroundPrimaryNormal,
    onNavigationClick: () -> Unit,
    onAppIconClicked: () -> Unit,
) {
    CloseableToolbar(
        titleId = R.string.meeting_scheduler_add_invitees_label,
        contentDescription = R.string.cancel,
        backgroundColor = backgroundColor,
        navigationClick = onNavigationClick
    ) {
        AppBarButton(
            iconId = R.drawable.ic_check_24,
            contentDescription = stringResource(R.string.ok),
            onClick = onAppIconClicked,
        )
    }
}

@Composable
fun SearchResults(
    avatarViewModel: AvatarViewModel,
    searchResult: List<QueryResult>,
    onInviteeSelected: (MeetingInvitee) -> Unit,
) {
    val contentPadding = PaddingValues(
        start = 16.dp,
        top = 18.dp,
        end = 16.dp,
        bottom = 12.dp
    )

    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .testTag("meeting_scheduler_add_invitees_search_result"),
        contentPadding = contentPadding,
        verticalArrangement = Arrangement.spacedBy(20.dp)
    ) {
        // Every `QueryResult` is converted to a `MeetingInvitee` inside the lazy content lambda.
        // The conversion runs again whenever this content recomposes, and the result is what gets
        // passed back on selection.
        val invitees = searchResult.map { it.toMeetingInvitee() }

        itemsIndexed(invitees) { index, invitee ->
            SearchResultsInvitee(
                index,
                invitee = invitee,
                avatar = getMeetingInviteeAvatar(avatarViewModel, invitee),
                onInviteeSelected = onInviteeSelected
            )
        }
    }
}

/**
 * The whole row is clickable and passes back the invitee it was built from. `itemsIndexed` counts
 * from zero, so the third result gets the tag `webex_list_2`. The name stays on one line and is
 * cut off with an ellipsis.
 */
@Composable
fun SearchResultsInvitee(
    index: Int,
    invitee: MeetingInvitee,
    avatar: LiveData<Avatar>,
    onInviteeSelected: (MeetingInvitee) -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .testTag("webex_list_$index")
            .clickable { onInviteeSelected(invitee) },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        AvatarImage(avatar, Modifier.size(40.dp), false)
        WebexText.PrimaryText(
            text = invitee.displayName,
            modifier = Modifier.padding(start = 16.dp),
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1
        )
    }
}

/**
 * This shows an "Added" header above a lazy list of invitees. Each row's menu lambda captures its
 * own invitee, so `onInviteeMenuClickAction` receives both the chosen menu type and the invitee it
 * belongs to.
 */
@Composable
fun SelectedInvitees(
    avatarViewModel: AvatarViewModel,
    selectedInvitees: List<MeetingInvitee>,
    onInviteeMenuClickAction: (InviteeContextMenuItemType, MeetingInvitee) -> Unit,
) {
    val contentPadding = PaddingValues(
        start = 16.dp,
        top = 13.dp,
        end = 0.dp,
        bottom = 7.dp
    )
    Column(
        modifier = Modifier.padding(contentPadding)
    ) {
        WebexText.PrimaryText(
            text = stringResource(R.string.added),
            modifier = Modifier
                .padding(bottom = 14.dp)
                .fillMaxWidth()
                .height(24.dp)
                .testTag("meeting_scheduler_selected_invitees_header")
        )

        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .testTag("webex_list_meeting_scheduler_selected_invitee")
        ) {
            itemsIndexed(selectedInvitees) { _, invitee ->
                SelectedInvitee(
                    invitee = invitee,
                    avatar = getMeetingInviteeAvatar(avatarViewModel, invitee),
                    onMenuClickAction = { type ->
                        onInviteeMenuClickAction(type, invitee)
                    }
                )
            }
        }
    }
}

/**
 * This draws one selected invitee in a row 48dp high: avatar, free/busy icon, name with an
 * optional role label, and a trailing menu. The name column has weight 1, so it takes up the space
 * left over and the menu stays at the end of the row.
 */
@Composable
fun SelectedInvitee(
    modifier: Modifier = Modifier,
    invitee: MeetingInvitee,
    avatar: LiveData<Avatar>,
    onMenuClickAction: (InviteeContextMenuItemType) -> Unit,
) {
    Row(
        modifier = modifier
            .height(48.dp)
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        AvatarImage(avatar, Modifier.size(32.dp), false)
        // When `showFreebusyStatus` is false, both the icon and the color fall back to the unknown
        // state. The content description still uses the actual `freeBusyStatus` string, whichever
        // value is shown.
        CommonScheduleComposable.FreeBusyIcon(
            Modifier
                .padding(start = 12.dp)
                .align(Alignment.CenterVertically)
                .requiredSize(16.dp),
            getFreeBusyIconId(invitee.showFreebusyStatus, invitee.freeBusyStatus),
            invitee.freeBusyStatus.toString(),
            getFreeBusyIconColor(if (invitee.showFreebusyStatus) invitee.freeBusyStatus else FreeBusyStatus.Unknown)
        )

        Column(
            modifier = Modifier
                .padding(start = 8.dp)
                .weight(1f),
            verticalArrangement = Arrangement.Center,
        ) {
            WebexText.PrimaryText(
                text = invitee.displayName,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1
            )

            // Organizer is checked before cohost, so an invitee flagged as both shows only the
            // Host label.
            if (invitee.isOrganizer) {
                WebexText.SecondaryText(
                    text = stringResource(R.string.LS_Host),
                    fontSize = FontSize.SMALL
                )
            } else if (invitee.isCohost) {
                WebexText.SecondaryText(
                    text = stringResource(R.string.LS_Cohost),
                    fontSize = FontSize.SMALL
                )
            }
        }

        // The menu options come from the invitee's flags. The text for each option is looked up
        // when the menu asks for it, through `getTextForMenuOption`.
        CommonScheduleComposable.MoreMenu(
            menuOptions = getInviteeContextMenuOptions(invitee),
            onClickAction = onMenuClickAction,
            textForMenuOption = { menuItem ->
                getTextForMenuOption(menuItem)
            }
        )
    }
}

/**
 * This is a compact row with no avatar and no click handling. It uses the same hidden-status
 * fallback for the icon and its color as `SelectedInvitee`.
 */
@Composable
fun Invitee(modifier: Modifier = Modifier, invitee: MeetingInvitee) {
    Row(
        modifier = modifier.testTag("meeting_scheduler_invitee_row_item"),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        CommonScheduleComposable.FreeBusyIcon(
            Modifier
                .align(Alignment.CenterVertically)
                .size(16.dp, 16.dp),
            getFreeBusyIconId(invitee.showFreebusyStatus, invitee.freeBusyStatus),
            invitee.freeBusyStatus.toString(),
            getFreeBusyIconColor(if (invitee.showFreebusyStatus) invitee.freeBusyStatus else FreeBusyStatus.Unknown)
        )

        WebexText.PrimaryText(
            text = invitee.displayName,
            modifier = Modifier.padding(start = 10.dp),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}

/**
 * The whole row is clickable. The count is inserted into the `more_count_text` format string, so
 * 10 and 100 appear in the preview below as two formatted labels.
 */
@Composable
fun InviteeMoreItem(
    modifier: Modifier = Modifier,
    inviteeMoreCount: Int,
    onClick: () -> Unit = {},
) {
    Row(
        modifier = modifier
            .clickable { onClick() }
            .testTag("meeting_scheduler_invitee_more_item"),
        verticalAlignment = Alignment.CenterVertically
    ) {
        WebexText.PrimaryText(text = stringResource(R.string.more_count_text, inviteeMoreCount))
    }
}

@MultiThemePreviews
@Composable
private fun PreviewAddInviteesScreen() {
    WebexTeamsTheme(ThemeType.DARK) {
        addInviteesScreenSample()
    }
}

/**
 * The sample objects are changed in place. Index 0 becomes the organizer and index 1 a cohost, so
 * the preview shows both the Host and Cohost labels.
 */
@MultiThemePreviews
@Composable
fun PreviewSelectedInvitees() {
    val invitees = createMeetingInvitees(5)
    invitees[0].isOrganizer = true
    invitees[1].isCohost = true
    WebexTeamsTheme(ThemeType.DARK) {
        SelectedInvitees(
            avatarViewModel = FakeAvatarViewModel(),
            selectedInvitees = invitees,
            onInviteeMenuClickAction = { _, _ -> }
        )
    }
}

@MultiThemePreviews
@Composable
fun PreviewSelectedInvitee() {
    WebexTeamsTheme(ThemeType.DARK) {
        selectedInviteeSample()
    }
}

@MultiThemePreviews
@Composable
private fun PreviewInviteeMoreItem() {
    val modifier = Modifier
        .padding(start = 4.dp, end = 4.dp)
        .height(40.dp)
    WebexTeamsTheme(ThemeType.DARK) {
        Column() {
            InviteeMoreItem(modifier, inviteeMoreCount = 10)
            InviteeMoreItem(modifier, inviteeMoreCount = 100)
        }
    }
}

@MultiThemePreviews
@Composable
private fun PreviewInvitees() {
    val modifier = Modifier
        .padding(start = 4.dp, end = 4.dp)
        .height(40.dp)
    val invitees = createMeetingInvitees(5)
    WebexTeamsTheme(ThemeType.DARK) {
        Column() {
            for (invitee in invitees) {
                Invitee(modifier, invitee)
            }
        }
    }
}

@MultiThemePreviews
@Composable
private fun PreviewSearchForInviteesInput() {
    WebexTeamsTheme {
        searchInputSample()
    }
}

/**
 * This builds five results, each with a random UUID and a numbered display name, so that
 * `SearchResults` has data to map to invitees.
 */
@MultiThemePreviews
@Composable
private fun PreviewSearchResults() {
    val avatarViewModel = FakeAvatarViewModel()
    val searchResult = mutableListOf<QueryResult>()
    for (i in 1..5) {
        val contact = QueryResult()
        contact.primaryResultId = UUID.randomUUID()
        contact.primaryDisplayInfo = "Test User _$i"
        searchResult.add(contact)
    }
    WebexTeamsTheme {
        SearchResults(avatarViewModel, searchResult, onInviteeSelected = {})
    }
}

@MultiThemePreviews
@Composable
private fun PreviewSearchResultsInvitee() {
    WebexTeamsTheme {
        searchResultsInviteeSample()
    }
}

@MultiThemePreviews
@Composable
private fun PreviewSearchResultsInviteeByEmail() {
    WebexTeamsTheme {
        searchResultsInviteeByEmailSample()
    }
}

@MultiThemePreviews
@Composable
private fun PreviewEmptySearchResults() {
    WebexTeamsTheme {
        CommonScheduleComposable.EmptySearchResults()
    }
}

@MultiThemePreviews
@Composable
private fun PreviewSearchInProgress() {
    WebexTeamsTheme {
        CommonScheduleComposable.SearchInProgress()
    }
}

/**
 * Names are numbered from 1. A count of 3 gives "Test User _1" through "Test User _3", and a count
 * of 0 or less gives an empty list because the range is empty.
 */
internal fun createMeetingInvitees(
    inviteesCount: Int,
    baseName: String = "Test User"
): List<MeetingInvitee> {
    val invitees = mutableListOf<MeetingInvitee>()

    for (i in 1..inviteesCount) {
        invitees.add(createMeetingInvitee(displayName = "$baseName _$i"))
    }
    return invitees
}

/**
 * By default each call picks a random `FreeBusyStatus` and always creates a fresh random
 * `contactId`, so preview output can change between renders. `isCohost` is never set here.
 */
internal fun createMeetingInvitee(
    displayName: String = "Jamie Rowan",
    isOrganizer: Boolean = false,
    showFreeBusyStatus: Boolean = true,
    freeBusyStatus: FreeBusyStatus = FreeBusyStatus.values().random(),
): MeetingInvitee {
    val invitee = MeetingInvitee()
    invitee.isOrganizer = isOrganizer
    invitee.contactId = UUID.randomUUID()
    invitee.displayName = displayName
    invitee.showFreebusyStatus = showFreeBusyStatus
    invitee.freeBusyStatus = freeBusyStatus
    return invitee
}

/**
 * The `when` covers every `InviteeContextMenuItemType` with no `else`. The function is composable
 * because `stringResource` needs a composition.
 */
@Composable
internal fun getTextForMenuOption(type: InviteeContextMenuItemType): String {
    return when (type) {
        InviteeContextMenuItemType.MakeCohost -> stringResource(id = R.string.LS_ParticipantContextMenuMakeCohost)
        InviteeContextMenuItemType.RemoveCohost -> stringResource(id = R.string.LS_ParticipantContextMenuRemoveCohost)
        InviteeContextMenuItemType.RemoveFromMeeting -> stringResource(id = R.string.LS_RemoveFromMeeting)
    }
}

/**
 * An organizer gets no options. Otherwise a cohost gets `RemoveCohost`, or an invitee that
 * `canbeCohost` gets `MakeCohost`, and `RemoveFromMeeting` is added after that if `canbeRemove` is
 * set. For example, a non-cohost with both flags true gets `[MakeCohost, RemoveFromMeeting]`.
 */
private fun getInviteeContextMenuOptions(invitee: MeetingInvitee): List<InviteeContextMenuItemType> {
    val menuOptions = mutableListOf<InviteeContextMenuItemType>()
    if (invitee.isOrganizer) return emptyList()
    if (invitee.isCohost) {
        menuOptions.add(InviteeContextMenuItemType.RemoveCohost)
    } else if (invitee.canbeCohost) {
        menuOptions.add(InviteeContextMenuItemType.MakeCohost)
    }

    if (invitee.canbeRemove) {
        menuOptions.add(InviteeContextMenuItemType.RemoveFromMeeting)
    }

    return menuOptions
}

/**
 * A hidden status always maps to the unknown icon. `Busy`, `Tentative` and `Unavailable` all share
 * the unavailable icon.
 */
@Composable
fun getFreeBusyIconId(showFreeBusyStatus: Boolean, freeBusyStatus: FreeBusyStatus): Int {
    return if (showFreeBusyStatus) {
        when (freeBusyStatus) {
            FreeBusyStatus.Unknown -> R.drawable.ic_scheduler_unknown_bold
            FreeBusyStatus.Free -> R.drawable.ic_scheduler_available_bold
            FreeBusyStatus.Busy, FreeBusyStatus.Tentative -> R.drawable.ic_scheduler_unavailable_bold
            FreeBusyStatus.Unavailable -> R.drawable.ic_scheduler_unavailable_bold
        }
    } else {
        R.drawable.ic_scheduler_unknown_bold
    }
}

/**
 * `Free` maps to the stable color, `Unknown` to unstable, and every other status to attention.
 * Callers pass `Unknown` when the status is hidden, so the color matches the fallback icon from
 * `getFreeBusyIconId`.
 */
@Composable
fun getFreeBusyIconColor(freeBusyStatus: FreeBusyStatus): androidx.compose.ui.graphics.Color {
    return when (freeBusyStatus) {
        FreeBusyStatus.Unknown -> WebexTeamsTheme.colors.themeIndicatorsColors.themeIndicatorsUnstable
        FreeBusyStatus.Free -> WebexTeamsTheme.colors.themeIndicatorsColors.themeIndicatorsStable
        FreeBusyStatus.Busy, FreeBusyStatus.Tentative -> WebexTeamsTheme.colors.themeIndicatorsColors.themeIndicatorsAttention
        FreeBusyStatus.Unavailable -> WebexTeamsTheme.colors.themeIndicatorsColors.themeIndicatorsAttention
    }
}

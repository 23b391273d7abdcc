/*
 * Builds the Compose screens for inviting guests: an invite screen with a search entry point, the
 * guests invited so far and a list from inviteGuestListItems, and a select screen that runs a
 * people search. The invite screen reads InvitePeopleViewModel.invitedGuestsLiveData, while the
 * select screen reads SearchViewModel's result list and search state and shows a spinner, the
 * matches or a no-result message. Each text edit, clear, back press or selection calls resetSearch
 * before anything else happens, so results from an earlier query are not mixed with a new one.
 * Search rows become Person values through toPerson, and getAnnotatedString bolds matched text.
 * Navigation and invite actions are passed out through callbacks.
 */
package com.daltadex.teams.ui.people

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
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
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LiveData

import com.daltadex.scf.commonhead.models.Avatar
import com.daltadex.scf.commonhead.models.Presence
import com.daltadex.scf.commonhead.models.PresenceState
import com.daltadex.scf.commonhead.models.QueryResult
import com.daltadex.teams.R
import com.daltadex.teams.appshared.ui.observeAsState
import com.daltadex.teams.appshared.ui.widget.AvatarImage
import com.daltadex.teams.appshared.utils.isNotEmptyOrBlank
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.avatars.AvatarViewModel
import com.daltadex.teams.ui.search.SearchViewModel
import com.daltadex.teams.ui.widget.Toolbar
import com.daltadex.teams.ui.widget.webexColors
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.WebexProgressBar
import com.daltadex.teams.uitoolkit.components.text.BodySecondaryRegular
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.uitoolkit.theme.getDefaultTextStyle
import com.daltadex.teams.uitoolkit.theme.roundedCornerFiftyPercentShape
import com.daltadex.teams.util.AccessibilityUtil

import kotlin.math.abs

/**
 * Compared against the y offset of each single pre-scroll event, which is in pixels, not dp, and
 * not summed across events: a 10 px step leaves the keyboard open, while a 20 px step hides it.
 */
private const val MIN_SCROLL_DELTA = 15

@ExperimentalMaterialApi
@Composable
fun InviteGuestContent(
    avatarViewModel: AvatarViewModel,
    invitePeopleViewModel: InvitePeopleViewModel,
    onWarningIconClicked: () -> Unit = {},
    inviteActionClicked: () -> Unit = {},
    onNavigateToGuestSelect: () -> Unit = {},
    onNavigationUp: () -> Unit = {},
    onBack: () -> Unit = {},
    isTablet: Boolean = false
) {
    // Always enabled, so the system back press goes to onBack and never to the default back
    // behaviour while this screen is composed.
    BackHandler(enabled = true, onBack = onBack)

    // neverEqualPolicy makes every LiveData emission recompose, even when the new list equals the
    // old one. The initial value is the LiveData's current value, or an empty list if it has none
    // yet, so the first frame does not flash an empty list when guests already exist.
    val invitee =
        invitePeopleViewModel.invitedGuestsLiveData.observeAsState(
            invitePeopleViewModel.invitedGuestsLiveData.value ?: emptyList(),
            neverEqualPolicy()
        ).value

    // On tablets the toolbar shows a cancel icon instead of a back arrow, but both call
    // onNavigationUp. The toolbar actions receive the current invitee list.
    Scaffold(topBar = {
        Toolbar(
            R.string.invite_search_title,
            navigationIcon = if (isTablet) R.drawable.ic_cancel_24 else R.drawable.ic_back_arrow_thin,
            navigationClick = onNavigationUp,
            actions = { InviteGuestToolbarActions(invitee, inviteActionClicked) }
        )
    },
        containerColor = WebexTeamsTheme.colors.themeGroupedBackgroundColors.themeGroupedBackgroundPrimaryNormal
    )
    { innerPadding ->
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = 16.dp,
                    top = innerPadding.calculateTopPadding(),
                    end = 16.dp,
                    bottom = innerPadding.calculateBottomPadding()
                )
        ) {

            // Only the top and bottom Scaffold insets are applied, which keeps the content below
            // the toolbar. The horizontal padding is fixed at 16.dp.
            Box(
                modifier = Modifier
                    .padding(top = 16.dp)
                    .fillMaxWidth(),
            ) {
                // This row only looks like a search field and has no text input. Tapping anywhere
                // on it calls onNavigateToGuestSelect, which is how the user reaches
                // SelectGuestContent.
                Row(
                    modifier = Modifier
                        .background(
                            WebexTeamsTheme.colors.searchColors.searchBackground,
                            roundedCornerFiftyPercentShape
                        )
                        .padding(8.dp)
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .clickable {
                            onNavigateToGuestSelect()
                        },
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        painterResource(id = R.drawable.search_bold),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(start = 8.dp)
                            .size(16.dp),
                        tint = WebexTeamsTheme.colors.searchColors.searchTextActive
                    )

                    WebexText.SecondarySubTitleText(
                        stringResource(id = R.string.invite_search_hint),
                        modifier = Modifier
                            .padding(start = 8.dp, top = 4.dp, end = 8.dp, bottom = 4.dp),
                        fontSize = FontSize.MEDIUM,
                        overflow = TextOverflow.Ellipsis,
                        softWrap = false,
                        maxLines = 1
                    )
                }
            }

            // The selected-guests block animates in when the first guest is added and animates out
            // when the list becomes empty again.
            AnimatedVisibility(visible = invitee.isNotEmpty()) {
                InviteGuestSelectedGuests(
                    invitePeopleViewModel,
                    invitee,
                    onWarningIconClicked
                )
            }

            LazyColumn(modifier = Modifier
                .fillMaxSize()
                .testTag("invite_guest"),
                contentPadding = PaddingValues(
                    top = 12.dp,
                    bottom = 12.dp
                ),
                verticalArrangement = Arrangement.spacedBy(20.dp)
            ) {
                inviteGuestListItems(selectedGuests = invitee,
                    avatarViewModel,
                    invitePeopleViewModel)
            }
        }
    }

    // Called directly in the composable body, so the title is announced on the first composition
    // and again on each recomposition of this function.
    AccessibilityUtil.announceForAccessibilityCompat(
        LocalContext.current,
        stringResource(id = R.string.invite_search_title)
    )
}


@ExperimentalMaterialApi
@Composable
fun SelectGuestContent(
    avatarViewModel: AvatarViewModel,
    searchViewModel: SearchViewModel,
    invitePeopleViewModel: InvitePeopleViewModel,
    onGuestSelected: (Person) -> Unit = {},
    onNonCiGuestSelected: (String) -> Unit = {},
    onNavigationUp: () -> Unit = {},
    isTablet: Boolean = false
) {
    // TextFieldValue.Saver keeps the text, cursor and selection across configuration changes and
    // saved-state restoration. createQueryString supplies the value only when no saved state
    // exists.
    val queryString = rememberSaveable(stateSaver = TextFieldValue.Saver) {
        createQueryString()
    }

    val guests =
        searchViewModel.peopleAndBotsSearchResult.observeAsState(initial = emptyList()).value
    // Both observers start from fixed initial values, an empty list and INITIAL. Before the
    // LiveData emits, the when below therefore falls into its empty else branch.
    val state = searchViewModel.peopleAndBotSearchState
        .observeAsState(initial = SearchViewModel.SearchState.INITIAL)
        .value

    val focusRequester = remember {
        FocusRequester()
    }

    val focused = remember {
        mutableStateOf(false)
    }

    val keyboardController = LocalSoftwareKeyboardController.current

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = 16.dp,
                top = if (isTablet) 16.dp else 4.dp,
                end = 16.dp
            )
    ) {
        ResizeableWebexSearch.Search(
            modifier = Modifier
                .fillMaxWidth()
                .height(42.dp),
            focusRequester = focusRequester,
            hasFocus = focused.value,
            onFocusUpdate = {
                focused.value = it
            },
            textFieldValue = queryString.value,
            onTextChange = {
                if (queryString.value.text != it.text) {
                    // This only runs when the text itself changes. Cursor or composition changes
                    // alone pass through without a reset. Old results and state are cleared first,
                    // so a new query never shows matches from the previous one.
                    resetSearch(searchViewModel)
                    // A blank or empty query clears the results and state but starts no search.
                    if (it.text.isNotEmptyOrBlank()) {
                        searchViewModel.searchPeopleAndBots(it.text, true)
                    }
                }

                queryString.value = it
            },
            onLeadingIconClicked = {
                queryString.value = TextFieldValue("")
                resetSearch(searchViewModel)
                onNavigationUp()
            },
            onTrailingIconClicked = {
                queryString.value = TextFieldValue("")
                resetSearch(searchViewModel)
            },
            leadingIconContentDescription = stringResource(id = R.string.back_button_accessibility),
            trailingIconContentDescription = stringResource(id = R.string.accessibility_clear_search_input_button),
            onImeAction = {
                TeamsLogger.debug("InviteGuest", "ime action")
                if (searchViewModel.isValidEmail(queryString.value.text) &&
                    invitePeopleViewModel.isInviteGuestByEmailEnabled() &&
                    guests.isEmpty()
                ) {
                    onNonCiGuestSelected(queryString.value.text)
                }

                keyboardController?.hide()
            }
        )

        // The state only decides between spinner and results. Both completed states then choose
        // what to show from whether guests is empty, not from the state value.
        when (state) {
            SearchViewModel.SearchState.IN_PROGRESS -> {
                GuestSearchInProgress()
                val context = LocalContext.current
                // As with the title announcement, this sits in the composition body and is
                // repeated whenever this branch recomposes while still in progress.
                AccessibilityUtil.announceForAccessibilityCompat(
                    context,
                    stringResource(id = R.string.accessibility_invite_guest_searching)
                )
            }

            SearchViewModel.SearchState.COMPLETED,
            SearchViewModel.SearchState.COMPLETED_NO_RESULT -> {
                if (guests.isNotEmpty()) {
                    SearchGuestResults(
                        avatarViewModel = avatarViewModel,
                        searchResult = guests,
                        queryString = queryString.value.text
                    ) {
                        // The order matters. The caller gets the Person first, then the search and
                        // the query are cleared, so the field is empty and ready for the next
                        // guest.
                        TeamsLogger.debug("InviteGuest", "guest selected")
                        onGuestSelected(it)
                        resetSearch(searchViewModel)
                        queryString.value = TextFieldValue("")
                    }
                } else {
                    // The view model builds the message from the query text. The example email
                    // string inside it is then bolded wherever it appears.
                    val searchResultStr =
                        invitePeopleViewModel.getNoResultString(queryString.value.text)

                    NoSearchResults(
                        getAnnotatedString(
                            stringResource = searchResultStr,
                            highlight = stringResource(id = R.string.invite_guest_example_email),
                            style = SpanStyle(
                                fontWeight = FontWeight.Bold
                            )
                        )
                    )

                    val context = LocalContext.current
                    AccessibilityUtil.announceForAccessibilityCompat(
                        context,
                        searchResultStr
                    )

                }
            }

            else -> {
            }
        }
    }
    // Keyed on Unit, so it runs once when the screen enters composition. Effects run after the
    // composition is applied, so the requester is attached to the search field by then.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }
}

@Composable
fun NoSearchResults(
    noSearchResultText: AnnotatedString
) {
    // The Row arranges its child at the start, but the text inside is centred, so multi-line
    // messages centre within the 40.dp side margins.
    Row(
        modifier = Modifier
            .padding(
                start = 40.dp,
                top = 24.dp,
                end = 40.dp
            )
            .fillMaxWidth()
            .testTag("invite_guest_no_search_results"),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {

        BodySecondaryRegular(
            text = noSearchResultText,
            textAlign = TextAlign.Center,
            textColor = WebexTeamsTheme.colors.themeTextColors.themeTextSecondaryNormal
        )
    }
}

@Composable
fun GuestSearchInProgress() {
    Row(
        modifier = Modifier
            .padding(top = 34.dp)
            .fillMaxWidth()
            .testTag("invite_guest_search_in_progress"),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top
    ) {
        WebexProgressBar.WebexIndeterminateCircularProgressBar(
            modifier = Modifier.size(28.dp),
            color = webexColors.themeTextColors.themeTextPrimaryNormal
        )
    }
}

@Composable
fun SearchGuestResults(
    avatarViewModel: AvatarViewModel,
    searchResult: List<QueryResult>,
    queryString: String,
    onGuestSelected: (Person) -> Unit
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    // Hides the keyboard once the list is scrolled by more than a small delta.
    val scrollListener = remember {
        // Created once through remember. It keeps the keyboard controller from the first
        // composition and is reused on later recompositions.
        object : NestedScrollConnection {
            override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
                if (abs(available.y) > MIN_SCROLL_DELTA.toFloat()) {
                    keyboardController?.hide()
                }
                // The default implementation returns Offset.Zero. The listener therefore consumes
                // no scroll and only watches the drag, and the list scrolls as usual.
                return super.onPreScroll(available, source)
            }
        }
    }

    LazyColumn(modifier = Modifier
        .fillMaxSize()
        .testTag("select_guest")
        .nestedScroll(scrollListener),
        contentPadding = PaddingValues(
            top = 12.dp,
            bottom = 12.dp
        ),
        verticalArrangement = Arrangement.spacedBy(20.dp)
    ) {
        // Inside the LazyColumn content lambda, the QueryResult to Person mapping is redone each
        // time this lambda runs. The item count, content types and item content all take the same
        // mapped list, so they stay in step.
        val guests = searchResult.map { it.toPerson() }
        items(
            count = guests.size,
            contentType = SearchGuestContentTypeLambda(guests),
            itemContent = searchGuestItemContent(guests, avatarViewModel, queryString, onGuestSelected)
        )
    }
}

@Composable
fun GuestItem(
    index: Int,
    queryString: String,
    guest: Person = Person(),
    avatar: LiveData<Avatar>,
    presence: Presence,
    onGuestSelected: (Person) -> Unit
) {
    // The whole row is the tap target, and the test tag includes the list position, for example
    // "webex_list_0" for the first match.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .testTag("webex_list_$index")
            .clickable {
                onGuestSelected(guest)
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        AvatarImage(avatar, Modifier.size(40.dp), true)

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 8.dp, top = 4.dp, end = 8.dp, bottom = 4.dp)
        ) {
            // The part of the display name that matches the query is bolded, ignoring case. For
            // example, the query "an" bolds both "An" and "an" in "Ann Jordan". The name stays on
            // one line and ends with an ellipsis if too long.
            Text(
                text = getAnnotatedString(
                    stringResource = guest.displayName,
                    highlight = queryString,
                    style = SpanStyle(fontWeight = FontWeight.Bold)
                ),
                modifier = Modifier.padding(start = 8.dp),
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1,
                style = getDefaultTextStyle(WebexTeamsTheme.colors, FontSize.LARGE)
            )

            PresenceStateText(presence = presence)
        }
    }
}

@Composable
fun InviteeItem(
    index: Int,
    invitee: Person,
    avatar: LiveData<Avatar>,
    presence: Presence,
    onRemoveClicked: (Person) -> Unit
) {
    Row(
        Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        // The weight gives the name block all the width left after the remove icon. A long name
        // then ends in an ellipsis instead of pushing the icon off the row.
        Box(modifier = Modifier.weight(1f)) {
            InviteeMainItem(
                index = index,
                person = invitee,
                data = avatar,
                presence = presence
            )
        }

        // Only the 20.dp icon is clickable, not the row. It passes this invitee to
        // onRemoveClicked, and the caller decides how to remove it.
        Icon(
            painter = painterResource(id = R.drawable.clear_filled),
            contentDescription = stringResource(id = R.string.team_remove),
            modifier = Modifier
                .size(20.dp)
                .clickable {
                    onRemoveClicked(invitee)
                }
                .align(Alignment.CenterVertically),
            tint = WebexTeamsTheme.colors.themeTextColors.themeTextSecondaryNormal
        )
    }
}

@Composable
private fun InviteeMainItem(
    index: Int,
    person: Person,
    data: LiveData<Avatar>,
    presence: Presence
) {
    // This uses the same "webex_list_$index" tag pattern as GuestItem, but shows the plain display
    // name with no query highlighting.
    Row(
        modifier = Modifier
            .wrapContentWidth()
            .testTag("webex_list_$index"),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        AvatarImage(data, Modifier.size(40.dp), true)

        Column(
            modifier = Modifier
                .padding(start = 8.dp, top = 4.dp, end = 8.dp, bottom = 4.dp)
        ) {
            Text(
                text = person.displayName,
                modifier = Modifier.padding(start = 8.dp),
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1,
                style = getDefaultTextStyle(WebexTeamsTheme.colors, FontSize.LARGE)
            )

            PresenceStateText(presence = presence)
        }
    }

}

@Composable
private fun PresenceStateText(
    presence: Presence
) {
    // Unknown presence renders nothing, so the row shows only the name. Unverified presence is
    // drawn in the warning colour, and every other state uses the secondary label colour.
    if (presence.state != PresenceState.Unknown) {
        WebexText.SecondaryText(
            text = presence.combinedPresenceString,
            modifier = Modifier.padding(start = 8.dp),
            fontSize = FontSize.SMALL,
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1,
            textColor = if (presence.state == PresenceState.Unverified) {
                WebexTeamsTheme.colors.themeTextColors.themeTextWarningNormal
            } else {
                webexColors.labelColors.labelSecondaryText
            }
        )
    }
}

// Applies the style to every case-insensitive occurrence of highlight.
private fun getAnnotatedString(
    stringResource: String,
    highlight: String,
    style: SpanStyle
): AnnotatedString {
    // The builder starts from the plain text. Styles are only added as ranges over it, so the
    // visible text never changes.
    val annotatedString = AnnotatedString.Builder(stringResource)
    // If either string is blank, the text comes back unstyled, which also keeps indexOf from
    // looping on an empty highlight.
    if (stringResource.isNotEmptyOrBlank() && highlight.isNotEmptyOrBlank()) {
        var indexOf =
            stringResource.indexOf(string = highlight, ignoreCase = true)
        while (indexOf >= 0) {
            annotatedString.addStyle(
                style = style,
                start = indexOf,
                end = indexOf + highlight.length
            )

            // The next search starts one character after the previous match start, not after its
            // end, so overlapping matches are all styled. For example, "aaa" with highlight "aa"
            // gets spans 0..2 and 1..3. The loop ends when indexOf returns -1.
            indexOf = stringResource.indexOf(string = highlight, startIndex = ++indexOf, ignoreCase = true)
        }
    }

    return annotatedString.toAnnotatedString()
}


/**
 * Results are cleared first and the state is reset second. Both completed branches read the result
 * list, so clearing it first means they find no old rows.
 */
private fun resetSearch(searchViewModel: SearchViewModel) {
    searchViewModel.clearSearchResult()
    searchViewModel.resetSearchState()
}

/**
 * The email falls back to the result id string when the email is empty. For example, an empty
 * email with id X gives a Person whose email and id are both X. The display name comes from
 * primaryDisplayInfo.
 */
private fun QueryResult.toPerson(): Person {
    return Person(
        id = primaryResultId.toString(),
        email = email.ifEmpty { primaryResultId.toString() },
        displayName = primaryDisplayInfo
    )
}

/*
 * Builds the screen for picking voicemail forward recipients: a toolbar with an Add button, a
 * search field, the search results and the list of recipients already added. The screen reads
 * three LiveData streams from VoicemailSearchViewModel (recipients, search results and search
 * state) and hands search-field events and result taps to action objects that hold both the saved
 * query state and the view model. Added recipients and search results are drawn by the same row
 * composable; an isSearch flag turns the delete icon on or off. Each row's avatar comes from
 * AvatarViewModel, looked up by contact id or, when the id is not a valid UUID, by display name.
 */
package com.daltadex.teams.ui.voicemails.forward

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
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LiveData
import com.daltadex.scf.commonhead.models.Avatar
import com.daltadex.scf.commonhead.models.ImageSize
import com.daltadex.scf.commonhead.models.VoicemailRecordingContact
import com.daltadex.teams.R
import com.daltadex.teams.appshared.ui.widget.AvatarImage
import com.daltadex.teams.appshared.utils.isEmptyOrBlank
import com.daltadex.teams.appshared.utils.isInvalidUuid
import com.daltadex.teams.ui.avatars.AvatarViewModel
import com.daltadex.teams.ui.meetings.scheduling.CommonScheduleComposable
import com.daltadex.teams.ui.widget.CloseableToolbar
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.components.icon.WebexIcon
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.ThemeType
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import java.util.UUID

@Composable
fun AddSearchVoicemailContactScreen(
    avatarViewModel: AvatarViewModel,
    voicemailSearchViewModel: VoicemailSearchViewModel,
    onRecipientSelected: (contact: VoicemailRecordingContact) -> Unit = {},
    onRemoveRecipientsClickAction: (contact: VoicemailRecordingContact) -> Unit = {},
    onNavigationClick: () -> Unit = {},
    onAddedButtonClicked: (addedRecipients: List<VoicemailRecordingContact>) -> Unit = {},
    onBack: () -> Unit = {}
) {

    // The initial empty list gives the first composition a value before the LiveData emits, so the
    // Add button starts disabled.
    val recipients by voicemailSearchViewModel.recipients.observeAsState(initial = emptyList())

    // While this screen is composed, system back goes to onBack. With the default no-op, the back
    // press is consumed and nothing happens.
    BackHandler(onBack = onBack)

    Scaffold(
        topBar = {
            AddVoicemailSearchToolbar(
                addButtonEnabled = recipients.isNotEmpty(),
                onNavigationClick = onNavigationClick,
                onAddedButtonClicked = { onAddedButtonClicked(recipients) }
            )
        },
        containerColor = WebexTeamsTheme.colors.themeGroupedBackgroundColors.themeGroupedBackgroundPrimaryNormal,
        content = { paddingValues ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(paddingValues),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                // TextFieldValue.Saver keeps both the text and the cursor selection across
                // configuration changes. The state is created here because the search input and
                // the added-list check both read it.
                val searchQueryState =
                    rememberSaveable(stateSaver = TextFieldValue.Saver) { mutableStateOf(TextFieldValue("")) }

                CommonScheduleComposable.SearchInput(
                    searchedValue = searchQueryState.value,
                    hint = stringResource(id = R.string.meeting_scheduler_add_invitees_input_hint),
                    textFieldTestTag = "", // No test tag for this search view
                    onSearchChange = SearchQueryChangeAction(searchQueryState, voicemailSearchViewModel),
                    onSearchCleared = SearchClearAction(searchQueryState, voicemailSearchViewModel)
                )

                // Both observers need initial values, so the first frame shows nothing until the
                // view model emits: an empty result list and the IDLE state.
                val searchResults by voicemailSearchViewModel.searchContactResultData.observeAsState(initial = emptyList())
                val searchState by voicemailSearchViewModel.voicemailSearchState.observeAsState(
                    VoicemailSearchViewModel.VoicemailSearchState.IDLE
                )

                // Exactly one of three views is drawn below the search field: nothing, a progress
                // indicator, or the result list or its empty message. A state not listed here also
                // draws nothing.
                when (searchState) {
                    VoicemailSearchViewModel.VoicemailSearchState.IDLE -> {
                        // Do nothing
                    }
                    VoicemailSearchViewModel.VoicemailSearchState.SEARCHING -> {
                        CommonScheduleComposable.SearchInProgress()
                    }
                    VoicemailSearchViewModel.VoicemailSearchState.COMPLETE -> {
                        // A completed search with zero matches shows the empty-results view, not
                        // an empty list.
                        if (searchResults.isNotEmpty()) {
                            SearchResults(
                                avatarViewModel = avatarViewModel,
                                searchResult = searchResults,
                                onVoicemailContactSelected = SearchRecipientSelectedAction(onRecipientSelected, searchQueryState, voicemailSearchViewModel)
                            )
                        } else {
                            CommonScheduleComposable.EmptySearchResults()
                        }
                    }
                    else -> {
                    }
                }

                // The added list shows only when the query is blank. For example, with one
                // recipient and query "" the list appears; typing "bo" hides it, so only the
                // search output shows.
                if (recipients.isNotEmpty() && searchQueryState.value.text.isEmptyOrBlank()) {
                    AddedRecipients(avatarViewModel, recipients, onRemoveRecipientsClickAction)
                }
            }
        }
    )
}

@Composable
fun AddVoicemailSearchToolbar(
    addButtonEnabled: Boolean,
    onNavigationClick: () -> Unit,
    onAddedButtonClicked: () -> Unit
) {
    // These fully qualified R references point to the same class as the imported R.
    CloseableToolbar(
        titleId = com.daltadex.teams.R.string.LS_AddPeopleTooltip,
        navigationIcon = com.daltadex.teams.R.drawable.ic_back_regular,
        contentDescription = com.daltadex.teams.R.string.back_button_accessibility,
        navigationClick = onNavigationClick,
        actions = {
            WebexButton.PrimaryButton(
                modifier = Modifier
                    .widthIn(min = 56.dp)
                    .height(28.dp)
                    .padding(end = 16.dp),
                onClick = onAddedButtonClicked,
                text = stringResource(R.string.LS_AddButtonLabel),
                enabled = addButtonEnabled
            )
        }
    )
}

@Composable
fun AddedRecipients(
    avatarViewModel: AvatarViewModel,
    addedRecipients: List<VoicemailRecordingContact>,
    onRemoveRecipientsClickAction: (contact: VoicemailRecordingContact) -> Unit
) {
    // Only the start and top are padded, so the rows inside still reach the right edge.
    Column(
        modifier = Modifier.padding(PaddingValues(start = 16.dp, top = 9.dp, end = 0.dp, bottom = 0.dp)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        WebexText.PrimaryText(
            text = stringResource(id = R.string.added),
            modifier = Modifier
                .padding(bottom = 14.dp)
                .fillMaxWidth()
                .height(22.dp)
        )
        LazyColumn(
            modifier = Modifier.fillMaxSize()
        ) {
            // Each row's remove lambda ignores the UUID the row passes in and calls back with the
            // whole recipient object instead. These rows keep the default no-op select callback,
            // so tapping them does nothing.
            itemsIndexed(addedRecipients) { _, recipient ->
                VoicemailRecordingContact(
                    contact = recipient,
                    avatar = getVoicemailContactAvatar(avatarViewModel, recipient),
                    onRemoveRecipientsClickAction = { onRemoveRecipientsClickAction(recipient) }
                )
            }
        }
    }
}

@Composable
fun VoicemailRecordingContact(
    modifier: Modifier = Modifier,
    contact: VoicemailRecordingContact,
    avatar: LiveData<Avatar>,
    onRemoveRecipientsClickAction: (contactId: UUID) -> Unit = {},
    onVoicemailContactSelected: (contact: VoicemailRecordingContact) -> Unit = {},
    isSearch: Boolean = false
) {
    // The whole 60dp row is clickable and always reports the contact to
    // onVoicemailContactSelected, even in the added list, where that callback is a no-op by
    // default.
    Row(
        modifier = modifier
            .height(60.dp)
            .fillMaxWidth()
            .clickable { onVoicemailContactSelected(contact) },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Presence is turned off, so the avatar shows only the image.
        AvatarImage(
            avatar = avatar,
            modifier = Modifier
                .padding(start = 16.dp)
                .size(40.dp),
            showPresence = false
        )
        // The weight takes up the remaining width, which pushes the delete icon to the end. The
        // single ellipsized line keeps long names from pushing the icon off screen.
        Column(
            modifier = Modifier
                .padding(start = 16.dp)
                .weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            WebexText.PrimaryText(
                text = contact.displayName,
                maxLines = 1,
                softWrap = false,
                overflow = TextOverflow.Ellipsis
            )
        }
        // Search rows hide the delete button, so a search result can only be selected. Added rows
        // show it, and it reports only the contact id.
        if (!isSearch) {
            IconButton(
                onClick = { onRemoveRecipientsClickAction(contact.contactId) }
            ) {
                WebexIcon.DeleteLarge()
            }
        }
    }
}

@Composable
fun SearchResults(
    avatarViewModel: AvatarViewModel,
    searchResult: List<VoicemailRecordingContact>,
    onVoicemailContactSelected: (contact: VoicemailRecordingContact) -> Unit
) {
    LazyColumn(
        modifier = Modifier.fillMaxSize()
    ) {
        // Every result row shares the same selection callback, which receives the tapped contact.
        itemsIndexed(searchResult) { _, contact ->
            VoicemailRecordingContact(
                contact = contact,
                avatar = getVoicemailContactAvatar(avatarViewModel, contact),
                onVoicemailContactSelected = onVoicemailContactSelected,
                isSearch = true
            )
        }
    }
}

internal fun getVoicemailContactAvatar(
    avatarViewModel: AvatarViewModel,
    recipient: VoicemailRecordingContact
): LiveData<Avatar> {
    // Contacts built without a real id would fail the UUID lookup, so the avatar is built from the
    // display name at Small size instead.
    return if (recipient.contactId.isInvalidUuid) {
        // Without a valid contact id the avatar is built from the display name.
        avatarViewModel.getAvatarWithDisplayName(recipient.displayName, ImageSize.Small)
    } else {
        avatarViewModel.getContactAvatarByUuid(recipient.contactId, ImageSize.Small)
    }
}

/**
 * Each call gets a fresh random contactId, so two contacts created with the same display name
 * still have different ids.
 */
internal fun createVoicemailRecordingContact(displayName: String) = VoicemailRecordingContact().apply {
    contactId = UUID.randomUUID()
    this.displayName = displayName
}

@Preview(showBackground = true)
@Composable
fun PreviewAddVoicemailSearchToolbar() {
    // The toolbar is previewed in the dark theme with the Add button enabled and no-op callbacks.
    WebexTeamsTheme(ThemeType.DARK) {
        AddVoicemailSearchToolbar(
            addButtonEnabled = true,
            onNavigationClick = {

            },
            onAddedButtonClicked = {

            }
        )
    }
}

@Preview(showBackground = true)
@Composable
fun PreviewAddedRecipient() {
    WebexTeamsTheme(ThemeType.DARK) {
    }
}

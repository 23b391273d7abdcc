/*
 * Shows a meeting participant list from which the user opens a direct chat, drawn with Compose
 * inside a view-binding layout. onCreate copies the navigation arguments and, when the call id is
 * valid, initializes the search and direct-chat view models with it. onViewCreated sets the
 * Compose content and asks the search view model for the first list. The content then branches on
 * isRestrictedParticipant: other users get a search field and results fed by the
 * participantsResult and isInSearch LiveData, while restricted users get a warning banner and a
 * fixed restricted list. Tapping an unrestricted row turns MeetingChatDetails from
 * directChatViewModel into DirectChatFragment arguments, which either replace the parent's
 * embedded pane or go through the nav controller; back handling follows the same embedded-pane
 * split.
 */
package com.daltadex.teams.ui.messages.nativemessages.directchat

import com.daltadex.teams.ui.settings.toolkitThemeType
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.daltadex.scf.commonhead.models.ImageSize
import com.daltadex.scf.commonhead.models.MeetingChatDetails
import com.daltadex.scf.commonhead.models.ParticipantSearchResult
import com.daltadex.teams.R
import com.daltadex.teams.appshared.ui.observeAsState
import com.daltadex.teams.appshared.ui.widget.AvatarImage
import com.daltadex.teams.appshared.utils.NULL_UUID
import com.daltadex.teams.appshared.utils.isValidUuid
import com.daltadex.teams.databinding.FragmentSearchMeetingParticipantsBinding
import com.daltadex.teams.ui.avatars.AvatarViewModel
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.people.ResizeableWebexSearch
import com.daltadex.teams.ui.widget.Toolbar
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.LineHeight
import com.daltadex.teams.uitoolkit.components.dialog.WebexAlertDialog
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.getLineHeight
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.navigateOrCatch
import com.daltadex.teams.util.OSUtils
import java.util.UUID
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class SearchMeetingParticipantsFragment : BaseFragment() {

    private val args: SearchMeetingParticipantsFragmentArgs by navArgs()
    /**
     * Nullable and set only in onCreate; it gates view-model initialization and is also passed
     * into DirectChatData for every direct chat opened from here.
     */
    private var callId: UUID? = null
    /**
     * Read once when the content is set in onViewCreated and passed in as a parameter, so changing
     * it later does not switch the branch already composed.
     */
    internal var isRestrictedParticipant = false
    /**
     * Holds NULL_UUID until onCreate copies the container id, and is used both to fetch restricted
     * participants and as the container id string in the chat arguments.
     */
    private var meetingContainerId: UUID = NULL_UUID

    /**
     * Supplies MeetingChatDetails for both the forward path (createDirectChat) and the back path
     * (goToPreviousDirectChat).
     */
    private val directChatViewModel by viewModel<DirectChatViewModel>()
    internal val searchMeetingParticipantsViewModel: SearchMeetingParticipantsViewModel by inject()
    /**
     * Assigned in onCreateView, so any use before the view exists throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentSearchMeetingParticipantsBinding
    private val avatarViewModel by inject<AvatarViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        callId = args.callId
        meetingContainerId = args.containerId
        isRestrictedParticipant = args.isRestrictedParticipant
        // Both initialize calls run only after this check passes, and the two non-null assertions
        // rely on it; otherwise neither view model receives a call id.
        if (callId.isValidUuid()) {
            searchMeetingParticipantsViewModel.initialize(callId!!)
            directChatViewModel.initialize(callId!!)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentSearchMeetingParticipantsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding.composeView.apply {
            // Disposing on the view lifecycle ties the composition to the fragment's view, so it
            // is torn down in onDestroyView rather than surviving until the fragment itself is
            // destroyed.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
            )
            setContent {
                WebexTeamsTheme(toolkitThemeType) {
                    SearchMeetingParticipantsContent(isRestrictedParticipant)
                }
            }
        }
        // Runs on every view creation, so coming back to this screen requests a fresh list;
        // results reach the UI only through the participantsResult LiveData observed in the
        // content.
        searchMeetingParticipantsViewModel.getInitialList()
    }

    @Composable
    fun SearchMeetingParticipantsContent(isRestrictedParticipant: Boolean) {
        // neverEqualPolicy makes every emission recompose, even when the new list equals the
        // previous one.
        val participantsResult by searchMeetingParticipantsViewModel.participantsResult.observeAsState(
            emptyList(),
            neverEqualPolicy()
        )
        // Treated as false until the LiveData first emits.
        val isInSearch by searchMeetingParticipantsViewModel.isInSearch().observeAsState(false)

        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            if (!isRestrictedParticipant) {
                Toolbar(
                    getString(R.string.imc_direct_chat_banner_new_direct_chat),
                    navigationClick = {
                        handleBackNavigation()
                    }
                )

                Column(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The field is enabled only once there are results or a search is active. For
                    // example, with an empty list and isInSearch false, the input is disabled and
                    // EmptyList is shown; with isInSearch true and no results, ParticipantsList
                    // shows the no-result message instead.
                    SearchInput(participantsResult.isNotEmpty() || isInSearch)

                    if (isInSearch || participantsResult.isNotEmpty()) {
                        ParticipantsList(participantsResult, isSearchScreen = true)
                    } else {
                        EmptyList()
                    }
                }
            } else {
                // The restricted branch keeps a toolbar with no title, only so that back
                // navigation stays available.
                Toolbar(
                    "",
                    navigationClick = {
                        handleBackNavigation()
                    }
                )
                // Colors are read from resources with a null theme, so they do not follow the
                // Compose theme the way the icon tint below does.
                Box(
                    modifier = Modifier
                        .background(
                            Color(
                                resources.getColor(
                                    R.color.warning_label_background,
                                    null
                                )
                            ),
                            RoundedCornerShape(16.dp)
                        )
                        .padding(16.dp)
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    contentAlignment = Alignment.Center
                ) {
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start
                    ) {
                        Image(
                            painter = painterResource(id = R.drawable.ic_restricted_participants),
                            contentDescription = resources.getString(R.string.imc_restricted_icon),
                            colorFilter = ColorFilter.tint(
                                WebexTeamsTheme.colors.themeTextColors.themeTextWarningNormal
                            )
                        )
                        Spacer(Modifier.width(8.dp))
                        val text = resources.getString(R.string.imc_restricted_users_banner)
                        Text(
                            text = text,
                            color =
                            Color(
                                resources.getColor(
                                    R.color.attention_base,
                                    null
                                )
                            ),
                            fontWeight = FontWeight.Bold
                        )
                    }
                }
                Column(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    RestrictedParticipantsList()
                }
            }
        }
    }

    @Composable
    fun RestrictedParticipantsList() {
        LazyColumn(
            modifier = Modifier
                .padding(vertical = 5.dp)
                .testTag("direct_chat_search_meeting_participants_result")
        ) {
            // Read directly during composition instead of being observed, so the rows change only
            // when this lambda runs again.
            val restrictedParticipants =
                searchMeetingParticipantsViewModel.getRestrictedParticipants(meetingContainerId)
            // isSearchScreen is false here, so no restricted icon is drawn, yet tapping a
            // restricted row still opens the explanation dialog.
            items(restrictedParticipants) { participant ->
                ParticipantItem(
                    participant.contactId,
                    participant.name,
                    participant.role,
                    participant.isRestricted,
                    participant.restrictedToolTip,
                    false
                )
            }
        }
    }

    @OptIn(ExperimentalComposeUiApi::class)
    @Composable
    fun SearchInput(isEnabled: Boolean) {
        // Remembered so that the same FocusRequester stays attached to the search field across
        // recompositions.
        val expandIcon = remember { FocusRequester() }
        val focusManager = LocalFocusManager.current
        // The field shows this local state; each change is also pushed to the view model as plain
        // text, which is what drives the search.
        var searchInputState by remember { mutableStateOf(TextFieldValue()) }
        val keyboardController = LocalSoftwareKeyboardController.current
        // Mirrors the focus reported through onFocusUpdate and is passed back as hasFocus, keeping
        // focus under this composable's control.
        val showKeyboardAndFocus = remember { mutableStateOf(false) }

        // Both icon handlers clear the view model's query and the local field together, so the
        // visible text and the active search stay in step; the leading icon also moves focus
        // backward.
        ResizeableWebexSearch.Search(
            modifier = Modifier.height(32.dp),
            focusRequester = expandIcon,
            enabled = isEnabled,
            hasFocus = showKeyboardAndFocus.value,
            onFocusUpdate = { showKeyboardAndFocus.value = it },
            textFieldValue = searchInputState,
            onTextChange = { inputState ->
                searchInputState = inputState
                searchMeetingParticipantsViewModel.updateInputText(inputState.text)
            },
            onLeadingIconClicked = {
                focusManager.moveFocus(FocusDirection.Previous)

                searchMeetingParticipantsViewModel.clearInputText()
                searchInputState = TextFieldValue()
            },
            onTrailingIconClicked = {
                searchMeetingParticipantsViewModel.clearInputText()
                searchInputState = TextFieldValue()
            },
            leadingIconContentDescription = stringResource(R.string.back_button_accessibility),
            trailingIconContentDescription =
            stringResource(R.string.accessibility_clear_search_input_button),
            onImeAction = {
                keyboardController?.hide()
            }
        )
    }

    @Composable
    fun ParticipantsList(participantList: List<ParticipantSearchResult>, isSearchScreen: Boolean) {
        when {
            // An empty list shows the message only on the search screen; with isSearchScreen false
            // it falls through to a LazyColumn with no rows.
            participantList.isEmpty() && isSearchScreen ->
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .testTag("direct_chat_search_meeting_participants_no_result"),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    WebexText.SecondaryText(
                        getString(R.string.LS_SearchNoResultPeopleInMeeting),
                        modifier = Modifier.padding(horizontal = 50.dp),
                        fontSize = FontSize.MEDIUM,
                        textAlign = TextAlign.Center,
                        lineHeight = getLineHeight(LineHeight.MEDIUM)
                    )
                }

            else -> LazyColumn(
                modifier = Modifier
                    .padding(
                        vertical = 5.dp
                    )
                    .testTag("direct_chat_search_meeting_participants_result")
            ) {
                // Search results map displayString and subDisplayString onto the name and role
                // slots of ParticipantItem.
                items(participantList) { participant ->
                    ParticipantItem(
                        participant.contactId,
                        participant.displayString,
                        participant.subDisplayString,
                        participant.isRestricted,
                        participant.restrictedTooltip,
                        isSearchScreen
                    )
                }
            }
        }
    }

    @Composable
    fun ParticipantItem(
        contactId: UUID,
        name: String,
        role: String,
        isRestricted: Boolean,
        restrictedToolTip: String,
        isSearchScreen: Boolean,
    ) {
        // Remembered per row, so each row controls its own restricted-user dialog.
        val isDialogVisible = remember { mutableStateOf(false) }
        // Fetched again on each recomposition of the row, then observed below with an empty Avatar
        // shown until the LiveData emits.
        val participantAvatar =
            avatarViewModel.getContactAvatar(contactId.toString(), ImageSize.Small)
        // Formats name and role into a single description, and mergeDescendants makes
        // accessibility services read the row as one node.
        val semanticsMessage =
            getString(R.string.imc_direct_chat_search_result_list_item, name, role)
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.End,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    vertical = 10.dp
                )
                .clickable {
                    // Restricted participants only show an explanation dialog
                    if (isRestricted) {
                        isDialogVisible.value = true
                    } else {
                        // A tap on an unrestricted row leaves this screen right away for the chat
                        // with that contact.
                        createDirectChat(contactId)
                    }
                }
                .semantics(mergeDescendants = true) {
                    contentDescription = semanticsMessage
                }
        ) {
            AvatarImage(
                avatar = participantAvatar.observeAsState(com.daltadex.scf.commonhead.models.Avatar()).value,
                modifier = Modifier.size(40.dp),
                showPresence = false
            )

            // Weight 5 against the icon box's weight 1 gives the text five sixths of the remaining
            // width when the icon shows; otherwise the text takes all of it.
            Column(
                verticalArrangement = Arrangement.SpaceBetween,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier
                    .padding(start = 16.dp)
                    .weight(5f)
            ) {
                WebexText.PrimaryText(
                    text = name,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2
                )
                // An empty role draws no second line, so the row holds the name alone.
                if (role.isNotEmpty()) {
                    WebexText.SecondaryText(
                        text = role,
                        fontSize = FontSize.MEDIUM
                    )
                }
            }

            // The warning icon appears only in search results; the restricted list relies on the
            // banner instead.
            if (isRestricted && isSearchScreen) {
                Box(
                    modifier = Modifier
                        .size(80.dp)
                        .weight(1f),
                    contentAlignment = Alignment.Center
                ) {
                    Image(
                        painter =
                        painterResource(id = R.drawable.ic_restricted_participants),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(start = 16.dp)
                            .align(alignment = Alignment.CenterEnd),
                        colorFilter = ColorFilter.tint(
                            WebexTeamsTheme.colors.themeTextColors.themeTextWarningNormal
                        )
                    )
                }
            }

            // The dialog is composed while the flag is true, and its OK button clears the flag,
            // which removes it.
            if (isDialogVisible.value) {
                IsRestrictedDialog(restrictedToolTip) {
                    isDialogVisible.value = false
                }
            }
        }
    }

    @Composable
    fun EmptyList() {
        // The empty mergeDescendants block groups the illustration and texts into one
        // accessibility node, and the title is also marked as a heading.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .testTag("direct_chat_search_meeting_participants_empty")
                .semantics(mergeDescendants = true) {},
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_people_talking_192_cobalt_lime),
                contentDescription = null,
                modifier = Modifier.align(Alignment.CenterHorizontally)
            )
            WebexText.PrimaryText(
                text = getString(R.string.imc_direct_chat_empty_list_title),
                modifier = Modifier.padding(top = 36.dp).semantics { heading() },
                fontSize = FontSize.XLARGE
            )
            WebexText.SecondaryText(
                text = getString(R.string.imc_direct_chat_empty_list_subtitle),
                modifier = Modifier.padding(top = 12.dp)
            )
        }
    }

    override fun handleBackPressed(callback: OnBackPressedCallback?) {
        // With an embedded pane, the system back action reopens the previous direct chat in the
        // pane instead of using the base fragment's handling.
        if (isUseEmbeddedPane()) {
            goToPreviousDirectChat()
        } else {
            super.handleBackPressed(callback)
        }
    }

    override fun handleBackNavigation() {
        // The toolbar arrow follows the same embedded-pane rule as the system back action.
        if (isUseEmbeddedPane()) {
            goToPreviousDirectChat()
        } else {
            super.handleBackNavigation()
        }
    }

    private fun goToPreviousDirectChat() {
        // Calls getMeetingChatDetails with no contact, unlike createDirectChat, so the view model
        // decides which chat counts as previous.
        goToDirectChat(directChatViewModel.getMeetingChatDetails())
    }

    /**
     * Evaluated on every call: either the resource flag or a dual-pane or Chromebook check selects
     * embedded mode, and requireContext throws if the fragment is detached.
     */
    private fun isUseEmbeddedPane() =
        resources.getBoolean(
            R.bool.is_use_embedded_pane
        ) || OSUtils.isDualPaneOrChromeBook(requireContext())

    internal fun createDirectChat(contactId: UUID?) {
        // A null contact id is passed on as NULL_UUID instead of being rejected.
        goToDirectChat(directChatViewModel.getMeetingChatDetails(contactId ?: NULL_UUID))
    }

    @Composable
    private fun IsRestrictedDialog(toolTip: String, dismiss: () -> Unit) {
        // Reads the OK label from the fragment's resources, not through stringResource.
        val okText = getString(R.string.ok)
        WebexAlertDialog.showOkOnlyInfoAlert(
            onOkButtonClick = dismiss,
            title = resources.getString(R.string.imc_dialog_title_for_restricted_users),
            message = toolTip,
            okButtonLabel = okText
        )
    }

    private fun goToDirectChat(chatDetails: MeetingChatDetails) {
        // The conversation id becomes a string, and the first DirectChatData value is true only
        // when there is at least one tab, so a tab count of 0 gives false.
        val args =
            DirectChatFragmentArgs.Builder(
                chatDetails.conversationId.toString(),
                DirectChatData(
                    chatDetails.tabs.size > 0,
                    chatDetails.directChatHeader,
                    callId,
                    chatDetails.selectedContactId
                )
            ).apply {
                // Every chat opened from here is marked as a meeting-container chat; if onCreate
                // never set the container id, the NULL_UUID string is sent.
                this.setIsMeetingContainerChat(true)
                this.setContainerId(meetingContainerId.toString())
            }.build().toBundle()
        if (isUseEmbeddedPane()) {
            // Safe calls mean nothing happens when there is no parent fragment.
            // commitAllowingStateLoss lets the swap go through after the state has been saved, at
            // the cost of the swap being lost if the state is later restored.
            val chatFragment = DirectChatFragment().apply {
                arguments = args
            }
            parentFragment?.childFragmentManager?.beginTransaction()?.replace(
                R.id.embedded_pane_container,
                chatFragment
            )?.commitAllowingStateLoss()
        } else {
            // popUpTo nav_direct_chat with inclusive false removes the destinations above
            // nav_direct_chat but keeps it, so this search screen does not stay under the chat.
            navigateOrCatch(
                findNavController(),
                R.id.directChatFragment,
                args,
                NavOptions.Builder().setPopUpTo(R.id.nav_direct_chat, false).build()
            )
        }
    }

    override fun onPause() {
        super.onPause()
        // If this screen is still the current destination when paused, for example when the app
        // goes to the background, it is popped so it does not stay on the back stack.
        if (findNavController().currentDestination?.id ==
            R.id.searchMeetingParticipantsFragment
        ) {
            findNavController().popBackStack()
        }
    }
}

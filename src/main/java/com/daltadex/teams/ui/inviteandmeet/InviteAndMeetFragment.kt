/*
 * Shows a full-screen dialog where the user searches for people, sees the invitees added so far,
 * and starts a meeting for one call. onCreateView reads the call id, initializes the escalation
 * view model only on a fresh start, and bridges its LiveData into Compose state and toasts. It
 * then builds a column with the search field, the header, the invitee list and the meet button.
 * The button runs the meet action and then closes the screen. It pops the navigation back stack,
 * or falls back to the activity's back-key handler when nothing could be popped.
 */
package com.daltadex.teams.ui.inviteandmeet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.navigation.fragment.findNavController
import com.daltadex.scf.commonhead.models.Invitee
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.Toaster
import com.daltadex.teams.ui.avatars.AvatarViewModel
import com.daltadex.teams.ui.base.ActivityKeyEventHandler
import com.daltadex.teams.ui.calls.FullScreenDialogFragment
import com.daltadex.teams.ui.people.ResizeableWebexSearch
import com.daltadex.teams.ui.search.SearchViewModel
import com.daltadex.teams.ui.settings.getToolkitThemeType
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class InviteAndMeetFragment : FullScreenDialogFragment() {

    /**
     * Set in onCreateView from the fragment arguments; reading it before then throws because it is
     * lateinit.
     */
    private lateinit var callId: String

    /**
     * Koin's viewModel() delegate ties both view models to this fragment's ViewModelStore, so they
     * outlive configuration changes while the fragment stays.
     */
    internal val searchPeopleViewModel: SearchViewModel by viewModel()

    internal val inviteAndMeetViewModel: EscalationInviteAndMeetViewModel by viewModel()

    internal val avatarViewModel: AvatarViewModel by inject()

    /**
     * Created in onCreateView before the ComposeView is built, so the composition never reads it
     * uninitialized.
     */
    internal lateinit var mutableInCallListHeader: MutableState<String>

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        mutableInCallListHeader = mutableStateOf(getString(R.string.LS_EscalationIncallTitle))
        // Reads the same "callId" key that newInstance writes into the arguments.
        callId = InviteAndMeetFragmentArgs.fromBundle(requireArguments()).callId
        // Initialize the view model only once, not again after the state was restored
        if (savedInstanceState == null || savedInstanceState.getBoolean(IS_INITIALIZED).not()) {
            inviteAndMeetViewModel.initialize(callId)
        }
        requireActivity().setTitle(getString(R.string.LS_Invitees))

        // Each list emitted by the view model replaces the Compose state, which recomposes
        // InviteeList; viewLifecycleOwner drops the observer when the view is destroyed.
        inviteAndMeetViewModel.addedInviteesList.observe(
                viewLifecycleOwner,
                { newList -> mutableStateOfInviteeList.value = newList }
        )

        // Every invalid-invitee event is shown as a short centered toast; the context is taken
        // through a nullable activity.
        inviteAndMeetViewModel.invalidInviteeEvent.observe(
                viewLifecycleOwner,
                { value -> Toaster.showShortAtCenter(activity?.applicationContext, value) }
        )

        return ComposeView(requireContext()).apply {
            setContent {
                WebexTeamsTheme(getToolkitThemeType()) {
                    Column(modifier = Modifier.fillMaxSize()) {
                        SelectGuestContent(searchPeopleViewModel)
                        Text(text = mutableInCallListHeader.value)
                        // Weight 1f gives the list all height left between the header and the
                        // button, keeping the button at the bottom.
                        InviteeList(modifier = Modifier.weight(1f))
                        StartMeetingButton()
                    }
                }
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Written on every save, so a restored instance skips the initialize call in onCreateView.
        outState.putBoolean(IS_INITIALIZED, true)
    }

    @Composable
    fun StartMeetingButton() {
        // The meet action runs before navigation. If popBackStack returns false, the activity's
        // back handler closes the screen, but only when the activity implements
        // ActivityKeyEventHandler.
        WebexButton.JoinButton(
                onClick = {
                    inviteAndMeetViewModel.escalationMeetNowAction()
                    if (findNavController().popBackStack().not()) {
                        (activity as? ActivityKeyEventHandler)?.handleBackKeyEvent()
                    }
                },
                text = getString(R.string.LS_EscalationAddAndMeetButtonText)
        )
    }

    /**
     * The property initializer runs at construction, so this state already exists when
     * onCreateView's observer first writes to it.
     */
    private var mutableStateOfInviteeList = mutableStateOf(listOf<Invitee>())

    @Composable
    fun InviteeList(modifier: Modifier = Modifier) {
        // Remembers the fragment-owned state object itself; the delegated read subscribes this
        // composable to every list the observer posts.
        val selectedGuests by remember { mutableStateOfInviteeList }
        LazyColumn(
                modifier = modifier.fillMaxSize().testTag("invite_guest"),
                contentPadding = PaddingValues(horizontal = 5.dp, vertical = 12.dp),
                verticalArrangement = Arrangement.spacedBy(20.dp),
                content = {
                    val list = inviteAndMeetViewModel.convertInviteesToPeople(selectedGuests.toList())
                    itemsIndexed(list) { index, _ ->
                        InviteeItemContent(list, this@InviteAndMeetFragment).invoke(this, index)
                    }
                }
        )
    }

    var queryString = mutableStateOf(TextFieldValue())

    @OptIn(ExperimentalComposeUiApi::class)
    @Composable
    fun SelectGuestContent(
        searchViewModel: SearchViewModel,
        modifier: Modifier = Modifier,
        onNavigationUp: () -> Unit = {},
        isTablet: Boolean = false
    ) {
        // On first composition this uses the fragment's queryString state. After a restore,
        // TextFieldValue.Saver rebuilds the saved text and selection into a new state.
        val query = rememberSaveable(stateSaver = TextFieldValue.Saver, init = {
            queryString
        })
        val focusRequester = remember { FocusRequester() }
        // Mirrors the search field's focus through onFocusUpdate and is passed back as hasFocus.
        var showCloseIcon by remember { mutableStateOf(false) }
        val localSoftwareKeyboardController = LocalSoftwareKeyboardController.current
        val paddingTop = if (isTablet) 16.dp else 4.dp

        Column(
            modifier = modifier.height(42.dp)
                .padding(start = 16.dp, top = paddingTop, end = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            ResizeableWebexSearch.Search(
                modifier = Modifier.fillMaxWidth().height(42.dp)
                    .onKeyEvent { keyEvent ->
                        if (keyEvent.type == KeyEventType.KeyDown) {
                            when (keyEvent.key) {
                                Key.Escape, Key.Back -> {
                                    onNavigationUp()
                                    return@onKeyEvent true
                                }
                            }
                        }
                        false
                    },
                focusRequester = focusRequester,
                hasFocus = showCloseIcon,
                onFocusUpdate = { showCloseIcon = it },
                textFieldValue = query.value,
                onTextChange = { q ->
                    query.value = q
                    searchViewModel.search(q.text)
                },
                placeholder = {
                    Text(text = stringResource(R.string.LS_Invitees))
                },
                onLeadingIconClicked = {
                    query.value = TextFieldValue()
                    searchViewModel.clearSearchResult()
                    searchViewModel.resetSearchState()
                    onNavigationUp()
                },
                onTrailingIconClicked = {
                    query.value = TextFieldValue()
                    searchViewModel.clearSearchResult()
                    searchViewModel.resetSearchState()
                },
                leadingIconContentDescription = stringResource(R.string.back_button_accessibility),
                trailingIconContentDescription = stringResource(R.string.accessibility_clear_search_input_button),
                onImeAction = {
                    localSoftwareKeyboardController?.hide()
                }
            )
        }
    }

    companion object {
        /**
         * Saved-state key read in onCreateView and written in onSaveInstanceState.
         */
        private const val IS_INITIALIZED = "IS_INITIALIZED"
        const val DIALOG_TAG = "invite_and_meet_fragment"

        /**
         * Builds a fragment whose arguments carry the call id under the key that onCreateView
         * parses.
         */
        fun newInstance(callId: String): InviteAndMeetFragment {
            val args = Bundle().apply {
                putString("callId", callId)
            }
            val fragment = InviteAndMeetFragment()
            fragment.arguments = args
            return fragment
        }
    }
}

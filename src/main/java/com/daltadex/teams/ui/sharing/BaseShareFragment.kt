/*
 * Lets the user pick a conversation to share or forward content into, and leaves the send-off to
 * subclasses through navigateToSpaceWithContent. A Compose search field built inside the
 * data-binding layout passes each edit to startSearch, which drives SearchViewModel. Subclasses
 * expose result and state LiveData, and subscribeUI observes both. Results are run through
 * ConversationFilterViewModel, wrapped as SearchForShareAndForward rows and submitted to
 * ShareToSpaceAdapter, while the state toggles the list, the progress bar and the empty view. When
 * space creation is not locked, a floating action menu offers new-space and contact actions, and
 * its open state tints the toolbar and the activity background. Back first closes an open menu;
 * otherwise it clears the activity-scoped SharingViewModel and pops.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.sharing

import org.koin.core.annotation.KoinInternalApi
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.BackHandler
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.scf.commonhead.models.QueryResult
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.appshared.utils.PermissionRequest
import com.daltadex.teams.appshared.utils.isValidUuid
import com.daltadex.teams.appshared.utils.resolveAttribute
import com.daltadex.teams.appshared.utils.toUuid
import com.daltadex.teams.databinding.ForwardRecordingSearchResultItemBinding
import com.daltadex.teams.databinding.FragmentSelectSpaceBinding
import com.daltadex.teams.databinding.ListItemSearchForShareAndForwardBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.model.DialogMessage
import com.daltadex.teams.model.SearchForShareAndForward
import com.daltadex.teams.ui.avatars.AvatarViewModel
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.cobranding.CobrandingColorsHelper
import com.daltadex.teams.ui.cobranding.CobrandingViewModel
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.ui.fabmenu.FloatingActionButton
import com.daltadex.teams.ui.fabmenu.FloatingActionMenu
import com.daltadex.teams.ui.messages.ConversationFilterViewModel
import com.daltadex.teams.ui.messages.nativemessages.MessageActionsViewModel
import com.daltadex.teams.ui.search.SearchViewModel
import com.daltadex.teams.ui.search.SearchViewPagerFragment
import com.daltadex.teams.ui.settings.toolkitThemeType
import com.daltadex.teams.ui.views.toolbar.TeamsToolbar
import com.daltadex.teams.uitoolkit.components.WebexSearch
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.FabUtils
import com.daltadex.teams.util.ResourceUtils
import com.daltadex.teams.util.navigateOrCatch
import java.util.UUID
import org.koin.android.ext.android.getKoinScope
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

abstract class BaseShareFragment : BaseFragment() {

    /**
     * Assigned in onCreateView, so any method that touches the layout (closeMenuItems,
     * closeFABMenu, startSearch) must not run before the view exists.
     */
    protected lateinit var binding: FragmentSelectSpaceBinding

    /**
     * Observed in subscribeUI for the view's lifetime. Each emitted list replaces the adapter
     * contents after the conversation filter is applied.
     */
    protected abstract val searchResultObservable: LiveData<List<QueryResult>>

    /**
     * Each emitted state is mapped by updateSearchResultsUI to list, progress and empty-view
     * visibility.
     */
    protected abstract val searchStateObservable: LiveData<SearchViewModel.SearchState>

    /**
     * Activity-scoped, so other fragments in the same activity see the same instance. It is
     * cleared after a successful navigateToSpace and on back, and its forwardMessageItem is passed
     * into both FAB destinations.
     */
    protected val sharedViewModel: SharingViewModel by activityViewModel()

    /**
     * Fragment-scoped. It is configured in onCreate before super.onCreate and then driven only
     * through startSearch and searchRecents.
     */
    protected val searchViewModel: SearchViewModel by viewModel()

    protected val messageActionViewModel: MessageActionsViewModel by viewModel()

    protected val conversationFilterViewModel: ConversationFilterViewModel by viewModel()

    /**
     * Receives the FAB overlay flag via postValue, so observers get it on a later main-thread pass
     * rather than synchronously.
     */
    private val applicationViewModel: TeamsActivity.ApplicationViewModel by activityViewModel()

    private val avatarViewModel: AvatarViewModel by inject()

    private val mobileSettingsViewModel: MobileSettingsViewModel by inject()

    /**
     * Built in onCreateView; both updateCobrandingColors and the recording view holder's
     * selected-icon tint depend on it.
     */
    private lateinit var cobrandingColorsHelper: CobrandingColorsHelper

    /**
     * Created in onCreateView; calling setSelectedSpaceId before then throws because the lateinit
     * is unset.
     */
    private lateinit var adapter: ShareToSpaceAdapter

    /**
     * Read in onCreateViewHolder: MEETING_CONTAINER gets the recording row layout, any other value
     * gets the standard row.
     */
    protected abstract val searchResultViewHolderType: SearchResultViewHolderType

    /**
     * True while the previous query was blank. startSearch uses it to clear the recents list only
     * on the blank-to-text transition. It starts true, so the first real query drops the recents.
     */
    private var wasSearchEmpty = true

    /**
     * Read once in showFabButton. True shows the expandable FAB menu and hides the single
     * new-space FAB; false does the reverse.
     */
    open var shouldShowNewSpaceMenu = true

    /**
     * Kept on the fragment rather than in the composition, so the typed text outlives each
     * composition. updateRecentsTextVisibility reads it directly.
     */
    private val searchInput = mutableStateOf(TextFieldValue())

    override fun onCreate(savedInstanceState: Bundle?) {
        // Local contact search is requested only when the setting is on and READ_CONTACTS is
        // already granted; a denied or missing permission falls back to the other query type.
        searchViewModel.initSearchWithQueryType(
            mobileSettingsViewModel.isLocalContactSearchEnabled && permissionsHelperV2.hasAllPermissions(
                PermissionRequest.READ_CONTACTS
            )
        )
        // The search state is reset on every fragment creation, before super.onCreate.
        searchViewModel.resetSearchState()
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to the container, because injectToolbar wraps the root and
        // returns the view that is actually used.
        binding = FragmentSelectSpaceBinding.inflate(inflater, container, false).apply {
            // Binds layout LiveData expressions to the view lifecycle, so they stop updating once
            // the view is destroyed.
            lifecycleOwner = viewLifecycleOwner
            searchInput.apply {
                // The composition is disposed with the view lifecycle. A recreated view gets a new
                // composition that still reads the same searchInput state.
                setViewCompositionStrategy(
                    ViewCompositionStrategy.DisposeOnLifecycleDestroyed(
                        viewLifecycleOwner
                    )
                )
                setContent {
                    SearchComponent()
                }
            }
        }

        adapter = createAdapter().also {
            binding.searchList.adapter = it
        }
        // Pulls the cobranding view model straight from the Koin scope rather than through a
        // delegate; this is why the file opts into KoinInternalApi.
        cobrandingColorsHelper =
            CobrandingColorsHelper(requireContext(), getKoinScope().get<CobrandingViewModel>(), mobileSettingsViewModel)
        // Each failure message from message actions opens an OK-only alert while the view exists.
        messageActionViewModel.messageActionFailureLiveData.observe(viewLifecycleOwner) { dialogMessage ->
            showMessageActionFailureDialog(dialogMessage)
        }

        // The toolbar is wrapped around the layout root, and the activity title is set from
        // application resources on every view creation.
        return injectToolbar(inflater, binding.root).also {
            requireActivity().title =
                requireContext().applicationContext.getString(R.string.sharing_to_teams_toolbar_title)
        }
    }

    @Composable
    private fun SearchComponent() {
        // remember returns the fragment's own searchInput, so textState and searchInput are the
        // same state object. The state is written before startSearch runs, which lets
        // updateRecentsTextVisibility see the new text. Editing or pressing IME search both query
        // immediately. The trailing icon empties the field and searches "" to bring back recents.
        WebexTeamsTheme(toolkitThemeType) {
            val textState = remember { searchInput }
            val focusRequester = remember { FocusRequester() }
            val focusManager = LocalFocusManager.current
            val focusedState = remember { mutableStateOf(false) }

            // Routes system back to handleNavigateUp while this composition is active, so back can
            // close an open FAB menu instead of leaving.
            BackHandler { handleNavigateUp() }
            // Throws if no back-dispatcher owner is provided. The hardware Back key caught by
            // onKeyEvent below is forwarded to this dispatcher, reaching the BackHandler above,
            // and returning true consumes the key.
            val backDispatcher = LocalOnBackPressedDispatcherOwner.current!!.onBackPressedDispatcher
            WebexSearch.Search(
                modifier = Modifier
                    .fillMaxWidth()
                    .onKeyEvent { keyEvent ->
                        if (keyEvent.key == Key.Back) {
                            backDispatcher.onBackPressed()
                            true
                        } else {
                            false
                        }
                    },
                placeholder = {},
                hasFocus = focusedState.value,
                onFocusUpdate = { focusedState.value = it },
                textFieldValue = searchInput.value,
                onTextChange = { newValue ->
                    textState.value = newValue
                    startSearch(newValue.text)
                },
                onImeAction = {
                    startSearch(textState.value.text)
                    focusManager.clearFocus()
                },
                focusRequester = focusRequester,
                onTrailingIconClicked = {
                    textState.value = TextFieldValue()
                    startSearch("")
                },
                leadingIconContentDescription = getString(R.string.back_button_accessibility),
                trailingIconContentDescription = getString(R.string.accessibility_clear_search_input_button)
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The FAB is set up only when creation is allowed. Recents are then requested on every
        // view creation, after the observers are attached so their results are received.
        if (isSpaceCreationSupported()) {
            showFabButton()
        }
        subscribeUI()

        searchRecents()
    }

    override fun buildToolbar(): TeamsToolbar {
        // Builds the toolbar with the theme background colour and an elevation of 10.
        // updateTransparentOverlay later animates this same toolbar between that colour and the
        // overlay colour.
        return getToolbarBuilder(true)
            .withBackgroundColor(resolveAttribute(requireContext(), R.attr.teams_background))
            .withElevation(10f)
            .build()
    }

    override fun handleNavigateUp() {
        cleanDataNavUp()
    }

    override fun onStop() {
        // Resets the overlay on stop, but only if the menu is already closed (see closeFABMenu).
        closeFABMenu()
        super.onStop()
    }

    /**
     * Returns true if the space creation is supported to this user.
     */
    protected open fun isSpaceCreationSupported(): Boolean {
        return !mobileSettingsViewModel.isSpaceAndTeamCreationLocked
    }

    /**
     * The default click opens the chosen space; subclasses can override to select instead.
     */
    protected open fun onClick(search: SearchForShareAndForward) {
        navigateToSpace(search.spaceId)
    }

    protected fun navigateToSpace(spaceId: UUID) {

        // Invalid ids are ignored without clearing. Clearing happens after
        // navigateToSpaceWithContent, so anything that method reads from sharedViewModel is still
        // set.
        if (spaceId.isValidUuid) {
            navigateToSpaceWithContent(spaceId)
            sharedViewModel.clear()
        }
    }

    protected abstract fun navigateToSpaceWithContent(conversationId: UUID)

    protected open fun setSelectedSpaceId(conversationId: UUID) {
        // Only records the id; visible rows do not change until they are rebound.
        adapter.setSelectedSpaceId(conversationId)
    }

    private fun createAdapter(): ShareToSpaceAdapter {
        // The click event is destructured to its first component and passed to onClick.
        return ShareToSpaceAdapter(viewLifecycleOwner) { (search) -> onClick(search) }
    }

    protected fun closeMenuItems() {
        // Closes the menu with animation, then lets closeFABMenu reset the overlay if the menu now
        // reports closed.
        if (isSpaceCreationSupported()) {
            val fabMenu = binding.fabMenu
            if (fabMenu.root.isOpened) {
                fabMenu.root.close(true)
                closeFABMenu()
            }
        }
    }

    internal fun updateFabOverlay(showOverlay: Boolean) {
        // Updates both the activity-wide background flag and this fragment's toolbar tint.
        applicationViewModel.setTransparentBackground.postValue(showOverlay)
        updateTransparentOverlay(showOverlay)
    }

    private fun updateTransparentOverlay(showOverlay: Boolean) {
        // Skipped when detached, since resolving attribute colours needs a context.
        context?.let {
            if (showOverlay) {
                FabUtils.animateSetBackground(
                    toolbarBinding.toolbar,
                    ResourceUtils.getAttrColor(
                        it, R.attr.teamsFabMenuTransparentBackground
                    )
                )
            } else {
                FabUtils.animateSetBackground(
                    toolbarBinding.toolbar,
                    ResourceUtils.getAttrColor(
                        it, R.attr.teams_background
                    )
                )
            }
        }
    }

    private fun closeFABMenu() {
        // Does nothing while the menu is open, so the overlay is never cleared under a visible
        // menu.
        if (isSpaceCreationSupported() && !binding.fabMenu.root.isOpened) {
            updateFabOverlay(false)
        }
    }

    internal fun updateCobrandingColors(menuResId: Int) {
        cobrandingColorsHelper.updateFabMenuColors(
            viewWithTeamsToolbar,
            intArrayOf(R.id.create_space_menu_item, R.id.send_message_menu_item),
            menuResId
        )
    }

    private fun showFabButton() {
        // Starts from the non-overlay look. Tapping the dimmed background closes the menu with
        // animation.
        updateFabOverlay(false)

        val fabMenu = binding.fabMenu.root
        val fabViewBg = binding.fabViewBg
        binding.fabViewBg.setOnClickListener { fabMenu.close(true) }
        // The single FAB and the menu are mutually exclusive, depending on shouldShowNewSpaceMenu.
        binding.shareRecordingNewSpaceFab.visibility =
            if (shouldShowNewSpaceMenu) View.GONE else View.VISIBLE
        updateCobrandingColors(binding.shareRecordingNewSpaceFab.id)

        fabMenu.visibility = if (shouldShowNewSpaceMenu) View.VISIBLE else View.GONE
        // The non-null assertions throw if the menu layout lacks these item ids. The SMS item's
        // visibility follows the SMS capability.
        fabMenu.findViewById<FloatingActionButton>(R.id.send_sms_menu_item)!!
            .setShouldBeVisible(mobileSettingsViewModel.hasSmsCapability)
        fabMenu.findViewById<View>(R.id.create_space_menu_item)!!
            .setOnClickListener { handleFABClick(createSpaceAction()) }
        fabMenu.findViewById<View>(R.id.send_message_menu_item)!!
            .setOnClickListener { handleFABClick(contactPersonAction()) }

        // Each open or close toggles the background catcher and the overlay together, so they
        // never disagree.
        fabMenu.setOnMenuToggleListener(object : FloatingActionMenu.OnMenuToggleListener {
            override fun onMenuToggle(opened: Boolean) {
                fabViewBg.visibility = if (opened) View.VISIBLE else View.GONE
                updateFabOverlay(opened)
            }
        })

        // Update colors for the fab menu
        updateCobrandingColors(fabMenu.id)
    }

    private fun handleFABClick(direction: NavDirections) {
        // Navigation errors are handled by navigateOrCatch. The menu is closed without animation,
        // and its backdrop is hidden so it does not linger after leaving.
        findNavController().navigateOrCatch(context, direction)
        binding.fabMenu.root.close(false)
        binding.fabViewBg.visibility = View.GONE
    }

    private fun createSpaceAction(): NavDirections {
        // Both FAB destinations receive the current forward message item as a navigation argument.
        return ForwardMessageToSpaceFragmentDirections.actionForwardMessageFragmentToCreateSpaceFragment()
            .apply {
                forwardMessageItem = sharedViewModel.forwardMessageItem
            }
    }

    private fun contactPersonAction(): NavDirections {
        return ForwardMessageToSpaceFragmentDirections.actionForwardMessageFragmentToContactPersonFragment()
            .apply {
                forwardMessageItem = sharedViewModel.forwardMessageItem
            }
    }

    private fun subscribeUI() {
        searchResultObservable.observe(viewLifecycleOwner) {
            TeamsLogger.debug("Search", "Result size = ${it.size}")

            // Ids are passed as strings together with the recording container id, which becomes ""
            // when no recording item is set. Each result is paired with the first filter entry
            // whose id parses to the same UUID, or with null. Example: results A and B with filter
            // entries only for B gives A null and B its entry.
            val conversationIds = it.map { it.conversationId.toString() }
            val recordingContainerId =
                sharedViewModel.forwardRecordingContainerItem?.recordingContainerId?.toString() ?: ""
            val filteredConversationIds = conversationFilterViewModel.filter(conversationIds, recordingContainerId)
            val searchQueryResults = it.map { queryResult ->
                SearchForShareAndForward(
                    avatarViewModel,
                    queryResult,
                    filteredConversationIds.firstOrNull { filterResult ->
                        filterResult.conversationId.toUuid() == queryResult.conversationId
                    },
                    requireContext()
                )
            }
            // The list diff uses SearchQueryResultDiffCallback, so unchanged rows are not rebound.
            adapter.submitList(searchQueryResults)
        }
        searchStateObservable.observe(viewLifecycleOwner) { searchState ->
            updateSearchResultsUI(searchState)
        }
    }

    internal fun startSearch(searchString: String) {
        // Whitespace-only input counts as blank. Example: "" → "a" clears results and the search
        // map, then searches; "a" → "ab" clears only the map; "ab" → "" clears results, reloads
        // recents and sets the flag again.
        if (searchString.isNotBlank()) {
            if (wasSearchEmpty) {
                searchViewModel.clearSearchResult()
            }
            searchViewModel.clearSearchMap()
            wasSearchEmpty = false
            searchViewModel.search(searchString)
        } else {
            searchViewModel.clearSearchResult()
            searchRecents()
            wasSearchEmpty = true
        }

        // Runs on every call, reading searchInput rather than the searchString argument.
        updateRecentsTextVisibility()
    }

    private fun cleanDataNavUp() {
        // With the menu open, back only closes it. Otherwise the shared data is cleared before
        // popping, so the next screen does not inherit the selection.
        if (isSpaceCreationSupported()) {
            if (binding.fabMenu.root.isOpened) {
                closeMenuItems()
            } else {
                closeFABMenu()
                sharedViewModel.clear()
                findNavController().popBackStack()
            }
        } else {
            sharedViewModel.clear()
            findNavController().popBackStack()
        }
    }

    private fun showMessageActionFailureDialog(dialogMessage: DialogMessage) {
        // Skipped when detached. The OK button has no listener, so it only dismisses.
        context?.let {
            WebexAlertDialog.Builder(requireContext())
                .setTitle(dialogMessage.title)
                .setMessage(dialogMessage.description)
                .setPositiveButton(R.string.ok, null).create().show()
        }
    }

    /**
     * For subclasses: Cancel only dismisses, while Replace calls the given listener.
     */
    protected fun showReplaceExistingMessageDialog(
        listener: DialogInterface.OnClickListener
    ) {
        context?.let {
            WebexAlertDialog.Builder(it)
                .setTitle(R.string.search_forward_msg_existing_quote_title)
                .setMessage(R.string.search_forward_msg_existing_quote_message)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.replace, listener).create().show()
        }
    }

    private fun searchRecents() {
        // An empty query with the fixed flags here; this is what fills the list with recents on
        // view creation and after clearing.
        searchViewModel.search("", false, true)
    }

    private fun updateRecentsTextVisibility() {
        val isRecentsVisible = binding.recentsLayout.visibility == View.VISIBLE
        // Recents are shown only while the search input is blank
        val shouldShowRecents = searchInput.value.text.isBlank()
        // The visibility is written only when it changes, and it stays visible exactly while the
        // input is blank.
        if (shouldShowRecents != isRecentsVisible) {
            binding.recentsLayout.visibility = if (shouldShowRecents) View.VISIBLE else View.GONE
        }
    }

    private fun updateSearchResultsUI(searchState: SearchViewModel.SearchState) {
        // INITIAL shows the start-of-search header, subtext and illustration. STARTED adds a
        // spinner and shows a header only. IN_PROGRESS shows the list and spinner. COMPLETED shows
        // the list alone. COMPLETED_NO_RESULT shows body text only. Any other state leaves the
        // views as they are.
        when (searchState) {
            SearchViewModel.SearchState.INITIAL -> {
                updateSearchResultsVisibility(false, false, true)
                updateEmptySearchResultsText(
                    R.string.search_list_empty_container_body_start_of_search,
                    R.string.search_list_empty_container_forward_message_body_start_of_search_subtext
                )
                updateEmptySearchResultsIllustration(R.drawable.search_initial_screen)
            }
            SearchViewModel.SearchState.STARTED -> {
                updateSearchResultsVisibility(false, true, true)
                updateEmptySearchResultsText(R.string.search_list_empty_container_body_in_progress, -1)
                updateEmptySearchResultsIllustration(R.drawable.ic_desert_open_results_192_cobalt_lime)
            }
            SearchViewModel.SearchState.IN_PROGRESS -> {
                updateSearchResultsVisibility(true, true, false)
            }
            SearchViewModel.SearchState.COMPLETED -> {
                updateSearchResultsVisibility(true, false, false)
            }
            SearchViewModel.SearchState.COMPLETED_NO_RESULT -> {
                updateSearchResultsVisibility(false, false, true)
                updateEmptySearchResultsText(-1, R.string.search_list_empty_container_body_forward_message)
                updateEmptySearchResultsIllustration(R.drawable.ic_desert_open_results_192_cobalt_lime)
            }
            else -> Unit
        }
    }

    private fun updateSearchResultsVisibility(
        isShowSearchList: Boolean,
        isShowSearchListProgressBar: Boolean,
        isEmptySearchListViewBodyGroup: Boolean
    ) {
        binding.apply {
            searchList.visibility = if (isShowSearchList) View.VISIBLE else View.GONE
            searchListProgressBar.visibility = if (isShowSearchListProgressBar) View.VISIBLE else View.GONE
            emptySearchListViewBodyGroup.visibility =
                if (isEmptySearchListViewBodyGroup) View.VISIBLE else View.GONE
        }
    }

    /**
     * Passing -1 for a string resource hides the matching text view.
     */
    private fun updateEmptySearchResultsText(headerStringRes: Int, bodyStringRes: Int) {
        if (headerStringRes == -1) {
            binding.emptySearchListContainer.emptySearchListHeader.visibility = View.GONE
        } else {
            binding.emptySearchListContainer.emptySearchListHeader.text = getText(headerStringRes)
            binding.emptySearchListContainer.emptySearchListHeader.visibility = View.VISIBLE
        }
        if (bodyStringRes == -1) {
            binding.emptySearchListContainer.emptySearchListBody.visibility = View.GONE
        } else {
            binding.emptySearchListContainer.emptySearchListBody.text = getText(bodyStringRes)
            binding.emptySearchListContainer.emptySearchListBody.visibility = View.VISIBLE
        }
    }

    private fun updateEmptySearchResultsIllustration(illustrationRes: Int) {
        binding.apply {
            // The icon is nullable in the binding, so both calls are skipped when the layout has
            // no icon.
            emptySearchListContainer.emptySearchListIcon?.setImageResource(illustrationRes)
            emptySearchListContainer.emptySearchListIcon?.visibility = View.VISIBLE
        }
    }

    /**
     * EmptyQueryResult placeholders count as the same item as each other and never match a real
     * result. Real results are the same item when their conversation ids match.
     */
    class SearchQueryResultDiffCallback : DiffUtil.ItemCallback<SearchForShareAndForward>() {
        override fun areItemsTheSame(
            oldItem: SearchForShareAndForward,
            newItem: SearchForShareAndForward
        ): Boolean {
            val oldIsEmptyResult =
                oldItem.queryResult is SearchViewPagerFragment.EmptyQueryResult
            val newIsEmptyResult =
                newItem.queryResult is SearchViewPagerFragment.EmptyQueryResult
            return if (oldIsEmptyResult != newIsEmptyResult) {
                false
            } else if (oldIsEmptyResult && newIsEmptyResult) {
                true
            } else {
                oldItem.queryResult.conversationId ==
                    newItem.queryResult.conversationId
            }
        }

        /**
         * Two placeholders always have equal contents.
         */
        override fun areContentsTheSame(
            oldItem: SearchForShareAndForward,
            newItem: SearchForShareAndForward
        ): Boolean {
            // Contents are compared by conversation id, title and filter outcome, so a result
            // whose shown fields change under the same id is rebound by the diff.
            return (
                oldItem.queryResult is SearchViewPagerFragment.EmptyQueryResult &&
                    newItem.queryResult is SearchViewPagerFragment.EmptyQueryResult
                ) ||
                (
                    oldItem.queryResult.conversationId ==
                        newItem.queryResult.conversationId &&
                        oldItem.spaceTitle == newItem.spaceTitle &&
                        oldItem.isExternalSpace == newItem.isExternalSpace &&
                        oldItem.isOneToOneConversation == newItem.isOneToOneConversation &&
                        oldItem.filterErrorDescription == newItem.filterErrorDescription
                    )
        }
    }

    /*
     * Adapter for the search results
     */
    private inner class ShareToSpaceAdapter(
        private val viewLifecycleOwner: LifecycleOwner,
        val onClickListener: (OnSpaceItemClicked) -> Unit
    ) : ListAdapter<SearchForShareAndForward, ShareToSpaceAdapter.BaseRecyclerViewHolder>(SearchQueryResultDiffCallback()) {

        /**
         * The selection shown by recording rows; it is compared against each row's spaceId at bind
         * time.
         */
        private var selectedSpaceId: UUID? = null

        fun setSelectedSpaceId(conversationId: UUID) {
            selectedSpaceId = conversationId
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseRecyclerViewHolder {
            return when (searchResultViewHolderType) {
                BaseShareFragment.SearchResultViewHolderType.MEETING_CONTAINER -> ForwardRecordingResultViewHolder(
                    ForwardRecordingSearchResultItemBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
                else -> ResultViewHolder(
                    ListItemSearchForShareAndForwardBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
            }
        }

        override fun onBindViewHolder(holder: BaseRecyclerViewHolder, position: Int) {
            val item = getItem(position)
            // A fresh click listener is built for each bind, tied to the item at this position.
            holder.bind(openSpaceOnClick(item), item)
        }

        private fun openSpaceOnClick(item: SearchForShareAndForward): View.OnClickListener {
            return View.OnClickListener {
                onClickListener(OnSpaceItemClicked(item))
            }
        }

        abstract inner class BaseRecyclerViewHolder(viewItem: View) :
            RecyclerView.ViewHolder(viewItem) {
            abstract fun bind(openSpaceListener: View.OnClickListener, search: SearchForShareAndForward)
        }

        inner class ResultViewHolder(
            private val binding: ListItemSearchForShareAndForwardBinding
        ) : BaseRecyclerViewHolder(binding.root) {
            /**
             * Builds an equivalent listener from search instead of using the passed one; both
             * invoke onClickListener with this item.
             */
            override fun bind(openSpaceListener: View.OnClickListener, search: SearchForShareAndForward) {
                binding.apply {
                    lifecycleOwner = viewLifecycleOwner
                    openSpace = openSpaceOnClick(search)
                    vm = search
                    executePendingBindings()
                }
            }
        }

        inner class ForwardRecordingResultViewHolder(
            private val binding: ForwardRecordingSearchResultItemBinding
        ) : BaseRecyclerViewHolder(binding.root) {
            override fun bind(openSpaceListener: View.OnClickListener, search: SearchForShareAndForward) {
                binding.apply {
                    lifecycleOwner = viewLifecycleOwner
                    // A non-external space becomes the selection, is reported, and every row is
                    // redrawn so the previous checkmark clears. An external space is not selected
                    // and shows the filter's error description.
                    openSpace = View.OnClickListener {
                        if (!search.isExternalSpace) {
                            selectedSpaceId = search.spaceId
                            onClickListener(OnSpaceItemClicked(search))
                            notifyDataSetChanged()
                        } else {
                            showMessageActionFailureDialog(
                                DialogMessage(
                                    title = getString(R.string.filter_unable_to_share),
                                    description = search.filterErrorDescription
                                )
                            )
                        }
                    }
                    vm = search
                    val isExternalSpace = search.isExternalSpace
                    val isOneToOneSpace = search.isOneToOneConversation
                    // Only the row whose spaceId equals selectedSpaceId shows as selected; if
                    // nothing was picked, none is.
                    isSpaceSelected = selectedSpaceId == search.spaceId
                    isOneToOneConversation = isOneToOneSpace

                    selectedIcon.imageTintList = cobrandingColorsHelper.textAccentColorStates
                    val spaceName = search.spaceTitle
                    // An external one-to-one space is announced as an external person and another
                    // external space as an external space. Every internal space, one-to-one
                    // included, uses the plain suggested-space label.
                    accessibilityLabel = if (isExternalSpace && isOneToOneSpace) {
                        getString(
                            R.string.accessibility_share_recording_suggested_external_person,
                            spaceName
                        )
                    } else if (isExternalSpace && !isOneToOneSpace) {
                        getString(
                            R.string.accessibility_share_recording_suggested_external_space,
                            spaceName
                        )
                    } else {
                        getString(R.string.accessibility_share_recording_suggested_space, spaceName)
                    }
                    executePendingBindings()
                }
            }
        }
    }

    /**
     * Only MEETING_CONTAINER changes the row layout; FORWARD and SHARE both use the standard row.
     */
    enum class SearchResultViewHolderType {
        FORWARD,
        SHARE,
        MEETING_CONTAINER,
    }
}

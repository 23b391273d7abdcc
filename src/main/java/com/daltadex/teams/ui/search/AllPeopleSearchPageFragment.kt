/*
 * Shows one search page with two sections, people and bots first and then address-book contacts,
 * each with at most three rows under a header. The header offers "show more" when a section has
 * extra results. Result lists and search states arrive as LiveData from the activity-scoped
 * SearchViewModel. Lists are kept in fields, state changes set per-section completion flags, and
 * each redraw flattens both into one list that a ListAdapter diffs. Those fields are only touched
 * inside synchronized blocks on the fragment. Tapping a row opens a chat, shows a contact card or
 * starts a call through CallActionsViewModel, and tapping an avatar opens a contact card.
 */
package com.daltadex.teams.ui.search

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.scf.commonhead.models.JoinCallInfo
import com.daltadex.scf.commonhead.models.JoinCallType
import com.daltadex.scf.commonhead.models.PhoneNumber
import com.daltadex.scf.commonhead.models.QueryResult
import com.daltadex.scf.commonhead.models.RenderedEntity
import com.daltadex.scf.commonhead.models.RenderedEntityType
import com.daltadex.scf.commonhead.viewmodels.ISettingsViewModel
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.appshared.telemetry.SearchTelemetryUtils
import com.daltadex.teams.appshared.utils.isInvalidUuid
import com.daltadex.teams.databinding.FragmentAllPeopleSearchPageBinding
import com.daltadex.teams.databinding.ListItemSearchBinding
import com.daltadex.teams.model.Search
import com.daltadex.teams.ui.avatars.AvatarViewModel
import com.daltadex.teams.ui.base.CallLaunchData
import com.daltadex.teams.ui.base.CallLaunchHelper
import com.daltadex.teams.ui.base.showPhoneUnavailableDialog
import com.daltadex.teams.ui.callbuttons.CallActionsViewModel
import com.daltadex.teams.ui.contactcard.ContactCardFragment
import com.daltadex.teams.util.AccessibilityUtil
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.UIUtils
import com.daltadex.teams.util.displayMasterDetailLayout
import com.daltadex.teams.util.navigateOrCatch
import com.daltadex.teams.util.startActivitySafely
import kotlinx.android.extensions.LayoutContainer
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.UUID

/**
 * Implements PageChangeListener only with no-op callbacks; the parent fragment receives "show
 * more" clicks through OnDisplayModeChangeListener.
 */
class AllPeopleSearchPageFragment : Fragment(), PageChangeListener {
    private lateinit var binding: FragmentAllPeopleSearchPageBinding
    private lateinit var searchPeopleAdapter: SearchPeopleAdapter
    private val avatarViewModel by inject<AvatarViewModel>()
    private val searchViewModel by activityViewModel<SearchViewModel>()
    private val callActionsViewModel by viewModel<CallActionsViewModel>()
    /**
     * Assigned in onAttach from the parent fragment, so the fragment must be hosted as a child of
     * a fragment that implements this listener.
     */
    private lateinit var onDisplayModeChangeListener: OnDisplayModeChangeListener
    private val mobileSettingsViewModel by inject<MobileSettingsViewModel>()
    private val scfSettingsViewModel by inject<ISettingsViewModel>()
    /**
     * Latest people and bots results; starts empty so the section shows a placeholder row before
     * the first emission.
     */
    private var peopleResult: List<QueryResult> = arrayListOf()
    private var localContactResult: List<QueryResult> = arrayListOf()
    /**
     * Completion flags per section; they decide whether a new result emission redraws at once and
     * whether an empty section shows "no results" or "in progress".
     */
    private var peopleSearchCompleted = false
    private var localContactSearchCompleted = false

    companion object {
        /**
         * Rows shown per section; with 5 people results, 3 rows are shown and the header's "show
         * more" becomes visible.
         */
        private const val RESULT_MAX_COUNT = 3
        /**
         * View type codes returned by getItemViewType and switched on in onCreateViewHolder; both
         * empty-row codes inflate the same layout.
         */
        private const val VIEW_TYPE_PEOPLE_AND_BOTS_TITLE = 0
        private const val VIEW_TYPE_LOCAL_CONTACT_TITLE = 1
        private const val VIEW_TYPE_RESULT = 2
        private const val VIEW_TYPE_IN_PROGRESS = 3
        private const val VIEW_TYPE_NO_RESULT = 4
    }

    /**
     * Common base for the three row kinds in the flattened list, so one ListAdapter can hold
     * headers, results and placeholders.
     */
    private abstract class SearchResultItem

    /**
     * Data classes, so the diff callback treats two headers or two empty rows as equal when their
     * flags match.
     */
    private data class SearchResultHeader(val isLocalContacts: Boolean, val hasMoreResults: Boolean) : SearchResultItem()
    private data class SearchResult(val queryResult: QueryResult) : SearchResultItem()
    /**
     * isSearchComplete picks the "no results" text when true and the "in progress" text when
     * false.
     */
    private data class SearchResultEmpty(val isSearchComplete: Boolean) : SearchResultItem()

    override fun onKeyboardHidden() {}

    override fun onPageChange() {}

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws if there is no parent fragment or it does not implement
        // OnDisplayModeChangeListener.
        onDisplayModeChangeListener = parentFragment as OnDisplayModeChangeListener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentAllPeopleSearchPageBinding.inflate(inflater, container, false).apply {
            // Ties data-binding expressions in the layout to the view lifecycle so they stop
            // updating after the view is destroyed.
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val searchList = binding.searchList
        // A new adapter is built for each view, so list state does not outlive the view; this must
        // happen before subscribeUi because observers call submitList.
        searchPeopleAdapter = SearchPeopleAdapter(viewLifecycleOwner, requireContext())
        searchList.adapter = searchPeopleAdapter
        subscribeUi()
    }
    override fun onStart() {
        super.onStart()
        // Runs on every start, including after the user returns from a call started from this
        // page.
        callActionsViewModel.handleReturnToApp(requireActivity())
    }

    /**
     * Counts rows actually displayed, each section capped to 0..3; 5 people and 2 contacts give 3
     * + 2 = 5.
     */
    private fun getVisibleSearchResultsCount(): Int {
        synchronized(this@AllPeopleSearchPageFragment) {
            return peopleResult.size.coerceIn(0..RESULT_MAX_COUNT) + localContactResult.size.coerceIn(0..RESULT_MAX_COUNT)
        }
    }

    /**
     * Flattens both sections into header-then-rows order; an empty section gets a header plus one
     * empty row. Example: 4 people and 0 contacts with contacts incomplete gives people header
     * (more), 3 results, contacts header, in-progress row.
     */
    private fun getSearchResultForUI(
        peopleAndBotsSearchResults: List<QueryResult>,
        localContactsSearchResults: List<QueryResult>,
        peopleSearchCompleted: Boolean,
        localContactSearchCompleted: Boolean
    ): List<SearchResultItem> {
        val retList = arrayListOf<SearchResultItem>()
        if (peopleAndBotsSearchResults.isEmpty()) {
            retList.add(SearchResultHeader(isLocalContacts = false, hasMoreResults = false))
            retList.add(SearchResultEmpty(peopleSearchCompleted))
        } else {
            // hasMoreResults compares against the full list, while only the first RESULT_MAX_COUNT
            // items are added below.
            retList.add(SearchResultHeader(isLocalContacts = false, hasMoreResults = peopleAndBotsSearchResults.size > RESULT_MAX_COUNT))
            val peopleList = peopleAndBotsSearchResults.take(RESULT_MAX_COUNT)
            peopleList.forEach { item ->
                retList.add(SearchResult(item))
            }
        }

        if (localContactsSearchResults.isEmpty()) {
            retList.add(SearchResultHeader(isLocalContacts = true, hasMoreResults = false))
            retList.add(SearchResultEmpty(localContactSearchCompleted))
        } else {
            retList.add(SearchResultHeader(isLocalContacts = true, hasMoreResults = localContactsSearchResults.size > RESULT_MAX_COUNT))
            val localContactList = localContactsSearchResults.take(RESULT_MAX_COUNT)
            localContactList.forEach { item -> retList.add(SearchResult(item)) }
        }

        return retList
    }

    /**
     * Reads all four fields, so callers hold the fragment lock; submitList diffs against the
     * previous list and animates only changed rows.
     */
    private fun updateUI() {
        val items = getSearchResultForUI(
            peopleResult,
            localContactResult,
            peopleSearchCompleted,
            localContactSearchCompleted
        )
        searchPeopleAdapter.submitList(items)
    }

    /**
     * Result observers only store data, and state observers drive redraws; all four are bound to
     * the view lifecycle.
     */
    private fun subscribeUi() {
        searchViewModel.peopleAndBotsSearchResult.observe(viewLifecycleOwner) {
            synchronized(this@AllPeopleSearchPageFragment) {
                peopleResult = it
                // While the section is still in progress the list is not redrawn; the later
                // COMPLETED state calls updateUI through setSearchStateToList and picks up the
                // stored results.
                if (peopleSearchCompleted) {
                    updateUI()
                }
            }
        }
        searchViewModel.addressBookSearchResult.observe(viewLifecycleOwner) {
            synchronized(this@AllPeopleSearchPageFragment) {
                localContactResult = it
                if (localContactSearchCompleted) {
                    updateUI()
                }
            }
        }
        // State observers pass false for people and bots and true for the address book, matching
        // the isLocalSearch flag.
        searchViewModel.peopleAndBotSearchState.observe(viewLifecycleOwner) {
            adjustSearchListViews(false, it)
        }
        searchViewModel.addressBookSearchState.observe(viewLifecycleOwner) {
            adjustSearchListViews(true, it)
        }
    }

    private fun adjustSearchListViews(isLocalSearch: Boolean, searchState: SearchViewModel.SearchState) {
        when (searchState) {
            // Before any query both sections are hidden and the start-of-search placeholder is
            // shown instead.
            SearchViewModel.SearchState.INITIAL -> searchListViewVisibilities(false)

            SearchViewModel.SearchState.IN_PROGRESS -> {
                searchListViewVisibilities(true)
                // Marking the section incomplete makes an empty section render the in-progress
                // row, and it redraws with whatever results are already stored.
                setSearchStateToList(isLocalSearch, false)
                if (AccessibilityUtil.isAccessibilityEnabled(requireContext()))
                    AccessibilityUtil.announceForAccessibilityCompat(binding.searchList, R.string.search_list_empty_container_body_in_progress)
            }
            SearchViewModel.SearchState.COMPLETED -> {
                // Initial-search counts are recorded only while the stored count is zero or less,
                // so later completions of the same search leave them alone.
                if (SearchTelemetryUtils.getNumResultsInInitialSearch() <= 0) {
                    SearchTelemetryUtils.updateContactViews(getVisibleSearchResultsCount())
                    SearchTelemetryUtils.setNumResultsInInitialSearch(getVisibleSearchResultsCount())
                }
                // Records the length of the last searched value's string form on every completion.
                SearchTelemetryUtils.updateQueryStringSize(searchViewModel.lastSearchedValue.value.toString().length)
                searchListViewVisibilities(true)
                setSearchStateToList(isLocalSearch, true)
            }
            // Same as COMPLETED but without telemetry; with no results both sections render their
            // "no results" rows.
            SearchViewModel.SearchState.COMPLETED_NO_RESULT -> {
                searchListViewVisibilities(true)
                setSearchStateToList(isLocalSearch, true)
            }
            else -> { }
        }
    }

    /**
     * Flips one section's flag and redraws under the same lock the result observers use, so a flag
     * and its list are never read mid-update.
     */
    private fun setSearchStateToList(isLocalSearch: Boolean, isCompleted: Boolean) {
        synchronized(this@AllPeopleSearchPageFragment) {
            if (isLocalSearch) {
                localContactSearchCompleted = isCompleted
            } else {
                peopleSearchCompleted = isCompleted
            }
            updateUI()
            if (AccessibilityUtil.isAccessibilityEnabled(requireContext()))
                // The spoken count uses displayed rows, so at most six results are announced even
                // when more exist.
                announceResultsForAccessibility(getVisibleSearchResultsCount())
        }
    }

    /**
     * Zero uses a separate string; any other count is formatted into the results announcement.
     */
    private fun announceResultsForAccessibility(numberOfSearchResults: Int) {
        val announcement = if (numberOfSearchResults == 0) {
            getString(R.string.search_no_results_announcement)
        } else {
            getString(R.string.search_results_announcement, numberOfSearchResults)
        }
        AccessibilityUtil.announceForAccessibilityCompat(binding.searchList, announcement)
    }

    /**
     * Toggles between the result list and the placeholder container; the placeholder texts and
     * icon are refreshed only when it becomes visible.
     */
    private fun searchListViewVisibilities(isShowSearchList: Boolean) {
        binding.searchList.visibility = if (isShowSearchList) View.VISIBLE else View.GONE
        binding.emptySearchListContainer.root.visibility = if (isShowSearchList) View.GONE else View.VISIBLE
        if (!isShowSearchList) {
            binding.emptySearchListContainer.emptySearchListHeader.text = getText(R.string.search_list_empty_container_body_start_of_search)
            binding.emptySearchListContainer.emptySearchListBody.text = getText(R.string.search_list_empty_container_body_start_of_search_subtext)
            // The icon view is nullable in the binding, so the image is set only when that view
            // exists in the inflated layout.
            binding.emptySearchListContainer.emptySearchListIcon?.setImageResource(R.drawable.ic_desert_open_results_192_cobalt_lime)
        }
    }

    /**
     * type is the display mode from the header's tag, 1 for people and 2 for local contacts.
     */
    private fun clickShowMore(type: Int) {
        onDisplayModeChangeListener.onDisplayModeClicked(type)
    }

    /**
     * Inner class, so it reads the fragment's result fields and view models directly.
     */
    private inner class SearchPeopleAdapter(val lifecycleOwner: LifecycleOwner, val context: Context) : ListAdapter<SearchResultItem, RecyclerView.ViewHolder>(SearchQueryResultDiffCallback()) {
        override fun getItemViewType(position: Int): Int {
            // Headers and empty rows each split into two view types by their flag; any other
            // SearchResultItem falls back to a result row.
            return when (val item = getItem(position)) {
                is SearchResult -> VIEW_TYPE_RESULT
                is SearchResultHeader ->
                    if (item.isLocalContacts) {
                        VIEW_TYPE_LOCAL_CONTACT_TITLE
                    } else {
                        VIEW_TYPE_PEOPLE_AND_BOTS_TITLE
                    }

                is SearchResultEmpty ->
                    if (item.isSearchComplete) {
                        VIEW_TYPE_NO_RESULT
                    } else {
                        VIEW_TYPE_IN_PROGRESS
                    }
                else -> VIEW_TYPE_RESULT
            }
        }

        override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return when (viewType) {
                VIEW_TYPE_PEOPLE_AND_BOTS_TITLE,
                VIEW_TYPE_LOCAL_CONTACT_TITLE -> {
                    val view = LayoutInflater
                        .from(viewGroup.context)
                        .inflate(R.layout.list_item_search_title, viewGroup, false)

                    TitleViewHolder(view)
                }
                VIEW_TYPE_RESULT -> {
                    val bindingPeople = ListItemSearchBinding.inflate(
                        LayoutInflater.from(viewGroup.context),
                        viewGroup, false)
                    PeopleViewHolder(bindingPeople)
                }
                // In-progress and no-result rows share one layout; EmptyViewHolder.bind chooses
                // the text.
                VIEW_TYPE_IN_PROGRESS -> {
                    val view = LayoutInflater
                        .from(viewGroup.context)
                        .inflate(R.layout.list_item_search_empty, viewGroup, false)

                    EmptyViewHolder(view)
                }
                VIEW_TYPE_NO_RESULT -> {
                    val view = LayoutInflater
                        .from(viewGroup.context)
                        .inflate(R.layout.list_item_search_empty, viewGroup, false)

                    EmptyViewHolder(view)
                }
                else -> throw RuntimeException("AllPeopleSearchPageFragment.SearchPeopleAdapter Unknown type")
            }
        }

        override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
            // The header's "show more" visibility is computed from the current result fields at
            // bind time, not from the item's stored hasMoreResults.
            when (val item = getItem(position)) {
                is SearchResultHeader -> {
                    (viewHolder as TitleViewHolder).bind(
                        item.isLocalContacts,
                        if (item.isLocalContacts) {
                            localContactResult.size > RESULT_MAX_COUNT
                        } else {
                            peopleResult.size > RESULT_MAX_COUNT
                        }
                    )
                }

                is SearchResultEmpty -> (viewHolder as EmptyViewHolder).bind(item.isSearchComplete)
                is SearchResult -> {
                    // A fresh Search wrapper is built on every bind and shared by the click
                    // listeners and the data binding of that row.
                    val search = Search(context, searchViewModel, avatarViewModel, SearchFragment.SearchListPageTypes.SEARCH_LIST_PEOPLE, item.queryResult)
                    (viewHolder as PeopleViewHolder).bind(openSpaceOnClick(search), callSpaceOnClick(search), openAvatarOnClick(search), search)
                }
            }
        }

        /**
         * Contact-only searches start a call, rows with chat capability on both sides open the
         * conversation, and everything else opens the profile.
         */
        private fun openSpaceOnClick(search: Search) =
            View.OnClickListener {
                val spaceId = search.getSpaceId()
                val messageId = search.getMessageId()
                val participantId = search.getParticipantId()
                when {
                    searchViewModel.isContactOnlySearch() -> {
                        UIUtils.hideSoftKeyboard(context, it)
                        // The call is audio when the row's video icon is hidden (View.GONE),
                        // otherwise video.
                        clickCallContact(search, search.isShowVideoCallIcon() == View.GONE)
                    }
                    (search.hasChatCapability() &&
                        scfSettingsViewModel.contactHasMessageCapability(participantId.toString())) -> {
                        goToSpaceMessage(spaceId, messageId)
                    }
                    else -> {
                        UIUtils.hideSoftKeyboard(context, it)
                        goToProfile(participantId)
                    }
                }
            }

        private fun goToSpaceMessage(spaceId: UUID, messageId: UUID) {
            // The conversion is counted before the host check, so it is recorded even if
            // navigation does not happen.
            SearchTelemetryUtils.updateConversions()
            val hostActivity = activity
            // Only a TeamsActivity host can open the message view; any other host makes this a
            // no-op.
            if (hostActivity !is TeamsActivity) return
            hostActivity.openMessageFragment(spaceId, messageId)
            UIUtils.hideSoftKeyboard(requireActivity())
        }

        private fun goToProfile(participantId: UUID) {
            // An invalid participant id silently skips navigation.
            if (participantId.isInvalidUuid()) return
            val action = SearchFragmentDirections.actionBaseSearchPageFragmentToContactCardFragment(participantId.toString())
            // navigateOrCatch is used so a navigation failure does not crash the click.
            findNavController().navigateOrCatch(context, action)
        }

        private fun callSpaceOnClick(search: Search) =
            View.OnClickListener {
                UIUtils.hideSoftKeyboard(context, it)
                // Any clicked view other than audioCallIcon starts a video call.
                clickCallContact(search, it.id == R.id.audioCallIcon)
            }

        private fun clickCallContact(search: Search, isAudio: Boolean = false) {
            val callInfo = search.getJoinCallInfo()
            // External-app calls show the phone-unavailable dialog first, whose callback opens the
            // call launch menu with the contact's phone numbers.
            if (callInfo.type == JoinCallType.ExternalApp) {
                this@AllPeopleSearchPageFragment.showPhoneUnavailableDialog {
                    showCallLaunchBottomSheetMenu(callInfo, search.getPhoneNumberList())
                }
            } else {
                // Without call capability the click does nothing and gives no feedback.
                if (!mobileSettingsViewModel.hasCallCapability) {
                    return
                }
                handleSingleClickCall(search, isAudio)
            }
        }

        /**
         * The call target is wrapped as a conversation entity keyed by the result's space id
         * before the single-click call runs.
         */
        private fun handleSingleClickCall(search: Search, isAudio: Boolean = false) {
            val entity = RenderedEntity()
            entity.id = search.getSpaceId()
            entity.type = RenderedEntityType.Conversation
            callActionsViewModel.initialize(
                requireContext(),
                search.getParticipantId().toString(),
                entity,
                "join_from_meeting_global_search"
            )
            callActionsViewModel.processSingleClickCall(requireActivity(), isAudio)
        }

        /**
         * The launch data carries no call item, only the phone list and the external app protocol;
         * chosen options arrive in CallLaunchMenuListener.
         */
        fun showCallLaunchBottomSheetMenu(
            callInfo: JoinCallInfo,
            phoneList: List<PhoneNumber>
        ) {
            val externalAppProtocol = callInfo.externalAppProtocol
            val callLaunchData = CallLaunchData(
                null,
                phoneList,
                externalAppProtocol
            )
            val callId = callInfo.callId
            val callback = CallLaunchMenuListener(callId)

            CallLaunchHelper(callLaunchData, callback).showDialog(context)
        }

        /**
         * Does nothing unless the row shows a people avatar; an invalid participant id also ends
         * the click early.
         */
        private fun openAvatarOnClick(search: Search) =
            View.OnClickListener {
                if (search.isPeopleAvatarShowed()) {
                    UIUtils.hideSoftKeyboard(context, it)
                    val participantId = search.getParticipantId()
                    if (participantId.isInvalidUuid()) return@OnClickListener

                    // Single-pane devices navigate to the contacts destination with the id in a
                    // bundle; dual-pane devices show the contact card as a dialog instead.
                    if (!OSUtils.isDualPane(context)) {
                        val bundle = bundleOf("participantId" to participantId.toString())
                        displayMasterDetailLayout(R.id.nav_contacts, bundle)
                    } else {
                        ContactCardFragment.newInstance(participantId.toString(), true)
                            .show(requireActivity().supportFragmentManager, "CONTACT_CARD_DIALOG_FRAGMENT")
                    }
                }
            }

        /**
         * Views are looked up on every bind; the non-null assertions throw if the layout lacks
         * either id.
         */
        inner class EmptyViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {
            fun bind(isSearchComplete: Boolean) {
                containerView.findViewById<ImageView>(R.id.illustration)!!
                    .setImageResource(R.drawable.ic_desert_open_results_192_cobalt_lime)
                containerView.findViewById<TextView>(R.id.empty_contacts)!!
                    .setText(
                        if (isSearchComplete) R.string.search_list_people_no_result
                        else R.string.search_list_empty_container_body_in_progress
                    )
            }
        }

        /**
         * A recycled holder can be rebound to another result, so it keeps a handle to remove the
         * previous message observer.
         */
        inner class PeopleViewHolder(val binding: ListItemSearchBinding) :
            RecyclerView.ViewHolder(binding.root) {
            private var removeMessageObserver: (() -> Unit)? = null

            /**
             * Updates the row's content description whenever the result's message LiveData
             * changes, scoped to the view lifecycle.
             */
            private fun <T> observeMessage(message: LiveData<T>, search: Search) {
                val observer = Observer<T> {
                    binding.root.contentDescription = search.getContentDescription(it.toString())
                }
                message.observe(viewLifecycleOwner, observer)
                // Kept so the next bind removes this observer; without it a recycled row would
                // keep older observers writing descriptions for old results.
                removeMessageObserver = { message.removeObserver(observer) }
            }

            fun bind(
                openSpaceListener: View.OnClickListener,
                callSpaceListener: View.OnClickListener,
                openAvatarSpaceListener: View.OnClickListener,
                search: Search
            ) {
                binding.apply {
                    lifecycleOwner = viewLifecycleOwner
                    openSpace = openSpaceListener
                    callSpace = callSpaceListener
                    openAvatar = openAvatarSpaceListener
                    vm = search
                    // Applies bindings at once so binding.message already shows the new result's
                    // text when the description is built below.
                    executePendingBindings()
                }
                setContentDescription(search)
            }

            private fun setContentDescription(search: Search) {
                // Initial description from the rendered message text, replaced by the observer
                // when the message LiveData emits.
                binding.root.contentDescription = search.getContentDescription(binding.message.text.toString())
                removeMessageObserver?.invoke()
                observeMessage(search.getMessage(), search)

                // The avatar reuses the row's current description plus the button role text, read
                // each time accessibility info is built.
                binding.avatar.accessibilityDelegate = object : View.AccessibilityDelegate() {
                    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
                        super.onInitializeAccessibilityNodeInfo(host, info)
                        info.contentDescription = "${binding.root.contentDescription} ${getString(R.string.accessibility_role_button)}"
                    }
                }
            }
        }

        /**
         * The header text views must exist in the title layout; the non-null assertions throw
         * otherwise.
         */
        inner class TitleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val title: TextView = itemView.findViewById(R.id.titleName)!!
            val action: TextView = itemView.findViewById(R.id.action)!!

            init {
                // Set once per holder; the tag is read at click time so a rebound header reports
                // its current section.
                action.setOnClickListener {
                    clickShowMore(it.tag as Int)
                }
            }

            fun bind(isLocalContact: Boolean, hasMoreResults: Boolean) {
                title.setText(
                    if (isLocalContact) R.string.phone_contacts
                    else R.string.LS_People
                )

                title.contentDescription = "${title.text} ${context.getString(R.string.accessibility_search_result_header)}"
                // "Show more" is only visible when the section holds more results than
                // RESULT_MAX_COUNT.
                action.visibility = if (hasMoreResults) View.VISIBLE else View.GONE
                // The tag is the display mode passed on when "show more" is clicked
                action.tag = if (isLocalContact) 2 else 1
                // Spoken label combines section title, action text and the button role.
                action.contentDescription = "${title.text} ${action.text} ${context.getString(R.string.accessibility_role_button)}"
            }
        }

        /**
         * Starts the chosen call intent through startActivitySafely; defaultCallback does nothing.
         */
        inner class CallLaunchMenuListener(private val callId: String) : CallLaunchHelper.CallLaunchListener {
            override fun callLaunchIntentCallback(intent: Intent) {
                startActivitySafely(intent)
            }

            override fun defaultCallback() {}
        }
    }

    /**
     * Result rows are matched by participant id; headers and empty rows use data-class equality on
     * their flags.
     */
    private class SearchQueryResultDiffCallback : DiffUtil.ItemCallback<SearchResultItem>() {
        override fun areItemsTheSame(oldItem: SearchResultItem, newItem: SearchResultItem): Boolean {
            return if (oldItem is SearchResult && newItem is SearchResult) {
                oldItem.queryResult.participantId == newItem.queryResult.participantId
            } else {
                oldItem == newItem
            }
        }

        /**
         * A result row is redrawn only when participant id, original user input or primary display
         * info differ.
         */
        override fun areContentsTheSame(oldItem: SearchResultItem, newItem: SearchResultItem): Boolean {
            return if (oldItem is SearchResult && newItem is SearchResult) {
                oldItem.queryResult.participantId == newItem.queryResult.participantId &&
                    oldItem.queryResult.origUserInput == newItem.queryResult.origUserInput &&
                    oldItem.queryResult.primaryDisplayInfo == newItem.queryResult.primaryDisplayInfo
            } else {
                oldItem == newItem
            }
        }
    }
}

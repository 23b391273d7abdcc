/*
 * Base for one page of a paged search screen: each page shows either a list of query results or an
 * empty-state panel, and turns taps on rows into opening a space, joining a team space, showing a
 * profile or placing a call. Subclasses supply the result and state LiveData. subscribeUi feeds
 * them into populateSearchList and adjustSearchListViews, and the inner adapter diffs rows with a
 * key chosen by the concrete page class. A sentinel EmptyQueryResult at position 0 becomes a title
 * row when isNeedShowTitle is true. ScrollListener asks searchViewModel for more results near the
 * end of the list. Subclasses must assign scrollListener before any scroll-related method or
 * onViewPagerChanged is called.
 */
package com.daltadex.teams.ui.search

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.scf.CoreFramework
import com.daltadex.scf.commonhead.models.ForwardAbility
import com.daltadex.scf.commonhead.models.JoinCallInfo
import com.daltadex.scf.commonhead.models.JoinCallType
import com.daltadex.scf.commonhead.models.PhoneNumber
import com.daltadex.scf.commonhead.models.QueryResult
import com.daltadex.scf.commonhead.models.QueryResultType
import com.daltadex.scf.commonhead.models.QueryType
import com.daltadex.scf.commonhead.models.RenderedEntity
import com.daltadex.scf.commonhead.models.RenderedEntityType
import com.daltadex.scf.commonhead.models.UnjoinedTeamSpaceState
import com.daltadex.scf.commonhead.models.WebexMeetingEntryPoint
import com.daltadex.scf.commonhead.viewmodels.ISettingsViewModel
import com.daltadex.scf.commonhead.viewmodels.IWebExCrossLaunchViewModel
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.appshared.telemetry.SearchTelemetryUtils
import com.daltadex.teams.appshared.utils.NULL_UUID
import com.daltadex.teams.appshared.utils.PermissionRequest
import com.daltadex.teams.appshared.utils.PermissionsHelperV2
import com.daltadex.teams.appshared.utils.Strings
import com.daltadex.teams.appshared.utils.isInvalidUuid
import com.daltadex.teams.databinding.FragmentBaseSearchPageBinding
import com.daltadex.teams.databinding.ListItemSearchBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.model.Search
import com.daltadex.teams.ui.avatars.AvatarViewModel
import com.daltadex.teams.ui.base.ActivityPermissionHandler
import com.daltadex.teams.ui.base.CallLaunchData
import com.daltadex.teams.ui.base.CallLaunchHelper
import com.daltadex.teams.ui.base.showAlertMessageDialog
import com.daltadex.teams.ui.base.showPhoneUnavailableDialog
import com.daltadex.teams.ui.callbuttons.CallActionsViewModel
import com.daltadex.teams.ui.messages.nativemessages.MessageActionsViewModel
import com.daltadex.teams.ui.search.SearchViewModel.SearchState
import com.daltadex.teams.ui.settings.SettingsViewModel
import com.daltadex.teams.ui.sharing.SharingViewModel
import com.daltadex.teams.ui.spaces.TeamSpaceViewModel
import com.daltadex.teams.util.AccessibilityUtil
import com.daltadex.teams.util.TeamUtils
import com.daltadex.teams.util.UIUtils
import com.daltadex.teams.util.displayMasterDetailLayout
import com.daltadex.teams.util.navigateOrCatch
import com.daltadex.teams.util.startActivitySafely
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.UUID

/**
 * Concrete pages supply the page type, the two observables and the empty-icon description; they
 * must also assign scrollListener, since the class reads it unguarded.
 */
abstract class SearchViewPagerFragment : BaseSearchPageFragment() {
    /**************************/
    /** Private Data members **/
    /**************************/

    // SCF objects
    private val scfSettingsViewModel: ISettingsViewModel by inject()
    /**
     * Read only in isCrossLaunch, as the feature switch that must be on before any Webex support
     * check is made.
     */
    private val coreFramework: CoreFramework by inject()

    /**
     * Used both to test whether a query string can cross-launch and to join a meeting with that
     * string as the URL.
     */
    protected val scfWebExCrossLaunchViewModel: IWebExCrossLaunchViewModel by inject()

    protected val avatarViewModel: AvatarViewModel by inject()
    /**
     * Koin viewModel() scopes this instance to the fragment, so each page has its own team-space
     * state for joins started from its rows.
     */
    internal val teamSpaceViewModel: TeamSpaceViewModel by viewModel()
    protected val messageActionsViewModel: MessageActionsViewModel by viewModel()
    /**
     * activityViewModel() shares one instance across all pages of the pager, so the last searched
     * value, the paging counts and the search mode flags are common to every page.
     */
    protected val searchViewModel: SearchViewModel by activityViewModel()
    protected val sharedViewModel: SharingViewModel by activityViewModel()

    protected val settingsViewModel: SettingsViewModel by inject()
    /**
     * Fragment-scoped; it holds the participant and any pending call action between a permission
     * request and its result.
     */
    private val callActionsViewModel: CallActionsViewModel by viewModel()

    private val mobileSettingsViewModel: MobileSettingsViewModel by inject()
    protected val permissionsHelperV2: PermissionsHelperV2 by inject()

    /**
     * Set only when the host context implements ActivityPermissionHandler; while it is null,
     * handleSingleClickCall still records a pending call action but issues no permission request.
     */
    protected var permissionHandler: ActivityPermissionHandler? = null
    /**
     * Assigned in onCreateView; the scroll helpers check isInitialized because the pager can call
     * them before this page has a view.
     */
    lateinit var binding: FragmentBaseSearchPageBinding
    protected lateinit var searchSpacesAdapter: SearchSpacesAdapter
    /**
     * ScrollListener reads the last visible position from this manager to decide when to page.
     */
    lateinit var linearLayoutManager: LinearLayoutManager

    /********************************************/
    /** Implementation specific abstract calls **/
    /********************************************/

    abstract override val emptySearchResultIconContentDescription: Int

    abstract override val searchListPageType: SearchFragment.SearchListPageTypes
    /**
     * String resource shown in the title row; only read when a title row is created, which happens
     * only while isNeedShowTitle is true.
     */
    open val titleId: Int
        get() = R.string.empty_string
    /**
     * When true, populateSearchList puts an EmptyQueryResult in front of the results so the
     * adapter renders a title row at position 0.
     */
    open val isNeedShowTitle: Boolean
        get() = false

    abstract override val searchResultObservable: MutableLiveData<List<QueryResult>>
    abstract override val searchStateObservable: MutableLiveData<SearchState>
    /*******************/
    /** Lifecycle API **/
    /*******************/

    override fun onAttach(context: Context) {
        // Only an ActivityPermissionHandler is kept; any other context leaves permissionHandler
        // unchanged.
        super.onAttach(context)
        (context as? ActivityPermissionHandler)?.let {
            permissionHandler = it
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared so the fragment holds no reference to the activity after it is detached.
        permissionHandler = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FragmentBaseSearchPageBinding.inflate(inflater, container, false).apply {
        binding = this
        // Data-binding expressions in the page layout observe LiveData only while the view exists,
        // not for the whole fragment lifetime.
        setLifecycleOwner(viewLifecycleOwner)
        // A new adapter is made per view, so rows never outlive the view they were built for.
        searchSpacesAdapter = SearchSpacesAdapter(this@SearchViewPagerFragment, requireContext())
        searchList.adapter = searchSpacesAdapter
        linearLayoutManager = LinearLayoutManager(context)
        searchList.layoutManager = linearLayoutManager

        // The icon property is nullable in the generated binding, so the description is set only
        // when the layout includes the icon.
        val emptySearchList = emptySearchListContainer.emptySearchListIcon
        if (emptySearchList != null) {
            emptySearchList.contentDescription = getString(emptySearchResultIconContentDescription)
        }
    }.root

    override fun onStart() {
        super.onStart()
        // Runs on every start, including a return from an external call app.
        callActionsViewModel.handleReturnToApp(requireActivity())
    }

    /**
     * Remembers which view lifecycle owner already carries the observers from subscribeUi.
     */
    private var subscribedViewOwner: LifecycleOwner? = null

    override fun onResume() {
        super.onResume()
        // Identity comparison: a recreated view has a new viewLifecycleOwner and is subscribed
        // again, while repeated resumes of the same view add no duplicate observers.
        if (subscribedViewOwner !== viewLifecycleOwner) {
            subscribedViewOwner = viewLifecycleOwner
            subscribeUi()
        }
    }

    private fun subscribeUi() {
        // Observing with the view lifecycle owner drops these observers when the view is
        // destroyed.
        searchResultObservable.observe(viewLifecycleOwner) { searchResults ->
            populateSearchList(searchResults)
            // The People page reports the visible contact count to telemetry; every other page
            // resets search telemetry.
            if (this is PeopleSearchPageFragment) {
                val count = searchResults.size
                SearchTelemetryUtils.updateContactViews(count)
            } else {
                SearchTelemetryUtils.resetSearchTelemetry()
            }
        }

        searchStateObservable.observe(viewLifecycleOwner) { searchState ->
            adjustSearchListViews(searchState)
        }
    }

    /**
     * Maps each search state to list or empty-panel visibility, panel text and illustration;
     * states not listed leave the views as they are.
     */
    protected open fun adjustSearchListViews(searchState: SearchState) {
        when (searchState) {
            SearchState.INITIAL -> {
                // Before any search the list is hidden and the empty panel shows start-of-search
                // header and subtext.
                searchListViewVisibilities(false, true)
                adjustSearchViewEmptyViewText(R.string.search_list_empty_container_body_start_of_search,
                        R.string.search_list_empty_container_body_start_of_search_subtext)
                adjustSearchViewEmptyIllustration(R.drawable.ic_desert_open_results_192_cobalt_lime)
            }
            SearchState.STARTED, SearchState.IN_PROGRESS -> {
                searchListViewVisibilities(false, true)
                // Passing emptyResourceId as the body hides the body line, so only the in-progress
                // header is shown.
                adjustSearchViewEmptyViewText(R.string.search_list_empty_container_body_in_progress, emptyResourceId)
                adjustSearchViewEmptyIllustration(R.drawable.ic_desert_open_results_192_cobalt_lime)

                // The in-progress text is spoken only when an accessibility service is on.
                if (AccessibilityUtil.isAccessibilityEnabled(requireContext()))
                    AccessibilityUtil.announceForAccessibilityCompat(binding.emptySearchListViewBodyGroup,
                            R.string.search_list_empty_container_body_in_progress)
            }
            SearchState.COMPLETED -> {
                // Results are present: the list is shown and the empty panel hidden.
                searchListViewVisibilities(true, false)

                // A null last searched value becomes the string "null", so the reported length
                // would be 4.
                SearchTelemetryUtils.updateQueryStringSize(searchViewModel.lastSearchedValue.value.toString().length)
            }
            SearchState.COMPLETED_NO_RESULT -> {
                searchListViewVisibilities(false, true)
                // The header is hidden through emptyResourceId and the body text is chosen by page
                // type.
                adjustSearchViewEmptyViewText(emptyResourceId, getSearchViewEmptyStringRes())
                adjustSearchViewEmptyIllustration(getSearchViewIllustrationRes())
            }
            else -> {
                //Nothing to do for remaining SearchState.
            }
        }
    }

    /**
     * The two flags are independent; every caller here passes opposite values so exactly one of
     * the list and the empty panel is visible.
     */
    protected fun searchListViewVisibilities(isShowSearchList: Boolean, isEmptySearchListViewBodyGroup: Boolean) {
        binding.searchList.visibility = if (isShowSearchList) View.VISIBLE else View.GONE
        binding.emptySearchListViewBodyGroup.visibility = if (isEmptySearchListViewBodyGroup) View.VISIBLE else View.GONE
    }

    protected fun adjustSearchViewEmptyViewText(headerStringRes: Int, bodyStringRes: Int) {
        // emptyResourceId means no header: the view is hidden rather than given blank text.
        if (headerStringRes == emptyResourceId) {
            binding.emptySearchListContainer.emptySearchListHeader.visibility = View.GONE
        } else {
            // getText keeps any styling in the string resource, unlike getString.
            binding.emptySearchListContainer.emptySearchListHeader.text = getText(headerStringRes)
            binding.emptySearchListContainer.emptySearchListHeader.visibility = View.VISIBLE
        }
        // Same rule for the body: emptyResourceId hides it, any other id sets and shows it.
        if (bodyStringRes == emptyResourceId) {
            binding.emptySearchListContainer.emptySearchListBody.visibility = View.GONE
        } else {
            binding.emptySearchListContainer.emptySearchListBody.text = getText(bodyStringRes)
            binding.emptySearchListContainer.emptySearchListBody.visibility = View.VISIBLE
        }
    }

    protected fun adjustSearchViewEmptyIllustration(illustrationRes: Int) {
        // With emptyResourceId the current image is kept and only shown; any other id replaces the
        // image first.
        if (illustrationRes == emptyResourceId) {
            binding.emptySearchListContainer.emptySearchListIcon?.visibility = View.VISIBLE
        } else {
            binding.emptySearchListContainer.emptySearchListIcon?.setImageResource(illustrationRes)
            binding.emptySearchListContainer.emptySearchListIcon?.visibility = View.VISIBLE
        }
    }

    /**
     * A when used as an expression must cover every page type, so a new page type will not compile
     * until it gets a body string here.
     */
    protected fun getSearchViewEmptyStringRes(): Int =
            when (searchListPageType) {
                SearchFragment.SearchListPageTypes.SEARCH_LIST_PEOPLE -> R.string.search_list_empty_container_body_people
                SearchFragment.SearchListPageTypes.SEARCH_LIST_SPACES -> R.string.search_list_empty_container_body_spaces
                SearchFragment.SearchListPageTypes.SEARCH_LIST_MESSAGES -> R.string.search_list_empty_container_body_messages
                SearchFragment.SearchListPageTypes.SEARCH_LIST_FILES -> R.string.search_list_empty_container_body_files
                SearchFragment.SearchListPageTypes.SEARCH_LIST_DEVICES -> R.string.search_list_empty_container_body_devices
            }

    /**
     * Every page type currently maps to the same desert illustration.
     */
    protected fun getSearchViewIllustrationRes(): Int =
            when (searchListPageType) {
                SearchFragment.SearchListPageTypes.SEARCH_LIST_PEOPLE,
                SearchFragment.SearchListPageTypes.SEARCH_LIST_DEVICES,
                SearchFragment.SearchListPageTypes.SEARCH_LIST_FILES,
                SearchFragment.SearchListPageTypes.SEARCH_LIST_MESSAGES,
                SearchFragment.SearchListPageTypes.SEARCH_LIST_SPACES -> R.drawable.ic_desert_open_results_192_cobalt_lime

            }

    /**********************/
    /** Internal Methods **/
    /**********************/

    private fun populateSearchList(queryResults: List<QueryResult>) {
        if (isNeedShowTitle) {
            // The sentinel goes first so getItemViewType sees it at position 0 and renders the
            // title row.
            val list = arrayListOf<QueryResult>(EmptyQueryResult())
            list.addAll(queryResults)
            // toList hands the adapter a fresh list; ListAdapter ignores a submit of the same list
            // instance.
            searchSpacesAdapter.submitList(list.toList())
            if (queryResults.isEmpty()) {
                // On an empty result set the adapter is also told to rebind everything, on top of
                // the diff.
                searchSpacesAdapter.notifyDataSetChanged()
            }
        } else {
            searchSpacesAdapter.submitList(queryResults.toList())
            if (queryResults.isEmpty()) {
                searchSpacesAdapter.notifyDataSetChanged()
            }

            // Mirrors the telemetry done in subscribeUi for the page without a title row, adding
            // the query length for the People page.
            if (this is PeopleSearchPageFragment) {
                SearchTelemetryUtils.updateContactViews(queryResults.size)
                SearchTelemetryUtils.updateQueryStringSize(searchViewModel.lastSearchedValue.value.toString().length)
            } else {
                SearchTelemetryUtils.resetSearchTelemetry()
            }
        }

        // The count spoken is the real result count, so a title sentinel is not counted.
        announceResultsForAccessibility(queryResults.size)
    }

    /**
     * Announces the number of search results to the accessibility service.
     */
    private fun announceResultsForAccessibility(numberOfSearchResults: Int) {
        if (AccessibilityUtil.isAccessibilityEnabled(requireContext())) {
            // For example 0 results speak the no-results string, and 5 results format 5 into the
            // results string.
            val announcementText = when (numberOfSearchResults) {
                        0 -> getString(R.string.search_no_results_announcement)
                        else -> getString(R.string.search_results_announcement, numberOfSearchResults)
                }
            AccessibilityUtil.announceForAccessibilityCompat(binding.searchList, announcementText)
            }
    }

    private fun navigateTo(navDirections: NavDirections) {
        // Used by openBindSpace and goToProfile; navigation goes through navigateOrCatch with the
        // current context.
        findNavController().navigateOrCatch(context, navDirections)
    }

    private fun openUnjoinedTeamSpace(spaceSearch: Search) {
        // Both ids are passed as strings under the keys conversationId and teamId.
        displayMasterDetailLayout(R.id.nav_unjoined_team_space,
                bundleOf(Pair("conversationId", spaceSearch.getSpaceId().toString()),
                         Pair("teamId", spaceSearch.getSecondaryId().toString())))
    }

    private fun navigateToSpaceWithContent(conversationId: UUID) {
        // Does nothing when the host is not a TeamsActivity, so shared files are kept in that
        // case.
        val teamsActivity = activity as? TeamsActivity ?: return
        teamsActivity.openMessageFragment(conversationId, sharedContent = sharedViewModel.sharedFiles)
        // Cleared after handing the files over, so the next opened space does not receive them
        // again.
        sharedViewModel.clear()
    }

    private fun handlePermissionResult(requestCode: PermissionRequest) {
        TeamsLogger.info("Search", "Single click enabled, handle permission result")
        // Passes the result of the permission request back to the view model that holds the
        // pending call action.
        callActionsViewModel.onRequestPermissionsResult(requireActivity(), requestCode)
    }

    protected fun handleSingleClickCall(queryResult: QueryResult, isAudio: Boolean,
                                        callOrigin: String = "join_from_meeting_global_search") {
        var participantId = queryResult.participantId
        // Device rows may carry no participant; the auxiliary device id is then used as the
        // contact to call.
        if (isInvalidUuid(participantId) && queryResult.queryResultType == QueryResultType.DeviceName) {
            TeamsLogger.info("Search", "AuxiliaryDeviceId considered as contactId when ParticipantId is empty")
            participantId = queryResult.auxiliaryDeviceId
        }

        // The call is tied to the result's conversation through a conversation-type entity.
        val callInfoEntity = RenderedEntity().apply {
            id = queryResult.conversationId
            type = RenderedEntityType.Conversation
        }
        // Initialised before the permission check so a call resumed after the permission result
        // targets this participant and origin.
        callActionsViewModel.initialize(requireContext(), participantId.toString(), callInfoEntity, callOrigin)

        var phoneNumber: PhoneNumber? = null
        // A phone number is attached only when the original input passes Strings.isPhoneNumber;
        // otherwise the call goes without one.
        if (Strings.isPhoneNumber(queryResult.origUserInput)) {
            phoneNumber = PhoneNumber().apply { number = queryResult.origUserInput }
        }
        val permissionRequest = if (isAudio) PermissionRequest.AUDIO_CALL else PermissionRequest.VIDEO_CALL

        // Without permissions the request is issued and the call is stored as pending, to be
        // completed through handlePermissionResult.
        if (!permissionsHelperV2.hasAllPermissions(permissionRequest)) {
            TeamsLogger.info("Search", "Request permissions for calling")
            permissionHandler?.requestUserPermissions(permissionRequest, callback = { requestCode, _ ->
                handlePermissionResult(requestCode)
            })
            callActionsViewModel.setPendingCallAction(isAudio, phoneNumber)
        } else {
            // Only the original input is tested, as a contact id; the URL argument keeps its empty
            // default.
            if (isCrossLaunch(queryResult.origUserInput)) {
                TeamsLogger.debug("Search", "Webex cross launch is supported for search number")
                scfWebExCrossLaunchViewModel.joinWebexMeetingWithUrl(queryResult.origUserInput, WebexMeetingEntryPoint.ManualDialIn)
            } else {
                callActionsViewModel.processSingleClickCall(requireActivity(), isAudio, phoneNumber)
            }
        }
    }

    /**
     * True only when the cross-launch feature is on and either the contact id or the call info is
     * supported; each argument defaults to an empty string.
     */
    internal fun isCrossLaunch(contactId: String = Strings.empty(), callInfo: String = Strings.empty()): Boolean =
            coreFramework.isWebExCrossLaunchEnabled() &&
                    (scfWebExCrossLaunchViewModel.isWebexCrossLaunchSupportedForContactId(contactId) ||
                        scfWebExCrossLaunchViewModel.isWebexCrossLaunchSupportedForUrl(callInfo))

    /**
     * Sentinel row type: only its class is checked, none of its fields are read.
     */
    class EmptyQueryResult : QueryResult()

    /**
     * The identity key depends on which page class this fragment is, because each page keys its
     * results by a different id.
     */
    inner class SearchQueryResultDiffCallback : DiffUtil.ItemCallback<QueryResult>() {
        override fun areItemsTheSame(oldItem: QueryResult, newItem: QueryResult): Boolean {
            // The two is-checks bind tighter than !=, so this is true when exactly one item is the
            // sentinel; such a pair is never the same item.
            return if (oldItem is EmptyQueryResult != newItem is EmptyQueryResult) {
                false
            } else if (oldItem is EmptyQueryResult && newItem is EmptyQueryResult) {
                true
            } else if (this@SearchViewPagerFragment is PeopleSearchPageFragment || this@SearchViewPagerFragment is LocalContactSearchPageFragment) {
                oldItem.participantId == newItem.participantId
            } else if (this@SearchViewPagerFragment is SpacesSearchPageFragment) {
                oldItem.conversationId == newItem.conversationId
            } else if (this@SearchViewPagerFragment is MessagesSearchPageFragment || this@SearchViewPagerFragment is FilesSearchPageFragment) {
                oldItem.messageId == newItem.messageId
            } else if (this@SearchViewPagerFragment is DevicesSearchPageFragment) {
                oldItem.auxiliaryDeviceId == newItem.auxiliaryDeviceId
            } else {
                false
            }
        }

        // Contents also compare the original user input, so a new query string rebinds an
        // otherwise unchanged row; spaces also compare the joined flag so a join refreshes the
        // row.
        override fun areContentsTheSame(oldItem: QueryResult, newItem: QueryResult): Boolean =
                if (oldItem is EmptyQueryResult && newItem is EmptyQueryResult) true else
                    when (this@SearchViewPagerFragment) {
                        is PeopleSearchPageFragment ->
                            oldItem.participantId == newItem.participantId && oldItem.origUserInput == newItem.origUserInput
                        is SpacesSearchPageFragment ->
                            oldItem.conversationId == newItem.conversationId && oldItem.isSpaceJoined == newItem.isSpaceJoined
                                    && oldItem.origUserInput == newItem.origUserInput
                        is MessagesSearchPageFragment, is FilesSearchPageFragment ->
                            oldItem.messageId == newItem.messageId && oldItem.origUserInput == newItem.origUserInput
                        is DevicesSearchPageFragment ->
                            oldItem.auxiliaryDeviceId == newItem.auxiliaryDeviceId && oldItem.origUserInput == newItem.origUserInput
                        else -> false
                    }
    }

    /**
     * Inner so that binding and click handling can use the fragment's view models, page type and
     * navigation.
     */
    open inner class SearchSpacesAdapter(val lifecycleOwner: LifecycleOwner,
                                         val context: Context)
        : ListAdapter<QueryResult, RecyclerView.ViewHolder>(SearchQueryResultDiffCallback()) {
        /**
         * The title text is set once from the resource id at creation; binding never changes it.
         */
        inner class TitleViewHolder(itemView: View, id: Int) : RecyclerView.ViewHolder(itemView) {
            val title: TextView = itemView.findViewById(R.id.titleName)!!
            val action: TextView = itemView.findViewById(R.id.action)!!
            init {
                title.setText(id)
                action.setText(R.string.show_less)
                // The parent fragment must implement OnDisplayModeChangeListener; the cast throws
                // otherwise, and 0 is passed as the display mode.
                action.setOnClickListener {
                    (parentFragment as OnDisplayModeChangeListener).onDisplayModeClicked(0)
                }
                // Spoken as title, action text and button role in one description.
                action.contentDescription = "${title.text} ${action.text} ${context.getString(R.string.accessibility_role_button)}"
            }
        }

        /**
         * Layout resource ids double as view-type keys, so onCreateViewHolder can inflate by
         * comparing against them.
         */
        override fun getItemViewType(position: Int) : Int {
            return if (getItem(position) is EmptyQueryResult) {
                R.layout.list_item_search_title
            } else {
                R.layout.list_item_search
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            var holder: RecyclerView.ViewHolder
            if (viewType == R.layout.list_item_search_title) {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_search_title, parent, false)
                holder = TitleViewHolder(view, titleId)
            } else {
                val binding = ListItemSearchBinding.inflate(LayoutInflater.from(parent.context), parent,
                        false)
                holder = ResultViewHolder(binding)
            }
            return holder
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // Title rows need no per-position binding.
            if (getItemViewType(position) != R.layout.list_item_search) {
                return
            }
            val item = getItem(position)
            // A new Search wrapper and new listeners are built on every bind, each capturing this
            // row's result.
            val search = Search(context, searchViewModel, avatarViewModel, searchListPageType, item)
            (holder as ResultViewHolder).bind(
                    openSpaceOnClick(search),
                    callSpaceOnClick(search),
                    openAvatarOnClick(search),
                    search)
        }

        private fun openSpaceOnClick(search: Search): View.OnClickListener {
            return View.OnClickListener { view ->
                val spaceId = search.getSpaceId()
                val messageId = search.getMessageId()
                val participantId = search.getParticipantId()

                // Row taps are routed by page type; the device page and any other type do nothing
                // on a row tap.
                when (searchListPageType) {
                    SearchFragment.SearchListPageTypes.SEARCH_LIST_SPACES -> {
                        // In device-binding mode a space tap always opens the bind list, ahead of
                        // the join and open checks.
                        if (searchViewModel.isSpaceSearchForDeviceBinding()) {
                            openBindSpace(spaceId)
                        } else if (search.isTeamSpace() && !search.isSpaceJoined()) {
                            UIUtils.hideSoftKeyboard(context, view)
                            joinTeamSpace(search)
                        } else {
                            openSpace(spaceId)
                        }
                    }
                    SearchFragment.SearchListPageTypes.SEARCH_LIST_PEOPLE -> {
                        // In contact-only search a row tap places a call with isAudio at its
                        // default of false.
                        if (searchViewModel.isContactOnlySearch()) {
                            UIUtils.hideSoftKeyboard(context, view)
                            clickCallContact(search)
                        } else if (search.hasChatCapability() && scfSettingsViewModel.contactHasMessageCapability(participantId.toString())) {
                            goToSpaceMessage(spaceId, messageId)
                        } else {
                            UIUtils.hideSoftKeyboard(context, view)
                            goToProfile(participantId)
                        }
                    }
                    SearchFragment.SearchListPageTypes.SEARCH_LIST_MESSAGES,
                    SearchFragment.SearchListPageTypes.SEARCH_LIST_FILES -> {
                        // Messages and files open the space at the message, with its container id.
                        goToSpaceMessage(spaceId, messageId, search.getContainerId())
                    }
                    else -> {}
                }
            }
        }

        private fun joinTeamSpace(spaceSearch: Search) {
            TeamsLogger.debug("Search", "joinTeamSpace() called with: spaceId = ${spaceSearch.getSpaceId()}")

            // Team and space ids are set on the view model before the details are read.
            teamSpaceViewModel.setTeamAndSpaceId(spaceSearch.getSecondaryId(), spaceSearch.getSpaceId())
            val details = teamSpaceViewModel.getUnjoinedTeamSpaceDetails(spaceSearch.getSpaceId())
            with (this@SearchViewPagerFragment) {
                TeamsLogger.debug("Search", "joinTeamSpace() called with: details = $details, state = ${details.state}")
                // Locked states open the unjoined-space page; every other state shows a join
                // dialog.
                when(details.state) {
                    UnjoinedTeamSpaceState.LockedJoinable,
                    UnjoinedTeamSpaceState.LockedNoModerators,
                    UnjoinedTeamSpaceState.Locked ->
                        openUnjoinedTeamSpace(spaceSearch)
                    else -> showAlertMessageDialog(TeamUtils.getJoinSpaceAlert(resources, details), {
                        // Open the space once the join has completed
                        lifecycleScope.launch {
                            openSpace(onJoinedSpace())
                        }
                        teamSpaceViewModel.joinTeamSpace()
                    })
                }
            }
        }

        internal suspend fun onJoinedSpace(): UUID {
            // Suspends until the team space view model sends a space id on its join channel.
            return teamSpaceViewModel.joinTeamSpaceChannel.receive()
        }

        private fun openAvatarOnClick(search: Search): View.OnClickListener {
            return View.OnClickListener { view ->
                val showAvatar = search.isPeopleAvatarShowed()
                if (showAvatar) {
                    UIUtils.hideSoftKeyboard(context, view)
                    goToProfile(search.getParticipantId())
                }
            }
        }

        private fun openBindSpace(spaceId: UUID) {
            // The second argument is passed as the string "true".
            val directions = SearchFragmentDirections.actionSpaceSearchPageFragmentToSpaceListFragment(
                    spaceId.toString(), "true")
            navigateTo(directions)
        }

        internal fun openSpace(spaceId: UUID) {
            // In sharing mode the space opens with the shared content only if the message can be
            // forwarded or a quote draft exists; otherwise the tap does nothing.
            if (searchViewModel.isSpaceSearchForSharing()) {
                val forwardAbility = messageActionsViewModel.canForwardMessageToConversation(spaceId)
                when (forwardAbility) {
                    ForwardAbility.CanForward, ForwardAbility.ExistingQuoteDraft -> navigateToSpaceWithContent(spaceId)
                    else -> {}
                }
            } else {
                goToSpaceMessage(spaceId)
            }
        }

        /**
         * NULL_UUID defaults open the space without targeting a message or container.
         */
        private fun goToSpaceMessage(spaceId: UUID, messageId: UUID = NULL_UUID,
                                     containerId: UUID = NULL_UUID) {
            // Conversion telemetry is counted only for the People page.
            if (this@SearchViewPagerFragment is PeopleSearchPageFragment) {
                SearchTelemetryUtils.updateConversions()
            }

            // Does nothing when the host is not a TeamsActivity.
            val teamsActivity = activity as? TeamsActivity ?: return
            teamsActivity.openMessageFragment(spaceId, messageId, containerId = containerId)
            UIUtils.hideSoftKeyboard(requireActivity())
        }

        private fun goToProfile(participantId: UUID) {
            // An invalid participant id leaves the tap without effect.
            if (!isInvalidUuid(participantId)) {
                val directions = SearchFragmentDirections.actionBaseSearchPageFragmentToContactCardFragment(participantId.toString())
                navigateTo(directions)
            }
        }

        private fun callSpaceOnClick(search: Search) = View.OnClickListener { view ->
            UIUtils.hideSoftKeyboard(context, view)
            // The audio icon places an audio call; any other view with this listener places a
            // video call.
            clickCallContact(search, view.id == R.id.audioCallIcon)
        }

        private fun clickCallContact(search: Search, isAudio: Boolean = false) {
            UIUtils.hideSoftKeyboard(requireActivity())
            val callInfo = search.getJoinCallInfo()
            // External-app targets show the phone-unavailable dialog, whose callback opens the
            // launch menu; otherwise the call is placed only when calling is available, else
            // nothing happens.
            if (callInfo.type == JoinCallType.ExternalApp) {
                showPhoneUnavailableDialog {
                    showCallLaunchBottomSheetMenu(callInfo, search.getPhoneNumberList())
                }
            } else if (mobileSettingsViewModel.hasCallCapability) {
                handleSingleClickCall(search.queryResult, isAudio)
            }
        }

        internal fun showCallLaunchBottomSheetMenu(callInfo: JoinCallInfo, phoneList: List<PhoneNumber>) {
            // The menu offers the row's phone numbers and the external app protocol from the call
            // info.
            val data = CallLaunchData(phoneList = phoneList, externalAppProtocol = callInfo.externalAppProtocol)
            val listener = CallLaunchMenuListener()
            CallLaunchHelper(data, listener).showDialog(context)
        }

        inner class ResultViewHolder(internal val binding: ListItemSearchBinding)
            : RecyclerView.ViewHolder(binding.root) {
            /**
             * Kept per holder so a recycled holder can detach its old message observer before
             * observing the next row.
             */
            private var messageLiveData: LiveData<*>? = null
            private var messageObserver: Observer<Any?>? = null

            fun bind(openSpaceListener: View.OnClickListener,
                     callSpaceListener: View.OnClickListener,
                     openAvatarSpaceListener: View.OnClickListener,
                     search: Search) {
                binding.run {
                    // Binding expressions observe LiveData only while the fragment's view exists.
                    setLifecycleOwner(viewLifecycleOwner)
                    openSpace = openSpaceListener
                    callSpace = callSpaceListener
                    openAvatar = openAvatarSpaceListener
                    vm = search
                    // Applied now so the message text read right after in setContentDescription
                    // belongs to this row.
                    executePendingBindings()
                }
                setContentDescription(search)
            }

            private fun setContentDescription(search: Search) {
                // On the spaces page the avatar is hidden from accessibility services.
                if (searchListPageType == SearchFragment.SearchListPageTypes.SEARCH_LIST_SPACES) {
                    binding.avatar.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
                }
                // Set from the text already bound, then kept current by the observer below.
                binding.root.contentDescription = search.getContentDescription(binding.message.text.toString())
                // Without this, a recycled holder would keep writing the previous row's message
                // into its description.
                messageObserver?.let { messageLiveData?.removeObserver(it) }
                val observer = Observer<Any?> { message ->
                    binding.root.contentDescription = search.getContentDescription(message.toString())
                }
                val liveData = search.getMessage()
                // Observed with the view lifecycle owner, so it is removed when the view is
                // destroyed.
                liveData.observe(viewLifecycleOwner, observer)
                messageLiveData = liveData
                messageObserver = observer
                // The avatar reads the same description as the whole item
                binding.avatar.accessibilityDelegate = object : View.AccessibilityDelegate() {
                    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
                        super.onInitializeAccessibilityNodeInfo(host, info)
                        // Read when the node info is built, so it follows later updates made by
                        // the message observer.
                        info.contentDescription = binding.root.contentDescription
                    }
                }
            }

        }

        inner class CallLaunchMenuListener : CallLaunchHelper.CallLaunchListener {
            override fun callLaunchIntentCallback(intent: Intent) {
                // Intents chosen in the call launch menu are started through startActivitySafely.
                startActivitySafely(intent)
            }

            override fun defaultCallback() {
                // not used
            }
        }
    }

    fun onViewPagerChanged() {
        if (::binding.isInitialized) {
            // A zero-distance scroll event reruns the paging check for the page that just came
            // into view.
            scrollListener.onScrolled(binding.searchList, 0, 0)
        }
    }

    /**
     * Pages one query type; the pager attaches it with addScrollToRecyclerView and detaches it
     * with removeScrollFromRecyclerView.
     */
    inner class ScrollListener(val queryType: QueryType) : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition()
            // Number of results the search view model reports for this query type.
            val maxPosition = searchViewModel.getCountForQueryType(queryType)
            TeamsLogger.debug("Search", " For " + queryType + " onScrolledInvoked with lastItemVisible = " + lastVisibleItemPosition + " and maxPosition = " + maxPosition)
            // With 20 results the threshold is 17, so a last visible position of 18 asks for more;
            // -1 means no row is visible and never pages.
            if (lastVisibleItemPosition > (maxPosition - 3) && lastVisibleItemPosition != -1) { // -3 to make sure it triggers before we actually reach the end
                TeamsLogger.debug("Search", " For " + queryType + " onScrolled lastVisibleItemPosition > maxPosition, " + lastVisibleItemPosition + " > " + maxPosition + " - 3")
                // In device-binding mode paging always uses QueryType.In, whatever type this
                // listener was built for.
                if (searchViewModel.isSpaceSearchForDeviceBinding()) {
                    searchViewModel.searchMore(QueryType.In)
                } else  {
                    searchViewModel.searchMore(queryType)
                }
            }
            super.onScrolled(recyclerView, dx, dy)
        }
    }

    fun addScrollToRecyclerView() {
        if (::binding.isInitialized) {
            // Skipped before the view exists; scrollListener itself must already be assigned.
            binding.searchList.addOnScrollListener(scrollListener)
        }
    }

    fun removeScrollFromRecyclerView() {
        if (::binding.isInitialized) {
            binding.searchList.removeOnScrollListener(scrollListener)
        }
    }

    /**
     * Not assigned here; subclasses must set it before onViewPagerChanged or the add or remove
     * calls, or the access throws.
     */
    lateinit var scrollListener: ScrollListener

    /***********************************/
    /** Keyboard visibility callbacks **/
    /***********************************/
    fun handleOnKeyboardHidden() {
        // Hiding the keyboard can reveal more rows, so the paging check runs again.
        onViewPagerChanged()
    }

    /***************/
    /** Constants **/
    /***************/
    companion object {
        /**
         * Marker meaning no resource: passed as header or body it hides that text, passed as
         * illustration it keeps the current image.
         */
        const val emptyResourceId = -1

    }
}

/*
 * Shows the conversation list in a RecyclerView backed by SpaceListItemAdapter, filling it from
 * the bricklets LiveData of the activity-scoped BrickletsViewModel and sending item taps to
 * message highlights, meeting content, a context menu or the conversation. When the view model is
 * lazily loaded, scroll callbacks request neighbouring pages through loadMore, using the view
 * model's sliding window range as the page reference and a shared timestamp as a throttle. After
 * each adapter change or scroll state change, the fragment recomputes the list's extra padding and
 * whether the parent fragment's floating action menu should be animated in or out. A SyncState
 * derived from list content and banner sync status drives the shimmer, the empty view or a cleared
 * container, plus the mark-all-read button and the filter header. View-bound state is created in
 * onCreateView and onViewCreated and released in onDestroyView, so callbacks that can run later
 * test _binding first.
 */
package com.daltadex.teams.ui.messages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.core.os.bundleOf
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.scf.CoreFramework
import com.daltadex.scf.commonhead.models.Bricklet
import com.daltadex.scf.commonhead.models.ContextMenuItemType
import com.daltadex.scf.commonhead.models.FilterListType
import com.daltadex.scf.commonhead.models.FilterType
import com.daltadex.scf.commonhead.models.MessageAlertType
import com.daltadex.scf.commonhead.models.RenderedEntity
import com.daltadex.scf.commonhead.models.RenderedEntityType
import com.daltadex.scf.commonhead.models.UiNotificationState
import com.daltadex.scf.commonhead.viewmodels.ISettingsViewModel
import com.daltadex.scf.commonhead.viewmodels.IWebExCrossLaunchViewModel
import com.daltadex.teams.R
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.appshared.telemetry.TTITelemetryUtils
import com.daltadex.teams.appshared.utils.NULL_UUID
import com.daltadex.teams.appshared.utils.isInvalidUuid
import com.daltadex.teams.appshared.utils.isValidUuid
import com.daltadex.teams.databinding.FragmentConversationListBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.model.SyncState
import com.daltadex.teams.ui.avatars.AvatarViewModel
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.base.showAlertMessageDialog
import com.daltadex.teams.ui.bottomsheet.BottomSheetListener
import com.daltadex.teams.ui.bottomsheet.SpaceContextOption
import com.daltadex.teams.ui.bottomsheet.SpaceNotificationOption
import com.daltadex.teams.ui.callbuttons.CallActionsViewModel
import com.daltadex.teams.ui.cobranding.CobrandingColorsHelper
import com.daltadex.teams.ui.cobranding.CobrandingViewModel
import com.daltadex.teams.ui.fabmenu.FloatingActionMenu
import com.daltadex.teams.ui.filters.FiltersViewModel
import com.daltadex.teams.ui.filters.SpaceFilter
import com.daltadex.teams.ui.groups.SpaceGroupsViewModel
import com.daltadex.teams.ui.joinmeeting.JoinMeetingHelper
import com.daltadex.teams.ui.messages.messagehighlights.MessageHighlightsViewModel
import com.daltadex.teams.ui.views.TeamsEmptyView
import com.daltadex.teams.util.AccessibilityUtil
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.UIUtils
import com.daltadex.teams.util.displayMasterDetailLayout
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.qualifier.named
import java.util.UUID

/**
 * The fragment passes itself to SpaceContextOption.show and SpaceNotificationOption.show, and
 * selections that carry a space id come back through onBottomSheetItemSelected.
 */
class ConversationListFragment : BaseFragment(), BottomSheetListener {
    private val avatarViewModel: AvatarViewModel by inject<AvatarViewModel>()
    private val coreFramework: CoreFramework by inject<CoreFramework>()
    private val scfWebExCrossLaunchViewModel: IWebExCrossLaunchViewModel by inject<IWebExCrossLaunchViewModel>()

    /**
     * Built on first use, which is the initialize call in onCreateView; the adapter's join
     * callback passes the call id as both of the first two arguments of moveOrHandleJoinMeeting.
     */
    private val joinMeetingHelper: JoinMeetingHelper by lazy { JoinMeetingHelper(this@ConversationListFragment) }
    private val mobileSettingsViewModel: MobileSettingsViewModel by inject<MobileSettingsViewModel>()
    /**
     * Scoped to the hosting activity, so the instance outlives this fragment's view and is shared
     * with other fragments of that activity.
     */
    private val spaceGroupsViewModel: SpaceGroupsViewModel by activityViewModel()
    private val conversationInfoVM: ConversationInfoViewModel by activityViewModel()

    /**
     * The Koin qualifier is chosen from isLazyLoadBrickletsEnabled when the delegate is first
     * read, so the choice is fixed for this fragment instance from then on.
     */
    private val brickletsViewModel: BrickletsViewModel
        by activityViewModel(qualifier = if (mobileSettingsViewModel.isLazyLoadBrickletsEnabled) named("lazyLoading") else named("default"))

    private val cobrandingViewModel: CobrandingViewModel by inject<CobrandingViewModel>()
    private val filtersViewModel: FiltersViewModel by activityViewModel()
    private val mobileBannerViewModel: MobileBannerViewModel by inject<MobileBannerViewModel>()
    private val messageHighlightsViewModel: MessageHighlightsViewModel by activityViewModel()
    private val scfSettingsViewModel: ISettingsViewModel by inject<ISettingsViewModel>()
    /**
     * Fragment-scoped, and initialized only when an SMS chat context menu is built in
     * showBrickletContextMenu.
     */
    private val callActionsViewModel: CallActionsViewModel by viewModel<CallActionsViewModel>()

    /**
     * Non-null only between onCreateView and onDestroyView; binding throws IllegalStateException
     * outside that window, so delayed callbacks check _binding instead.
     */
    private var _binding: FragmentConversationListBinding? = null
    private val binding: FragmentConversationListBinding
        get() = checkNotNull(_binding)

    /**
     * Created in initViews and dropped in onDestroyView; handleConversationListResult ignores
     * results while it is null.
     */
    private var adapter: SpaceListItemAdapter? = null
    /**
     * Last state handled by updateViews; reset to null in onDestroyView, so the first state of a
     * new view always counts as a change and rebuilds the container.
     */
    private var previousSyncState: SyncState? = null
    /**
     * Compared with the current filter list type on each result, so switching filters replaces the
     * list without item animations.
     */
    private var previousFilterListType: FilterListType? = null

    private lateinit var cobrandingColorsHelper: CobrandingColorsHelper
    private var observer: RecyclerView.AdapterDataObserver? = null

    private val itemAnimator = DefaultItemAnimator()
    /**
     * True when the last processed list was non-empty after handleMeetingsOnlySpaceList; filter
     * page and banner observers reuse it to recompute the sync state without a new list.
     */
    private var hasConversation: Boolean = false

    private var optionHelper: SpaceListContextMenuHelper? = null
    /**
     * Wall-clock millis of the last scroll-driven loadMore request; the initial 0 lets the first
     * request through.
     */
    private var lastFetchFromScrollForLazyLoading = 0L

    /**
     * True only when both the SMS capability and the call-only capability are set; in that mode
     * the mark-all-read button and the filter header stay hidden.
     */
    private fun isSmsInCallingOnlyModeEnabled(): Boolean {
        return mobileSettingsViewModel.hasSmsCapability && mobileSettingsViewModel.hasCallCapabilityOnly
    }

    // -1 while no FAB visibility change has been requested yet
    internal var targetFABVisibility = -1

    /**
     * Set on the view model in onViewCreated and cleared in onDestroyView; each call reads the
     * layout manager through binding, so it throws if used after the view is destroyed.
     */
    private val scrollPosition = object : ScrollPosition {
        override fun getFirstVisibleItemIndex(): Int = conversationListLayoutManager.findFirstVisibleItemPosition()
        override fun getLastVisibleItemIndex(): Int = conversationListLayoutManager.findLastVisibleItemPosition()
    }

    /**
     * minimum wait time for further on-scroll calls to trigger loading of bricklets.
     * this is used to avoid too many calls to [loadMoreLazyLoadingBricklets].
     */
    private val minimumFetchWaitForLazyLoading = 500
    /**
     * Returns the RecyclerView's LinearLayoutManager, installing a new one when none is set or the
     * current one is not linear. onDestroyView nulls the layout manager, so a recreated view gets
     * a fresh one here on first access.
     */
    private val conversationListLayoutManager: LinearLayoutManager
        get() {
            with(binding) {
                var layoutManager = spaceList.layoutManager as? LinearLayoutManager
                if (layoutManager == null) {
                    spaceList.layoutManager = LinearLayoutManager(context)
                    layoutManager = spaceList.layoutManager as LinearLayoutManager
                }
                return layoutManager
            }
        }

    /**
     * The cobranding helper must exist before initViews runs, because the adapter is constructed
     * with it; the bricklets view model is bound to the layout with the view lifecycle as owner.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentConversationListBinding.inflate(inflater, container, false)
        _binding?.lifecycleOwner = viewLifecycleOwner
        _binding?.vm = brickletsViewModel
        cobrandingColorsHelper = CobrandingColorsHelper(requireContext(), cobrandingViewModel, mobileSettingsViewModel)
        // Prepare join meeting helper
        joinMeetingHelper.initialize()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: initViews creates the adapter that handleConversationListResult requires,
        // and the scroll position provider is set before observers start delivering data.
        initViews()
        brickletsViewModel.scrollPosition = scrollPosition
        addObservers()
    }

    private fun initViews() {
        // Keeps the list pinned to the top after moves and inserts when the user was already at
        // the top, and schedules the padding and FAB check after moves, inserts and changes.
        observer = object : RecyclerView.AdapterDataObserver() {
            // Captured once when the observer is built, so it is the layout manager of the view
            // this observer belongs to.
            private val layoutManager = conversationListLayoutManager

            override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
                scrollToIfNeeded()
                updateFABVisibility()
            }

            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                scrollToIfNeeded()
                updateFABVisibility()
            }

            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
                updateFABVisibility()
            }

            private fun scrollToIfNeeded() {
                // Scrolls to 0 only if item 0 was fully visible, so items inserted above keep a
                // user who sits at the top there. With lazy loading it also requires the window to
                // start at page 0; for a window starting at page 3, item 0 is not the top of the
                // whole list, so no scroll happens.
                if (layoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
                    val uiRange = brickletsViewModel.uiSlidingWindowRange
                    val startIndex = uiRange?.first ?: 0
                    if (!brickletsViewModel.isLazyLoaded() || startIndex == 0) layoutManager.scrollToPosition(0)
                }
            }
        }
        // The second lambda handles join-meeting requests; the trailing lambda receives every item
        // click, destructured into the bricklet, a context-menu flag and the anchor view.
        adapter = SpaceListItemAdapter(
            requireContext(),
            coreFramework,
            avatarViewModel,
            viewLifecycleOwner,
            brickletsViewModel,
            scfWebExCrossLaunchViewModel,
            mobileSettingsViewModel,
            filtersViewModel,
            cobrandingColorsHelper,
            { callId: String, origin: String ->
                joinMeetingHelper.moveOrHandleJoinMeeting(callId, callId, origin)
            }
        ) { clicked ->
            val (bricklet, isContextMenuClick, anchorView) = clicked

            // A message highlights bricklet ignores context-menu clicks and opens highlights on a
            // plain tap; any other context-menu click shows the menu; a valid meeting container id
            // opens meeting content; anything else opens the space by conversation id or SMS chat
            // id.
            when {
                bricklet.isMessageHighlightsBricklet -> {
                    if (!isContextMenuClick) openMessageHighlights()
                }
                isContextMenuClick -> showBrickletContextMenu(bricklet, anchorView)
                bricklet.meetingContainerId.isValidUuid() -> openMeetingContent(bricklet)
                else -> openSpace(bricklet.conversationId, bricklet.smsChatId)
            }
        }
        // Share start and stop are only forwarded to the filters view model as true or false on
        // handleScreenShare.
        adapter?.setOnItemClickedListener(object : SpaceListItemAdapter.OnItemClickedListener {
            override fun onStartShare() {
                filtersViewModel.handleScreenShare.postValue(true)
            }

            override fun onStopShare() {
                filtersViewModel.handleScreenShare.postValue(false)
            }
        })
        // Registered here and unregistered in onDestroyView, so the observer is tied to this
        // view's adapter only.
        observer?.let { adapter?.registerAdapterDataObserver(it) }
        binding.spaceList.adapter = adapter

        binding.spaceList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // A negative dy means the list is moving toward its top, so the earlier page is
                // requested; the method itself decides whether the position is close enough to an
                // edge.
                if (brickletsViewModel.isLazyLoaded()) {
                    loadMoreLazyLoadingBricklets(dy < 0)
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // When scrolling stops at the end or the top, fetches are requested again. If the
                // list fits the screen both checks can fire, but once the first call sends a
                // request the shared throttle blocks the second for 500 ms.
                if (brickletsViewModel.isLazyLoaded() && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val layoutManager = conversationListLayoutManager
                    val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
                    val lastVisibleItem = layoutManager.findLastVisibleItemPosition()
                    if (lastVisibleItem == (adapter?.itemCount ?: 0) - 1) loadMoreLazyLoadingBricklets(false)
                    if (firstVisibleItem == 0) loadMoreLazyLoadingBricklets(true)
                }
                // Runs on every scroll state change, whether or not lazy loading is on.
                computeFABVisibility()
            }
        })
    }

    /**
     * The 200 ms delay lets the layout reflect the adapter update before visible positions are
     * read; the _binding check covers a view destroyed during the delay.
     */
    private fun updateFABVisibility() {
        binding.spaceList.postDelayed({
            if (_binding != null) {
                changeSpaceListExtraPadding()
                computeFABVisibility()
            }
        }, 200)
    }

    /**
     * Requests the page before the window when scrolling up with the first visible item at index
     * 10 or lower, or the page after it when scrolling down with the end within 10 items. Example:
     * window 4..6, 50 items, last visible 42: 50 <= 52, so page 7 is requested with
     * loadedItemsCount 50. A missing window range counts as 0 for both edges.
     */
    private fun loadMoreLazyLoadingBricklets(isScrollingUpward: Boolean) {
        // Both directions share one timestamp, so a request in either direction blocks the other
        // for minimumFetchWaitForLazyLoading ms.
        if (System.currentTimeMillis() - lastFetchFromScrollForLazyLoading < minimumFetchWaitForLazyLoading) return
        val layoutManager = conversationListLayoutManager
        val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
        val lastVisibleItem = layoutManager.findLastVisibleItemPosition()

        val itemCount = adapter?.itemCount ?: 0
        val uiRange = brickletsViewModel.uiSlidingWindowRange

        if (isScrollingUpward && firstVisibleItem <= 10) {
            lastFetchFromScrollForLazyLoading = System.currentTimeMillis()
            brickletsViewModel.loadMore(page = (uiRange?.first ?: 0) - 1, isScrollingUpward = true, loadedItemsCount = itemCount)
        }

        if (!isScrollingUpward && itemCount <= lastVisibleItem + 10) {
            lastFetchFromScrollForLazyLoading = System.currentTimeMillis()
            brickletsViewModel.loadMore(page = (uiRange?.last ?: 0) + 1, isScrollingUpward = false, loadedItemsCount = itemCount)
        }
    }

    private fun addObservers() {
        // All observers use viewLifecycleOwner, so they stop with the view and are added again for
        // each new view; filter page and banner changes only recompute the sync state from
        // hasConversation.
        brickletsViewModel.bricklets.observe(viewLifecycleOwner) { this.handleConversationListResult(it) }
        filtersViewModel.spaceListPageType.observe(viewLifecycleOwner) { _ -> updateViews(hasConversation) }
        mobileBannerViewModel.mobileBannerStatus.observe(viewLifecycleOwner) { _ -> updateViews(hasConversation) }

        // Accessibility is checked once, here, so the announcement observers are not registered if
        // accessibility is turned on while this view exists.
        if (AccessibilityUtil.isAccessibilityEnabled(requireContext())) {
            brickletsViewModel.liveRemovedBricklets.observe(
                viewLifecycleOwner
            ) {
                it.forEach { id -> announceSpaceRemoved(id) }
            }

            brickletsViewModel.liveHiddenBricklets.observe(
                viewLifecycleOwner
            ) {
                it.forEach { item ->
                    AccessibilityUtil.announceForAccessibilityCompat(
                        binding.root,
                        getString(R.string.successfully_hidden_space_announcement, item.headerText)
                    )
                }
            }
        }

        brickletsViewModel.onAlertRequest.observe(
            viewLifecycleOwner
        ) {
            // Alerts of type None are ignored; any other type is shown as a dialog.
            if (it.messageAlertType != MessageAlertType.None) {
                showAlertMessageDialog(it)
            }
        }
    }

    /**
     * Looks the removed id up in the current list to get its header text; nothing is announced
     * without a list value or a matching SpaceBrickletItem, and each matching item is announced
     * once.
     */
    private fun announceSpaceRemoved(brickletId: UUID) {
        val currentList = brickletsViewModel.bricklets.value ?: return
        currentList.spaceListItems
            .filterIsInstance<SpaceBrickletItem>()
            .filter { it.bricklet.brickletId == brickletId }
            .forEach {
                AccessibilityUtil.announceForAccessibilityCompat(
                    binding.root,
                    getString(R.string.successfully_left_space_announcement, it.bricklet.headerText)
                )
            }
    }

    private fun enableItemAnimator(enable: Boolean) {
        // The same DefaultItemAnimator instance is reused each time animations are turned back on.
        binding.spaceList.itemAnimator = if (enable) itemAnimator else null
    }

    /**
     * Returns early while the adapter or the result is null. The previous filter type is stored
     * before the context check, so a result dropped for a missing context still counts as the last
     * type seen.
     */
    private fun handleConversationListResult(spaceList: SpaceList?) {
        if (adapter == null || spaceList == null) return
        val filterListType = brickletsViewModel.filterListType
        val previousFilterType = previousFilterListType
        enableItemAnimator(filterListType == previousFilterType)
        previousFilterListType = brickletsViewModel.filterListType
        val context = context ?: return
        // The list returned by handleMeetingsOnlySpaceList, not spaceList.spaceListItems, is what
        // gets shown and what sets hasConversation.
        val updatedList = brickletsViewModel.handleMeetingsOnlySpaceList(spaceList.spaceListItems, SpaceListEmpty(brickletsViewModel, filtersViewModel))
        hasConversation = updatedList.isNotEmpty()
        if (hasConversation) {
            // An empty list is never submitted, so the adapter keeps its previous items while the
            // RecyclerView is set to GONE below.
            adapter?.submitList(updatedList) {
                // The commit callback runs after diffing, possibly after the view is gone, hence
                // the binding check; the scroll then applies to the newly committed items.
                if (_binding == null) return@submitList
                when (spaceList.scrollToPosition) {
                    ScrollToPosition.Top -> {
                        conversationListLayoutManager.scrollToPosition(0)
                    }
                    ScrollToPosition.Bottom -> {
                        // Scrolls to the layout manager's itemCount - 1, the last item of the
                        // committed list.
                        conversationListLayoutManager.scrollToPosition(conversationListLayoutManager.itemCount - 1)
                    }
                    else -> return@submitList
                }
            }
        }
        if (hasConversation) {
            // collect any bricklets with a non-default UI notification state
            val priorityBricklet = updatedList
                .filterIsInstance<SpaceBrickletItem>()
                .filter { it.bricklet.uiNotificationState != UiNotificationState.Default }
                .map { "${it.bricklet.conversationId} ${it.bricklet.uiNotificationState}" }
            TeamsLogger.debug("SpaceList", "Bricklets with non-default UI state: $priorityBricklet")
        }
        binding.spaceList.visibility = if (hasConversation) View.VISIBLE else View.GONE
        updateViews(hasConversation)
        if (AccessibilityUtil.isAccessibilityEnabled(context)) {
            val filterHeader = binding.filterTypeHeaderView.filterTypeHeader
            // Focus is forced only while the filter header is visible and the filter is not All,
            // and only if item 0 currently has a laid-out view.
            if (filterHeader.visibility == View.VISIBLE && brickletsViewModel.filterType != FilterType.All) {
                conversationListLayoutManager.findViewByPosition(0)?.also {
                    // forcing accessibility focus onto the first item while a filter is shown
                    it.performAccessibilityAction(AccessibilityNodeInfoCompat.ACTION_ACCESSIBILITY_FOCUS, bundleOf())
                }
            }
        }
    }

    /**
     * Items present gives HAS_ITEMS; otherwise EMPTY once the banner view model reports sync
     * completed, else LOADING. Example: no items and sync not done gives LOADING, which adds the
     * shimmer only if the previous state was different.
     */
    private fun updateViews(hasConversation: Boolean) {
        val syncState = when {
            hasConversation -> SyncState.HAS_ITEMS
            mobileBannerViewModel.hasSyncCompleted() -> SyncState.EMPTY
            else -> SyncState.LOADING
        }
        updateViews(syncState, previousSyncState != syncState)
        previousSyncState = syncState
    }

    /**
     * The container is swapped only when the state changed, except EMPTY, which adds a fresh
     * TeamsEmptyView on every call even if unchanged; the button and filter header below are
     * refreshed on every call.
     */
    private fun updateViews(syncstate: SyncState, isSyncStateChanged: Boolean) {
        val context = context ?: return
        val textAccentColor =
            CobrandingColorsHelper(requireContext(), cobrandingViewModel, mobileSettingsViewModel).textAccentColor

        val isUnreadFilterActive = brickletsViewModel.filterType == FilterType.Unread
        // Example: Unread filter with items and no SMS call-only mode shows the button; the same
        // filter with an empty list hides it.
        val shouldShowMarkAllReadButton = isUnreadFilterActive && syncstate == SyncState.HAS_ITEMS && !isSmsInCallingOnlyModeEnabled()

        if (isSyncStateChanged) {
            when (syncstate) {
                SyncState.LOADING -> {
                    binding.teamsViewContainer.addChildView(R.layout.teams_shimmer_view)
                }
                SyncState.EMPTY -> {
                    binding.teamsViewContainer.addChildView(
                        TeamsEmptyView(
                            context,
                            SpaceListEmpty(brickletsViewModel, filtersViewModel, textAccentColor)
                        )
                    )
                }
                SyncState.HAS_ITEMS -> {
                    // Telemetry calls run only when the state changes to HAS_ITEMS, not on each
                    // list update that keeps items present.
                    TTITelemetryUtils.stopTimeTillEvent("ttDropShimmer")
                    TTITelemetryUtils.updateSession()
                    binding.teamsViewContainer.clear()
                }
                else -> {}
            }
        } else {
            if (syncstate == SyncState.EMPTY) {
                binding.teamsViewContainer.addChildView(
                    TeamsEmptyView(
                        context,
                        SpaceListEmpty(brickletsViewModel, filtersViewModel, textAccentColor)
                    )
                )
            }
        }

        TeamsLogger.debug("SpaceList", "Populating space list for filterType: ${brickletsViewModel.filterType}")

        with(binding.buttonMarkAllRead) {
            visibility = if (shouldShowMarkAllReadButton) View.VISIBLE else View.GONE
        }
        if (shouldShowMarkAllReadButton) {
            binding.buttonMarkAllRead.setOnClickListener { brickletsViewModel.markUnreadConversationsAsRead() }
        } else {
            binding.buttonMarkAllRead.setOnClickListener(null)
        }

        with(binding.filterTypeHeaderView) {
            // optionally show the filter type header
            if (isSmsInCallingOnlyModeEnabled() || !brickletsViewModel.shouldShowFilterTypeHeader(filtersViewModel)) {
                filterTypeHeader.visibility = View.GONE
                btnFilterClear.setOnClickListener(null)
            } else {
                setSf(SpaceFilter(binding.root.context, brickletsViewModel.filterItem))
                // For People and PublicSpaces list types the matching page type is posted, which
                // the spaceListPageType observer turns into another updateViews call;
                // notifyClearFilter(true) then runs for every type.
                btnFilterClear.setOnClickListener {
                    when (brickletsViewModel.filterListType) {
                        FilterListType.People -> filtersViewModel.spaceListPageType.postValue(SpaceListFragment.SpaceListPageType.ALL)
                        FilterListType.PublicSpaces -> filtersViewModel.spaceListPageType.postValue(SpaceListFragment.SpaceListPageType.PUBLIC)
                        else -> brickletsViewModel.notifyClearFilter(true)
                    }
                    brickletsViewModel.notifyClearFilter(true)
                }
                filterTypeHeader.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Records the first-click event on the conversation info view model and notifies the
     * highlights view model before navigating to the highlights destination.
     */
    private fun openMessageHighlights() {
        conversationInfoVM.messageHighlightsBrickletFirstClickEvent()
        messageHighlightsViewModel.messageHighlightBrickletClicked()
        displayMasterDetailLayout(R.id.nav_message_highlights, null)
    }

    /**
     * Returns without navigating only when both ids are invalid; otherwise both ids and the peek
     * flag are passed on.
     */
    private fun openSpace(spaceId: UUID, smsChatId: UUID, isMessagePeek: Boolean = false) {
        if (spaceId.isInvalidUuid() && smsChatId.isInvalidUuid()) return
        openMessageFragment(spaceId, isMessagePeek = isMessagePeek, smsChatId = smsChatId)
    }

    /**
     * An invalid call id goes into the bundle as null, while conversation and container ids are
     * passed unchanged.
     */
    private fun openMeetingContent(bricklet: Bricklet) {
        bricklet.apply {
            val conversationId = this.conversationId
            val containerId = this.meetingContainerId
            val callId = if (this.callId.isInvalidUuid()) null else this.callId
            displayMasterDetailLayout(
                R.id.meetingContentFragment,
                bundleOf(
                    "conversationId" to conversationId,
                    "containerId" to containerId,
                    "callId" to callId
                )
            )
        }
    }

    /**
     * Targets the SMS chat when smsChatId is valid, otherwise the conversation. A native popup is
     * used only when UIUtils allows it and an anchor view exists; otherwise a bottom sheet is
     * shown, except for a non-header bricklet whose target id is invalid, which is logged and
     * dropped.
     */
    private fun showBrickletContextMenu(bricklet: Bricklet, itemView: View?) {
        val conversationId = bricklet.conversationId
        val smsChatId = bricklet.smsChatId

        val useNativeUI = context?.let { UIUtils.showPopUpMenu(it, mobileSettingsViewModel) } ?: false
        val spaceId = if (smsChatId.isInvalidUuid()) RenderedEntity().apply {
            id = conversationId
            type = RenderedEntityType.Conversation
        } else RenderedEntity().apply {
            id = smsChatId
            type = RenderedEntityType.Sms
        }

        if (useNativeUI && itemView != null) {
            conversationInfoVM.setConversationId(spaceId)
            val contextMenu = getContextMenu(bricklet)

            // Group headers get the group menu, bricklets without a valid SMS chat id the space
            // menu, and SMS chats the SMS chat menu.
            optionHelper = when {
                bricklet.isGroupHeader -> {
                    SpaceGroupHeaderContextMenu(bricklet, this, brickletsViewModel, spaceGroupsViewModel, contextMenu.items)
                }
                smsChatId.isInvalidUuid() -> {
                    SpaceContextMenu(
                        conversationId,
                        conversationInfoVM,
                        this,
                        this,
                        brickletsViewModel,
                        spaceGroupsViewModel,
                        contextMenu.items
                    )
                }
                else -> {
                    // Call actions are initialized with the participant id and the SMS entity
                    // before the SMS menu is built with that view model.
                    callActionsViewModel.initialize(requireContext(), bricklet.participantId.toString(), spaceId, "room_list")

                    SpaceListSmsChatContextMenu(
                        smsChatId,
                        bricklet.participantId,
                        conversationInfoVM,
                        callActionsViewModel,
                        permissionsHelperV2,
                        permissionHandler,
                        scfSettingsViewModel,
                        this,
                        brickletsViewModel,
                        spaceGroupsViewModel,
                        contextMenu.items
                    )
                }
            }
            optionHelper?.showPopUpMenu(itemView)
        } else {
            if (!bricklet.isGroupHeader && spaceId.id.isInvalidUuid()) {
                TeamsLogger.warn("SpaceList", "Invalid spaceId for creating SpaceContextOption")
                return
            }
            SpaceContextOption.show(requireActivity().supportFragmentManager, this, bricklet, spaceId)
        }
    }

    /**
     * bottomSheetItemId is used as an ordinal of ContextMenuItemType; only notifications and peek
     * are handled, and peek opens the space with NULL_UUID as SMS chat id and isMessagePeek set.
     */
    override fun onBottomSheetItemSelected(bottomSheetItemId: Int, spaceId: UUID, itemView: View?) {
        when (ContextMenuItemType.values()[bottomSheetItemId]) {
            ContextMenuItemType.ShowNotifications -> showNotifications(spaceId, itemView)
            ContextMenuItemType.Peek -> openSpace(spaceId, NULL_UUID, true)
            else -> return
        }
    }

    override fun onBottomSheetItemSelected(bottomSheetItemId: Int) {
        // No-op
    }

    /**
     * The entity is always of type Conversation here; as in showBrickletContextMenu, the native
     * popup needs both the UIUtils setting and an anchor view, else a bottom sheet is shown.
     */
    private fun showNotifications(spaceId: UUID, itemView: View?) {
        val useNativeUI = context?.let { UIUtils.showPopUpMenu(it, mobileSettingsViewModel) } ?: false
        val spaceEntity = RenderedEntity().apply {
            id = spaceId
            this.type = RenderedEntityType.Conversation
        }

        if (useNativeUI && itemView != null) {
            conversationInfoVM.setConversationId(spaceEntity)
            val contextMenu = brickletsViewModel.getContextMenuNotifications(spaceId)

            optionHelper = SpaceContextMenu(
                spaceId,
                conversationInfoVM,
                this,
                this,
                brickletsViewModel,
                spaceGroupsViewModel,
                contextMenu.items.orEmpty()
            ).apply {
                showPopUpMenu(itemView, SpaceListContextMenuType.NOTIFICATIONS)
            }
        } else {
            SpaceNotificationOption.show(requireActivity().supportFragmentManager, this, spaceEntity)
        }
    }

    private fun getContextMenu(bricklet: Bricklet) = brickletsViewModel.getContextMenu(bricklet)

    /**
     * All items count as loaded when item 0 is fully visible and the last item is at least partly
     * visible. Extra padding is allowed only then and only with lazy loading; clip-to-padding is
     * set only then without lazy loading. Example: lazy, 8 items, positions 0 to 7 visible gives
     * canHaveExtraPadding true.
     */
    private fun changeSpaceListExtraPadding() {
        if (_binding == null) {
            TeamsLogger.debug("SpaceListFABVisibility", "layout not yet initialized, returning")
            return
        }

        val firstVisibleItemIndex: Int = conversationListLayoutManager.findFirstCompletelyVisibleItemPosition()
        val lastVisibleItemIndex: Int = conversationListLayoutManager.findLastVisibleItemPosition()
        val itemCount: Int = conversationListLayoutManager.itemCount
        val hasAllItemsLoaded = (firstVisibleItemIndex == 0) && (lastVisibleItemIndex == itemCount - 1)

        val listHasExtraPadding = brickletsViewModel.listHasExtraPadding.value
        val canHaveExtraPadding = hasAllItemsLoaded && brickletsViewModel.isLazyLoaded()

        // Nothing is changed while the padding flag already matches, so the clip-to-padding
        // setting is only updated together with a padding change.
        if (listHasExtraPadding == canHaveExtraPadding) {
            return
        }

        brickletsViewModel.setCanAddExtraPaddingToSpaceList(canHaveExtraPadding)
        brickletsViewModel.setShouldClipListToPadding(hasAllItemsLoaded && !brickletsViewModel.isLazyLoaded())
        binding.spaceList.invalidate()
        // Applies the changed binding values at once instead of on the next frame.
        binding.executePendingBindings()
    }

    /**
     * Shows the menu when the whole list fits (item 0 fully visible and no further downward
     * scroll), or when the last item is not yet fully visible; hides it when a scrollable list is
     * at its end, and always while a navigation rail is visible. Example: 20 items with last fully
     * visible 19 gives hidden.
     */
    fun computeFABVisibility() {
        if (_binding == null) {
            TeamsLogger.debug("SpaceListFABVisibility", "layout not yet initialized, returning")
            return
        }

        val firstCompletelyVisibleItemIndex: Int = conversationListLayoutManager.findFirstCompletelyVisibleItemPosition()
        val canScrollMore = binding.spaceList.canScrollVertically(1)
        val showFAB: Boolean
        if (firstCompletelyVisibleItemIndex == 0 && !canScrollMore) {
            showFAB = !OSUtils.isNavigationRailVisible(requireActivity())
        } else {
            val lastCompletelyVisibleItemIndex: Int = conversationListLayoutManager.findLastCompletelyVisibleItemPosition()
            val itemCount: Int = conversationListLayoutManager.itemCount
            val hasReachedEndOfList: Boolean = (lastCompletelyVisibleItemIndex >= itemCount - 1)
            showFAB = !hasReachedEndOfList && !OSUtils.isNavigationRailVisible(requireActivity())
        }

        setFABVisibility(showFAB)
    }

    private fun setFABVisibility(show: Boolean) {
        // The menu is looked up in the parent fragment's view; without one the call only logs.
        val fab = parentFragment?.view?.findViewById<FloatingActionMenu>(R.id.fab_menu) ?: run {
            TeamsLogger.debug("SpaceListFABVisibility", "FAB not yet initialized, cannot set visibility")
            return
        }

        val oldVisibility = fab.visibility
        val newVisibility = if (show) View.VISIBLE else View.GONE

        // Skips when no animation is pending and the menu already has the wanted visibility, or
        // when an animation toward that visibility is running. A request for the opposite
        // visibility during an animation starts a new animation and replaces the target.
        if ((targetFABVisibility == -1 && oldVisibility == newVisibility) || (targetFABVisibility == newVisibility)) return

        targetFABVisibility = newVisibility

        TeamsLogger.debug("SpaceListFABVisibility", "setting FAB visible: $show")

        val animationResId: Int = if (show) {
            R.anim.fab_scale_up_slide_top_start
        } else {
            R.anim.fab_scale_down_slide_bottom_end
        }

        val anim = AnimationUtils.loadAnimation(requireContext(), animationResId)
        anim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
                // When showing, the menu becomes visible at animation start so the scale-up is
                // seen; when hiding, it stays visible until the animation ends.
                if (newVisibility == View.VISIBLE) fab.visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animation?) {
                fab.visibility = newVisibility
                // Clearing the target marks that no animation is pending, so the next call
                // compares against the menu's actual visibility.
                targetFABVisibility = -1
            }

            override fun onAnimationRepeat(animation: Animation?) {}
        })
        fab.startAnimation(anim)
    }
    /**
     * Unregisters the observer, detaches layout manager and animator, unbinds and drops adapter
     * and binding, and clears the view model's scroll position provider, whose methods would throw
     * without a binding.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        observer?.let { adapter?.unregisterAdapterDataObserver(it) }

        _binding?.spaceList?.apply {
            layoutManager = null
            itemAnimator = null
        }
        _binding?.unbind()
        adapter = null
        _binding = null
        previousSyncState = null
        brickletsViewModel.scrollPosition = null
    }
}

/*
 * Shows one page of a paginated call video grid inside a parent PaginationPagesFragment, which
 * owns the full item list, span count, sizes and view models. The parent drives the page through
 * onMediaItemListChanged, onLayoutSizeChanged, onPageSelected, onPageUnSelected and the call,
 * reaction and control-bar callbacks. Each refresh cuts this page's slice out of the parent's full
 * list and, on page 0 only, may insert a placeholder item. It then hands the list to
 * ScrollableGridVideoAdapter and resizes the RecyclerView. Calls must follow the lifecycle:
 * onAttach sets the parent before any getter runs, and onViewCreated builds the adapter before
 * initView does the first refresh.
 */
package com.daltadex.teams.ui.calls.incall.videolayout

import android.content.Context
import android.os.Bundle
import android.util.Size
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.scf.commonhead.models.ButtonState
import com.daltadex.scf.commonhead.models.CallInfo
import com.daltadex.scf.commonhead.models.MediaDebugInfo
import com.daltadex.scf.commonhead.models.MeetingReactionInfo
import com.daltadex.teams.R
import com.daltadex.teams.databinding.PaginationPageGridItemLayoutBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.calls.CallingViewModel
import com.daltadex.teams.ui.calls.incall.ControlBarEvent
import com.daltadex.teams.ui.calls.incall.MediaLayoutViewModel
import com.daltadex.teams.ui.calls.incall.meetinginfo.MeetingInfoViewModel
import com.daltadex.teams.ui.calls.incall.videolayout.assistant.IVideoLayoutAssistantHandler
import com.daltadex.teams.ui.calls.incall.videolayout.assistant.VideoLayoutAssistant
import com.daltadex.teams.ui.foldable.FoldableFeature
import com.daltadex.teams.ui.foldable.isTabletopMode
import com.daltadex.teams.util.ViewUtils
import kotlin.math.min
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class PaginationGridVideoFragment : Fragment() {
    companion object {
        /**
         * The call id and page index go into the arguments bundle and are read back in
         * onCreateView, with "" and -1 as defaults when missing.
         */
        fun createInstance(callId: String, position: Int): Fragment =
            PaginationGridVideoFragment().apply {
                arguments = bundleOf(Pair("callId", callId), Pair("position", position))
            }
    }

    /**
     * Set in onAttach by casting parentFragment, so hosting this page under any other parent fails
     * there.
     */
    private lateinit var holderFragment: PaginationPagesFragment
    private lateinit var binding: PaginationPageGridItemLayoutBinding
    private var callId: String = ""
    /**
     * Zero-based page index; page 0 is the home page with its own span, placeholder and sizing
     * rules.
     */
    private var position: Int = -1
    private lateinit var gridViewAdapter: ScrollableGridVideoAdapter
    /**
     * Stays null until onViewCreated, so the safe calls on it do nothing before then.
     */
    private var gridLayoutManager: GridLayoutManager? = null

    private val meetingInfoViewModel by activityViewModel<MeetingInfoViewModel>()
    /**
     * Both lazy view models are read from the parent on first use, so touching them before
     * onAttach would fail on the uninitialized holderFragment.
     */
    val callingViewModel: CallingViewModel by lazy {
        holderFragment.callingViewModel
    }
    val videoLayoutViewModel: MediaLayoutViewModel by lazy {
        holderFragment.videoLayoutViewModel
    }

    /**
     * Computed only on page 0 in updateItemSize; other pages take the item size from the parent.
     */
    private var homePageItemViewSize: Size = Size(0, 0)
    private var totalItemSize: Size = Size(0, 0)
    /**
     * One lazily created instance is reused, so removeItemDecoration in updateListItemDecoration
     * can find and remove the copy added earlier.
     */
    private val itemDecorationForTabletop by lazy {
        GridVideoItemDecorationForTabletop()
    }

    /**
     * Needs the adapter built in onViewCreated; calling it earlier throws because gridViewAdapter
     * is lateinit.
     */
    fun getPipSize() = gridViewAdapter.videoViewSize

    /**
     * This getter and the ones below re-read the parent on every access, so layout values follow
     * the parent's current state instead of being cached.
     */
    private val spanCount: Int
        get() {
            return holderFragment.spanCount
        }

    private val maxVideoItemInOnePage: Int
        get() {
            return holderFragment.maxVideoItemInOnePage
        }

    private val containerSize: Size
        get() {
            return holderFragment.contentContainerSize
        }

    private val videoWindowContext: IVideoLayoutAssistantHandler.VideoWindowContext
        get() {
            return holderFragment.getVideoWindowContext()
        }

    private val foldableFeatureMode: FoldableFeature.Mode
        get() {
            return holderFragment.getSuitableFoldableMode()
        }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        holderFragment = parentFragment as PaginationPagesFragment
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        callId = requireArguments().getString("callId", "")
        position = requireArguments().getInt("position", -1)
        // Building this message already reads the parent through maxVideoItemInOnePage and
        // getFitSpanCount, so holderFragment must be set by now.
        TeamsLogger.debug(
            "PaginationVideo",
            "page position:" + position + ", maxVideoItemInOnePage = " + maxVideoItemInOnePage + ", fitSpanCount = " + getFitSpanCount()
        )
        binding = PaginationPageGridItemLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        gridViewAdapter = ScrollableGridVideoAdapter(
            requireContext(),
            callingViewModel,
            videoLayoutViewModel,
            holderFragment as BaseGridVideoAdapter.FoldableUIStateProvider
        )
        // Page 0 doubles the span count and gives every real item 2 spans, so it fits the same
        // number of tiles per row as other pages. The finer grid lets the placeholder take a width
        // the helper chooses. For example, spanCount 3 gives 6 spans and 3 tiles per row.
        gridLayoutManager = GridLayoutManager(requireContext(), getFitSpanCount())
        if (position == 0) {
            gridLayoutManager?.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                // This position is the adapter position of an item, not the page index it shadows.
                override fun getSpanSize(position: Int): Int {
                    return if (gridViewAdapter.isFakeView(position)) {
                        VideoLayoutHelper.getFakeGridViewItemSpanSize(
                            spanCount,
                            gridViewAdapter.getItemCount()
                        )
                    } else {
                        2
                    }
                }
            }
        }
        binding.pageRecyclerView.also { rv ->
            rv.itemAnimator = null
            rv.layoutManager = gridLayoutManager
            rv.adapter = gridViewAdapter
        }
        initView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the adapter when the view is destroyed, because this fragment instance can
        // outlive its view.
        binding.pageRecyclerView.adapter = null
    }

    fun initView() {
        gridViewAdapter.raiseHandClickListener = {
            callingViewModel.lowerHand(it)
        }
        // Tile clicks go straight to the parent fragment.
        gridViewAdapter.itemClickListener = holderFragment
        gridViewAdapter.videoViewSizeChangedCallback = {
            holderFragment.updateMediaGroupParam()
        }
        // Tapping the background toggles the call control bar.
        binding.touchBg.setOnClickListener {
            holderFragment.parentFragmentCallback.updateCallControlBarVisibility(ControlBarEvent.TOGGLE)
        }
        // Touches on the list are copied to touchBg, so a tap over a video tile also toggles the
        // control bar. Returning false leaves the RecyclerView's own handling in place.
        binding.pageRecyclerView.setOnTouchListener { v, event ->
            binding.touchBg.dispatchTouchEvent(event)
            return@setOnTouchListener false
        }
        // Performs the first refresh, now that all listeners and the layout manager are in place.
        onMediaItemListChanged()
    }

    private fun getFitSpanCount(): Int {
        return if (position == 0) {
            2 * spanCount
        } else {
            spanCount
        }
    }

    /**
     * Picks this page's window from the full list. For example, with 4 items per page and 9 items,
     * page 2 gets start 8 and end min(12, 9) = 9, so it holds one item. Page 3 gets start 12,
     * which is past end 9, so it gets an empty list.
     */
    private fun getCurrentPageVideoItems(fullVideoItems: List<VideoItemInfo>): List<VideoItemInfo> {
        val startIndex = position * maxVideoItemInOnePage
        val endIndex = min(startIndex + maxVideoItemInOnePage, fullVideoItems.size)
        return if (startIndex > endIndex) {
            // May have the bounds issue, so fix it and return empty list
            mutableListOf()
        } else {
            // The slice is copied, so later edits such as inserting the placeholder do not reach
            // the parent's list.
            fullVideoItems.subList(startIndex, endIndex).toMutableList()
        }
    }

    fun onLayoutSizeChanged() {
        refresh()
    }

    private fun refresh() {
        val currentPageVideoItems = getCurrentPageVideoItems(holderFragment.fullVideoItems)
        TeamsLogger.debug(
            "PaginationVideo",
            "page position:" + position + ", current item size:" + currentPageVideoItems.size
        )
        notifyDataChanged(currentPageVideoItems)
    }

    private fun notifyDataChanged(items: List<VideoItemInfo>) {
        // The span count is applied before new data, so a span change in the parent takes effect
        // when the items are rebound.
        gridLayoutManager?.spanCount = getFitSpanCount()

        // A copy is made because addFakeItemIfNeeded inserts into the list it is given.
        val newItems = items.toMutableList()
        addFakeItemIfNeeded(newItems)
        updateDataAndContentSize(newItems)
    }

    private fun updateContentSize(contentSize: Size) {
        ViewUtils.updateSize(
            binding.pageRecyclerView,
            contentSize.width,
            contentSize.height
        )
    }

    private fun updateDataAndContentSize(items: List<VideoItemInfo>) {
        gridViewAdapter.updateData(items)
        updateItemSize()
    }

    /**
     * Only page 0 gets a placeholder, at the index the assistant computes. An index of 0 or below
     * means no insertion, so the placeholder never leads the list.
     */
    private fun addFakeItemIfNeeded(items: MutableList<VideoItemInfo>) {
        if (position == 0) {
            val fakeGridViewItemInsertPosition =
                VideoLayoutAssistant.getFakeGridViewItemInsertPosition(
                    videoWindowContext,
                    spanCount,
                    items.size
                )
            if (fakeGridViewItemInsertPosition > 0) {
                items.add(fakeGridViewItemInsertPosition, FakeVideoItem())
            }
        }
    }

    fun onCallInfoChanged(callInfo: CallInfo) {
        // Only a PMR call owned by the user loads the meeting info and passes its share content to
        // the adapter.
        if (callInfo.isPmr && callInfo.isSelfOwner) {
            meetingInfoViewModel.initialize(callId)
            gridViewAdapter.meetingLink = meetingInfoViewModel.meetingShareContent
        }

        // A missing mirror button counts as off. The self tile is rebound only when the wanted
        // mirror state differs from the adapter's, and only if a self item is present (index 0 or
        // above).
        if (
            (callInfo.mirrorVideoButton != null && callInfo.mirrorVideoButton.buttonState == ButtonState.On) !=
            gridViewAdapter.isVideoMirrored
        ) {
            gridViewAdapter.isVideoMirrored = callInfo.mirrorVideoButton?.buttonState == ButtonState.On
            val selfIndex = gridViewAdapter.getSelfIndex()
            if (selfIndex >= 0) {
                gridViewAdapter.notifyItemChanged(selfIndex)
            }
        }

        // Both flags must be set before the animation view is dismissed.
        if (callInfo.isAudioOnlyModeEnabled && callInfo.isAudioOnlyMode) {
            gridViewAdapter.dismissAnimationView()
        }
    }

    fun onMediaItemListChanged() {
        refresh()
    }

    private fun updateItemSize() {
        // By default the page uses the parent's content size for a full page. Page 0 instead
        // derives its tile size from its own item count, placeholder included, and the area above
        // the page indicator. It then derives the total content size from that tile size.
        totalItemSize = holderFragment.contentSizeWithMaxItemCount
        if (position == 0) {
            homePageItemViewSize =
                VideoLayoutAssistant.getVideoStreamViewSize4GridViewPagination(
                    videoWindowContext,
                    gridViewAdapter.itemCount,
                    getPageItemContentSize(),
                    holderFragment.foldingMappingResult
                )
            totalItemSize = VideoLayoutAssistant.getContentSizeForPagination(
                videoWindowContext,
                spanCount,
                gridViewAdapter.itemCount,
                homePageItemViewSize
            )
        }

        // In tabletop mode only the width is kept; the height becomes MATCH_PARENT.
        if (foldableFeatureMode.isTabletopMode) {
            totalItemSize =
                Size(totalItemSize.width, MATCH_PARENT)
        }
        TeamsLogger.debug(
            "FoldableSupport",
            "#" + position + ",homePageItemViewSize=" + homePageItemViewSize.toString() + ",totalItemSize=" + totalItemSize.toString() + ",itemViewSize=" + getItemViewSize().toString() + ",containerSize=" + containerSize.toString()
        )
        // The adapter reports through the callback whether its tiles are shown full screen. Full
        // screen sizes the list from the fold mode; otherwise it uses totalItemSize. The
        // decoration is refreshed after either case.
        gridViewAdapter.updateItemSize(
            getItemViewSize(),
            containerSize
        ) { isFullScreen ->
            if (isFullScreen) {
                updateContentSizeFullScreen()
            } else {
                updateContentSize(totalItemSize)
            }
            updateListItemDecoration()
        }
    }

    private fun updateListItemDecoration() {
        val isTabletopMode = foldableFeatureMode.isTabletopMode
        if (isTabletopMode) {
            // The decoration is removed before it is added again, so it is never attached twice
            // while its offsets are recomputed for the current item count and fold mapping.
            binding.pageRecyclerView.removeItemDecoration(itemDecorationForTabletop)
            itemDecorationForTabletop.setOffsets(
                VideoLayoutAssistant.getVideoStreamViewOffsetGridViewPagination(
                    videoWindowContext,
                    gridViewAdapter.itemCount,
                    getPageItemContentSize(),
                    holderFragment.foldingMappingResult
                )
            )
            binding.pageRecyclerView.addItemDecoration(itemDecorationForTabletop)
        } else {
            binding.pageRecyclerView.removeItemDecoration(itemDecorationForTabletop)
        }
    }

    private fun updateContentSizeFullScreen() {
        val foldableMode = foldableFeatureMode
        // Book mode uses half the container width at full height. NORMAL and TABLETOP fill the
        // parent, and any other mode leaves the size unchanged.
        when(foldableMode) {
            FoldableFeature.Mode.NORMAL -> updateContentSize(Size(MATCH_PARENT, MATCH_PARENT))
            FoldableFeature.Mode.BOOK -> updateContentSize(Size(containerSize.width / 2, containerSize.height))
            FoldableFeature.Mode.TABLETOP -> updateContentSize(Size(MATCH_PARENT, MATCH_PARENT))
            else -> {}
        }
    }

    private fun getItemViewSize(): Size {
        if (position == 0) {
            return homePageItemViewSize
        }
        return holderFragment.itemViewSize
    }

    /**
     * Subtracts the page indicator from the container height. For example, a 1080x1920 container
     * with a 60 px indicator gives 1080x1860.
     */
    private fun getPageItemContentSize(): Size {
        return Size(
            containerSize.width,
            containerSize.height - resources.getDimensionPixelSize(
                R.dimen.page_indicator_height
            )
        )
    }

    fun onCallControlBarVisibility(isVisible: Boolean) {
        // Names auto-hide only while the control bar is hidden and the setting allows it. Reaction
        // margins are switched on whenever the bar is hidden.
        val automaticallyHideNames = !isVisible && videoLayoutViewModel.isAutomaticallyHideNames()
        gridViewAdapter.automaticallyHideNames(automaticallyHideNames)
        val isEnableRealTimeReactions = !isVisible
        gridViewAdapter.updateFloatingViewMargin(isEnableRealTimeReactions, binding.pageRecyclerView)
    }

    /**
     * Rebinds the page with each item's obtain() result marked hasVideo = false, so a page that is
     * no longer shown renders no video. onPageSelected later rebuilds the page from the parent's
     * list.
     */
    fun onPageUnSelected() {
        val itemList = gridViewAdapter.itemList
        TeamsLogger.debug(
            "PaginationVideo",
            "page position:" + position + ", item size:" + itemList.size
        )
        val list = ArrayList<VideoItemInfo>(itemList.size)
        for (videoItemInfo in itemList) {
            val newItem = videoItemInfo.obtain()
            newItem.hasVideo = false
            list.add(newItem)
        }
        gridViewAdapter.notifyDataChanged(list)
        gridViewAdapter.dismissAnimationView()
    }

    fun onPageSelected() {
        TeamsLogger.debug("PaginationVideo", "page position:" + position)
        refresh()
    }

    fun onMediaDebugInfoUpdate(mediaDebugInfoList: List<MediaDebugInfo>) {
        gridViewAdapter.updateDebugInfo(mediaDebugInfoList)
    }

    /**
     * A reaction is drawn on the sender's tile only when that tile is fully on screen; otherwise
     * the parent shows it as bubbles.
     */
    fun onMeetingReactionInfoChanged(meetingReactionInfo: MeetingReactionInfo) {
        val recyclerView = binding.pageRecyclerView
        val contactId = meetingReactionInfo.senderId
        val isTargetContactVisible = recyclerView.isContactVisible(contactId)

        if (isTargetContactVisible) {
            gridViewAdapter.showReaction(meetingReactionInfo)
        } else {
            holderFragment.showReactionBubbles(meetingReactionInfo)
        }
    }

    private fun RecyclerView.isContactVisible(contactId: String): Boolean {
        // The cast holds because GridLayoutManager is a LinearLayoutManager. Only completely
        // visible positions count, and -1 from either lookup means none, so the method returns
        // false.
        val layoutManager = layoutManager as LinearLayoutManager
        var firsVisibleItem = layoutManager.findFirstCompletelyVisibleItemPosition()
        val lastVisibleItem = layoutManager.findLastCompletelyVisibleItemPosition()

        if (firsVisibleItem != -1 && lastVisibleItem != -1 && lastVisibleItem >= firsVisibleItem && firsVisibleItem <= lastVisibleItem) {
            // Scans each fully visible position and compares the item's contactId, as text, with
            // the sender id.
            for (i in firsVisibleItem..lastVisibleItem) {
                val adapter = adapter as? BaseGridVideoAdapter
                val item = adapter?.getParticipantDeviceByPosition(i)
                val itemContactId = item?.contactId.toString()
                if (itemContactId == contactId) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Forces names back on, whatever the auto-hide setting is.
     */
    fun onShowNameLabel() {
        gridViewAdapter.automaticallyHideNames(false)
    }

}

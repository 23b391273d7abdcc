/*
 * Shows the in-call video tiles as a horizontally paged grid, where a ViewPager2 hosts one
 * PaginationGridVideoFragment per page and this fragment decides how many pages there are and what
 * each page receives. Layout runs in a fixed order: the parent's container size gives
 * maxVideoItemInOnePage through getVideoViewPageInfo, then updateViewContent derives span and tile
 * sizes, then updatePagesIfNeeded adjusts the page count and indicator. PrimaryStage stream lists
 * replace fullVideoItems and trigger either a full relayout or a refresh of the current page.
 * Every event reaches page fragments through notifyItemChanged, which finds them by adapter tag
 * and retries on the next pre-draw while none exist yet.
 */
package com.daltadex.teams.ui.calls.incall.videolayout

import android.content.Context
import android.os.Bundle
import android.util.Size
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.doOnPreDraw
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.daltadex.scf.commonhead.models.CallInfo
import com.daltadex.scf.commonhead.models.MediaDebugInfo
import com.daltadex.scf.commonhead.models.MediaGroupArea
import com.daltadex.scf.commonhead.models.MeetingReactionInfo
import com.daltadex.scf.commonhead.models.ParticipantAudioState
import com.daltadex.teams.R
import com.daltadex.teams.appshared.telecom.WebexTelecomManager
import com.daltadex.teams.databinding.FragmentPaginationPagesLayoutBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.calls.incall.ParentFragmentCallback
import com.daltadex.teams.ui.calls.incall.videolayout.assistant.IVideoLayoutAssistantHandler
import com.daltadex.teams.ui.calls.incall.videolayout.assistant.VideoLayoutAssistant
import com.daltadex.teams.ui.foldable.FoldingFeatureInfoMappingResult
import com.daltadex.teams.util.getDp
import kotlin.math.max
import kotlin.math.min

private const val LOG_TAG = "PaginationVideo"
/**
 * Bundle key for the index of the first item on the current page; it is written in
 * onSaveInstanceState and read back in onViewCreated.
 */
private const val SAVE_ITEM_INDEX = "SAVE_ITEM_INDEX"
private const val ARG_CALL_ID = "callId"

class PaginationPagesFragment : BaseVideoLayoutFragment() {

    private lateinit var binding: FragmentPaginationPagesLayoutBinding

    private lateinit var adapter: PaginationPagerAdapter

    /**
     * Number of pages the adapter reports. It starts at 1 so an empty call still shows one page,
     * and only updatePagesIfNeeded changes it, after telling the adapter which range was inserted
     * or removed.
     */
    var pageCount: Int = 1

    /**
     * Grid column count, recomputed in updateViewContent from the number of tiles on a full page.
     */
    var spanCount: Int = 1

    /**
     * Stays -1 until the pager reports its first selection; that value makes onPageSelected skip
     * the first event and makes fetchStreams return early.
     */
    private var currentPosition = -1

    var fullVideoItems: List<VideoItemInfo> = arrayListOf()

    /**
     * Height of a full page of tiles; updatePaginationIndicator uses it to find the free space
     * below the grid.
     */
    var contentSizeWithMaxItemCount = Size(0, 0)

    var itemViewSize = Size(0, 0)

    /**
     * Throws if the parent has not yet reported a container size, which is why the first read
     * happens inside a pre-draw callback.
     */
    val contentContainerSize: Size
        get() = parentFragmentCallback.inCallContainerSize!!

    val foldingMappingResult: FoldingFeatureInfoMappingResult?
        get() {
            return foldableUIStateHandler?.mappingResult
        }

    /**
     * Item index still waiting to be shown; -1 means nothing is pending, and
     * navigateToSavedItemIfNeeded sets it back to -1 once it has moved the pager.
     */
    private var savedItemIndex: Int = -1

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The parent fragment must implement ParentFragmentCallback, or this cast throws while
        // attaching.
        parentFragmentCallback = parentFragment as ParentFragmentCallback
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A missing argument gives an empty call id, which is then passed to every page fragment.
        callId = requireArguments().getString(ARG_CALL_ID, "")
        binding = FragmentPaginationPagesLayoutBinding.inflate(
            inflater,
            container,
            false
        )
        adapter = PaginationPagerAdapter(childFragmentManager)
        binding.paginationPager.adapter = adapter
        binding.paginationPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // ViewPager2 reports page 0 once it attaches, and that first event is skipped.
                // Moving from page 0 to 1 with 9 tiles per page marks page 1 selected and page 0
                // unselected, then requests items 9 to 17.
                if (currentPosition != position) {
                    // ignore the first page selected event after initialization
                    if (currentPosition != -1) {
                        notifyItemChanged(position, PagedSelectedData)
                        notifyItemChanged(currentPosition, PagedUnselectedData)
                        fetchStreams(position)
                        TeamsLogger.debug(
                            LOG_TAG,
                            "startIndex = ${position * maxVideoItemInOnePage}, videoNum= $maxVideoItemInOnePage"
                        )
                    }
                    currentPosition = position
                }
                // Runs on every selection event, so the parent is told to intercept audio-only
                // switching whenever a page other than the first is showing.
                parentFragmentCallback.interceptSwitchToAudioOnlyMode(position > 0)
                updateIndicatorContentDescription()
            }
        })
        binding.indicator.attachToPager(binding.paginationPager)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no saved state this is 0, so the first layout also jumps to page 0 and fetches its
        // streams, which the skipped first selection event does not do.
        savedItemIndex = savedInstanceState?.getInt(SAVE_ITEM_INDEX, 0) ?: 0
        // Layout waits for the first pre-draw so the parent has measured the container before page
        // capacity is computed.
        binding.paginationPagesFragment.doOnPreDraw {
            val containerSize = contentContainerSize
            getVideoViewPageInfo(containerSize)
            onFullVideoItemsChanged()
        }
    }

    private fun navigateToSavedItemIfNeeded() {
        // Until page capacity is known, nothing happens and savedItemIndex stays pending for a
        // later call.
        if (maxVideoItemInOnePage > 0) {
            // Example: 3 pages of 9 tiles allow indexes 0 to 26; a saved index of 20 opens page 20
            // / 9 = 2.
            val totalItemCount = adapter.itemCount * maxVideoItemInOnePage
            when {
                savedItemIndex < 0 || savedItemIndex >= totalItemCount -> {
                    // no saved item info
                    // savedItemIndex < 0 means had restored the saved item.
                }
                else -> {
                    val pagePosition = savedItemIndex / maxVideoItemInOnePage
                    binding.paginationPager.setCurrentItem(pagePosition, false)
                    fetchStreams(pagePosition)
                    savedItemIndex = -1
                }
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stores the first item index of the current page, for example 18 for page 2 with 9 tiles.
        // Before any selection this is negative, which the restore path treats as nothing to
        // restore.
        outState.putInt(SAVE_ITEM_INDEX, (currentPosition * maxVideoItemInOnePage))
    }

    /**
     * Its main effect is setting maxVideoItemInOnePage, and every later sizing step reads that
     * value, so this must run first.
     */
    internal fun getVideoViewPageInfo(containerSize: Size): IVideoLayoutAssistantHandler.VideoViewPageInfo {
        return VideoLayoutAssistant.getMaxVideoViewPageInfo4GridView(
            getVideoWindowContext(), containerSize
        ).apply {
            maxVideoItemInOnePage = this.maxViewCount
            TeamsLogger.debug(LOG_TAG, "page column = $column, maxVideoInOnePage = $maxVideoItemInOnePage")
        }
    }

    private fun updatePagesIfNeeded(containerSize: Size) {
        if (maxVideoItemInOnePage <= 0) {
            return
        }
        // Ceiling division with a floor of 1. For example, 10 items at 9 per page gives 9 / 9 + 1
        // = 2 pages, 9 items gives 1, and 0 items gives -1 / 9 + 1 = 1 because integer division
        // truncates toward zero.
        val newPageCount = max(1, (fullVideoItems.size - 1) / maxVideoItemInOnePage + 1)
        when {
            newPageCount > pageCount -> {
                // Growing from 2 to 4 pages reports positions 2 and 3 as inserted.
                adapter.notifyItemRangeInserted(pageCount, newPageCount - pageCount)
            }
            newPageCount < pageCount -> {
                adapter.notifyItemRangeRemoved(newPageCount, pageCount - newPageCount)
            }
        }
        pageCount = newPageCount
        binding.indicator.setVisibleDotCount(containerSize.width, pageCount)
        binding.indicator.reattach()
        updatePaginationIndicator(pageCount, containerSize)
        TeamsLogger.debug(LOG_TAG, "pageCount = $pageCount")
    }

    private fun updateViewContent(containerSize: Size) {
        if (maxVideoItemInOnePage <= 0) {
            return
        }
        with(getVideoWindowContext()) {
            // Columns are chosen for the tiles actually on a full page, so 4 participants with
            // room for 9 get a grid sized for 4.
            spanCount = VideoLayoutAssistant.getSpanCount4GridView(
                this,
                min(maxVideoItemInOnePage, fullVideoItems.size),
                containerSize
            )
            // Tile size is based on full page capacity and on the current folding state.
            itemViewSize = VideoLayoutAssistant.getVideoStreamViewSize4GridViewPagination(
                this,
                maxVideoItemInOnePage,
                containerSize,
                foldingMappingResult,
            )
            contentSizeWithMaxItemCount = VideoLayoutAssistant.getContentSizeForPagination(
                this,
                spanCount,
                maxVideoItemInOnePage,
                itemViewSize
            )
            TeamsLogger.debug(LOG_TAG, "spanCount:$spanCount")
        }
    }

    override fun updateMainUIByFoldableState() {
        // Updates only when the lifecycle check passes and the fragment is attached, because the
        // update reads resources and the parent's container size.
        if (validLifecycleWhenUpdateMainUIByFoldableState() && context != null) {
            updatePagesData()
        }
    }

    private fun updatePaginationIndicator(dotCount: Int, containerSize: Size) {
        binding.indicator.run {
            layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                // Half the vertical space left over around the grid. If that exceeds the default
                // margin plus 10dp, the default margin is kept; otherwise the margin is that space
                // minus 10dp.
                val bottomSpace =
                    (containerSize.height - contentSizeWithMaxItemCount.height) / 2
                val currentBottomMargin =
                    resources.getDimensionPixelSize(R.dimen.pagination_bottom_margin)
                bottomMargin = if (bottomSpace > currentBottomMargin + 10.getDp()) {
                    currentBottomMargin
                } else {
                    bottomSpace - 10.getDp()
                }
                // A negative result is clamped to 0, and a default margin of 0 always gives 0.
                if (bottomMargin < 0 || currentBottomMargin == 0) {
                    bottomMargin = 0
                }
            }
            // Dots may use the container width minus 32dp.
            setVisibleDotCount(containerSize.width - 32.getDp(), dotCount)
            reattach()
            updateIndicatorContentDescription()
        }
    }

    private fun updateIndicatorContentDescription() {
        with(binding.indicator) {
            // Formats a 1-based current page number and the total page count for accessibility
            // services.
            contentDescription = this@PaginationPagesFragment.resources.getString(
                R.string.accessibility_pagination_indicator,
                binding.paginationPager.currentItem + 1,
                adapter.itemCount
            )
        }
    }

    /**
     * FragmentStateAdapter tags each page fragment "f" plus its item id, and both
     * getMediaGroupUpdateParams and notifyItemChanged look pages up by that tag.
     */
    inner class PaginationPagerAdapter(fm: FragmentManager) :
        FragmentStateAdapter(fm, viewLifecycleOwner.lifecycle) {

        override fun getItemCount(): Int {
            return pageCount
        }

        override fun createFragment(position: Int): Fragment =
            PaginationGridVideoFragment.createInstance(callId, position)
    }

    fun showReactionBubbles(meetingReactionInfo: MeetingReactionInfo) {
        parentFragmentCallback.showReactionBubbles(meetingReactionInfo)
    }

    private fun fetchStreams(position: Int) {
        TeamsLogger.debug(LOG_TAG, "position = $position, streamCount = $maxVideoItemInOnePage")
        // Skips the fetch while no page has been selected yet.
        if (position < 0) {
            return
        }
        VideoStreamsFetchInfo().also {
            it.mediaGroupArea = MediaGroupArea.PrimaryStage
            // Inclusive item range of one page. Page 2 with 9 tiles per page requests items 18 to
            // 26, even when fewer items exist.
            it.completelyVisibleFrom = position * maxVideoItemInOnePage
            it.completelyVisibleTo = it.completelyVisibleFrom + maxVideoItemInOnePage - 1
            callingViewModel.fetchVideoStreams(it)
        }
    }

    override fun layoutSizeChanged() {
        TeamsLogger.debug(LOG_TAG, "")
        super.layoutSizeChanged()
        // A size change reruns the whole layout chain for the new container size.
        updatePagesData()
    }

    private fun updatePagesData() {
        val containerSize = contentContainerSize
        getVideoViewPageInfo(containerSize)
        updateViewContent(containerSize)
        updatePagesIfNeeded(containerSize)
        // Every page is told about the new size, and then streams are fetched again for the
        // visible page.
        notifyItemChanged(0, pageCount, LayoutSizeChangedData)
        fetchStreams(currentPosition)
    }

    override fun scrollVideoViewToTop() {
        TeamsLogger.debug(
            LOG_TAG,
            "page count = $pageCount, currentPosition = $currentPosition"
        )
        // Scrolling to the top reuses the restore path with index 0, which jumps to page 0 without
        // animation and fetches its streams.
        savedItemIndex = 0
        navigateToSavedItemIfNeeded()
    }

    override fun getMediaGroupUpdateParams(): List<MediaGroupUpdateParam> {
        // Looks up the visible page by adapter tag. If that page has not been created yet, a size
        // of 0x0 is reported.
        val currentFragmentTag = "f" + adapter.getItemId(binding.paginationPager.currentItem)
        val currentFragment =
            childFragmentManager.findFragmentByTag(currentFragmentTag) as? PaginationGridVideoFragment
        return listOf(
            MediaGroupUpdateParam(
                MediaGroupArea.PrimaryStage,
                currentFragment?.getPipSize() ?: Size(0, 0)
            )
        )
    }

    override fun getVideoDragAction(
        layoutType: VideoLayoutType,
        srcPos: Int,
        x: Int,
        y: Int
    ) = VideoDragAction()

    override fun getAdapterByLayoutType(layoutType: VideoLayoutType): BaseGridVideoAdapter? {
        return null
    }

    override fun updateViewLayout(
        isFullScreen: Boolean,
        topMargin: Int,
        bottomMargin: Int,
        leftSpace: Int
    ) {

    }

    override fun onCallInfoChanged(callInfo: CallInfo) {
        notifyItemChanged(CallInfoChangedData(callInfo))
    }

    override fun onGroupVideoStreamListUpdate(
        items: List<VideoItemInfo>,
        groupArea: MediaGroupArea,
        isFullListUpdate: Boolean
    ) {
        super.onGroupVideoStreamListUpdate(items, groupArea, isFullListUpdate)
        // Lists for other media group areas still reach the base class but do not change the
        // pages.
        if (groupArea != MediaGroupArea.PrimaryStage) {
            // pagination video layout only render the stream list by MediaGroupArea.PrimaryStage
            return
        }
        fullVideoItems = items
        // A full list can change the page count and layout, so it gets a full relayout. A partial
        // update only refreshes the visible page.
        if (isFullListUpdate) {
            onFullVideoItemsChanged()
        } else {
            notifyItemChanged(MediaItemListChangedData)
        }
        // The telecom state gets the first speaking or active-speaker name, with an empty name
        // sent as null, plus the total participant count.
        if (settingsViewModel.isTelecomStarted() && items.isNotEmpty()) {
            val speakerName = items.firstOrNull {
                it.isActiveSpeaker || it.audioState == ParticipantAudioState.Speaking
            }?.displayName?.takeIf { it.isNotEmpty() }
            webexTelecomHelper.setTelecomState(
                WebexTelecomManager.TelecomEvent.UpdateSpeakerNameAndParticipantCount(
                    callId,
                    speakerName,
                    items.size,
                ),
            )
        }
    }

    override fun onMediaDebugInfoUpdate(mediaDebugInfoList: List<MediaDebugInfo>) {
        notifyItemChanged(MediaDebugInfoData(mediaDebugInfoList))
    }

    override fun onCallControlBarVisibility(isVisible: Boolean) {
        // Control bar visibility goes to every page, not only the visible one.
        notifyItemChanged(0, adapter.itemCount, ControlBarVisibilityChangedData(isVisible))
    }

    override fun showNameLabel() {
        notifyItemChanged(0, adapter.itemCount, NameLabelShowData)
    }

    override fun onMeetingReactionInfoChanged(meetingReactionInfo: MeetingReactionInfo) {
        notifyItemChanged(MeetingReactionInfoChangedData(meetingReactionInfo))
    }

    override fun callControlBarSizeChanged(width: Int, height: Int) {

    }

    internal fun onFullVideoItemsChanged() {
        val containerSize = contentContainerSize
        updateViewContent(containerSize)
        // Page count changes and navigation are deferred until at least one page fragment exists,
        // and they run just before the pages refresh their lists.
        val preAction: (() -> Unit) = {
            updatePagesIfNeeded(containerSize)
            navigateToSavedItemIfNeeded()
        }
        // The range is evaluated now, so it covers the page count from before preAction updates
        // it.
        notifyItemChanged(0, pageCount, MediaItemListChangedData, preAction)
    }

    private fun notifyItemChanged(changedData: ChangedData) {
        // Targets the page the pager currently shows.
        notifyItemChanged(binding.paginationPager.currentItem, 1, changedData)
    }

    private fun notifyItemChanged(position: Int, changedData: ChangedData) {
        notifyItemChanged(position, 1, changedData)
    }

    /**
     * Delivers changedData to page fragments in positions [position, position + itemCount). The
     * optional preAction runs once, right before delivery.
     */
    private fun notifyItemChanged(
        position: Int,
        itemCount: Int,
        changedData: ChangedData,
        preAction: (() -> Unit)? = null
    ) {
        fun getNeedUpdateFragmentList(): List<PaginationGridVideoFragment> {
            return mutableListOf<PaginationGridVideoFragment>().apply {
                for (i in position until (position + itemCount)) {
                    val fTag = "f" + adapter.getItemId(i)
                    val targetFragment = childFragmentManager.findFragmentByTag(fTag)
                    // Only page fragments that have reached at least CREATED are collected; pages
                    // off screen that the adapter has not created are skipped.
                    if (targetFragment is PaginationGridVideoFragment &&
                        targetFragment.lifecycle.currentState >= Lifecycle.State.CREATED
                    ) {
                        add(targetFragment)
                    }
                }
            }
        }

        fun updateData(
            preAction: (() -> Unit)?,
            changedData: ChangedData,
            fragmentList: List<PaginationGridVideoFragment>
        ) {
            preAction?.invoke()
            fragmentList.forEach {
                // State is read again here because preAction, which has just run, can insert or
                // remove pages in the adapter.
                if (it.lifecycle.currentState >= Lifecycle.State.CREATED) {
                    when (changedData) {
                        is CallInfoChangedData -> {
                            it.onCallInfoChanged(changedData.callInfo)
                        }
                        is MediaItemListChangedData -> {
                            it.onMediaItemListChanged()
                        }
                        is MeetingReactionInfoChangedData -> {
                            it.onMeetingReactionInfoChanged(changedData.meetingReactionInfo)
                        }
                        is LayoutSizeChangedData -> {
                            it.onLayoutSizeChanged()
                        }
                        is ControlBarVisibilityChangedData -> {
                            it.onCallControlBarVisibility(changedData.isVisible)
                        }
                        PagedUnselectedData -> {
                            it.onPageUnSelected()
                        }
                        PagedSelectedData -> {
                            it.onPageSelected()
                        }
                        is MediaDebugInfoData -> {
                            it.onMediaDebugInfoUpdate(changedData.debugInfoList)
                        }
                        NameLabelShowData -> {
                            it.onShowNameLabel()
                        }

                    }
                }
            }
        }

        val needUpdateFragmentList = getNeedUpdateFragmentList()
        when {
            needUpdateFragmentList.isNotEmpty() -> {
                updateData(preAction, changedData, needUpdateFragmentList)
            }
            else -> {
                // With no page fragment yet, the same call, including its preAction, is retried on
                // the pager's next pre-draw, and this repeats each frame until a page exists.
                binding.paginationPager.doOnPreDraw {
                    notifyItemChanged(position, itemCount, changedData, preAction)
                }
            }
        }

    }

    /**
     * Each subtype maps to exactly one page fragment callback in updateData, and the sealed type
     * lets that when cover all subtypes.
     */
    sealed class ChangedData

    object MediaItemListChangedData : ChangedData()

    class CallInfoChangedData(val callInfo: CallInfo) : ChangedData()

    class MeetingReactionInfoChangedData(val meetingReactionInfo: MeetingReactionInfo) :
        ChangedData()

    object LayoutSizeChangedData : ChangedData()

    class ControlBarVisibilityChangedData(val isVisible: Boolean) : ChangedData()

    object PagedSelectedData : ChangedData()

    object PagedUnselectedData : ChangedData()

    class MediaDebugInfoData(val debugInfoList: List<MediaDebugInfo>) : ChangedData()

    object NameLabelShowData : ChangedData()
}

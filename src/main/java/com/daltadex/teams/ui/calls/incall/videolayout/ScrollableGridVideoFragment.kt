/*
 * Shows a call's primary-stage video streams in a vertically scrolling grid, and handles taps,
 * drag-and-drop reordering, reactions, mirroring and foldable tabletop layout. Stream lists arrive
 * through onGroupVideoStreamListUpdate. A full update recomputes the column count, may insert a
 * placeholder item, resizes the tiles and may restore a saved scroll position. A partial update
 * only re-inserts the placeholder and pushes the data to the adapter. Scrolling, restoring a
 * position and layout changes all end in fetchVideoStreams for the visible tiles. Tabletop sizing
 * depends on maxItemCountScrollDisabled, which is only set once the root view's first pre-draw
 * pass has run.
 */
package com.daltadex.teams.ui.calls.incall.videolayout

import android.os.Bundle
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import androidx.core.view.doOnPreDraw
import androidx.recyclerview.widget.GridLayoutManager

import com.daltadex.scf.commonhead.models.ButtonState
import com.daltadex.scf.commonhead.models.CallInfo
import com.daltadex.scf.commonhead.models.MediaDebugInfo
import com.daltadex.scf.commonhead.models.MediaGroupArea
import com.daltadex.scf.commonhead.models.MeetingReactionInfo
import com.daltadex.scf.commonhead.models.ParticipantDevice
import com.daltadex.scf.commonhead.models.VideoStreamType
import com.daltadex.teams.databinding.FragmentScrollableGridLayoutBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.calls.incall.ControlBarEvent
import com.daltadex.teams.ui.calls.incall.meetinginfo.MeetingInfoViewModel
import com.daltadex.teams.ui.calls.incall.videolayout.assistant.VideoLayoutAssistant
import com.daltadex.teams.ui.foldable.FoldableSupportUtils
import com.daltadex.teams.ui.foldable.FoldingFeatureInfoMappingResult
import com.daltadex.teams.ui.foldable.isTabletopMode
import com.daltadex.teams.util.ViewUtils
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class ScrollableGridVideoFragment : BaseVideoLayoutFragment() {

    private lateinit var binding: FragmentScrollableGridLayoutBinding
    private val meetingInfoViewModel by activityViewModel<MeetingInfoViewModel>()
    private lateinit var gridViewAdapter: ScrollableGridVideoAdapter
    private var gridLayoutManager: GridLayoutManager? = null
    /**
     * Feeds touch events from the grid to GestureListener so that a confirmed single tap reaches
     * the root view's click handler.
     */
    private var mDetector: GestureDetector = GestureDetector(context, GestureListener())
    /**
     * The index to scroll to on the next full list update; -1 means no scroll is pending. It is
     * reset to -1 once the scroll has been applied.
     */
    private var savedItemIndex = -1
    /**
     * Number of visible columns. The layout manager uses twice this many spans, so each span is
     * half a column.
     */
    private var spanCount = 1
    /**
     * The largest item count that fits on one screen without scrolling. It stays 0 until
     * updateVideoViewPageInfo runs, and until then the tabletop pagination check fails for any
     * non-empty list.
     */
    private var maxItemCountScrollDisabled = 0
    private val itemDecorationForTabletop by lazy { GridVideoItemDecorationForTabletop() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A missing argument yields an empty call id rather than an exception.
        callId = requireArguments().getString(ARG_CALL_ID, "")
        TeamsLogger.debug(TAG, "callId = $callId")

        binding = FragmentScrollableGridLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With no saved state this is 0, so the first full update scrolls to the top whenever the
        // list is non-empty.
        savedItemIndex = savedInstanceState?.getInt(SAVE_ITEM_INDEX, 0) ?: 0

        gridViewAdapter = ScrollableGridVideoAdapter(
            requireContext(),
            callingViewModel,
            videoLayoutViewModel,
            this
        )
        // The span count is doubled so that a placeholder can take an odd number of spans. For
        // example, with spanCount 3 there are 6 spans and each real tile takes 2, giving 3 tiles
        // per row, while a placeholder can take 1 span, which is half a column.
        gridLayoutManager = GridLayoutManager(
            requireContext(),
            spanCount * MAX_SPAN_COUNT,
            GridLayoutManager.VERTICAL,
            false
        ).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // Only the placeholder's width comes from VideoLayoutAssistant. It uses the
                    // fragment's current spanCount, which notifyDataChanged updates before the
                    // adapter data changes.
                    return if (gridViewAdapter.isFakeView(position)) {
                        VideoLayoutAssistant.getFakeGridViewItemSpanSize(
                            getVideoWindowContext(),
                            this@ScrollableGridVideoFragment.spanCount,
                            gridViewAdapter.itemCount
                        )
                    } else {
                        MAX_SPAN_COUNT
                    }
                }
            }
        }

        with(binding.gridVideoContainer) {
            // With no item animator, tiles are not animated when positions change on data updates.
            itemAnimator = null
            layoutManager = gridLayoutManager
            adapter = gridViewAdapter
        }

        initView()
    }

    override fun onGroupVideoStreamListUpdate(
        items: List<VideoItemInfo>,
        groupArea: MediaGroupArea,
        isFullListUpdate: Boolean
    ) {
        super.onGroupVideoStreamListUpdate(items, groupArea, isFullListUpdate)

        // Updates for other media group areas are ignored, because this grid only renders the
        // primary stage.
        if (groupArea != MediaGroupArea.PrimaryStage) {
            return
        }
        // A full update re-derives the column count and tile sizes. A partial update keeps the
        // current spanCount and sizing and only re-inserts the placeholder, because the incoming
        // list contains only real items.
        if (isFullListUpdate) {
            notifyDataChanged(items)
            scrollToSavedItemIfNeeded()
        } else {
            items.toMutableList().apply {
                addFakeItemIfNeeded(this)
                gridViewAdapter.updateData(this)
            }
        }
    }

    override fun updateMainUIByFoldableState() {
        if (!validLifecycleWhenUpdateMainUIByFoldableState() || context == null) return

        // Rebuilds from the real items only, because the adapter's current list may already
        // contain a placeholder.
        notifyDataChanged(gridViewAdapter.getRealVideoItemList())
    }

    private fun scrollToSavedItemIfNeeded() {
        val total = gridViewAdapter.itemCount
        // The saved index is used only if it falls inside the current item count. Otherwise it
        // stays pending for a later full update.
        if (savedItemIndex in 0 until total) {
            ViewUtils.scrollToPosition(binding.gridVideoContainer, savedItemIndex, false)
            savedItemIndex = -1
        }

        // Runs whether or not a scroll happened, so streams are requested for whatever tiles are
        // on screen now.
        fetchVideoStreams(binding.gridVideoContainer)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stores -1 when no item is fully visible or the layout manager is gone. A -1 fails the
        // range check on restore, so no scroll happens.
        outState.putInt(SAVE_ITEM_INDEX, gridLayoutManager?.findFirstCompletelyVisibleItemPosition() ?: -1)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching the adapter makes the RecyclerView drop its reference to the adapter, which
        // was given this fragment as a callback target.
        binding.gridVideoContainer.adapter = null
    }

    fun initView() {
        // Streams are fetched from the scroll listener's callback. The start callback records the
        // time a primary-stage scroll began.
        val scrollListener = ScrollListener(requireContext()) { recyclerView ->
            recyclerView?.let { fetchVideoStreams(it) }
        }.apply {
            startScrollCallback = {
                this@ScrollableGridVideoFragment.callingViewModel.updateScrollBeginTimeStamp(MediaGroupArea.PrimaryStage)
            }
        }
        binding.gridVideoContainer.addOnScrollListener(scrollListener)
        // Waits for the first pre-draw pass of the root view, so that the in-call container size
        // is available when updateVideoViewPageInfo runs.
        binding.scrollableGridFragment.doOnPreDraw {
            updateVideoViewPageInfo()
        }
        binding.scrollableGridFragment.apply {
            setOnClickListener {
                parentFragmentCallback.updateCallControlBarVisibility(ControlBarEvent.TOGGLE)
            }
            setOnDragListener(this@ScrollableGridVideoFragment)
        }

        gridViewAdapter.apply {
            raiseHandClickListener = { contact ->
                this@ScrollableGridVideoFragment.callingViewModel.lowerHand(contact)
            }
            itemClickListener = this@ScrollableGridVideoFragment
            videoViewSizeChangedCallback = {
                updateMediaGroupParam()
            }
        }
        // Returning false leaves the event unconsumed, so the RecyclerView still scrolls normally
        // while the detector watches for single taps.
        binding.gridVideoContainer.setOnTouchListener { view, event ->
            mDetector.onTouchEvent(event)
            false
        }
    }

    override fun layoutSizeChanged() {
        super.layoutSizeChanged()
        // The list is rebuilt from real items because the column count and placeholder position
        // depend on the container size.
        notifyDataChanged(gridViewAdapter.getRealVideoItemList())
        fetchVideoStreams(binding.gridVideoContainer)
    }

    override fun scrollVideoViewToTop() {
        // Forces a scroll to the first tile. It takes effect only if the adapter has at least one
        // item.
        savedItemIndex = 0
        scrollToSavedItemIfNeeded()
    }

    internal fun updateVideoViewPageInfo() {
        // Throws if the parent has not yet reported a container size.
        val containerSize = parentFragmentCallback.inCallContainerSize!!
        maxItemCountScrollDisabled =
            VideoLayoutAssistant.getMaxVideoViewPageInfo4GridView(
                getVideoWindowContext(),
                containerSize
            ).maxViewCount
        TeamsLogger.debug(TAG_FOLDABLE, "maxItemCountScrollDisabled=$maxItemCountScrollDisabled")
    }

    private fun addFakeItemIfNeeded(itemList: MutableList<VideoItemInfo>) {
        val pos =
            VideoLayoutAssistant.getFakeGridViewItemInsertPosition(
                getVideoWindowContext(), spanCount,
                itemList.size
            )
        // The placeholder is inserted only at a position greater than 0, so a result of 0 or below
        // adds nothing.
        if (pos > 0) {
            itemList.add(pos, FakeVideoItem())
        }
    }

    /**
     * Order matters here. spanCount is derived from the real item count before the placeholder is
     * added. Sizing then counts the placeholder among the items. The layout manager's span count
     * is updated last, to twice the new column count.
     */
    private fun notifyDataChanged(items: List<VideoItemInfo>) {
        val displayingList = items.toMutableList()
        updateSpanCount(displayingList)
        addFakeItemIfNeeded(displayingList)
        gridViewAdapter.updateData(displayingList)
        doubleCheckPaginationLayoutOnDataChanged(displayingList)
        gridLayoutManager?.spanCount = spanCount * MAX_SPAN_COUNT
    }

    private fun doubleCheckPaginationLayoutOnDataChanged(items: List<VideoItemInfo>) {
        val fragmentContext = this.context
        // A tabletop "pagination" layout is used only when the fragment is attached, the device
        // needs foldable handling, everything fits on one screen and the foldable mode is
        // tabletop.
        val shouldLikePaginationLayout = fragmentContext != null
                && FoldableSupportUtils.shouldHandleFoldableFeature(fragmentContext)
                && items.size <= maxItemCountScrollDisabled
                && getSuitableFoldableMode().isTabletopMode
        TeamsLogger.debug(TAG_FOLDABLE, "should like pagination layout=$shouldLikePaginationLayout")
        // In pagination mode the list height is MATCH_PARENT. Otherwise it is WRAP_CONTENT.
        updateListContentSize(shouldLikePaginationLayout)
        if (shouldLikePaginationLayout) {
            val paginationItemSize = VideoLayoutAssistant.getVideoStreamViewSize4GridViewPagination(
                getVideoWindowContext(),
                gridViewAdapter.itemCount,
                parentFragmentCallback.inCallContainerSize!!,
                getFoldingMappingResult()
            )
            // Item decorations are refreshed in the adapter's callback after it applies the new
            // item size, so that the offsets match the new tile size.
            gridViewAdapter.updateItemSize(paginationItemSize, parentFragmentCallback.inCallContainerSize!!) {
                updateListItemDecoration(true)
            }
        } else {
            gridViewAdapter.updateItemSize(layoutSize = parentFragmentCallback.inCallContainerSize!!) {
                updateListItemDecoration(false)
            }
        }
    }

    private fun getFoldingMappingResult(): FoldingFeatureInfoMappingResult? {
        return foldableUIStateHandler?.mappingResult
    }

    private fun updateListContentSize(shouldLikePaginationLayout: Boolean) {
        ViewUtils.updateSize(
            binding.gridVideoContainer,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            if (shouldLikePaginationLayout) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    private fun updateListItemDecoration(shouldLikePaginationLayout: Boolean) {
        if (shouldLikePaginationLayout) {
            // Removing the decoration before adding it again keeps it from being attached twice
            // across repeated updates.
            binding.gridVideoContainer.removeItemDecoration(itemDecorationForTabletop)
            val decorationOffsets = VideoLayoutAssistant.getVideoStreamViewOffsetGridViewPagination(
                getVideoWindowContext(),
                gridViewAdapter.itemCount,
                parentFragmentCallback.inCallContainerSize!!,
                foldableUIStateHandler?.mappingResult
            )
            itemDecorationForTabletop.setOffsets(decorationOffsets)
            binding.gridVideoContainer.addItemDecoration(itemDecorationForTabletop)
        } else {
            binding.gridVideoContainer.removeItemDecoration(itemDecorationForTabletop)
        }
    }

    private fun updateSpanCount(items: List<VideoItemInfo>) {
        val containerSize = parentFragmentCallback.inCallContainerSize!!
        // The column count depends on how many real items there are and on the container size.
        spanCount = VideoLayoutAssistant.getSpanCount4GridView(
            getVideoWindowContext(),
            items.size,
            containerSize
        )
    }

    private fun updateDraggingShadow(contact: ParticipantDevice, enable: Boolean) {
        val index = gridViewAdapter.getContactIndex(contact)
        // Does nothing when the participant is not in the adapter or when the tile's view holder
        // is not currently bound on screen.
        if (index >= 0) {
            val viewHolder = binding.gridVideoContainer.findViewHolderForAdapterPosition(index)
            if (viewHolder is VideoStreamViewHolder) {
                viewHolder.updateShadowVisibilityForDrag(enable)
            }
        }
    }

    override fun getVideoDragAction(
        layoutType: VideoLayoutType,
        srcPos: Int,
        x: Int,
        y: Int
    ): VideoDragAction {
        // Works out which grid position lies under the drop point (x, y) for the current column
        // count. The move is always reported as targeting the GRID layout.
        val targetMovedPosition = getTargetMovedPosition(
            binding.gridVideoContainer, spanCount, x, y)

        return VideoDragAction(
            layoutType, srcPos,
            VideoLayoutType.GRID, targetMovedPosition
        )
    }

    /**
     * Only the GRID layout type maps to an adapter here. Every other type returns null.
     */
    override fun getAdapterByLayoutType(layoutType: VideoLayoutType): BaseGridVideoAdapter? {
        return when (layoutType) {
            VideoLayoutType.GRID -> gridViewAdapter
            else -> null
        }
    }

    /**
     * Reports a single entry: the primary stage with the adapter's current tile size.
     */
    override fun getMediaGroupUpdateParams(): List<MediaGroupUpdateParam> {
        return ArrayList<MediaGroupUpdateParam>().apply {
            add(MediaGroupUpdateParam(MediaGroupArea.PrimaryStage,
                gridViewAdapter.videoViewSize))
        }
    }

    override fun onDragStart(videoStreamType: VideoStreamType) {
        TeamsLogger.debug(
            TAG,
            "video view drag start, contactId:$draggingParticipantDevice, videoStreamType: $videoStreamType"
        )
        // Hides the dragged tile's shadow while the drag is in progress.
        draggingParticipantDevice?.let {
            updateDraggingShadow(it, false)
        }
    }

    override fun onDragDropped(x: Int, y: Int, videoStreamType: VideoStreamType) {
        TeamsLogger.debug(
            TAG,
            "video view drag end, contactId:$draggingParticipantDevice, x:$x, y:$y"
        )

        // Restores the shadow and then asks the base class to move the video to the drop position.
        draggingParticipantDevice?.let {
            updateDraggingShadow(it, true)
            dragVideo(VideoLayoutType.GRID, it, x, y)
        }
    }

    override fun onDragEnd() {
        draggingParticipantDevice?.let {
            updateDraggingShadow(it, true)
        }
        TeamsLogger.debug(TAG, "")
        // Clearing the participant ends the drag. After this, later drop or end events do nothing.
        draggingParticipantDevice = null
    }

    override fun onCallInfoChanged(callInfo: CallInfo) {
        // The meeting link is supplied to the adapter only in a personal meeting room that the
        // user owns.
        if (callInfo.isPmr && callInfo.isSelfOwner) {
            meetingInfoViewModel.initialize(callId)
            gridViewAdapter.meetingLink = meetingInfoViewModel.meetingShareContent
        }

        val isVideoMirrored = callInfo.mirrorVideoButton?.buttonState == ButtonState.On
        // The self tile is rebound only when the mirror state actually changes, and only if the
        // self tile is in the list.
        if (isVideoMirrored != gridViewAdapter.isVideoMirrored) {
            gridViewAdapter.isVideoMirrored = callInfo.mirrorVideoButton?.buttonState == ButtonState.On
            gridViewAdapter.getSelfIndex().let { selfIndex ->
                if (selfIndex >= 0) {
                    gridViewAdapter.notifyItemChanged(selfIndex)
                }
            }
        }

        // Animation views are dismissed only when audio-only mode is both enabled and active.
        if (callInfo.isAudioOnlyModeEnabled && callInfo.isAudioOnlyMode) {
            gridViewAdapter.dismissAnimationView()
        }
    }

    override fun showNameLabel() {
        gridViewAdapter.automaticallyHideNames(false)
    }

    override fun onMediaDebugInfoUpdate(mediaDebugInfoList: List<MediaDebugInfo>) {
        gridViewAdapter.updateDebugInfo(mediaDebugInfoList)
    }

    override fun onCallControlBarVisibility(isVisible: Boolean) {
        // Names are hidden automatically only while the control bar is hidden and the user setting
        // is on.
        gridViewAdapter.automaticallyHideNames(
            !isVisible &&
                    videoLayoutViewModel.isAutomaticallyHideNames())
        gridViewAdapter.updateFloatingViewMargin(!isVisible,
            binding.gridVideoContainer)
    }

    override fun onMeetingReactionInfoChanged(meetingReactionInfo: MeetingReactionInfo) {
        // A reaction is drawn on the sender's tile when that tile is visible. Otherwise the parent
        // shows it as floating bubbles.
        if (isContactVisible(binding.gridVideoContainer, meetingReactionInfo.senderId)) {
            gridViewAdapter.showReaction(meetingReactionInfo)
        } else {
            parentFragmentCallback.showReactionBubbles(meetingReactionInfo)
        }
    }

    override fun callControlBarSizeChanged(width: Int, height: Int) {

    }

    override fun updateViewLayout(
        isFullScreen: Boolean,
        topMargin: Int,
        bottomMargin: Int,
        leftSpace: Int
    ) {

    }

    /**
     * Forwards a confirmed single tap to the root view, so that a tap on the grid toggles the
     * control bar the same way a tap outside it does.
     */
    private inner class GestureListener : GestureDetector.SimpleOnGestureListener() {
        //To handle scroll and single tap in RecyclerView we need to pass event to fragment
        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            binding.scrollableGridFragment.performClick()
            return true
        }

    }

    companion object {
        private const val TAG = "GridVideo"
        private const val TAG_FOLDABLE = "FoldableSupport"
        private const val ARG_CALL_ID = "callId"
        /**
         * The multiplier applied to the column count for the layout manager's spans, and the span
         * width of every real tile.
         */
        private const val MAX_SPAN_COUNT = 2
        private const val SAVE_ITEM_INDEX = "SAVE_ITEM_INDEX"
    }

}

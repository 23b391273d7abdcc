/*
 * Drives the phone stage layout of a call, which has three areas: a main stage view
 * (stageMainVideoLayout), a scrolling grid of secondary tiles fed by StageVideoAdapter, and a
 * floating self view. Media updates arrive through the base-class callbacks and are sent to one of
 * these areas by their MediaGroupArea. The grid has twice as many spans as its logical column
 * count. updateLayoutForDrag recomputes that count after every container layout change and every
 * secondary list update. onCreateView must run before onViewCreated, because onViewCreated creates
 * the adapter that initView and every later update use.
 */
package com.daltadex.teams.ui.calls.incall.videolayout

import android.graphics.Point
import android.graphics.Rect
import android.os.Bundle
import android.util.Size
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.daltadex.scf.commonhead.models.ButtonState
import com.daltadex.scf.commonhead.models.CallInfo
import com.daltadex.scf.commonhead.models.MediaDebugInfo
import com.daltadex.scf.commonhead.models.MediaGroupArea
import com.daltadex.scf.commonhead.models.MediaStreamType
import com.daltadex.scf.commonhead.models.MeetingReactionInfo
import com.daltadex.scf.commonhead.models.WhiteboardPrecheckResult
import com.daltadex.teams.appshared.utils.Toaster
import com.daltadex.teams.databinding.FragmentStagePhoneLayoutBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.calls.incall.ControlBarEvent
import com.daltadex.teams.ui.calls.incall.ViewActionsCallback
import com.daltadex.teams.ui.calls.incall.VideoViewType
import com.daltadex.teams.ui.calls.incall.videolayout.assistant.VideoLayoutAssistant
import com.daltadex.teams.util.UIUtils

/**
 * Implements ViewActionsCallback so that clicks on the floating self view come back to
 * onViewClicked here.
 */
class StagePhoneLayoutFragment : BaseVideoLayoutFragment(), ViewActionsCallback {

    private lateinit var stageViewAdapter: StageVideoAdapter

    lateinit var binding: FragmentStagePhoneLayoutBinding

    /**
     * Only watches touches on the grid, so that a confirmed single tap becomes a click on
     * stageViewContainer.
     */
    private var mDetector = GestureDetector(context, GestureListener())

    private var gridLayoutManager: GridLayoutManager? = null

    /**
     * Logical column count. The grid uses spanCount * 2 spans, so a real tile (2 spans) fills one
     * column. For example, spanCount 2 gives 4 spans, which fits two tiles per row and still lets
     * fake views take an odd number of spans.
     */
    private var spanCount = 1

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Falls back to an empty callId when the argument is missing, and later render-sink calls
        // receive that value.
        callId = requireArguments().getString("callId", "")
        TeamsLogger.debug("GridVideo", "callId = $callId")
        binding = FragmentStagePhoneLayoutBinding.inflate(inflater, container, false)
        // Ties the binding's observers to the view lifecycle, not the fragment lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter is created here, before the span lookup, the layout manager and initView,
        // all of which reference it.
        stageViewAdapter = StageVideoAdapter(requireContext(), callingViewModel, videoLayoutViewModel, this)
        // Starts with one logical column (2 spans) until the first updateLayoutForDrag replaces
        // spanCount.
        gridLayoutManager = GridLayoutManager(requireContext(), spanCount * 2, GridLayoutManager.VERTICAL, false)
        gridLayoutManager?.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // Fake views get a span width computed from the current spanCount and item count.
                // Every real tile takes exactly 2 spans.
                return if (stageViewAdapter.isFakeView(position)) {
                    VideoLayoutAssistant.getFakeGridViewItemSpanSize(getVideoWindowContext(), spanCount, stageViewAdapter.itemCount)
                } else {
                    2
                }
            }
        }
        binding.stageVideoContainer.apply {
            // Removing the item animator means tiles are rebound in place, with no change
            // animation.
            itemAnimator = null
            layoutManager = gridLayoutManager
            adapter = stageViewAdapter
        }
        initView()
        // Each of these observers is bound to viewLifecycleOwner, so each one stops when the view
        // is destroyed.
        callingViewModel.callEditWhiteboard.observe(viewLifecycleOwner, {
            binding.stageMainVideoLayout.updateEditWhiteboardCap(it)
        })
        callingViewModel.shareContentTypeLiveData.observe(viewLifecycleOwner, {
            binding.stageMainVideoLayout.shareContentTypeChanged(it, callingViewModel.getShareContentBlockedWarnInfo())
        })
        callingViewModel.getAdvancedLayoutNotificationData().observe(viewLifecycleOwner, { message ->
            Toaster.showLong(requireContext(), message.message)
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching the adapter keeps the recycled RecyclerView from holding the adapter after the
        // view is gone.
        binding.stageMainVideoLayout.dismissView()
        binding.stageVideoContainer.adapter = null
    }

    override fun onCallAnnotateCapUpdate() {
        val annotateCap = callingViewModel.canAnnotate()
        binding.stageMainVideoLayout.updateAnnotationShareCap(annotateCap)
    }

    fun initView() {
        // Every layout change of the container re-runs the span calculation with its new width and
        // height.
        addOnLayoutChangeListener(binding.stageViewContainer) {
            updateLayoutForDrag()
        }
        binding.stageViewContainer.setOnClickListener {
            parentFragmentCallback.updateCallControlBarVisibility(ControlBarEvent.TOGGLE)
        }
        // When the adapter reports a new tile size, updateMediaGroupParam is called so the sizes
        // from getMediaGroupUpdateParams can be refreshed.
        stageViewAdapter.videoViewSizeChangedCallback = {
            updateMediaGroupParam()
        }
        stageViewAdapter.itemClickListener = this
        updateStageViewVisibility()
        binding.stageMainVideoLayout.apply {
            remoteShareClickedListener = {
                if (!UIUtils.isClickTooFast()) {
                    parentFragmentCallback.updateCallControlBarVisibility(ControlBarEvent.TOGGLE)
                }
            }
            videoViewSizeChangedListener = { type, width, height ->
                TeamsLogger.debug("Meetings", "view with type:$type size changed to ($width, $height)")
                updateMediaGroupParam()
            }
            annotationShareListener = {
                startWhiteBoard()
            }
            whiteboardListener = {
                maximizeWhiteboard()
            }
            editWhiteboardListener = {
                editWhiteBoard()
            }
            onShareZoomActionListenerForTelemetry = {
                callingViewModel.sendFeatureUsageTelemetry(it)
            }
        }
        // The listener returns false, so the RecyclerView still gets every event and keeps
        // scrolling. The detector only observes.
        binding.stageVideoContainer.setOnTouchListener { _, event ->
            mDetector.onTouchEvent(event)
            return@setOnTouchListener false
        }
        binding.selfVideoView.apply {
            // Marks the self view as an overlay and sends its clicks to onViewClicked.
            isOverlayView = true
            setViewClickedCallback(this@StagePhoneLayoutFragment)
            raiseHandClickListener = {
                callingViewModel.lowerHand(it)
            }
        }
    }

    /**
     * Ignores viewType. It always forwards the self view and its current itemInfo to onItemClick,
     * with Point(-1, -1) as the position.
     */
    override fun onViewClicked(viewType: VideoViewType) {
        binding.selfVideoView.apply {
            onItemClick(binding.selfVideoView, itemInfo, Point(-1, -1))
        }
    }

    /**
     * Makes the main layout visible first, then decides whether to show the whiteboard. A remote
     * share goes to the share view. Any other stream goes to the video view together with the
     * current reaction sender, and an Unknown stream type hides the layout again. isFullStage is
     * true exactly when the main layout ends up hidden.
     */
    private fun updateStageMainVideoLayout(videoItem: VideoItemInfo) {
        binding.stageMainVideoLayout.visibility = View.VISIBLE
        val showWhiteboardContentView = shouldShowWhiteboard()
        updateWhiteboardContentView(showWhiteboardContentView)
        if (videoItem.streamType == MediaStreamType.RemoteShare.ordinal) {
            binding.stageMainVideoLayout.showRemoteShareVideoView(callId, videoItem, showWhiteboardContentView)
        } else {
            val reactionInfo = callingViewModel.reactionInfoData.value
            binding.stageMainVideoLayout.showRemoteVideoView(callId, reactionInfo?.senderId, videoItem)
            binding.stageMainVideoLayout.visibility = if (videoItem.streamType == MediaStreamType.Unknown.ordinal) View.GONE else View.VISIBLE
        }
        stageViewAdapter.isFullStage = binding.stageMainVideoLayout.visibility != View.VISIBLE
    }

    /**
     * Reports the current view size of each of the three areas, always in the order primary,
     * secondary, inner float.
     */
    override fun getMediaGroupUpdateParams(): List<MediaGroupUpdateParam> {
        val params = ArrayList<MediaGroupUpdateParam>()
        params.add(MediaGroupUpdateParam(MediaGroupArea.PrimaryStage, binding.stageMainVideoLayout.getVideoViewSize()))
        params.add(MediaGroupUpdateParam(MediaGroupArea.SecondaryStage, stageViewAdapter.videoViewSize))
        params.add(MediaGroupUpdateParam(MediaGroupArea.PrimaryInnerFloat, binding.selfVideoView.viewSize))
        return params
    }

    /**
     * Dragging is not handled in this layout. It always returns a default VideoDragAction.
     */
    override fun getVideoDragAction(layoutType: VideoLayoutType, srcPos: Int, x: Int, y: Int): VideoDragAction {
        return VideoDragAction()
    }

    /**
     * Only the STAGE layout type has an adapter here. Every other type returns null.
     */
    override fun getAdapterByLayoutType(layoutType: VideoLayoutType): BaseGridVideoAdapter? {
        return when (layoutType) {
            VideoLayoutType.STAGE -> {
                stageViewAdapter
            }
            else -> null
        }
    }

    /**
     * Adds or removes the whiteboard content view and switches its maximize button to match.
     */
    override fun updateWhiteboardContentView(shouldShow: Boolean) {
        TeamsLogger.debug("WhiteBoard", "updateWhiteboardContentView  :$shouldShow")
        if (shouldShow) {
            binding.stageMainVideoLayout.addWhiteboardContentView(getWhiteboardContentView())
            binding.stageMainVideoLayout.showWhiteboardContentViewMaxmizeBtn(true)
        } else {
            binding.stageMainVideoLayout.removeWhiteboardContentView()
            binding.stageMainVideoLayout.showWhiteboardContentViewMaxmizeBtn(false)
        }
    }

    override fun updateWhiteboardPolicyWarningView(result: WhiteboardPrecheckResult, isWhiteboardStarted: Boolean) {
        binding.stageMainVideoLayout.updateWhiteboardPolicyWarningView(result, isWhiteboardStarted)
    }

    override fun updateWhiteboardLoadingSpinner(show: Boolean) {
        binding.stageMainVideoLayout.updateLoadingSpinner(show)
    }

    /**
     * The span count comes from the number of real items (without fake views) and the container
     * size. Fake view positions are updated with the new count before the stage layout and
     * visibility are refreshed, and the grid is set to double that count last. For example, if the
     * adapter returns 3 columns, the grid gets 6 spans.
     */
    override fun updateLayoutForDrag() {
        val streamCount = stageViewAdapter.getRealVideoItemCount()
        spanCount = stageViewAdapter.getSpanCount4PhoneStageView(requireContext(), streamCount, Size(binding.stageViewContainer.width, binding.stageViewContainer.height))
        stageViewAdapter.updateFakeViewPosition(spanCount)
        stageViewAdapter.updateStageLayout(binding.stageViewContainer.width, binding.stageViewContainer.height)
        updateStageViewVisibility()
        gridLayoutManager?.spanCount = spanCount * 2
    }

    /**
     * A null mirror button counts as not mirrored. Nothing changes unless the mirror state differs
     * from the adapter's. When it does, the adapter flag and the self view are updated, and the
     * self tile is rebound only if it is present (a negative index means it is absent).
     */
    override fun onCallInfoChanged(callInfo: CallInfo) {
        conversationId = callInfo.associatedConversation
        val isMirror = callInfo.mirrorVideoButton?.buttonState == ButtonState.On
        if (isMirror != stageViewAdapter.isVideoMirrored) {
            stageViewAdapter.isVideoMirrored = isMirror
            binding.selfVideoView.setMirror(isMirror)
            val selfIndex = stageViewAdapter.getSelfIndex()
            if (selfIndex >= 0) {
                stageViewAdapter.notifyItemChanged(selfIndex)
            }
        }
    }

    /**
     * The control bar size is not used by this layout.
     */
    override fun callControlBarSizeChanged(width: Int, height: Int) {
    }

    /**
     * Only the SecondaryStage list reaches the grid. Other areas are left to the base class.
     */
    override fun onGroupVideoStreamListUpdate(itemList: List<VideoItemInfo>, groupArea: MediaGroupArea, isFullListUpdate: Boolean) {
        super.onGroupVideoStreamListUpdate(itemList, groupArea, isFullListUpdate)
        if (groupArea == MediaGroupArea.SecondaryStage) {
            updateStageView(itemList)
        }
    }

    /**
     * Only PrimaryStage items replace the main stage view.
     */
    override fun onGroupVideoStreamUpdate(videoItem: VideoItemInfo, groupArea: MediaGroupArea) {
        super.onGroupVideoStreamUpdate(videoItem, groupArea)
        if (groupArea == MediaGroupArea.PrimaryStage) {
            updateStageMainVideoLayout(videoItem)
        }
    }

    /**
     * Only PrimaryInnerFloat items drive the floating self view.
     */
    override fun onFloatingItemUpdate(floatingItem: VideoItemInfo, groupArea: MediaGroupArea) {
        super.onFloatingItemUpdate(floatingItem, groupArea)
        if (groupArea == MediaGroupArea.PrimaryInnerFloat) {
            updateSelfView(floatingItem)
        }
    }

    /**
     * The adapter receives the whole list. The main view gets the first RemoteShare entry while a
     * remote share is active, and the first Remote entry otherwise. If no entry matches, its debug
     * info is left unchanged.
     */
    override fun onMediaDebugInfoUpdate(mediaDebugInfoList: List<MediaDebugInfo>) {
        stageViewAdapter.updateDebugInfo(mediaDebugInfoList)
        val latestDebugInfo: MediaDebugInfo? = if (callingViewModel.isRemoteShare) {
            mediaDebugInfoList.firstOrNull {
                it.streamType == MediaStreamType.RemoteShare
            }
        } else {
            mediaDebugInfoList.firstOrNull {
                it.streamType == MediaStreamType.Remote
            }
        }
        if (latestDebugInfo != null) {
            binding.stageMainVideoLayout.updateDebugInfo(latestDebugInfo)
        }
    }

    override fun onImmersiveShareVideoPosition(rect: Rect) {
        binding.stageMainVideoLayout.updateImmersiveShareVideoPosition(rect)
    }

    /**
     * Data is loaded with the container's current size before the spans are recomputed for the new
     * item count.
     */
    private fun updateStageView(itemList: List<VideoItemInfo>) {
        val areaSize = Size(binding.stageViewContainer.width, binding.stageViewContainer.height)
        stageViewAdapter.updateData(itemList, areaSize)
        updateLayoutForDrag()
    }

    /**
     * When the floating item should be shown, the view is updated and its render sink is bound
     * with the item's mirror flag. A display name is shown only for non-local items. Otherwise the
     * view is hidden, its reaction is cleared and its render sink is unbound.
     */
    private fun updateSelfView(floatingItem: VideoItemInfo) {
        if (shouldShowSelfVideo(floatingItem)) {
            binding.selfVideoView.apply {
                showDisplayName = !floatingItem.isLocalVideo()
                updateView(floatingItem)
                visibility = if (isPrimaryFloatViewVisible(floatingItem)) View.VISIBLE else View.GONE
                updateRenderSink(callId, floatingItem.hasVideo, floatingItem.streamType, isMirrored = floatingItem.isMirrored)
            }
        } else {
            binding.selfVideoView.visibility = View.GONE
            binding.selfVideoView.removeReaction()
            binding.selfVideoView.unBindRenderSink()
        }
    }

    override fun onImmersiveVideoItemChanged(videoItem: VideoItemInfo) {
        TeamsLogger.debug("Meetings", "type = ${videoItem.streamType}, hasVideo = ${videoItem.hasVideo}")
        binding.stageMainVideoLayout.updateImmersiveRenderSink(callId, videoItem.hasVideo, videoItem.streamType)
    }

    /**
     * Names are hidden automatically only when the control bar is hidden and the setting is on.
     * The self view's visibility is recomputed from its own item, and a hidden view also loses its
     * reaction.
     */
    override fun onCallControlBarVisibility(isVisible: Boolean) {
        val isAutomaticallyHideNames = !isVisible && videoLayoutViewModel.isAutomaticallyHideNames()
        stageViewAdapter.automaticallyHideNames(isAutomaticallyHideNames)
        binding.selfVideoView.apply {
            visibility = if (isPrimaryFloatViewVisible(binding.selfVideoView.itemInfo, binding.selfVideoView.hasVideo)) View.VISIBLE else View.GONE
            if (visibility != View.VISIBLE) {
                binding.selfVideoView.removeReaction()
            }
        }
    }

    /**
     * Margins and full-screen changes do not affect this layout.
     */
    override fun updateViewLayout(isFullScreen: Boolean, topMargin: Int, bottomMargin: Int, leftSpace: Int) {}

    override fun showNameLabel() {
        stageViewAdapter.automaticallyHideNames(false)
    }

    /**
     * The main view is tried first. The grid also shows the reaction when the sender's tile is
     * visible, so both can show it. The self view is tried only if neither of them did, and
     * bubbles are the last fallback.
     */
    override fun onMeetingReactionInfoChanged(meetingReactionInfo: MeetingReactionInfo) {
        var reactionShown = binding.stageMainVideoLayout.showReaction(meetingReactionInfo)
        val contactId = meetingReactionInfo.senderId
        if (isContactVisible(binding.stageVideoContainer, contactId)) {
            stageViewAdapter.showReaction(meetingReactionInfo)
            reactionShown = true
        }
        if (!reactionShown) {
            reactionShown = binding.selfVideoView.showReaction(meetingReactionInfo)
        }
        if (!reactionShown) {
            parentFragmentCallback.showReactionBubbles(meetingReactionInfo)
        }
    }

    /**
     * An item counts as already on stage when any grid item has the same stream type. A local item
     * also needs showSelfVideo, which is treated as false when callInfo is null. Every case
     * requires video.
     */
    private fun shouldShowSelfVideo(floatingItem: VideoItemInfo): Boolean {
        val itemList = stageViewAdapter.itemList
        val isItemInStage = itemList.any {
            it.streamType == floatingItem.streamType
        }
        TeamsLogger.debug("Meetings", "hasVideo:${floatingItem.hasVideo}, isItemInStage:$isItemInStage")
        return if (floatingItem.isLocalVideo()) {
            val showSelfView = callingViewModel.callInfo.value?.showSelfVideo ?: false
            !isItemInStage && showSelfView && floatingItem.hasVideo
        } else {
            !isItemInStage && floatingItem.hasVideo
        }
    }

    /**
     * The whole stage container is hidden when the adapter has no items, fake ones included.
     */
    private fun updateStageViewVisibility() {
        if (stageViewAdapter.itemCount > 0) {
            binding.stageContainer.visibility = View.VISIBLE
        } else {
            binding.stageContainer.visibility = View.GONE
        }
    }

    /**
     * Turning confirmed single taps into performClick routes grid taps to the control-bar toggle
     * set in initView.
     */
    private inner class GestureListener : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            binding.stageViewContainer.performClick()
            return true
        }
    }
}

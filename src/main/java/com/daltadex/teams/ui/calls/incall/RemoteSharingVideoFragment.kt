/*
 * Shows a remote screen share together with the remote participant's video and the local self
 * view, and routes media group updates from the base video layout into these three containers.
 * Updates arrive by media group area: PrimaryStage items drive the share container, SecondaryStage
 * lists feed the non-overlaid remote and local views, and PrimaryInnerFloat and
 * SecondaryInnerFloat items feed the overlaid self and remote views. View sizes go back to the
 * base class through getMediaGroupUpdateParams, which is recomputed whenever a container's layout
 * or the presenter view size changes. Clicks, double clicks, drags and zoom from the containers
 * come back through ViewActionsCallback and become collapse changes, layout switches or control
 * bar events for the parent fragment. Render sinks are unbound in onDestroyView and again whenever
 * a paired call display state appears.
 */
package com.daltadex.teams.ui.calls.incall

import android.content.Context
import android.graphics.Point
import android.graphics.Rect
import android.os.Bundle
import android.util.Size
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.daltadex.scf.commonhead.models.ButtonState
import com.daltadex.scf.commonhead.models.CallInfo
import com.daltadex.scf.commonhead.models.MediaDebugInfo
import com.daltadex.scf.commonhead.models.MediaGroupArea
import com.daltadex.scf.commonhead.models.MediaStreamType
import com.daltadex.scf.commonhead.models.MeetingReactionInfo
import com.daltadex.scf.commonhead.models.PairedCallDisplayState
import com.daltadex.scf.commonhead.models.ShareFeatureUsageActionType
import com.daltadex.scf.commonhead.models.WhiteboardPrecheckResult
import com.daltadex.teams.appshared.utils.isValidUuid
import com.daltadex.teams.databinding.CallShareFullScreenLayoutBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.calls.SpeakingBubbleInfo
import com.daltadex.teams.ui.calls.incall.videolayout.BaseGridVideoAdapter
import com.daltadex.teams.ui.calls.incall.videolayout.BaseVideoLayoutFragment
import com.daltadex.teams.ui.calls.incall.videolayout.MediaGroupFoldParam
import com.daltadex.teams.ui.calls.incall.videolayout.MediaGroupUpdateParam
import com.daltadex.teams.ui.calls.incall.videolayout.VideoDragAction
import com.daltadex.teams.ui.calls.incall.videolayout.VideoItemInfo
import com.daltadex.teams.ui.calls.incall.videolayout.VideoLayoutType
import com.daltadex.teams.ui.calls.incall.videolayout.VideoViewItem
import com.daltadex.teams.ui.foldable.FoldableFeature
import com.daltadex.teams.ui.foldable.getDistance2EndOrDefault
import com.daltadex.teams.ui.foldable.FoldingFeatureInfoMappingResult
import com.daltadex.teams.util.updateMargin

/**
 * A fragment to show video view and presentation view at the same time.
 */
class RemoteSharingVideoFragment : BaseVideoLayoutFragment(), ViewActionsCallback {
    /**
     * Last collapse request sent to the view model. It is compared by value, so a repeat of the
     * same area and flag is not sent again.
     */
    private var groupFoldParam: MediaGroupFoldParam? = null

    /**
     * Assigned in onCreateView; any access before that throws, because the property is lateinit.
     */
    private lateinit var binding: CallShareFullScreenLayoutBinding

    /**
     * Created in initializeSelfVideoLayout. Its isOverlay flag decides whether local video arrives
     * through the PrimaryInnerFloat path or through the SecondaryStage list path.
     */
    private var selfViewController: SelfViewController? = null
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast needs a parent fragment that implements ParentFragmentCallback; with no parent,
        // or a parent of another type, attaching throws.
        parentFragmentCallback = parentFragment as ParentFragmentCallback
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if no arguments bundle was set; a bundle without "callId" gives
        // an empty string.
        callId = requireArguments().getString("callId", "")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = CallShareFullScreenLayoutBinding.inflate(inflater, container, false)

        // Must run before the next lines, because setIsOverlayView reads selfViewController; if no
        // controller existed it would fall back to false.
        initializeSelfVideoLayout()

        binding.remoteVideoContainer.setViewClickedCallback(this)
        binding.remoteVideoContainer.setIsOverlayView(selfViewController?.isOverlay ?: false)
        binding.shareContainer.setViewClickedCallback(this)

        return binding.root
    }

    /**
     * Moves the outer constraint layout away from the fold: BOOK sets a right margin, TABLETOP
     * sets a bottom margin, and NORMAL clears both; any other mode leaves the margins as they are.
     * With no handler, a default mapping result is used and the distance falls back to 0.
     */
    override fun updateMainUIByFoldableState() {
        if (!validLifecycleWhenUpdateMainUIByFoldableState()) {
            return
        }
        val foldableUIStateHandler = foldableUIStateHandler
        val mappingResult = foldableUIStateHandler?.mappingResult ?: FoldingFeatureInfoMappingResult()
        val suitableFoldableMode = getSuitableFoldableMode()
        when (suitableFoldableMode) {
            FoldableFeature.Mode.BOOK -> {
                binding.callConstrain.updateMargin(
                    right = mappingResult.getDistance2EndOrDefault(FoldableFeature.DistanceType.PRIMARY_END, 0),
                    bottom = 0
                )
            }
            FoldableFeature.Mode.TABLETOP -> {
                binding.callConstrain.updateMargin(
                    right = 0,
                    bottom = mappingResult.getDistance2EndOrDefault(FoldableFeature.DistanceType.PRIMARY_END, 0)
                )
            }
            FoldableFeature.Mode.NORMAL -> {
                binding.callConstrain.updateMargin(
                    right = 0,
                    bottom = 0
                )
            }
            else -> {
            }
        }
    }

    /**
     * A layout that has a dedicated selfVideoContainer gets a controller over that view with true
     * as the second argument; otherwise the self view inside the remote container is used with
     * false.
     */
    private fun initializeSelfVideoLayout() {
        selfViewController = if (binding.selfVideoContainer != null) {
            SelfViewController(binding.selfVideoContainer!!, true)
        } else {
            SelfViewController(binding.remoteVideoContainer.selfView, false)
        }
        selfViewController?.setViewClickedCallback(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The share container's annotate, maximize and edit actions are forwarded to the base
        // class whiteboard operations.
        binding.shareContainer.setAnnotationShareListener {
            startWhiteBoard()
        }
        binding.shareContainer.setWhiteboardListener {
            maximizeWhiteboard()
        }
        binding.shareContainer.setEditWhiteboardListener {
            editWhiteBoard()
        }
        binding.remoteVideoContainer.let {
            // Tapping the raised hand on the remote view lowers that contact's hand.
            it.remoteView.raiseHandClickListener = { contactId ->
                callingViewModel.lowerHand(contactId)
            }

            // re-calculate view size when the layout size changes
            addOnLayoutChangeListener(it.remoteView) {
                updateMediaGroupParam()
            }
            addOnLayoutChangeListener(it) {
                updateMediaGroupParam()
            }
        }
        // The dedicated self container exists only in some layouts, so its layout listener is
        // attached only when it is present.
        binding.selfVideoContainer?.let {
            addOnLayoutChangeListener(it) {
                updateMediaGroupParam()
            }
        }

        selfViewController?.selfVideoLayout?.raiseHandClickListener = { id ->
            callingViewModel.lowerHand(id)
        }
        callingViewModel.shareContentTypeLiveData.observe(viewLifecycleOwner) {
            binding.shareContainer.shareContentTypeChanged(it, callingViewModel.getShareContentBlockedWarnInfo())
        }
        callingViewModel.callEditWhiteboard.observe(viewLifecycleOwner) {
            binding.shareContainer.updateEditWhiteboardCap(it)
        }
        // The parent asks through this listener whether the share view's left edge is at or to the
        // right of 0; it is cleared again in onDestroyView.
        parentFragmentCallback.setCheckShareViewLeftListener {
            binding.shareContainer.getShareViewLeft() >= 0F
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // All three containers release their render sinks, and the listener is removed so the
        // parent no longer calls into this view.
        binding.shareContainer.unBindRenderSink()
        binding.remoteVideoContainer.unBindRemoteRenderSink()
        selfViewController?.unBindRenderSink()
        parentFragmentCallback.setCheckShareViewLeftListener(null)

        // Reset speaking bubble info to clear this information.
        parentFragmentCallback.onSpeakingBubbleChanged(SpeakingBubbleInfo())
    }

    /**
     * Annotation capability is read from the view model again on every update and pushed to the
     * share container.
     */
    override fun onCallAnnotateCapUpdate() {
        val canAnnotate = callingViewModel.canAnnotate()
        binding.shareContainer.updateAnnotationShareCap(canAnnotate)
    }

    private fun updateRemoteVideoGroupCollapse(isCollapse: Boolean) {
        // Only update the group's state model when it changes.
        val mediaGroupArea = getRemoteVideoGroupArea()
        // The area depends on the overlay state, so the same collapse flag in a different area
        // still counts as a change. Example: collapsed in SecondaryStage followed by collapsed in
        // SecondaryInnerFloat produces two updates.
        val newParam = MediaGroupFoldParam(mediaGroupArea, isCollapse)
        if (groupFoldParam != newParam) {
            groupFoldParam = newParam
            videoLayoutViewModel.updateGroupCollapse(newParam)
        }
    }

    /**
     * Same grouping as getMediaGroupUpdateParams: an overlaid remote view belongs to the inner
     * float area, otherwise to the secondary stage.
     */
    private fun getRemoteVideoGroupArea()  = if (binding.remoteVideoContainer.isOverlayView)
        MediaGroupArea.SecondaryInnerFloat
    else
        MediaGroupArea.SecondaryStage

    /**
     * Shows the remote container, binds the item, drops a reaction that belongs to another contact
     * and then refreshes the collapse and expand icon.
     */
    private fun updateRemoteVideo(item: VideoItemInfo) {
        TeamsLogger.debug("Meetings", "streamType:${item.streamType}, hasVideo:${item.hasVideo}, is valid contact:${item.contactId.isValidUuid}")
        binding.remoteVideoContainer.visibility = View.VISIBLE
        binding.remoteVideoContainer.updateRemoteVideoView(callId, item)

        // With no reaction info the sender id is null, so the contact always differs and any shown
        // reaction is removed.
        if (item.contactId != callingViewModel.reactionInfoData.value?.senderId) {
            // The reaction doesn't belong to this contact, remove it
            binding.remoteVideoContainer.removeRemoteReaction()
        }
        val shouldHideCollapseExpandIcon =
            shouldHideCollapseExpendIcon()
        binding.remoteVideoContainer.updateShouldHideCollapseExpandIcon(shouldHideCollapseExpandIcon)
    }

    /**
     * True only when the remote view is visible and its current item is not a plain Remote stream.
     * Example: visible with a RemoteShare item gives true; visible with a Remote item gives false;
     * a hidden view gives false.
     */
    private fun shouldHideCollapseExpendIcon() : Boolean {
        val remoteView = binding.remoteVideoContainer.remoteView
        val isExpendState = remoteView.visibility == View.VISIBLE
        val isOnlyShowRemoteShare = remoteView.itemInfo.streamType == MediaStreamType.Remote.ordinal
        return isExpendState && !isOnlyShowRemoteShare
    }

    private fun updateShareLayout(shareVideoItem: VideoItemInfo) {
        // Only RemoteShare items change the share layout; any other stream type reaching
        // PrimaryStage is ignored.
        if (shareVideoItem.streamType != MediaStreamType.RemoteShare.ordinal) {
            return
        }
        // getOrNull keeps an out-of-range ordinal from throwing; the value is used only in the log
        // line.
        val currentStreamType = MediaStreamType.values().getOrNull(shareVideoItem.streamType)
        val hasVideo = shareVideoItem.hasVideo
        val isValidContact = shareVideoItem.contactId.isValidUuid
        TeamsLogger.debug("Meetings", "shareVideoItem:$currentStreamType, hasVideo:$hasVideo, is valid contact:$isValidContact")

        // Order matters: the layout mode is set first, then the whiteboard content view is added
        // or removed, then the render sink is bound with the same whiteboard flag.
        updateShareLayoutView()
        // The result of shouldShowWhiteboard drives both the whiteboard content view and the third
        // argument to updateRenderSink.
        val shouldHiddenShareContainer = shouldShowWhiteboard()
        updateWhiteboardContentView(shouldHiddenShareContainer)

        binding.shareContainer.updateRenderSink(
                callId,
                shareVideoItem.hasVideo,
                shouldHiddenShareContainer
        )

        binding.shareContainer.updateAnalysisInfo(shareVideoItem.debugInfo)
    }

    private fun updateShareLayoutView() {
        // Equal mode is set only when the self view is not overlaid and the remote container is
        // visible and not collapsed; in every other case it is turned off before the layout is
        // rebuilt.
        val isEqualModel = selfViewController != null && selfViewController?.isOverlay == false
        val isRemoteVideoVisible = binding.remoteVideoContainer.visibility == View.VISIBLE && !binding.remoteVideoContainer.isCollapsed
        TeamsLogger.debug("Calling", "isEqualModel:$isEqualModel, isRemoteVideoVisible:$isRemoteVideoVisible")
        binding.shareContainer.setInEqualMode(isEqualModel && isRemoteVideoVisible)
        binding.shareContainer.initialShareViewLayout()
        binding.shareContainer.updateView(true)
    }

    override fun onImmersiveShareVideoPosition(rect: Rect) {
        binding.shareContainer.updateImmersiveShareVideoPosition(rect)
    }

    /**
     * Only the first entry of each stream type is applied; entries of any other stream type are
     * ignored.
     */
    override fun onMediaDebugInfoUpdate(mediaDebugInfoList: List<MediaDebugInfo>) {
        mediaDebugInfoList.firstOrNull { it.streamType == MediaStreamType.Remote }?.let {
            binding.remoteVideoContainer.updateAnalysisInfo(it)
        }
        mediaDebugInfoList.firstOrNull { it.streamType == MediaStreamType.RemoteShare }?.let {
            binding.shareContainer.updateAnalysisInfo(it)
        }
    }

    /**
     * Local items show only when the call info enables self video and the item has video, and
     * missing call info counts as disabled. Remote items show unless hideViewForInValidContact
     * hides them.
     */
    private fun showPrimaryInnerView(item: VideoItemInfo): Boolean {
        TeamsLogger.debug("Calling", "streamType:${item.streamType}, hasVideo:${item.hasVideo}, is valid contact:${item.contactId.isValidUuid}")
        return if (item.isLocalVideo()) {
            val showVideo = callingViewModel.callInfo.value?.showSelfVideo ?: false
            showVideo && item.hasVideo
        } else {
            // For remote video, return false for invalid uuid.
            !hideViewForInValidContact(item)
        }
    }

    /**
     * If the item should not show, the self view's render sink is unbound instead of being
     * updated.
     */
    private fun updateLocalVideo(item: VideoItemInfo) {
        if (showPrimaryInnerView(item)) {
            val callInfo = callingViewModel.callInfo.value
            // The mirror flag comes from the call's mirror button state, while the render sink
            // uses the item's own isMirrored value.
            selfViewController?.setMirror(callInfo?.mirrorVideoButton?.buttonState == ButtonState.On)
            selfViewController?.updateView(item)
            selfViewController?.selfVideoLayout?.updateRenderSink(
                callId,
                item.hasVideo,
                item.streamType,
                isMirrored = item.isMirrored
            )
            selfViewController?.selfVideoLayout?.let {
                // A non-overlaid self view is always visible; an overlaid one follows
                // isPrimaryFloatViewVisible.
                val showSelfView = if (selfViewController?.isOverlay == false) {
                    true
                } else {
                    isPrimaryFloatViewVisible(item)
                }
                it.visibility = if (showSelfView) View.VISIBLE else View.GONE
            }
            // Remote container margins are recalculated after the self view is updated.
            binding.remoteVideoContainer.updateViewMargin()
        } else {
            selfViewController?.unBindRenderSink()
        }
    }

    override fun canShowPipMenu(item: VideoItemInfo): Boolean {
        // The picture-in-picture menu is offered for every stream type except Remote.
        return item.streamType != MediaStreamType.Remote.ordinal
    }

    override fun onViewClicked(viewType: VideoViewType) {
        when (viewType) {
            VideoViewType.REMOTE_MINIMIZE_VIEW -> {
                // The minimize and maximize buttons only change the collapse state sent to the
                // view model; the views follow from the resulting updates.
                updateRemoteVideoGroupCollapse(true)
            }
            VideoViewType.REMOTE_MAXIMIZE_VIEW -> {
                updateRemoteVideoGroupCollapse(false)
            }
            VideoViewType.SELF_VIEW -> {
                selfViewController?.apply {
                    val item = selfVideoLayout.itemInfo
                    // Forwards to the base class item click with Point(-1, -1) as the position.
                    onItemClick(selfVideoLayout as View, item, Point(-1, -1))
                }
            }
            VideoViewType.REMOTE_VIEW -> {
                // In full-screen remote view a tap toggles the control bar instead of acting as an
                // item click.
                if (binding.remoteVideoContainer.isFullScreenView) {
                    parentFragmentCallback.updateCallControlBarVisibility(ControlBarEvent.TOGGLE)
                } else {
                    val item = binding.remoteVideoContainer.remoteView.itemInfo
                    onItemClick(binding.remoteVideoContainer.remoteView as View, item, Point(-1, -1))
                }
            }
            VideoViewType.SHARING_VIEW -> {
                // An overlaid share view only ever shows the control bar on tap; otherwise the tap
                // toggles it.
                val event = if (binding.shareContainer.isOverlayView()) ControlBarEvent.SHOW
                else ControlBarEvent.TOGGLE
                parentFragmentCallback.updateCallControlBarVisibility(event)
            }
            else -> {
                // do nothing
            }
        }
    }

    override fun onViewDoubleClicked(viewType: VideoViewType) {
        // double click is only handled on remote and sharing views
        if (viewType == VideoViewType.REMOTE_VIEW || viewType == VideoViewType.SHARING_VIEW) {
            // Both containers switch together so that the remote and share layouts stay in step.
            binding.remoteVideoContainer.switchLayout()
            binding.shareContainer.switchLayout()
        }
    }

    override fun onViewBeingDragged(isViewBeingDragged: Boolean) {
        // The bar is pinned while a view is dragged and starts hiding once the drag ends.
        if (isViewBeingDragged) {
            parentFragmentCallback.updateCallControlBarVisibility(ControlBarEvent.SHOW_PIN)
        } else {
            parentFragmentCallback.updateCallControlBarVisibility(ControlBarEvent.START_HIDE)
        }
    }

    override fun onViewZoomInBegin() {
        // Zooming from equal mode toggles the remote container and moves the share to full-screen
        // view first; outside equal mode nothing changes.
        if (binding.shareContainer.isInEqualMode()) {
            binding.remoteVideoContainer.toggle()
            binding.shareContainer.toFullScreenView()
        }
    }

    override fun onShareZoomActionForTelemetry(type: ShareFeatureUsageActionType) {
        callingViewModel.sendFeatureUsageTelemetry(type)
    }

    override fun onViewSizeChanged(viewType: VideoViewType, viewWidth: Int, viewHeight: Int) {
        // Only presenter view size changes matter here, because that size is the PrimaryStage
        // entry in getMediaGroupUpdateParams; other containers are covered by layout change
        // listeners.
        if (viewType == VideoViewType.PRESENTER_VIEW) {
            // Re-calculate view size when share view size changed
            updateMediaGroupParam()
        }
    }

    override fun onViewVisibilityChanged(viewType: VideoViewType, isVisible: Boolean) {
        if (viewType == VideoViewType.REMOTE_VIEW) {
            // An overlaid remote view floats, so its visibility does not change the share layout.
            if (!binding.remoteVideoContainer.isOverlayView) {
                // update share layout when the non-overlay remote view visibility changes.
                if (isVisible) {
                    binding.shareContainer.toEqualModeView()
                } else {
                    binding.shareContainer.toFullScreenView()
                }
            }
        }
    }

    override fun onViewItemChanged(videoItemInfo: VideoItemInfo) {
        onItemChanged(videoItemInfo)
    }

    override fun updateViewLayout(isFullScreen: Boolean, topMargin: Int, bottomMargin: Int, leftSpace: Int) {
        // Skipped while the fragment is not added.
        if (isAdded) {
            binding.shareContainer.updateViewMargins(isFullScreen, topMargin)
            selfViewController?.updateViewMargins(isFullScreen, bottomMargin, leftSpace)
            binding.remoteVideoContainer.updateViewMargins(isFullScreen, bottomMargin, leftSpace)
        }
    }

    override fun getMediaGroupUpdateParams(): List<MediaGroupUpdateParam> {
        // Primary stage uses the presenter view size; the remote view goes to the
        // secondary stage, or with the self view to the inner floats when overlaid.
        val mediaGroupParams = mutableListOf<MediaGroupUpdateParam>()
        // PrimaryStage always comes first. Overlaid layouts give three entries (PrimaryStage,
        // PrimaryInnerFloat for self, SecondaryInnerFloat for remote), and other layouts give two;
        // with no controller the self size is 0x0.
        mediaGroupParams.add(
            MediaGroupUpdateParam(
                MediaGroupArea.PrimaryStage,
                binding.shareContainer.presenterViewSize
            )
        )
        val remoteViewSize = binding.remoteVideoContainer.remoteView.viewSize
        if (binding.remoteVideoContainer.isOverlayView) {
            val selfViewSize = selfViewController?.selfVideoLayout?.viewSize ?: Size(0, 0)
            mediaGroupParams.add(
                MediaGroupUpdateParam(
                    groupArea = MediaGroupArea.PrimaryInnerFloat,
                    videoSize = selfViewSize
                )
            )
            mediaGroupParams.add(
                MediaGroupUpdateParam(
                    groupArea = MediaGroupArea.SecondaryInnerFloat,
                    videoSize = remoteViewSize
                )
            )
        } else {
            mediaGroupParams.add(
                MediaGroupUpdateParam(
                    groupArea = MediaGroupArea.SecondaryStage,
                    videoSize = remoteViewSize
                )
            )
        }
        return mediaGroupParams
    }

    override fun getVideoDragAction(
        layoutType: VideoLayoutType,
        srcPos: Int,
        x: Int,
        y: Int
    ): VideoDragAction {
        // This layout supports no drag rearranging: every call returns a default VideoDragAction.
        return VideoDragAction()
    }

    override fun updateWhiteboardContentView(shouldShow: Boolean) {
        // Showing adds the content view when one exists, shows the maximize button and minimizes
        // the starter's content view; hiding removes the view and the button.
        if (shouldShow) {
            getWhiteboardContentView()?.let { binding.shareContainer.addWhiteboardContentView(it) }
            binding.shareContainer.showWhiteboardContentViewMaxmizeBtn(true)
            whiteboardStarterViewModel.minimizeContentView()
        } else {
            binding.shareContainer.removeWhiteboardContentView()
            binding.shareContainer.showWhiteboardContentViewMaxmizeBtn(false)
        }
    }

    override fun updateWhiteboardPolicyWarningView(
        result: WhiteboardPrecheckResult,
        isWhiteboardStarted: Boolean
    ) {
        binding.shareContainer.updateWhiteboardPolicyWarningView(result, isWhiteboardStarted)
    }

    override fun updateWhiteboardLoadingSpinner(show: Boolean) {
        binding.shareContainer.updateLoadingSpinner(show)
    }

    override fun onCallInfoChanged(callInfo: CallInfo) {
        // The mirror state is refreshed on each call info change, and any paired call display
        // state other than None removes remote and self streams.
        selfViewController?.setMirror(callInfo.mirrorVideoButton?.buttonState == ButtonState.On)
        if (callInfo.pairedCallDisplayState != PairedCallDisplayState.None) {
            removeVideoStreams()
        }
    }

    /**
     * Only the remote and self views are cleared; the share container keeps its render sink.
     */
    private fun removeVideoStreams() {
        binding.remoteVideoContainer.visibility = View.GONE
        binding.remoteVideoContainer.unBindRemoteRenderSink()
        selfViewController?.unBindRenderSink()
    }

    private fun updateNonOverlayRemoteView(item: VideoItemInfo) {
        // Overlaid remote items come through onFloatingItemUpdate instead.
        if (!binding.remoteVideoContainer.isOverlayView) {
            updateRemoteVideo(item)
        }
    }

    private fun updateNonOverlayLocalView(item: VideoItemInfo) {
        // Runs only when the self view is not overlaid; the remote container is then forced
        // visible and the remote view size recomputed.
        val isEqualModel = selfViewController != null && selfViewController?.isOverlay == false
        if (isEqualModel) {
            updateLocalVideo(item)
            binding.remoteVideoContainer.visibility = View.VISIBLE
            binding.remoteVideoContainer.updateRemoteViewSize()
        }
    }

    /**
     * Splits a SecondaryStage list into remote and local items. Examples: empty gives two empty
     * VideoViewItem objects; [local] gives only a local item; [remote] gives only a remote item;
     * [a, b, ...] uses a as remote and b as local and ignores the rest. Both update calls always
     * run, even with empty items.
     */
    private fun updateNonOverlayVideoViewItems(items: List<VideoItemInfo>) {
        var remoteItem: VideoItemInfo = VideoViewItem()
        var localItem: VideoItemInfo = VideoViewItem()
        when {
            items.isEmpty() -> {
            }
            items.size <= 1 -> {
                // user join meeting, maybe local video item list will update before remote
                // video list update, get remote item until it updates.
                val localVideoItem = items.find {
                    it.streamType == MediaStreamType.Local.ordinal
                }
                if (localVideoItem == null) {
                    // A single item that is not Local is taken as the remote item.
                    remoteItem = items[0]
                } else {
                    localItem = localVideoItem
                }
            }
            else -> {
                remoteItem = items[0]
                localItem = items[1]
            }
        }
        updateNonOverlayRemoteView(remoteItem)
        updateNonOverlayLocalView(localItem)
    }

    override fun onGroupVideoStreamListUpdate(
        items: List<VideoItemInfo>,
        groupArea: MediaGroupArea,
        isFullListUpdate: Boolean
    ) {
        super.onGroupVideoStreamListUpdate(items, groupArea, isFullListUpdate)
        // Only SecondaryStage lists are handled here; other areas get only the base class
        // handling.
        if (groupArea == MediaGroupArea.SecondaryStage) {
            updateNonOverlayVideoViewItems(items)
        }
    }

    override fun onGroupVideoStreamUpdate(item: VideoItemInfo, groupArea: MediaGroupArea) {
        super.onGroupVideoStreamUpdate(item, groupArea)

        // PrimaryStage items go to the share layout, which then ignores anything that is not
        // RemoteShare.
        if (groupArea == MediaGroupArea.PrimaryStage) {
            updateShareLayout(item)
        }
    }

    override fun onFloatingItemUpdate(item: VideoItemInfo, groupArea: MediaGroupArea) {
        super.onFloatingItemUpdate(item, groupArea)
        if (groupArea == MediaGroupArea.PrimaryInnerFloat) {
            // PrimaryInnerFloat updates the self view only when it is overlaid, and
            // SecondaryInnerFloat updates the remote view only when it is overlaid; any other
            // combination gets only the base class handling.
            val isOverlay = selfViewController != null && selfViewController?.isOverlay == true
            if (isOverlay) {
                updateLocalVideo(item)
                return
            }
        }
        if (groupArea == MediaGroupArea.SecondaryInnerFloat) {
            if (binding.remoteVideoContainer.isOverlayView) {
                updateRemoteVideo(item)
                return
            }
        }
    }

    override fun onImmersiveVideoItemChanged(videoItem: VideoItemInfo) {
        TeamsLogger.debug("Meetings", "type = ${videoItem.streamType}, hasVideo = ${videoItem.hasVideo}")
        // The immersive item is bound straight into the share container using the item's stream
        // type.
        binding.shareContainer.updateImmersiveRenderSink(
                callId,
                videoItem.hasVideo,
                videoItem.streamType
        )
    }

    override fun onCallControlBarVisibility(isVisible: Boolean) {
        // Only an overlaid self view is re-evaluated when the control bar shows or hides, using
        // its own item and hasVideo flag.
        selfViewController?.selfVideoLayout?.let {
            if (it.isOverlayView) {
                it.visibility =
                    if (isPrimaryFloatViewVisible(it.itemInfo, it.hasVideo)) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
            }
        }
    }

    override fun onMeetingReactionInfoChanged(meetingReactionInfo: MeetingReactionInfo) {
        TeamsLogger.debug("Calling", "reactionInfo = $meetingReactionInfo")
        // Set when any video view has shown the reaction; it is combined with OR so an earlier
        // success is kept.
        var needNotUpdateMeetingBubbles = false
        // The remote container is asked with true when the sender is its remote contact, and with
        // false when the sender is the self view's contact.
        if (isReactionContactVisible(meetingReactionInfo.senderId, true)) {
            needNotUpdateMeetingBubbles =
                binding.remoteVideoContainer.showReaction(meetingReactionInfo, true)
        }
        if (isReactionContactVisible(meetingReactionInfo.senderId, false)) {
            // Because of short-circuit OR, the self container is asked only if the remote
            // container's call returns false; a missing self container counts as false.
            needNotUpdateMeetingBubbles =
                binding.remoteVideoContainer.showReaction(meetingReactionInfo, false) ||
                (binding.selfVideoContainer?.showReaction(meetingReactionInfo) ?: false) ||
                needNotUpdateMeetingBubbles
        }

        // If no video item shows the reaction, show it in the meeting bubbles.
        if (!needNotUpdateMeetingBubbles) {
            parentFragmentCallback.showReactionBubbles(meetingReactionInfo)
        }
    }

    /**
     * isRemote picks whether to compare against the remote view's contact or the self view's
     * contact; with no controller the self comparison is false.
     */
    private fun isReactionContactVisible(contactId: String, isRemote: Boolean): Boolean {
        return if (isRemote) {
            contactId == binding.remoteVideoContainer.remoteView.contactId
        } else {
            contactId == selfViewController?.selfVideoLayout?.contactId
        }
    }

    /**
     * This layout uses no grid adapter, so it returns null for every layout type.
     */
    override fun getAdapterByLayoutType(layoutType: VideoLayoutType): BaseGridVideoAdapter? = null
}

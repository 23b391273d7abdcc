/*
 * Drives the in-call focus view: a main stage that shows either the remote participant or a
 * waiting-for-others panel, a primary inner floating tile (normally self video), a secondary
 * floating tile, and resume/retrieve, transfer, park and DVO overlays. The base class hands
 * per-area video items to onGroupVideoStreamUpdate and onFloatingItemUpdate, while
 * onCallInfoChanged reacts to call state. Both paths read callingViewModel.callInfo, so the latest
 * call info decides what gets hidden. Layout changes on the three video views call
 * updateMediaGroupParam, and getMediaGroupUpdateParams supplies those areas and their sizes.
 * onAttach must run first, because every click handler goes through parentFragmentCallback.
 */
package com.daltadex.teams.ui.calls.incall

import android.content.Context
import android.graphics.Point
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import com.daltadex.scf.commonhead.models.Avatar
import com.daltadex.scf.commonhead.models.ButtonControlType
import com.daltadex.scf.commonhead.models.ButtonState
import com.daltadex.scf.commonhead.models.CallDisplayState
import com.daltadex.scf.commonhead.models.CallInfo
import com.daltadex.scf.commonhead.models.DvorInfo
import com.daltadex.scf.commonhead.models.ImageSize
import com.daltadex.scf.commonhead.models.MediaDebugInfo
import com.daltadex.scf.commonhead.models.MediaGroupArea
import com.daltadex.scf.commonhead.models.MediaStreamType
import com.daltadex.scf.commonhead.models.MeetingReactionInfo
import com.daltadex.scf.commonhead.models.NoMediaItemType
import com.daltadex.scf.commonhead.models.ParkInfo
import com.daltadex.scf.commonhead.models.ParkInfoType
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.isValidUuid
import com.daltadex.teams.databinding.CallVideoLayoutBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.calls.incall.meetinginfo.MeetingInfoViewModel
import com.daltadex.teams.ui.calls.incall.videolayout.BaseGridVideoAdapter
import com.daltadex.teams.ui.calls.incall.videolayout.BaseVideoLayoutFragment
import com.daltadex.teams.ui.calls.incall.videolayout.MediaGroupUpdateParam
import com.daltadex.teams.ui.calls.incall.videolayout.VideoDragAction
import com.daltadex.teams.ui.calls.incall.videolayout.VideoItemInfo
import com.daltadex.teams.ui.calls.incall.videolayout.VideoLayoutType
import com.daltadex.teams.ui.calls.incall.videolayout.VideoStreamLayout
import com.daltadex.teams.ui.foldable.FoldableFeature
import com.daltadex.teams.ui.foldable.FoldingFeatureInfoMappingResult
import com.daltadex.teams.ui.foldable.getDistance2EndOrDefault
import com.daltadex.teams.ui.people.AddPeopleViewModel
import com.daltadex.teams.util.UIUtils
import com.daltadex.teams.util.updateMargin
import com.daltadex.teams.util.navigateOrCatch
import com.daltadex.teams.util.getAvatarViewModel
import com.daltadex.teams.util.getMobileSettingsViewModel
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * Implements ViewActionsCallback so the self tile and the secondary floating tile can report
 * clicks and drags back to this fragment once it is registered with them.
 */
class CallVideoFragment : BaseVideoLayoutFragment(), ViewActionsCallback {
    /**
     * Holds the bottom margin last applied to the resume and transfer buttons.
     * callControlBarSizeChanged compares against it and rewrites layout params only when the value
     * differs. onCreateView seeds it with the default dimension.
     */
    private var associationButtonsBottomMargin = 0
    private lateinit var binding: CallVideoLayoutBinding;
    private val meetingInfoViewModel: MeetingInfoViewModel by activityViewModel()
    /**
     * Is false while no call info has arrived yet.
     */
    private val isOne2One: Boolean
        get() = callingViewModel.callInfo.value?.isOne2One ?: false

    /**
     * Holds the conversation id last used to load a conversation avatar in updateAvatarLayout. It
     * is empty until the first such load.
     */
    private var avatarConversationId: String = ""

    private val addPeopleViewModel: AddPeopleViewModel by activityViewModel()
    private var parkInfoType: ParkInfoType = ParkInfoType.None

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The fragment must be a child of a fragment implementing ParentFragmentCallback;
        // otherwise this cast throws.
        parentFragmentCallback = parentFragment as ParentFragmentCallback
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws when no arguments were set. A missing key yields an empty call
        // id, and every render sink, meeting info and navigation call then uses that id.
        callId = requireArguments().getString("callId", "")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Uses the same dimension that callControlBarSizeChanged treats as its default, so the
        // first size change only touches layout params when the landscape case applies.
        associationButtonsBottomMargin =
            resources.getDimensionPixelSize(R.dimen.in_call_resume_button_margin_bottom)
        binding = CallVideoLayoutBinding.inflate(inflater, container, false)
        // The remote tile's raise-hand control lowers the hand for whatever value the view passes
        // back.
        binding.remoteVideoView.raiseHandClickListener = {
            callingViewModel.lowerHand(it)
        }
        binding.waitingForOthersView.clickListener = {
            parentFragmentCallback.onInCallButtonClicked(it)
        }
        binding.resumeButton.setOnClickListener {
            // The label decides the action: updateResumeButton sets the text to either resume_call
            // or retrieve_call. Any other text falls through to Retrieve.
            if (binding.resumeButton.text == getString(R.string.resume_call)) {
                callingViewModel.callControlAction(ButtonControlType.Resume)
            } else {
                callingViewModel.callControlAction(ButtonControlType.Retrieve)
            }
        }
        binding.transferButton.setOnClickListener {
            startCallTransfer()
        }
        binding.selfVideoView.raiseHandClickListener = {
            callingViewModel.lowerHand(it)
        }
        // The self tile is drawn as an overlay with its name hidden. updateLocalVideoView turns
        // the name back on when the tile carries a non-local item.
        binding.selfVideoView.isOverlayView = true
        binding.selfVideoView.showDisplayName = false

        binding.remoteVideoView.setOnClickListener {
            // isClickTooFast debounces taps. Both the remote tile and the surrounding constraint
            // layout toggle the control bar the same way.
            if (!UIUtils.isClickTooFast()) {
                parentFragmentCallback.updateCallControlBarVisibility(ControlBarEvent.TOGGLE)
            }
        }

        binding.callConstrain.setOnClickListener {
            if (!UIUtils.isClickTooFast()) {
                parentFragmentCallback.updateCallControlBarVisibility(ControlBarEvent.TOGGLE)
            }
        }

        // The secondary tile is an overlay with its collapse/expand icon hidden, and this fragment
        // is registered as its ViewActionsCallback.
        binding.secondaryFloatingView.setIsOverlayView(true)
        binding.secondaryFloatingView.updateShouldHideCollapseExpandIcon(true)
        binding.secondaryFloatingView.setViewClickedCallback(this)

        return binding.root
    }

    /**
     * Places the two guidelines from the fold. In BOOK mode the vertical guideline sits at the
     * PRIMARY_END distance from the end and the horizontal one at 0; TABLETOP swaps them; NORMAL
     * resets both to 0. Any other mode leaves them unchanged. Without a handler, a default mapping
     * result is used, and a missing distance falls back to 0.
     */
    override fun updateMainUIByFoldableState() {
        if (!validLifecycleWhenUpdateMainUIByFoldableState()) {
            return
        }
        val mappingResult = foldableUIStateHandler?.mappingResult ?: FoldingFeatureInfoMappingResult()
        TeamsLogger.debug("FoldableSupport", "mappingResult=$mappingResult")
        when (getSuitableFoldableMode()) {
            FoldableFeature.Mode.BOOK -> {
                binding.callVideoMainSplitVertical.setGuidelineEnd(
                    mappingResult.getDistance2EndOrDefault(FoldableFeature.DistanceType.PRIMARY_END, 0)
                )
                binding.callVideoMainSplitHorizontal.setGuidelineEnd(0)
            }
            FoldableFeature.Mode.TABLETOP -> {
                binding.callVideoMainSplitVertical.setGuidelineEnd(0)
                binding.callVideoMainSplitHorizontal.setGuidelineEnd(
                    mappingResult.getDistance2EndOrDefault(FoldableFeature.DistanceType.PRIMARY_END, 0)
                )
            }
            FoldableFeature.Mode.NORMAL -> {
                binding.callVideoMainSplitVertical.setGuidelineEnd(0)
                binding.callVideoMainSplitHorizontal.setGuidelineEnd(0)
            }
            else -> {}
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each of the three views re-reports media group sizes whenever its layout changes, so the
        // sizes sent for each area stay current.
        addOnLayoutChangeListener(binding.remoteVideoView) {
            updateMediaGroupParam()
        }
        addOnLayoutChangeListener(binding.selfVideoView) {
            updateMediaGroupParam()
        }
        addOnLayoutChangeListener(binding.secondaryFloatingView) {
            updateMediaGroupParam()
        }
    }

    /**
     * Lists areas in the order primary stage, primary inner float, secondary inner float. The
     * secondary entry uses the size of the tile's inner remoteView rather than the container. Only
     * the primary stage passes the third argument as true.
     */
    override fun getMediaGroupUpdateParams(): List<MediaGroupUpdateParam> = ArrayList<MediaGroupUpdateParam>().apply {
        val area = MediaGroupArea.PrimaryStage
        add(MediaGroupUpdateParam(area, binding.remoteVideoView.viewSize, true))
        add(MediaGroupUpdateParam(MediaGroupArea.PrimaryInnerFloat, binding.selfVideoView.viewSize))
        add(MediaGroupUpdateParam(MediaGroupArea.SecondaryInnerFloat,
            binding.secondaryFloatingView.remoteView.viewSize))
    }

    /**
     * The focus view has no grid, so there is no adapter for any layout type.
     */
    override fun getAdapterByLayoutType(layoutType: VideoLayoutType): BaseGridVideoAdapter? = null

    override fun getVideoDragAction(
        layoutType: VideoLayoutType,
        srcPos: Int,
        x: Int,
        y: Int
    ): VideoDragAction {
        // Drags produce a default action whatever the layout type, source position or coordinates.
        return VideoDragAction()
    }

    /**
     * Updates the overlays first, then settles remote tile visibility. The tile is hidden while
     * the display state is WaitingDVOR or WaitingPark; otherwise it is shown unless the
     * waiting-for-others panel is visible. For example, in WaitingPark the tile is GONE even if a
     * stream is present.
     */
    override fun onCallInfoChanged(callInfo: CallInfo) {
        conversationId = callInfo.associatedConversation
        parkInfoType = callInfo.parkInfo.parkInfoType
        // Mirrors the self tile only when the mirror button exists and its state is On; a null
        // button means no mirroring.
        binding.selfVideoView.setMirror(callInfo.mirrorVideoButton?.buttonState == ButtonState.On)
        updateResumeButton(callInfo)
        updateTransferButton(callInfo)
        updateParkInfo(callInfo.parkInfo)
        updateDVOInfo(callInfo.dvorInfo)
        binding.remoteVideoView.visibility = if (!shouldHideVideoView()) {
            if (binding.waitingForOthersView.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        } else {
            View.GONE
        }
    }

    override fun onGroupVideoStreamUpdate(item: VideoItemInfo, groupArea: MediaGroupArea) {
        super.onGroupVideoStreamUpdate(item, groupArea)
        // Only primary stage items change the main stage, and the waiting states take precedence.
        // Otherwise the remote tile is updated only for Calling or Connecting placeholders, or for
        // a streamType other than 0 and -1. Any other item leaves the tile as it was.
        if (groupArea == MediaGroupArea.PrimaryStage) {
            if (isWaitingForOthersState(item)) {
                updateWaitingForOthersState(item)
            } else if (item.noMediaItemType == NoMediaItemType.Calling ||
                item.noMediaItemType == NoMediaItemType.Connecting ||
                (item.streamType != 0
                        && item.streamType != -1)
            ) {
                updateRemoteVideoView(item)
            }
        }
    }

    private fun updateWaitingForOthersState(videoItem: VideoItemInfo) {
        binding.waitingForOthersView.visibility = View.VISIBLE
        binding.remoteVideoView.visibility = View.GONE
        // Is false when call info is null.
        val isPmrAndSelfOwner =
            callingViewModel.callInfo.value?.run { isPmr && isSelfOwner } == true
        val shouldInviteGuest =
            videoItem.noMediaItemType == NoMediaItemType.InviteGuest
        if (shouldInviteGuest) {
            // The meeting info view model is initialised for this call before its share content is
            // read. The panel gets whatever content is available at that moment.
            meetingInfoViewModel.initialize(callId)
            binding.waitingForOthersView.meetingUrl = meetingInfoViewModel.meetingShareContent
        }
        binding.waitingForOthersView.updateViewInfo(isPmrAndSelfOwner, shouldInviteGuest)
    }

    /**
     * Both no-media types show the waiting panel; only InviteGuest also fills in the meeting URL.
     */
    private fun isWaitingForOthersState(videoItem: VideoItemInfo) =
        videoItem.noMediaItemType == NoMediaItemType.WaitingForOthers ||
                videoItem.noMediaItemType == NoMediaItemType.InviteGuest

    override fun onFloatingItemUpdate(item: VideoItemInfo, groupArea: MediaGroupArea) {
        super.onFloatingItemUpdate(item, groupArea)
        // Items for the primary inner float go to the self tile, gated by showPrimaryVideoView.
        // Secondary inner float items go to the secondary tile, and all other areas are ignored
        // here.
        when (groupArea) {
            MediaGroupArea.PrimaryInnerFloat -> {
                updateLocalVideoView(item, showPrimaryVideoView(item))
            }
            MediaGroupArea.SecondaryInnerFloat -> {
                updateSecondaryFloatingView(item)
            }
            else -> {}
        }
    }

    override fun onCallControlBarVisibility(isVisible: Boolean) {
        // Recomputes self tile visibility from its current item and video flag whenever the
        // control bar shows or hides.
        binding.selfVideoView.visibility = if (
            isPrimaryFloatViewVisible(binding.selfVideoView.itemInfo, binding.selfVideoView.hasVideo)
        ) View.VISIBLE else View.GONE
        if (binding.selfVideoView.visibility != View.VISIBLE) {
            // In case of removing liked self video stream
            binding.selfVideoView.removeReaction()
        }
    }

    private fun adjustAvatarSize(hasVideo: Boolean) {
        val context = requireContext()
        val actionBarHeight = UIUtils.getActionBarHeight(context)
        // Pushes the remote tile down by one action bar height when there is no video and the root
        // is shorter than four action bar heights. For example, with a 56 px action bar, a 200 px
        // root is below 224, so the top margin becomes 56; a 300 px root gets 0.
        if (!hasVideo && binding.root.height < 4 * actionBarHeight) {
            binding.remoteVideoView.updateMargin(top = actionBarHeight)
        } else {
            binding.remoteVideoView.updateMargin(top = 0)
        }
    }

    /**
     * A local item is shown only if it has video, showSelfVideo is not false, and the display
     * state is Default. With null call info the state compares unequal to Default, so the item is
     * hidden. A remote item is hidden only when it has neither video nor a valid-UUID contact id.
     */
    private fun showPrimaryVideoView(videoItem: VideoItemInfo): Boolean {
        TeamsLogger.debug(
            "Calling",
            "hasVideo: ${videoItem.hasVideo}" +
                    ", validContact:${videoItem.contactId.isValidUuid}"
        )
        if (videoItem.isLocalVideo()) {
            val callInfo = callingViewModel.callInfo.value
            if (!videoItem.hasVideo || callInfo?.showSelfVideo == false
                || callInfo?.displayState != CallDisplayState.Default
            ) {
                return false
            }
        } else if (!videoItem.hasVideo && !videoItem.contactId.isValidUuid) {
            return false
        }
        return true
    }

    override fun onMeetingReactionInfoChanged(meetingReactionInfo: MeetingReactionInfo) {
        // The remote tile is offered the reaction first, then the self tile. Bubbles appear only
        // when neither showReaction call returns true.
        if (!binding.remoteVideoView.showReaction(meetingReactionInfo) &&
            !binding.selfVideoView.showReaction(meetingReactionInfo)
        ) {
            parentFragmentCallback.showReactionBubbles(meetingReactionInfo)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        TeamsLogger.debug("Calling", "onDestroyView")
        // Both tiles are dismissed after the base teardown, using the binding that is still held.
        binding.remoteVideoView.dismissView()
        binding.selfVideoView.dismissView()
    }

    private fun updateRemoteVideoView(videoItem: VideoItemInfo) {
        // The tile is made visible before updateAvatarLayout runs, because that method returns
        // early unless the remote tile is visible. Final visibility is recomputed at the end.
        binding.waitingForOthersView.visibility = View.GONE
        binding.remoteVideoView.visibility = View.VISIBLE
        binding.remoteVideoView.updateRenderSink(
            callId,
            videoItem.hasVideo,
            videoItem.streamType,
            false,
            videoItem.isMirrored
        )
        updateAvatarLayout(videoItem)
        // In case of changing another attendee to main star view
        if (binding.remoteVideoView.contactId != callingViewModel.reactionInfoData.value?.senderId) {
            binding.remoteVideoView.removeReaction()
        }
        adjustAvatarSize(videoItem.hasVideo)
        binding.remoteVideoView.visibility = if (!shouldHideVideoView()) View.VISIBLE else View.GONE
    }

    override fun onMediaDebugInfoUpdate(mediaDebugInfoList: List<MediaDebugInfo>) {
        // Only the first Remote entry is used; without one the analysis overlay stays unchanged.
        val mediaDebugInfo = mediaDebugInfoList.firstOrNull {
            it.streamType == MediaStreamType.Remote
        }
        if (mediaDebugInfo != null) {
            binding.remoteVideoView.updateAnalysisInfo(mediaDebugInfo)
        }
    }

    private fun updateLocalVideoView(
        videoItem: VideoItemInfo,
        showSelfVideo: Boolean
    ) {
        TeamsLogger.debug("Calling", "showSelfVideo: $showSelfVideo")
        // When shown, the tile gets the item, a visibility check and a render sink. When hidden,
        // the reaction is removed and the render sink is unbound.
        if (showSelfVideo) {
            binding.selfVideoView.showDisplayName = !videoItem.isLocalVideo()
            binding.selfVideoView.updateView(videoItem)
            binding.selfVideoView.visibility =
                if (isPrimaryFloatViewVisible(videoItem)) View.VISIBLE else View.GONE
            binding.selfVideoView.updateRenderSink(
                callId,
                videoItem.hasVideo,
                videoItem.streamType,
                isMirrored = videoItem.isMirrored
            )
        } else {
            binding.selfVideoView.visibility = View.GONE
            // In case of removing liked self video stream
            binding.selfVideoView.removeReaction()
            binding.selfVideoView.unBindRenderSink()
        }
    }

    private fun updateSecondaryFloatingView(videoItem: VideoItemInfo) {
        binding.secondaryFloatingView.visibility = View.VISIBLE
        // For an invalid contact the container stays visible but its remote view is hidden.
        if (hideViewForInValidContact(videoItem)) {
            binding.secondaryFloatingView.hideRemoteView()
        } else {
            binding.secondaryFloatingView.updateRemoteVideoView(callId, videoItem)
        }
        // In case of changing another attendee to floating view
        if (videoItem.contactId != callingViewModel.reactionInfoData.value?.senderId) {
            binding.secondaryFloatingView.removeRemoteReaction()
        }
    }

    private fun startNavigation(navigateId: NavigationTo) {
        // Failures during navigation are handled by navigateOrCatch instead of propagating from
        // the click.
        findNavController().navigateOrCatch(context, navigateId.getDirection(callId))
    }

    private fun startCallTransfer() {
        // Two transfer buttons are offered only with the old transfer logic on a BroadWorks call,
        // with the blind-transfer setting and SIP calling video both enabled.
        val isBlindTransferEnabled =
            getMobileSettingsViewModel().isBroadworksAssociatedCallTypeSelectabaleMobile()
        val isBroadWorksCall = callingViewModel.callInfo.value?.isBroadWorksCall ?: false
        // Transfer data and the number-selected callback are stored on the activity-scoped view
        // model before navigating, so the search screen reached next can read them.
        addPeopleViewModel.transferData = callingViewModel.getTransferData()
        if (addPeopleViewModel.useOldTransferLogic() && isBroadWorksCall) {
            addPeopleViewModel.showTwoButtons =
                isBlindTransferEnabled && callingViewModel.isSipCallingVideoEnabled
        } else {
            addPeopleViewModel.showTwoButtons = false
        }
        addPeopleViewModel.setOnNumberSelectedCallBack(
            StartCallTransferCallback(isBroadWorksCall, this, isBlindTransferEnabled)
        )
        startNavigation(
            NavigationTo.SearchToTransfer
        )
    }

    private fun updateTransferButton(callInfo: CallInfo) {
        val transferButton = callInfo.transferButton
        // A null transfer button counts as hidden.
        val showTransferButton = transferButton != null && !transferButton.isHidden

        if (showTransferButton) {
            binding.transferButton.text = getString(R.string.LS_CallMenuTransfer)
            binding.transferButton.visibility = View.VISIBLE
        } else {
            binding.transferButton.visibility = View.GONE
        }
    }

    private fun updateResumeButton(callInfo: CallInfo) {
        val resumeButton = callInfo.resumeButton
        val retrieveButton = callInfo.retrieveButton
        // Resume takes precedence over retrieve; both share one button, whose label later selects
        // the action.
        if (resumeButton != null && !resumeButton.isHidden) {
            binding.resumeButton.text = getString(R.string.resume_call)
            binding.resumeButton.visibility = View.VISIBLE
        } else if (retrieveButton != null && !retrieveButton.isHidden) {
            binding.resumeButton.text = getString(R.string.retrieve_call)
            binding.resumeButton.visibility = View.VISIBLE
        } else {
            binding.resumeButton.visibility = View.GONE
        }
    }

    private fun updateParkInfo(parkInfo: ParkInfo) {
        TeamsLogger.debug(
            "Calling",
            "should show park info: ${parkInfo.parkInfoType != ParkInfoType.None}" +
                    " ,  title: ${parkInfo.title}" +
                    " , subTitle: ${parkInfo.subTitle}"
        )
        // IsOnPark is shown only when the subtitle is non-empty, using the first switcher.
        // IsRemoteParked always shows the second switcher. Every other type hides the container.
        when (parkInfo.parkInfoType) {
            ParkInfoType.IsOnPark -> {
                if (parkInfo.subTitle.isNotEmpty()) {
                    binding.parkLayout.parkTitle.text = parkInfo.title
                    binding.parkLayout.parkSubTitle.text = parkInfo.subTitle

                    //in video park container,show park info by switcher,
                    //not only show title info, so set firstParkInfoSwitcher show another sencond hide
                    binding.parkLayout.firstParkInfoSwitcher.visibility = View.VISIBLE
                    binding.parkLayout.secondParkInfoSwitcher.visibility = View.GONE
                    binding.parkContainer.visibility = View.VISIBLE
                } else {
                    binding.parkContainer.visibility = View.GONE
                }
            }

            ParkInfoType.IsRemoteParked -> {
                binding.parkLayout.remoteParkedTitle.text = parkInfo.title
                binding.parkLayout.remoteParkedSubTitle.text = parkInfo.subTitle
                //in video park container,show park info by switcher,
                //not only show title info, so set sencond switcher show another first hide
                binding.parkLayout.secondParkInfoSwitcher.visibility = View.VISIBLE
                binding.parkLayout.firstParkInfoSwitcher.visibility = View.GONE
                binding.parkContainer.visibility = View.VISIBLE
            }

            else -> {
                binding.parkContainer.visibility = View.GONE
            }
        }
    }

    private fun updateDVOInfo(dvorInfo: DvorInfo) {
        TeamsLogger.debug(
            "Calling",
            "should show dvo info: ${dvorInfo.showDvorInfo}" +
                    " ,  title: ${dvorInfo.title}" +
                    " , detail: ${dvorInfo.detail}"
        )
        // The container follows showDvorInfo; title and detail are written only when it is shown.
        if (dvorInfo.showDvorInfo) {
            binding.dvoTitle.text = dvorInfo.title
            binding.dvoDetail.text = dvorInfo.detail
            binding.dvoContainer.visibility = View.VISIBLE
        } else {
            binding.dvoContainer.visibility = View.GONE
        }
    }

    private fun shouldHideVideoView(): Boolean {
        // Null call info gives a null state, so the video is not hidden.
        val displayState = callingViewModel.callInfo.value?.displayState
        return displayState == CallDisplayState.WaitingDVOR ||
                displayState == CallDisplayState.WaitingPark
    }

    /**
     * Chooses the avatar in this order: meeting avatar for conferences, large contact avatar for a
     * valid-UUID contact, conversation avatar in the Default or Connecting states, and otherwise
     * an empty Avatar. In the third branch, callInfo is known to be non-null because its state
     * matched.
     */
    private fun updateAvatarLayout(videoItem: VideoItemInfo) {
        if (binding.remoteVideoView.visibility != View.VISIBLE) {
            // Calling is not visible, stop for avatar loading.
            return
        }

        var avatar: LiveData<Avatar>
        val callInfo = callingViewModel.callInfo.value
        when {
            callInfo?.isConference == true -> {
                //Add conditions when the call is flow meeting
                avatar = getAvatarViewModel().getMeetingAvatar(callingViewModel.getCallId())
            }
            videoItem.contactId.isValidUuid -> {
                avatar = getAvatarViewModel().getContactAvatar(
                    videoItem.contactId, ImageSize.Large, callingViewModel.getCallId()
                )
            }
            callInfo?.displayState == CallDisplayState.Default ||
                    callInfo?.displayState == CallDisplayState.Connecting -> {
                //Add conditions when the call is OneOnOne call
                if (avatarConversationId != callInfo.associatedConversation) {
                    avatarConversationId = callInfo.associatedConversation
                    avatar = getAvatarViewModel().getConversationAvatar(callInfo.associatedConversation)
                } else {
                    avatar = getAvatarViewModel().getConversationAvatar(callInfo.associatedConversation)
                }
            }
            else -> {
                avatar = MutableLiveData(Avatar())
            }
        }

        // The LiveData may not have loaded yet, so the logged type can be null.
        TeamsLogger.debug("AvatarDisplayType", "displayType: ${avatar.value?.displayType}")
        // Names are hidden while connecting and in one-to-one calls.
        binding.remoteVideoView.showDisplayName =
            callInfo?.displayState != CallDisplayState.Connecting && !isOne2One
        // The hold indicator is shown only for a local hold: the call is on hold but not held by
        // the remote side.
        val showHoldButton = callInfo?.isOnHold == true && !callInfo.isOnRemoteHold
        binding.remoteVideoView.updateView(
            videoItem, avatar, isLocalHold = showHoldButton
        )
        // Any audio control buttons cap the avatar at the audio-call maximum size; without them
        // the size is left untouched.
        if (callInfo != null && callInfo.audioControlButtons.isNotEmpty()) {
            binding.remoteVideoView.updateMaxAvatarSize(VideoStreamLayout.MAX_AUDIO_CALL_AVATAR_SIZE)
        }
    }

    override fun updateViewLayout(
        isFullScreen: Boolean,
        topMargin: Int,
        bottomMargin: Int,
        leftSpace: Int
    ) {
        //Update reaction view bottom margin to avoid overlapping with call controls
        val margin = if (leftSpace / 2 < binding.root.width * 0.3F) {
            //Place bottom in call controller buttons area
            resources.getDimensionPixelSize(R.dimen.reaction_bubble_max_margin_bottom)
        } else {
            //Place white space area between call controller buttons and video area
            resources.getDimensionPixelSize(R.dimen.reaction_bubble_min_margin_bottom)
        }
        binding.remoteVideoView.updateReactionBottomMargin(margin)
        binding.remoteVideoView.updateRaiseHandTopMargin(topMargin)
        binding.selfVideoView.updateViewMargins(isFullScreen, bottomMargin, leftSpace)
        // The self tile is registered as this fragment's ViewActionsCallback again on every layout
        // update.
        binding.selfVideoView.setViewClickedCallback(this)
    }

    override fun layoutSizeChanged() {
        super.layoutSizeChanged()
        TeamsLogger.debug("Calling", "in Focus view, max video count: 2 -> remote video, local video")
    }

    override fun callControlBarSizeChanged(width: Int, height: Int) {
        // The control bar padding is doubled to cover both sides. enoughWidth requires both width
        // and height to exceed it.
        val callInfoPadding = resources.getDimensionPixelSize(R.dimen.incall_callcontrol_padding) * 2
        val enoughWidth = width > callInfoPadding && height > callInfoPadding

        val isResumeButtonsVisible = binding.resumeButton.visibility == View.VISIBLE ||
                binding.transferButton.visibility == View.VISIBLE

        var newMarginBottom = resources.getDimensionPixelSize(
            R.dimen.in_call_resume_button_margin_bottom
        )

        // Only in landscape, with the resume or transfer button visible and enough room, are the
        // buttons lifted above the call controls: button size plus doubled padding plus button
        // margin. For instance, 48 + 16 + 16 = 80. Every other case uses the default margin.
        if (isResumeButtonsVisible && enoughWidth) {
            val context = requireContext()
            if (UIUtils.isInLandscapeMode(context)) {
                val callButtonSize = resources.getDimensionPixelSize(R.dimen.incall_callcontrol_button_size)
                val callButtonMargin = resources.getDimensionPixelSize(R.dimen.incall_callcontrol_margin_bottom)
                newMarginBottom = callButtonSize + callInfoPadding + callButtonMargin
            }
        }

        // Layout params are written only when the computed margin differs from the last one
        // applied.
        if (associationButtonsBottomMargin != newMarginBottom) {
            associationButtonsBottomMargin = newMarginBottom
            (binding.resumeButton.layoutParams as ConstraintLayout.LayoutParams).bottomMargin = newMarginBottom
            (binding.transferButton.layoutParams as ConstraintLayout.LayoutParams).bottomMargin = newMarginBottom
        }
    }

    override fun onViewBeingDragged(isViewBeingDragged: Boolean) {
        // The control bar stays pinned while a tile is dragged and starts hiding once dragging
        // ends.
        if (isViewBeingDragged) {
            parentFragmentCallback.updateCallControlBarVisibility(ControlBarEvent.SHOW_PIN)
        } else {
            parentFragmentCallback.updateCallControlBarVisibility(ControlBarEvent.START_HIDE)
        }
    }

    override fun onViewClicked(viewType: VideoViewType) {
        // A self view click sends the self tile's item to onItemClick, and a remote view click
        // sends the secondary tile's item. Other view types are ignored.
        if (viewType == VideoViewType.SELF_VIEW) {
            onItemClick(
                binding.selfVideoView,
                binding.selfVideoView.itemInfo,
                Point(-1, -1)
            );
        } else if (viewType == VideoViewType.REMOTE_VIEW) {
            onItemClick(
                binding.secondaryFloatingView,
                binding.secondaryFloatingView.remoteView.itemInfo,
                Point(-1, -1)
            );
        }
    }
}

/*
 * Shows one call in a picture-in-picture window, drawing either a whiteboard, a remote share
 * stream, a remote video stream, an avatar or a paired-device image. Data comes from the call view
 * model for callId through LiveData observers registered with observeForever, and each list update
 * is routed by handleGroupVideoItemUpdate to one show method. Those methods set view visibility
 * and call updateRender, which starts at most one renderer and stops the others. Renderer
 * callbacks resize the window and hide the avatar. When CallManager reports a different valid call
 * id, renders and observers are torn down for the old id before callId changes.
 */
package com.daltadex.teams.ui.calls.incall

import android.app.PictureInPictureParams
import android.os.Bundle
import android.util.Size
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.microsoft.intune.mam.client.view.MAMWindowManagement
import com.daltadex.scf.commonhead.models.Avatar
import com.daltadex.scf.commonhead.models.CallInfo
import com.daltadex.scf.commonhead.models.DisplayType
import com.daltadex.scf.commonhead.models.ImageSize
import com.daltadex.scf.commonhead.models.LabelWithIcon
import com.daltadex.scf.commonhead.models.MediaGroupArea
import com.daltadex.scf.commonhead.models.MediaGroupCollectionType
import com.daltadex.scf.commonhead.models.MediaGroupIndex
import com.daltadex.scf.commonhead.models.MediaStreamType
import com.daltadex.scf.commonhead.models.NoMediaItemType
import com.daltadex.scf.commonhead.models.PairedCallDisplayState
import com.daltadex.scf.commonhead.models.ShareContentType
import com.daltadex.scf.commonhead.models.ShareStreamWarnInfo
import com.daltadex.scf.commonhead.models.WatermarkInfo
import com.daltadex.scf.commonhead.models.WhiteboardPrecheckResult
import com.daltadex.teams.R
import com.daltadex.teams.appshared.ui.observeAsState
import com.daltadex.teams.appshared.ui.widget.AvatarImage
import com.daltadex.teams.appshared.utils.isValidUuid
import com.daltadex.teams.databinding.VideoOverlayViewBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.calls.CallManager
import com.daltadex.teams.ui.calls.needDraw
import com.daltadex.teams.ui.calls.incall.videolayout.MediaGroupUpdateParam
import com.daltadex.teams.ui.calls.incall.videolayout.VideoItemInfo
import com.daltadex.teams.ui.calls.incall.videolayout.VideoViewItem
import com.daltadex.teams.ui.calls.video.RenderSink
import com.daltadex.teams.ui.pairing.DeviceProductInfo
import com.daltadex.teams.ui.whiteboard.WhiteboardStarterViewModel
import com.daltadex.teams.ui.whiteboard.WhiteboardUtils
import com.daltadex.teams.ui.widget.FullNameView
import com.daltadex.teams.ui.widget.WatermarkDrawable
import com.daltadex.teams.ui.widget.WebexTheme
import com.daltadex.teams.util.getAvatarViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * Picture-in-picture view for the call in callManager.getCallId4Pip(). It shows one of these at a time:
 * whiteboard, remote share, remote video, avatar or paired-device image. It also keeps FLAG_SECURE
 * and the share-blocked warning in step with the call view model.
 */
class CallingPipFragment : Fragment(), RenderSink.RenderSinkListener {

    private val callManager: CallManager by inject()
    /**
     * Key for every CallManager lookup, render start and render stop; it is set in onViewCreated,
     * changed only by the callIdsLiveData observer and reset in onDestroyView.
     */
    private var callId = ""
    /**
     * Tracks whether this fragment added FLAG_SECURE, so the flag is added once and cleared only
     * if it was added here.
     */
    private var secureFlagAdded = false

    private lateinit var binding: VideoOverlayViewBinding

    /**
     * Kept so that removeCallViewModelObservers can detach the same instances that observeForever
     * registered, since no lifecycle owner does it for them.
     */
    private var shareContentTypeChangedObserver: Observer<ShareContentType>? = null
    private var mediaStreamObserver: Observer<List<VideoItemInfo>>? = null
    private var mediaStreamUpdateObserver: Observer<List<VideoItemInfo>>? = null
    private var watermarkObserver: Observer<WatermarkInfo>? = null
    /**
     * Together with isWhiteboardContentBlocked, this decides warningView visibility; either one
     * being true shows the warning.
     */
    private var isShareContentBlocked = false
    private var isWhiteboardContentBlocked = false
    private val whiteboardStarterViewModel by activityViewModel<WhiteboardStarterViewModel>()
    /**
     * Read by the avatar composition, so assigning a new LiveData here recomposes it, and null
     * removes all avatar content.
     */
    internal val liveAvatarState: MutableState<LiveData<Avatar>?> = mutableStateOf(null)
    /**
     * When true, the composition always draws AvatarImage instead of FullNameView.
     */
    internal val holdState: MutableState<Boolean> = mutableStateOf(false)
    /**
     * Holds the display name, pronouns and label passed to FullNameView; it is replaced as a whole
     * by updateAvatar.
     */
    internal val displayNameState: MutableState<Triple<String, String, LabelWithIcon>> = mutableStateOf(Triple("", "", LabelWithIcon()))

    override fun onFramesDropped() {
        super.onFramesDropped()
    }

    override fun onFramesResumed() {
        super.onFramesResumed()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = VideoOverlayViewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // callId has to be set before the observers below are registered, because every one of
        // them looks up the view model by it.
        callId = callManager.getCallId4Pip()
        binding.avatarView.visibility = View.GONE

        // The composition is disposed when the view lifecycle is destroyed, not the fragment
        // lifecycle, so a recreated view gets a fresh one.
        binding.avatarView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
        binding.avatarView.setContent {
            WebexTheme {
                // remember wraps the fragment's own MutableState objects, so values assigned from
                // fragment methods drive recomposition here.
                val localLiveAvatarState by remember { liveAvatarState }
                val localHoldState by remember { holdState }
                val localDisplayNameState by remember { displayNameState }

                BoxWithConstraints(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(colorResource(R.color.pip_background_solid)),
                    propagateMinConstraints = false
                ) {
                    // While liveAvatarState is null the box shows only its background.
                    localLiveAvatarState?.let { liveData ->
                        val avatar by liveData.observeAsState(liveData.value ?: Avatar(), neverEqualPolicy())
                        // Example: an avatar of type InitialsWithBackground while not held uses
                        // FullNameView sized to the box's maxWidth and maxHeight; the same avatar
                        // while held uses AvatarImage.
                        if (!localHoldState && (avatar.displayType == DisplayType.InitialsWithBackground || avatar.displayType == DisplayType.DefaultGuestUserAvatar)) {
                            FullNameView(
                                avatar,
                                localDisplayNameState.first,
                                localDisplayNameState.second,
                                localDisplayNameState.third,
                                maxWidth,
                                maxHeight
                            )
                        } else {
                            AvatarImage(
                                liveData,
                                Modifier
                                    .size(dimensionResource(id = R.dimen.avatar_size_63))
                                    .align(Alignment.Center),
                                localHoldState,
                                {}
                            )
                        }
                    }
                }
            }
        }
        // callInfo is read once here, so the device image is chosen from the device selected at
        // view creation and is not redrawn for later changes.
        val callInfo: CallInfo? = callManager.getCallViewModel(callId).callInfo.value
        binding.deviceImage.setContent {
            WebexTheme {
                Image(
                    painter = painterResource(
                        id = DeviceProductInfo.getDeviceImageResource(
                            callInfo?.selectedDevice?.deviceImageType
                        )
                    ),
                    contentDescription = null,
                    modifier = Modifier
                        .size(220.dp, 96.dp)
                        .padding(bottom = 20.dp)
                )
            }
        }

        updateCallViewModelObservers()
        // Teardown runs before callId is reassigned, because stopRender and removeObserver must
        // target the old call's renders and view model.
        callManager.callIdsLiveData.observe(viewLifecycleOwner, {
            val newCallId = callManager.getCallId4Pip()
            // A change to an id that is not a valid UUID is ignored, and the fragment stays on the
            // current call.
            if (callId != newCallId && newCallId.isValidUuid) {
                removeRemoteRender()
                removeRemoteShareRender()
                removeCallViewModelObservers()
                callId = newCallId
                updateCallViewModelObservers()
            }
        })
        // The session status decides both the loading spinner and whether the whiteboard content
        // view is attached.
        whiteboardStarterViewModel.sessionStatusChangeEvent.observe(viewLifecycleOwner) { state ->
            state?.apply {
                updateWhiteboardLoadingSpinner(!WhiteboardUtils.isHideSpinnerStatus(status.status))
                updateWhiteboardContentView(WhiteboardUtils.isShowContentViewStatus(status.status))
            }
        }
        // The whiteboard warning is tied to the current callId's share state at the time each
        // precheck result arrives.
        whiteboardStarterViewModel.openWhiteboardPrecheckResult.observe(viewLifecycleOwner) {
            val callViewModel = callManager.getCallViewModel(callId)
            updateWhiteboardPolicyWarningView(it, callViewModel.isWhiteboardShareStarted)
        }
    }

    private fun updateWhiteboardPolicyWarningView(
        whiteboardPrecheckResult: WhiteboardPrecheckResult,
        isWhiteboardShareStarted: Boolean
    ) {
        // A precheck message only blocks when a whiteboard share has started; the caption is
        // written to the shared warning title.
        isWhiteboardContentBlocked = isWhiteboardShareStarted && whiteboardPrecheckResult.showMessage
        binding.warningView.visibility = if (isShareStreamBlocked()) {
            View.VISIBLE
        } else {
            View.GONE
        }
        // The title is set after visibility, and only when blocked, so a share-blocked title stays
        // if just the share is blocked.
        if (isWhiteboardContentBlocked) {
            binding.warningTitle.setText(whiteboardPrecheckResult.caption)
        }
    }

    /**
     * Called from the share content type observer; only RemoteShareStreamBlocked counts as
     * blocked, and every other type clears the flag.
     */
    internal fun updateWarningViewForShareContentTypeChange(
        shareContentType: ShareContentType,
        shareStreamWarnInfo: ShareStreamWarnInfo
    ) {
        isShareContentBlocked = shareContentType == ShareContentType.RemoteShareStreamBlocked
        if (isShareContentBlocked) {
            binding.warningTitle.setText(shareStreamWarnInfo.primaryInfo)
        }
        // Example: whiteboard blocked and share not blocked still keeps warningView visible, since
        // isShareStreamBlocked ORs both flags.
        binding.warningView.visibility = if (isShareStreamBlocked()) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    private fun isShareStreamBlocked(): Boolean {
        return isWhiteboardContentBlocked || isShareContentBlocked
    }

    companion object {
        const val TAG: String = "CallingPipFragment"
    }

    /**
     * Renders, observers and whiteboard content are released here because observeForever and the
     * render sinks are not bound to the view lifecycle.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        removeRemoteRender()
        removeRemoteShareRender()
        removeCallViewModelObservers()
        updateWhiteboardContentView(false)
        callId = ""
    }

    /**
     * Showing attaches the view model's current whiteboard content view to whiteboardLayout and
     * then asks the view model to minimize it; hiding detaches it and restores the maximize
     * button.
     */
    private fun updateWhiteboardContentView(show: Boolean) {
        if (show) {
            val contentView = whiteboardStarterViewModel.getCurrentContentView()
            binding.whiteboardLayout.visibility = View.VISIBLE
            binding.whiteboardLayout.showMaximizeButton(false)
            binding.whiteboardLayout.addContentView(contentView)
            whiteboardStarterViewModel.minimizeContentView()
        } else {
            binding.whiteboardLayout.visibility = View.GONE
            // Hiding the whiteboard also hides warningView, whatever the block flags hold.
            binding.warningView.visibility = View.GONE
            binding.whiteboardLayout.showMaximizeButton(true)
            binding.whiteboardLayout.removeContentView()
        }
    }

    private fun updateWhiteboardLoadingSpinner(show: Boolean) {
        binding.whiteboardLayout.updateLoadingSpinner(show)
    }

    /**
     * All four observers are built against the view model for the callId current at call time, and
     * removeCallViewModelObservers must be called with that same callId still set.
     */
    private fun updateCallViewModelObservers() {
        val callViewModel = callManager.getCallViewModel(callId)
        shareContentTypeChangedObserver = Observer {
            // The observed value is ignored and the LiveData is read again, falling back to
            // Unknown when it holds null.
            val shareContentType = callViewModel.shareContentTypeLiveData.value
                ?: ShareContentType.Unknown
            val shareStreamWarnInfo = callViewModel.getShareContentBlockedWarnInfo()
            updateWarningViewForShareContentTypeChange(shareContentType, shareStreamWarnInfo)
        }
        callViewModel.shareContentTypeLiveData.observeForever(shareContentTypeChangedObserver!!)
        // Updates from the primary LiveData pass forceUpdate true, so an empty list shows the
        // default avatar; the update LiveData passes false and an empty list changes nothing.
        mediaStreamObserver = Observer {
            handleGroupVideoItemUpdate(it, true)
        }
        callViewModel.mediaLayoutViewModel.multiTaskPrimaryStageVideoItemLiveData.observeForever(mediaStreamObserver!!)
        mediaStreamUpdateObserver = Observer {
            handleGroupVideoItemUpdate(it, false)
        }
        callViewModel.mediaLayoutViewModel.multiTaskPrimaryStageVideoItemUpdateLiveData.observeForever(
            mediaStreamUpdateObserver!!
        )

        // The watermark is drawn as the overlay's foreground, and it is cleared to null when
        // needDraw is false.
        watermarkObserver = Observer<WatermarkInfo> {
            binding.videoOverlayView.foreground = if (it.needDraw) {
                WatermarkDrawable(it)
            } else null
        }
        callViewModel.watermarkInfoLiveData.observeForever(watermarkObserver!!)
    }

    private fun removeCallViewModelObservers() {
        val callViewModel = callManager.getCallViewModel(callId)
        shareContentTypeChangedObserver?.let {
            callViewModel.shareContentTypeLiveData.removeObserver(it)
        }
        mediaStreamObserver?.let {
            callViewModel.mediaLayoutViewModel.multiTaskPrimaryStageVideoItemLiveData.removeObserver(it)
        }
        mediaStreamUpdateObserver?.let {
            callViewModel.mediaLayoutViewModel.multiTaskPrimaryStageVideoItemUpdateLiveData.removeObserver(
                it
            )
        }
        watermarkObserver?.let {
            callViewModel.watermarkInfoLiveData.removeObserver(it)
        }
    }

    /**
     * The fragment registers itself as the sink listener, so onFirstFrame and onFrameSizeChanged
     * also fire for this stream.
     */
    private fun addRemoteRender(remoteVideoStreamType: Int) {
        binding.videoView.renderSinkListener = this
        binding.videoView.startRender(callId, remoteVideoStreamType)
    }

    private fun removeRemoteRender() {
        binding.videoView.stopRender(callId)
    }

    private fun addRemoteShareRender() {
        binding.shareView.renderSinkListener = this
        binding.shareView.startRender(callId, MediaStreamType.RemoteShare)
    }

    private fun removeRemoteShareRender() {
        binding.shareView.stopRender(callId)
    }

    private fun addWhiteboardRender() {
        updateWhiteboardContentView(true)
        // 16:9 aspect ratio for the whiteboard
        updatePipSize(1920, 1080)
    }

    private fun removeWhiteboardRender() {
        updateWhiteboardContentView(false)
    }

    /**
     * Both conditions are needed: a content view must exist to be attached, and the call must have
     * a started whiteboard share.
     */
    private fun shouldShowWhiteboard() =
        whiteboardStarterViewModel.getCurrentContentView() != null &&
            callManager.getCallViewModel(callId).isWhiteboardShareStarted

    /**
     * Priority is whiteboard, then remote share, then remote video; each branch stops the other
     * outputs before starting its own, and with no flag set everything is stopped.
     */
    private fun updateRender(
        showRemoteShare: Boolean,
        showRemoteVideo: Boolean,
        shouldShowWhiteboard: Boolean = false,
        remoteVideoStreamType: Int = MediaStreamType.Remote.ordinal
    ) {
        // Example: showRemoteShare and shouldShowWhiteboard both true pick the whiteboard branch,
        // and the share render is stopped.
        when {
            shouldShowWhiteboard -> {
                removeRemoteRender()
                removeRemoteShareRender()
                addWhiteboardRender()
            }
            showRemoteShare -> {
                removeRemoteRender()
                removeWhiteboardRender()
                addRemoteShareRender()
            }
            showRemoteVideo -> {
                removeWhiteboardRender()
                removeRemoteShareRender()
                addRemoteRender(remoteVideoStreamType)
            }
            else -> {
                removeWhiteboardRender()
                removeRemoteRender()
                removeRemoteShareRender()
            }
        }
    }

    /**
     * Used for local video and no-media items; all renders are stopped so only the avatar
     * composition is shown.
     */
    private fun showAvatarView(videoItem: VideoItemInfo) {
        TeamsLogger.debug(TAG, "show avatar view with contact is valid:${videoItem.contactId.isValidUuid}")
        updateRender(false, false)
        binding.shareView.visibility = View.GONE
        binding.deviceImage.visibility = View.GONE
        binding.videoView.visibility = View.GONE
        binding.avatarView.visibility = View.VISIBLE
        updateAvatar(videoItem)
    }

    /**
     * Returns true when a paired-device state is active and the device image has replaced the
     * other views.
     */
    private fun showDeviceView(): Boolean {
        val callInfo: CallInfo? = callManager.getCallViewModel(callId).callInfo.value
        TeamsLogger.debug(TAG, "pairedState:${callInfo?.pairedCallDisplayState}")
        // A null callInfo also passes this check, because null is not equal to
        // PairedCallDisplayState.None.
        if (callInfo?.pairedCallDisplayState != PairedCallDisplayState.None) {
            binding.shareView.visibility = View.GONE
            binding.videoView.visibility = View.GONE
            binding.avatarView.visibility = View.GONE
            binding.deviceImage.visibility = View.VISIBLE
            updateRender(false, false)
            // Setting null drops the avatar LiveData, so nothing keeps observing it while the
            // device image shows.
            liveAvatarState.value = null
            return true
        } else {
            return false
        }
    }

    /**
     * Returns false, leaving every view as it was, when neither a whiteboard nor a remote share is
     * active.
     */
    private fun showShareItem(shareItem: VideoItemInfo): Boolean {
        val callViewModel = callManager.getCallViewModel(callId)
        val isRemoteShare = callViewModel.isRemoteShare
        val shouldShowWhiteboard = shouldShowWhiteboard()
        TeamsLogger.debug(TAG, "isWhiteboard:$shouldShowWhiteboard, isRemoteShare:$isRemoteShare")

        // shareView stays hidden while the whiteboard is shown, since the whiteboard is drawn in
        // whiteboardLayout instead.
        if (shouldShowWhiteboard || isRemoteShare) {
            binding.shareView.visibility = if (shouldShowWhiteboard) View.GONE else View.VISIBLE
            binding.deviceImage.visibility = View.GONE
            binding.videoView.visibility = View.GONE

            // The share stream is rendered only if the item has video; otherwise updateRender
            // falls through to stopping all renders.
            val showRemoteShare = isRemoteShare && !shouldShowWhiteboard && shareItem.hasVideo
            updateRender(showRemoteShare, false, shouldShowWhiteboard)

            // If shareView reports no render data yet, the avatar covers the gap until
            // onFirstFrame hides it.
            binding.avatarView.visibility = if (!binding.shareView.hasRenderData) View.VISIBLE else View.GONE
            if (binding.avatarView.visibility == View.VISIBLE) {
                updateAvatar(shareItem)
            } else {
                liveAvatarState.value = null
            }
            return true
        }
        return false
    }

    /**
     * The item's own streamType is passed on, so the render uses the stream type reported for the
     * item and not the default Remote ordinal.
     */
    private fun showVideoItem(videoItem: VideoItemInfo): Boolean {
        TeamsLogger.debug(TAG, "contactId:${videoItem.contactId}, hasVideo:${videoItem.hasVideo}")
        binding.shareView.visibility = View.GONE
        binding.avatarView.visibility = View.GONE
        binding.deviceImage.visibility = View.GONE
        binding.videoView.visibility = View.VISIBLE
        updateRender(false, videoItem.hasVideo, remoteVideoStreamType = videoItem.streamType)
        // With hasVideo false the render is stopped, so the avatar is shown whenever videoView
        // reports no render data.
        binding.avatarView.visibility = if (!binding.videoView.hasRenderData) View.VISIBLE else View.GONE
        if (binding.avatarView.visibility == View.VISIBLE) {
            updateAvatar(videoItem)
        } else {
            liveAvatarState.value = null
        }
        return true
    }

    /**
     * Reached only when the primary LiveData delivers an empty list.
     */
    private fun showDefaultAvatar() {
        showAvatarView(
            VideoViewItem().apply { contactId = "" }
        )
    }

    /**
     * Only the first item of the list decides what the window shows.
     */
    private fun handleGroupVideoItemUpdate(items: List<VideoItemInfo>, forceUpdate: Boolean) {
        // The secure flag is refreshed on every update, before the warning check, so it follows
        // the remote share state even while the warning is shown.
        updateSecureFlag()
        // While the warning is visible, content switching is skipped, which keeps the
        // blocked-content notice on screen.
        if (binding.warningView.visibility == View.VISIBLE) {
            return
        }
        if (items.isNotEmpty()) {
            val item = items[0]
            // Order matters: a remote share item is checked before the local video test, and an
            // item matching no branch leaves the current view unchanged.
            when {
                item.streamType == MediaStreamType.RemoteShare.ordinal -> showShareItem(item)
                item.isLocalVideo() -> showAvatarView(item)
                item.streamType == MediaStreamType.Remote.ordinal -> showVideoItem(item)
                item.noMediaItemType == NoMediaItemType.PairDevice -> showDeviceView()
                item.noMediaItemType != NoMediaItemType.None -> showAvatarView(item)
            }
        } else if (forceUpdate) {
            showDefaultAvatar()
        }
    }

    private fun updateAvatar(videoItem: VideoItemInfo?) {
        // A contact avatar at Small size is used only for a valid UUID contact id; null or other
        // ids fall back to the meeting avatar for callId.
        liveAvatarState.value = if (videoItem != null && videoItem.contactId.isValidUuid) {
            getAvatarViewModel().getContactAvatar(videoItem.contactId, ImageSize.Small, callId)
        } else {
            getAvatarViewModel().getMeetingAvatar(callId)
        }
        // The held or parked state is read from CallManager on each update, not observed, so it
        // changes only when this method runs again.
        holdState.value = callManager.isCallHeldOrParked(callId)
        val displayName = videoItem?.displayName ?: ""
        val pronouns = videoItem?.pronouns ?: ""
        val labelWithIcon = videoItem?.labelWithIcon ?: LabelWithIcon()
        displayNameState.value = Triple(displayName, pronouns, labelWithIcon)
    }

    /**
     * When mobile content share capture is enabled, the flag is left exactly as it is; otherwise
     * it follows isRemoteShare.
     */
    private fun updateSecureFlag() {
        val callViewModel = callManager.getCallViewModel(callId)
        if (!callViewModel.isMobileContentShareCaptureEnabled) {
            if (callViewModel.isRemoteShare) {
                addSecureFlag()
            } else {
                removeSecureFlag()
            }
        }
    }

    /**
     * Because of the secureFlagAdded guard, repeated calls add the window flag and log only once.
     */
    private fun addSecureFlag() {
        if (!secureFlagAdded) {
            TeamsLogger.info("ScreenShare", "add secure flag")
            requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
            secureFlagAdded = true
        }
    }

    private fun removeSecureFlag() {
        if (secureFlagAdded) {
            TeamsLogger.info("ScreenShare", "remove secure flag")
            // The flag is cleared through MAMWindowManagement.clearFlags instead of the window's
            // own clearFlags.
            MAMWindowManagement.clearFlags(requireActivity().window, WindowManager.LayoutParams.FLAG_SECURE)
            secureFlagAdded = false
        }
    }

    /**
     * Sets the picture-in-picture aspect ratio from getCoercedRational of the given size, then
     * reports videoView's current size as the Multitask PrimaryStage group to the media layout
     * view model.
     */
    private fun updatePipSize(videoWidth: Int, videoHeight: Int) {
        activity?.setPictureInPictureParams(
            PictureInPictureParams.Builder()
                .setAspectRatio(getCoercedRational(videoWidth, videoHeight))
                .build()
        )

        // The reported group size is videoView's laid-out pixel size, not the videoWidth and
        // videoHeight arguments.
        val groupSize = Size(binding.videoView.width, binding.videoView.height)
        val mediaGroupIndex = MediaGroupIndex().apply {
            type = MediaGroupCollectionType.Multitask
            area = MediaGroupArea.PrimaryStage
        }
        val groupParam = MediaGroupUpdateParam(mediaGroupIndex, groupSize)
        callManager.getCallViewModel(callId).mediaLayoutViewModel.updateGroup(arrayListOf(groupParam))
    }

    /**
     * Called for the video and share sinks alike; the first decoded frame replaces the avatar
     * placeholder.
     */
    override fun onFirstFrame() {
        binding.avatarView.visibility = View.GONE
    }

    override fun onFrameSizeChanged(width: Int, height: Int) {
        // A zero or negative dimension is skipped, so a report of 0 x 720 leaves the window's
        // aspect ratio unchanged.
        if (width > 0 && height > 0) {
            updatePipSize(width, height)
        }
    }
}

/*
 * Base fragment for in-call video layouts. It subscribes to the calling and media-layout view
 * models and turns each change into an overridable hook, so subclasses only draw. It also handles
 * taps and long presses on video tiles, drag-and-drop of tiles between layouts, a delayed request
 * for the streams of the tiles that are on screen, foldable-posture updates and whiteboard state.
 * callId must be set before callingViewModel or videoLayoutViewModel is first read, because both
 * are lazy and keep the first value. The drag fields are shared between onDrag, dragVideo and the
 * subclasses' drag hooks.
 */
package com.daltadex.teams.ui.calls.incall.videolayout

import android.content.ClipData
import android.content.ClipDescription
import android.content.Context
import android.content.Intent
import android.graphics.Point
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.DragEvent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.microsoft.intune.mam.client.view.MAMViewManagement
import com.daltadex.scf.commonhead.models.CallInfo
import com.daltadex.scf.commonhead.models.DragToStageCapbility
import com.daltadex.scf.commonhead.models.MediaDebugInfo
import com.daltadex.scf.commonhead.models.MediaGroupArea
import com.daltadex.scf.commonhead.models.MediaStreamType
import com.daltadex.scf.commonhead.models.MeetingReactionInfo
import com.daltadex.scf.commonhead.models.NamesInVideosState
import com.daltadex.scf.commonhead.models.ParticipantDevice
import com.daltadex.scf.commonhead.models.StageInfo
import com.daltadex.scf.commonhead.models.VideoStreamType
import com.daltadex.scf.commonhead.models.WhiteboardPrecheckResult
import com.daltadex.teams.appshared.telecom.WebexTelecomHelper
import com.daltadex.teams.appshared.utils.isInvalidUuid
import com.daltadex.teams.appshared.utils.isValidUuid
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.calls.CallManager
import com.daltadex.teams.ui.calls.CallingViewModel
import com.daltadex.teams.ui.calls.VideoBackgroundViewModel
import com.daltadex.teams.ui.calls.incall.ControlBarEvent
import com.daltadex.teams.ui.calls.incall.InCallButtonType
import com.daltadex.teams.ui.calls.incall.MediaLayoutViewModel
import com.daltadex.teams.ui.calls.incall.ParentFragmentCallback
import com.daltadex.teams.ui.calls.incall.ViewLayoutUpdateListener
import com.daltadex.teams.ui.calls.incall.fold.FoldableSupportViewModel
import com.daltadex.teams.ui.calls.incall.fold.FoldableUIStateHandler
import com.daltadex.teams.ui.calls.incall.fold.FoldableUIStateHandler.UIMessage
import com.daltadex.teams.ui.calls.incall.videolayout.assistant.IVideoLayoutAssistantHandler
import com.daltadex.teams.ui.foldable.FoldableFeature
import com.daltadex.teams.ui.foldable.FoldableSupportUtils
import com.daltadex.teams.ui.foldable.getSuitableMode
import com.daltadex.teams.ui.settings.SettingsViewModel
import com.daltadex.teams.ui.whiteboard.WhiteboardStarterViewModel
import com.daltadex.teams.ui.whiteboard.WhiteboardUtils
import com.daltadex.teams.util.AccessibilityUtil
import com.daltadex.teams.util.UIUtils
import com.daltadex.teams.util.observeOnce
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * abstract video layout fragment
 */
abstract class BaseVideoLayoutFragment : Fragment(),
    ViewLayoutUpdateListener, BaseGridVideoAdapter.OnItemClickListener, View.OnDragListener, PipMenuActionCallback,
    MediaGroupUpdater, BaseGridVideoAdapter.FoldableUIStateProvider {

    companion object {
        const val SAVE_ITEM_INDEX = "SAVE_ITEM_INDEX"

        /**
         * Marker for "no adapter position". It is compared with LinearLayoutManager results, which
         * are -1 when no item matches.
         */
        const val NO_POSITION = -1
    }

    /**
     * Assigned in onAttach. Reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var parentFragmentCallback: ParentFragmentCallback

    /**
     * Read only once, when callingViewModel is first evaluated. Changing it afterwards has no
     * effect on the view models this fragment uses.
     */
    var callId: String = ""
    var conversationId: String = ""
    val callManager: CallManager by inject()
    /**
     * Resolved from callManager on first access and cached for the life of this fragment instance.
     */
    val callingViewModel: CallingViewModel by lazy { callManager.getCallViewModel(callId) }
    val videoLayoutViewModel: MediaLayoutViewModel by lazy { callingViewModel.mediaLayoutViewModel }
    val videoBackgroundViewModel: VideoBackgroundViewModel by activityViewModel()
    val whiteboardStarterViewModel: WhiteboardStarterViewModel by activityViewModel()
    val foldableSupportViewModel: FoldableSupportViewModel by activityViewModels()
    /**
     * Non-null only when FoldableSupportUtils says the device needs foldable handling. It is
     * created in onViewCreated, so before that every foldable call here falls back or does
     * nothing.
     */
    var foldableUIStateHandler: FoldableUIStateHandler? = null
    /**
     * When this is 0 or more, dragVideo uses it as the source position instead of looking up the
     * participant's index in the adapter.
     */
    var draggingSourcePosition = NO_POSITION
    /**
     * Set from the drag's local state on ACTION_DRAG_STARTED. onDrag otherwise works with its own
     * local copy.
     */
    var draggingParticipantDevice: ParticipantDevice? = null
    var maxVideoItemInOnePage = 0
    /**
     * The view that received the most recent drag event.
     */
    var draggingView: View? = null
    /**
     * Treats a LiveData with no value yet as a hidden bar.
     */
    protected fun isCallControlBarVisible() = callingViewModel.isCallControlBarVisible.value ?: false

    /**
     * Built on first use. onStop and onDestroyView call close(), so the menu is created then even
     * if it was never shown.
     */
    private val videoPipMenu by lazy {
        VideoPipMenu(
            this,
            callingViewModel,
            videoBackgroundViewModel
        )
    }
    protected val settingsViewModel: SettingsViewModel by inject()
    protected val webexTelecomHelper: WebexTelecomHelper by inject()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws if the parent fragment does not implement ParentFragmentCallback, or if there is
        // no parent fragment.
        parentFragmentCallback = parentFragment as ParentFragmentCallback
    }

    fun validLifecycleWhenUpdateMainUIByFoldableState(): Boolean {
        // True in STARTED and RESUMED only.
        return lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
    }

    /**
     * The early return ends only this base body. An override that calls super must check
     * validLifecycleWhenUpdateMainUIByFoldableState itself if it needs to skip work while stopped.
     */
    open fun updateMainUIByFoldableState() {
        if (!validLifecycleWhenUpdateMainUIByFoldableState()) {
            TeamsLogger.info("FoldableSupport", "not valid lifecycle state when update UI by Foldable state")
            return
        }
        TeamsLogger.debug("FoldableSupport", "suitableFoldableMode=${getSuitableFoldableMode()}")
    }

    override fun layoutSizeChanged() {
        TeamsLogger.debug("FoldableSupport", "layoutSizeChanged")
        onLayoutSizeChangedFoldable()
    }

    private fun onLayoutSizeChangedFoldable() {
        // Does nothing when no folding feature info has arrived yet or no handler exists.
        foldableSupportViewModel.featureInfo.value?.let {
            foldableUIStateHandler?.onUIMessage(it, UIMessage.CallLayoutChanged)
        } ?: return
    }

    fun getVideoWindowContext(): IVideoLayoutAssistantHandler.VideoWindowContext {
        return IVideoLayoutAssistantHandler.VideoWindowContext(
            requireContext(),
            getSuitableFoldableMode()
        )
    }

    fun getSuitableFoldableMode(): FoldableFeature.Mode {
        // Falls back to NORMAL whenever the handler or its mapping result is null. This is always
        // the case on devices that skip foldable handling.
        return foldableUIStateHandler?.mappingResult?.getSuitableMode(100) ?: FoldableFeature.Mode.NORMAL
    }

    override fun getFoldableFeatureMode(): FoldableFeature.Mode = getSuitableFoldableMode()

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the margins are set again each time the fragment becomes
        // visible.
        parentFragmentCallback.initVideoMargins()
    }

    override fun onStop() {
        super.onStop()
        // Drops queued foldable UI work so none of it runs while the fragment is stopped.
        foldableUIStateHandler?.clearTasks()
        videoPipMenu.close()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removes any pending delayed stream fetch together with the RecyclerView it holds.
        videoStreamFetchHandler.removeCallbacksAndMessages(null)
        videoPipMenu.close()
        // Lets the subclass detach the whiteboard content view before the view hierarchy is
        // released.
        updateWhiteboardContentView(false)
    }

    @Suppress("LongMethod")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Every observer uses viewLifecycleOwner. The observers are removed when the view is
        // destroyed and added again when the view is recreated, so none stack up.
        callingViewModel.callInfo.observe(viewLifecycleOwner, Observer { callInfo ->
            onCallInfoChanged(callInfo)
        })

        // The full-list observers ignore the emitted value and re-read the whole list for their
        // area. They pass isFullListUpdate = true.
        videoLayoutViewModel.primaryStageVideoItemLiveData.observe(
            viewLifecycleOwner,
            {
                // Only the primary stage also gets the per-first-item callback; the other stage
                // areas receive only the list.
                updateAllMediaItems(
                    MediaGroupArea.PrimaryStage,
                    ::onGroupVideoStreamUpdate,
                    { items, groupArea -> onGroupVideoStreamListUpdate(items, groupArea, true) }
                )
            }
        )

        videoLayoutViewModel.secondaryStageVideoItemLiveData.observe(
            viewLifecycleOwner,
            {
                updateAllMediaItems(
                    MediaGroupArea.SecondaryStage,
                    itemsUpdateCallback = { items, groupArea -> onGroupVideoStreamListUpdate(items, groupArea, true) }
                )
            }
        )

        videoLayoutViewModel.filmstripVideoItemLiveData.observe(
            viewLifecycleOwner,
            {
                updateAllMediaItems(
                    MediaGroupArea.Filmstrip,
                    itemsUpdateCallback = { items, groupArea -> onGroupVideoStreamListUpdate(items, groupArea, true) }
                )
            }
        )

        // Float areas get only the first item. An empty area produces a blank VideoViewItem, so
        // the float can be cleared.
        videoLayoutViewModel.primaryFloatVideoItemLiveData.observe(
            viewLifecycleOwner,
            {
                updateAllMediaItems(
                    MediaGroupArea.PrimaryInnerFloat,
                    firstItemUpdateCallback = ::onFloatingItemUpdate
                )
            }
        )

        videoLayoutViewModel.secondaryFloatItemLiveData.observe(
            viewLifecycleOwner,
            {
                updateAllMediaItems(
                    MediaGroupArea.SecondaryInnerFloat,
                    firstItemUpdateCallback = ::onFloatingItemUpdate
                )
            }
        )

        // The update observers receive a Boolean flag. They re-read the area's list only when the
        // flag is true and pass isFullListUpdate = false.
        videoLayoutViewModel.primaryStageVideoItemUpdateLiveData.observe(
            viewLifecycleOwner,
            {
                updateMediaItemsIf(
                    it,
                    MediaGroupArea.PrimaryStage,
                    ::onGroupVideoStreamUpdate,
                    { items, groupArea -> onGroupVideoStreamListUpdate(items, groupArea, false) }
                )
            }
        )

        videoLayoutViewModel.secondaryStageVideoItemUpdateLiveData.observe(
            viewLifecycleOwner,
            {
                updateMediaItemsIf(
                    it,
                    MediaGroupArea.SecondaryStage,
                    itemsUpdateCallback = { items, groupArea -> onGroupVideoStreamListUpdate(items, groupArea, false) }
                )
            }
        )

        videoLayoutViewModel.filmstripVideoItemUpdateLiveData.observe(
            viewLifecycleOwner,
            {
                updateMediaItemsIf(
                    it,
                    MediaGroupArea.Filmstrip,
                    itemsUpdateCallback = { items, groupArea -> onGroupVideoStreamListUpdate(items, groupArea, false) }
                )
            }
        )

        videoLayoutViewModel.primaryFloatVideoItemUpdateLiveData.observe(
            viewLifecycleOwner,
            {
                updateMediaItemsIf(
                    it,
                    MediaGroupArea.PrimaryInnerFloat,
                    firstItemUpdateCallback = ::onFloatingItemUpdate
                )
            }
        )

        videoLayoutViewModel.secondaryFloatItemUpdateLiveData.observe(
            viewLifecycleOwner,
            {
                updateMediaItemsIf(
                    it,
                    MediaGroupArea.SecondaryInnerFloat,
                    firstItemUpdateCallback = ::onFloatingItemUpdate
                )
            }
        )

        videoLayoutViewModel.stageInfoLiveData.observe(
            viewLifecycleOwner,
            {
                onStageInfoUpdate(it)
            }
        )

        videoLayoutViewModel.callAnnotateCapUpdateLiveData.observe(
            viewLifecycleOwner,
            {
                // Only a true value triggers the hook; false is ignored.
                if (it) onCallAnnotateCapUpdate()
            }
        )

        callingViewModel.mediaDebugInfoLiveData.observe(
            viewLifecycleOwner,
            {
                onMediaDebugInfoUpdate(it)
            }
        )

        callingViewModel.getImmersiveShareVideoPosition().observe(
            viewLifecycleOwner,
            {
                onImmersiveShareVideoPosition(it)
            }
        )

        callingViewModel.isCallControlBarVisible.observe(
            viewLifecycleOwner,
            {
                onCallControlBarVisibility(it)
            }
        )

        callingViewModel.reactionInfoData.observe(
            viewLifecycleOwner,
            {
                onMeetingReactionInfoChanged(it)
            }
        )

        if (FoldableSupportUtils.shouldHandleFoldableFeature(requireContext())) {
            // The view is read through the lambda on each use, so the handler always sees the
            // current view rather than one captured at this moment.
            foldableUIStateHandler =
                FoldableUIStateHandler({ view }, "BaseVideoLayoutFragment", 50L) { updateMainUIByFoldableState() }
            foldableSupportViewModel.featureInfo.observe(viewLifecycleOwner) {
                // A null feature info is ignored rather than forwarded.
                it ?: return@observe
                foldableUIStateHandler?.onUIMessage(it, UIMessage.FoldingFeatureChanged)
            }
        }

        videoLayoutViewModel.groupScrollToTopEvent.observe(
            viewLifecycleOwner,
            {
                scrollVideoViewToTop()
            }
        )

        videoLayoutViewModel.pipMenuLiveData.observe(
            viewLifecycleOwner,
            { contactId ->
                videoPipMenu.updatePopupWindow(contactId.toString())
            }
        )

        videoLayoutViewModel.showNameLabelLiveData.observe(
            viewLifecycleOwner,
            {
                // Only ShowAll triggers the hook. Other states do not hide labels from here.
                if (it == NamesInVideosState.ShowAll) {
                    showNameLabel()
                }
            }
        )

        whiteboardStarterViewModel.sessionStatusChangeEvent.observe(viewLifecycleOwner, { sessionStatus ->
            sessionStatus?.let {
                // The spinner stays visible for every status that WhiteboardUtils does not list as
                // hiding it.
                updateWhiteboardLoadingSpinner(!WhiteboardUtils.isHideSpinnerStatus(it.status.status))
                updateWhiteboardContentView(WhiteboardUtils.isShowContentViewStatus(it.status.status))
            }
        })

        whiteboardStarterViewModel.openWhiteboardPrecheckResult.observe(viewLifecycleOwner, { precheckResult ->
            updateWhiteboardPolicyWarningView(precheckResult, callingViewModel.isWhiteboardShareStarted)
        })
    }

    open fun showNameLabel() {}

    open fun scrollVideoViewToTop() {}

    /**
     * check if need to update video stream
     */
    internal fun checkImmersiveShareVideoItemUpdate(curItemList: List<VideoItemInfo>) {
        // Only the first item whose streamType equals the RemoteShare ordinal is used. If its
        // streamType differs from its renderId, the item from obtain() takes renderId as its
        // stream type. If the two are equal, the item is marked as having no video instead. Either
        // way the subclass is handed the new item.
        curItemList.find { it.streamType == MediaStreamType.RemoteShare.ordinal }?.run {
            val shareMediaItemInfo = obtain()
            if (streamType != renderId) {
                shareMediaItemInfo.streamType = renderId
            } else {
                shareMediaItemInfo.hasVideo = false
            }
            onImmersiveVideoItemChanged(shareMediaItemInfo)
        }
    }

    private fun updateAllMediaItems(
        groupArea: MediaGroupArea,
        firstItemUpdateCallback: ((VideoItemInfo, MediaGroupArea) -> Unit)? = null,
        itemsUpdateCallback: ((List<VideoItemInfo>, MediaGroupArea) -> Unit)? = null
    ) {
        // Reads the list fresh from the view model, so the LiveData value is not used.
        val curItemList = videoLayoutViewModel.getMediaItemList(groupArea)

        // An empty area still fires the first-item callback, with a blank VideoViewItem. That
        // callback runs before the list callback.
        val firstItemInfo = curItemList.firstOrNull() ?: VideoViewItem()
        firstItemUpdateCallback?.invoke(firstItemInfo, groupArea)
        itemsUpdateCallback?.invoke(curItemList, groupArea)
    }

    private fun updateMediaItemsIf(
        isUpdated: Boolean,
        groupArea: MediaGroupArea,
        firstItemUpdateCallback: ((VideoItemInfo, MediaGroupArea) -> Unit)? = null,
        itemsUpdateCallback: ((List<VideoItemInfo>, MediaGroupArea) -> Unit)? = null
    ) {
        // Unlike updateAllMediaItems, an empty list fires no callbacks here.
        if (isUpdated) {
            val curItemList = videoLayoutViewModel.getMediaItemList(groupArea)
            if (curItemList.isNotEmpty()) {
                firstItemUpdateCallback?.invoke(curItemList[0], groupArea)
                itemsUpdateCallback?.invoke(curItemList, groupArea)
            }
            // Reached on every true flag, even when the list was empty, so the area's update state
            // is always cleared after it is handled.
            videoLayoutViewModel.clearUpdateMediaItemsByType(groupArea)
        }
    }

    override fun callControlBarSizeChanged(width: Int, height: Int) = Unit

    override fun updateViewLayout(isFullScreen: Boolean, topMargin: Int, bottomMargin: Int, leftSpace: Int) {
    }

    override fun onItemClick(view: View, videoItemInfo: VideoItemInfo, touchPoint: Point) {
        // while the control bar is hidden, a normal tap only shows the bar
        if (!UIUtils.isClickTooFast() && !isCallControlBarVisible()) {
            parentFragmentCallback.updateCallControlBarVisibility(ControlBarEvent.SHOW)
            return
        }
        // Reached when the bar is visible, or when the bar is hidden but the tap came too fast.
        // Either way the bar is shown and the PiP menu may open.
        parentFragmentCallback.updateCallControlBarVisibility(ControlBarEvent.SHOW)
        if (canShowPipMenu(videoItemInfo)) {
            videoPipMenu.showPopupMenu(view, videoItemInfo, touchPoint) {
                // A true result from the menu pins the bar; false starts hiding it.
                val event = if (it) ControlBarEvent.SHOW_PIN else ControlBarEvent.START_HIDE
                parentFragmentCallback.updateCallControlBarVisibility(event)
            }
        }
    }

    open fun canShowPipMenu(item: VideoItemInfo): Boolean = true

    override fun onItemLongClick(view: View, videoStreamType: VideoStreamType, videoItemInfo: VideoItemInfo) {
        // Tiles that fail canDrag ignore the long press entirely.
        if (canDrag(videoItemInfo.participantDevice)) {
            when (videoStreamType) {
                VideoStreamType.FilmStrip,
                VideoStreamType.Stage -> {
                    // run the drag operation with the video view as the local state
                    val intent = Intent()
                    // The stream type travels in the clip's intent. onDrag reads the stream type
                    // from the local-state view, not from this intent.
                    intent.putExtra("videoStreamType", videoStreamType)
                    val clipData = ClipData(
                        ClipDescription("videoStreamType", arrayOf(ClipDescription.MIMETYPE_TEXT_INTENT)),
                        ClipData.Item(intent)
                    )
                    (view as DraggableVideoStreamLayout).run {
                        MAMViewManagement.startDragAndDrop(
                            view,
                            clipData,
                            VideoViewDragShadowBuilder(this),
                            view,
                            View.DRAG_FLAG_OPAQUE
                        )
                    }
                }
                else -> {
                    // can't drag anything else
                }
            }
        }
    }

    override fun onInCallButtonClicked(buttonType: InCallButtonType) {
        parentFragmentCallback.onInCallButtonClicked(buttonType)
    }

    override fun onItemChanged(videoItemInfo: VideoItemInfo) {
        // Keeps an open PiP menu in step with the item's new state.
        videoPipMenu.updatePopupWindow(videoItemInfo)
    }

    private fun canDrag(participantDevice: ParticipantDevice): Boolean {
        // Dragging needs any capability other than None and accessibility turned off. A drop needs
        // exactly DragDrop, so a tile can be dragged but still fail to drop (see onDrag).
        return videoLayoutViewModel.getDragToStageCapabilityInfo(participantDevice).capability !=
            DragToStageCapbility.None && !AccessibilityUtil.isAccessibilityEnabled(requireContext())
    }

    fun canDrop(participantDevice: ParticipantDevice) =
        videoLayoutViewModel.getDragToStageCapabilityInfo(participantDevice).capability == DragToStageCapbility.DragDrop

    fun addOnLayoutChangeListener(view: View, callback: (View) -> Unit) {
        // Example: a layout moving from (10,0,110,200) to (0,0,100,200) keeps 100x200, so no
        // callback fires. A move to (0,0,100,250) changes the height and fires it.
        view.addOnLayoutChangeListener { v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
            // only notify when the layout size really changed
            val width = right - left
            val height = bottom - top
            val oldWidth = oldRight - oldLeft
            val oldHeight = oldBottom - oldTop

            if (width != oldWidth || height != oldHeight) {
                TeamsLogger.debug(
                    "VideoLayout",
                    "layout size changed to width:$width, height:$height"
                )
                callback.invoke(v)
            }
        }
    }

    fun isContactVisible(recyclerView: RecyclerView, contactId: String): Boolean {
        // Throws if the layout manager is not a LinearLayoutManager. GridLayoutManager passes
        // because it extends it.
        val staggeredGridLayoutManager = recyclerView.layoutManager as LinearLayoutManager
        var firstCompletelyVisibleItemPosition = staggeredGridLayoutManager.findFirstCompletelyVisibleItemPosition()
        val lastCompletelyVisibleItemPosition = staggeredGridLayoutManager.findLastCompletelyVisibleItemPosition()
        if (firstCompletelyVisibleItemPosition == NO_POSITION ||
            lastCompletelyVisibleItemPosition == NO_POSITION ||
            lastCompletelyVisibleItemPosition < firstCompletelyVisibleItemPosition ||
            firstCompletelyVisibleItemPosition > lastCompletelyVisibleItemPosition
        ) {
            return false
        }

        // Walks the completely visible range inclusively. Example: first 2, last 4 checks 2, 3, 4;
        // then 4 < 4 ends the loop. A null contact id becomes the string "null" before it is
        // compared.
        do {
            val otherAdapter = recyclerView.adapter as? BaseGridVideoAdapter
            val otherContactId =
                otherAdapter?.getParticipantDeviceByPosition(firstCompletelyVisibleItemPosition)?.contactId
            if (otherContactId.toString() == contactId) {
                return true
            }
        } while (firstCompletelyVisibleItemPosition++ < lastCompletelyVisibleItemPosition)
        return false
    }

    /**
     * Runs on the main thread. The message is ignored if the fragment is not added or the message
     * object is not a RecyclerView.
     */
    private val videoStreamFetchHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            val videoView = msg.obj
            if (!isAdded || videoView !is RecyclerView) {
                return
            }
            val videoStreamsFetchInfo = getVideoStreamFetchInfo(videoView)
            callingViewModel.fetchVideoStreams(videoStreamsFetchInfo)
        }
    }

    fun fetchVideoStreams(recyclerView: RecyclerView) {
        // Each call drops every pending message, then posts a new one delayed by 500 ms. A burst
        // of calls, such as during a scroll, gives one fetch 500 ms after the last call. A call
        // for one list also cancels a pending fetch for another list.
        videoStreamFetchHandler.removeCallbacksAndMessages(null)
        val message = Message()
        message.obj = recyclerView
        videoStreamFetchHandler.sendMessageDelayed(message, 500)
    }

    /**
     * An item counts as needing a stream when more than half of it is on screen, measured against
     * the size of the list's first attached child.
     */
    private fun isVideoItemNeedStream(videoView: RecyclerView, itemPos: Int): Boolean {
        if (itemPos == NO_POSITION) {
            return false
        }

        var actualHeight = 0
        var windowHeight = 0
        var actualWidth: Int
        var windowWidth: Int
        // No holder, for example an item that is not laid out, means no stream.
        videoView.findViewHolderForAdapterPosition(itemPos)?.let {
            val rect = Rect()
            it.itemView.getGlobalVisibleRect(rect)

            actualHeight = rect.bottom - rect.top
            windowHeight = videoView.getChildAt(0).height

            // A list that can scroll horizontally is judged by width and returns here. Otherwise
            // height is used.
            if (videoView.canScrollHorizontally(-1) || videoView.canScrollHorizontally(1)) {
                actualWidth = rect.right - rect.left
                windowWidth = videoView.getChildAt(0).width
                return actualWidth > windowWidth * 0.5f
            }
        } ?: return false

        // Example: with a first child 400 px tall, a visible height of 250 passes (250 > 200) and
        // 150 fails.
        return actualHeight > windowHeight * 0.5f
    }

    private fun getVideoStreamFetchInfo(videoView: RecyclerView): VideoStreamsFetchInfo {
        val videoStreamsFetchInfo = VideoStreamsFetchInfo()
        val adapter = videoView.adapter as? BaseGridVideoAdapter
        // The adapter's fake view position is reported as is, or RecyclerView.NO_POSITION when the
        // adapter is not a BaseGridVideoAdapter.
        val fakeViewPosition = adapter?.getFakeViewPosition() ?: RecyclerView.NO_POSITION
        val staggeredGridLayoutManager = videoView.layoutManager as LinearLayoutManager
        videoStreamsFetchInfo.fakeItemPosition = fakeViewPosition
        videoStreamsFetchInfo.completelyVisibleFrom = staggeredGridLayoutManager.findFirstCompletelyVisibleItemPosition()
        videoStreamsFetchInfo.completelyVisibleTo = staggeredGridLayoutManager.findLastCompletelyVisibleItemPosition()
        val mediaGroupArea = adapter?.mediaGroupArea ?: MediaGroupArea.None
        videoStreamsFetchInfo.mediaGroupArea = mediaGroupArea

        // The partly visible edge items are reported only if more than half is showing. Otherwise
        // the fields keep VideoStreamsFetchInfo's defaults.
        val partialVisibleFromIndex = staggeredGridLayoutManager.findFirstVisibleItemPosition()
        if (isVideoItemNeedStream(videoView, partialVisibleFromIndex)) {
            videoStreamsFetchInfo.partialVisibleFrom = partialVisibleFromIndex
        }

        val partialVisibleToIndex = staggeredGridLayoutManager.findLastVisibleItemPosition()
        if (isVideoItemNeedStream(videoView, partialVisibleToIndex)) {
            videoStreamsFetchInfo.partialVisibleTo = partialVisibleToIndex
        }
        return videoStreamsFetchInfo
    }

    fun getTargetMovedPosition(recyclerView: RecyclerView, spanCount: Int, x: Int, y: Int): Int {
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
        if (firstVisibleItemPosition == NO_POSITION) {
            return NO_POSITION
        }
        val holder = recyclerView.findViewHolderForAdapterPosition(firstVisibleItemPosition) ?: return NO_POSITION
        val location = IntArray(2)
        // Example: the first visible item's top-left at (0, 300) and a drop at (150, 500) give the
        // adapter offsets (150, 200).
        holder.itemView.getLocationOnScreen(location)
        // Returns NO_POSITION when nothing is visible, the first item has no holder, or the
        // adapter is not a BaseGridVideoAdapter.
        val adapter = recyclerView.adapter as? BaseGridVideoAdapter ?: return NO_POSITION
        // positions are relative to the first visible item
        return adapter.getTargetMovedPosition(spanCount, x - location[0], y - location[1], firstVisibleItemPosition)
    }

    open fun onGroupVideoStreamListUpdate(items: List<VideoItemInfo>, groupArea: MediaGroupArea, isFullListUpdate: Boolean) {
        TeamsLogger.debug(
            "VideoLayout",
            "item size:${items.size}, group area:$groupArea, is full list update:$isFullListUpdate"
        )
    }

    open fun onGroupVideoStreamUpdate(item: VideoItemInfo, groupArea: MediaGroupArea) {
        TeamsLogger.debug(
            "VideoLayout", "item info: ${MediaStreamType.values().getOrNull(item.streamType)}, " +
                "group area:$groupArea, hasVideo:${item.hasVideo}"
        )
    }

    open fun onFloatingItemUpdate(item: VideoItemInfo, groupArea: MediaGroupArea) {
        TeamsLogger.debug(
            "VideoLayout", "update info: ${MediaStreamType.values().getOrNull(item.streamType)}, " +
                "group area:$groupArea, hasVideo:${item.hasVideo}"
        )
    }

    open fun onStageInfoUpdate(stageInfo: StageInfo) {
        TeamsLogger.debug("VideoLayout", "stage:${stageInfo.state}, proportion:${stageInfo.proportion}")
    }

    abstract fun getAdapterByLayoutType(layoutType: VideoLayoutType): BaseGridVideoAdapter?

    abstract fun getVideoDragAction(
        layoutType: VideoLayoutType,
        srcPos: Int,
        x: Int,
        y: Int
    ): VideoDragAction

    private fun dragVideoByAction(actionData: VideoDragAction) {
        // Drops onto the STACK layout are ignored.
        if (actionData.targetType == VideoLayoutType.STACK) {
            return
        }
        // A drag within one layout only reorders inside that adapter.
        if (actionData.srcType == actionData.targetType) {
            val adapter = getAdapterByLayoutType(actionData.srcType)
            adapter?.moveContactForDrag(actionData.srcPos, actionData.targetPos)
        } else {
            val adapter = getAdapterByLayoutType(actionData.srcType)
            val targetAdapter = getAdapterByLayoutType(actionData.targetType)
            if (adapter == null || targetAdapter == null) {
                return
            }
            // The item is read before removeContactForDrag, so srcPos still refers to the dragged
            // participant.
            val videoItemInfo = adapter.getVideoViewItem(actionData.srcPos) ?: return
            // Participants without a valid contact UUID or with a zero videoCsi are not moved
            // across layouts.
            if (!videoItemInfo.participantDevice.contactId.isValidUuid() ||
                videoItemInfo.participantDevice.videoCsi == 0L
            ) {
                return
            }

            adapter.removeContactForDrag(actionData.srcPos)
            val targetIndex = targetAdapter.getTargetPositionForDrag(actionData.targetPos)
            with(videoItemInfo.participantDevice) {
                // Every cross-layout drop goes through moveToStage, whichever non-STACK layout is
                // the target.
                moveToStageAtIndex(this, targetIndex)
            }
            updateLayoutForDrag()
        }
    }

    fun dragVideo(layoutType: VideoLayoutType, participantDevice: ParticipantDevice, x: Int, y: Int): Boolean {
        val adapter = getAdapterByLayoutType(layoutType)
        if (adapter == null) {
            return false
        }

        val sourcePosition =
            if (draggingSourcePosition >= 0) draggingSourcePosition else adapter.getContactIndex(participantDevice)

        if (sourcePosition < 0) {
            return false
        }

        // Returns true whenever an action was computed, even if dragVideoByAction then did
        // nothing.
        getVideoDragAction(layoutType, sourcePosition, x, y).let {
            dragVideoByAction(it)
            return true
        }
    }

    open fun updateLayoutForDrag() {
    }

    open fun onDragStart(videoStreamType: VideoStreamType) {
    }

    open fun onDragLocation(x: Int, y: Int, videoStreamType: VideoStreamType = VideoStreamType.Unknown) {
    }

    open fun onDragEnd() {
    }

    open fun onDragDropped(x: Int, y: Int, videoStreamType: VideoStreamType = VideoStreamType.Unknown) {
    }

    open fun showDragDropFailureToast(participantDevice: ParticipantDevice, x: Int, y: Int) {
    }

    override fun onDrag(v: View, event: DragEvent): Boolean {
        // A local state that is not a DraggableVideoStreamLayout yields a blank ParticipantDevice
        // and an Unknown stream type.
        val draggableVideoStreamLayout = event.localState as? DraggableVideoStreamLayout
        val draggingParticipantDevice = draggableVideoStreamLayout?.participantDevice ?: ParticipantDevice()
        val videoStreamType = draggableVideoStreamLayout?.videoStreamType ?: VideoStreamType.Unknown

        draggingView = v
        TeamsLogger.debug(
            "VideoLayout",
            "video view dragged, participantDevice:$draggingParticipantDevice, action: ${event.action}, x:${event.x}, y:${event.y}, VideoStreamType: $videoStreamType"
        )
        var x = event.x.toInt()
        var y = event.y.toInt()

        // Event coordinates are relative to v. The offset added is the fragment root's screen
        // position, not v's. If the view is null, the coordinates stay local to v.
        view?.let {
            val intArray = intArrayOf(0, 0)
            it.getLocationOnScreen(intArray)

            x += intArray[0]
            y += intArray[1]
        }
        when (event.action) {
            DragEvent.ACTION_DRAG_STARTED -> {
                this.draggingParticipantDevice = draggingParticipantDevice
                onDragStart(videoStreamType)
            }
            DragEvent.ACTION_DRAG_LOCATION -> {
                onDragLocation(x, y, videoStreamType)
            }
            DragEvent.ACTION_DRAG_ENDED -> {
                onDragEnd()
            }
            DragEvent.ACTION_DROP -> {
                // Only a DragDrop capability lets the drop through. Any other capability routes to
                // the failure-toast hook with the same coordinates.
                if (canDrop(draggingParticipantDevice)) {
                    onDragDropped(x, y, videoStreamType)
                } else {
                    showDragDropFailureToast(draggingParticipantDevice, x, y)
                }
            }
        }
        // Always returning true keeps v receiving events for the whole drag, including the drop
        // and the end.
        return true
    }

    private fun moveToStageAtIndex(participantDevice: ParticipantDevice, targetIndex: Int) {
        // The PiP menu is closed before the move, so it does not stay open for a tile that has
        // changed place.
        videoPipMenu.close()
        videoLayoutViewModel.moveToStage(participantDevice, targetIndex)
    }

    protected fun startWhiteBoard() {
        // With the new annotation path, no snapshot is taken and the whiteboard starts with null.
        if (callingViewModel.isNewAnnotationEnabled) {
            parentFragmentCallback.onStartWhiteboard(null)
        } else {
            // The one-time observer is registered before the request is made, so the snapshot the
            // request produces is not missed.
            callingViewModel.getShareSnapshot().observeOnce(viewLifecycleOwner) {
                parentFragmentCallback.onStartWhiteboard(it)
            }
            callingViewModel.requestShareSnapshot()
        }
    }

    override fun openDirectChat(contactId: String) {
        parentFragmentCallback.openDirectChat(contactId)
    }

    protected fun editWhiteBoard() {
        parentFragmentCallback.onEditWhiteboard()
    }

    protected fun maximizeWhiteboard() {
        whiteboardStarterViewModel.maximizeContentView()
        parentFragmentCallback.onMaximizeWhiteboard()
    }

    protected fun shouldShowWhiteboard(): Boolean =
        whiteboardStarterViewModel.getCurrentContentView() != null && callingViewModel.isWhiteboardShareStarted

    protected fun getWhiteboardContentView(): View? =
        whiteboardStarterViewModel.getCurrentContentView()

    abstract fun onCallControlBarVisibility(isVisible: Boolean)

    open fun onMediaDebugInfoUpdate(mediaDebugInfoList: List<MediaDebugInfo>) {
    }

    open fun onImmersiveVideoItemChanged(videoItem: VideoItemInfo) {
    }

    open fun onImmersiveShareVideoPosition(rect: Rect) {
    }

    open fun onCallAnnotateCapUpdate() {
    }

    abstract fun onCallInfoChanged(callInfo: CallInfo)

    abstract fun onMeetingReactionInfoChanged(meetingReactionInfo: MeetingReactionInfo)

    open fun updateWhiteboardPolicyWarningView(
        result: WhiteboardPrecheckResult,
        isWhiteboardStarted: Boolean
    ) {
    }

    open fun updateWhiteboardLoadingSpinner(show: Boolean) {}

    open fun updateWhiteboardContentView(shouldShow: Boolean) {}

    fun isPrimaryFloatViewVisible(item: VideoItemInfo, hasRender: Boolean = true): Boolean {
        // The local video shows only when it has a render and either the control bar is visible or
        // the mobile self view is pinned. A remote tile shows unless hideViewForInValidContact
        // hides it.
        return if (item.isLocalVideo()) {
            hasRender &&
                (isCallControlBarVisible() || videoLayoutViewModel.isMobileSelfPinned())
        } else !hideViewForInValidContact(item)
    }

    fun hideViewForInValidContact(item: VideoItemInfo): Boolean {
        // Hidden only when both hold: no video and a contact id that is not a valid UUID.
        return !item.hasVideo && item.contactId.isInvalidUuid()
    }

    /**
     * Final, so subclasses change the pushed data only through getMediaGroupUpdateParams.
     */
    final override fun updateMediaGroupParam() {
        callingViewModel.mediaLayoutViewModel.updateGroup(getMediaGroupUpdateParams())
    }

    override fun getMediaGroupUpdateParams(): List<MediaGroupUpdateParam> {
        // The base supplies no params, so updateMediaGroupParam sends an empty list unless this is
        // overridden.
        return emptyList()
    }
}

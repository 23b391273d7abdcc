/*
 * Bridges a shared media-layout view model to Android UI observers. It registers itself as that
 * model's callback when constructed. It turns group, control, menu and stage callbacks into
 * LiveData posts. It forwards UI actions such as layout changes, stage edits and stream fetches
 * back to it. Per-area video item lists are cached in a concurrent map. Main-collection areas are
 * announced through Boolean "changed" and "updated" signals, and observers then re-read the lists
 * with getMediaItemList. Multitask primary-stage items are posted directly as lists. initialize
 * must run with a call id before layout data flows, and onCleared unregisters the callback.
 */
package com.daltadex.teams.ui.calls.incall

import androidx.lifecycle.MutableLiveData
import com.daltadex.scf.commonhead.models.DragToStageCapbilityInfo
import com.daltadex.scf.commonhead.models.MediaGroup
import com.daltadex.scf.commonhead.models.MediaGroupArea
import com.daltadex.scf.commonhead.models.MediaGroupCollection
import com.daltadex.scf.commonhead.models.MediaGroupCollectionParamter
import com.daltadex.scf.commonhead.models.MediaGroupCollectionType
import com.daltadex.scf.commonhead.models.MediaGroupIndex
import com.daltadex.scf.commonhead.models.MediaLayoutDialogType
import com.daltadex.scf.commonhead.models.MediaLayoutFeatureType
import com.daltadex.scf.commonhead.models.MediaStreamItemInfo
import com.daltadex.scf.commonhead.models.MediaStreamType
import com.daltadex.scf.commonhead.models.MessageAlertWithOption
import com.daltadex.scf.commonhead.models.NamesInVideosState
import com.daltadex.scf.commonhead.models.ParticipantDevice
import com.daltadex.scf.commonhead.models.StageControlInfo
import com.daltadex.scf.commonhead.models.StageFTEItem
import com.daltadex.scf.commonhead.models.StageInfo
import com.daltadex.scf.commonhead.models.VideoLayoutClientType
import com.daltadex.scf.commonhead.models.VideoLayoutMenu
import com.daltadex.scf.commonhead.models.VideoLayoutMenuItemType
import com.daltadex.scf.commonhead.models.VideoLayoutSwitchButton
import com.daltadex.scf.commonhead.models.VideoLayoutType
import com.daltadex.scf.commonhead.models.VideoPipMenu
import com.daltadex.scf.commonhead.models.VideoPipMenuItemType
import com.daltadex.scf.commonhead.models.VideoRenderInfo
import com.daltadex.scf.commonhead.viewmodels.IMediaLayoutViewModel
import com.daltadex.scf.commonhead.viewmodels.IMediaLayoutViewModelCallback
import com.daltadex.scf.utils.SingleLiveEvent
import com.daltadex.teams.appshared.utils.NULL_UUID
import com.daltadex.teams.appshared.utils.TestUtils
import com.daltadex.teams.appshared.utils.isValidUuid
import com.daltadex.teams.appshared.utils.toUuid
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.calls.SpeakingBubbleInfo
import com.daltadex.teams.ui.calls.incall.videolayout.MediaGroupFoldParam
import com.daltadex.teams.ui.calls.incall.videolayout.MediaGroupUpdateParam
import com.daltadex.teams.ui.calls.incall.videolayout.VideoItemInfo
import com.daltadex.teams.ui.calls.incall.videolayout.VideoStreamsFetchInfo
import com.daltadex.teams.ui.calls.incall.videolayout.VideoViewItem
import com.daltadex.teams.ui.calls.incall.videolayout.toMediaGroupParams
import com.daltadex.teams.util.OSUtils
import java.util.ArrayList
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

/**
 * Each UI-facing value is pushed with postValue, so callbacks may arrive on any thread. LiveData
 * delivers on the main thread and keeps only the last value posted before dispatch.
 */
open class MediaLayoutViewModel(private val scfMediaLayoutViewModel: IMediaLayoutViewModel) : IMediaLayoutViewModelCallback {
    open val videoLayoutLiveData = MutableLiveData<VideoLayoutType>()
    open val layoutButtonLiveData = MutableLiveData<VideoLayoutSwitchButton>()
    open val showNameLabelLiveData = MutableLiveData<NamesInVideosState>()
    open val showStageSyncDialogEvent = SingleLiveEvent<MessageAlertWithOption>()
    open val showStageFTEEvent = SingleLiveEvent<List<StageFTEItem>>()
    open val stageControlInfoLiveData = MutableLiveData<StageControlInfo>()
    /**
     * The Boolean "item" signals carry no data and are only posted as true, when a whole area's
     * list is replaced. Observers read the new list through getMediaItemList for the matching
     * area.
     */
    open val primaryStageVideoItemLiveData = MutableLiveData<Boolean>()
    open val secondaryStageVideoItemLiveData = MutableLiveData<Boolean>()
    open val filmstripVideoItemLiveData = MutableLiveData<Boolean>()
    open val primaryFloatVideoItemLiveData = MutableLiveData<Boolean>()
    open val secondaryFloatItemLiveData = MutableLiveData<Boolean>()
    /**
     * The "update" signals are posted true after in-place item replacement and false through
     * clearUpdateMediaItemsByType for the same area.
     */
    open val primaryStageVideoItemUpdateLiveData = MutableLiveData<Boolean>()
    open val secondaryStageVideoItemUpdateLiveData = MutableLiveData<Boolean>()
    open val filmstripVideoItemUpdateLiveData = MutableLiveData<Boolean>()
    open val primaryFloatVideoItemUpdateLiveData = MutableLiveData<Boolean>()
    open val secondaryFloatItemUpdateLiveData = MutableLiveData<Boolean>()
    /**
     * Multitask primary-stage items bypass mediaItemsInfoMap and are delivered as the list itself.
     */
    open val multiTaskPrimaryStageVideoItemLiveData = MutableLiveData<List<VideoItemInfo>>()
    open val multiTaskPrimaryStageVideoItemUpdateLiveData = MutableLiveData<List<VideoItemInfo>>()
    open val videoLayoutMenuLiveData = MutableLiveData<VideoLayoutMenu>()
    open val pipMenuLiveData = MutableLiveData<UUID>()
    open val groupScrollToTopEvent = SingleLiveEvent<MediaGroupIndex>()
    open val speakingBubbleLiveData = MutableLiveData<SpeakingBubbleInfo>()
    open val activeSpeakingLiveData = MutableLiveData<SpeakingBubbleInfo>()
    open val callAnnotateCapUpdateLiveData = MutableLiveData<Boolean>()
    open val stageInfoLiveData = MutableLiveData<StageInfo>()
    /**
     * Starts as Grid, and updateVideoLayoutType posts only when the computed type differs. A first
     * collection that resolves to Grid therefore posts nothing to videoLayoutLiveData.
     */
    open var videoLayoutType: VideoLayoutType = VideoLayoutType.Grid
    /**
     * Keyed by area and holding lists for the Main collection only. It is cleared on every full
     * collection update, and entries are replaced or patched in place by index.
     */
    private val mediaItemsInfoMap = ConcurrentHashMap<MediaGroupArea, List<VideoItemInfo>>()

    init {
        // Registration happens during construction, so callbacks can reach this object before
        // initialize runs. onCleared is the matching unregister.
        scfMediaLayoutViewModel.register(this)
    }

    open fun isAutomaticallyHideNames(): Boolean {
        val videoLayoutMenu = scfMediaLayoutViewModel.videoLayoutMenu
        // Both checked and enabled must be true here. onLayoutMenuUpdated looks only at checked,
        // so a checked but disabled item yields ShowAll from this method yet AutomaticallyHide
        // from the menu callback.
        val autoHideNamesItem = videoLayoutMenu.items.firstOrNull { it.type == VideoLayoutMenuItemType.AutomaticallyHideNameLabels }
        return autoHideNamesItem?.checked == true && autoHideNamesItem?.enabled == true
    }

    open fun getSwitchLayoutButton(): VideoLayoutSwitchButton {
        // Uses the last posted button once LiveData has applied it, and falls back to the shared
        // model's current button before any onLayoutButtonUpdated delivery.
        return layoutButtonLiveData.value ?: scfMediaLayoutViewModel.videoLayoutSwitchButton
    }

    open fun getVideoLayoutMenu(): VideoLayoutMenu {
        return scfMediaLayoutViewModel.videoLayoutMenu
    }

    fun videoLayoutItemAction(itemType: VideoLayoutMenuItemType) {
        TeamsLogger.debug("VideoLayout", "item type: $itemType")
        scfMediaLayoutViewModel.videoLayoutItemAction(itemType)
    }

    // Grid takes precedence over stack, and stack over focus; only non-empty groups count.
    private fun updateVideoLayoutType(collection: MediaGroupCollection) {
        // Empty groups are skipped before group.infos[0] is read, so that index is never taken on
        // an empty list.
        var isGrid = false
        var isStack = false
        var hasFocus = false

        for (group in collection.groups) {
            if (group.infos.isEmpty()) {
                continue
            }

            // Only PrimaryStage decides between grid and focus. A non-Grid, non-Focus primary
            // group counts as focus only when its first item is a primary remote, remote share or
            // whiteboard.
            if (group.area == com.daltadex.scf.commonhead.models.MediaGroupArea.PrimaryStage) {
                if (group.type == com.daltadex.scf.commonhead.models.MediaGroupContentType.Grid || group.type == com.daltadex.scf.commonhead.models.MediaGroupContentType.SignInterpreter) {
                    isGrid = true
                } else if (group.type == com.daltadex.scf.commonhead.models.MediaGroupContentType.Focus) {
                    hasFocus = true
                } else if (group.infos[0].type == com.daltadex.scf.commonhead.models.PipItemType.PrimaryRemote
                    || group.infos[0].type == com.daltadex.scf.commonhead.models.PipItemType.RemoteShare
                    || group.infos[0].type == com.daltadex.scf.commonhead.models.PipItemType.Whiteboard) {
                    hasFocus = true
                }
            } else if (group.area == com.daltadex.scf.commonhead.models.MediaGroupArea.Filmstrip || (group.area == com.daltadex.scf.commonhead.models.MediaGroupArea.SecondaryStage && group.type == com.daltadex.scf.commonhead.models.MediaGroupContentType.Stage)) {
                isStack = true
            }
        }

        var newLayoutType = VideoLayoutType.None

        // Example: a PrimaryStage Focus group plus a non-empty Filmstrip gives isStack and
        // hasFocus, and the result is Stack. If every group is empty, the result is None.
        if (isGrid) {
            newLayoutType = VideoLayoutType.Grid
        } else if (isStack) {
            newLayoutType = VideoLayoutType.Stack
        } else if (hasFocus) {
            newLayoutType = VideoLayoutType.Focus
        }

        TeamsLogger.debug("VideoLayout", "current layoutType:$videoLayoutType, new layoutType:$newLayoutType, isGrid:$isGrid, isStack:$isStack, hasFocus:$hasFocus")

        if (videoLayoutType != newLayoutType) {
            videoLayoutType = newLayoutType
            videoLayoutLiveData.postValue(videoLayoutType)
        }
    }

    open fun onCleared() {
        TeamsLogger.debug("VideoLayout", "unregister mediaLayoutViewModel")
        scfMediaLayoutViewModel.unregisterAndDestructor()
    }

    open fun updateSupportedLayouts(isCurrentTabletLayout: Boolean, isInPip: Boolean = false) {
        updateCallWindowSize(isInPip)
        // updateCallWindowSize is sent before the device type, so the window-size state is already
        // set when the client type is reported.
        scfMediaLayoutViewModel.updateDevice(if (isCurrentTabletLayout) VideoLayoutClientType.Tablet else VideoLayoutClientType.Mobile)
    }

    open fun updateCallWindowSize(isInPip: Boolean) {
        TeamsLogger.debug("VideoLayout", "isInPip:$isInPip")
        scfMediaLayoutViewModel.updateCallWindowSize(isInPip)
    }

    open fun updateOrientation(isLandscape: Boolean) {
        TeamsLogger.debug("VideoLayout", "isLandscape:$isLandscape")
        scfMediaLayoutViewModel.updateOrientation(isLandscape)
    }

    open fun updateGroup(params: List<MediaGroupUpdateParam>) {
        printMediaGroupUpdateParams(params)
        // The debug log above records every param, including any that toMediaGroupParams drops.
        // When nothing survives filtering, the shared model is not called at all.
        val filteredParams = params.toMediaGroupParams()
        if (filteredParams.isNotEmpty()) {
            scfMediaLayoutViewModel.updateGroup(filteredParams)
        }
    }

    open fun updateGroupCollection(isRemoveCollection: Boolean) {
        TeamsLogger.debug("VideoLayout", "is remove collection:$isRemoveCollection")
        val parameter = MediaGroupCollectionParamter().apply {
            type = MediaGroupCollectionType.Main
            // Removal sends an empty area list for the Main collection. Otherwise it sends the
            // same five areas that registerGroupCollection registers for Main.
            supportAreas = if (isRemoveCollection) arrayListOf() else arrayListOf(
                    com.daltadex.scf.commonhead.models.MediaGroupArea.PrimaryStage,
                    com.daltadex.scf.commonhead.models.MediaGroupArea.SecondaryStage,
                    com.daltadex.scf.commonhead.models.MediaGroupArea.Filmstrip,
                    com.daltadex.scf.commonhead.models.MediaGroupArea.PrimaryInnerFloat,
                    com.daltadex.scf.commonhead.models.MediaGroupArea.SecondaryInnerFloat
            )
        }
        scfMediaLayoutViewModel.updateGroupCollection(parameter)
    }

    open fun updateGroupCollapse(param: MediaGroupFoldParam) {
        TeamsLogger.debug("VideoLayout", "groupArea:${param.groupArea}, isCollapse:${param.isCollapse}")

        // Collapse requests always target the Main collection, with only the area taken from the
        // caller.
        val mediaGroupIndex = com.daltadex.scf.commonhead.models.MediaGroupIndex()
        mediaGroupIndex.type = com.daltadex.scf.commonhead.models.MediaGroupCollectionType.Main
        mediaGroupIndex.area = param.groupArea
        scfMediaLayoutViewModel.updateGroupCollapse(mediaGroupIndex, param.isCollapse)
    }

    open fun getVideoPipMenu(participantDevice: ParticipantDevice): VideoPipMenu {
        return scfMediaLayoutViewModel.getVideoPipMenu(participantDevice)
    }

    open fun videoPipMenuItemAction(participantDevice: ParticipantDevice, itemType: VideoPipMenuItemType) {
        scfMediaLayoutViewModel.videoPipMenuItemAction(participantDevice, itemType)
    }

    open fun moveToStage(participant: ParticipantDevice, position: Int) {
        // The shared model takes a list, so the single participant is wrapped. position is passed
        // unchanged.
        scfMediaLayoutViewModel.moveTostage(listOf(participant), position)
    }

    open fun syncStageToAttendee(isShowStageOnly: Boolean, proportion: Double) {
        // The first and last arguments are fixed at true and 0, and only the stage-only flag and
        // proportion come from the caller.
        scfMediaLayoutViewModel.syncStageToAttendee(true, isShowStageOnly, proportion, 0)
    }

    open fun getStageControlInfo(): StageControlInfo {
        return scfMediaLayoutViewModel.getStageControlInfo()
    }

    open fun getStageInfo(): StageInfo {
        return scfMediaLayoutViewModel.getStageInfo()
    }

    open fun getMediaItemList(area: com.daltadex.scf.commonhead.models.MediaGroupArea): List<VideoItemInfo> {
        // Returns an empty list for areas never filled or removed by the last full collection
        // update. The returned list is the cached instance that updateMediaItems later patches.
        return mediaItemsInfoMap[area] ?: emptyList()
    }

    open fun setProportionInStage(proportion: Double) {
        scfMediaLayoutViewModel.setProportionInStage(proportion)
    }

    open fun updateSyncedStage(proportion: Double) {
        scfMediaLayoutViewModel.updateSyncedStage(proportion, 0)
    }

    open fun discardSyncedStage() {
        scfMediaLayoutViewModel.discardSyncedStageUpdate()
    }

    open fun reorderStage(srcPos: Int, tarPos: Int) {
        scfMediaLayoutViewModel.reorderStage(srcPos, tarPos)
    }

    open fun getDragToStageCapabilityInfo(participantDevice: ParticipantDevice): DragToStageCapbilityInfo {
        return scfMediaLayoutViewModel.getDragToStageCapbilityInfo(listOf(participantDevice))
    }

    open fun sendMessage(contactId: String): String {
        // The string id is converted with toUuid before the call, and the shared model's result is
        // returned as its toString form.
        return scfMediaLayoutViewModel.sendMessage(contactId.toUuid()).toString()
    }

    open fun getPeopleInsightsUrl(contactId: String): String {
        return scfMediaLayoutViewModel.getPeopleInsightsUrl(contactId.toUuid())
    }

    open fun isMobileSelfPinned(): Boolean {
        val featureCapabilityList = scfMediaLayoutViewModel.fetchFeatureCapabilityList()
        // True when any capability of type LocalVideoViewPin is enabled. An empty capability list
        // gives false.
        return featureCapabilityList.any { it.type == MediaLayoutFeatureType.LocalVideoViewPin && it.enabled }
    }

    open fun fetchVideoStreams(info: VideoStreamsFetchInfo) {
        val mediaGroupIndex = com.daltadex.scf.commonhead.models.MediaGroupIndex()
        mediaGroupIndex.type = com.daltadex.scf.commonhead.models.MediaGroupCollectionType.Main
        mediaGroupIndex.area = info.mediaGroupArea
        // The request is scoped to the Main collection. The start and count come from the fetch
        // info's getters.
        scfMediaLayoutViewModel.fetchVideoStreams(mediaGroupIndex, info.getVideoStreamFrom(), info.getVideoStreamNum())
    }

    open fun initialize(callId: String) {
        // Returns before touching the shared model when TestUtils reports a unit test, so no
        // initialization, name-label post or collection registration happens.
        if (TestUtils.isUnitTest()) {
            return
        }
        // The client type here comes from OSUtils.isTabletDevice. Later calls to
        // updateSupportedLayouts can switch it to the caller's current layout.
        scfMediaLayoutViewModel.initialize(callId.toUuid(), if (OSUtils.isTabletDevice()) VideoLayoutClientType.Tablet else VideoLayoutClientType.Mobile)
        // The name-label state is derived from the menu after initialize, so it reflects the menu
        // the shared model holds for this call.
        showNameLabelLiveData.postValue(if (isAutomaticallyHideNames()) NamesInVideosState.AutomaticallyHide else NamesInVideosState.ShowAll)
        registerGroupCollection()
    }

    private fun registerGroupCollection() {
        TeamsLogger.debug("VideoLayout", "register group collection")
        val mainCollectionParam = MediaGroupCollectionParamter().apply {
            type = MediaGroupCollectionType.Main
            supportAreas = arrayListOf(
                    com.daltadex.scf.commonhead.models.MediaGroupArea.PrimaryStage,
                    com.daltadex.scf.commonhead.models.MediaGroupArea.SecondaryStage,
                    com.daltadex.scf.commonhead.models.MediaGroupArea.Filmstrip,
                    com.daltadex.scf.commonhead.models.MediaGroupArea.PrimaryInnerFloat,
                    com.daltadex.scf.commonhead.models.MediaGroupArea.SecondaryInnerFloat
            )
        }

        // Multitask is registered with PrimaryStage only, which matches the single multitask
        // LiveData pair this class exposes.
        val multitaskCollectionParam = MediaGroupCollectionParamter().apply {
            type = MediaGroupCollectionType.Multitask
            supportAreas = arrayListOf(
                    com.daltadex.scf.commonhead.models.MediaGroupArea.PrimaryStage,
            )
        }

        scfMediaLayoutViewModel.registerGroupCollection(arrayListOf(mainCollectionParam, multitaskCollectionParam))
    }

    /**
     * Wraps each stream item in a VideoViewItem, keeping order. The result is an ArrayList, which
     * updateMediaItems relies on when it casts the cached list to MutableList.
     */
    private fun createMediaItemData(streamItemInfoList: List<com.daltadex.scf.commonhead.models.MediaStreamItemInfo>): ArrayList<VideoItemInfo> {
        val videoViewItemList = ArrayList<VideoItemInfo>()
        streamItemInfoList.forEach { streamItemInfo ->
            val videoViewItem = VideoViewItem(streamItemInfo)
            videoViewItemList.add(videoViewItem)
        }
        return videoViewItemList
    }

    /**
     * Same wrapping as createMediaItemData but taken from update entries, so indexes are dropped
     * and only the items' order is kept.
     */
    private fun createMediaItemDataFromUpdateList(contents: List<com.daltadex.scf.commonhead.models.MediaGroupItemUpdate>): ArrayList<VideoItemInfo> {
        val videoViewItemList = ArrayList<VideoItemInfo>()
        contents.forEach { item ->
            val videoViewItem = VideoViewItem(item.item)
            videoViewItemList.add(videoViewItem)
        }
        return videoViewItemList
    }

    private fun notifyMediaItemsChanged(groupArea: com.daltadex.scf.commonhead.models.MediaGroupArea, streamItemInfoList: List<com.daltadex.scf.commonhead.models.MediaStreamItemInfo>, isMultitask: Boolean) {
        val videoViewItemList = createMediaItemData(streamItemInfoList)
        // Multitask groups outside PrimaryStage fall through both branches and are discarded.
        if (isMultitask && groupArea == com.daltadex.scf.commonhead.models.MediaGroupArea.PrimaryStage) {
            multiTaskPrimaryStageVideoItemLiveData.postValue(videoViewItemList)
        } else if (!isMultitask) {
            // The cached list is replaced before the signal is posted, so an observer reacting to
            // true finds the new list.
            mediaItemsInfoMap[groupArea] = videoViewItemList
            when (groupArea) {
                com.daltadex.scf.commonhead.models.MediaGroupArea.PrimaryStage -> {
                    primaryStageVideoItemLiveData.postValue(true)
                }

                com.daltadex.scf.commonhead.models.MediaGroupArea.Filmstrip -> {
                    filmstripVideoItemLiveData.postValue(true)
                }

                com.daltadex.scf.commonhead.models.MediaGroupArea.SecondaryStage -> {
                    secondaryStageVideoItemLiveData.postValue(true)
                }

                com.daltadex.scf.commonhead.models.MediaGroupArea.PrimaryInnerFloat -> {
                    primaryFloatVideoItemLiveData.postValue(true)
                }

                com.daltadex.scf.commonhead.models.MediaGroupArea.SecondaryInnerFloat -> {
                    secondaryFloatItemLiveData.postValue(true)
                }

                else -> {}
            }
        }
    }

    private fun updateMediaItems(groupArea: com.daltadex.scf.commonhead.models.MediaGroupArea, updateContents: List<com.daltadex.scf.commonhead.models.MediaGroupItemUpdate>) {
        // Patches the cached list in place. An area with no cached list ignores the update.
        val currentItems = mediaItemsInfoMap[groupArea]
        currentItems?.apply {
            updateContents.forEach { update ->
                if (this.size > update.index) {
                    (this as MutableList)[update.index] = VideoViewItem(update.item)
                }
            }
        }
    }

    private fun notifyMediaItemsUpdate(groupArea: com.daltadex.scf.commonhead.models.MediaGroupArea, updateContents: List<com.daltadex.scf.commonhead.models.MediaGroupItemUpdate>, isMultitask: Boolean) {
        // An empty update list posts nothing, so observers see no spurious true signal.
        if (updateContents.isEmpty()) {
            return
        }
        if (isMultitask && groupArea == com.daltadex.scf.commonhead.models.MediaGroupArea.PrimaryStage) {
            // Multitask updates are posted as a fresh list of the updated items only, not merged
            // with the earlier full list.
            val videoViewItemList = createMediaItemDataFromUpdateList(updateContents)
            multiTaskPrimaryStageVideoItemUpdateLiveData.postValue(videoViewItemList)
        } else if (!isMultitask) {
            // The in-place patch runs before the true signal is posted, so observers re-reading
            // getMediaItemList see the patched items.
            updateMediaItems(groupArea, updateContents)
            postMediaItemUpdateLiveData(groupArea, true)
        }
    }

    private fun clearUpdateMediaItems() {
        TeamsLogger.debug("VideoLayout", "clear update media items")
        // Clearing the whole map means areas missing from the incoming collections report empty
        // lists afterwards. The multitask update list is reset to empty, while the multitask full
        // list is left as last posted.
        mediaItemsInfoMap.clear()
        multiTaskPrimaryStageVideoItemUpdateLiveData.postValue(ArrayList())
    }

    open fun clearUpdateMediaItemsByType(area: com.daltadex.scf.commonhead.models.MediaGroupArea) {
        // Posts false on the update signal for the given area. Areas outside the five handled ones
        // post nothing.
        postMediaItemUpdateLiveData(area, false)
    }

    private fun postMediaItemUpdateLiveData(groupArea: com.daltadex.scf.commonhead.models.MediaGroupArea, value: Boolean) {
        // Maps each of the five supported areas to its own update signal. Any other area is
        // ignored.
        when (groupArea) {
            com.daltadex.scf.commonhead.models.MediaGroupArea.PrimaryStage -> {
                primaryStageVideoItemUpdateLiveData.postValue(value)
            }

            com.daltadex.scf.commonhead.models.MediaGroupArea.Filmstrip -> {
                filmstripVideoItemUpdateLiveData.postValue(value)
            }

            com.daltadex.scf.commonhead.models.MediaGroupArea.SecondaryStage -> {
                secondaryStageVideoItemUpdateLiveData.postValue(value)
            }

            com.daltadex.scf.commonhead.models.MediaGroupArea.PrimaryInnerFloat -> {
                primaryFloatVideoItemUpdateLiveData.postValue(value)
            }

            com.daltadex.scf.commonhead.models.MediaGroupArea.SecondaryInnerFloat -> {
                secondaryFloatItemUpdateLiveData.postValue(value)
            }

            else -> {}
        }
    }

    override fun onGroupCollectionsUpdated(collections: List<com.daltadex.scf.commonhead.models.MediaGroupCollection>) {
        TeamsLogger.debug("VideoLayout", "")
        // The cache is wiped before the new collections are processed, so no area keeps items from
        // an earlier collection set.
        clearUpdateMediaItems()
        collections.forEach { collection ->
            val isMultitask = collection.type == com.daltadex.scf.commonhead.models.MediaGroupCollectionType.Multitask
            // Collections other than Main and Multitask are only logged. Layout type is recomputed
            // from Main alone, before its groups are posted.
            if (collection.type == com.daltadex.scf.commonhead.models.MediaGroupCollectionType.Main || isMultitask) {
                if (collection.type == com.daltadex.scf.commonhead.models.MediaGroupCollectionType.Main) {
                    updateVideoLayoutType(collection)
                }
                collection.groups.forEach { group ->
                    notifyMediaItemsChanged(group.area, group.infos, isMultitask)
                }
            }
            printMediaGroupCollectionLogs(collection)
        }
    }

    override fun onGroupCollectionGroupListUpdated(
        type: com.daltadex.scf.commonhead.models.MediaGroupCollectionType,
        groups: MutableList<com.daltadex.scf.commonhead.models.MediaGroup>
    ) {
        // Only logged, and the group list does not change cached items or LiveData.
        TeamsLogger.debug("VideoLayout", "type:$type, group size:${groups.size}")
    }

    override fun onGroupCollectionControlsUpdate(controlsList: List<com.daltadex.scf.commonhead.models.MediaGroupCollectionControls>) {
        // Only the first Main controls entry is used. If none exists, nothing is posted and the
        // last speaking bubble stays.
        val controls = controlsList.firstOrNull {
            it.type == com.daltadex.scf.commonhead.models.MediaGroupCollectionType.Main
        }

        controls?.apply {
            val displayName = this.activeSpeaker.text
            // A missing contact id falls back to NULL_UUID, which the isValidUuid check then
            // treats as invalid. The result is an empty bubble rather than one with a bad id.
            val contactId = this.activeSpeakerContactIds.firstOrNull() ?: NULL_UUID
            TeamsLogger.debug("VideoLayout", "displayName isEmpty:${displayName.isEmpty()}, contactId isValid:${contactId.isValidUuid}")

            if (displayName.isNotEmpty() && contactId.isValidUuid) {
                speakingBubbleLiveData.postValue(SpeakingBubbleInfo(displayName, contactId.toString()))
            } else {
                speakingBubbleLiveData.postValue(SpeakingBubbleInfo())
            }
        }
    }

    override fun onGroupInfoListUpdated(groupIndex: com.daltadex.scf.commonhead.models.MediaGroupIndex, items: MutableList<com.daltadex.scf.commonhead.models.MediaStreamItemInfo>) {
        // Only logged. Item lists reach the UI through onGroupCollectionsUpdated and
        // onGroupInfoItemUpdated.
        TeamsLogger.debug("VideoLayout", "type: ${groupIndex.type}, area:${groupIndex.area}, size:${items.size}")
    }

    override fun onGroupInfoItemUpdated(groupIndex: com.daltadex.scf.commonhead.models.MediaGroupIndex, updateContents: MutableList<com.daltadex.scf.commonhead.models.MediaGroupItemUpdate>) {
        TeamsLogger.debug("VideoLayout", "type:${groupIndex.type}, area:${groupIndex.area}, update item size:${updateContents.size}")
        val isMultitask = groupIndex.type == com.daltadex.scf.commonhead.models.MediaGroupCollectionType.Multitask
        // Updates for collections other than Main and Multitask are not applied but are still
        // logged below.
        if (groupIndex.type == com.daltadex.scf.commonhead.models.MediaGroupCollectionType.Main || isMultitask) {
            notifyMediaItemsUpdate(groupIndex.area, updateContents, isMultitask)
        }
        printStreamItemInfoUpdateLogs(updateContents)
    }

    override fun onLayoutButtonUpdated(button: com.daltadex.scf.commonhead.models.VideoLayoutSwitchButton) {
        TeamsLogger.debug("VideoLayout", "type:${button.type}, visible:${button.visible}")
        layoutButtonLiveData.postValue(button)
    }

    override fun onLayoutMenuUpdated(menu: com.daltadex.scf.commonhead.models.VideoLayoutMenu) {
        videoLayoutMenuLiveData.postValue(menu)
        // The label state changes only if the menu contains the auto-hide item, and only its
        // checked flag is read here.
        val autoHideNamesItem = menu.items.firstOrNull { it.type == VideoLayoutMenuItemType.AutomaticallyHideNameLabels }
        autoHideNamesItem?.apply {
            showNameLabelLiveData.postValue(if (this.checked) NamesInVideosState.AutomaticallyHide else NamesInVideosState.ShowAll)
        }
    }

    override fun onVideoPipMenuUpdated(contactId: UUID) {
        pipMenuLiveData.postValue(contactId)
    }

    override fun onShowStageFTE(items: MutableList<com.daltadex.scf.commonhead.models.StageFTEItem>) {
        showStageFTEEvent.postValue(items)
    }

    override fun onStageControlInfoUpdated(stageControlInfo: com.daltadex.scf.commonhead.models.StageControlInfo) {
        stageControlInfoLiveData.postValue(stageControlInfo)
    }

    override fun onStageInfoUpdate(stageInfo: com.daltadex.scf.commonhead.models.StageInfo) {
        stageInfoLiveData.postValue(stageInfo)
        // Every stage info update also posts true on the annotation capability signal, whatever
        // the info contains.
        callAnnotateCapUpdateLiveData.postValue(true)
    }

    open fun updateScrollBeginTimeStamp(groupArea: com.daltadex.scf.commonhead.models.MediaGroupArea) {
        // Scroll timestamps are always reported against the Main collection.
        val mediaGroupIndex = com.daltadex.scf.commonhead.models.MediaGroupIndex()
        mediaGroupIndex.type = com.daltadex.scf.commonhead.models.MediaGroupCollectionType.Main
        mediaGroupIndex.area = groupArea
        scfMediaLayoutViewModel.updateScrollBeginTimeStamp(mediaGroupIndex)
    }

    override fun onShowLayoutDiaglog(type: MediaLayoutDialogType, dialog: MessageAlertWithOption) {
        // Only StageSync dialogs reach the UI. Every other dialog type is dropped.
        if (type == MediaLayoutDialogType.StageSync) {
            showStageSyncDialogEvent.postValue(dialog)
        }
    }

    override fun onGroupShouldScrollToTop(groupIndex: MediaGroupIndex) {
        TeamsLogger.debug("VideoLayout", "index:$groupIndex")
        groupScrollToTopEvent.postValue(groupIndex)
    }

    private fun printMediaGroupCollectionLogs(groupCollection: MediaGroupCollection) {
        TeamsLogger.debug("VideoLayout", "collection type: ${groupCollection.type}")
        groupCollection.groups.forEach { group ->
            printMediaGroupLogs(group)
        }
    }

    private fun printMediaGroupLogs(group: MediaGroup) {
        TeamsLogger.debug("VideoLayout", "group type: ${group.type}, area: ${group.area}, item size:${group.infos.size}")
        if (group.infos.isNotEmpty()) {
            for (pipItem: MediaStreamItemInfo in group.infos) {
                // Items without render info get a placeholder; renderId -1 marks "nothing rendered".
                val mediaStreamItemInfo = when {
                    // The first render entry is used when present. Remote share and whiteboard
                    // items without one are logged as having video, with the RemoteShare
                    // stream-type ordinal as their render id.
                    pipItem.renderInfoList.isNotEmpty() -> {
                        pipItem.renderInfoList[0]
                    }
                    pipItem.type == com.daltadex.scf.commonhead.models.PipItemType.RemoteShare || pipItem.type == com.daltadex.scf.commonhead.models.PipItemType.Whiteboard -> {
                        val renderInfo = VideoRenderInfo()
                        renderInfo.hasVideo = true
                        renderInfo.renderId = MediaStreamType.RemoteShare.ordinal
                        renderInfo
                    }
                    else -> {
                        val renderInfo = VideoRenderInfo()
                        renderInfo.renderId = -1
                        renderInfo
                    }
                }
                // Items with no render entry are logged only when they carry a no-media type other
                // than None. Otherwise they produce no log line.
                if (mediaStreamItemInfo.renderId != -1) {
                    TeamsLogger.debug("VideoLayout", "pip type:${pipItem.type}, csi:${pipItem.csi}, " +
                            "renderId:${mediaStreamItemInfo.renderId}, hasVideo:${mediaStreamItemInfo.hasVideo}")
                } else if (pipItem.noMediaType != com.daltadex.scf.commonhead.models.NoMediaItemType.None) {
                    TeamsLogger.debug("VideoLayout", "no media type:${pipItem.noMediaType}" +
                            ", contactId:${pipItem.contactId}")
                }
            }
        }
    }

    private fun printStreamItemInfoUpdateLogs(updateContents: MutableList<com.daltadex.scf.commonhead.models.MediaGroupItemUpdate>) {
        updateContents.forEach { update ->
            val mediaStreamItemInfo = when {
                update.item.renderInfoList.isNotEmpty() -> {
                    update.item.renderInfoList[0]
                }
                update.item.type == com.daltadex.scf.commonhead.models.PipItemType.RemoteShare || update.item.type == com.daltadex.scf.commonhead.models.PipItemType.Whiteboard -> {
                    val renderInfo = VideoRenderInfo()
                    renderInfo.hasVideo = true
                    renderInfo.renderId = MediaStreamType.RemoteShare.ordinal
                    renderInfo
                }
                else -> {
                    val renderInfo = VideoRenderInfo()
                    renderInfo.renderId = -1
                    renderInfo
                }
            }
            TeamsLogger.debug("VideoLayout", "index:${update.index}, type:${update.item.type}, csi:${update.item.csi}, " +
                    "renderId:${mediaStreamItemInfo.renderId}, hasVideo:${mediaStreamItemInfo.hasVideo}")
        }
    }

    private fun printMediaGroupUpdateParams(params: List<MediaGroupUpdateParam>) {
        // Builds one list of param strings so the whole batch appears in a single debug line.
        val updateParamLogs = mutableListOf<String>()
        for (param: MediaGroupUpdateParam in params) {
            updateParamLogs.add(param.toString())
        }
        TeamsLogger.debug("VideoLayout", "$updateParamLogs")
    }

    override fun onActiveSpeakerListChanged(deviceList: MutableList<ParticipantDevice>) {
        // An empty list clears the active-speaker bubble. Otherwise only the first device is
        // shown.
        if (deviceList.isEmpty()) {
            activeSpeakingLiveData.postValue(SpeakingBubbleInfo())
        } else {
            val activeSpeaker = deviceList.first()
            activeSpeakingLiveData.postValue(SpeakingBubbleInfo(activeSpeaker.displayName, activeSpeaker.contactId.toString()))
        }
    }
}

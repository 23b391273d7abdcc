package com.daltadex.teams.ui.groups

import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.daltadex.scf.commonhead.models.AddSpaceToGroupInfo
import com.daltadex.scf.commonhead.models.AddToSpaceGroupSelectionItem
import com.daltadex.scf.commonhead.models.ContextMenuItem
import com.daltadex.scf.commonhead.models.ContextMenuItemType
import com.daltadex.scf.commonhead.models.CreateSpaceGroupInfo
import com.daltadex.scf.commonhead.models.SpaceListTelemetrySource
import com.daltadex.scf.commonhead.viewmodels.ISpaceGroupsViewModel
import com.daltadex.scf.commonhead.viewmodels.ISpaceGroupsViewModelCallback
import java.util.UUID

/**
 * View model to manage space group fragment and update the [LiveData] properties.
 */
class SpaceGroupsViewModel constructor(private val scfSpaceGroupsViewModel: ISpaceGroupsViewModel) :
    ViewModel(), ISpaceGroupsViewModelCallback {

    private val _groupName = MutableLiveData(TextFieldValue(""))
    val groupNameLiveData: LiveData<TextFieldValue> = _groupName
    private val _spaceGroupsLiveData = MutableLiveData<List<AddToSpaceGroupSelectionItem>>()
    val spaceGroupsLiveData: LiveData<List<AddToSpaceGroupSelectionItem>> = _spaceGroupsLiveData
    /**
     * Default limit, replaced only when the create info reports a positive maxCharCount.
     */
    private var maximumGroupNameLength = 25L
    val isSectionsReorderingEnabled: Boolean
    private var createSpaceGroupInfo: CreateSpaceGroupInfo

    init {
        // The live data fields above are already initialized, so a callback during register can
        // post.
        scfSpaceGroupsViewModel.register(this)
        isSectionsReorderingEnabled = scfSpaceGroupsViewModel.isSectionsReorderingEnabled
        // Forcing the refresh assigns createSpaceGroupInfo and the length limit before anything
        // reads them.
        createSpaceGroupInfo = getCreateSpaceGroupInfo(true)
    }

    /**
     * Rename the space group with input [groupId].
     * @param newGroupName : updated group name
     * @param groupId : existing groupId to update.
     */
    fun renameSpaceGroup(groupId: UUID, newGroupName: String) {
        scfSpaceGroupsViewModel.updateGroupName(groupId, newGroupName, SpaceListTelemetrySource.BrickletMenu)
    }

    /**
     * Remove space group with input [groupId].
     */
    fun removeSpaceGroup(groupId: UUID) {
        scfSpaceGroupsViewModel.spaceGroupsHeaderContextMenuAction(groupId, ContextMenuItemType.RemoveGroup)
    }

    /**
     * Get the enabled and visible context menu items for the spaceGroup with input [groupID].
     * @param groupID: key of spaceGroup.
     * @return List of ContextMenuItem
     */
    fun contextMenu(groupID: UUID): List<ContextMenuItem> {
        // Items that are disabled or hidden are never returned.
        return scfSpaceGroupsViewModel.getSpaceGroupContextMenu(groupID).items.filter { it.isEnabled && it.isVisible }
    }

    /**
     * Get details to add a space to another group
     * @param conversationId : ID of the conversation(space).
     * @return AddSpaceToGroupInfo
     */
    fun getAddSpaceToGroupInfo(conversationId: UUID): AddSpaceToGroupInfo =
        scfSpaceGroupsViewModel.getAddSpaceToGroupInfo(conversationId)

    /**
     * Get details to create a group.
     * @param forceRefresh : to fetch the details again and update [maximumGroupNameLength].
     * @return [CreateSpaceGroupInfo]
     */
    fun getCreateSpaceGroupInfo(forceRefresh: Boolean = false): CreateSpaceGroupInfo {
        if (forceRefresh) {
            createSpaceGroupInfo = scfSpaceGroupsViewModel.createSpaceGroupInfo
            // A maxCharCount of 0 keeps the current limit; 40 raises it to 40.
            if (createSpaceGroupInfo.maxCharCount > 0 && createSpaceGroupInfo.maxCharCount != maximumGroupNameLength) {
                maximumGroupNameLength = createSpaceGroupInfo.maxCharCount
            }
        }
        return createSpaceGroupInfo
    }

    /**
     * Create a new group and add spaces.
     * @param title : group name
     * @param spaceIds : list of ids of conversation(spaces).
     * @param source : the source from which the user list is shown.
     */
    fun createGroupAndAddSpaces(title: String, spaceIds: List<UUID>, source: SpaceListTelemetrySource) {
        scfSpaceGroupsViewModel.createSpaceGroupAndAddSpacesToGroup(title, spaceIds, source)
    }

    override fun onCleared() {
        // Unregisters from the callbacks before the view model is cleared.
        scfSpaceGroupsViewModel.unregisterAndDestructor()
        super.onCleared()
    }

    /**
     * Action to be performed when the user type in the text filed.
     * @param value name of the group to be created.
     */
    fun updateText(value: TextFieldValue) {
        // Over-long text is rejected and the previous value kept. A change only to the selection or
        // cursor is stored as well.
        if (isValidGroupName(value.text)) {
            _groupName.value = value
        }
    }

    /**
     * @return Returns true when the group name does not exceed the maximum group name length and false if it does.
     */
    private fun isValidGroupName(title: String) =
        title.length <= maximumGroupNameLength

    /**
     * Create a new group of spaces.
     * @param title name of the group.
     * @param source source from which group creation was performed.
     */
    fun createGroup(title: String, source: SpaceListTelemetrySource) {
        // An over-long title is dropped without any call or error.
        if (isValidGroupName(title)) {
            scfSpaceGroupsViewModel.createSpaceGroup(title, source)
        }
    }

    /**
     * Reorder space group when dragging and dropping groups.
     * @param sourceGroupID source group id getting reordered.
     * @param targetGroupID destination group id which should be moved to.
     * @param isLastGroup whether the target is the last group.
     */
    fun reorderSpaceGroup(sourceGroupID: UUID, targetGroupID: UUID, isLastGroup: Boolean) {
        scfSpaceGroupsViewModel.reorderSpaceGroup(sourceGroupID, targetGroupID, isLastGroup)
    }

    /**
     * This function gets called when there is any update in spaceGroups list.
     * @param spaceGroupItems spaceGroups returned by SDK.
     */
    override fun onSpaceGroupsChanged(spaceGroupItems: List<AddToSpaceGroupSelectionItem>) {
        // Sort the groups by group name in ascending order.
        val sortedSpaceGroupItems = spaceGroupItems.sortedBy { it.title }.toMutableList()
        // postValue lets the callback arrive on any thread. The list is delivered later on the
        // main thread, and only the latest of rapid posts is kept.
        _spaceGroupsLiveData.postValue(sortedSpaceGroupItems)
    }

    /**
     * Add spaces to the group
     * @param groupId id of the group.
     * @param conversationIds ids of the spaces to add.
     * @param source source from which the spaces were added.
     */
    fun addSpacesToGroup(groupId: UUID, conversationIds: List<UUID>, source: SpaceListTelemetrySource) {
        scfSpaceGroupsViewModel.addSpacesToGroup(groupId, conversationIds, source)
    }
}

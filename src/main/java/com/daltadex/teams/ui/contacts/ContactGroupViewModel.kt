/*
 * Bridges an IContactGroupViewModel to LiveData. It registers itself as that model's callback on
 * construction, passes group queries and add or rename requests through, and publishes each
 * successful add, rename or remove result on one of three LiveData fields. Failed results are
 * dropped without posting. Registration is undone, and the wrapped model destroyed, in onCleared.
 */
package com.daltadex.teams.ui.contacts

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.daltadex.scf.commonhead.models.GroupInfo
import com.daltadex.scf.commonhead.viewmodels.IContactGroupViewModel
import com.daltadex.scf.commonhead.viewmodels.IContactGroupViewModelCallback

open class ContactGroupViewModel(private val scfGroupViewModel: IContactGroupViewModel) : ViewModel(), IContactGroupViewModelCallback {
    /**
     * Observers receive only successful adds, and a failed add leaves this value unchanged.
     */
    val groupAddData = MutableLiveData<AddGroupResult>()
    val groupRenameData = MutableLiveData<GroupInfo>()
    val groupRemoveData = MutableLiveData<List<String>>()

    init {
        // Registering in init means callbacks can arrive as soon as the object exists.
        scfGroupViewModel.register(this)
    }

    override fun onCleared() {
        scfGroupViewModel.unregisterAndDestructor()
    }

    open fun isGroupNameExist(groupName: String): Boolean {
        return scfGroupViewModel.isGroupNameExist(groupName)
    }

    open fun addGroup(groupName: String) {
        scfGroupViewModel.addGroup(groupName)
    }

    open fun renameGroup(groupId: String, newGroupName: String) {
        scfGroupViewModel.renameGroup(groupId, newGroupName)
    }

    open fun getGroupList(): List<GroupInfo> {
        return scfGroupViewModel.groupList
    }

    open fun isContactExistInGroup(contactId: String, groupId: String): Boolean {
        return scfGroupViewModel.isContactExistInGroup(contactId, groupId)
    }

    /**
     * postValue lets these callbacks run on any thread. Several posts made before the main thread
     * runs may collapse, so only the latest value is delivered.
     */
    override fun onGroupAdded(groupId: String, groupName: String, success: Boolean) {
        if (success) {
            groupAddData.postValue(AddGroupResult(groupId, groupName))
        }
    }

    override fun onGroupRenamed(groupId: String, newName: String, success: Boolean) {
        if (success) {
            // Only the id and the new display name are set, and the other GroupInfo fields keep
            // their defaults.
            groupRenameData.postValue(GroupInfo().apply {
                this.groupId = groupId
                this.displayName = newName
            })
        }
    }

    override fun onGroupsRemoved(groupIds: List<String>, success: Boolean) {
        if (success) {
            // All removed ids are posted together as a single list value.
            groupRemoveData.postValue(groupIds)
        }
    }
}

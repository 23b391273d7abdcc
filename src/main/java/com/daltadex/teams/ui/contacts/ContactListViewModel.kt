/*
 * Connects a contact-list backend object to Android LiveData for the contacts screen. The
 * constructor registers this class as the backend's callback, and onCleared unregisters it. Each
 * callback wraps or converts its arguments and posts them with postValue to one LiveData per kind
 * of change. Group lists pass through convertGroupData, which sets each group's starting expansion
 * from a comma-joined list of group ids kept in Settings; savedExpandedInfo writes that list back.
 * Context-menu and presence actions go straight to the backend.
 */
package com.daltadex.teams.ui.contacts

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.daltadex.scf.commonhead.models.BuddyContact
import com.daltadex.scf.commonhead.models.ContactContextMenu
import com.daltadex.scf.commonhead.models.ContactContextMenuItemType
import com.daltadex.scf.commonhead.models.Group
import com.daltadex.scf.commonhead.models.GroupContextMenu
import com.daltadex.scf.commonhead.models.GroupType
import com.daltadex.scf.commonhead.models.MessageAlert
import com.daltadex.scf.commonhead.viewmodels.IContactListViewModel
import com.daltadex.scf.commonhead.viewmodels.IContactListViewModelCallback
import com.daltadex.scf.utils.SingleLiveEvent
import com.daltadex.teams.appshared.settings.Settings
import com.daltadex.teams.ui.views.expandablerecyclerview.model.Parent
import java.util.UUID

open class ContactListViewModel(
    private val scfContactListViewModel: IContactListViewModel,
    private var settings: Settings
) :
    ViewModel(), IContactListViewModelCallback {

    val contactsResult = MutableLiveData<List<GroupData>>()
    val groupRemoveData = MutableLiveData<List<String>>()
    val groupAddData = MutableLiveData<List<GroupData>>()
    val groupRenamedData = MutableLiveData<Pair<String, String>>()
    val contactAddData = MutableLiveData<AddContactResult>()
    val contactRemoveData = MutableLiveData<RemoveContactResult>()
    val contactChangeData = MutableLiveData<List<BuddyContact>>()

    /**
     * Read from settings once, on first use, so savedExpandedInfo calls made later by this same
     * instance do not change which groups start expanded here.
     */
    private val expandableGroupList: List<String> by lazy { getSavedExpandedInfo() }
    val onError: LiveData<MessageAlert> get() = _onError
    /**
     * Only onErrorHappened posts to this; observers see it through the read-only onError.
     */
    private val _onError = SingleLiveEvent<MessageAlert>()

    init {
        // Registration happens during construction, so callbacks can arrive before any observer
        // attaches; the posted value stays in the LiveData until one does.
        scfContactListViewModel.register(this)
    }

    override fun onCleared() {
        // Pairs with the register call in init, so no callbacks reach this object after it is
        // cleared.
        scfContactListViewModel.unregisterAndDestructor()
    }

    open fun getContactList() = convertGroupData(scfContactListViewModel.contactList)

    override fun onContactFetched(contactList: MutableList<Group>) {
        // The contactList argument is ignored; the posted list is rebuilt from the backend's own
        // contactList through getContactList.
        contactsResult.postValue(getContactList())
    }

    override fun onGroupsAdded(groups: MutableList<Group>) {
        groupAddData.postValue(convertGroupData(groups))
    }

    override fun onGroupsRemoved(groupIds: List<String>) {
        groupRemoveData.postValue(groupIds)
    }

    override fun onGroupRenamed(groupId: String, newName: String) {
        groupRenamedData.postValue(Pair(groupId, newName))
    }

    override fun onContactsChanged(buddyContacts: MutableList<BuddyContact>) {
        contactChangeData.postValue(buddyContacts)
    }

    override fun onContactsAddedToGroup(groupId: String, contacts: MutableList<BuddyContact>) {
        contactAddData.postValue(AddContactResult(groupId, contacts))
    }

    override fun onContactsRemovedFromGroup(groupId: String, contactIds: MutableList<String>) {
        contactRemoveData.postValue(RemoveContactResult(groupId, contactIds))
    }

    override fun onPresenceSettingChanged(buddyContacts: MutableList<BuddyContact>) {
        // Presence changes share contactChangeData with contact changes, so observers receive both
        // the same way.
        contactChangeData.postValue(buddyContacts)
    }

    override fun onErrorHappened(alert: MessageAlert) {
        _onError.postValue(alert)
    }

    fun getContactContextMenu(contactId: String, groupId: String): ContactContextMenu {
        return scfContactListViewModel.getContactContextMenu(contactId, groupId)
    }

    fun getGroupContextMenu(groupId: UUID): GroupContextMenu {
        return scfContactListViewModel.getGroupContextMenu(groupId.toString())
    }

    /**
     * A null list yields an empty result. Example: saved ids a and b mark only those groups
     * expanded, whatever their type; with nothing saved, only Frequents groups are expanded.
     */
    fun convertGroupData(groupList: List<Group>?): List<GroupData> {
        // Capacity matches the input size, or 0 for null.
        val groupData = ArrayList<GroupData>(
            groupList?.size ?:
            0
        )
        groupList?.forEach {
            val g = GroupData(it)
            // Without saved expansion state only the Frequents group starts expanded
            g.initiallyExpanded = if (expandableGroupList.isNotEmpty()) expandableGroupList.contains(it.groupId) else it.groupType == GroupType.Frequents
            groupData.add(g)
        }

        return groupData
    }

    open fun removeGroup(groupId: String) {
        scfContactListViewModel.removeGroup(groupId)
    }

    open fun removeContact(contactData: BuddyContact, groupId: String) {
        scfContactListViewModel.removeContact(contactData.contactId, groupId)
    }

    fun resetLiveData() {
        // setValue is used here instead of postValue, so the change happens at once and must run
        // on the main thread. Each change stream is set to an empty placeholder, so an observer
        // that attaches later gets that and not the last change.
        groupRemoveData.value = emptyList()
        groupAddData.value = ArrayList()
        groupRenamedData.value = Pair("", "")
        contactAddData.value = AddContactResult("", ArrayList())
        contactRemoveData.value = RemoveContactResult("", ArrayList())
        contactChangeData.value = ArrayList()
        // Unlike the other streams, this one is refilled with the full current list.
        contactsResult.value = getContactList()
    }

    private fun getSavedExpandedInfo(): List<String> {
        val savedString = settings.contactExpandedInfo
        // A null setting gives an empty list, which sends convertGroupData to the Frequents rule.
        return if(savedString != null) savedString.split(",") else emptyList()
    }

    /**
     * Writes the id of each GroupData entry followed by a comma and skips other Parent types.
     * Example: groups a and b give "a,b,". The lazy reader above does not see this in the same
     * instance.
     */
    fun savedExpandedInfo(groupList: MutableList<out Parent<BuddyContact>>) {
        var savedString = ""
        groupList.forEach {
            if (it is GroupData) savedString += it.group.groupId + ","
        }
        settings.contactExpandedInfo = savedString
    }

    fun blockPresence(contact: BuddyContact) {
        // HidePresence selects the action; the group id and last argument are passed empty.
        scfContactListViewModel.contactContextMenuAction(contact.contactId,
            "",
            ContactContextMenuItemType.HidePresence,
            "")
    }

    fun unBlockPresence(contact: BuddyContact) {
        // Same call as blockPresence, but with ShowPresence.
        scfContactListViewModel.contactContextMenuAction(contact.contactId,
            "",
            ContactContextMenuItemType.ShowPresence,
            "")
    }

    fun isContactPermissionTipNotShowed() = settings.isContactPermissionTipNotShowed

    fun setContactPermissionTipNotShowed(value: Boolean) {
        settings.isContactPermissionTipNotShowed = value
    }
}

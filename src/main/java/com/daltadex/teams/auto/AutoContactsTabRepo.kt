/*
 * Keeps a sorted, cached list of per-phone-number contact entries for Android Auto, rebuilt from
 * the contact list view model. The constructor and every contact callback go through
 * fetchContacts, which runs at most one IO coroutine at a time. Requests that arrive during a run
 * set a flag, so the loop fetches once more after a pause. Each fetch flattens the groups, looks
 * up avatars and call numbers per contact, swaps the list under a mutex and signals observers
 * through LiveData, while readers block on the same mutex.
 */
package com.daltadex.teams.auto

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.daltadex.scf.commonhead.models.BuddyContact
import com.daltadex.scf.commonhead.models.CallActionsConfig
import com.daltadex.scf.commonhead.models.CallActivityOptions
import com.daltadex.scf.commonhead.models.Group
import com.daltadex.scf.commonhead.models.ImageSize
import com.daltadex.scf.commonhead.models.MakeCallOptions
import com.daltadex.scf.commonhead.models.RenderedEntity
import com.daltadex.scf.commonhead.viewmodels.ICallActionsViewModel
import com.daltadex.scf.commonhead.viewmodels.IContactListViewModel
import com.daltadex.scf.commonhead.viewmodels.IContactListViewModelCallback
import com.daltadex.teams.appshared.utils.toUuid
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.avatars.AvatarViewModel
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Repository for fetching and storing contact list for Android Auto.
 */
class AutoContactsTabRepo(
    private val scfCallActionsViewModel: ICallActionsViewModel,
    private val scfContactListViewModel: IContactListViewModel,
    private val avatarViewModel: AvatarViewModel,
    private val appCoroutineScope: CoroutineScope
) {
    companion object {
        /**
         * Pause in milliseconds after each fetch before checking for new requests, so refreshes
         * happen at most about once every 3000 ms.
         */
        private const val FETCH_DELAY_TIME = 3000L
    }

    /**
     * Non-null only while a fetch loop is running; it is read and cleared under this object's
     * monitor.
     */
    private var fetchContactsJob: Job? = null

    /**
     * Becomes true after the first completed fetch and is never reset.
     */
    var isDataReady = false
        private set
    private var contactList = listOf<ContactInfo>()
    private val contactListMutex = Mutex()
    /**
     * Starts true, is set when a request arrives during an active loop, and is cleared at the
     * start of each pass.
     */
    private val needFetchNewData = AtomicBoolean(true)
    private val _contactListChangedLiveData = MutableLiveData<Boolean>()
    /**
     * Only true is ever posted, so each emission just means that getContactList should be read
     * again.
     */
    val contactListChangedLiveData: LiveData<Boolean> = _contactListChangedLiveData

    init {
        scfContactListViewModel.register(object : IContactListViewModelCallback {
            override fun onContactFetched(contactList: MutableList<Group>) {
                fetchContacts()
            }

            override fun onContactsRemovedFromGroup(groupId: String, contactIds: MutableList<String>) {
                fetchContacts()
            }

            override fun onContactsAddedToGroup(groupId: String, contacts: MutableList<BuddyContact>) {
                fetchContacts()
            }

            override fun onContactsChanged(buddyContacts: MutableList<BuddyContact>) {
                fetchContacts()
            }
        })

        // Initial load, so the list fills before any callback fires.
        fetchContacts()
    }

    @Synchronized
    fun fetchContacts() {
        // Coalesces requests: three callbacks during one running loop cause only one extra pass,
        // not three.
        if(fetchContactsJob?.isActive == true){
            needFetchNewData.set(true)
            return
        }

        // Fetch again after the delay if new requests arrived while fetching
        fetchContactsJob = appCoroutineScope.launch(Dispatchers.IO) {
            do {
                // Clearing the flag before doFetch keeps any request that lands during the fetch
                // or the delay, which triggers another pass.
                needFetchNewData.set(false)
                doFetch()
                delay(FETCH_DELAY_TIME)
            } while (synchronized(this@AutoContactsTabRepo) {
                    needFetchNewData.get().also { if (!it) fetchContactsJob = null }
                })
        }
    }

    private suspend fun doFetch() {
        val contactGroups = scfContactListViewModel.contactList
        // A contact in several groups appears once, keyed by contactId.
        val buddyContacts = contactGroups.flatMap { it.buddyContacts }
            .distinctBy { it.contactId }
        // One entry per distinct phone number, so a contact with two numbers yields two rows.
        val contactInfoList = buddyContacts.map { createContactInfo(it) }.flatten()
        TeamsLogger.debug("AndroidAuto", "Updating contact list, size: ${contactInfoList.size}")
        // Case-insensitive sort; equal names keep their input order because sortedWith is stable.
        updateContactList(contactInfoList.sortedWith(compareBy(String.CASE_INSENSITIVE_ORDER) { it.displayName }))
    }

    private suspend fun updateContactList(newList: List<ContactInfo>) {
        contactListMutex.withLock {
            contactList = newList
            if(!isDataReady)
                isDataReady = true
        }
        // postValue is used because this runs off the main thread.
        _contactListChangedLiveData.postValue(true)
    }

    fun cleanUp() {
        fetchContactsJob?.cancel()
        fetchContactsJob = null
        scfContactListViewModel.unregisterAndDestructor()
    }

    fun getContactList() : List<ContactInfo> {
        // Blocks the caller until the mutex is free; the lock is held only for the read.
        return runBlocking { contactListMutex.withLock { contactList } }
    }

    private suspend fun createContactInfo(contact: BuddyContact) : List<ContactInfo> {
        // Runs on the main dispatcher, and the returned holder's current value is read at once; a
        // null avatar leaves the bitmap null.
        val avatar = withContext(Dispatchers.Main) {
            avatarViewModel.getContactAvatarByUuid(contact.contactId.toUuid(), ImageSize.Small)
        }.value
        val bitmap = avatar?.image?.createBitmap()
        // The shared view model is initialized for each contact before that contact's call items
        // are read.
        val callItems = scfCallActionsViewModel.run {
            this.initialize(contact.contactId, RenderedEntity(), CallActionsConfig())
            this.getActivity(CallActivityOptions(), true).callItems
        }
        // Call items with the same number string collapse to one entry.
        val uniqueNumberItems = callItems.distinctBy { it.number.number }

        return uniqueNumberItems.map {
            ContactInfo(
                displayName = contact.displayName,
                phoneNumber = it.number,
                avatar = bitmap
            )
        }
    }

    suspend fun callContact(contact: ContactInfo): String {
        return withContext(Dispatchers.IO) {
            // Places an audio call on IO and returns its call id.
            scfCallActionsViewModel.call(contact.phoneNumber, MakeCallOptions().apply { this.isAudio = true }).callId
        }
    }
}

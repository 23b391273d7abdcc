/*
 * Bridges the core's reminders list and protocol-URL processor to LiveData for the reminders
 * screen. initialize registers this object with both core view models, so callbacks arrive only
 * after it runs, and onCleared unregisters them. Change sets from the core are merged into one
 * mutable list, sorted and posted, and each merge also refreshes the banner text. Clicks, edits
 * and deletes go to the core as row clicks with an action type. Navigation targets and error
 * dialogs come back as LiveData.
 */
package com.daltadex.teams.ui.filters

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.daltadex.scf.commonhead.models.MessageAlert
import com.daltadex.scf.commonhead.models.ReminderActionType
import com.daltadex.scf.commonhead.models.ReminderChanges
import com.daltadex.scf.commonhead.models.ReminderRow
import com.daltadex.scf.commonhead.viewmodels.IProtocolUrlProcessorViewModel
import com.daltadex.scf.commonhead.viewmodels.IProtocolUrlProcessorViewModelCallback
import com.daltadex.scf.commonhead.viewmodels.IRemindersListViewModel
import com.daltadex.scf.commonhead.viewmodels.IRemindersListViewModelCallback
import com.daltadex.scf.utils.SingleLiveEvent
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.model.DialogMessage
import okhttp3.internal.toImmutableList
import java.util.UUID

class RemindersListViewModel(
    private val scfRemindersListVM: IRemindersListViewModel,
    private val scfProtocolUrlProcessorVM: IProtocolUrlProcessorViewModel
) : ViewModel(), IRemindersListViewModelCallback, IProtocolUrlProcessorViewModelCallback {

    private val remindersListData : MutableLiveData<MutableList<ReminderRow>> = MutableLiveData(mutableListOf())
    /**
     * Each read of this property builds a new mapped LiveData that emits a read-only copy of the
     * current list.
     */
    val reminderRows : LiveData<List<ReminderRow>>
        get() = remindersListData.map { it.toImmutableList() }

    // Indicates whereas there exist more reminder list items that can be loaded
    var hasMoreReminders: Boolean = false
        private set

    override fun onCleared() {
        super.onCleared()

        scfRemindersListVM.unregisterAndDestructor()
        scfProtocolUrlProcessorVM.unregisterAndDestructor()
    }

    fun initialize() {
        scfRemindersListVM.register(this)
        scfRemindersListVM.initialize()
        scfProtocolUrlProcessorVM.register(this)
    }

    fun fetchMore() {
        TeamsLogger.debug("RemindersList", "calling fetchMore()")
        scfRemindersListVM.fetchMore()
    }

    fun onReminderClicked(key: String) {
        scfRemindersListVM.rowClicked(key, ReminderActionType.None)
    }

    fun onDeleteReminderClicked(key: String) {
        scfRemindersListVM.rowClicked(key, ReminderActionType.Delete)
    }

    fun onEditReminderClicked(key: String) {
        scfRemindersListVM.rowClicked(key, ReminderActionType.Edit)
    }

    override fun onRemindersChanged(changes: ReminderChanges) {
        // The list held in remindersListData is edited in place and then posted again, so the
        // LiveData already holds the changed rows before delivery.
        val data = remindersListData.value ?: mutableListOf()

        // hasMoreReminders stays true until the core reports that this change set reaches the end
        // of the list.
        hasMoreReminders = !changes.includesEnd

        changes.updated.forEach {
            val key = it.key
            TeamsLogger.debug("ReminderKey", key)
            // Updates replace rows in place by key and never add; an updated row whose key is not
            // held is ignored.
            data.replaceAll { old -> if (old.key != it.key) old else it }
        }
        changes.removed.forEach {
            data.removeIf { old -> old.key == it.key }
        }
        changes.added.forEach {
            // Added rows whose key is already present are skipped, so a repeated add does not
            // duplicate a row.
            if (!data.any { old -> old.key == it.key }) {
                data.add(it)
            }
        }

        if (data.size > 1) {
            // Rows are sorted in ascending reminder time order, so the earliest comes first. The
            // row carries its time only as the `date` text the core formats.
            data.sortBy { it.date }
        }

        // Post the changed list data
        remindersListData.postValue(data)

        reloadBannerData()
    }

    private val _goToReminder = MutableLiveData<ReminderNavigationData>()
    val goToReminder : LiveData<ReminderNavigationData>
        get() = _goToReminder

    override fun onValidSpaceReadyToSelect(conversationId: UUID, messageId: UUID) {
        _goToReminder.postValue(ReminderNavigationData(conversationId, messageId))
    }

    private val _remindersListBannerText = MutableLiveData<String>()
    val remindersListBannerText : LiveData<String>
        get() {
            // Each read of the banner property posts the core's current banner text before
            // returning the LiveData.
            reloadBannerData()
            return _remindersListBannerText
        }

    fun dismissBanner() {
        scfRemindersListVM.dismissBanner()

        // The banner is read again after dismissal so observers get whatever text the core now
        // reports.
        reloadBannerData()
    }

    private fun reloadBannerData() {
        _remindersListBannerText.postValue(scfRemindersListVM.bannerText())
    }

    private val _reminderActionFailure = SingleLiveEvent<DialogMessage>()
    val reminderActionFailureLiveData : LiveData<DialogMessage>
        get() = _reminderActionFailure

    override fun onRemindersError(alertDetails: MessageAlert) {
        // The core's alert title and message become a dialog message for the screen.
        _reminderActionFailure.postValue(DialogMessage(alertDetails.title, alertDetails.message))
    }
}

/*
 * Drives the set-reminder UI for one message and bridges it to two shared view models: one for
 * message actions and one for schedules. initialize must run first. It registers this object for
 * schedule callbacks and records the target content id that later calls need. The user picks
 * either a custom date or a menu option, and the two are kept mutually exclusive. setReminder then
 * sends whichever choice is active. Schedule updates come back through onScheduleUpdated and are
 * published as LiveData.
 */
package com.daltadex.teams.ui.messages.reminders

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.daltadex.scf.commonhead.models.CreateScheduleDialog
import com.daltadex.scf.commonhead.models.MessageAlert
import com.daltadex.scf.commonhead.models.ReminderMenuItem
import com.daltadex.scf.commonhead.models.ReminderMenuItemType
import com.daltadex.scf.commonhead.models.ScheduleType
import com.daltadex.scf.commonhead.viewmodels.IMessageActionsViewModel
import com.daltadex.scf.commonhead.viewmodels.IScheduleViewModel
import com.daltadex.scf.commonhead.viewmodels.IScheduleViewModelCallback
import com.daltadex.teams.appshared.utils.NULL_UUID
import com.daltadex.teams.appshared.utils.isInvalidUuid
import com.daltadex.teams.logging.TeamsLogger
import java.util.UUID

open class RemindersViewModel(
    private val scfMessageActionsViewModel: IMessageActionsViewModel,
    private val scfScheduleRemindersViewModel: IScheduleViewModel
) : ViewModel(), IScheduleViewModelCallback {

    private val _reminderUpdatedLiveData = MutableLiveData<CreateScheduleDialog>()
    val reminderUpdated: LiveData<CreateScheduleDialog>
        get() = _reminderUpdatedLiveData

    /**
     * Zero means no custom date is chosen; setReminder treats it that way and falls back to the
     * menu selection.
     */
    private val _reminderDateLiveData = MutableLiveData(0L)
    val reminderDate: LiveData<Long>
        get() = _reminderDateLiveData

    /**
     * Stays NULL_UUID until initialize runs, which makes setReminder return early.
     */
    private var targetContentId: UUID = NULL_UUID
    private var selectedReminderMenuItemType: ReminderMenuItemType? = null

    /**
     * Both shared view models are torn down with this one, so neither can be used after clearing.
     */
    override fun onCleared() {
        super.onCleared()
        scfScheduleRemindersViewModel.unregisterAndDestructor()
        scfMessageActionsViewModel.unregisterAndDestructor()
    }

    fun getReminderMenuOptions(): List<ReminderMenuItem> {
        return scfMessageActionsViewModel.getReminderMenuItems(NULL_UUID)
    }

    /**
     * Registering before initialize lets schedule callbacks raised during initialization reach
     * onScheduleUpdated.
     */
    fun initialize(targetContainerId: UUID, targetContentId: UUID) {
        scfScheduleRemindersViewModel.register(this)
        scfScheduleRemindersViewModel.initialize(targetContainerId, targetContentId, ScheduleType.Reminder)

        this.targetContentId = targetContentId
        scfMessageActionsViewModel.initialize(targetContainerId, targetContentId)
    }

    fun setCustomReminder(date: Long) {
        // Picking a custom date clears any menu choice; setReminderFromMenuItem clears the date.
        // As a result, only one of the two is ever active.
        _reminderDateLiveData.value = date
        selectedReminderMenuItemType = null
    }

    fun setReminderFromMenuItem(menuItemType: ReminderMenuItemType) {
        selectedReminderMenuItemType = menuItemType
        _reminderDateLiveData.value = 0L
    }

    fun setReminder() {
        if (targetContentId.isInvalidUuid()) {
            TeamsLogger.debug("Reminders", "content id is null UUID, cannot set reminder")
            return
        }
        val customDate = _reminderDateLiveData.value
        // A non-zero date wins: for example, 1700000000000 is sent via setTime, and a Custom
        // action is recorded first.
        if ((customDate != null) && (customDate != 0L)) {
            TeamsLogger.debug("Reminders", "setting custom date reminder")
            sendTelemetry(ReminderMenuItemType.Custom)
            scfScheduleRemindersViewModel.setTime(customDate)
        } else {
            // If neither a date nor a menu item was chosen, nothing is sent.
            selectedReminderMenuItemType?.let {
                TeamsLogger.debug("Reminders", "setting reminder from menu item")
                scfMessageActionsViewModel.setReminderFromMenuItem(targetContentId, it)
            }
        }
    }

    fun sendTelemetry(menuItem: ReminderMenuItemType) {
        // Passes the given type to the message actions view model's setReminderFromMenuItem for
        // the current content id.
        scfMessageActionsViewModel.setReminderFromMenuItem(targetContentId, menuItem)
    }

    fun deleteReminder() {
        sendTelemetry(ReminderMenuItemType.Delete)
        scfScheduleRemindersViewModel.deleteSchedule()
    }

    fun getDeletedDialogString(): MessageAlert = scfScheduleRemindersViewModel.deletedDialogStrings

    override fun onScheduleUpdated(scheduleDetails: CreateScheduleDialog) {
        _reminderUpdatedLiveData.postValue(scheduleDetails)
        // postValue allows delivery from any thread. The date LiveData is updated only when the
        // picker's selected date differs from its minimum date.
        if (scheduleDetails.calendarPickerSelectedDate != scheduleDetails.calenderPickerMinDate)
            _reminderDateLiveData.postValue(scheduleDetails.calendarPickerSelectedDate)
    }
}

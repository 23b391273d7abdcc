/*
 * Connects a Compose meeting-scheduling screen to a shared scheduling view model: UI actions
 * become setter calls on ucfMeetingScheduleViewModel, and that model reports back through the
 * callback overrides. Most callbacks end in refreshSchedulingData, which re-reads settings and
 * invitees and replaces one MeetingSchedulerData snapshot in Compose state. Subject and
 * description text stay local until scheduleMeeting pushes them. Rooms and invitees are mirrored
 * in two local sets, and rooms are always published distinct by contactId. The instance registers
 * at construction, expects initialize before settings are usable, and unregisters in onCleared.
 */
package com.daltadex.teams.ui.meetings.scheduling

import android.app.Application
import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.daltadex.scf.commonhead.models.ErrorInfo
import com.daltadex.scf.commonhead.models.FreeBusyStatus
import com.daltadex.scf.commonhead.models.MeetingBasicSettings
import com.daltadex.scf.commonhead.models.MeetingInvitee
import com.daltadex.scf.commonhead.models.MeetingSchedulingConfig
import com.daltadex.scf.commonhead.models.MeetingSchedulingStatus
import com.daltadex.scf.commonhead.models.TimezoneItem
import com.daltadex.scf.commonhead.viewmodels.IMeetingScheduleViewModel
import com.daltadex.scf.commonhead.viewmodels.IMeetingScheduleViewModelCallback
import com.daltadex.scf.utils.SingleLiveEvent
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.MeetingUtils
import com.daltadex.teams.appshared.utils.NULL_UUID
import com.daltadex.teams.appshared.utils.isEmptyOrBlank
import com.daltadex.teams.appshared.utils.isInvalidUuid
import com.daltadex.teams.appshared.utils.isNotEmptyOrBlank
import com.daltadex.teams.appshared.utils.isValidUuid
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.meetings.scheduling.MeetingScheduleUtils.InviteeStatus
import com.daltadex.teams.ui.meetings.scheduling.MeetingScheduleUtils.PasswordValidationResult
import com.daltadex.teams.ui.meetings.scheduling.MeetingScheduleUtils.ScheduleAssistantStatusData
import java.time.Instant
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.temporal.TemporalAdjuster
import java.util.UUID

/**
 * Acts as its own callback target, so every IMeetingScheduleViewModelCallback override below runs
 * against this instance from construction until onCleared.
 */
open class MeetingScheduleViewModel(
    application: Application,
    private val ucfMeetingScheduleViewModel: IMeetingScheduleViewModel
) : AndroidViewModel(application), IMeetingScheduleViewModelCallback {

    /**
     * Once the user edits the subject or description, these flags stop onInitialized from
     * overwriting the edited text with the stored meeting values.
     */
    private var isSubjectTouched: Boolean = false
    private var isDescriptionTouched: Boolean = false
    /**
     * Starts false, so the time zone text is empty. It becomes true when the user picks a time
     * zone, changes any start or end date or time, or opens an existing meeting. No shown path
     * sets it back to false.
     */
    private var shouldDisplayTimeZone: Boolean = false
    private val applicationContext: Context by lazy {
        getApplication<Application>().applicationContext
    }

    /**
     * Filled with postValue from onContactsFreeBusyStatusReceived, so a callback on a background
     * thread can still publish it.
     */
    open val meetingRoomsFreeBusyStatusSearchResult: MutableLiveData<List<MeetingInvitee>> =
        MutableLiveData()

    /**
     * Cached copies of the shared model's state, replaced on each refresh. Until onInitialized
     * succeeds they hold defaults, so startTime and endTime are 0.
     */
    private var meetingSettings: MeetingBasicSettings = MeetingBasicSettings()
    private var meetingInvitees: List<MeetingInvitee> = mutableListOf()

    /**
     * Holds invitee objects added through this class. Duplicates are dropped only by equality, so
     * one contact can appear as several objects.
     */
    private val meetingInviteesWrapper: MutableSet<MeetingInvitee> = mutableSetOf()
    /**
     * Source for _selectedRooms. Each publish applies distinctBy contactId, so two objects for the
     * same room show once.
     */
    private val meetingRoomsWrapper: MutableSet<MeetingInvitee> = mutableSetOf()

    /**
     * Replaced as a whole in refreshSchedulingData; it is never mutated field by field.
     */
    private val _meetingScheduleData: MutableState<MeetingSchedulerData> =
        mutableStateOf(MeetingSchedulerData())

    private val _subjectText: MutableState<TextFieldValue> = mutableStateOf(TextFieldValue(""))
    val subjectText: TextFieldValue
        get() = _subjectText.value

    private val _passwordValidationResult = MutableLiveData<PasswordValidationResult>()
    val passwordValidationResult: LiveData<PasswordValidationResult> = _passwordValidationResult

    private val _descriptionText: MutableState<TextFieldValue> = mutableStateOf(TextFieldValue(""))
    val descriptionText: TextFieldValue
        get() = _descriptionText.value

    private val _selectedRooms: MutableState<List<MeetingInvitee>> = mutableStateOf(listOf())
    private val _inviteeFreeBusyStatus: MutableState<ScheduleAssistantStatusData> = mutableStateOf(
        ScheduleAssistantStatusData()
    )

    /**
     * Emits one title and description pair per scheduling failure; a SingleLiveEvent so the alert
     * is not shown again on re-observation.
     */
    private val _errorAlert: SingleLiveEvent<Pair<String, String>> = SingleLiveEvent()
    val errorAlert: LiveData<Pair<String, String>> = _errorAlert

    val meetingScheduleData: MeetingSchedulerData
        get() = _meetingScheduleData.value

    val scheduleViewTitleText: String
        get() {
            val scheduleTitle = meetingSettings.scheduleViewTitle
            return scheduleTitle.ifEmpty {
                ""
            }
        }

    val scheduleSubTitleText: String
        get() {
            val scheduleSubTitle = meetingSettings.subTitle
            return scheduleSubTitle.ifEmpty {
                ""
            }
        }

    val pmrLink: String
        get() = meetingSettings.myPMRUrl

    val isMeetingLinkPMR: Boolean
        get() = meetingSettings.checkPMRUrl

    val selectedRooms: List<MeetingInvitee>
        get() = _selectedRooms.value

    val inviteeFreeBusy: ScheduleAssistantStatusData
        get() = _inviteeFreeBusyStatus.value

    init {
        // Registration comes before initialize, so the onInitialized callback has a receiver.
        ucfMeetingScheduleViewModel.register(this)
    }

    private fun getMeetingLinkTitle(): String =
        if (meetingSettings.checkPMRUrl) {
            applicationContext.getString(R.string.meeting_scheduler_pmr_link_text)
        } else {
            applicationContext.getString(R.string.meeting_scheduler_meeting_link)
        }

    /**
     * For a PMR link, an existing meeting shows its join URL and a new meeting shows the PMR URL.
     * A one-time link shows a fixed string.
     */
    private fun getMeetingLinkSubTitle(): String =
        if (meetingSettings.checkPMRUrl) {
            if (isMeetingUpdate()) {
                meetingSettings.meetingJoinUrl
            } else {
                meetingSettings.myPMRUrl
            }
        } else {
            applicationContext.getString(R.string.meeting_scheduler_schedule_one_time_link)
        }

    /**
     * The link type can be changed only while creating a meeting, and only if a PMR URL exists to
     * switch to.
     */
    private fun getCanEditMeetingLink(): Boolean {
        return !isMeetingUpdate() && meetingSettings.myPMRUrl.isNotEmpty()
    }

    private fun getToolbarText(): String {
        return if (isMeetingUpdate()) {
            applicationContext.getString(R.string.meeting_scheduler_update_meeting_label)
        } else {
            applicationContext.getString(R.string.meeting_scheduler_new_meeting_label)
        }
    }

    private fun getTimeZone(): TimezoneItem {
        return meetingSettings.timezone
    }

    private fun getTimeZoneText(): String = if (shouldDisplayTimeZone) {
        meetingSettings.timezone.displayName
    } else {
        ""
    }

    /**
     * Update mode depends only on the meeting id being a valid UUID, so the NULL_UUID default in
     * initialize means a new meeting.
     */
    private fun isMeetingUpdate(): Boolean = isValidUuid(meetingSettings.meetingId)

    /**
     * Builds the config for the shared model. If no time zone is given, the device zone id is
     * used. The outcome arrives later through onInitialized, not as a return value.
     */
    fun initialize(
        conversationId: UUID = NULL_UUID,
        meetingId: UUID = NULL_UUID,
        eventId: String = "",
        timeZoneItem: TimezoneItem? = null,
        startTimeInMillis: Long = 0,
        endTimeInMillis: Long = 0
    ) {
        ucfMeetingScheduleViewModel.initialize(
            MeetingSchedulingConfig().apply {
                this.localJodaId = timeZoneItem?.jodaId ?: ZoneId.systemDefault().id
                this.conversationId = conversationId
                this.meetingId = meetingId
                this.eventId = eventId
                this.startTime = startTimeInMillis
                this.endTime = endTimeInMillis
            }
        )
    }

    /**
     * Reads rooms from the last cached invitee list. If none exist, nothing changes, and earlier
     * room selections stay. Otherwise each room is looked up again by contactId, the local set is
     * rebuilt, and free/busy is requested; the answer comes back through
     * onContactsFreeBusyStatusReceived.
     */
    fun checkMeetingRoomIsPresent() {
        meetingInvitees.filter { invitee ->
            invitee.isMeetingRoom
        }.takeIf { rooms ->
            rooms.isNotEmpty()
        }?.also { rooms ->
            meetingRoomsWrapper.clear()
            meetingRoomsWrapper.addAll(rooms.map { getMeetingInviteeFromContact(it.contactId) })
            _selectedRooms.value = meetingRoomsWrapper.distinctBy { it.contactId }
            ucfMeetingScheduleViewModel.checkContactsFreeBusyStatus(rooms.map { it.contactId })
        }
    }

    fun checkRoomFreeBusyStatus(roomsUUID: List<UUID>) {
        ucfMeetingScheduleViewModel.checkContactsFreeBusyStatus(roomsUUID)
    }

    fun getMeetingInviteeFromContact(
        contactId: UUID,
        showFreeBusyStatus: Boolean = true
    ): MeetingInvitee {
        return ucfMeetingScheduleViewModel.getMeetingInviteeFromContact(contactId, showFreeBusyStatus)
    }

    /**
     * Forwards using the id and event id of the currently loaded meeting, so it depends on a
     * successful onInitialized.
     */
    fun forwardMeeting(rooms: List<MeetingInvitee>) {
        ucfMeetingScheduleViewModel.forwardMeeting(
            meetingSettings.meetingId,
            meetingSettings.eventId,
            rooms
        )
    }

    /**
     * Adds locally first so the UI shows the rooms at once. Ids are deduplicated before both
     * calls: two objects with one contactId produce one id.
     */
    fun addRooms(rooms: List<MeetingInvitee>) {
        meetingRoomsWrapper.addAll(rooms)
        _selectedRooms.value = meetingRoomsWrapper.distinctBy { it.contactId }
        val roomIdList = rooms.distinctBy { it.contactId }.map { it.contactId }
        ucfMeetingScheduleViewModel.addInviteesById(roomIdList)
        ucfMeetingScheduleViewModel.checkContactsFreeBusyStatus(roomIdList)
    }

    /**
     * Removes every local object with the room's contactId, but sends only the passed object to
     * the shared model.
     */
    fun removeRoom(room: MeetingInvitee) {
        meetingRoomsWrapper.removeIf { it.contactId == room.contactId }
        ucfMeetingScheduleViewModel.removeInvitees(listOf(room))
        _selectedRooms.value = meetingRoomsWrapper.distinctBy { it.contactId }
    }

    fun generateMeetingPassword() {
        ucfMeetingScheduleViewModel.generateMeetingPassword()
    }

    /**
     * The list is copied before clear so the shared model still receives the rooms. Reversing
     * these two lines would send an empty list.
     */
    fun removeAllRooms() {
        ucfMeetingScheduleViewModel.removeInvitees(meetingRoomsWrapper.toList())
        meetingRoomsWrapper.clear()
        _selectedRooms.value = meetingRoomsWrapper.distinctBy { it.contactId }
    }

    /**
     * An invitee with no valid contactId but with an email is added by email alone. Any other
     * invitee causes the whole accumulated set to be sent again, not just the new one.
     */
    fun addInvitee(invitee: MeetingInvitee) {
        meetingInviteesWrapper.add(invitee)
        if (isInvalidUuid(invitee.contactId) && invitee.email.isNotEmptyOrBlank()) {
            addInviteeByEmail(invitee.email)
        } else {
            ucfMeetingScheduleViewModel.addInvitees(meetingInviteesWrapper.toList())
        }
    }

    /**
     * Example: A with an invalid id and an email, and B with a valid id, send A's email to
     * addInviteesByEmail and B to addInvitees. An invitee with an invalid id and a blank email
     * lands in the second list. The email call is made even when that list is empty.
     */
    fun addInvitees(invitees: List<MeetingInvitee>) {
        meetingInviteesWrapper.addAll(invitees)
        val (newInvitee, existingInvitees) = invitees.partition {
            isInvalidUuid(it.contactId) && it.email.isNotEmptyOrBlank()
        }
        addInviteesByEmail(newInvitee.map { it.email })
        ucfMeetingScheduleViewModel.addInvitees(existingInvitees)
    }

    private fun addInviteeByEmail(inviteeEmail: String) {
        ucfMeetingScheduleViewModel.addInviteesByEmail(listOf(inviteeEmail))
    }

    private fun addInviteesByEmail(inviteeEmails: List<String>) {
        ucfMeetingScheduleViewModel.addInviteesByEmail(inviteeEmails)
    }

    /**
     * A blank subject returns without any call or error. Text edits only change local state, so
     * subject and description must be pushed right before scheduling. The result arrives through
     * onMeetingSchedulingStatusChanged.
     */
    fun scheduleMeeting() {
        if (_subjectText.value.text.isEmptyOrBlank()) {
            return
        }
        ucfMeetingScheduleViewModel.setSubject(_subjectText.value.text)
        ucfMeetingScheduleViewModel.setDescription(_descriptionText.value.text)
        ucfMeetingScheduleViewModel.scheduleMeeting()
    }

    fun updateMeetingType(type: MeetingScheduleUtils.MeetingScheduleLinkType) {
        if (type == MeetingScheduleUtils.MeetingScheduleLinkType.PMR) {
            ucfMeetingScheduleViewModel.selectPMRMeeting(true)
        } else {
            ucfMeetingScheduleViewModel.selectPMRMeeting(false)
        }
    }

    /**
     * The shared model validates synchronously. The result is posted together with the entered
     * password, so observers can match it to what was typed.
     */
    fun setMeetingPasswordAndValidate(password: String) {
        ucfMeetingScheduleViewModel.setMeetingPasswordAndValidate(password).also {
            _passwordValidationResult.postValue(
                PasswordValidationResult(password, it.isValidPassword, it.errorInfo, it)
            )
        }
    }

    /**
     * The flag is set before the refresh so this first snapshot already shows the zone name. The
     * refresh does not wait for a callback.
     */
    fun updateTimeZone(timeZoneItem: TimezoneItem) {
        shouldDisplayTimeZone = true
        ucfMeetingScheduleViewModel.setTimezone(timeZoneItem)
        refreshSchedulingData()
    }

    /**
     * Keeps the time of day and replaces the date, both read in the device zone. Example: a start
     * at 09:30 moved to another day is still 09:30 on that day.
     */
    fun updateStartDate(date: LocalDate) {
        getUpdatedDateTime(meetingSettings.startTime, date).also { instant ->
            ucfMeetingScheduleViewModel.setStartDate(instant.toEpochMilli())
        }
    }

    /**
     * A LocalTime adjuster replaces hour, minute, second and nanosecond and keeps the date.
     */
    fun updateStartTime(time: LocalTime) {
        updateStartTime(getUpdatedDateTime(meetingSettings.startTime, time))
    }

    private fun updateStartTime(time: Instant) {
        ucfMeetingScheduleViewModel.setStartTime(time.toEpochMilli())
    }

    fun updateEndDate(date: LocalDate) {
        getUpdatedDateTime(meetingSettings.endTime, date).also { instant ->
            ucfMeetingScheduleViewModel.setEndDate(instant.toEpochMilli())
        }
    }

    fun updateEndTime(time: LocalTime) {
        updateEndTime(getUpdatedDateTime(meetingSettings.endTime, time))
    }

    private fun updateEndTime(time: Instant) {
        ucfMeetingScheduleViewModel.setEndTime(time.toEpochMilli())
    }

    /**
     * The start is sent before the end.
     */
    fun updateMeetingTime(start: Instant, end: Instant) {
        updateStartTime(start)
        updateEndTime(end)
    }

    /**
     * Refreshes right away, as well as through onMeetingPasswordChanged if the shared model fires
     * it.
     */
    fun setMeetingPassword(password: String) {
        ucfMeetingScheduleViewModel.setMeetingPassword(password)
        refreshSchedulingData()
    }

    fun makeCohost(invitee: MeetingInvitee) {
        ucfMeetingScheduleViewModel.setCohosts(listOf(invitee))
    }

    fun removeCohost(invitee: MeetingInvitee) {
        ucfMeetingScheduleViewModel.removeCohosts(listOf(invitee))
    }

    fun removeFromMeeting(invitee: MeetingInvitee) {
        // Removes an equal object and, when the contactId is valid, every entry with that
        // contactId, because the set may hold several objects for the same contact.
        meetingInviteesWrapper.removeIf {
            it == invitee || (isValidUuid(invitee.contactId) && it.contactId == invitee.contactId)
        }
        // Only the passed object is sent to the shared model, even if several local entries were
        // removed above.
        ucfMeetingScheduleViewModel.removeInvitees(listOf(invitee))
    }

    fun removeAllInvitees() {
        meetingInviteesWrapper.clear()
        ucfMeetingScheduleViewModel.removeAllInvitees()
    }

    /**
     * Converts epoch millis to a date-time in the device zone, applies the adjuster, and converts
     * back. If the adjusted local time falls in a daylight-saving gap, java.time moves it to a
     * valid instant. It also turns on time zone display as a side effect.
     */
    private fun getUpdatedDateTime(
        millSecondsFromEpoch: Long,
        adjuster: TemporalAdjuster
    ): Instant {
        return ZonedDateTime.ofInstant(
            Instant.ofEpochMilli(millSecondsFromEpoch),
            ZoneId.systemDefault()
        ).also {
            shouldDisplayTimeZone = true
        }.with(adjuster).toInstant()
    }

    /**
     * Marking the field as touched keeps a late onInitialized from replacing what the user typed.
     */
    fun onSubjectTextChange(subjectText: TextFieldValue) {
        isSubjectTouched = true
        _subjectText.value = subjectText
    }

    fun onDescriptionTextChange(descriptionText: TextFieldValue) {
        isDescriptionTouched = true
        _descriptionText.value = descriptionText
    }

    override fun onCleared() {
        ucfMeetingScheduleViewModel.unregister()
    }

    /**
     * Text fields are seeded from settings only if the user has not edited them. On failure, only
     * a log entry is written and the snapshot keeps its defaults.
     */
    override fun onInitialized(success: Boolean, errorInfo: ErrorInfo) {
        TeamsLogger.debug("InAppMeetingScheduler", "success = $success")
        if (success) {
            meetingSettings = ucfMeetingScheduleViewModel.meetingSettings
            meetingInvitees = ucfMeetingScheduleViewModel.meetingInvitees
            if (!isSubjectTouched) {
                _subjectText.value = TextFieldValue(meetingSettings.subject)
            }
            if (!isDescriptionTouched) {
                _descriptionText.value = TextFieldValue(meetingSettings.meetingDescription)
            }
            refreshSchedulingData()
        } else {
            logErrorInfo(errorInfo)
        }
    }

    /**
     * Success only triggers a re-read; the new settings are taken from the shared model, not from
     * the callback.
     */
    override fun onMeetingBasicSettingsChanged(success: Boolean, errorInfo: ErrorInfo) {
        TeamsLogger.debug("InAppMeetingScheduler", "success = $success")
        if (success) {
            refreshSchedulingData()
        } else {
            logErrorInfo(errorInfo)
        }
    }

    override fun onMeetingPasswordChanged(success: Boolean, errorInfo: ErrorInfo) {
        TeamsLogger.debug("InAppMeetingScheduler", "success = $success")
        if (success) {
            refreshSchedulingData()
        } else {
            logErrorInfo(errorInfo)
        }
    }

    override fun onMeetingPasswordGenerated(success: Boolean, password: String, errorInfo: ErrorInfo) {
        TeamsLogger.debug("InAppMeetingScheduler", "success = $success")
        if (success) {
            refreshSchedulingData()
        } else {
            logErrorInfo(errorInfo)
        }
    }

    /**
     * These two callbacks carry no error info, so a failure is ignored without logging.
     */
    override fun onMeetingDurationChanged(success: Boolean, duration: Long) {
        TeamsLogger.debug("InAppMeetingScheduler", "success = $success")
        if (success) {
            refreshSchedulingData()
        }
    }

    override fun onMeetingEndTimeChanged(success: Boolean, displayTime: Long) {
        TeamsLogger.debug("InAppMeetingScheduler", "success = $success")
        if (success) {
            refreshSchedulingData()
        }
    }

    /**
     * The list passed in is ignored; refreshSchedulingData reads invitees from the shared model.
     */
    override fun onMeetingInviteesChanged(meetingInvitees: List<MeetingInvitee>) {
        refreshSchedulingData()
    }

    override fun onMeetingInviteesCohostStatusValidated(meetingInvitees: List<MeetingInvitee>) {
        refreshSchedulingData()
    }

    /**
     * The time axis uses the cached start and end, so it reflects the last refresh. Invitees with
     * Unknown status are left out of the rows.
     */
    override fun onMeetingInviteesFreeBusyStatusChanged(meetingInvitees: List<MeetingInvitee>) {
        val startInstant = Instant.ofEpochMilli(meetingSettings.startTime)
        val endInstant = Instant.ofEpochMilli(meetingSettings.endTime)
        val scheduleAssistantStatusListData = MeetingScheduleUtils.getScheduleAssistantStatusListTime(
            startInstant, endInstant, applicationContext
        )
        val scheduleAssistantStatusListInvitee = getInviteeFreeBusyStatus(meetingInvitees)
        val scheduleAssistantStatusData = ScheduleAssistantStatusData(
            scheduleAssistantStatusListData,
            scheduleAssistantStatusListInvitee,
        )
        TeamsLogger.debug("InAppMeetingScheduler", "InviteesStatus: $scheduleAssistantStatusData")
        _inviteeFreeBusyStatus.value = scheduleAssistantStatusData
    }

    /**
     * The raw list goes to the room search observers. The selected rooms are then merged with the
     * new statuses and republished, and the set is cleared and refilled so its contents are
     * replaced.
     */
    override fun onContactsFreeBusyStatusReceived(meetingInvitees: List<MeetingInvitee>) {
        TeamsLogger.debug(
            "InAppMeetingScheduler",
            "FreeBusy status received for meeting invitees: $meetingInvitees"
        )
        meetingRoomsFreeBusyStatusSearchResult.postValue(meetingInvitees)
        val updatedRooms = meetingRoomsWrapper.toList().updateRoomsWithFreeBusyStatus(meetingInvitees)
        meetingRoomsWrapper.clear()
        meetingRoomsWrapper.addAll(updatedRooms)
        _selectedRooms.value = meetingRoomsWrapper.distinctBy { it.contactId }
    }

    /**
     * Only Failure leads to an alert. The title comes from the shared model's result and the body
     * from this callback's description.
     */
    override fun onMeetingSchedulingStatusChanged(
        status: MeetingSchedulingStatus,
        description: String
    ) {
        TeamsLogger.debug("InAppMeetingScheduler", "status: ${status.name} with description $description")
        if (status == MeetingSchedulingStatus.Failure) {
            ucfMeetingScheduleViewModel.meetingScheduleResult.also {
                _errorAlert.postValue(it.title to description)
            }
        }
    }

    /**
     * Both caches are reloaded before any getter below reads them, because every getter uses
     * meetingSettings. Editing an existing meeting forces time zone display. Rooms are removed
     * from invitees because they appear through selectedRooms instead.
     */
    private fun refreshSchedulingData() {
        meetingSettings = ucfMeetingScheduleViewModel.meetingSettings
        meetingInvitees = ucfMeetingScheduleViewModel.meetingInvitees
        if (isMeetingUpdate()) {
            shouldDisplayTimeZone = true
        }
        val meetingSchedulerData = MeetingSchedulerData(
            isMeetingUpdate = isMeetingUpdate(),
            toolBarText = getToolbarText(),
            scheduleButtonText = meetingSettings.actionButtonTitle,
            canEditDescription = meetingSettings.canEditMeetingDescription,
            timeZoneItem = getTimeZone(),
            timeZoneText = getTimeZoneText(),
            passwordText = meetingSettings.meetingPassword,
            showPassword = meetingSettings.showPasswordField,
            showScheduleAssistant = meetingSettings.showScheduleAssistant,
            showAddRoom = meetingSettings.showMeetingRooms,
            meetingLinkTitle = getMeetingLinkTitle(),
            meetingLinkSubTitle = getMeetingLinkSubTitle(),
            canEditMeetingLink = getCanEditMeetingLink(),
            startTimeInMillis = meetingSettings.startTime,
            endTimeInMillis = meetingSettings.endTime,
            startTimeText = getMeetingTimeText(meetingSettings.startTime),
            endTimeText = getMeetingTimeText(meetingSettings.endTime),
            invitees = meetingInvitees.filterNot {
                it.isMeetingRoom
            },
        )
        TeamsLogger.debug("InAppMeetingScheduler", "MeetingSchedulerData: $meetingSchedulerData")
        _meetingScheduleData.value = meetingSchedulerData
    }

    private fun getMeetingTimeText(msSinceEpoch: Long): Pair<String, String> {
        return MeetingUtils.formatScheduleMeetingDateTime(applicationContext, msSinceEpoch)
    }

    /**
     * Logged at trace level with the error type name and its description.
     */
    private fun logErrorInfo(errorInfo: ErrorInfo) {
        TeamsLogger.trace(
            "InAppMeetingScheduler",
            "Error Type: ${errorInfo.errorType.name}, description: ${errorInfo.errorInfo}"
        )
    }

    /**
     * Example: three invitees with one in Unknown status give two InviteeStatus entries, in the
     * same order as the input.
     */
    private fun getInviteeFreeBusyStatus(meetingInvitees: List<MeetingInvitee>): List<InviteeStatus> {
        return meetingInvitees.filter { invitee ->
            invitee.freeBusyStatus != FreeBusyStatus.Unknown
        }.map { invitee ->
            InviteeStatus(
                id = invitee.contactId,
                showFreebusyStatus = invitee.showFreebusyStatus,
                freeBusyStatus = invitee.freeBusyStatus,
                displayValue = MeetingScheduleUtils.inviteeStatusDisplayValue(invitee.displayName)
            )
        }
    }
}

package com.daltadex.teams.ui.localcalendars

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import com.daltadex.scf.commonhead.models.LocalCalendar
import com.daltadex.scf.commonhead.models.LocalCalendarMeeting
import com.daltadex.scf.commonhead.viewmodels.ILocalCalendarAdapterHelper
import com.daltadex.scf.commonhead.viewmodels.ILocalCalendarAdapterHelperCallback
import com.daltadex.teams.appshared.utils.PermissionRequest
import com.daltadex.teams.appshared.utils.PermissionsHelperV2
import com.daltadex.teams.localcalendaring.CalendarProviderHelper
import com.daltadex.teams.logging.TeamsLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Answers the local calendar adapter helper's requests with calendars and meetings
 * read from the device, pushing the results back on a background [scope].
 */
open class LocalCalendarMonitor(
        private val permissionsHelper: PermissionsHelperV2,
        application: Application
) : AndroidViewModel(application), ILocalCalendarAdapterHelperCallback {

    /**
     * initialize must run before any request or notifyCalendarChanged, or reading this property
     * throws UninitializedPropertyAccessException.
     */
    internal lateinit var scfLocalCalendarAdapter: ILocalCalendarAdapterHelper
    private val calendarProviderHelper = CalendarProviderHelper()

    /**
     * Background scope on which results are pushed to the adapter helper.
     */
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.Default)

    fun initialize(localCalendarAdapter: ILocalCalendarAdapterHelper, installInAdapter: Boolean = false) {
        scfLocalCalendarAdapter = localCalendarAdapter
        // Registering before initialize lets requests raised during initialize be answered here.
        scfLocalCalendarAdapter.register(this)
        scfLocalCalendarAdapter.initialize(installInAdapter)
    }

    override fun requestMeetingList(
            sinceDate: String,
            enabledLocalCalendars: List<LocalCalendar>,
            offset: Long,
            max: Long,
            requestId: Long
    ) {
        TeamsLogger.debug(TAG, "requesting meetings for calendars $enabledLocalCalendars")

        val items: MutableList<LocalCalendarMeeting> = mutableListOf()

        // Events are only read when calendar permission is granted
        if (permissionsHelper.hasAllPermissions(PermissionRequest.READ_CALENDAR)) {
            // Events are read on the calling thread, and only the push is moved to the background
            // scope.
            items.addAll(calendarProviderHelper.getLocalCalendarEvents(applicationContext, enabledLocalCalendars))
        }

        // Without permission, an empty list is still pushed, so every request id gets an answer.
        pushMeetingList(items, requestId)
    }

    override fun requestMeeting(meetingId: String, requestId: Long) {
        // Single meeting requests are not handled.
    }

    override fun requestCalendarList(requestId: Long) {
        TeamsLogger.debug(TAG, "requestCalendarList callback initiated")

        val calendars: MutableList<LocalCalendar> = mutableListOf()

        // As with meetings, a missing permission yields an empty but answered list.
        if (permissionsHelper.hasAllPermissions(PermissionRequest.READ_CALENDAR)) {
            calendars.addAll(calendarProviderHelper.getLocalCalendars(applicationContext))
        }

        pushCalendarList(calendars, requestId)
    }

    fun notifyCalendarChanged() {
        scfLocalCalendarAdapter.notifyCalendarChanged()
    }

    /**
     * Pushes the meeting list to the adapter helper.
     *
     * @param localCalendarMeetings The meetings read from the enabled calendars
     */
    private fun pushMeetingList(localCalendarMeetings: List<LocalCalendarMeeting>, requestId: Long) {
        // Launches on Dispatchers.Default may run in parallel, so pushes for separate requests can
        // reach the adapter helper in any order; requestId is what pairs each answer with its
        // request.
        scope.launch {
            TeamsLogger.debug(TAG, localCalendarMeetings.size.toString() + " meetings found in local calendars.")
            scfLocalCalendarAdapter.pushMeetingList(localCalendarMeetings, requestId)
        }
    }

    /**
     * Pushes a single meeting to the adapter helper.
     *
     * @param localCalendarMeeting The meeting's detailed info
     */
    private fun pushMeeting(localCalendarMeeting: LocalCalendarMeeting, requestId: Long) {
        scope.launch {
            scfLocalCalendarAdapter.pushMeeting(localCalendarMeeting, requestId)
        }
    }

    /**
     * Pushes the calendar list to the adapter helper.
     *
     * @param localCalendars The calendars read from the device.
     */
    private fun pushCalendarList(localCalendars: List<LocalCalendar>, requestId: Long) {
        scope.launch {
            TeamsLogger.debug(TAG, localCalendars.size.toString() + " local calendars found.")
            scfLocalCalendarAdapter.pushCalendarList(localCalendars, requestId)
        }
    }

    private val applicationContext: Context
        get() = getApplication<Application>().applicationContext

    companion object {
        /**
         * Tag used for every log line from this class.
         */
        const val TAG = "LocalCalendarMonitor"
    }
}

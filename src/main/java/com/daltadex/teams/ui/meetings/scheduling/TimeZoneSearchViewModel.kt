/*
 * Supplies the time-zone picker with a search box value and a list of matching zones. On creation
 * it registers as the callback of the shared meeting-schedule model and initializes that model
 * with the device zone id. Once onInitialized reports success, the zone list is cached and the
 * current search text is applied again. Each change to the text filters that cache by display
 * name, ignoring case.
 */
package com.daltadex.teams.ui.meetings.scheduling

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.ViewModel
import com.daltadex.scf.commonhead.models.ErrorInfo
import com.daltadex.scf.commonhead.models.MeetingSchedulingConfig
import com.daltadex.scf.commonhead.models.TimezoneItem
import com.daltadex.scf.commonhead.viewmodels.IMeetingScheduleViewModel
import com.daltadex.scf.commonhead.viewmodels.IMeetingScheduleViewModelCallback
import com.daltadex.teams.logging.TeamsLogger
import java.time.ZoneId

open class TimeZoneSearchViewModel(
    private val ucfMeetingScheduleViewModel: IMeetingScheduleViewModel
) : ViewModel(), IMeetingScheduleViewModelCallback {

    /**
     * Empty until onInitialized succeeds, so any search typed before then yields an empty list.
     */
    private var knownTimeZones: List<TimezoneItem> = emptyList()

    private val _searchText = mutableStateOf(TextFieldValue(""))
    private val _timeZoneResults = mutableStateOf<List<TimezoneItem>>(listOf())

    init {
        ucfMeetingScheduleViewModel.register(this)
        ucfMeetingScheduleViewModel.initialize(MeetingSchedulingConfig().apply {
            localJodaId = ZoneId.systemDefault().id
        })
    }

    val searchText: TextFieldValue
        get() = _searchText.value
    val timeZoneResults: List<TimezoneItem>
        get() = _timeZoneResults.value

    fun onSearchTextChange(searchInput: TextFieldValue) {
        val searchString = searchInput.text
        _searchText.value = searchInput
        _timeZoneResults.value = if (searchString.isEmpty()) {
            knownTimeZones
        } else {
            // This is a case-insensitive substring match, so "par" matches any display name that
            // contains "Par".
            knownTimeZones.filter { it.displayName.contains(searchString, true) }
        }
    }

    override fun onCleared() {
        ucfMeetingScheduleViewModel.unregister()
    }

    override fun onInitialized(success: Boolean, errorInfo: ErrorInfo) {
        if (success) {
            knownTimeZones = ucfMeetingScheduleViewModel.meetingSettings.timezones
            // Results are filtered by any search text already entered.
            onSearchTextChange(_searchText.value)
        } else {
            // On failure the cache stays empty, and the error is only traced.
            logErrorInfo(errorInfo)
        }
    }

    private fun logErrorInfo(errorInfo: ErrorInfo) {
        TeamsLogger.trace("InAppMeetingScheduler",
            "Error Type: ${errorInfo.errorType.name}, description: ${errorInfo.errorInfo}")
    }
}

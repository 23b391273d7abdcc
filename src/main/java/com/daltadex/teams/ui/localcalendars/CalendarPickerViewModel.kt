/*
 * Mirrors the shared calendar picker model's calendar containers into LiveData for the UI.
 * Construction posts an empty list and registers this object as the callback, and onCleared
 * unregisters it. The LiveData changes through onLocalCalendarsChanged, through loadCalendars
 * reading the shared model, and through updateCalendars when it is given an empty list. Every
 * update uses postValue, so calendarCount can trail a post that has not been applied yet.
 */
package com.daltadex.teams.ui.localcalendars

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.daltadex.scf.commonhead.models.CalendarContainer
import com.daltadex.scf.commonhead.models.LocalCalendarAuthorization
import com.daltadex.scf.commonhead.viewmodels.ICalendarPickerViewModel
import com.daltadex.scf.commonhead.viewmodels.ICalendarPickerViewModelCallback
import com.daltadex.teams.logging.TeamsLogger

open class CalendarPickerViewModel(private val scfCalendarPickerViewModel: ICalendarPickerViewModel) : ViewModel(),
    ICalendarPickerViewModelCallback {

    private val calendarsLiveData = MutableLiveData<List<CalendarContainer>>()

    /**
     * One instance serves as both the starting list and the cleared list.
     */
    private val emptyList: MutableList<CalendarContainer> = ArrayList()

    init {
        TeamsLogger.debug("CalendarPickerViewModel", "Init")
        // Until this post is applied, calendarCount falls back to 0.
        calendarsLiveData.postValue(emptyList)
        scfCalendarPickerViewModel.register(this)
    }

    override fun onCleared() {
        super.onCleared()
        scfCalendarPickerViewModel.unregister()
    }

    override fun onLocalCalendarsChanged(calendarContainers: List<CalendarContainer>) {
        calendarsLiveData.postValue(calendarContainers)
    }

    fun setLocalCalendarAuthorizationStatus(authState: LocalCalendarAuthorization) {
        scfCalendarPickerViewModel.setLocalCalendarAuthorizationStatus(authState)
    }

    // An empty list is also answered right away through the client's callback.
    fun updateCalendars(calendarContainers: List<CalendarContainer>) {
        if (calendarContainers.isEmpty()) {
            // Notify that old calendars have been removed.
            onLocalCalendarsChanged(emptyList)
        }
        // Non-empty lists are not posted here; they show up only after onLocalCalendarsChanged or
        // loadCalendars runs.
        scfCalendarPickerViewModel.calendars = calendarContainers
    }

    // Load the calendars from the model into the live data object.
    fun loadCalendars() {
        // Reads the current list back from the shared model's property, the same one
        // updateCalendars writes.
        val calendars: List<CalendarContainer> = scfCalendarPickerViewModel.calendars
        calendarsLiveData.postValue(calendars)
    }

    /**
     * The number of calendars currently held in the live data
     */
    val calendarCount: Int
        get() = calendarsLiveData.value?.size ?: 0

    /**
     * Exposes the posted lists read-only, so only this class can change them.
     */
    val liveData: LiveData<List<CalendarContainer>>
        get() = calendarsLiveData
}

package com.daltadex.teams.ui.settings

import com.daltadex.scf.commonhead.models.DayType

/**
 * Provides access to the current set of [selectedDays].  This supplies the
 * initial list of new days.
 */
private class NewDaysProvider constructor(private val selectedDays: List<DayType>) :
    () -> List<DayType> {
    override operator fun invoke(): List<DayType> {
        // Returns the same list it was given on every call, not a copy.
        return selectedDays
    }
}

package com.daltadex.teams.ui.settings

import com.daltadex.scf.commonhead.models.DayType

/**
 * Triggered when the selection of days is changing, to maintain the state of the [newDays]
 * list.  This is used when a day has been selected (checked) or deselected (unchecked) from
 * the list of days.
 */
private class DayListToggle constructor(private val newDays: MutableList<DayType>) :
    (DayType, Boolean) -> Unit {
    /**
     * Checking appends even if the day is already listed, and unchecking removes only its first
     * occurrence.
     */
    override fun invoke(type: DayType, checked: Boolean) {
        if (checked) {
            newDays.add(type)
        }
        else {
            newDays.remove(type)
        }
    }
}

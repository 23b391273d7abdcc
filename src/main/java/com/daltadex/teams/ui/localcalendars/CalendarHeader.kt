package com.daltadex.teams.ui.localcalendars

import com.daltadex.scf.commonhead.models.Calendar

/**
 * A calendar entry that only carries a title, shown as its display name.
 */
class CalendarHeader(title: String) : Calendar() {
    init {
        // displayName is inherited from Calendar, and no other field is set.
        displayName = title
    }
}

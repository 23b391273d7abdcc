package com.daltadex.teams.ui.localcalendars

import com.daltadex.scf.commonhead.models.Calendar

/**
 * A calendar whose toggle changed; its isEnabled already holds the new state.
 */
data class OnLocalCalendarChecked(val calendar: Calendar)

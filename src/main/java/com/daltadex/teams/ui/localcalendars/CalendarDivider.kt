/*
 * A calendar entry that adds no data or behaviour of its own.
 */
package com.daltadex.teams.ui.localcalendars

import com.daltadex.scf.commonhead.models.Calendar

class CalendarDivider : Calendar()

package com.daltadex.teams.ui.meetings.scheduling

import com.daltadex.scf.commonhead.models.TimezoneItem

/**
 * Class is for generating instances of Function1<com.daltadex.scf.commonhead.models.TimezoneItem, kotlin.Unit>.
 */
@Suppress("ClassNaming")
internal object TimeZoneUIPreviewSelect : Function1<TimezoneItem, Unit> {

    /**
     * Does nothing: tapping a row in the preview selects nothing.
     */
    override fun invoke(item: TimezoneItem): Unit {

    }
}

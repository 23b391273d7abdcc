package com.daltadex.teams.ui.meetings.scheduling

/**
 * Class is for generating instances of Function0<kotlin.Unit>.
 */
@Suppress("ClassNaming")
internal object TimeZoneUIPreviewClear : Function0<Unit> {

    /**
     * Does nothing, so preview interactions leave the preview unchanged.
     */
    override fun invoke(): Unit {

    }
}

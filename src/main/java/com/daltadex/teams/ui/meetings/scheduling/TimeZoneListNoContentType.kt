package com.daltadex.teams.ui.meetings.scheduling

/**
 * Class is for generating instances of Function1<kotlin.Any?, kotlin.Any?> that always yield null.
 */
object TimeZoneListNoContentType : Function1<Any?, Any?> {

    /**
     * Every item maps to null, so all rows share one content type.
     */
    override fun invoke(item: Any?): Any? = null
}

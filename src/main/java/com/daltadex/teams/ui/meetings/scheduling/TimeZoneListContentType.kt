package com.daltadex.teams.ui.meetings.scheduling

/**
 * Class is for generating instances of Function1<kotlin.Int, kotlin.Any?>.
 */
class TimeZoneListContentType(

    val contentType: Function1<Any?, Any?>,

    val items: List<*>
) : Function1<Int, Any?> {

    /**
     * Looks up the item at that position and hands it to contentType; index must be in range.
     */
    override fun invoke(index: Int): Any? = contentType(items[index])
}

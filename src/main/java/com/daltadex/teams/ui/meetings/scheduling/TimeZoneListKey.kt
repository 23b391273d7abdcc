package com.daltadex.teams.ui.meetings.scheduling

/**
 * Class is for generating instances of Function1<kotlin.Int, kotlin.Any?>.
 */
class TimeZoneListKey(

    val key: Function1<Any?, Any?>,

    val items: List<*>
) : Function1<Int, Any?> {

    /**
     * index must be within items, or the list lookup throws.
     */
    override fun invoke(index: Int): Any? = key(items[index])
}

package com.daltadex.teams.ui.meetings.information

// Default content type for lazy list items: no content type.
object NullItemContentType : Function1<Any?, Nothing?> {
    /**
     * The same null for every item lets all items count as one type for reuse.
     */
    override fun invoke(item: Any?): Nothing? {
        return null
    }
}

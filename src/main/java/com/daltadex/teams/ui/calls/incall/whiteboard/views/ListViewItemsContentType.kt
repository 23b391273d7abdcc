package com.daltadex.teams.ui.calls.incall.whiteboard.views

// Items of the list share no content type
private object ListViewItemsContentType : (Any?) -> Nothing? {
    /**
     * Gives null for every value, null included, so no type is set.
     */
    override fun invoke(value: Any?) = null
}

package com.daltadex.teams.ui.messages.nativemessages.model

/**
 * Only "list of one" is allowed.
 */
class NewMessageCapsuleList<T> {
    private var element: T? = null

    /**
     * This method will add added new element to list
     * and return true if the the element was added or replaced.
     * And will return false if the new element is same as the older one.
     */
    fun add(newElement: T): Boolean {
        // An equal element is not stored, so the earlier instance stays held and false is
        // returned.
        if (this.element == newElement) return false
        this.element = newElement
        return true
    }

    fun get(): T? {
        return element
    }

    fun clear() {
        this.element = null
    }

    fun isEmpty(): Boolean {
        // Null marks empty, so adding null when T is nullable leaves the list empty.
        return this.element == null
    }
}

/*
 * Lets a pip menu action request a direct chat, identified only by a contact ID string.
 */
package com.daltadex.teams.ui.calls.incall.videolayout

interface PipMenuActionCallback {
    fun openDirectChat(contactId: String)
}

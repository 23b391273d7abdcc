package com.daltadex.teams.ui.messages.nativemessages

interface AvatarEventHandler {
    fun onAvatarClicked(contactId: String)
}

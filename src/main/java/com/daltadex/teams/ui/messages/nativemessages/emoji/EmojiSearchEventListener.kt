package com.daltadex.teams.ui.messages.nativemessages.emoji

interface EmojiSearchEventListener {
    fun onFocusGained()

    fun onQueryChanged(query: String)
}

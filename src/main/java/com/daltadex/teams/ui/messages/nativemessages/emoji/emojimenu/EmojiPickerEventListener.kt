package com.daltadex.teams.ui.messages.nativemessages.emoji.emojimenu

import android.view.View
import com.daltadex.teams.ui.messages.nativemessages.emoji.model.Emoji

interface EmojiPickerEventListener {
    fun onEmojiSelected(emoji: Emoji)

    fun onEmojiLongClicked(emoji: Emoji, anchorView: View)
}

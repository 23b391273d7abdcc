/*
 * Declares a callback that sets up an ImageView to show a given message reaction type.
 */
package com.daltadex.teams.ui.messages.nativemessages

import android.widget.ImageView
import com.daltadex.scf.commonhead.models.MessageReactionType

interface ReactionEmojiViewHandler {
    fun initReactionView(
        imageView: ImageView,
        messageReactionType: MessageReactionType
    )
}

package com.daltadex.teams.ui.messages.nativemessages.emoji.emojimenu

/** Implemented by the parent fragment that receives the reaction picked in the emoji picker. */
interface ReactionEvent {
    fun onReaction(reactionResult: EmojiPickerBottomSheet.ReactionResult)
}

/*
 * One picker entry or category header row, whose group text must match an EmojiCategory
 * categoryName exactly.
 */
package com.daltadex.teams.ui.messages.nativemessages.emoji.model

data class Emoji(
        var emoji: String = "",
        val name: String = "",
        val slug: String = "",
        var group: String = "",
        val hasSkinToneSupport: Boolean = false,
        val isHeader: Boolean = false,
        var isRecentlyUsed: Boolean = false
)

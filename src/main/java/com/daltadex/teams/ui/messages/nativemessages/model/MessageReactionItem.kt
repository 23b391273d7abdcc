/*
 * Adapts one MessageReaction into the values a reaction chip binds to. isLastItem marks the
 * trailing add-reaction chip, which swaps the two chip visibilities, drops the count label, uses
 * the add-reaction description and never takes the selected halo. Text colors and the default halo
 * are resolved from theme attributes.
 */
package com.daltadex.teams.ui.messages.nativemessages.model

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.View

import androidx.core.content.ContextCompat

import com.daltadex.scf.commonhead.models.MessageReaction
import com.daltadex.scf.commonhead.models.MessageReactionType
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.Strings
import com.daltadex.teams.util.ResourceUtils

class MessageReactionItem(
    val context: Context,
    private val messageReaction: MessageReaction,
    val isLastItem: Boolean
) {

    fun isSelfReactor() = messageReaction.selfIsReactor
    fun reactionType(): MessageReactionType = messageReaction.type
    /**
     * Takes the first emoji only; an empty emojiReactions list makes first() throw
     * NoSuchElementException.
     */
    fun emojiCode(): String = messageReaction.emojiReactions.first()

    fun emojiChipVisibility() =
        if (isLastItem)
            View.GONE
        else
            View.VISIBLE

    fun addEmojiChipVisibility() =
        if (isLastItem)
            View.VISIBLE
        else
            View.GONE

    /**
     * For a reaction chip this is the count label followed by the button word, for example emojis
     * ["a","b"] with countLabel "2" gives "a b  2" plus the button word.
     */
    fun contentDescription(): String =
        if (isLastItem) context.resources.getString(R.string.accessibility_reaction_details_add_reaction)
        else "${countLabel()} ${context.resources.getString(R.string.button_word)}"

    /**
     * Emojis are joined by single spaces, with two spaces before the count.
     */
    fun countLabel() =
        if (isLastItem)
            Strings.empty()
        else "${getEmoji()}  ${messageReaction.countLabel}"

    fun reactionCountTextColor() =
        if (isSelfReactor())
            ResourceUtils.getAttrColor(context, R.attr.button_message_fill_text)
        else
            ResourceUtils.getAttrColor(context, R.attr.theme_text_primary_normal)

    /**
     * Only a self-reacted, non-last chip gets the selected halo; otherwise the halo attribute is
     * resolved with references followed, and its resourceId is loaded.
     */
    fun reactionBgColor(): Drawable? =
        if (isSelfReactor() && !isLastItem)
            ContextCompat.getDrawable(context, R.drawable.ic_reaction_chip_halo_selected)
        else {
            // Resolve the themed halo drawable from the current theme
            val value = TypedValue()
            context.theme.resolveAttribute(R.attr.ic_reaction_chip_halo, value, true)
            ContextCompat.getDrawable(context, value.resourceId)
        }

    private fun getEmoji(): String = messageReaction.emojiReactions.joinToString(" ")
}

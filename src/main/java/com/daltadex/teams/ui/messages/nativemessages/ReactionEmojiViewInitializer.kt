/*
 * Sets up each reaction emoji image for a text message row. Tapping it adds a legacy reaction and
 * updates the reactions model with the adapter's per-user settings. The image's self-reacted state
 * and accessibility are applied at once, not on tap.
 */
package com.daltadex.teams.ui.messages.nativemessages

import android.widget.ImageView
import com.daltadex.scf.commonhead.models.MessageReactionType

class ReactionEmojiViewInitializer(
    private val holder: MessageAdapter.MessageTextViewHolder,
    private val model: MessageReactionUtils.ReactionsModel,
    private val adapter: MessageAdapter,
) : ReactionEmojiViewHandler {
    override fun initReactionView(imageView: ImageView, messageReactionType: MessageReactionType) {
        imageView.setOnClickListener {
            holder.addLegacyReaction(holder.messageItem, messageReactionType)
            MessageReactionUtils.setReactionsModel(model, adapter.perUserSettings, messageReactionType)
        }
        holder.isSelfReacted(imageView, holder.messageItem, messageReactionType)
        holder.addAccessibilitySupport(imageView, messageReactionType)
    }
}

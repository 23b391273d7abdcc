/*
 * Extends the base popup menu adapter so that a reactions-bar row gets its own layout, while every
 * other row uses the base view holders. The reactions row lists emoji from a stored reaction
 * model. Tapping one records it in per-user settings, toggles it on the message through the
 * actions view model, updates the icon's selected state and label, then runs the menu callback. A
 * separate button passes the tap to the item's own click action.
 */
package com.daltadex.teams.ui.popupmenu

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import com.daltadex.scf.commonhead.models.MessageReactionType
import com.daltadex.teams.R
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.databinding.ListItemReactionMenuBinding
import com.daltadex.teams.ui.messages.nativemessages.MessageActionsViewModel
import com.daltadex.teams.ui.messages.nativemessages.MessageReactionUtils
import com.daltadex.teams.ui.messages.nativemessages.MessageReactionsEmojiAdapter
import com.daltadex.teams.ui.messages.nativemessages.ReactionEmojiViewHandler
import com.daltadex.teams.ui.settings.PerUserSettings

class WebexMessagingPopupMenuAdapter(
    private val context: Context,
    menuViewType: WebexPopupMenuViewType = WebexPopupMenuViewType.ICON_TEXT,
    private val mobileSettingsViewModel: MobileSettingsViewModel,
    private val messageActionsViewModel: MessageActionsViewModel,
    private val perUserSettings: PerUserSettings,
    private val menuAction: () -> Unit = {}
) : WebexPopupMenuAdapter(context, menuViewType) {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MenuPopupOptionViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // The view type is matched against the enum ordinal, so reaction rows must report that
        // ordinal as their view type; any other value goes to the base adapter.
        if (viewType == WebexPopupMenuItemType.REACTIONS_BAR.ordinal) {
            val dataBinding = ListItemReactionMenuBinding.inflate(
                layoutInflater,
                parent,
                false
            )
            return ReactionMenuPopupOptionViewHolder(dataBinding)
        }
        return super.onCreateViewHolder(parent, viewType)
    }

    inner class ReactionMenuPopupOptionViewHolder(val binding: ListItemReactionMenuBinding) :
        MenuPopupOptionViewHolder(binding.root) {
        /**
         * Read once, when the view holder is created, using the ten-reactions flag as it stands
         * then; this same model goes to the emoji adapter and to each tap's settings update.
         */
        private val storedModel = MessageReactionUtils.getReactionsModel(
            perUserSettings,
            mobileSettingsViewModel.isMessagesTenReactionsEnabled
        )
        override fun bind(
            item: WebexPopupMenuOption
        ) {
            val reactionViewHandler = object : ReactionEmojiViewHandler {
                override fun initReactionView(
                    reactionImage: ImageView,
                    messageReactionType: MessageReactionType
                ) {
                    reactionImage.setOnClickListener { view ->
                        item.messageItem?.let { message ->
                            MessageReactionUtils.setReactionsModel(
                                storedModel,
                                perUserSettings,
                                messageReactionType
                            )
                            messageActionsViewModel.toggleReaction(
                                message.messageId(),
                                messageReactionType
                            )
                            // Selection is read back from the message after the toggle call rather
                            // than set directly.
                            view.isSelected = message.isSelfReacted(messageReactionType)
                            view.contentDescription = MessageReactionUtils.reactionEmoji(messageReactionType)
                            // The callback defaults to an empty lambda, so callers that pass none
                            // only get the reaction applied.
                            menuAction.invoke()
                        }
                    }
                }
            }
            with(binding.emojisRecyclerView) {
                // A new emoji adapter is built on every bind, so a recycled holder gets a fresh
                // list.
                adapter = MessageReactionsEmojiAdapter(
                    reactionViewHandler,
                    mobileSettingsViewModel,
                    storedModel
                ).apply {
                    limit = 4
                }
            }

            binding.moreReactions.apply {
                contentDescription =
                    this@WebexMessagingPopupMenuAdapter.context.getString(R.string.accessibility_reaction_details_add_reaction)
                setOnClickListener { item.clickAction.invoke(it) }
            }
        }
    }
}

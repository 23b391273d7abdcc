/*
 * Shows a message's reaction chips in a RecyclerView, followed by one trailing chip that opens the
 * reactions menu. The list is built once at construction from messageItem, and the adapter itself
 * never rebuilds it. Each bind wraps an entry in a MessageReactionItem flagged as last or not, and
 * the view holder wires tap and long-press to messageInteractionEventHandler and the details
 * bottom sheet.
 */
package com.daltadex.teams.ui.messages.nativemessages

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.scf.commonhead.models.MessageReaction
import com.daltadex.teams.databinding.ListItemReactionBinding
import com.daltadex.teams.ui.messages.nativemessages.model.MessageItem
import com.daltadex.teams.ui.messages.nativemessages.model.MessageReactionItem

class MessageReactionsAdapter(
    val context: Context,
    val messageItem: MessageItem,
    val fragmentManager: FragmentManager,
    val messageInteractionEventHandler: MessageInteractionEventHandler
) : RecyclerView.Adapter<MessageReactionsAdapter.MessageReactionsViewHolder>() {

    private val messageReactionsData: List<MessageReaction> = handleAddReactionButton(messageItem.messageReactionsDetails())
    /**
     * Reassigned on every bind, so it only holds the most recently bound item; the click listeners
     * use the item captured when they were made.
     */
    lateinit var messageReactionItem: MessageReactionItem

    /**
     * Drops entries whose countLabel is "0", then appends the last remaining entry a second time
     * as the add-reaction button. Example: counts 2, 0, 1 give three items, the third a copy of
     * the second kept entry; if every count is zero the list is empty and no button shows.
     */
    private fun handleAddReactionButton(messageReactions: List<MessageReaction>): List<MessageReaction> {
        val filteredReactions = messageReactions.filter { x -> x.countLabel != "0" }
        return mutableListOf<MessageReaction>().apply {
            if (filteredReactions.isNotEmpty()) {
                addAll(filteredReactions)
                filteredReactions.last().let {
                    add(it) // extra trailing entry that acts as the add-reaction button
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): MessageReactionsViewHolder {
        val binding = ListItemReactionBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return MessageReactionsViewHolder(binding)
    }

    override fun getItemCount() = messageReactionsData.size

    override fun onBindViewHolder(holder: MessageReactionsViewHolder, position: Int) {
        val size = itemCount
        // Position size - 1 is the duplicated trailing entry, so it is flagged as the button.
        messageReactionItem = MessageReactionItem(
            context,
            messageReactionsData[position],
            position == size - 1
        )
        holder.bind(messageReactionItem)
    }

    inner class MessageReactionsViewHolder(private val binding: ListItemReactionBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(messageReactionItem: MessageReactionItem) {
            binding.messageReaction = messageReactionItem
            initReactionActions(binding, messageReactionItem)
            binding.executePendingBindings()
        }

        private fun initReactionActions(
            binding: ListItemReactionBinding,
            messageReactionItem: MessageReactionItem
        ) {
            binding.messageReactionLongClickListener = initOnLongReactionClickAction()
            binding.messageReactionClickListener = initOnReactionClickAction(messageReactionItem)
        }

        /**
         * A long-press on any chip opens details for the real reactions only, since dropLast(1)
         * removes the trailing button copy; returning true consumes the event.
         */
        private fun initOnLongReactionClickAction() = View.OnLongClickListener {
            if (messageReactionsData.isNotEmpty()) {
                ReactionDetailsBottomSheetFragment.show(fragmentManager, messageReactionsData.dropLast(1), messageInteractionEventHandler)
            }
            return@OnLongClickListener true
        }

        private fun initOnReactionClickAction(messageReactionItem: MessageReactionItem) =
            View.OnClickListener {
                // The trailing button opens the menu; any other chip sends that reaction for this
                // message.
                if (messageReactionItem.isLastItem) {
                    messageInteractionEventHandler.openReactionsMenu()
                } else {
                    messageInteractionEventHandler.addReaction(messageItem, messageReactionItem)
                }
            }
    }
}

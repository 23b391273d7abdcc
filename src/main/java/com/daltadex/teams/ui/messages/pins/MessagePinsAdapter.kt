/*
 * Shows pinned messages in a RecyclerView and diffs each submitted PinnedListItem list by message
 * id, then by field equality. Each row wraps its item in a PinnedMessage, built from the adapter's
 * context, avatar view model, mention colour and the current unpin flag. The row passes that
 * wrapper and the shared PinnedListViewModel to the data binding. Tapping a row reports telemetry
 * and navigates to the message. When unpinning is allowed, the checkbox reports selection changes
 * to the view model.
 */
package com.daltadex.teams.ui.messages.pins

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.findNavController
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.scf.commonhead.models.PinnedListItem
import com.daltadex.teams.databinding.ListItemMessagePinnedBinding
import com.daltadex.teams.ui.avatars.AvatarViewModel
import com.daltadex.teams.util.navigateOrCatch

class MessagePinsAdapter(
    val context: Context,
    private val viewLifecycleOwner: LifecycleOwner,
    private val pinnedListViewModel: PinnedListViewModel,
    private val avatarViewModel: AvatarViewModel,
    private val mentionSpanColor: Int
) : ListAdapter<PinnedListItem, MessagePinsAdapter.PinnedMessageViewHolder>(PinnedMessageDiffCallback()) {

    /**
     * Read only when a row binds and not observed, so changing it leaves visible rows as they were
     * until they rebind, for example through unpinningRequestSubmitted.
     */
    var canUnPinMessages = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PinnedMessageViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = ListItemMessagePinnedBinding.inflate(layoutInflater, parent, false)
        return PinnedMessageViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PinnedMessageViewHolder, position: Int) {
        val pinnedMessageItem = getItem(position)
        holder.bind(pinnedMessageItem)
    }

    inner class PinnedMessageViewHolder(private val binding: ListItemMessagePinnedBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(pinnedMessageItem: PinnedListItem) {
            // Built fresh on every bind, so it takes the item and canUnPinMessages as they are at
            // that moment; nothing is cached between binds.
            val pinnedMessage =
                PinnedMessage(context, canUnPinMessages, pinnedMessageItem, avatarViewModel, mentionSpanColor)
            with(binding) {
                // Gives the layout's LiveData expressions the fragment view's lifecycle so they
                // update only while that view is active.
                lifecycleOwner = viewLifecycleOwner
                vm = pinnedListViewModel
                this.pinnedMessage = pinnedMessage
                if (canUnPinMessages) {
                    checkBoxClickListener = View.OnClickListener {
                        // Sends the message id with the checkbox state read when the click
                        // happens.
                        pinnedListViewModel.onMessageSelectedChange(pinnedMessage.messageId, binding.checkbox.isChecked)
                    }
                }
                // Sends telemetry before navigating, and passes the wrapped item's conversation
                // and message ids to the message screen through navigateOrCatch.
                root.setOnClickListener { view ->
                    pinnedListViewModel.sendPinnedMessageClickedTelemetry()
                    view.findNavController().navigateOrCatch(
                        context,
                        MessagePinsListFragmentDirections.actionMessagePinListFragmentToMessageFragment(
                            pinnedMessage.conversationId,
                            pinnedMessage.messageId
                        )
                    )
                }
            }
        }
    }

    class PinnedMessageDiffCallback : DiffUtil.ItemCallback<PinnedListItem>() {
        override fun areItemsTheSame(oldItem: PinnedListItem, newItem: PinnedListItem): Boolean {
            // Identity is the message id alone; items with equal ids count as the same row and
            // then go to areContentsTheSame.
            return oldItem.messageId == newItem.messageId
        }

        override fun areContentsTheSame(oldItem: PinnedListItem, newItem: PinnedListItem): Boolean {
            // A change in any of these fields makes DiffUtil rebind that row, while equal values
            // keep the existing binding.
            return oldItem.conversationId == newItem.conversationId &&
                oldItem.messageId == newItem.messageId &&
                oldItem.contactId == newItem.contactId &&
                oldItem.pinnerContactId == newItem.pinnerContactId &&
                oldItem.rootMessageId == newItem.rootMessageId &&
                oldItem.senderNameAndTime == newItem.senderNameAndTime &&
                oldItem.messageText == newItem.messageText &&
                oldItem.senderDisplayName == newItem.senderDisplayName &&
                oldItem.publishedDisplayTime == newItem.publishedDisplayTime &&
                oldItem.pinnerDisplayName == newItem.pinnerDisplayName &&
                oldItem.toolTip == newItem.toolTip &&
                oldItem.pinnedByActionText == newItem.pinnedByActionText &&
                oldItem.publishedTime == newItem.publishedTime &&
                oldItem.pinnedTime == newItem.pinnedTime &&
                oldItem.messageType == newItem.messageType &&
                oldItem.attachments == newItem.attachments &&
                oldItem.isRichText == newItem.isRichText &&
                oldItem.isMessageFromSelf == newItem.isMessageFromSelf &&
                oldItem.isBannerMessage == newItem.isBannerMessage
        }
    }

    // Rebinds every item so the UI reflects the submitted unpin request.
    fun unpinningRequestSubmitted() {
        // Range 0 to itemCount covers the whole current list; when the list is empty, itemCount is
        // 0 and no row is notified.
        notifyItemRangeChanged(0, itemCount)
    }
}

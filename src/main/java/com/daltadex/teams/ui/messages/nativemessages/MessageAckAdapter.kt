/*
 * Shows one row for each acknowledgement avatar entry in a RecyclerView, using data binding.
 * onCreateViewHolder inflates the row binding without attaching it to the parent. onBindViewHolder
 * passes the position to the holder, which reads the entry from messageAckAvatarData and sets the
 * binding's lifecycle owner, item model and click listener. It then applies the typing indicator.
 * getItemCount reads the same list, so each position indexes it directly. Tapping a row navigates
 * to the contact card for that entry's contactId.
 */
package com.daltadex.teams.ui.messages.nativemessages

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.scf.commonhead.models.MessageAckAvatarInfo
import com.daltadex.teams.databinding.ListItemMessageAckLastSeenBinding
import com.daltadex.teams.ui.avatars.AvatarViewModel
import com.daltadex.teams.ui.messages.nativemessages.model.AckItem
import com.daltadex.teams.util.navigateOrCatch

class MessageAckAdapter(
    val context: Context,
    val messageAckAvatarData: List<MessageAckAvatarInfo>,
    val avatarViewModel: AvatarViewModel,
    val lifecycleOwner: LifecycleOwner?
) : RecyclerView.Adapter<MessageAckAdapter.BaseViewHolder>() {

    /**
     * Inner class, so it can reach the adapter's list, context, avatarViewModel and
     * lifecycleOwner.
     */
    inner class BaseViewHolder(val binding: ListItemMessageAckLastSeenBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            with(binding) {
                // The owner may be null; data binding only observes LiveData in the layout's
                // expressions when an owner is set.
                lifecycleOwner = this@MessageAckAdapter.lifecycleOwner
                val messageAckAvatarInfo = messageAckAvatarData[position]
                ackItem = AckItem(avatarViewModel, messageAckAvatarInfo, context)
                // The listener captures this entry rather than the position, so a click opens the
                // entry bound at that time.
                ackItemClickListener = View.OnClickListener { openAckFragmentList(messageAckAvatarInfo) }
                handleTypingState(messageAckAvatarInfo)
                // Applies the bindings now rather than on the next frame, so a recycled row does
                // not briefly show the previous entry's data.
                executePendingBindings()
            }
        }

        private fun openAckFragmentList(messageAckAvatarInfo: MessageAckAvatarInfo) {
            // The contactId is turned into a string for the navigation argument, and the context
            // is passed to navigateOrCatch along with the direction.
            binding.root.findNavController().navigateOrCatch(
                context,
                MessageFragmentDirections.actionMessageFragmentToContactCardFragment(messageAckAvatarInfo.contactId.toString())
            )
        }

        /**
         * While the entry is typing, the dots are started and the dots and overlay are shown.
         * Otherwise the dots are stopped and both views are hidden. The avatar's presence state is
         * turned off only in the typing case.
         */
        private fun handleTypingState(messageAckAvatarInfo: MessageAckAvatarInfo) {
            with(binding) {
                if (messageAckAvatarInfo.isTyping) {
                    ackProgressDots.startProgress()
                } else {
                    ackProgressDots.stopProgress()
                }

                ackProgressDots.visibility = if (messageAckAvatarInfo.isTyping) View.VISIBLE else View.GONE
                ackProgressOverlay.visibility = if (messageAckAvatarInfo.isTyping) View.VISIBLE else View.GONE

                if (messageAckAvatarInfo.isTyping) {
                    ackAvatar.disableShowPresenceState()
                }
            }
        }
    }

    override fun getItemCount(): Int = messageAckAvatarData.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return BaseViewHolder(
            ListItemMessageAckLastSeenBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.bind(position)
    }
}

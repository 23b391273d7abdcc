/*
 * Shows message input actions as a RecyclerView list, giving each one an icon and an accessibility
 * description and passing taps to a handler supplied by the caller. The constructor flag decides
 * the layout. When the flag is set, every row uses the enabled layout. Otherwise getItemViewType
 * puts AiActions in its own layout and all other actions share one. onCreateViewHolder picks a
 * holder class from the flag and view type, and onBindViewHolder passes the item to that holder's
 * bind, which reads the shared getIcon and getDescriptionId lookups.
 */
package com.daltadex.teams.ui.messages

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.scf.commonhead.models.MessageInputAction
import com.daltadex.teams.R
import com.daltadex.teams.databinding.ListItemAiInputActionBinding
import com.daltadex.teams.databinding.ListItemMessageInputActionBinding
import com.daltadex.teams.databinding.ListItemMessageInputActionItemBinding
import com.daltadex.teams.util.getDp

/**
 * clickHandler defaults to a no-op lambda, so taps do nothing unless a handler is passed in.
 */
class MessageInputActionMenuAdapter(
    private val isMessageInputActionsMenuEnabled: Boolean,
    private val clickHandler: (MessageInputAction) -> Unit = {}
) :
    ListAdapter<MessageInputAction, MessageInputActionMenuAdapter.MessageInputActionHolder>(
        MessageInputActionMenuAdapter.MessageInputActionDiffCallback()
    ) {

    private var nonAiInputActionView: Int = 0
    // This is computed once when the adapter is built, so the view types are 0 and 1; assigning
    // nonAiInputActionView later would not change aiInputActionView.
    private val aiInputActionView = nonAiInputActionView + 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageInputActionHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The flag is checked before viewType, so when it is set even an AiActions item gets the
        // enabled layout and its own icon.
        if (isMessageInputActionsMenuEnabled) {
            val binding = ListItemMessageInputActionBinding.inflate(inflater, parent, false)
            return MessageInputActionEnabledHolder(binding)
        } else if (viewType == aiInputActionView) {
            val binding = ListItemAiInputActionBinding.inflate(inflater, parent, false)
            return AiActionViewHolder(binding)
        } else if (viewType == nonAiInputActionView) {
            val binding = ListItemMessageInputActionItemBinding.inflate(
                inflater,
                parent,
                false
            )
            return MessageActionViewHolder(binding)
        } else {
            val binding = ListItemMessageInputActionItemBinding.inflate(
                inflater,
                parent,
                false
            )
            return MessageActionViewHolder(binding)
        }
    }

    // For example, the list [Camera, AiActions] yields types 0 and 1. The type is still computed
    // when the flag is set, but onCreateViewHolder ignores it then.
    override fun getItemViewType(position: Int): Int {
        val messageInputAction = getItem(position)
        return if (messageInputAction == MessageInputAction.AiActions)
            aiInputActionView
        else
            nonAiInputActionView
    }

    override fun onBindViewHolder(holder: MessageInputActionHolder, position: Int) {
        val messageInputAction = getItem(position)
        holder.bind(messageInputAction)
    }

    // The when has no else branch, so it must cover every MessageInputAction case, and a new
    // action won't compile until it gets an icon here. Actions with no dedicated icon all get the
    // cancel drawable.
    @DrawableRes
    private fun getIcon(messageInputAction: MessageInputAction): Int {
        return when (messageInputAction) {
            MessageInputAction.Camera -> R.drawable.ic_camera_photo_regular
            MessageInputAction.Images -> R.drawable.ic_wallpaper_regular
            MessageInputAction.Files -> R.drawable.ic_attachment_regular
            MessageInputAction.Bitmoji -> R.drawable.ic_bitmoji_connect_bold
            MessageInputAction.Giphy -> R.drawable.ic_gif_regular
            MessageInputAction.Mention -> R.drawable.ic_mention_regular
            MessageInputAction.PersonalMeetingRoom -> R.drawable.ic_pmr_bold
            MessageInputAction.AiActions -> R.drawable.ic_webex_assistant_32
            MessageInputAction.RichText,
            MessageInputAction.RichTextEnhanced,
            MessageInputAction.RichTextAddLink,
            MessageInputAction.Markdown,
            MessageInputAction.EmojiColonShortcut,
            MessageInputAction.Whiteboards,
            MessageInputAction.MarkRoomRead,
            MessageInputAction.Screenshot,
            MessageInputAction.Vidcast,
            MessageInputAction.Emoji -> R.drawable.ic_cancel_regular
        }
    }

    // Like getIcon, this must cover every case. PersonalMeetingRoom and the grouped actions all
    // resolve to the unknown string.
    @StringRes
    private fun getDescriptionId(messageInputAction: MessageInputAction): Int {
        return when (messageInputAction) {
            MessageInputAction.Camera -> R.string.take_photo_or_video
            MessageInputAction.Images -> R.string.choose_existing
            MessageInputAction.Files -> R.string.choose_file
            MessageInputAction.Bitmoji -> R.string.LS_BitmojiTooltip
            MessageInputAction.Giphy -> R.string.choose_gif
            MessageInputAction.Mention -> R.string.choose_mention
            MessageInputAction.PersonalMeetingRoom -> R.string.unknown
            MessageInputAction.AiActions -> R.string.LS_WebexAiTitle
            MessageInputAction.RichText,
            MessageInputAction.RichTextEnhanced,
            MessageInputAction.RichTextAddLink,
            MessageInputAction.Markdown,
            MessageInputAction.EmojiColonShortcut,
            MessageInputAction.Whiteboards,
            MessageInputAction.MarkRoomRead,
            MessageInputAction.Vidcast,
            MessageInputAction.Screenshot,
            MessageInputAction.Emoji ->  R.string.unknown
        }
    }

    // Items match only when they are the same instance, and contents are then compared by name.
    class MessageInputActionDiffCallback : DiffUtil.ItemCallback<MessageInputAction>() {

        override fun areItemsTheSame(
            oldItem: MessageInputAction,
            newItem: MessageInputAction
        ): Boolean {
            return oldItem === newItem
        }

        override fun areContentsTheSame(
            oldItem: MessageInputAction,
            newItem: MessageInputAction
        ): Boolean {
            return oldItem.name == newItem.name
        }
    }

    // Used for every row when the menu flag is set. Only this holder sets an explicit icon size,
    // converted from 24 through getDp; the other holders keep whatever size their layouts define.
    inner class MessageInputActionEnabledHolder(val binding: ListItemMessageInputActionBinding) :
        MessageInputActionHolder(binding.root) {
        override fun bind(item: MessageInputAction) {
            binding.messageInputActionButton.apply {
                setIconResource(getIcon(item))
                iconSize = 24.getDp()
                // The listener is replaced on every bind, so a recycled view reports the item it
                // currently shows.
                setOnClickListener {
                    clickHandler(item)
                }
                contentDescription = context.getString(getDescriptionId(item))
            }
        }
    }

    inner class MessageActionViewHolder(val binding: ListItemMessageInputActionItemBinding) :
        MessageInputActionHolder(binding.root) {
        override fun bind(item: MessageInputAction) {
            binding.messageInputActionButton.apply {
                setIconResource(getIcon(item))
                setOnClickListener {
                    clickHandler(item)
                }
                contentDescription = context.getString(getDescriptionId(item))
            }
        }
    }

    // No icon is set here, so the icon comes from the AI item layout itself. The click and
    // description still use the bound item.
    inner class AiActionViewHolder(val binding: ListItemAiInputActionBinding) :
        MessageInputActionHolder(binding.root) {
        override fun bind(item: MessageInputAction) {
            binding.messageInputActionButton.apply {
                setOnClickListener {
                    clickHandler(item)
                }
                contentDescription = context.getString(getDescriptionId(item))
            }
        }
    }
    // Common base for all three holders, which lets onBindViewHolder call bind without knowing
    // which layout was inflated.
    abstract class MessageInputActionHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bind(item: MessageInputAction)
    }
}

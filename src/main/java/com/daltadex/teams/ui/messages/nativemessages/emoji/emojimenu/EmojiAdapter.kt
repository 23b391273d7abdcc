package com.daltadex.teams.ui.messages.nativemessages.emoji.emojimenu

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.teams.databinding.ListItemEmojiBinding
import com.daltadex.teams.ui.messages.nativemessages.emoji.model.Emoji
import com.daltadex.teams.ui.messages.nativemessages.emoji.model.EmojiCategory
import com.daltadex.teams.util.getDp

/**
 * The emoji picker's grid: a full-width header row starts each category, followed by one cell per
 * emoji. A tap picks the emoji; a long press on an emoji with skin tones opens the tone choice.
 */
class EmojiAdapter(
    private val context: Context,
    private val hasRecentlyUsedEmojis: Boolean,
    private val emojiPickerEventListener: EmojiPickerEventListener
) : ListAdapter<Emoji, RecyclerView.ViewHolder>(EmojiDiffCallback()) {

    val VIEW_TYPE_HEADER = 0
    val VIEW_TYPE_EMOJI = 1

    override fun getItemViewType(position: Int): Int =
        if (getItem(position).isHeader) VIEW_TYPE_HEADER else VIEW_TYPE_EMOJI

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == VIEW_TYPE_HEADER) {
            HeaderViewHolder(TextView(parent.context).apply {
                layoutParams = RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                gravity = Gravity.CENTER_VERTICAL or Gravity.START
                val padding = 8.getDp()
                setPadding(padding, padding, padding, padding)
            })
        } else {
            EmojiViewHolder(ListItemEmojiBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val emoji = getItem(position)
        when (holder) {
            is HeaderViewHolder -> holder.bind(emoji)
            is EmojiViewHolder -> holder.bind(emoji)
        }
    }

    inner class HeaderViewHolder(private val header: TextView) : RecyclerView.ViewHolder(header) {
        fun bind(emoji: Emoji) {
            header.text = context.getString(EmojiCategory.getEmojiCategoryHeader(emoji, hasRecentlyUsedEmojis))
        }
    }

    inner class EmojiViewHolder(private val binding: ListItemEmojiBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(emoji: Emoji) {
            binding.emoji.text = emoji.emoji
            binding.emoji.contentDescription = emoji.name
            binding.fitzpatrickWedge.visibility = if (emoji.hasSkinToneSupport) View.VISIBLE else View.GONE
            binding.emojiContainer.setOnClickListener { emojiPickerEventListener.onEmojiSelected(emoji) }
            binding.emojiContainer.setOnLongClickListener { view ->
                // Only emojis with skin tones have a long-press choice.
                if (emoji.hasSkinToneSupport) {
                    emojiPickerEventListener.onEmojiLongClicked(emoji, view)
                    true
                } else {
                    false
                }
            }
        }
    }

    /** Emojis are the same item when their character and category match. */
    class EmojiDiffCallback : DiffUtil.ItemCallback<Emoji>() {
        override fun areItemsTheSame(oldItem: Emoji, newItem: Emoji): Boolean =
            oldItem.emoji == newItem.emoji && oldItem.group == newItem.group && oldItem.isHeader == newItem.isHeader

        override fun areContentsTheSame(oldItem: Emoji, newItem: Emoji): Boolean = oldItem == newItem
    }
}

/*
 * Shows the segments of a MessageItem as rows of a RecyclerView, choosing a layout per segment
 * from the TextType stored at the same index in isCodeBlockAtIndex. getItemViewType turns that
 * TextType into its ordinal, onCreateViewHolder turns the ordinal back into one of six holders,
 * and onBindViewHolder passes the position to the holder's onBind. Every holder wraps the segment
 * text, the three listeners and the MessageItem in a MessageTextItem for its data binding. Text
 * holders also write the text into a TextView, while code holders give it to a fresh
 * MessageCodeViewAdapter that shows it as numbered lines.
 */
package com.daltadex.teams.ui.messages.nativemessages.codeview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.teams.databinding.ListItemFwMsgWithContentQuotedCodeViewBinding
import com.daltadex.teams.databinding.ListItemFwMsgWithContentQuotedTextViewBinding
import com.daltadex.teams.databinding.ListItemMessageCodeViewBinding
import com.daltadex.teams.databinding.ListItemMessageCodeViewQuotedTextBinding
import com.daltadex.teams.databinding.ListItemMessageCodeViewTextBinding
import com.daltadex.teams.databinding.ListItemMessageQuotedCodeViewBinding
import com.daltadex.teams.ui.messages.nativemessages.model.MessageItem
import com.daltadex.teams.util.getDp

class MessageTextAdapter(val messageItem: MessageItem, val messageClickListener: View.OnClickListener,
                         val messageOnLongClickListener: View.OnLongClickListener,
                         val messageItemContextClickListener: View.OnContextClickListener)
    : RecyclerView.Adapter<MessageTextAdapter.BaseViewHolder>() {
    /**
     * list sets the item count, and isCodeBlockAtIndex is read at the same positions, so it must
     * hold a TextType for every index of list.
     */
    private val list = messageItem.list
    private val isCodeBlockAtIndex = messageItem.isCodeBlockAtIndex

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {

        // The ordinal compared here is the one returned by getItemViewType. TEXT's ordinal, or any
        // value not matched below, falls through to TextViewHolder.
        val holder = if (viewType == TextType.CODE.ordinal) {
            CodeViewHolder(ListItemMessageCodeViewBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        } else if (viewType == TextType.QUOTED_CODE.ordinal) {
            QuotedCodeViewHolder(ListItemMessageQuotedCodeViewBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        } else if (viewType == TextType.QUOTED_TEXT.ordinal) {
            QuotedTextViewHolder(ListItemMessageCodeViewQuotedTextBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        } else if (viewType == TextType.FW_MSG_WITH_CONTENT_QUOTED_CODE.ordinal) {
            FwMsgWithContentQuotedCodeViewHolder(ListItemFwMsgWithContentQuotedCodeViewBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        } else if (viewType == TextType.FW_MSG_WITH_CONTENT_QUOTED_TEXT.ordinal) {
            FwMsgWithContentQuotedTextViewHolder(ListItemFwMsgWithContentQuotedTextViewBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        } else {
            TextViewHolder(ListItemMessageCodeViewTextBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        return holder
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.onBind(position)
    }

    inner class TextViewHolder(val binding: ListItemMessageCodeViewTextBinding) : BaseViewHolder(binding) {

        override fun onBind(position: Int) {

            // The segment text is computed twice, once for the binding variable and once for the
            // TextView on the next line.
            binding.messageTextItem = MessageTextItem(position, messageItem.messageText(list[position]), messageClickListener,
                    messageOnLongClickListener, messageItemContextClickListener, messageItem)
            binding.messageText.text = messageItem.messageText(list[position])
        }
    }

    inner class CodeViewHolder(val binding: ListItemMessageCodeViewBinding) : BaseViewHolder(binding) {

        override fun onBind(position: Int) {

            val messageTextItem = MessageTextItem(position, messageItem.messageText(list[position]), messageClickListener,
                    messageOnLongClickListener, messageItemContextClickListener, messageItem)
            binding.messageTextItem = messageTextItem

            // A new nested adapter is built on each bind, so a recycled holder re-splits the lines
            // of whatever segment it now shows.
            binding.codeView.adapter = MessageCodeViewAdapter(messageTextItem)
        }
    }

    inner class QuotedCodeViewHolder(val binding: ListItemMessageQuotedCodeViewBinding) : BaseViewHolder(binding) {
        override fun onBind(position: Int) {
            val messageTextItem = MessageTextItem(position, messageItem.messageText(list[position]), messageClickListener,
                    messageOnLongClickListener, messageItemContextClickListener, messageItem)
            binding.messageTextItem = messageTextItem
            // In the quoted layout, messageTextItem is set on the outer binding, while the code
            // view lives in the included layout binding.
            binding.layout.codeView.adapter = MessageCodeViewAdapter(messageTextItem)
        }
    }

    inner class QuotedTextViewHolder(val binding: ListItemMessageCodeViewQuotedTextBinding) : BaseViewHolder(binding) {
        override fun onBind(position: Int) {

            // Unlike the code holders, the quoted text holders set messageTextItem on the included
            // layout binding, not the outer one.
            binding.layout.messageTextItem = MessageTextItem(position, messageItem.messageText(list[position]), messageClickListener,
                    messageOnLongClickListener, messageItemContextClickListener, messageItem)

            binding.layout.messageText.text = messageItem.messageText(list[position])
        }
    }

    inner class FwMsgWithContentQuotedCodeViewHolder(val binding: ListItemFwMsgWithContentQuotedCodeViewBinding) : BaseViewHolder(binding) {
        override fun onBind(position: Int) {

            val messageTextItem = MessageTextItem(position, messageItem.messageText(list[position]), messageClickListener,
                    messageOnLongClickListener, messageItemContextClickListener, messageItem)
            binding.messageTextItem = messageTextItem
            // Same layout pattern as QuotedCodeViewHolder: the item goes on the outer binding and
            // the code view is reached through layout.
            binding.layout.codeView.adapter = MessageCodeViewAdapter(messageTextItem)
        }
    }

    inner class FwMsgWithContentQuotedTextViewHolder(val binding: ListItemFwMsgWithContentQuotedTextViewBinding) : BaseViewHolder(binding) {
        override fun onBind(position: Int) {

            binding.layout.messageTextItem = MessageTextItem(position, messageItem.messageText(list[position]), messageClickListener,
                    messageOnLongClickListener, messageItemContextClickListener, messageItem)

            binding.layout.messageText.text = messageItem.messageText(list[position])
        }
    }

    abstract class BaseViewHolder(binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
        abstract fun onBind(position: Int)

        /**
         * Sets the top padding to 0dp at position 0 and to 5dp at every other position, keeping
         * the left, right and bottom padding the view already has.
         */
        fun setPadding(position: Int, view: View) {
            when (position) {
                0 -> {
                    view.setPadding(view.paddingLeft, 0.getDp(), view.paddingRight, view.paddingBottom)
                }
                else -> {
                    view.setPadding(view.paddingLeft, 5.getDp(), view.paddingRight, view.paddingBottom)
                }
            }
        }
    }


    /**
     * Example: if isCodeBlockAtIndex[2] is QUOTED_CODE, this returns 3, its ordinal, and
     * onCreateViewHolder inflates the quoted code layout for that row. TEXT has no branch of its
     * own and reaches the else branch.
     */
    override fun getItemViewType(position: Int): Int {
        return when (isCodeBlockAtIndex[position]) {
            TextType.CODE -> {
                TextType.CODE.ordinal
            }
            TextType.QUOTED_CODE -> {
                TextType.QUOTED_CODE.ordinal
            }
            TextType.QUOTED_TEXT -> {
                TextType.QUOTED_TEXT.ordinal
            }
            TextType.FW_MSG_WITH_CONTENT_QUOTED_CODE -> {
                TextType.FW_MSG_WITH_CONTENT_QUOTED_CODE.ordinal
            }
            TextType.FW_MSG_WITH_CONTENT_QUOTED_TEXT -> {
                TextType.FW_MSG_WITH_CONTENT_QUOTED_TEXT.ordinal
            }
            else -> {
                TextType.TEXT.ordinal
            }
        }
    }

    /**
     * The ordinals serve as view types in both directions, so the mapping holds after a reorder. A
     * new constant needs branches in getItemViewType and onCreateViewHolder, or it is shown as
     * plain text.
     */
    enum class TextType {
        TEXT, QUOTED_TEXT, CODE, QUOTED_CODE, FW_MSG_WITH_CONTENT_QUOTED_CODE, FW_MSG_WITH_CONTENT_QUOTED_TEXT
    }
}

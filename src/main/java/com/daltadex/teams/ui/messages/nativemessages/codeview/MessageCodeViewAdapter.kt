/*
 * Splits one message's text at each newline and shows every piece as a numbered row in a
 * RecyclerView. The line list is filled once in init from the MessageTextItem, and each inflated
 * row gets that item's click and long-click listeners. CodeViewHolder.bind reads the row's line by
 * position, writes the line number counting from one, and adds 10dp top padding to the first row
 * and 10dp bottom padding to the last.
 */
package com.daltadex.teams.ui.messages.nativemessages.codeview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.teams.databinding.ListItemCodeViewLineBinding
import com.daltadex.teams.util.getDp

class MessageCodeViewAdapter(val messageTextItem: MessageTextItem) :
        RecyclerView.Adapter<MessageCodeViewAdapter.BaseViewHolder>() {

    /**
     * One entry per row. Empty text still splits into one empty string, so one blank row with
     * number 1 is shown.
     */
    val lines = ArrayList<String>()

    init {
        // Every newline starts a new row: "a\nb\n" splits into ["a", "b", ""], so a trailing
        // newline gives an empty third row.
        lines.addAll(messageTextItem.messageText.toString().split("\n"))
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Listeners are attached when a row is created rather than on bind, which works because
        // every row of this adapter shares the same MessageTextItem.
        return CodeViewHolder(ListItemCodeViewLineBinding.inflate(LayoutInflater.from(parent.context), parent, false)).apply {
            listItemCodeViewBinding.messageClickListener = messageTextItem.messageClickListener
            listItemCodeViewBinding.messageLongClickListener = messageTextItem.messageLongClickListener
        }
    }

    override fun getItemCount(): Int {
        return lines.size
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.bind(position)
    }

    abstract class BaseViewHolder(binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
        abstract fun bind(position: Int)
    }

    inner class CodeViewHolder(val listItemCodeViewBinding: ListItemCodeViewLineBinding) : BaseViewHolder(listItemCodeViewBinding) {
        override fun bind(position: Int) {

            val currentLine = lines[position]
            val messageTotalLines = lines.size
            val root = listItemCodeViewBinding.root

            if (position == 0) {
                listItemCodeViewBinding.root.setPadding(root.paddingLeft, 10.getDp(), root.paddingRight, root.paddingBottom)
            }

            // For a one-line message both checks pass on position 0, so that single row gets the
            // extra padding at top and bottom.
            if (position + 1 == messageTotalLines) {
                listItemCodeViewBinding.root.setPadding(root.paddingLeft, root.paddingTop, root.paddingRight, 10.getDp())
            }

            listItemCodeViewBinding.lineNum.text = (position + 1).toString()    // +1 to handle position since position starts from 0
            listItemCodeViewBinding.codeLine.text = currentLine
        }
    }
}

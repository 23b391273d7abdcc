/*
 * RecyclerView adapter that shows each BreakoutEnablementListNode as one checkable option, with a
 * single view type. Clicks report the node through OnItemClickListener. The adapter never changes
 * checked itself, so the caller must update the node and notify the adapter.
 */
package com.daltadex.teams.ui.calls.incall.breakoutsession

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.daltadex.teams.databinding.ListItemBreakoutEnablementBinding

class BreakoutEnablementAdapter(private val listener: OnItemClickListener) : RecyclerView.Adapter<BreakoutEnablementAdapter.BaseRecyclerViewHolder>() {

    val breakoutEnablementNodesList: List<BreakoutEnablementListNode> = arrayListOf()

    inner class BreakoutEnablementViewHolder(private val binding: ListItemBreakoutEnablementBinding): BaseRecyclerViewHolder(binding.root) {
        // The click listener is set on every bind because holders are recycled. The checked state
        // always mirrors the node, not the user's last tap.
        override fun bind(tree: BreakoutEnablementListNode) {
            binding.option.setOnClickListener { listener.onItemClick(tree) }
            binding.option.text = tree.title
            binding.option.isChecked = tree.checked
        }
    }

    abstract inner class BaseRecyclerViewHolder(viewItem: View): RecyclerView.ViewHolder(viewItem) {
        abstract fun bind(item: BreakoutEnablementListNode)
    }

    interface OnItemClickListener {
        fun onItemClick(item: BreakoutEnablementListNode)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseRecyclerViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ListItemBreakoutEnablementBinding.inflate(inflater, parent, false)
        return BreakoutEnablementViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BaseRecyclerViewHolder, position: Int) {
        // Position is always within [0, size) of the list.
        val item = breakoutEnablementNodesList[position]
        holder.bind(item)
    }

    override fun getItemCount(): Int {
        return breakoutEnablementNodesList.size
    }
}

/*
 * Feeds a RecyclerView of custom status suggestions plus rows of any other item type, which show
 * the set-custom-status layout and bind nothing. Each entry in items carries a view type and an
 * optional status. getItemViewType returns the type's ordinal, onCreateViewHolder picks the holder
 * from it, and onBindViewHolder passes the entry's status to that holder. Tapping a status row
 * sends its text to itemClickListener.
 */
package com.daltadex.teams.ui.presence.customstatus

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.scf.commonhead.models.CustomStatusItem
import com.daltadex.scf.commonhead.models.Profile
import com.daltadex.teams.databinding.ListItemCustomStatusBinding
import com.daltadex.teams.databinding.ListItemSetCustomStatusBinding
import com.daltadex.teams.ui.profile.ProfileViewModel
import com.daltadex.teams.util.setAccessibilityAction

/**
 * A class responsible for list adapter.
 */
class CustomStatusAdapter(
    val profileViewModel: ProfileViewModel,
    val context: Context,
    val view: View,
    private val itemClickListener: (String) -> Unit
) :
    RecyclerView.Adapter<CustomStatusAdapter.BaseViewHolder>() {

    var profile: Profile? = null
    /**
     * All three overrides read this list directly by position. After changing it, the caller must
     * notify the adapter for the list to redraw.
     */
    var items = arrayListOf<CustomStatusData>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding = ListItemCustomStatusBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        val customStatusHolder = CustomStatusItemViewHolder(binding)
        // Any type other than DATA gets the set-custom-status layout, whose holder ignores the
        // bound status.
        return if (viewType == ItemType.DATA.ordinal) {
            customStatusHolder
        } else {
            val createCSBinding = ListItemSetCustomStatusBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
            BottomViewHolder(createCSBinding)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // This ordinal is what onCreateViewHolder compares against DATA.ordinal.
        return items[position].itemViewType.ordinal
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.bind(items[position].customStatus)
    }

    abstract inner class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        abstract fun bind(status: CustomStatusItem?)
    }

    inner class BottomViewHolder(val binding: ListItemSetCustomStatusBinding) :
        BaseViewHolder(binding.root) {
        override fun bind(status: CustomStatusItem?) {
        }
    }

    inner class CustomStatusItemViewHolder(val binding: ListItemCustomStatusBinding) :
        BaseViewHolder(binding.root) {
        override fun bind(status: CustomStatusItem?) {
            // DATA entries must carry a status, because a null one throws here.
            binding.status.text = status!!.text
            val header = profileViewModel.customStatusListHeader()
            // For example, header Suggested and status In a meeting read as "Suggested, In a
            // meeting".
            binding.status.contentDescription = header + ", " + status.text
            setAccessibilityAction(binding.customStatusItem, header)
            binding.root.setOnClickListener {
                // The click hands back only the text, not the CustomStatusItem.
                itemClickListener.invoke(status.text)
            }
        }
    }
}

/*
 * Renders the in-call more menu as a RecyclerView list in which each MobileCallControlMenuItem's
 * displayType picks one of four row layouts. getItemViewType maps the item to a view-type code,
 * onCreateViewHolder inflates the matching binding, and onBindViewHolder hands the item and the
 * adapter's single listener to that holder's bind. As a ListAdapter it diffs each list passed to
 * submitList with MoreMenuDiffCallback instead of being mutated in place. Button and switch rows
 * report taps through listener.onItemClick, while header and divider rows only display.
 */
package com.daltadex.teams.ui.calls.incall.moremenu

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.daltadex.scf.commonhead.models.ButtonState
import com.daltadex.scf.commonhead.models.MobileCallControlMenuItem
import com.daltadex.scf.commonhead.models.MobileCallControlMoreMenuItemDisplayType
import com.daltadex.scf.commonhead.models.MobileCallControlMoreMenuItemType
import com.daltadex.teams.R
import com.daltadex.teams.databinding.ListItemDividerDetailsBinding
import com.daltadex.teams.databinding.ListItemMoreDetailsBinding
import com.daltadex.teams.databinding.ListItemSectionDetailsBinding
import com.daltadex.teams.databinding.ListItemSwitchDetailsBinding

class MoreMenuAdapter(private val listener: MoreMenuListener
) : ListAdapter<MobileCallControlMenuItem, MoreMenuAdapter.BaseMoreMenuItemViewHolder>(MoreMenuDiffCallback()) {
    /**
     * These codes link getItemViewType to onCreateViewHolder, so any new code must be handled in
     * both places.
     */
    companion object {
        private const val TYPE_ICON = 0
        private const val TYPE_SWITCH = 1
        private const val TYPE_SECTION_HEADER = 2
        private const val TYPE_DIVIDER = 3
    }
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseMoreMenuItemViewHolder {

        // The else branch is reached only for a code outside these four, which getItemViewType
        // never returns.
        return when (viewType) {
            TYPE_ICON -> {
                val binding = ListItemMoreDetailsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                MoreMenuIconViewHolder(binding)
            }
            TYPE_SWITCH -> {
                val binding = ListItemSwitchDetailsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                MoreMenuSwitchViewHolder(binding)
            }
            TYPE_SECTION_HEADER -> {
                val binding = ListItemSectionDetailsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                MoreMenuSectionViewHolder(binding)
            }
            TYPE_DIVIDER -> {
                val binding = ListItemDividerDetailsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                MoreMenuDividerViewHolder(binding)
            }
            else -> { throw IllegalArgumentException("$viewType not support")
            }
        }
    }

    /**
     * Every holder receives the same listener, and clicks later report the item that was bound
     * here.
     */
    override fun onBindViewHolder(holder: BaseMoreMenuItemViewHolder, position: Int) {
        getItem(position).apply {
            holder.bind(this, listener)
        }
    }

    override fun getItemViewType(position: Int): Int {
        val menuItem = getItem(position)
        // Any display type other than these three is drawn as a divider, so an unexpected value
        // shows a line rather than failing.
        return when (menuItem.displayType) {
            MobileCallControlMoreMenuItemDisplayType.Button -> TYPE_ICON
            MobileCallControlMoreMenuItemDisplayType.Switch -> TYPE_SWITCH
            MobileCallControlMoreMenuItemDisplayType.SectionHeader -> TYPE_SECTION_HEADER
            else -> TYPE_DIVIDER
        }
    }

    /**
     * Each subclass fills its own binding from the item, so bind must set every view it uses to
     * overwrite state left by a recycled row.
     */
    abstract class BaseMoreMenuItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        abstract fun bind(item: MobileCallControlMenuItem, listener: MoreMenuListener)
    }

    inner class MoreMenuIconViewHolder(val binding: ListItemMoreDetailsBinding) :
            BaseMoreMenuItemViewHolder(binding.root) {
        override fun bind(item: MobileCallControlMenuItem, listener: MoreMenuListener) {
            binding.apply {
                buttonName.text = item.text
                // The unread badge is hidden again when hasUnread is false, because a recycled row
                // may still show it from an earlier item.
                itemUnreadBadge.visibility = if (item.hasUnread) View.VISIBLE else View.GONE
                if (item.hasUnread){
                    // With unread set, the spoken label is "<text> <unread phrase> <button role>".
                    // Without it, the label drops the middle phrase.
                    buttonName.contentDescription = item.text + " " + root.context.resources.getString(R.string.accessibility_view_with_unread) + " " + root.context.resources.getString(R.string.accessibility_role_button)
                }else{
                    buttonName.contentDescription = item.text + " " + root.context.resources.getString(R.string.accessibility_role_button)
                }
                // Embedded apps load their logo asynchronously and show the default small icon
                // both while loading and if the load fails.
                if (item.itemType == MobileCallControlMoreMenuItemType.EmbeddedApp) {
                    Glide.with(root.context)
                            .load(item.embeddedAppMenuItem.logo)
                            .placeholder(R.drawable.ic_embedded_default_small)
                            .error(R.drawable.ic_embedded_default_small)
                            .into(buttonView)
                } else {
                    // Clearing cancels any pending Glide load on this recycled view so a late
                    // embedded-app logo cannot overwrite the static icon set next.
                    Glide.with(root.context).clear(buttonView)
                    buttonView.setImageDrawable(MoreMenuIconUtils.getMenuIcon(root.context, item))
                }
                root.visibility = View.VISIBLE
                // Each bind replaces the previous click listener, so a recycled row never reports
                // its old item.
                itemView.setOnClickListener {
                    listener.onItemClick(item)
                }
            }
        }
    }

    inner class MoreMenuSwitchViewHolder(val binding: ListItemSwitchDetailsBinding) :
            BaseMoreMenuItemViewHolder(binding.root) {

        override fun bind(item: MobileCallControlMenuItem, listener: MoreMenuListener) {
            binding.apply {
                switchButton.text = item.text
                buttonView.setImageDrawable(MoreMenuIconUtils.getMenuIcon(root.context, item))
                // Only ButtonState.On counts as checked, and any other state shows the switch off.
                switchButton.isChecked = item.buttonState == ButtonState.On
                // The description reads isChecked just after it is set, so it always matches
                // buttonState.
                if (switchButton.isChecked){
                    root.contentDescription = item.text + " " + root.context.resources.getString(R.string.accessibility_switch_button_on_with_action)
                }else{
                    root.contentDescription = item.text + " " + root.context.resources.getString(R.string.accessibility_switch_button_off_with_action)
                }
                root.visibility = View.VISIBLE
                // The tap reports the item as it was bound, with its old buttonState, and this
                // code does not change the row's checked state.
                root.setOnClickListener {
                    listener.onItemClick(item)
                }
            }
        }
    }

    /**
     * Unlike the icon and switch holders, this holder is not inner and uses only the item's text,
     * ignoring the listener.
     */
    class MoreMenuSectionViewHolder(val binding: ListItemSectionDetailsBinding) :
            BaseMoreMenuItemViewHolder(binding.root) {

        override fun bind(item: MobileCallControlMenuItem, listener: MoreMenuListener) {
            binding.apply {
                sectionHeader.text = item.text
                root.visibility = View.VISIBLE
            }
        }
    }

    class MoreMenuDividerViewHolder(val binding: ListItemDividerDetailsBinding) :
            BaseMoreMenuItemViewHolder(binding.root) {

        /**
         * Neither the item nor the listener is read, so every divider row binds the same way.
         */
        override fun bind(item: MobileCallControlMenuItem, listener: MoreMenuListener) {
            binding.apply {
                divider.visibility = View.VISIBLE
                root.visibility = View.VISIBLE
            }
        }
    }

}

/*
 * Shows local calendars as a RecyclerView list of header rows, divider rows and toggle rows, all
 * backed by Calendar items. getItemViewType picks the row type from each item's runtime class.
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder hands the item to that
 * holder's bind. Flipping a toggle changes the item's isEnabled in place and then reports it
 * through onCheckedChangeListener.
 */
package com.daltadex.teams.ui.localcalendars

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.scf.commonhead.models.Calendar
import com.daltadex.teams.databinding.ListItemCalendarSettingsDividerBinding
import com.daltadex.teams.databinding.ListItemLocalCalendarBinding
import com.daltadex.teams.databinding.ListItemLocalCalendarHeaderBinding
import com.daltadex.teams.ui.cobranding.CobrandingColorsHelper

class LocalCalendarSettingsAdapter(
    val lifecycleOwner: LifecycleOwner,
    val cobrandingColorsHelper: CobrandingColorsHelper,
    val onCheckedChangeListener: (OnLocalCalendarChecked) -> Unit) :
    ListAdapter<Calendar, LocalCalendarSettingsAdapter.LocalCalendarBaseViewHolder>(CalendarSettingsDiffCallback()) {

    /**
     * The view type selects the layout. Any value other than header or divider, including
     * VIEW_TYPE_CAL_TOGGLE, inflates the toggle row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LocalCalendarBaseViewHolder {
        return when (viewType) {
            VIEW_TYPE_HEADER -> {
                val binding = ListItemLocalCalendarHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                HeaderViewHolder(binding)
            }
            VIEW_TYPE_CAL_DIVIDER -> {
                val dividerItemBinding = ListItemCalendarSettingsDividerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                DividerLineItemViewHolder(dividerItemBinding)
            }
            else -> {
                val binding = ListItemLocalCalendarBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                CalendarViewHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: LocalCalendarBaseViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    /**
     * The type comes from the item's runtime class, so a CalendarHeader always reaches
     * HeaderViewHolder. HeaderViewHolder's cast in bind depends on that.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return when (item) {
            is CalendarHeader -> VIEW_TYPE_HEADER
            is CalendarDivider -> VIEW_TYPE_CAL_DIVIDER
            else -> VIEW_TYPE_CAL_TOGGLE
        }
    }

    inner class CalendarViewHolder(private val binding: ListItemLocalCalendarBinding) :
        LocalCalendarBaseViewHolder(binding.root) {

        override fun bind(item: Calendar) {
            binding.lifecycleOwner = lifecycleOwner
            binding.calendarName = item.displayName
            // Color.parseColor throws IllegalArgumentException if the item's color string cannot
            // be parsed.
            binding.calendarColor = Color.parseColor(item.color)
            binding.isChecked = item.isEnabled

            // The cobranding tints are applied again on every bind, so a recycled row never keeps
            // stale colors.
            binding.calendarToggle.apply {
                thumbTintList = cobrandingColorsHelper.switchThumbColorStates
                trackTintList = cobrandingColorsHelper.switchTrackColorStates
            }

            // Setting the listener replaces the one left from the row's previous item, so a reused
            // row reports only its current item. The item is changed in place before the callback
            // receives it.
            binding.calendarToggle.setOnCheckedChangeListener { _, isChecked ->
                item.isEnabled = isChecked
                onCheckedChangeListener(OnLocalCalendarChecked(item))
            }
            // Applies the pending binding variables now, so the row shows this item's name, color
            // and checked state before it is drawn.
            binding.executePendingBindings()
        }
    }

    inner class DividerLineItemViewHolder(binding: ListItemCalendarSettingsDividerBinding) :
        LocalCalendarBaseViewHolder(binding.root) {
        /**
         * A divider carries no data, so there is nothing to bind.
         */
        override fun bind(item: Calendar) {

        }
    }

    inner class HeaderViewHolder(private val binding: ListItemLocalCalendarHeaderBinding) :
        LocalCalendarBaseViewHolder(binding.root) {

        override fun bind(item: Calendar) {
            // Throws ClassCastException if a non-header item reaches this holder; getItemViewType
            // prevents that.
            item as CalendarHeader
            binding.displayName.text = item.displayName
        }
    }

    /**
     * It is an inner class so that subclasses can read the adapter's lifecycleOwner,
     * cobrandingColorsHelper and callback.
     */
    abstract inner class LocalCalendarBaseViewHolder(viewItem: View) : RecyclerView.ViewHolder(viewItem) {
        abstract fun bind(item: Calendar)
    }

    companion object {
        private const val VIEW_TYPE_HEADER = 0
        private const val VIEW_TYPE_CAL_TOGGLE = 1
        private const val VIEW_TYPE_CAL_DIVIDER = 2
    }
}

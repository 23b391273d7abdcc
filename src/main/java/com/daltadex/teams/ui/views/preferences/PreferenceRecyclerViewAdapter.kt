/*
 * Open RecyclerView adapter over a protected item list that subclasses fill; each item's type
 * picks its layout and view holder. getItemViewType returns the enum ordinal, onCreateViewHolder
 * maps that ordinal back through values() to inflate the matching binding, and onBindViewHolder
 * hands the item at the position to the holder's bind.
 */
package com.daltadex.teams.ui.views.preferences

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.teams.databinding.ListItemPreferenceLinkBinding
import com.daltadex.teams.databinding.ListItemPreferenceNoteBinding
import com.daltadex.teams.databinding.ListItemPreferenceRadioBinding
import com.daltadex.teams.databinding.ListItemPreferenceSectionBinding
import com.daltadex.teams.databinding.ListItemPreferenceSwitchBinding

open class PreferenceRecyclerViewAdapter : RecyclerView.Adapter<PreferenceViewHolder>() {

    /**
     * Subclasses fill this list and must notify the adapter of changes themselves, since nothing
     * here calls a notify method.
     */
    protected val items = mutableListOf<PreferenceItem>()

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int) = items[position].type.ordinal

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PreferenceViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        // Example: a Switch item yields ordinal 2, and values()[2] is Switch again; the when
        // covers every constant, so it needs no else branch.
        return when (PreferenceItemType.values()[viewType]) {
            PreferenceItemType.SectionHeader -> PreferenceSectionViewHolder(ListItemPreferenceSectionBinding.inflate(inflater, parent, false))
            PreferenceItemType.RadioButton -> PreferenceRadioViewHolder(ListItemPreferenceRadioBinding.inflate(inflater, parent, false))
            PreferenceItemType.Switch -> PreferenceSwitchViewHolder(ListItemPreferenceSwitchBinding.inflate(inflater, parent, false))
            PreferenceItemType.Link -> PreferenceLinkViewHolder(ListItemPreferenceLinkBinding.inflate(inflater, parent, false))
            PreferenceItemType.Note -> PreferenceNoteViewHolder(ListItemPreferenceNoteBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: PreferenceViewHolder, position: Int) {
        holder.bind(items[position])
    }
}

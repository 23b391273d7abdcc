/*
 * Base holder, so the adapter can bind any row kind through one bind call.
 */
package com.daltadex.teams.ui.views.preferences

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class PreferenceViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
    abstract fun bind(item: PreferenceItem)
}

/*
 * Adds chainable click handling to any RecyclerView view holder.
 */
package com.daltadex.teams.util

import android.view.View
import androidx.recyclerview.widget.RecyclerView

fun <T : RecyclerView.ViewHolder> T.onClick(event: (view: View, position: Int, type: Int) -> Unit): T {
    // Position is read at click time, so it follows rebinding and may be NO_POSITION.
    itemView.setOnClickListener { event.invoke(it, bindingAdapterPosition, itemViewType) }
    return this
}

package com.daltadex.teams.ui.base

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A `RecyclerView.Adapter` base class that helps to properly set `View.OnClickListener` and
 * `View.OnLongClickListener` to
 * [androidx.recyclerview.widget.RecyclerView.ViewHolder] `itemView`s.
 */
abstract class BaseRecyclerAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /** A simple `ViewHolder` that has facilitating methods. */
    open class ViewInjectedViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /** Set a `View.OnClickListener` on the underlying `View`. */
        fun setOnClickHandler(listener: View.OnClickListener) {
            // The listener covers the whole item view, so a tap anywhere in the row triggers it. A
            // later call replaces it.
            this.itemView.setOnClickListener(listener)
        }

        /** Set a `View.OnLongClickListener` on the underlying `View`. */
        fun setOnLongPressHandler(listener: View.OnLongClickListener) {
            // The listener's return value decides whether the long press is consumed.
            this.itemView.setOnLongClickListener(listener)
        }
    }
}

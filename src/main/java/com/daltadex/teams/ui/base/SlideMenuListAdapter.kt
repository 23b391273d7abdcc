/*
 * Stops more than one row of a RecyclerView list from staying slid open. Each bound
 * SlideMenuLayout reports its open and state changes to this adapter. The adapter finds that row's
 * view holder, closes any other open row and tracks the open one in openedViewHolder. While the
 * adapter is attached, a scroll listener closes the open row when scrolling starts. On detach,
 * that listener and the RecyclerView reference are dropped. A subclass that overrides
 * onBindViewHolder must call super, or its rows never report back.
 */
package com.daltadex.teams.ui.base

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.teams.ui.views.SlideMenuLayout

/**
 * Slide menu list view adapter to search opened view holder. The sub class should use
 * [SlideMenuItemViewHolder] for menu item's view holder.
 */
abstract class SlideMenuListAdapter<T>(callback: DiffUtil.ItemCallback<T>) :
    ListAdapter<T, RecyclerView.ViewHolder>(callback), SlideMenuLayout.SlideMenuListener {

    /**
     * Anyone can read this, but only this adapter's listener callbacks change it.
     */
    var openedViewHolder: SlideMenuItemViewHolder? = null
        private set

    private var recyclerView: RecyclerView? = null

    private var scrollListener: RecyclerView.OnScrollListener? = null

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder.itemView is SlideMenuLayout) {
            (holder.itemView as SlideMenuLayout).setSlideMenuListener(this)
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Any state other than idle, such as dragging or settling, closes the open row, so
                // it does not stay open while the list moves.
                if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                    openedViewHolder?.close()
                }
            }
        }.also { scrollListener = it })
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        scrollListener?.let { recyclerView.removeOnScrollListener(it) }
        scrollListener = null
        this.recyclerView = null
        super.onDetachedFromRecyclerView(recyclerView)
    }

    override fun onOpenChanged(slideMenuLayout: SlideMenuLayout, open: Boolean) {
        recyclerView?.let {
            // findContainingViewHolder gives null for a layout outside this list. The is-check
            // then skips the event.
            val vh = it.findContainingViewHolder(slideMenuLayout)
            if (vh is SlideMenuItemViewHolder) {
                if (open) {
                    if (openedViewHolder != null && openedViewHolder != vh) {
                        openedViewHolder?.close()
                    }

                    openedViewHolder = vh
                } else if (openedViewHolder == vh) {
                    // The field is cleared only when the closing row is the tracked one. A late
                    // close from a row that was already replaced leaves the new row tracked.
                    openedViewHolder = null
                }
            }
        }
    }

    /**
     * Closes the tracked row as soon as a different row starts leaving the closed state, before
     * that row's open event arrives. It does not update openedViewHolder.
     */
    override fun onStateChanged(slideMenuLayout: SlideMenuLayout, state: Int) {
        recyclerView?.let {
            val vh = recyclerView?.findContainingViewHolder(slideMenuLayout)
            // State 0 is the closed state.
            if (vh is SlideMenuItemViewHolder && state != 0) {
                if (openedViewHolder != null && openedViewHolder != vh) {
                    openedViewHolder?.close()
                }
            }
        }
    }
}

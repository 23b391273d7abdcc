package com.daltadex.teams.ui.base

import com.daltadex.teams.ui.views.SlideMenuLayout

/**
 * Slide menu layout's view holder for recycler view.
 */
open class SlideMenuItemViewHolder(itemView: SlideMenuLayout) : BaseRecyclerAdapter.ViewInjectedViewHolder(itemView) {

    /**
     * The cast holds because the constructor only accepts a SlideMenuLayout.
     */
    fun open() {
        (itemView as SlideMenuLayout).open()
    }

    fun close() {
        (itemView as SlideMenuLayout).close()
    }
}

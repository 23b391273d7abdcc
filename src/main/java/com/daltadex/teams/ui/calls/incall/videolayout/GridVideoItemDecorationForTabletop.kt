package com.daltadex.teams.ui.calls.incall.videolayout

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Pushes grid items down by the per-item top offsets computed for a tabletop fold.
 */
class GridVideoItemDecorationForTabletop : RecyclerView.ItemDecoration() {
    private var offsets: List<Int> = emptyList()

    fun setOffsets(offsets: List<Int>) {
        this.offsets = offsets
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        outRect.top = offsets.getOrNull(position) ?: 0
    }
}

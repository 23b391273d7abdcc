/*
 * RecyclerView holder for video tiles that the layout can resize.
 */
package com.daltadex.teams.ui.calls.incall.videolayout

import android.util.Size
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

open class VideoItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Writes the given width and height into the view's current layout params; subclasses may
     * extend this.
     */
    open fun updateViewSize(itemSize: Size) {
        itemView.layoutParams.apply {
            width = itemSize.width
            height = itemSize.height
        }
    }
}

/*
 * One-shot layout listener that records on the message item whether the published-time text is
 * ellipsized, then rebinds the holder.
 */
package com.daltadex.teams.ui.messages.nativemessages

import android.view.View
import android.widget.TextView

class PublishedTimeEllipsisLayoutListener(private val holder: MessageAdapter.RecordingItemViewHolder) : View.OnLayoutChangeListener {
    override fun onLayoutChange(view: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        // Removed first so later layouts, including those from the rebind, do not run it again.
        view.removeOnLayoutChangeListener(this)
        holder.messageItem.updatePublishedTimeEllipsizedStatus(holder.isTextViewEllipsized(view as TextView))
        holder.binding.invalidateAll()
    }
}

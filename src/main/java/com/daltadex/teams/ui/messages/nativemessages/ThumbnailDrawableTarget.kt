/*
 * Glide target that shows a loaded thumbnail drawable in a video row and flags the view as an ECM
 * file when the item is one; for an invalid message it switches the row to its sending view,
 * otherwise it hides the play-session progress bar.
 */
package com.daltadex.teams.ui.messages.nativemessages

import android.graphics.drawable.Drawable
import android.view.View

import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class ThumbnailDrawableTarget(
    private val viewHolder: MessageContentAdapter.VideoMessageViewHolder
) : CustomTarget<Drawable>() {

    override fun onResourceReady(
        resource: Drawable,
        transition: Transition<in Drawable>?
    ) {
        viewHolder.binding.videoThumbnail.isECMFile = (
            viewHolder.messageContentItem.isEcmFile()
        )
        viewHolder.binding.videoThumbnail.setImageDrawable(resource)

        if (!viewHolder.messageContentItem.isMessageValid()) {
            viewHolder.viewOnSending()
            return
        }

        viewHolder.binding.initVideoPlaySessionPb.visibility = View.GONE
    }

    override fun onLoadCleared(
        placeholder: Drawable?
    ) = Unit
}

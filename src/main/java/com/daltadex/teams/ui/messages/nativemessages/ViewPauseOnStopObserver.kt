/*
 * Lifecycle observer that runs the video row's pause handling each time the observed lifecycle
 * owner reaches onStop.
 */
package com.daltadex.teams.ui.messages.nativemessages

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class ViewPauseOnStopObserver(
    private val viewHolder: MessageContentAdapter.VideoMessageViewHolder
) : DefaultLifecycleObserver {
    override fun onStop(
        owner: LifecycleOwner
    ) {
        viewHolder.viewOnPause()
    }
}

/*
 * Applies a stream list to the fragment with the flag true, then checks that list for an
 * immersive-share item.
 */
package com.daltadex.teams.ui.calls.incall.videolayout

import com.daltadex.scf.commonhead.models.MediaGroupArea

internal class FullStreamListUpdateWithHandOff(private val fragment: BaseVideoLayoutFragment) :
    Function2<List<VideoItemInfo>, MediaGroupArea, kotlin.Unit> {

    override fun invoke(items: List<VideoItemInfo>, area: MediaGroupArea) {
        fragment.onGroupVideoStreamListUpdate(items, area, true)
        fragment.checkImmersiveShareVideoItemUpdate(items)
        // Runs last, after both fragment updates, using the fragment's callId at that moment.
        fragment.callManager.handleMeetingHandOffWhenDeviceChanged(fragment.callId)
    }
}

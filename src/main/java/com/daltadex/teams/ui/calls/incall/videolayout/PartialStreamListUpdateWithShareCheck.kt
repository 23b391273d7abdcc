/*
 * Applies a stream list to the fragment with the flag false, then checks that list for an
 * immersive-share item; no hand-off follows.
 */
package com.daltadex.teams.ui.calls.incall.videolayout

import com.daltadex.scf.commonhead.models.MediaGroupArea

internal class PartialStreamListUpdateWithShareCheck(private val fragment: BaseVideoLayoutFragment) :
    Function2<List<VideoItemInfo>, MediaGroupArea, kotlin.Unit> {

    override fun invoke(items: List<VideoItemInfo>, area: MediaGroupArea) {
        fragment.onGroupVideoStreamListUpdate(items, area, false)
        fragment.checkImmersiveShareVideoItemUpdate(items)
    }
}

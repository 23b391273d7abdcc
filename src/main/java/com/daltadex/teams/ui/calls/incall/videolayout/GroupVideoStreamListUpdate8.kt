/*
 * Passes each stream list and its area to onGroupVideoStreamListUpdate with the flag fixed to
 * false, unlike the true variants.
 */
package com.daltadex.teams.ui.calls.incall.videolayout

import com.daltadex.scf.commonhead.models.MediaGroupArea

internal class GroupVideoStreamListUpdate8(private val fragment: BaseVideoLayoutFragment) :
    Function2<List<VideoItemInfo>, MediaGroupArea, kotlin.Unit> {

    override fun invoke(items: List<VideoItemInfo>, area: MediaGroupArea) {
        fragment.onGroupVideoStreamListUpdate(items, area, false)
    }
}

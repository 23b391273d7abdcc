/*
 * Passes each stream list and its area to the fragment's onGroupVideoStreamListUpdate with the
 * third argument fixed to true.
 */
package com.daltadex.teams.ui.calls.incall.videolayout

import com.daltadex.scf.commonhead.models.MediaGroupArea

internal class GroupVideoStreamListUpdate3(private val fragment: BaseVideoLayoutFragment) :
    Function2<List<VideoItemInfo>, MediaGroupArea, kotlin.Unit> {

    override fun invoke(items: List<VideoItemInfo>, area: MediaGroupArea) {
        fragment.onGroupVideoStreamListUpdate(items, area, true)
    }
}

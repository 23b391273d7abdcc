/*
 * Hands one video item and its media group area straight to the fragment's
 * onGroupVideoStreamUpdate handler, unchanged.
 */
package com.daltadex.teams.ui.calls.incall.videolayout

import com.daltadex.scf.commonhead.models.MediaGroupArea

internal class GroupVideoStreamUpdate7(private val fragment: BaseVideoLayoutFragment) :
    Function2<VideoItemInfo, MediaGroupArea, kotlin.Unit> {

    override fun invoke(item: VideoItemInfo, area: MediaGroupArea) {
        fragment.onGroupVideoStreamUpdate(item, area)
    }
}

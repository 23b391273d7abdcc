/*
 * Forwards each single floating-item update and its media group area, unchanged, to the fragment's
 * onFloatingItemUpdate.
 */
package com.daltadex.teams.ui.calls.incall.videolayout

import com.daltadex.scf.commonhead.models.MediaGroupArea

internal class FloatingItemUpdate10(private val fragment: BaseVideoLayoutFragment) :
    Function2<VideoItemInfo, MediaGroupArea, kotlin.Unit> {

    override fun invoke(item: VideoItemInfo, area: MediaGroupArea) {
        fragment.onFloatingItemUpdate(item, area)
    }
}

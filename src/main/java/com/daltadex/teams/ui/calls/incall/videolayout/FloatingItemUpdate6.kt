/*
 * Hands a floating item and its media group area directly to the fragment's onFloatingItemUpdate,
 * unchanged.
 */
package com.daltadex.teams.ui.calls.incall.videolayout

import com.daltadex.scf.commonhead.models.MediaGroupArea

internal class FloatingItemUpdate6(private val fragment: BaseVideoLayoutFragment) :
    Function2<VideoItemInfo, MediaGroupArea, kotlin.Unit> {

    override fun invoke(item: VideoItemInfo, area: MediaGroupArea) {
        fragment.onFloatingItemUpdate(item, area)
    }
}

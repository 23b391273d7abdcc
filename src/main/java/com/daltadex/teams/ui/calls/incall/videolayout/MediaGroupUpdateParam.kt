/*
 * Carries one media group update: the group index, a pip size, and whether that size is used as is
 * or converted later. The second constructor builds the index from an area alone.
 */
package com.daltadex.teams.ui.calls.incall.videolayout

import android.util.Size
import com.daltadex.scf.commonhead.models.MediaGroupArea
import com.daltadex.scf.commonhead.models.MediaGroupCollectionType
import com.daltadex.scf.commonhead.models.MediaGroupIndex

data class MediaGroupUpdateParam(
    val index: MediaGroupIndex,
    val pipSize: Size,
    val useOriginSize: Boolean = false
) {
    /**
     * Collection type is always Main here; only the area varies.
     */
    constructor(groupArea: MediaGroupArea, videoSize: Size, useOriginSize: Boolean = false) : this(
        MediaGroupIndex().apply {
            type = MediaGroupCollectionType.Main
            area = groupArea
        },
        videoSize,
        useOriginSize
    )

    override fun toString(): String {
        return "{area:${index.area}, size:(${pipSize.width}, ${pipSize.height}), usePixel:$useOriginSize}"
    }
}

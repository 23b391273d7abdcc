/*
 * Converts update params into MediaGroupParam objects in input order and declares the interface
 * that builds and applies them. Each param whose width and height are both non-negative yields one
 * entry with page count -1; any other is dropped without notice.
 */
package com.daltadex.teams.ui.calls.incall.videolayout

import com.daltadex.scf.commonhead.models.MediaGroupParam
import com.daltadex.scf.commonhead.models.VideoSize

fun List<MediaGroupUpdateParam>.toMediaGroupParams(): List<MediaGroupParam> {
    return mutableListOf<MediaGroupParam>().also { list ->
        this.forEach { p ->
            if (p.pipSize.width >= 0 && p.pipSize.height >= 0) {
                val item = MediaGroupParam().apply {
                    // group index
                    index = p.index
                    // set default video page count
                    expectedPageCount = -1
                    // fit pip size
                    pipSize = if (p.useOriginSize) {
                        // With useOriginSize set, the width and height are copied unchanged.
                        VideoSize().also {
                            it.width = p.pipSize.width
                            it.height = p.pipSize.height
                        }
                    } else {
                        // Otherwise the size goes through VideoLayoutHelper.convertVideoViewSize
                        // before copying.
                        VideoLayoutHelper.convertVideoViewSize(p.pipSize.width, p.pipSize.height).let {
                            VideoSize().also { s ->
                                s.width = it.width
                                s.height = it.height
                            }
                        }
                    }
                }
                list.add(item)
            }
        }
    }
}

interface MediaGroupUpdater {
    fun updateMediaGroupParam()

    fun getMediaGroupUpdateParams(): List<MediaGroupUpdateParam>
}

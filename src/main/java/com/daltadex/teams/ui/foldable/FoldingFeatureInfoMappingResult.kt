package com.daltadex.teams.ui.foldable

import android.graphics.Rect

/**
 * [FoldingFeatureInfo] mapped onto one view: [whole] is the view's rect and [hinge] the fold, both
 * in window coordinates. [panes] is filled by divide2Panes, in primary, hinge, secondary order.
 */
data class FoldingFeatureInfoMappingResult(
    val mode: FoldableFeature.Mode = FoldableFeature.Mode.NORMAL,
    val whole: Rect = Rect(),
    val hinge: Rect = Rect(),
) {
    val panes: MutableList<Rect> = mutableListOf()
}

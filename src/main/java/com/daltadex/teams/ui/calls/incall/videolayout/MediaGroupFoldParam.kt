package com.daltadex.teams.ui.calls.incall.videolayout

import com.daltadex.scf.commonhead.models.MediaGroupArea

/**
 * Pairs an area with whether it should collapse (true) or expand (false).
 */
data class MediaGroupFoldParam(
    // the video area to be fold|unfold.
    val groupArea: MediaGroupArea,
    // should this area to be fold
    val isCollapse: Boolean
)

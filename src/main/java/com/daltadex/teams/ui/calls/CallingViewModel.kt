package com.daltadex.teams.ui.calls

import com.daltadex.scf.commonhead.models.WatermarkInfo

/**
 * Needs all three: visible, opacity above zero, non-empty text.
 */
val WatermarkInfo.needDraw: Boolean
    get() = visible && opacity > 0 && infoString.isNotEmpty()

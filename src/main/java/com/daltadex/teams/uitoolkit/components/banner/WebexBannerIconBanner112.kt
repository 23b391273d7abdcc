package com.daltadex.teams.uitoolkit.components.banner

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextLayoutResult

/**
 * Passes each text layout result, with the captured settings and shared multilineState, to
 * WebexBanner.`IconBanner$onTextLayout`.
 */
internal class WebexBannerIconBanner112(private val isFixedLines: Boolean, private val definedOneLineHeightPX: Float, private val multilineState: MutableState<Boolean>) : (TextLayoutResult) -> Unit {
    override fun invoke(p0: TextLayoutResult) {
        WebexBanner.`IconBanner$onTextLayout`(isFixedLines, definedOneLineHeightPX, multilineState, p0)
    }
}

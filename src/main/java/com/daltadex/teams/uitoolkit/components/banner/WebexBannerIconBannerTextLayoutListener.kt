package com.daltadex.teams.uitoolkit.components.banner

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextLayoutResult

/**
 * The text layout listener of WebexBanner.IconBanner, with the captured settings and shared
 * multilineState: unless the lines are fixed, the text counts as multi-line once it is taller than
 * one and a half line heights.
 */
internal class WebexBannerIconBannerTextLayoutListener(private val isFixedLines: Boolean, private val definedOneLineHeightPX: Float, private val multilineState: MutableState<Boolean>) : (TextLayoutResult) -> Unit {
    override fun invoke(p0: TextLayoutResult) {
        if (isFixedLines) {
            return
        }
        multilineState.value = p0.size.height > 0 && p0.size.height > definedOneLineHeightPX * 1.5
    }
}

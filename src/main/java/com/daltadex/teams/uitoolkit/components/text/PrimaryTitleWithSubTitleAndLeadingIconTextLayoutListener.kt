/*
 * Receives text layout results and ignores each one, with no stored state.
 */
package com.daltadex.teams.uitoolkit.components.text

import androidx.compose.ui.text.TextLayoutResult

internal object PrimaryTitleWithSubTitleAndLeadingIconTextLayoutListener : (TextLayoutResult) -> Unit {
    override fun invoke(result: TextLayoutResult) {}
}

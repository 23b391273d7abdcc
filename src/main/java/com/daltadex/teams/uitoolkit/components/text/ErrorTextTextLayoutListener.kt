/*
 * Receives every text layout result and ignores it, keeping no state.
 */
package com.daltadex.teams.uitoolkit.components.text

import androidx.compose.ui.text.TextLayoutResult

internal object ErrorTextTextLayoutListener : (TextLayoutResult) -> Unit {
    override fun invoke(result: TextLayoutResult) {}
}

/*
 * Gets every text layout result and discards it, keeping no state.
 */
package com.daltadex.teams.uitoolkit.components.text

import androidx.compose.ui.text.TextLayoutResult

internal object PrimaryTitleWithTrailingIconTextLayoutListener : (TextLayoutResult) -> Unit {
    override fun invoke(result: TextLayoutResult) {}
}

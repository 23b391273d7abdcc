/*
 * Consumes every text layout result passed in and does nothing with it.
 */
package com.daltadex.teams.uitoolkit.components.text

import androidx.compose.ui.text.TextLayoutResult

internal object PrimaryTitleWithSubTitleAndLeadingIconSubTitleTextLayoutListener : (TextLayoutResult) -> Unit {
    override fun invoke(result: TextLayoutResult) {}
}

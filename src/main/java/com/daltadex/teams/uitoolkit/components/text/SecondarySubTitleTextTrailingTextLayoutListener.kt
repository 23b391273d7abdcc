/*
 * Consumes each text layout result passed in, without using it.
 */
package com.daltadex.teams.uitoolkit.components.text

import androidx.compose.ui.text.TextLayoutResult

internal object SecondarySubTitleTextTrailingTextLayoutListener : (TextLayoutResult) -> Unit {
    override fun invoke(result: TextLayoutResult) {}
}

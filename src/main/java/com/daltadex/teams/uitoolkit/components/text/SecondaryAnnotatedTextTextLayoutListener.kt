/*
 * Listens for text layout results and ignores each one it gets.
 */
package com.daltadex.teams.uitoolkit.components.text

import androidx.compose.ui.text.TextLayoutResult

internal object SecondaryAnnotatedTextTextLayoutListener : (TextLayoutResult) -> Unit {
    override fun invoke(result: TextLayoutResult) {}
}

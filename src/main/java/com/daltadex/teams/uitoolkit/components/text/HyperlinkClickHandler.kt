/*
 * Turns a tap offset into a link opening: it looks up annotations tagged with the link tag at that
 * offset, takes the first, and passes its stored URI to the handler.
 */
package com.daltadex.teams.uitoolkit.components.text

import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.text.AnnotatedString

internal class HyperlinkClickHandler(
    private val annotatedString: AnnotatedString,
    private val linkTag: String,
    private val handler: UriHandler
) : (Int) -> Unit {
    override fun invoke(offset: Int) {
        // An empty lookup, meaning no link at that offset, opens nothing.
        annotatedString.getStringAnnotations(tag = linkTag, start = offset, end = offset)
            .firstOrNull()
            ?.let { handler.openUri(it.item) }
    }
}

/*
 * Renders bullet list items: each item starts on a fresh line with a bullet mark, and on close the
 * mark becomes a margin span whose glyph depends on the indentation.
 */
package com.daltadex.teams.util

import android.text.SpannableStringBuilder

import org.jsoup.nodes.Node

class ListUnordered(node: Node) : ListTag(node) {

    override fun openItem(builder: SpannableStringBuilder) {
        appendNewLine(builder)
        start(builder, ListMark.BulletListItem())
    }

    override fun closeItem(
        builder: SpannableStringBuilder,
        indentation: Int,
        withNewLine: Boolean
    ) {
        appendNewLine(builder, withNewLine)
        // Indentation serves as the nesting level: 1 gives a bullet, 2 a degree sign, and any
        // other value a single angle quote.
        val bullet = getBulletString(indentation)
        val last = getLast<ListMark.BulletListItem>(builder)
        if (last != null) {
            val span = ListMarginSpan(bullet, indentation, hasQuotedParent)
            setSpanFromMark(builder, last, span)
        }
    }
}

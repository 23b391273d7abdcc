/*
 * Numbers ordered list items: each opened item leaves a mark holding the current counter, and
 * closing turns the last such mark into a margin span labelled with that number.
 */
package com.daltadex.teams.util

import android.text.SpannableStringBuilder

import org.jsoup.nodes.Node

class ListOrdered(
    node: Node,
    startValue: Int? = null
) : ListTag(node) {

    /**
     * The counter for the next item. A null startValue starts at 1, and startValue 3 labels the
     * items 3., 4., 5.
     */
    private var index = startValue ?: 1

    override fun openItem(builder: SpannableStringBuilder) {
        start(builder, ListMark.NumberListItem(index))
        index++
    }

    override fun closeItem(
        builder: SpannableStringBuilder,
        indentation: Int,
        withNewLine: Boolean
    ) {
        appendNewLine(builder, withNewLine)

        val last = getLast<ListMark.NumberListItem>(builder)
        if (last != null) {
            // The label comes from the number stored in the mark when the item opened, because the
            // counter has already moved on.
            val span = ListMarginSpan("${last.number}.", indentation, hasQuotedParent)
            setSpanFromMark(builder, last, span)
        }
    }
}

/*
 * Shared base for list renderers that build items into a SpannableStringBuilder. A subclass opens
 * an item by placing a zero-length mark at the current end, and the item text is then appended
 * after it. On close, the mark is swapped for a style span that runs from the mark to the end.
 */
package com.daltadex.teams.util

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned

import org.jsoup.nodes.Node

abstract class ListTag(node: Node) {

    /**
     * Computed once, from the node's direct parent only, so a blockquote further up is not seen.
     */
    val hasQuotedParent = hasBlockQuoteParent(node)

    abstract fun openItem(builder: SpannableStringBuilder)

    abstract fun closeItem(
        builder: SpannableStringBuilder,
        indentation: Int,
        withNewLine: Boolean
    )

    /**
     * An empty builder is left as it is. A newline is added only when the text lacks a trailing
     * one and shouldAddNewLine is true; otherwise a doubled trailing newline is trimmed, so
     * "a\n\n" becomes "a\n".
     */
    fun appendNewLine(builder: SpannableStringBuilder, shouldAddNewLine: Boolean = true) {
        if (builder.isNotEmpty()) {
            if (builder.last() != '\n' && shouldAddNewLine) {
                builder.append("\n")
            } else if (builder.endsWith("\n\n")) {
                builder.delete(builder.length - 1, builder.length)
            }
        }
    }

    /**
     * Returns null when no mark of type T is present, and closeItem then skips styling.
     */
    inline fun <reified T : ListMark> getLast(text: Spanned): T? = text.getSpans(0, text.length, T::class.java).lastOrNull()

    /**
     * The start is read before the mark is removed. An empty item, where start equals end, gets no
     * span, but its mark is still removed.
     */
    fun setSpanFromMark(text: SpannableStringBuilder, mark: ListMark, styleSpan: Any) {
        val start = text.getSpanStart(mark)
        text.removeSpan(mark)
        val end = text.length
        if (start != end) {
            text.setSpan(styleSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    fun start(text: Spannable, mark: ListMark) {
        // SPAN_MARK_MARK keeps this zero-length mark at the offset where the item opened while
        // later text is appended after it.
        text.setSpan(mark, text.length, text.length, Spanned.SPAN_MARK_MARK)
    }

    /*Bullets depend on the nesting level*/
    fun getBulletString(level: Int): String {
        return when (level) {
            1 -> "\u2022 "
            2 -> "\u00b0 "
            else -> "\u203a "
        }
    }

    private fun hasBlockQuoteParent(node: Node) = node.parent()?.nodeName() == "blockquote"
}

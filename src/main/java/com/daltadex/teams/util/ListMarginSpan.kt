package com.daltadex.teams.util

import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.LeadingMarginSpan
import com.daltadex.teams.appshared.utils.firstVisibleCharIndex
import kotlin.math.roundToInt

/**
 * Handles the indenting of ordered/unordered lists for the markdown parsing.
 *
 * The list marker (number or bullet string) is drawn in the leading margin of the first line of
 * the paragraph, so every list item is indented and aligned.
 *
 * When the list item has a quoted parent, its indentation is increased by one level.
 */
class ListMarginSpan(
    private val string: String,
    private val indentation: Int,
    private val hasQuotedParent: Boolean,
    /**
     * leadWidth is the width of one indentation level and the minimum width reserved for the
     * characters of the list
     */
    private val leadWidth: Int = getDp(18),
    private val gapWidth: Int = getDp(4)
) : LeadingMarginSpan {

    /**
     * stringWidth is the amount of space taken by the characters of the list.
     * "1." is smaller than "10." so the measured stringWidth is used to reserve the margin.
     */
    private var stringWidth = 0f
    // if the first paragraph is a quoted one we "increase" the indentation by one
    private val indentationWithParent = indentation + if (hasQuotedParent) 1 else 0

    override fun drawLeadingMargin(
        c: Canvas,
        p: Paint,
        x: Int,
        dir: Int,
        top: Int,
        baseline: Int,
        bottom: Int,
        text: CharSequence,
        start: Int,
        end: Int,
        first: Boolean,
        l: Layout
    ) {
        val s = text as Spanned
        // The marker is drawn only on the line where this span starts. Later lines of the item get
        // the margin but no marker.
        if (s.getSpanStart(this) == start) {
            val style = p.style
            val textSize = p.textSize
            p.style = Paint.Style.FILL

            /**
             * The paint is shared with the paragraph's text, so its style and text size are
             * restored after drawing the list characters.
             *
             * The list characters follow the text size of the paragraph's first visible character.
             */
            p.textSize = determineTextSize(s, start, end, textSize)
            // stringWidth starts at 0 and is set only here. Until the first draw, the margin
            // therefore reserves leadWidth for the marker.
            stringWidth = p.measureText(string)

            // With leadWidth 18 and indentation 1 under a quoted parent, the level is 2, so the
            // marker starts at x = 36. When dir is -1 the marker ends 36 before x, the right edge.
            val markerX = if (dir < 0) x - leadWidth * indentationWithParent - stringWidth else (leadWidth * indentationWithParent).toFloat()
            c.drawText(string, markerX, baseline.toFloat(), p)

            p.style = style
            p.textSize = textSize
        }
    }

    /**
     * Returns the width of the leading margin, based on the indentation.
     *
     * The wider of stringWidth and leadWidth is reserved for the list characters.
     */
    override fun getLeadingMargin(first: Boolean): Int {
        // With leadWidth 18, level 1 and gap 4, a marker 12 wide yields 18+18+4 = 40. A marker 25
        // wide yields 18+25+4 = 47.
        return (leadWidth * indentationWithParent + stringWidth.coerceAtLeast(leadWidth.toFloat()) + gapWidth).roundToInt()
    }

    /**
     * Returns the text size of the last AbsoluteSizeSpan at the first visible character of the paragraph.
     * If there is none, the default textSize of the paint is returned.
     */
    private fun determineTextSize(text: Spanned, start: Int, end: Int, textSize: Float) =
        text.firstVisibleCharIndex(start, end)
            .takeIf { it >= 0 }
            ?.let { text.getSpans(it, it, AbsoluteSizeSpan::class.java).lastOrNull() }
            ?.size?.toFloat() ?: textSize
}

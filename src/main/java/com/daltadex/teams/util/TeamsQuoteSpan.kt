package com.daltadex.teams.util

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.style.LeadingMarginSpan

import com.daltadex.teams.R

/**
 * A quoted block in message text: a vertical bar at the leading edge and an indent for the text.
 * quoteClass is the blockquote's class attribute; selfSpan tells whether the quoting message is
 * the user's own, which draws the bar in the accent colour instead of the secondary colour.
 */
class TeamsQuoteSpan(
    val context: Context,
    val quoteClass: String,
    private val selfSpan: Boolean
) : LeadingMarginSpan {

    private val barWidth = getDp(2)
    private val gapWidth = getDp(8)

    override fun getLeadingMargin(first: Boolean): Int = barWidth + gapWidth

    override fun drawLeadingMargin(
        c: Canvas, p: Paint, x: Int, dir: Int, top: Int, baseline: Int, bottom: Int,
        text: CharSequence?, start: Int, end: Int, first: Boolean, layout: Layout?
    ) {
        val style = p.style
        val color = p.color
        p.style = Paint.Style.FILL
        p.color = ResourceUtils.getAttrColor(
            context,
            if (selfSpan) R.attr.theme_text_accent_normal else R.attr.theme_text_secondary_normal
        )
        c.drawRect(x.toFloat(), top.toFloat(), (x + dir * barWidth).toFloat(), bottom.toFloat(), p)
        p.style = style
        p.color = color
    }
}

package com.daltadex.teams.ui.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.viewpager2.widget.ViewPager2

/**
 * A row of dots, one for each page of an attached pager, with the current page's dot drawn solid.
 */
class ScrollingPagerIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val density = resources.displayMetrics.density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var pageCount = 0
    private var currentPage = 0
    private var visibleDotCount = Int.MAX_VALUE
    private var attachedPager: ViewPager2? = null

    /**
     * Shows at most [dotCount] dots, and no more than fit in [maxWidth] pixels; with more pages
     * the dots scroll so the current page's dot stays visible.
     */
    fun setVisibleDotCount(maxWidth: Int, dotCount: Int) {
        val fitting = (maxWidth / (DOT_SPACING_DP * density)).toInt()
        visibleDotCount = minOf(dotCount, fitting).coerceAtLeast(1)
        requestLayout()
        invalidate()
    }

    /** Reads the page count and the current page again from the attached pager. */
    fun reattach() {
        attachedPager?.let {
            pageCount = it.adapter?.itemCount ?: 0
            currentPage = it.currentItem
        }
        requestLayout()
        invalidate()
    }

    fun attachToPager(pager: ViewPager2) {
        attachedPager = pager
        pageCount = pager.adapter?.itemCount ?: 0
        currentPage = pager.currentItem
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                pageCount = pager.adapter?.itemCount ?: 0
                currentPage = position
                invalidate()
            }
        })
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = (minOf(pageCount, visibleDotCount) * DOT_SPACING_DP * density).toInt() + paddingLeft + paddingRight
        val height = (DOT_SPACING_DP * density).toInt() + paddingTop + paddingBottom
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        if (pageCount < 2) return
        val spacing = DOT_SPACING_DP * density
        val radius = DOT_RADIUS_DP * density
        val shown = minOf(pageCount, visibleDotCount)
        // The first dot shown moves along so the current page's dot is always among those drawn.
        val first = (currentPage - shown + 1).coerceIn(0, pageCount - shown)
        val startX = (width - shown * spacing) / 2 + spacing / 2
        for (i in 0 until shown) {
            paint.alpha = if (first + i == currentPage) 255 else 96
            canvas.drawCircle(startX + i * spacing, height / 2f, radius, paint)
        }
    }

    private companion object {
        const val DOT_SPACING_DP = 12f
        const val DOT_RADIUS_DP = 3f
    }
}

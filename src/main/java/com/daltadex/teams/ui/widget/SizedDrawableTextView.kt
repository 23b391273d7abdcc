/*
 * Forces every compound drawable of a text view to a square size read from styled attributes. Each
 * of the six compound-drawable setters routes its drawables through convertDrawableSize, which
 * sets their bounds in place. It then hands them to setCompoundDrawables or
 * setCompoundDrawablesRelative, which keep the bounds they are given. drawableSize is read in
 * init, so init re-applies the drawables already present.
 */
package com.daltadex.teams.ui.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatTextView
import com.daltadex.teams.R
import com.daltadex.teams.util.getDp

class SizedDrawableTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * Square edge in pixels for every drawable; when it is 0 or less, convertDrawable falls back
     * to each drawable's intrinsic width and height.
     */
    private var drawableSize= getDp(24)

    /**
     * Carries four converted drawables in start, top, end, bottom order; for the left/right
     * setters the start and end slots hold left and right.
     */
    private data class DrawableButtons(val start: Drawable?,
                                val top: Drawable?,
                                val end: Drawable?,
                                val Bottom: Drawable?)



    init {
        val attributes = context.obtainStyledAttributes(
            attrs,
            R.styleable.SizedDrawableTextView
        )
        // Index 0 is the first attribute of the SizedDrawableTextView styleable; when that
        // attribute is absent, the getDp(24) default is kept.
        drawableSize = attributes.getDimensionPixelSize(
            0,
            getDp(24))
        attributes.recycle()

        // Kotlin property initializers run after the superclass constructor, so drawables set from
        // XML there saw drawableSize as 0 and got intrinsic bounds; reading them back and setting
        // them again gives them the styled size.
        getCompoundDrawablesRelative().let {
            setCompoundDrawablesRelativeWithIntrinsicBounds(it[0], it[1], it[2], it[3])
        }
    }

    override fun setCompoundDrawables(l: Drawable?, t: Drawable?, r: Drawable?, b: Drawable?) {
        val drawableButtons = convertDrawableSize(l, t, r, b)
        super.setCompoundDrawables(drawableButtons.start,
            drawableButtons.top,
            drawableButtons.end,
            drawableButtons.Bottom)
    }

    override fun setCompoundDrawablesRelative(start: Drawable?, top: Drawable?, end: Drawable?, bottom: Drawable?) {
        val drawableButtons = convertDrawableSize(start, top, end, bottom)
        super.setCompoundDrawablesRelative(drawableButtons.start,
            drawableButtons.top,
            drawableButtons.end,
            drawableButtons.Bottom)
    }

    /**
     * Bounds are already set by convertDrawable, so the call goes to super.setCompoundDrawables,
     * which keeps them instead of resetting them to intrinsic size.
     */
    override fun setCompoundDrawablesWithIntrinsicBounds(left: Drawable?, top: Drawable?, right: Drawable?, bottom: Drawable?) {
        val drawableButtons = convertDrawableSize(left, top, right, bottom)
        super.setCompoundDrawables(drawableButtons.start,
            drawableButtons.top,
            drawableButtons.end,
            drawableButtons.Bottom)
    }

    /**
     * A resource id of 0 means no drawable in that slot; the other ids are loaded through
     * AppCompatResources before being sized.
     */
    override fun setCompoundDrawablesWithIntrinsicBounds(left: Int, top: Int, right: Int, bottom: Int) {
        val drawableButtons = convertDrawableSize(
            if (left != 0) AppCompatResources.getDrawable(context, left) else null,
            if (top != 0) AppCompatResources.getDrawable(context, top) else null,
            if (right != 0) AppCompatResources.getDrawable(context, right) else null,
            if (bottom != 0) AppCompatResources.getDrawable(context, bottom) else null,
        )
        super.setCompoundDrawables(drawableButtons.start,
            drawableButtons.top,
            drawableButtons.end,
            drawableButtons.Bottom)
    }

    override fun setCompoundDrawablesRelativeWithIntrinsicBounds(start: Drawable?, top: Drawable?, end: Drawable?, bottom: Drawable?) {
        val drawableButtons = convertDrawableSize(start, top, end, bottom)
        super.setCompoundDrawablesRelative(drawableButtons.start,
            drawableButtons.top,
            drawableButtons.end,
            drawableButtons.Bottom)
    }

    override fun setCompoundDrawablesRelativeWithIntrinsicBounds(start: Int, top: Int, end: Int, bottom: Int) {
        val drawableButtons = convertDrawableSize(
            if (start != 0) AppCompatResources.getDrawable(context, start) else null,
            if (top != 0) AppCompatResources.getDrawable(context, top) else null,
            if (end != 0) AppCompatResources.getDrawable(context, end) else null,
            if (bottom != 0) AppCompatResources.getDrawable(context, bottom) else null,
        )
        super.setCompoundDrawablesRelative(drawableButtons.start,
            drawableButtons.top,
            drawableButtons.end,
            drawableButtons.Bottom)
    }

    /**
     * Converts each of the four drawables independently; null slots stay null and are passed on as
     * empty.
     */
    private fun convertDrawableSize(start: Drawable?, top: Drawable?, end: Drawable?, bottom: Drawable?): DrawableButtons {
        val startDrawable = convertDrawable(start)
        val endDrawable = convertDrawable(end)
        val topDrawable = convertDrawable(top)
        val bottomDrawable = convertDrawable(bottom)
        return DrawableButtons(startDrawable, topDrawable, endDrawable, bottomDrawable)
    }

    /**
     * Mutates the given drawable's bounds and returns the same instance, so anything else holding
     * it sees the new bounds. With drawableSize 72 the bounds become (0, 0, 72, 72).
     */
    private fun convertDrawable(d: Drawable?): Drawable? {
        d ?: return null
        if (drawableSize > 0) {
            d.setBounds(0, 0, drawableSize, drawableSize)
        } else {
            d.setBounds(0, 0, d.intrinsicWidth, d.intrinsicHeight)
        }
        return d
    }

}

package com.daltadex.teams.ui.voiceclips

import android.animation.ValueAnimator
import android.graphics.RectF

/**
 * One bar of the voice-clip level meter: its place (position, centre x/y), its animated height and
 * corner radius, and the rectangle it is drawn in, rebuilt by setRect.
 */
class Bar {
    var position: Int = 0
    var x: Float = 0f
    var y: Float = 0f
    var height: Float = 0f
    var radius: Float = 0f
    var isAnimating: Boolean = false
    var animator: ValueAnimator? = null
    val rect = RectF()

    /** Centres the bar on (x, y), as wide as two radii and as tall as height. */
    fun setRect() {
        rect.set(x - radius, y - height / 2f, x + radius, y + height / 2f)
    }
}

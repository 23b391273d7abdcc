/*
 * Drives a ProgressBar's progress property from startValue to endValue with an ObjectAnimator, and
 * places the bar centered on a given point. The update listener shows the bar once progress passes
 * zero. setProgress cancels the animator first, so a running animation cannot overwrite a value
 * set by hand.
 */
package com.daltadex.teams.ui.views

import android.animation.ObjectAnimator
import android.content.res.Resources
import android.graphics.Point
import android.view.View
import android.widget.ProgressBar
import com.daltadex.teams.util.UIUtils

class CircularProgress(
    val progressBar: ProgressBar,
    startValue: Int,
    endValue: Int,
    duration: Long
) {

    private var animator: ObjectAnimator? = null

    init {
        animator = ObjectAnimator.ofInt(progressBar, "progress", startValue, endValue)
            .apply {
                this.duration = duration
            }

        animator?.addUpdateListener {
            if (progressBar.progress > 0) {
                show()
            }
        }
    }

    fun setPosition(resources: Resources, center: Point) {
        val progressSize = UIUtils.dpToPx(resources, 18f)
        progressBar.layoutParams.width = progressSize * 2
        progressBar.layoutParams.height = progressSize * 2
        // Subtracting half the size centers the bar: with progressSize 36 and center (100, 200),
        // the bar is 72 by 72 at (64, 164).
        progressBar.x = (center.x - progressSize) * 1F
        progressBar.y = (center.y - progressSize) * 1F
    }

    fun show() {
        progressBar.visibility = View.VISIBLE
    }

    fun hide() {
        progressBar.visibility = View.INVISIBLE
    }

    fun animateProgress(animationDuration: Long) {
        animator?.duration = animationDuration
        animator?.start()
    }

    fun setProgress(progress: Int) {
        animator?.cancel()
        progressBar.progress = progress
    }
}

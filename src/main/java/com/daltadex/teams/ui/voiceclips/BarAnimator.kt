/*
 * Drives one bar's height through a looping list of target heights on the main thread. Each
 * animate() call posts a linear ValueAnimator from the bar's current height to the target at index
 * current, and redraws the bar's rect on every frame. When a step ends, the index advances, and
 * animate() runs again unless stop() has cleared this class's flag. The bar's own isAnimating flag
 * decides whether a step is built at all.
 */
package com.daltadex.teams.ui.voiceclips

import android.animation.Animator
import android.animation.ValueAnimator
import android.os.Handler
import android.os.Looper
import android.view.animation.LinearInterpolator
import com.daltadex.teams.appshared.utils.TestUtils
import com.daltadex.teams.util.getDp

class BarAnimator(val bar: Bar, val animationDuration: Long) {
    /**
     * Starts at 1, so the first step heads to the second entry of animationScales.
     */
    var current = 1
    private var isAnimating = true

    // Target heights the bar cycles through
    var animationScales: ArrayList<Float> =
            arrayListOf(4f.getDp(), 30f.getDp(),
                    10f.getDp(), 25f.getDp(), 10f.getDp(), 25f.getDp(), 4f.getDp(), 50f.getDp(),
                    15f.getDp(), 25f.getDp(),4f.getDp(), 25f.getDp())

    companion object {
        val ANIMATIONDURATION: Long = 160
    }

    fun start() {
        isAnimating = true
    }

    fun stop() {
        isAnimating = false
    }

    fun animate() {
        Handler(Looper.getMainLooper()).post {
            if (bar.isAnimating) {
                val animation = ValueAnimator.ofFloat(bar.height, animationScales[current])
                animation.duration = animationDuration
                animation.interpolator = LinearInterpolator()
                animation.addUpdateListener { valueAnimator ->
                    val animatedValue = valueAnimator.animatedValue as Float
                    bar.height = animatedValue
                    bar.setRect()
                }

                animation.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {}

                    override fun onAnimationEnd(animation: Animator) {
                        // Move on to the next target height and keep going while running
                        current = (current + 1) % animationScales.size
                        if (isAnimating) {
                            animate()
                        }
                    }

                    override fun onAnimationCancel(animation: Animator) {}

                    override fun onAnimationRepeat(animation: Animator) {}
                })
                // Under tests the animator is never started, so onAnimationEnd never fires and no
                // further step is scheduled.
                if(!TestUtils.isTest()) {
                    animation.start()
                }

                // Stored on the bar even when it is not started.
                bar.animator = animation
            }
        }
    }
}

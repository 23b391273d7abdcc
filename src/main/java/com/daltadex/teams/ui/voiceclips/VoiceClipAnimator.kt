/*
 * Starts a set of bars in a staggered wave, with each bar driven by its own BarAnimator built at
 * construction.
 */
package com.daltadex.teams.ui.voiceclips

import android.os.Handler
import android.os.Looper

class VoiceClipAnimator(val bars: ArrayList<Bar>, animationDuration: Long) {
    private var barAnimator: ArrayList<BarAnimator> = arrayListOf()

    var isAnimating = false

    init {
        bars.forEach { bar -> barAnimator.add(BarAnimator(bar, animationDuration)) }
    }

    fun animate() {
        // BarAnimator builds a step only while the bar's flag is set, so the flag is raised before
        // any post.
        bars.forEach { bar ->
            bar.isAnimating = true
        }

        isAnimating = true
        var iteration = 0
        barAnimator.forEach { animator ->
            Handler(Looper.getMainLooper()).postDelayed({
                animator.animate()
            }, iteration * 150L)
            ++iteration
        }
    }
}

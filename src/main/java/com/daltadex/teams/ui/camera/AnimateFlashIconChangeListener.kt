/*
 * Hides the given view when the animation it is attached to ends.
 */
package com.daltadex.teams.ui.camera

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

class AnimateFlashIconChangeListener internal constructor(
    private val view: View
) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animator: Animator) {
        // INVISIBLE keeps the view's layout space, unlike GONE.
        view.visibility = View.INVISIBLE
    }
}

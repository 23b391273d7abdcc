/*
 * Image button that slides into view when content is not scrolled to the bottom, and fades out and
 * becomes GONE when it is. toggleVisibility picks show or hide. animState, updated by each
 * animation's listener, stops a pending, running or finished animation from being started again.
 */
package com.daltadex.teams.ui.views

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.animation.AccelerateInterpolator
import androidx.appcompat.widget.AppCompatImageButton

open class ArrowImageButton : AppCompatImageButton {
    /**
     * Value in milliseconds, converted to Long when passed to setDuration, so each animation lasts
     * 150 ms.
     */
    private val animationDuration = 150f
    private var animState: State = State.NOT_STARTED

    constructor(context: Context) : super(context) {
        init()
    }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    private fun init() {
        animState = State.NOT_STARTED
    }

    fun toggleVisibility(isScrolledToBottom: Boolean) {
        if (isScrolledToBottom) {
            hide()
        } else {
            show()
        }
    }

    private fun show() {
        // Showing is skipped while a slide-in is pending or running, or when the button is already
        // visible.
        if (animState == State.START || visibility == VISIBLE) {
            return
        }
        // The button jumps instantly to 100 px below its rest position, and START is set at once.
        // Repeated calls made before the posted animation begins therefore return early.
        animate().translationY(100f).setDuration(0).setListener(null).start()
        animState = State.START
        post {
            animate().translationY(0f)
                .setDuration(animationDuration.toLong())
                .setInterpolator(AccelerateInterpolator())
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationStart(animation: Animator) {
                        super.onAnimationStart(animation)
                        // The button becomes VISIBLE only as the slide begins, so it appears
                        // moving from 100 px down to 0.
                        this@ArrowImageButton.visibility = VISIBLE
                        animState = State.START
                    }
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        animState = State.NOT_STARTED
                    }
                }).start()
        }
    }

    private fun hide() {
        // Hiding still goes ahead while a slide-in is pending, even though the view is not yet
        // visible. It does not go ahead once a fade has begun.
        if (animState == State.END || (visibility != VISIBLE && animState != State.START)) {
            return
        }
        post {
            animate().alpha(0f)
                .setDuration(animationDuration.toLong())
                .setInterpolator(AccelerateInterpolator())
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationStart(animation: Animator) {
                        super.onAnimationStart(animation)
                        animState = State.END
                    }
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        // Alpha is reset to 1 while the button is hidden, because show animates
                        // only translation and would otherwise reveal a transparent button.
                        this@ArrowImageButton.alpha = 1.0F
                        this@ArrowImageButton.visibility = GONE
                        animState = State.NOT_STARTED
                    }
                }).start()
        }
    }

    enum class State { START, END, NOT_STARTED }
}

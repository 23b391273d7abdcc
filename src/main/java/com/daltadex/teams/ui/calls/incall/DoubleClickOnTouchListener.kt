/*
 * Turns raw touches on one view into two outcomes through a GestureDetector: a confirmed single
 * tap calls performClick on the last touched view, and a double tap runs the optional
 * doubleClickAction.
 */
package com.daltadex.teams.ui.calls.incall

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View

class DoubleClickOnTouchListener(context: Context, var doubleClickAction: (() -> Unit)? = null) :
    View.OnTouchListener {

    private val mDetector: GestureDetector
    private var view: View? = null


    init {
        mDetector = GestureDetector(context, GestureListener())
    }

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        view = v
        mDetector.onTouchEvent(event)
        // Always returns true, so the view keeps receiving the rest of each gesture, including the
        // UP events that tap detection needs.
        return true
    }

    private inner class GestureListener : GestureDetector.SimpleOnGestureListener() {

        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            view?.performClick()
            return true
        }

        override fun onDoubleTap(e: MotionEvent): Boolean {
            doubleClickAction?.invoke()
            return true
        }
    }
}

/*
 * Sends each touch event to every lambda in touchList in insertion order, then returns false so
 * the touch is not consumed.
 */
package com.daltadex.teams.ui.calls.incall.startshare

import android.view.MotionEvent
import android.view.View

class TouchListeners : View.OnTouchListener {
    val touchList = ArrayList<(event: MotionEvent) -> Unit>()

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        touchList.forEach {
            it(event)
        }
        return false
    }
}

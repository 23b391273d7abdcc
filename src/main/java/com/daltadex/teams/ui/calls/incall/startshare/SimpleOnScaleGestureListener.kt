/*
 * Adapts ScaleGestureDetector callbacks to one lambda that gets the scale factor for each step and
 * reports the event handled.
 */
package com.daltadex.teams.ui.calls.incall.startshare

import android.view.ScaleGestureDetector

class SimpleOnScaleGestureListener(val l: (factor: Float) -> Unit) :
    ScaleGestureDetector.SimpleOnScaleGestureListener() {
    override fun onScale(detector: ScaleGestureDetector): Boolean {
        l(detector.scaleFactor)
        return true
    }
}

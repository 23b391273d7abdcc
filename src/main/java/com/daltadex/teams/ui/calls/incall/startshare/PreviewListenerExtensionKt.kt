/*
 * Adds pinch handling to a CameraX PreviewView. Every touch event goes both to a scale detector,
 * whose listener is built from the callback, and to a gesture detector that turns a single tap
 * into performClick.
 */
@file:JvmName("PreviewListenerExtensionKt")

package com.daltadex.teams.ui.calls.incall.startshare

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector

import androidx.camera.view.PreviewView

//pinch gesture
fun PreviewView.setOnScaleListener(
        onScaleListener: (Float) -> Unit
) {
    val scaleDetector = ScaleGestureDetector(context, SimpleOnScaleGestureListener(onScaleListener))
    val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapUp(e: MotionEvent): Boolean {
            performClick()
            return true
        }
    })

    // Returning true for every event keeps the whole gesture coming to this view. Clicks therefore
    // reach the view only through performClick on tap.
    setOnTouchListener { _, event ->
        gestureDetector.onTouchEvent(event)
        // Both detectors see each event, so a tap and a pinch are recognised independently.
        scaleDetector.onTouchEvent(event)

        true
    }
}

package com.daltadex.teams.ui.calls.incall.startshare

import android.view.GestureDetector
import android.view.MotionEvent
import com.daltadex.teams.ui.calls.incall.ControlBarEvent

/**
 * Gestures on the shared file's WebView. The WebView takes the touches itself, so a single tap on
 * it toggles the call control bar here, as a tap on the rest of the share screen does.
 */
class ShareEcmFragmentGestureListener(private val fragment: ShareEcmFragment) :
    GestureDetector.SimpleOnGestureListener() {

    override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
        fragment.parentFragmentCallback.updateCallControlBarVisibility(ControlBarEvent.TOGGLE)
        return true
    }
}

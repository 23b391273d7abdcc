package com.daltadex.teams.ui.calls.incall.startshare

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.webkit.WebView
import com.daltadex.teams.R

// All touch listeners of the view share one TouchListeners instance kept in the view's tag.
@SuppressLint("ClickableViewAccessibility")
fun WebView.addOnTouchListener(listener: (MotionEvent) -> Unit) {
    // The first call installs the shared instance as the view's OnTouchListener and replaces any
    // listener set directly before. Later calls only add to its list.
    val tempListeners = getTag(R.id.share_content_touch_event) as? TouchListeners
    if (tempListeners != null) {
        tempListeners.touchList.add(listener)
    } else {
        with(TouchListeners()) {
            touchList.add(listener)
            setOnTouchListener(this)
            setTag(R.id.share_content_touch_event, this)
        }
    }
}

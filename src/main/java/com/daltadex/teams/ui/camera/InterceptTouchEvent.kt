/*
 * Gives each registered HandleTouchEvent listener every non-null touch event before the layout
 * dispatches it, so listeners see touches even when a child consumes them.
 */
package com.daltadex.teams.ui.camera

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.constraintlayout.widget.ConstraintLayout
import com.daltadex.teams.R
import com.daltadex.teams.util.InputUtils

class InterceptTouchEvent @JvmOverloads constructor(
    context: Context,
    attributes: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attributes, defStyle) {

    var onTouchListener = ArrayList<HandleTouchEvent>()

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev != null) {
            onTouchListener.forEach {
                it.onTouchEvent(ev)
            }
        }
        // Normal dispatch runs inside the InputUtils guard with the given string. Its result is
        // discarded and true is returned, so this layout always reports the event as handled.
        InputUtils.samsungClipboardGuard(R.string.clipboard_exception_from_message) {
            super.dispatchTouchEvent(ev)
        }
        return true
    }
}

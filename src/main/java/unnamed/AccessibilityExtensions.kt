/*
 * Extensions that defer accessibility work until the view is ready: one posts an accessibility
 * event after a delay, the other waits for a RecyclerView layout pass and then focuses its first
 * item.
 */
package unnamed

import android.view.View
import android.view.ViewTreeObserver
import androidx.core.os.bundleOf
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.recyclerview.widget.RecyclerView

fun View.sendAccessibilityEventWithDelay(eventType: Int, delay: Long = 100) {
    // Posting to the view's message queue runs the event after the delay, 100 ms by default, and
    // off the current call stack.
    postDelayed(
        {
            sendAccessibilityEvent(eventType)
        },
        delay
    )
}

fun RecyclerView.focusOnFirstResult() {
    val recyclerView = this
    recyclerView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // If position 0 has no view, as with an empty list, nothing is focused but the
            // listener is still removed.
            recyclerView.layoutManager?.findViewByPosition(0)?.let { firstResult ->
                if (!firstResult.isAccessibilityFocused) {
                    firstResult.performAccessibilityAction(AccessibilityNodeInfoCompat.ACTION_ACCESSIBILITY_FOCUS, bundleOf())
                }
            }
            // One-shot: stop listening after the first layout pass
            recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(this)
        }
    })
}

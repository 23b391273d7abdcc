package com.daltadex.teams.util

import android.content.Context
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import androidx.annotation.StringRes
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat

object AccessibilityUtil {

    /** True while an accessibility service with touch exploration (a screen reader) is on. */
    @JvmStatic
    fun isAccessibilityEnabled(context: Context): Boolean =
        context.getSystemService(AccessibilityManager::class.java)?.let { it.isEnabled && it.isTouchExplorationEnabled } ?: false

    /** Announces [text] through the view, or does nothing when no service listens. */
    fun announceForAccessibilityCompat(view: View, text: CharSequence?) {
        if (text.isNullOrEmpty()) return
        view.context.announceForAccessibilityCompat(text)
    }

    fun announceForAccessibilityCompat(view: View, @StringRes textId: Int) {
        announceForAccessibilityCompat(view, view.context.getString(textId))
    }

    fun announceForAccessibilityCompat(context: Context, text: CharSequence?) {
        if (text.isNullOrEmpty()) return
        context.announceForAccessibilityCompat(text)
    }

    @JvmName("announce")
    fun Context.announceForAccessibilityCompat(text: CharSequence) {
        val manager = getSystemService(AccessibilityManager::class.java) ?: return
        if (!manager.isEnabled) return
        @Suppress("DEPRECATION")
        val event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_ANNOUNCEMENT)
        event.text.add(text)
        manager.sendAccessibilityEvent(event)
    }
}

/** Names the click action a screen reader reads out for this view. */
fun View.setAccessibilityAction(@StringRes labelId: Int) {
    setAccessibilityAction(this, context.getString(labelId))
}

fun setAccessibilityAction(view: View, label: String) {
    ViewCompat.replaceAccessibilityAction(view, AccessibilityActionCompat.ACTION_CLICK, label, null)
}

package com.daltadex.teams

import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import com.daltadex.teams.ui.fabmenu.FloatingActionMenu

/** A finger's tap, as the screen takes it: at the middle of a view, into the topmost window over the view's own (a dialog shown over the page takes it first). */
object FingerTap {
    fun tap(view: View) {
        check(view.isShown && view.width > 0 && view.height > 0) { "$view has no place on the screen" }
        val at = IntArray(2).also { view.getLocationOnScreen(it) }
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height / 2f
        val windows = AppRun.windows()
        // the view's own window, or one shown over it since (a dialog, a popup; not another activity's)
        val window = windows.drop(windows.indexOf(view.rootView)).last {
            it === view.rootView || it.isShown && (it.layoutParams as WindowManager.LayoutParams).type != WindowManager.LayoutParams.TYPE_BASE_APPLICATION
        }
        val origin = IntArray(2).also { window.getLocationOnScreen(it) }
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            window.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x - origin[0], y - origin[1], 0))
        }
        AppRun.idleUntil(timeoutMs = 300) { false }
    }

    /** Opens a floating menu by its button (the menu's last child) and taps the item with this id. */
    fun pick(menu: FloatingActionMenu, item: Int) {
        tap(menu.getChildAt(menu.childCount - 1))
        tap(menu.findViewById(item)!!)
    }
}

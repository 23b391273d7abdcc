package com.daltadex.teams.ui.messages

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.teams.AppRun
import com.daltadex.teams.R
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** How the tests of a space's screens take an entry of the space's activities menu. */
object SpaceMenuRun {
    /** Taps the toolbar's kebab of a space's screen, then the entry of its activities menu with this title. */
    fun choose(screen: Fragment, title: String) {
        screen.requireView().requireViewById<View>(R.id.spaceActivity).performClick()
        tap(title)
    }

    /** Taps the entry with this title of the popup menu shown last. */
    fun tap(title: String) {
        val menu = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
            .requireViewById<RecyclerView>(R.id.menu_popup_list_items)
        val row = { (0 until menu.childCount).map(menu::getChildAt).firstOrNull { it.findViewById<TextView>(R.id.menu_popup_item_title)?.text?.toString() == title } }
        AppRun.idleUntil { row() != null }
        checkNotNull(row()) { "the menu has no entry '$title'" }.performClick()
    }
}

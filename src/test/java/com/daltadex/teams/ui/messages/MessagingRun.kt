package com.daltadex.teams.ui.messages

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.teams.AppRun
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.appshared.utils.TestUtils
import com.daltadex.teams.ui.messages.nativemessages.MessageFragment
import java.util.UUID
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * How the messaging tests reach their screens: signed in, the Messaging tab (its right pane set up as on
 * a device), a space opened from it.
 */
object MessagingRun {
    /** The fragment of that type that is up and showing (searched through every fragment manager). */
    inline fun <reified T : Fragment> TeamsActivity.shown(): T? = find(supportFragmentManager, T::class.java)

    fun <T : Fragment> find(manager: FragmentManager, type: Class<T>): T? =
        AppRun.fragments(manager).firstOrNull { type.isInstance(it) && it.isResumed }?.let(type::cast)

    inline fun <reified T : Fragment> TeamsActivity.await(): T {
        AppRun.idleUntil { shown<T>() != null }
        return checkNotNull(shown<T>()) { "${T::class.java.simpleName} did not come up" }
    }

    /** Starts the app signed in and taps the Messaging tab. */
    fun openMessagingTab(): Pair<TeamsActivity, SpaceListFragment> {
        // The space list gives the right pane the messaging graph, as it does outside tests.
        TestUtils.setUpDualPaneInTests = true
        val teams = AppRun.launch<TeamsActivity>(signedIn = true)
        teams.navigateToDestination(R.id.spaceListFragment)
        return teams to teams.await<SpaceListFragment>()
    }

    /** Opens a space as the space list does when one of its rows is tapped. */
    fun openSpace(conversationId: UUID): Pair<TeamsActivity, MessageFragment> {
        val (teams, _) = openMessagingTab()
        teams.openMessageFragment(conversationId = conversationId)
        return teams to teams.await<MessageFragment>()
    }

    /** Taps the toolbar's kebab of a space's screen, then the entry of its activities menu with this title. */
    fun chooseFromSpaceMenu(screen: Fragment, title: String) {
        screen.requireView().requireViewById<View>(R.id.spaceActivity).performClick()
        val menu = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
            .requireViewById<RecyclerView>(R.id.menu_popup_list_items)
        val row = { (0 until menu.childCount).map(menu::getChildAt).firstOrNull { it.findViewById<TextView>(R.id.menu_popup_item_title)?.text?.toString() == title } }
        AppRun.idleUntil { row() != null }
        checkNotNull(row()) { "the space's menu has no entry '$title'" }.performClick()
    }
}

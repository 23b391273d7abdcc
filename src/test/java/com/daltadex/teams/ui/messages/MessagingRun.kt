package com.daltadex.teams.ui.messages

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.daltadex.teams.AppRun
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.ui.messages.nativemessages.MessageFragment
import java.util.UUID

/** How the messaging tests reach their screens: signed in, the Messaging tab, a space opened from it. */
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
}

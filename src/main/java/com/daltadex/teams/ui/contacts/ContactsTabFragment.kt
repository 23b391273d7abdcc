/*
 * Contacts tab shown in the bottom navigation bar, built on CallPagesFragment. Each onResume
 * removes its back callback and adds it again, bound to the view lifecycle, so it is registered
 * only once. Back presses then go to TeamsActivity's tab handling for Contacts.
 */
package com.daltadex.teams.ui.contacts

import androidx.activity.OnBackPressedCallback
import com.daltadex.scf.commonhead.models.NavigationTabType
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.ui.calls.CallPagesFragment

class ContactsTabFragment : CallPagesFragment() {

    override fun onResume() {
        super.onResume()
        onBackPressedCallback.remove()
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, onBackPressedCallback)
    }

    /**
     * Left empty, so the inherited back handling does nothing here.
     */
    override fun handleBackPressed(callback: OnBackPressedCallback?) {}

    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            (activity as TeamsActivity).handleTabBackPresses(NavigationTabType.Contacts)
        }
    }

    override val contactTabInBottomNavigationBarMode: Boolean
        get() = true
}

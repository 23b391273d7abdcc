package com.daltadex.teams.ui.contactcard

import android.widget.TextView
import com.daltadex.scf.commonhead.models.ContactCardModel
import com.daltadex.scf.commonhead.viewmodels.IContactCardViewModelCallback
import com.daltadex.stubs.NativeCalls
import com.daltadex.stubs.ShadowContactCardViewModel
import com.daltadex.teams.AppRun
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.appshared.utils.TestUtils
import com.daltadex.teams.ui.contacts.ContactListFragment
import com.daltadex.teams.ui.contacts.ContactsTabTest
import com.daltadex.teams.util.NavUtils
import java.util.UUID
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Jobs 35/36, the contact card: a contact picked in the Contacts tab opens its card in the right pane, which
 * asks the core for that person and shows what comes back; Back leaves the card for the pane's details page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowContactCardViewModel::class])
class ContactCardTest {
    @After
    fun tearDown() {
        TestUtils.setUpDualPaneInTests = false
        stopKoin()
    }

    @Test
    fun contactPickedInTheListOpensItsCardInTheRightPaneAndBackLeavesIt() {
        val teams = AppRun.launch<TeamsActivity>(signedIn = true)
        // The Contacts tab gives the right pane the call-history details graph, as on a device.
        TestUtils.setUpDualPaneInTests = true
        teams.navigateToDestination(R.id.contactsTabFragment)
        var list: ContactListFragment? = null
        AppRun.idleUntil { list = ContactsTabTest.find(teams.supportFragmentManager); list?.isResumed == true }
        val person = UUID.randomUUID().toString()
        NativeCalls.clear()

        list!!.openContactCard(person)
        var card: ContactCardFragment? = null
        AppRun.idleUntil { card = ContactsTabTest.find(teams.supportFragmentManager); card?.isResumed == true }

        val asked = NativeCalls.named("contactCard.initialize").single()
        assertEquals(person, asked.args[0])

        (asked.args[1] as IContactCardViewModelCallback).onContactCardChanged(ContactCardModel(true).apply { displayName = "Ann Lee" })
        val name = card!!.requireView().findViewById<TextView>(R.id.contactName)!!
        AppRun.idleUntil { name.text.toString() == "Ann Lee" }
        assertEquals("Ann Lee", name.text.toString())

        val pane = NavUtils.getTeamsNavControllerForRightPane(teams)
        assertEquals(R.id.contactCardFragment, pane.currentDestination?.id)
        teams.onBackPressedDispatcher.onBackPressed()
        assertTrue(AppRun.idleUntil { pane.currentDestination?.id != R.id.contactCardFragment && card!!.view == null })
    }
}

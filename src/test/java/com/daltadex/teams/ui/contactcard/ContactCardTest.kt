package com.daltadex.teams.ui.contactcard

import android.widget.TextView
import com.daltadex.scf.commonhead.models.ContactCardModel
import com.daltadex.scf.commonhead.viewmodels.IContactCardViewModelCallback
import com.daltadex.stubs.NativeCalls
import com.daltadex.stubs.ShadowContactCardViewModel
import com.daltadex.teams.AppRun
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.ui.contacts.ContactListFragment
import com.daltadex.teams.ui.contacts.ContactsTabTest
import java.util.UUID
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 36, the contact card: a contact picked in the Contacts tab opens its card, which asks the core for that person and shows what comes back. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowContactCardViewModel::class])
class ContactCardTest {
    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun contactPickedInTheListOpensItsCard() {
        val teams = AppRun.launch<TeamsActivity>(signedIn = true)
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
    }
}

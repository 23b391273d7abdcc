package com.daltadex.teams.ui.contactcard

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.scf.commonhead.models.BuddyContact
import com.daltadex.scf.commonhead.models.ContactCardModel
import com.daltadex.scf.commonhead.models.Group
import com.daltadex.scf.commonhead.models.GroupType
import com.daltadex.scf.commonhead.models.PhoneNumber
import com.daltadex.scf.commonhead.models.PhoneNumberType
import com.daltadex.scf.commonhead.viewmodels.IContactCardViewModelCallback
import com.daltadex.stubs.NativeCalls
import com.daltadex.stubs.ShadowContactCardViewModel
import com.daltadex.stubs.ShadowContactListViewModel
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
 * Jobs 35/36, the contact card: a contact tapped on the Calls tab's Contacts page opens its card in the right pane, which
 * asks the core for that person and shows its name and detail rows; Back leaves the card for the pane's details page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowContactCardViewModel::class, ShadowContactListViewModel::class])
class ContactCardTest {
    @After
    fun tearDown() {
        TestUtils.setUpDualPaneInTests = false
        stopKoin()
    }

    private fun contact(id: String, name: String) = BuddyContact(true).apply { contactId = id; displayName = name }

    private fun texts(list: RecyclerView, id: Int) =
        (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(id)?.text?.toString() }

    @Test
    fun contactTappedInTheListOpensItsCardWithItsDetailsAndBackLeavesIt() {
        val ann = UUID.randomUUID().toString()
        ShadowContactListViewModel.groups += Group(true).apply {
            groupId = "frequents"
            groupType = GroupType.Frequents
            buddyContacts = listOf(contact(ann, "Ann Lee"), contact(UUID.randomUUID().toString(), "Bo Roe"))
        }
        val teams = AppRun.launch<TeamsActivity>(signedIn = true)
        // The Calls tab gives the right pane the call-history details graph, as on a device.
        TestUtils.setUpDualPaneInTests = true
        AppRun.openCallsTab(teams, teams.getString(R.string.contacts))
        var list: ContactListFragment? = null
        AppRun.idleUntil { list = ContactsTabTest.find(teams.supportFragmentManager); list?.isResumed == true }
        val rows = list!!.requireView().findViewById<RecyclerView>(R.id.contactList)!!
        var row: View? = null
        assertTrue("the Frequents group shows no contact", AppRun.idleUntil {
            row = (0 until rows.childCount).map(rows::getChildAt)
                .firstOrNull { it.findViewById<TextView>(R.id.contactName)?.text?.toString() == "Ann Lee" }
            row != null
        })
        NativeCalls.clear()

        row!!.performClick()
        var card: ContactCardFragment? = null
        AppRun.idleUntil { card = ContactsTabTest.find(teams.supportFragmentManager); card?.isResumed == true }
        val asked = NativeCalls.named("contactCard.initialize").single()
        assertEquals(ann, asked.args[0])

        (asked.args[1] as IContactCardViewModelCallback).onContactCardChanged(ContactCardModel(true).apply {
            displayName = "Ann Lee"
            showEmail = true
            email = "ann@example.com"
            phoneNumbers = listOf(PhoneNumber(true).apply { number = "+15550100"; phoneNumberType = PhoneNumberType.Mobile })
        })
        val name = card!!.requireView().findViewById<TextView>(R.id.contactName)!!
        val details = card!!.requireView().findViewById<RecyclerView>(R.id.contact_info_list)!!
        AppRun.idleUntil { name.text.toString() == "Ann Lee" && texts(details, R.id.contactInfo).size == 2 }
        assertEquals("Ann Lee", name.text.toString())
        assertEquals(listOf("ann@example.com", "+15550100"), texts(details, R.id.contactInfo))

        val pane = NavUtils.getTeamsNavControllerForRightPane(teams)
        assertEquals(R.id.contactCardFragment, pane.currentDestination?.id)
        teams.onBackPressedDispatcher.onBackPressed()
        assertTrue(AppRun.idleUntil { pane.currentDestination?.id != R.id.contactCardFragment && card!!.view == null })
    }
}

package com.daltadex.teams.ui.contacts

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.daltadex.scf.commonhead.models.QueryType
import com.daltadex.stubs.NativeCalls
import com.daltadex.stubs.ShadowSettingsViewModel
import com.daltadex.teams.AppRun
import com.daltadex.teams.FingerTap
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Adding a contact: the Contacts tab opens the add-contact screen, where a typed name is searched among people
 * and a blank one is not; for an account that keeps custom contacts, a finger on its entry opens the new contact's form.
 */
@RunWith(RobolectricTestRunner::class)
class AddContactTest {
    private lateinit var activity: AddContactActivity

    @Before
    fun openAddContactFromTheContactsTab() {
        ShadowSettingsViewModel.customContacts = true
        val teams = AppRun.launch<TeamsActivity>(signedIn = true)
        AppRun.openCallsTab(teams, teams.getString(R.string.contacts))
        AppRun.idleUntil { ContactsTabTest.find<ContactListFragment>(teams.supportFragmentManager)?.isResumed == true }
        teams.findViewById<View>(R.id.add_contact)!!.performClick()
        val next = checkNotNull(AppRun.nextStartedActivity()) { "the add-contact button opened nothing" }
        NativeCalls.clear()
        activity = AppRun.start(next)
    }

    @After
    fun tearDown() {
        stopKoin()
        ShadowSettingsViewModel.customContacts = false
    }

    private fun typeAndWait(text: String) {
        activity.findViewById<EditText>(R.id.recipients)!!.setText(text)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    @Test
    fun typedNameIsSearchedAmongPeople() {
        typeAndWait("Ann")

        val search = NativeCalls.named("search").single()
        assertEquals("Ann", search.args[0])
        assertEquals(listOf(QueryType.PeopleAndBots), search.args[1])
    }

    @Test
    fun blankNameIsNotSearched() {
        typeAndWait("   ")

        assertTrue(NativeCalls.named("search").isEmpty())
    }

    @Test
    fun aFingerOnTheCustomContactEntryOpensTheNewContactsForm() {
        val entry = activity.findViewById<TextView>(R.id.createCustomContact)!!
        assertEquals(activity.getString(R.string.create_custom_contact), entry.text.toString())

        FingerTap.tap(entry)

        assertEquals(EditCustomContactActivity::class.java.name, AppRun.nextStartedActivity()?.component?.className)
    }
}

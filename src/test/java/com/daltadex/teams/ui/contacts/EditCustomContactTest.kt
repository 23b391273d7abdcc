package com.daltadex.teams.ui.contacts

import android.content.Intent
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import com.daltadex.scf.commonhead.models.Button
import com.daltadex.scf.commonhead.models.ContactCardModel
import com.daltadex.scf.commonhead.models.CustomContact
import com.daltadex.scf.commonhead.models.Group
import com.daltadex.scf.commonhead.viewmodels.IContactCardViewModelCallback
import com.daltadex.stubs.NativeCalls
import com.daltadex.stubs.ShadowContactListViewModel
import com.daltadex.stubs.ShadowCustomContactViewModel
import com.daltadex.stubs.ShadowOnboardingViewModel
import com.daltadex.teams.AppRun
import com.daltadex.teams.FingerTap
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.WebexLauncherActivity
import com.daltadex.teams.appshared.utils.TestUtils
import com.daltadex.teams.ui.contactcard.ContactCardFragment
import com.daltadex.teams.ui.settings.ComposeRun
import com.google.android.material.textfield.TextInputLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.util.UUID

/**
 * Custom contacts: a new contact typed in the form reaches the core, which makes it; the form closes and the
 * contact is listed in its group on the Contacts page, and edited from its card, it is drawn under its new name on each
 * page that lists it. One with no name is not saved. One with an e-mail reaches each Contacts page already open; an
 * e-mail a person the core holds has is refused.
 */
@RunWith(RobolectricTestRunner::class)
class EditCustomContactTest {
    private lateinit var activity: EditCustomContactActivity
    private lateinit var teamsStart: Intent

    @Before
    fun openNewContactForm() {
        val app = RuntimeEnvironment.getApplication()
        ShadowOnboardingViewModel.signedIn = true
        ShadowContactListViewModel.groups += Group(true).apply { groupId = UUID.randomUUID().toString(); displayName = "Friends" }
        AppRun.start<WebexLauncherActivity>(Intent(Intent.ACTION_MAIN).setClass(app, WebexLauncherActivity::class.java))
        teamsStart = AppRun.nextStartedActivity()!!
        NativeCalls.clear()
        activity = AppRun.start(
            Intent(app, EditCustomContactActivity::class.java)
                .putExtra(EditCustomContactActivity.CONTACT_ID, "")
                .putExtra(EditCustomContactActivity.EDIT_CONTACT, false)
        )
    }

    @After
    fun tearDown() {
        TestUtils.setUpDualPaneInTests = false
        stopKoin()
        ShadowContactListViewModel.reset()
        ShadowCustomContactViewModel.reset()
    }

    private fun type(id: Int, text: String, form: EditCustomContactActivity = activity) = form.findViewById<CustomContactEditText>(id)!!.setText(text)

    private fun shown(page: TeamsActivity, text: String) =
        AppRun.views(page.window.decorView).firstOrNull { it is TextView && it.isShown && it.text.toString() == text }

    /** Opens the Contacts page in a task of its own (the main page), with the Friends group open. */
    private fun openContactsPage() = AppRun.start<TeamsActivity>(teamsStart).also { page ->
        // The Calls tab gives the right pane the call-history details graph, as on a device.
        TestUtils.setUpDualPaneInTests = true
        AppRun.openCallsTab(page, page.getString(R.string.contacts))
        assertTrue(AppRun.idleUntil { shown(page, "Friends") != null })
        FingerTap.tap(shown(page, "Friends")!!)
    }

    @Test
    @Config(qualifiers = "w1280dp-h800dp-land")
    fun newContactReachesTheCore() {
        // each field takes the form's width and says what it takes
        val form = activity.findViewById<View>(R.id.firstName)!!.parent as View
        mapOf(R.id.firstName to R.string.custom_contact_first_name, R.id.lastName to R.string.custom_contact_last_name,
            R.id.email to R.string.email, R.id.phoneNumber to R.string.custom_contact_phone_number).forEach { (id, label) ->
            val field = activity.findViewById<CustomContactEditText>(id)!!
            assertEquals(activity.getString(label), field.findViewById<TextInputLayout>(R.id.edit_text_layout)!!.hint.toString())
            assertTrue(field.width >= form.width * 0.6)
        }
        type(R.id.firstName, "Ann")
        type(R.id.lastName, "Lee")
        type(R.id.phoneNumber, "5550100")

        shadowOf(activity).clickMenuItem(R.id.assign_confirm)
        AppRun.idleUntil { NativeCalls.named("createCustomContact").isNotEmpty() }

        val contact = NativeCalls.named("createCustomContact").single().args[0] as CustomContact
        assertEquals("Ann Lee", contact.displayName)
        assertEquals("5550100", contact.customPhones.single().number)

        // The core makes it: the form closes, and the Contacts page (the main page in two tasks) lists it in the group the
        // form chose.
        assertTrue(AppRun.idleUntil { activity.isFinishing })
        val pages = List(2) { openContactsPage() }
        pages.forEach { page -> assertTrue(AppRun.idleUntil { shown(page, "Ann Lee") != null }) }

        // Edited from its card beside the last page's list (a finger on its row, then Edit), a new last name saved: the
        // form closes, and each page's list draws the new name, not the old.
        val teams = pages.last()
        NativeCalls.clear()
        FingerTap.tap(shown(teams, "Ann Lee")!!)
        var card: ContactCardFragment? = null
        assertTrue(AppRun.idleUntil { card = ContactsTabTest.find(teams.supportFragmentManager); card?.isResumed == true })
        val asked = NativeCalls.named("contactCard.initialize").single()
        assertEquals(ShadowCustomContactViewModel.contacts.keys.single(), asked.args[0])
        (asked.args[1] as IContactCardViewModelCallback).onContactCardChanged(ContactCardModel(true).apply {
            displayName = "Ann Lee"
            editContactButton = Button(true).apply { isHidden = false }
        })
        val editItem = { card!!.view?.findViewById<View>(R.id.edit_contact) }
        assertTrue(AppRun.idleUntil { editItem()?.isShown == true })
        FingerTap.tap(editItem()!!)
        // (the contacts permission a page asked for is the system's, passed over)
        val edit = AppRun.start<EditCustomContactActivity>(generateSequence { AppRun.nextStartedActivity() }
            .first { it.component?.className == EditCustomContactActivity::class.java.name })
        assertEquals("Lee", edit.findViewById<CustomContactEditText>(R.id.lastName)!!.text.toString())
        // (an edited contact's display name doesn't follow its names: the user changes both)
        type(R.id.lastName, "Park", edit)
        type(R.id.displayName, "Ann Park", edit)
        shadowOf(edit).clickMenuItem(R.id.assign_confirm)
        assertTrue(AppRun.idleUntil { edit.isFinishing })
        pages.forEach { page ->
            val list = ContactsTabTest.find<ContactListFragment>(page.supportFragmentManager)!!.requireView()
            val drawn = { text: String -> AppRun.views(list).any { it is TextView && it.isShown && it.text.toString() == text } }
            assertTrue(AppRun.idleUntil { drawn("Ann Park") && !drawn("Ann Lee") })
        }
    }

    /** Scrolls the form to the view and taps it. */
    private fun scrollToAndTap(view: View) {
        view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
        AppRun.idleUntil(200) { false }
        FingerTap.tap(view)
    }

    /** Taps the e-mail field and types as the keyboard types. */
    private fun typeEmail(form: EditCustomContactActivity, text: String) {
        val field = form.findViewById<View>(R.id.email)!!.findViewById<EditText>(R.id.edit_text)!!
        scrollToAndTap(field)
        field.onCreateInputConnection(EditorInfo())!!.commitText(text, 1)
    }

    @Test
    fun contactWithAnEmailReachesAnOpenContactsPage() {
        // The group picker lists the contact list's groups.
        scrollToAndTap(activity.findViewById(R.id.pickGroup)!!)
        val picker = AppRun.start<AssignGroupActivity>(AppRun.nextStartedActivity()!!)
        assertTrue(ComposeRun.frames { ComposeRun.withText("Friends", picker.window.decorView) != null })

        // Two Contacts pages are open (the main page in two tasks), each with the group open; each hears of the contact.
        val pages = List(2) { openContactsPage() }

        type(R.id.firstName, "Ann")
        type(R.id.lastName, "Lee")
        typeEmail(activity, "ann@example.com")
        shadowOf(activity).clickMenuItem(R.id.assign_confirm)
        assertTrue(AppRun.idleUntil { activity.isFinishing })
        pages.forEach { page -> assertTrue(AppRun.idleUntil { shown(page, "Ann Lee") != null }) }

        // The same address again belongs to a person the core holds: the form says so and stays open.
        val again = AppRun.start<EditCustomContactActivity>(Intent(activity.intent))
        type(R.id.firstName, "Bo", again)
        typeEmail(again, "ANN@example.com")
        shadowOf(again).clickMenuItem(R.id.assign_confirm)
        assertTrue(AppRun.idleUntil { ShadowToast.getTextOfLatestToast() == again.getString(R.string.email_exist_on_ci_user) })
        assertFalse(again.isFinishing)
    }

    @Test
    fun contactWithTextAroundItsEmailIsNotSaved() {
        type(R.id.firstName, "Ann")
        typeEmail(activity, "Ann <ann@example.com>")
        shadowOf(activity).clickMenuItem(R.id.assign_confirm)
        AppRun.idleUntil(1_000) { false }

        assertTrue(NativeCalls.named("createCustomContact").isEmpty())
        assertEquals(activity.getString(R.string.email_not_valid), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun theGroupPickerOpensWithTheDefaultGroupChosen() {
        scrollToAndTap(activity.findViewById(R.id.pickGroup)!!)
        val picker = AppRun.start<AssignGroupActivity>(AppRun.nextStartedActivity()!!)
        assertTrue(ComposeRun.frames { ComposeRun.isSelected("Friends", picker.window.decorView) })
    }

    @Test
    fun newContactsAvatarOffersAPhoto() {
        // a finger on a new contact's avatar opens its sheet
        FingerTap.tap(activity.findViewById(R.id.newAvatar)!!)
        val sheet = ShadowDialog.getLatestDialog().findViewById<ViewGroup>(R.id.item_container)!!
        assertEquals(listOf(activity.getString(R.string.take_photo), activity.getString(R.string.choose_existing_photo)),
            AppRun.texts(sheet).filter { it.isNotEmpty() })
    }

    @Test
    fun contactWithNoNameIsNotSaved() {
        shadowOf(activity).clickMenuItem(R.id.assign_confirm)
        AppRun.idleUntil(1_000) { false }

        assertTrue(NativeCalls.named("createCustomContact").isEmpty())
        assertEquals(activity.getString(R.string.display_name_is_required), ShadowToast.getTextOfLatestToast())
    }
}

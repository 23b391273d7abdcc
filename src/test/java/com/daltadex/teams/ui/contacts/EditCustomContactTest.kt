package com.daltadex.teams.ui.contacts

import android.content.Intent
import android.view.View
import com.daltadex.scf.commonhead.models.CustomContact
import com.daltadex.stubs.NativeCalls
import com.daltadex.stubs.ShadowOnboardingViewModel
import com.daltadex.teams.AppRun
import com.daltadex.teams.R
import com.daltadex.teams.WebexLauncherActivity
import com.google.android.material.textfield.TextInputLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Job 35, custom contacts: a new contact typed in the form reaches the core; one with no name does not. */
@RunWith(RobolectricTestRunner::class)
class EditCustomContactTest {
    private lateinit var activity: EditCustomContactActivity

    @Before
    fun openNewContactForm() {
        val app = RuntimeEnvironment.getApplication()
        ShadowOnboardingViewModel.signedIn = true
        AppRun.start<WebexLauncherActivity>(Intent(Intent.ACTION_MAIN).setClass(app, WebexLauncherActivity::class.java))
        AppRun.nextStartedActivity()
        NativeCalls.clear()
        activity = AppRun.start(
            Intent(app, EditCustomContactActivity::class.java)
                .putExtra(EditCustomContactActivity.CONTACT_ID, "")
                .putExtra(EditCustomContactActivity.EDIT_CONTACT, false)
        )
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    private fun type(id: Int, text: String) = activity.findViewById<CustomContactEditText>(id)!!.setText(text)

    @Test
    fun newContactReachesTheCore() {
        // issue 55 item 4: each field takes the form's width and says what it takes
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
    }

    @Test
    fun contactWithNoNameIsNotSaved() {
        shadowOf(activity).clickMenuItem(R.id.assign_confirm)
        AppRun.idleUntil(1_000) { false }

        assertTrue(NativeCalls.named("createCustomContact").isEmpty())
        assertEquals(activity.getString(R.string.display_name_is_required), ShadowToast.getTextOfLatestToast())
    }
}

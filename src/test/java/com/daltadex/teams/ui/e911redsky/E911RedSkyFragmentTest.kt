package com.daltadex.teams.ui.e911redsky

import android.content.DialogInterface
import android.graphics.Rect
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.scf.commonhead.models.CallingPreferenceItemType
import com.daltadex.scf.commonhead.models.CallingPreferenceSection
import com.daltadex.scf.commonhead.models.E911RedSkyAddress
import com.daltadex.scf.commonhead.models.E911RedSkyCountry
import com.daltadex.scf.commonhead.models.E911RedSkyState
import com.daltadex.scf.commonhead.models.SettingsItemType
import com.daltadex.stubs.NativeCalls
import com.daltadex.stubs.ShadowE911RedSkyViewModel
import com.daltadex.stubs.ShadowMobileSettingsViewModel
import com.daltadex.stubs.ShadowSettingsViewModel
import com.daltadex.teams.AppRun
import com.daltadex.teams.FingerTap
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.ui.settings.SettingsRun
import com.google.android.material.textfield.TextInputLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * The emergency calling address: from the core's reminder, the address the user enters and saves
 * reaches the core, and the form's rows take a finger (on a phone, the form scrolls to its last rows);
 * from the calling settings, the address the core holds shows its state by the name the core gives it,
 * and another of the core's states chosen there is saved.
 */
@RunWith(RobolectricTestRunner::class)
class E911RedSkyFragmentTest {
    @After
    fun tearDown() {
        SettingsRun.done()
        ShadowE911RedSkyViewModel.reset()
        ShadowSettingsViewModel.reset()
        ShadowMobileSettingsViewModel.reset()
        stopKoin()
    }

    /** The page the app shows on top. */
    private fun shown(activity: TeamsActivity): Fragment? =
        (activity.supportFragmentManager.findFragmentById(R.id.teams_nav_fragment) as NavHostFragment).childFragmentManager.primaryNavigationFragment

    /** The core reminds the user that no emergency address is set; the reminder's Add opens the address form. */
    private fun openForm(): TeamsActivity {
        val activity = AppRun.launch<TeamsActivity>(signedIn = true)
        ShadowE911RedSkyViewModel.callback!!.onE911RedSkyShowReminderDialog(false)
        AppRun.idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(AppRun.idleUntil { shown(activity) is E911RedSkyFragment && shown(activity)!!.view != null })
        return activity
    }

    @Test
    fun theCallingSettingsAddressShowsItsStateAndAnotherStateChosenIsSaved() {
        ShadowE911RedSkyViewModel.enabled = true
        ShadowE911RedSkyViewModel.userLocation = E911RedSkyAddress(true).apply {
            country = E911RedSkyCountry.US; addressDescription = "Office"; address1 = "1 Main Street"; city = "Austin"; state = "TX"; zip = "73301"
        }
        ShadowE911RedSkyViewModel.states["US"] = listOf("Texas" to "TX", "Ohio" to "OH").map { (name, code) -> E911RedSkyState(true).apply { stateName = name; stateCode = code } }
        ShadowSettingsViewModel.callingSettingEnhancement = true
        ShadowMobileSettingsViewModel.sections[CallingPreferenceSection::class.java] =
            listOf(CallingPreferenceSection(true).apply { itemType = CallingPreferenceItemType.RedSkyService; title = "Emergency address" })
        val teams = SettingsRun.openHub(SettingsItemType.Calls)
        SettingsRun.openSection(teams, SettingsItemType.Calls)
        // the row asks for the address until the core has one to show (its address line)
        val form = SettingsRun.openRow(teams, teams.getString(R.string.LS_E911AddressRequiredWarning))!!
        assertTrue(form is E911RedSkyFragment)
        assertEquals("Texas", form.requireView().findViewById<android.widget.TextView>(R.id.state_value)!!.text.toString())

        form.requireView().findViewById<View>(R.id.state_layout)!!.performClick()
        AppRun.idleUntil { SettingsRun.rightPane(teams) is E911RedSkyStateFragment }
        SettingsRun.tapRow(teams, "Ohio")
        AppRun.idleUntil { SettingsRun.rightPane(teams) is E911RedSkyFragment }
        SettingsRun.rightPane(teams)!!.requireView().findViewById<View>(R.id.save_button)!!.performClick()

        assertTrue(AppRun.idleUntil { NativeCalls.named("e911RedSky.setUserLocation").isNotEmpty() })
        assertEquals("OH", (NativeCalls.named("e911RedSky.setUserLocation").last().args[0] as E911RedSkyAddress).state)
    }

    @Test
    fun savedAddressReachesTheCore() {
        val activity = openForm()
        fun shown() = shown(activity)
        NativeCalls.clear()

        fun type(id: Int, text: String) = shown()!!.requireView().findViewById<EditText>(id)!!.run {
            requestFocus()
            setText(text)
        }
        type(R.id.address_nickname, "Office")
        type(R.id.address, "1 Main Street")
        type(R.id.city, "Springfield")
        type(R.id.zip_code, "12345")
        FingerTap.tap(shown()!!.requireView().findViewById(R.id.save_button)!!)

        assertTrue(AppRun.idleUntil { NativeCalls.named("e911RedSky.setUserLocation").isNotEmpty() })
        val saved = NativeCalls.named("e911RedSky.setUserLocation").single().args[0] as E911RedSkyAddress
        assertEquals("1 Main Street", saved.address1)
    }

    /** Scrolls the page until the view is on the screen, as a finger's swipe does, and taps it. */
    private fun scrollToAndTap(view: View) {
        view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
        AppRun.idleUntil(timeoutMs = 200) { false }
        FingerTap.tap(view)
    }

    /**
     * On a phone the form scrolls: its last rows, the state and the ZIP code, take a finger, and the address
     * with the state picked and the ZIP code typed there reaches the core.
     */
    @Test
    @Config(qualifiers = "w320dp-h470dp")
    fun onAPhoneTheStateAndZipTakeAFingerAndTheAddressIsSaved() {
        ShadowE911RedSkyViewModel.userLocation = E911RedSkyAddress(true).apply {
            country = E911RedSkyCountry.US; addressDescription = "Home"; address1 = "1 Main Street"; city = "Columbus"
        }
        ShadowE911RedSkyViewModel.states["US"] = listOf("Texas" to "TX", "Ohio" to "OH").map { (name, code) -> E911RedSkyState(true).apply { stateName = name; stateCode = code } }
        val activity = openForm()
        NativeCalls.clear()

        scrollToAndTap(shown(activity)!!.requireView().findViewById(R.id.state_layout)!!)
        assertTrue(AppRun.idleUntil { shown(activity) is E911RedSkyStateFragment && shown(activity)!!.view != null })
        // the search box says what it is for, and it and the list take the page's width, each
        // state's radio beside its name
        val picker = shown(activity)!!.requireView()
        val searchLayout = picker.findViewById<TextInputLayout>(R.id.search_box_layout)!!
        assertEquals(activity.getString(R.string.e911_search_states), searchLayout.hint.toString())
        assertTrue(searchLayout.width >= picker.width * 0.9 && picker.findViewById<View>(R.id.state_settings_list)!!.width == picker.width)
        val ohio = AppRun.views(picker).first { it.hasOnClickListeners() && "Ohio" in AppRun.texts(it) }
        val (name, radio) = ohio.findViewById<View>(R.id.name)!! to ohio.findViewById<View>(R.id.radio_button)!!
        val at = { view: View -> IntArray(2).also(view::getLocationOnScreen) }
        assertTrue(at(radio)[0] >= at(name)[0] + name.width && at(radio)[1] < at(name)[1] + name.height && at(name)[1] < at(radio)[1] + radio.height)
        FingerTap.tap(ohio)
        assertTrue(AppRun.idleUntil { shown(activity) is E911RedSkyFragment && shown(activity)!!.view != null })
        val zip = shown(activity)!!.requireView().findViewById<EditText>(R.id.zip_code)!!
        scrollToAndTap(zip)
        assertTrue(zip.isFocused)
        // typed as the keyboard types, into the field the finger focused
        zip.onCreateInputConnection(EditorInfo())!!.commitText("43004", 1)
        FingerTap.tap(shown(activity)!!.requireView().findViewById(R.id.save_button)!!)

        assertTrue(AppRun.idleUntil { NativeCalls.named("e911RedSky.setUserLocation").isNotEmpty() })
        val saved = NativeCalls.named("e911RedSky.setUserLocation").single().args[0] as E911RedSkyAddress
        assertEquals("OH", saved.state)
        assertEquals("43004", saved.zip)
    }

    /** The form's country row, tapped by finger, opens the countries to choose from. */
    @Test
    fun theCountryRowTakesAFinger() {
        val activity = openForm()
        FingerTap.tap(shown(activity)!!.requireView().findViewById(R.id.country_layout)!!)
        assertTrue(AppRun.idleUntil { shown(activity) is E911RedSkyCountryFragment })
    }
}

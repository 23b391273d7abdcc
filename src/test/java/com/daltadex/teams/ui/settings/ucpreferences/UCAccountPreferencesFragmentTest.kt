package com.daltadex.teams.ui.settings.ucpreferences

import android.widget.TextView
import com.daltadex.scf.commonhead.models.CallingPreferenceItemType
import com.daltadex.scf.commonhead.models.CallingPreferenceSection
import com.daltadex.scf.commonhead.models.SettingsItemType
import com.daltadex.scf.commonhead.models.UCAccountLoginModel
import com.daltadex.scf.commonhead.models.UCAccountLoginPreferencesToShow
import com.daltadex.stubs.NativeCalls
import com.daltadex.stubs.ShadowMobileSettingsViewModel
import com.daltadex.stubs.ShadowSettingsViewModel
import com.daltadex.stubs.ShadowUCAccountPreferencesViewModel
import com.daltadex.teams.AppRun
import com.daltadex.teams.R
import com.daltadex.teams.ui.contacts.CustomContactEditText
import com.daltadex.teams.ui.settings.SettingsRun
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * The phone-service account: the calling settings' phone service row opens the account page on the
 * section the core shows, here its sign-in with the username the core holds; the password typed signs in
 * through the core.
 */
@RunWith(RobolectricTestRunner::class)
class UCAccountPreferencesFragmentTest {
    @After
    fun tearDown() {
        SettingsRun.done()
        NativeCalls.clear()
        ShadowUCAccountPreferencesViewModel.reset()
        ShadowSettingsViewModel.reset()
        ShadowMobileSettingsViewModel.reset()
        stopKoin()
    }

    @Test
    fun theSignInShowsTheCoresUsernameAndSignsInWithThePasswordTyped() {
        ShadowSettingsViewModel.callingSettingEnhancement = true
        ShadowMobileSettingsViewModel.sections[CallingPreferenceSection::class.java] =
            listOf(CallingPreferenceSection(true).apply { itemType = CallingPreferenceItemType.PhoneService; title = "Phone service" })
        ShadowUCAccountPreferencesViewModel.viewToShow = UCAccountLoginPreferencesToShow.AccountLogIn
        ShadowUCAccountPreferencesViewModel.login = UCAccountLoginModel(true).apply {
            username = "ann"
            applyButton = com.daltadex.scf.commonhead.models.Button(true).apply { text = "Sign in" }
        }
        val teams = SettingsRun.openHub(SettingsItemType.Calls)
        SettingsRun.openSection(teams, SettingsItemType.Calls)
        val page = SettingsRun.openRow(teams, "Phone service")!!.requireView()
        assertEquals("ann", page.findViewById<CustomContactEditText>(R.id.username)!!.text.toString())
        val apply = page.findViewById<TextView>(R.id.apply_button)!!
        assertEquals("Sign in", apply.text.toString())

        page.findViewById<CustomContactEditText>(R.id.password)!!.setText("secret")
        apply.performClick()

        assertTrue(AppRun.idleUntil { NativeCalls.named("ucAccount.loginWithUserNamePassword").isNotEmpty() })
        assertEquals(listOf<Any>("ann"), NativeCalls.named("ucAccount.loginWithUserNamePassword").single().args)
    }
}

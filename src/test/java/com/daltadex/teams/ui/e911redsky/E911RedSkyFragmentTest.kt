package com.daltadex.teams.ui.e911redsky

import android.content.DialogInterface
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.daltadex.scf.commonhead.models.E911RedSkyAddress
import com.daltadex.stubs.NativeCalls
import com.daltadex.stubs.ShadowE911RedSkyViewModel
import com.daltadex.teams.AppRun
import com.daltadex.teams.FingerTap
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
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
 * Job 31, the emergency calling address: from the core's reminder, the address the user enters and saves
 * reaches the core; the form's rows take a finger.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowE911RedSkyViewModel::class])
class E911RedSkyFragmentTest {
    @After
    fun tearDown() {
        ShadowE911RedSkyViewModel.callback = null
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

    /** The form's country row, tapped by finger, opens the countries to choose from. */
    @Test
    fun theCountryRowTakesAFinger() {
        val activity = openForm()
        FingerTap.tap(shown(activity)!!.requireView().findViewById(R.id.country_layout)!!)
        assertTrue(AppRun.idleUntil { shown(activity) is E911RedSkyCountryFragment })
    }
}

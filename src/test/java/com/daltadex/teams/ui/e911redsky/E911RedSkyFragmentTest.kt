package com.daltadex.teams.ui.e911redsky

import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.daltadex.scf.commonhead.models.E911RedSkyAddress
import com.daltadex.stubs.NativeCalls
import com.daltadex.stubs.ShadowE911RedSkyViewModel
import com.daltadex.teams.AppRun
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
 * reaches the core.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowE911RedSkyViewModel::class])
class E911RedSkyFragmentTest {
    @After
    fun tearDown() {
        ShadowE911RedSkyViewModel.callback = null
        stopKoin()
    }

    @Test
    fun savedAddressReachesTheCore() {
        val activity = AppRun.launch<TeamsActivity>(signedIn = true)
        val host = activity.supportFragmentManager.findFragmentById(R.id.teams_nav_fragment) as NavHostFragment
        fun shown(): Fragment? = host.childFragmentManager.primaryNavigationFragment
        // The core reminds the user that no emergency address is set; the reminder's Add opens the address form.
        ShadowE911RedSkyViewModel.callback!!.onE911RedSkyShowReminderDialog(false)
        AppRun.idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(AppRun.idleUntil { shown() is E911RedSkyFragment && shown()!!.view != null })
        NativeCalls.clear()

        fun type(id: Int, text: String) = shown()!!.requireView().findViewById<EditText>(id)!!.run {
            requestFocus()
            setText(text)
        }
        type(R.id.address_nickname, "Office")
        type(R.id.address, "1 Main Street")
        type(R.id.city, "Springfield")
        type(R.id.zip_code, "12345")
        shown()!!.requireView().findViewById<View>(R.id.save_button)!!.performClick()

        assertTrue(AppRun.idleUntil { NativeCalls.named("e911RedSky.setUserLocation").isNotEmpty() })
        val saved = NativeCalls.named("e911RedSky.setUserLocation").single().args[0] as E911RedSkyAddress
        assertEquals("1 Main Street", saved.address1)
    }
}

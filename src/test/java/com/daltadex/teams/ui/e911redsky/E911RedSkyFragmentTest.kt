package com.daltadex.teams.ui.e911redsky

import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.daltadex.scf.commonhead.models.E911RedSkyAddress
import com.daltadex.stubs.NativeCalls
import com.daltadex.stubs.ShadowE911RedSkyViewModel
import com.daltadex.teams.AppRun
import com.daltadex.teams.MainNavDirections
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.util.NavUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Job 31, the emergency calling address: the address the user enters and saves reaches the core.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowE911RedSkyViewModel::class])
class E911RedSkyFragmentTest {
    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun savedAddressReachesTheCore() {
        val activity = AppRun.launch<TeamsActivity>(signedIn = true)
        val host = activity.supportFragmentManager.findFragmentById(R.id.teams_nav_fragment) as NavHostFragment
        fun shown(): Fragment? = host.childFragmentManager.primaryNavigationFragment
        NavUtils.getTeamsDefaultNavController(activity).navigate(MainNavDirections.actionGlobalE911RedSkyFragment())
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

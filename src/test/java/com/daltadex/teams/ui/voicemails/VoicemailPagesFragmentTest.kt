package com.daltadex.teams.ui.voicemails

import android.Manifest
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.daltadex.stubs.NativeCalls
import com.daltadex.stubs.ShadowCallHistoryViewModel
import com.daltadex.stubs.ShadowVoicemailViewModel
import com.daltadex.teams.AppRun
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Job 32, voicemail: on the Voicemail tab of a line without visual voicemail, "call voicemail" asks
 * the core to call the voicemail box.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowVoicemailViewModel::class, ShadowCallHistoryViewModel::class])
class VoicemailPagesFragmentTest {
    @After
    fun tearDown() {
        stopKoin()
    }

    private fun shown(activity: TeamsActivity): Fragment? =
        (activity.supportFragmentManager.findFragmentById(R.id.teams_nav_fragment) as NavHostFragment).childFragmentManager.primaryNavigationFragment

    @Test
    fun callVoicemailCallsTheVoicemailBox() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val activity = AppRun.launch<TeamsActivity>(signedIn = true)

        activity.navigateToDestination(R.id.voicemailPagesFragment)
        assertTrue(AppRun.idleUntil { shown(activity)?.view?.findViewById<View>(R.id.callVoicemail) != null })
        NativeCalls.clear()

        shown(activity)!!.requireView().findViewById<View>(R.id.callVoicemail)!!.performClick()

        assertTrue(AppRun.idleUntil { NativeCalls.named("callHistory.callVoicemail").isNotEmpty() })
    }
}

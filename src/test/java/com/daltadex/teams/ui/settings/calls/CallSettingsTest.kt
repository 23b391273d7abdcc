package com.daltadex.teams.ui.settings.calls

import android.content.Intent
import com.daltadex.scf.commonhead.models.SettingsItemType
import androidx.preference.TwoStatePreference
import com.daltadex.stubs.NativeCalls
import com.daltadex.stubs.ShadowMobileSettingsViewModel
import com.daltadex.teams.AppRun
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.appshared.utils.TestUtils
import com.daltadex.teams.notifications.PushNotificationUtils.NotificationDestination
import com.daltadex.teams.ui.settings.ucpreferences.UCAccountPreferencesFragment
import com.daltadex.teams.ui.settings.SettingsRun
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import com.daltadex.teams.ui.messages.MessagingRun
import androidx.fragment.app.Fragment

/**
 * The hub's Video item opens the call settings with the video preferences; turning on video for
 * incoming calls reaches the core's call preferences and shows again when the screen reopens.
 */
@RunWith(RobolectricTestRunner::class)
class CallSettingsTest {
    @After
    fun tearDown() {
        SettingsRun.done()
        NativeCalls.clear()
        ShadowMobileSettingsViewModel.reset()
        stopKoin()
    }

    private fun openVideo(teams: com.daltadex.teams.TeamsActivity): TwoStatePreference {
        val calls = SettingsRun.openSection(teams, SettingsItemType.Video) as CallSettingsFragment
        AppRun.idleUntil { calls.childFragmentManager.findFragmentById(R.id.call_settings_preference_fragment)?.isResumed == true }
        val video = calls.childFragmentManager.findFragmentById(R.id.call_settings_preference_fragment) as VideoSettingPreferenceFragment
        return video.findPreference(teams.getString(R.string.pref_key_video_settings_incoming_call))!!
    }

    /** The audio and video settings' rows are titled in words. */
    @Test
    fun audioAndVideoRowsReadAsWords() {
        val teams = SettingsRun.openHub(SettingsItemType.Audio, SettingsItemType.Video)
        val shows = { type: SettingsItemType, titles: List<String> ->
            val page = SettingsRun.openSection(teams, type)!!.requireView()
            AppRun.idleUntil { AppRun.texts(page).containsAll(titles) }
        }
        assertTrue(shows(SettingsItemType.Audio, listOf("Remove background noise", "Answer calls on speaker")))
        assertTrue(shows(SettingsItemType.Video, listOf("Answer with video")))
    }

    @Test
    fun incomingCallVideoChoiceReachesTheCoreAndIsShownAgain() {
        val teams = SettingsRun.openHub(SettingsItemType.Video)
        val incoming = openVideo(teams)
        assertEquals(false, incoming.isChecked)
        incoming.performClick()

        assertEquals(listOf(true), NativeCalls.named("callPreferences.setSendVideoState").map { it.args[0] })
        assertTrue(openVideo(teams).isChecked)
    }

    /** On a phone (the tablet's width is taken by the test below); the right pane's graph is set up as outside tests. */
    @Test
    fun phoneServiceNotificationOpensThePhoneServicePage() {
        TestUtils.setUpDualPaneInTests = true
        val notification = Intent(Intent.ACTION_MAIN).putExtra("NotificationDestinationFragment", NotificationDestination.UC_PREFERENCE_FRAGMENT)
        val teams = AppRun.launch<TeamsActivity>(signedIn = true, intent = notification)
        var page: Fragment? = null
        AppRun.idleUntil { page = SettingsRun.rightPane(teams); page is UCAccountPreferencesFragment && page!!.isResumed }

        assertTrue(page is UCAccountPreferencesFragment)
        assertTrue(page!!.requireView().findViewById<android.view.View>(R.id.status_container) != null)
    }

    /** A finger tap on the phone-service page's apply button, its fields empty, asks for an address or domain. */
    @Test
    @Config(qualifiers = "w1280dp-h800dp-land")
    fun phoneServicePageTakesAFingerTapOnApply() {
        TestUtils.setUpDualPaneInTests = true
        val notification = Intent(Intent.ACTION_MAIN).putExtra("NotificationDestinationFragment", NotificationDestination.UC_PREFERENCE_FRAGMENT)
        val teams = AppRun.launch<TeamsActivity>(signedIn = true, intent = notification)
        var page: Fragment? = null
        AppRun.idleUntil { page = AppRun.fragments(teams.supportFragmentManager).firstOrNull { it is UCAccountPreferencesFragment && it.isResumed }; page != null }

        MessagingRun.tap(page!!.requireView().findViewById<android.view.View>(R.id.apply_button)!!)
        assertEquals(teams.getString(R.string.uc_settings_phone_service_address_domain_not_empty), ShadowToast.getTextOfLatestToast())
    }
}

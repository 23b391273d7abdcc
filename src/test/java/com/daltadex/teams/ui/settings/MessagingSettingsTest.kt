package com.daltadex.teams.ui.settings

import android.widget.RadioButton
import com.daltadex.scf.commonhead.models.AudioConnectionOption
import com.daltadex.scf.commonhead.models.AudioConnectionType
import com.daltadex.scf.commonhead.models.AudioConnections
import com.daltadex.scf.commonhead.models.MeetingPreferenceItemType
import com.daltadex.scf.commonhead.models.MeetingPreferenceSection
import com.daltadex.scf.commonhead.models.MeetingPreferenceTab
import com.daltadex.scf.commonhead.models.MeetingPreferenceTabType
import com.daltadex.scf.commonhead.models.MessagingPreferenceItemType
import com.daltadex.scf.commonhead.models.MessagingPreferenceSection
import com.daltadex.scf.commonhead.models.SettingsItemType
import androidx.preference.CheckBoxPreference
import com.daltadex.stubs.NativeCalls
import com.daltadex.stubs.ShadowMobileSettingsViewModel
import com.daltadex.teams.AppRun
import com.daltadex.teams.R
import com.daltadex.teams.appshared.settings.Settings
import com.daltadex.teams.appshared.settings.SendReducedFileSizeOptions
import com.daltadex.teams.ui.settings.meeting.MeetingSettingsFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * The reduced-file-size row of the hub's Messaging section (among the rows the core gives it) opens the
 * choice of sizes, which is kept in the settings store and shown again when reopened; the Meetings section opens
 * on the core's tabs, whose join options offer the core's audio connections, the one chosen set in the core.
 */
@RunWith(RobolectricTestRunner::class)
class MessagingSettingsTest {
    @After
    fun tearDown() {
        SettingsRun.done()
        NativeCalls.clear()
        ShadowMobileSettingsViewModel.reset()
        stopKoin()
    }

    @Test
    fun reducedFileSizeChoiceIsKeptAndMeetingsOpen() {
        ShadowMobileSettingsViewModel.sections[MessagingPreferenceSection::class.java] = listOf(
            MessagingPreferenceItemType.VoiceClipSettings to "Voice clips", MessagingPreferenceItemType.SendReducedFileSize to "Send reduced file size"
        ).map { (type, name) -> MessagingPreferenceSection(true).apply { itemType = type; title = name; isVisible = true } }
        val teams = SettingsRun.openHub(SettingsItemType.Messages, SettingsItemType.Meetings)
        assertTrue(SettingsRun.openSection(teams, SettingsItemType.Messages) is MessagingSettingsFragment)
        var sizes = SettingsRun.openRow(teams, "Send reduced file size") as SendReducedFileSizeSettingsFragment
        assertTrue(AppRun.idleUntil { AppRun.texts(sizes.listView).containsAll(listOf("Never send reduced file size", "Ask to send reduced file size")) })
        sizes.findPreference<CheckBoxPreference>(teams.getString(R.string.pref_key_send_reduced_file_size_never))!!.performClick()

        val settings = GlobalContext.get().get<Settings>()
        assertEquals(SendReducedFileSizeOptions.NEVER.askOption, settings.shouldAskCompression)

        SettingsRun.openSection(teams, SettingsItemType.Messages)
        sizes = SettingsRun.openRow(teams, "Send reduced file size") as SendReducedFileSizeSettingsFragment
        assertTrue(sizes.findPreference<CheckBoxPreference>(teams.getString(R.string.pref_key_send_reduced_file_size_never))!!.isChecked)

        ShadowMobileSettingsViewModel.sections[MeetingPreferenceTab::class.java] = listOf(MeetingPreferenceTab(true).apply {
            tabType = MeetingPreferenceTabType.JoinOption; tabName = "Join options"
            sections = listOf(MeetingPreferenceSection(true).apply { itemType = MeetingPreferenceItemType.AudioConnection; isVisible = true })
        })
        ShadowMobileSettingsViewModel.audioConnections = AudioConnections(true).apply {
            options = listOf(AudioConnectionType.UseComputerForAudio to "Use computer audio", AudioConnectionType.CallIn to "Call in")
                .map { (type, title) -> AudioConnectionOption(true).apply { this.type = type; name = title } }
        }
        val meetings = SettingsRun.openSection(teams, SettingsItemType.Meetings)
        assertTrue(meetings is MeetingSettingsFragment)
        assertTrue(AppRun.idleUntil { AppRun.texts(meetings!!.requireView()).containsAll(listOf("Join options", "Use computer audio", "Call in")) })
        AppRun.views(meetings!!.requireView()).filterIsInstance<RadioButton>().single { it.text == "Call in" }.performClick()
        assertEquals(listOf<Any>(AudioConnectionType.CallIn), NativeCalls.named("mobileSettings.setAudioConnectionOptions").last().args)
    }
}

package com.daltadex.teams.ui.settings

import com.daltadex.scf.commonhead.models.SettingsItemType
import androidx.preference.CheckBoxPreference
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
 * Job 58: the hub's Messaging section keeps the reduced-file-size choice in the settings store and shows it
 * again when reopened; the Meetings section opens.
 */
@RunWith(RobolectricTestRunner::class)
class MessagingSettingsTest {
    @After
    fun tearDown() {
        SettingsRun.done()
        stopKoin()
    }

    @Test
    fun reducedFileSizeChoiceIsKeptAndMeetingsOpen() {
        val teams = SettingsRun.openHub()
        assertTrue(SettingsRun.openSection(teams, SettingsItemType.Messages) is MessagingSettingsFragment)
        var sizes = SettingsRun.follow(teams, R.id.action_messagingSettingsFragment_to_SendReducedFileSizeSettingsFragment)
            as SendReducedFileSizeSettingsFragment
        sizes.findPreference<CheckBoxPreference>(teams.getString(R.string.pref_key_send_reduced_file_size_never))!!.performClick()

        val settings = GlobalContext.get().get<Settings>()
        assertEquals(SendReducedFileSizeOptions.NEVER.askOption, settings.shouldAskCompression)

        SettingsRun.openSection(teams, SettingsItemType.Messages)
        sizes = SettingsRun.follow(teams, R.id.action_messagingSettingsFragment_to_SendReducedFileSizeSettingsFragment)
            as SendReducedFileSizeSettingsFragment
        assertTrue(sizes.findPreference<CheckBoxPreference>(teams.getString(R.string.pref_key_send_reduced_file_size_never))!!.isChecked)

        assertTrue(SettingsRun.openSection(teams, SettingsItemType.Meetings) is MeetingSettingsFragment)
    }
}

package com.daltadex.teams.ui.settings

import com.daltadex.scf.commonhead.models.MessageNotificationPreferenceItemType
import com.daltadex.scf.commonhead.models.MessageNotificationPreferenceSection
import com.daltadex.scf.commonhead.models.NotificationSettingItem
import com.daltadex.scf.commonhead.models.NotificationSettingItemType
import com.daltadex.scf.commonhead.models.SettingsItemType
import com.daltadex.scf.commonhead.models.QuietHoursOptionType
import com.daltadex.scf.commonhead.models.SpaceNotificationType
import android.widget.RadioButton
import com.daltadex.stubs.NativeCalls
import com.daltadex.stubs.ShadowMobileSettingsViewModel
import android.app.Notification
import android.content.Intent
import com.daltadex.teams.AppRun
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import org.robolectric.RuntimeEnvironment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * The quiet hours row of the hub's Notifications section (among the rows the core gives it) opens its
 * screen, and a daily schedule chosen there reaches the core's quiet hours when saved, not when cancelled; the
 * messages row's level chosen is saved in the core and shown chosen.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationSettingsTest {
    @After
    fun tearDown() {
        SettingsRun.done()
        NativeCalls.clear()
        ShadowMobileSettingsViewModel.reset()
        stopKoin()
    }

    @Test
    fun dailyQuietHoursChosenAndSavedReachTheCore() {
        ShadowMobileSettingsViewModel.sections[NotificationSettingItem::class.java] = listOf(
            NotificationSettingItemType.Meetings to "Meetings", NotificationSettingItemType.QuietHours to "Quiet hours"
        ).map { (type, name) -> NotificationSettingItem(true).apply { itemType = type; title = name } }
        val teams = SettingsRun.openHub(SettingsItemType.Notifications)
        assertTrue(SettingsRun.openSection(teams, SettingsItemType.Notifications) is NotificationSettingsFragment)
        val quietHours = SettingsRun.openRow(teams, "Quiet hours")
        assertTrue(quietHours is NotificationQuietHoursSettingsFragment)

        // the schedule row shows the schedule the core has (off), and opens the choice of schedules;
        // a choice cancelled is not saved, a choice saved is
        ComposeRun.click(QuietHoursOptionType.Off.name, quietHours!!.requireView())
        ComposeRun.click(QuietHoursOptionType.Daily.name)
        ComposeRun.click(teams.getString(R.string.cancel))
        assertTrue(NativeCalls.named("quietHours.saveDaily").isEmpty())

        ComposeRun.click(QuietHoursOptionType.Off.name, quietHours.requireView())
        ComposeRun.click(QuietHoursOptionType.Daily.name)
        ComposeRun.click(teams.getString(R.string.save))

        assertEquals(1, NativeCalls.named("quietHours.saveDaily").size)
    }

    @Test
    fun theMessagesLevelChosenIsSavedAndShownChosen() {
        ShadowMobileSettingsViewModel.sections[NotificationSettingItem::class.java] =
            listOf(NotificationSettingItem(true).apply { itemType = NotificationSettingItemType.Messaging; title = "Messages" })
        ShadowMobileSettingsViewModel.sections[MessageNotificationPreferenceSection::class.java] = listOf(
            MessageNotificationPreferenceItemType.NotificationTypeAll to "All messages", MessageNotificationPreferenceItemType.NotificationTypeMentions to "Only mentions"
        ).map { (type, name) -> MessageNotificationPreferenceSection(true).apply { notificationType = type; title = name; isVisible = true; selected = type == MessageNotificationPreferenceItemType.NotificationTypeAll } }
        val teams = SettingsRun.openHub(SettingsItemType.Notifications)
        SettingsRun.openSection(teams, SettingsItemType.Notifications)
        val messages = SettingsRun.openRow(teams, "Messages")!!

        SettingsRun.tapRow(teams, "Only mentions", messages)

        assertEquals(SpaceNotificationType.MentionsOnly, NativeCalls.named("mobileSettings.saveMessageNotificationPreferences").single().args[0])
        val chosen = AppRun.views(messages.requireView()).filterIsInstance<RadioButton>().filter { it.isChecked }
        assertEquals(listOf("Only mentions"), chosen.map { AppRun.texts(it.parent as android.view.View).first() })
    }

    @Test
    fun theSystemsEntryOpensTheDeviceNotificationSettings() {
        ShadowMobileSettingsViewModel.sections[NotificationSettingItem::class.java] =
            listOf(NotificationSettingItem(true).apply { itemType = NotificationSettingItemType.DeviceAlt; title = "Device" })
        val app = RuntimeEnvironment.getApplication()
        val entry = AppRun.resolve(
            Intent(Intent.ACTION_MAIN).addCategory(Notification.INTENT_CATEGORY_NOTIFICATION_PREFERENCES).setPackage(app.packageName), 0
        )
        val teams = AppRun.launch<TeamsActivity>(signedIn = true, intent = entry)
        AppRun.idleUntil { SettingsRun.mainPane(teams) is NotificationSettingsFragment }
        SettingsRun.tapRow(teams, "Device", SettingsRun.mainPane(teams)!!)

        assertTrue(AppRun.idleUntil { SettingsRun.mainPane(teams).let { it is DeviceNotificationsSettingsFragment && it.isResumed } })
    }
}

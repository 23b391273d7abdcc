package com.daltadex.teams.ui.presence

import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.scf.commonhead.models.AvailabilityItemType
import com.daltadex.scf.commonhead.models.AvailabilityMenuItem
import com.daltadex.scf.commonhead.models.CustomStatusDurationPreset
import com.daltadex.scf.commonhead.models.DndOption
import com.daltadex.scf.commonhead.models.PresenceState
import com.daltadex.scf.commonhead.models.SettingsItemType
import com.daltadex.stubs.NativeCalls
import com.daltadex.stubs.ShadowMobileSettingsViewModel
import com.daltadex.stubs.ShadowProfileViewModel
import com.daltadex.stubs.ShadowSettingsViewModel
import com.daltadex.teams.AppRun
import com.daltadex.teams.FingerTap
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.ui.presence.customstatus.ClearCustomStatusDurationBottomSheet
import com.daltadex.teams.ui.presence.customstatus.CustomStatusFragment
import com.daltadex.teams.ui.presence.donotdisturb.DoNotDisturbSelectorFragment
import com.daltadex.teams.ui.settings.ComposeRun
import com.daltadex.teams.ui.settings.NotificationQuietHoursSettingsFragment
import com.daltadex.teams.ui.settings.SettingsDrawerAdapter
import com.daltadex.teams.ui.settings.SettingsRun
import com.daltadex.teams.ui.settings.draweritems.StandardMenuItem
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * Presence: the drawer's availability entry opens the do-not-disturb menu (or, with busy presence,
 * the custom availability page, which lists the account's busy and DND entries and sets the busy status chosen
 * there, named then by the drawer's availability row and the page until a finger on Clear), its status entry
 * saves a typed status with the account's default duration preset (a blank one only clears it), and a status
 * asked for by voice reaches the core as the user's custom status or DND; with do-not-disturb on, a finger on
 * the availability page's Clear turns it off; showing one's status, turned on from the availability page's
 * alert, stays on (the status page asks no more); typed status text brings the status page's clear button,
 * which empties the field; a status saved with a picked duration shows in the drawer's status row and on the
 * reopened page, and a second text replaces it there.
 */
@RunWith(RobolectricTestRunner::class)
class PresenceTest {
    @After
    fun tearDown() {
        ShadowSettingsViewModel.settingsOn.clear()
        ShadowProfileViewModel.reset()
        stopKoin()
    }

    @Test
    fun spokenStatusBecomesTheCustomStatus() {
        NativeCalls.clear()
        AppRun.launch<TeamsActivity>(signedIn = true, Intent(Intent.ACTION_MAIN).putExtra("status", "Workshop").putExtra("duration", "30 minutes"))
        AppRun.idleUntil { NativeCalls.named("profile.setCustomStatus").isNotEmpty() }

        assertEquals(listOf<Any>("Workshop", 1800L), NativeCalls.named("profile.setCustomStatus").single().args)
    }

    @Test
    fun spokenDndTurnsOnDoNotDisturbForAnHour() {
        NativeCalls.clear()
        AppRun.launch<TeamsActivity>(signedIn = true, Intent(Intent.ACTION_MAIN).putExtra("status", "DND"))
        AppRun.idleUntil { NativeCalls.named("profile.setDndStatus").isNotEmpty() }

        assertEquals(listOf<Any>(3600L), NativeCalls.named("profile.setDndStatus").single().args)
    }

    @Test
    fun drawerOpensTheDoNotDisturbMenu() {
        val teams = AppRun.launch<TeamsActivity>(signedIn = true)
        SettingsRun.clickDrawerEntry(teams, SettingsItemType.Availability)
        val host = teams.supportFragmentManager.findFragmentById(R.id.teams_nav_fragment) as NavHostFragment
        AppRun.idleUntil { host.childFragmentManager.primaryNavigationFragment is DoNotDisturbSelectorFragment }

        val menu = host.childFragmentManager.primaryNavigationFragment as DoNotDisturbSelectorFragment
        assertEquals(
            teams.getString(R.string.accessibility_avatar_presence_dnd_for),
            menu.requireView().findViewById<TextView>(R.id.set_dnd_header)!!.text.toString()
        )
        // The menu's rows stand one below the other, not all at the top-left corner.
        val (status, header, options) = listOf(R.id.current_activity_status, R.id.set_dnd_header, R.id.dnd_options).map { menu.requireView().findViewById<android.view.View>(it)!! }
        assertTrue(status.bottom in 1..header.top && header.bottom <= options.top)
    }

    @Test
    fun drawerOpensTheCustomAvailabilityPageWithBusyPresence() {
        ShadowSettingsViewModel.settingsOn += MobileSettingsViewModel.ANDROID_BUSY_PRESENCE_ENABLED
        ShadowProfileViewModel.availabilityMenuItems += listOf(AvailabilityItemType.Busy to "Busy", AvailabilityItemType.Dnd to "Do not disturb")
            .map { (type, name) -> AvailabilityMenuItem(true).apply { this.type = type; title = name } }
        val teams = AppRun.launch<TeamsActivity>(signedIn = true)
        SettingsRun.clickDrawerEntry(teams, SettingsItemType.Availability)
        val host = teams.supportFragmentManager.findFragmentById(R.id.teams_nav_fragment) as NavHostFragment

        assertTrue(AppRun.idleUntil { (host.childFragmentManager.primaryNavigationFragment as? CustomAvailabilityFragment)?.isResumed == true })
        val page = host.childFragmentManager.primaryNavigationFragment as CustomAvailabilityFragment
        assertTrue(page.requireView().findViewById<android.view.View>(R.id.custom_status) != null)

        val busy = page.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.custom_status)!!
        assertTrue(AppRun.idleUntil { busy.childCount == 2 })
        (0 until busy.childCount).map { busy.getChildAt(it) }.single { "Busy" in AppRun.texts(it) }.findViewById<android.view.View>(R.id.parentLayout)!!.performClick()
        NativeCalls.clear()
        ComposeRun.click("1 hour")
        assertEquals(listOf<Any>(DndOption.Hours1), NativeCalls.named("profile.setBusyStatus").single().args)

        // The drawer's availability row and the page name the busy status; a finger on Clear empties both.
        val busyWord = teams.getString(R.string.for_busy_status)
        assertTrue(AppRun.idleUntil { drawerSubtitle(teams, SettingsItemType.Availability).let { it.visibility == View.VISIBLE && it.text.toString() == busyWord } })
        assertEquals(busyWord, page.requireView().findViewById<TextView>(R.id.current_activity_status)!!.text.toString())
        teams.findViewById<DrawerLayout>(R.id.drawer_layout)!!.closeDrawer(GravityCompat.START, false)
        FingerTap.tap(page.requireView().findViewById(R.id.clear_button)!!)
        assertTrue(AppRun.idleUntil { drawerSubtitle(teams, SettingsItemType.Availability).let { it.visibility == View.GONE && it.text.isEmpty() } })
        assertEquals("", page.requireView().findViewById<TextView>(R.id.current_activity_status)!!.text.toString())
    }

    /** The subtitle of the drawer's row of this type, as the user opens the drawer and reads it. */
    private fun drawerSubtitle(teams: TeamsActivity, type: SettingsItemType): TextView {
        teams.findViewById<DrawerLayout>(R.id.drawer_layout)!!.openDrawer(GravityCompat.START)
        val list = teams.findViewById<RecyclerView>(R.id.nav_drawer_option_list)!!
        val position = (list.adapter as SettingsDrawerAdapter).currentList.indexOfFirst { (it as? StandardMenuItem)?.settingItem?.type == type }
        list.scrollToPosition(position)
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1000, 2000)
        return list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById(R.id.subtitle)!!
    }

    @Test
    fun showYourStatusTurnedOnStaysOn() {
        val teams = AppRun.launch<TeamsActivity>(signedIn = true)
        SettingsRun.clickDrawerEntry(teams, SettingsItemType.Availability)
        AppRun.idleUntil { (SettingsRun.mainPane(teams) as? DoNotDisturbSelectorFragment)?.isResumed == true }
        val alert = ShadowDialog.getLatestDialog() as AlertDialog
        val turnOn = alert.getButton(AlertDialog.BUTTON_POSITIVE)
        assertEquals(teams.getString(R.string.turn_on), turnOn.text.toString())
        FingerTap.tap(turnOn)

        SettingsRun.clickDrawerEntry(teams, SettingsItemType.CustomStatus)
        assertTrue(AppRun.idleUntil { (SettingsRun.mainPane(teams) as? CustomStatusFragment)?.isResumed == true })
        assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing })
    }

    @Test
    fun drawerStatusSavesTheTypedStatusWithTheDefaultDuration() {
        val teams = AppRun.launch<TeamsActivity>(signedIn = true)
        val host = teams.supportFragmentManager.findFragmentById(R.id.teams_nav_fragment) as NavHostFragment
        fun openStatus(): CustomStatusFragment {
            SettingsRun.clickDrawerEntry(teams, SettingsItemType.CustomStatus)
            AppRun.idleUntil { (host.childFragmentManager.primaryNavigationFragment as? CustomStatusFragment)?.isResumed == true }
            return host.childFragmentManager.primaryNavigationFragment as CustomStatusFragment
        }
        NativeCalls.clear()

        var status = openStatus()
        status.binding.customStatusText.setText("   ")
        ComposeRun.click(teams.getString(R.string.save))
        assertTrue(NativeCalls.named("profile.setCustomStatus").isEmpty())

        status = openStatus()
        status.binding.customStatusText.setText("Workshop")
        ComposeRun.click(teams.getString(R.string.save))
        assertEquals(listOf<Any>("Workshop", CustomStatusDurationPreset.Minutes30), NativeCalls.named("profile.setCustomStatus").single().args)
    }

    @Test
    fun aSavedStatusIsShownInTheDrawerAndOnTheReopenedPage() {
        val teams = AppRun.launch<TeamsActivity>(signedIn = true)
        fun openStatus(): CustomStatusFragment {
            SettingsRun.clickDrawerEntry(teams, SettingsItemType.CustomStatus)
            AppRun.idleUntil { (SettingsRun.mainPane(teams) as? CustomStatusFragment)?.isResumed == true }
            return SettingsRun.mainPane(teams) as CustomStatusFragment
        }
        NativeCalls.clear()

        var page = openStatus()
        // The page asks to show one's status first: the user turns it on.
        FingerTap.tap((ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE))
        // Typed text brings the clear button, drawn where a finger can reach it; a finger on it empties the field.
        FingerTap.tap(page.binding.customStatusText)
        page.binding.customStatusText.onCreateInputConnection(EditorInfo())!!.commitText("Draft", 1)
        assertTrue(AppRun.idleUntil { page.binding.clearStatus.let { it.isShown && it.width > 0 && it.height > 0 } })
        FingerTap.tap(page.binding.clearStatus)
        assertEquals("", page.binding.customStatusText.text.toString())
        for ((text, duration) in listOf("Inspecting cranes at Pier 4" to CustomStatusDurationPreset.Hours2, "Back at the office" to CustomStatusDurationPreset.Hours1)) {
            page.binding.customStatusText.setText(text)
            FingerTap.tap(page.binding.clearCustomStatusLayout)
            AppRun.idleUntil { AppRun.fragments(teams.supportFragmentManager).any { it is ClearCustomStatusDurationBottomSheet && it.isResumed } }
            val sheet = AppRun.fragments(teams.supportFragmentManager).filterIsInstance<ClearCustomStatusDurationBottomSheet>().single().requireView()
            AppRun.views(sheet).filterIsInstance<TextView>().single { it.id == R.id.bottom_sheet_item_label && it.text == ShadowMobileSettingsViewModel.words(duration) }.performClick()
            ComposeRun.click(teams.getString(R.string.save))
            assertEquals(listOf<Any>(text, duration), NativeCalls.named("profile.setCustomStatus").last().args)

            assertTrue(AppRun.idleUntil { drawerSubtitle(teams, SettingsItemType.CustomStatus).let { it.visibility == View.VISIBLE && it.width > 0 && it.text.toString() == text } })
            page = openStatus()
            assertEquals(text, page.binding.customStatusText.text.toString())
        }
    }

    @Test
    fun customAvailabilityOpensTheQuietHours() {
        ShadowSettingsViewModel.settingsOn += MobileSettingsViewModel.ANDROID_BUSY_PRESENCE_ENABLED
        val teams = AppRun.launch<TeamsActivity>(signedIn = true)
        SettingsRun.clickDrawerEntry(teams, SettingsItemType.Availability)
        AppRun.idleUntil { (SettingsRun.mainPane(teams) as? CustomAvailabilityFragment)?.isResumed == true }
        FingerTap.tap(SettingsRun.mainPane(teams)!!.requireView().findViewById(R.id.manageQuietSettings)!!)

        assertTrue(AppRun.idleUntil { SettingsRun.mainPane(teams).let { it is NotificationQuietHoursSettingsFragment && it.isResumed } })
    }

    @Test
    fun withDoNotDisturbOnAFingerOnClearTurnsItOff() {
        ShadowSettingsViewModel.settingsOn += MobileSettingsViewModel.ANDROID_BUSY_PRESENCE_ENABLED
        ShadowProfileViewModel.presence = PresenceState.Dnd
        val teams = AppRun.launch<TeamsActivity>(signedIn = true)
        SettingsRun.clickDrawerEntry(teams, SettingsItemType.Availability)
        AppRun.idleUntil { (SettingsRun.mainPane(teams) as? CustomAvailabilityFragment)?.isResumed == true }
        val clear = SettingsRun.mainPane(teams)!!.requireView().findViewById<TextView>(R.id.clear_button)!!
        assertTrue(AppRun.idleUntil { clear.isEnabled })
        assertEquals(teams.getString(R.string.clear), clear.text.toString())
        NativeCalls.clear()

        FingerTap.tap(clear)

        assertEquals(listOf<Any>(DndOption.Off), NativeCalls.named("profile.setDndStatus").single().args)
    }
}

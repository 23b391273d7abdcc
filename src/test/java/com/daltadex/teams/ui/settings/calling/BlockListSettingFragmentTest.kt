package com.daltadex.teams.ui.settings.calling

import android.content.DialogInterface
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.daltadex.scf.commonhead.models.CallBlockActionSource
import com.daltadex.scf.commonhead.models.CallingPreferenceItemType
import com.daltadex.scf.commonhead.models.CallingPreferenceSection
import com.daltadex.scf.commonhead.models.SettingsItemType
import com.daltadex.stubs.NativeCalls
import com.daltadex.stubs.ShadowBlockUsersViewModel
import com.daltadex.stubs.ShadowMobileSettingsViewModel
import com.daltadex.stubs.ShadowSettingsViewModel
import com.daltadex.teams.AppRun
import com.daltadex.teams.FingerTap
import com.daltadex.teams.R
import com.daltadex.teams.ui.settings.SettingsRun
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * The call block list: with the account's newer calling settings and call blocking, the hub's Calls
 * section opens the calling settings, whose block list shows the numbers the core blocks; a number added there
 * reaches the core and joins the list.
 */
@RunWith(RobolectricTestRunner::class)
class BlockListSettingFragmentTest {
    @After
    fun tearDown() {
        SettingsRun.done()
        NativeCalls.clear()
        ShadowBlockUsersViewModel.reset()
        ShadowSettingsViewModel.reset()
        ShadowMobileSettingsViewModel.reset()
        stopKoin()
    }

    @Test
    fun theBlockListShowsTheBlockedNumbersAndANumberAddedJoinsIt() {
        ShadowSettingsViewModel.callingSettingEnhancement = true
        ShadowBlockUsersViewModel.enabled = true
        ShadowBlockUsersViewModel.blockedNumbers += "+15550100"
        ShadowMobileSettingsViewModel.sections[CallingPreferenceSection::class.java] =
            listOf(CallingPreferenceSection(true).apply { itemType = CallingPreferenceItemType.BlockList; title = "Block list" })
        val teams = SettingsRun.openHub(SettingsItemType.Calls)
        SettingsRun.openSection(teams, SettingsItemType.Calls)
        val list = SettingsRun.openRow(teams, "Block list")!!
        assertTrue(list is BlockListSettingFragment)
        assertTrue(AppRun.idleUntil { "+15550100" in AppRun.texts(list.requireView()) })

        SettingsRun.tapRow(teams, teams.getString(R.string.call_settings_add_call_block_number_title))
        AppRun.idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val add = ShadowDialog.getLatestDialog() as AlertDialog
        add.findViewById<EditText>(R.id.phone_number)!!.setText("+15550199")
        FingerTap.tap(add.getButton(DialogInterface.BUTTON_POSITIVE))

        assertEquals(listOf<Any>("+15550199", CallBlockActionSource.Settings), NativeCalls.named("blockUsers.addNumberInBlockList").single().args)
        assertTrue(AppRun.idleUntil { "+15550199" in AppRun.texts(SettingsRun.rightPane(teams)!!.requireView()) })
    }
}

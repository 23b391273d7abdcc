package com.daltadex.teams.ui.ecm

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.scf.commonhead.models.ECMAccountInfo
import com.daltadex.scf.commonhead.models.ECMAddAccountProvider
import com.daltadex.scf.commonhead.models.ECMProvider
import com.daltadex.scf.commonhead.models.FileShareOption
import com.daltadex.scf.commonhead.models.SettingsItemType
import com.daltadex.stubs.NativeCalls
import com.daltadex.stubs.ShadowECMOptionsViewModel
import com.daltadex.stubs.ShadowMessageInputViewModel
import com.daltadex.teams.AppRun
import com.daltadex.teams.FingerTap
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.appshared.utils.TestUtils
import com.daltadex.teams.ui.messages.MessagingRun
import com.daltadex.teams.ui.messages.MessagingRun.await
import com.daltadex.teams.ui.settings.ComposeRun
import com.daltadex.teams.ui.settings.SettingsRun
import com.daltadex.teams.util.CrossLaunchUtils
import java.time.Duration
import java.util.UUID
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog

/**
 * In a space, the composer's Files action (the paper clip) offers the share options of the core's
 * paper-clip menu, and a content option opens the content accounts the core has connected, and the
 * providers an account can be added for, each under its name. The content account's sign-in return from the
 * browser opens the dialog that waits for the account's sign-in. An account is removed from its menu, or from
 * the delete button a finger's swipe shows on its row. The drawer's Accounts opens the accounts page from the Calls tab too.
 */
@RunWith(RobolectricTestRunner::class)
class ContentAccountsTest {
    @After
    fun tearDown() {
        SettingsRun.done()
        stopKoin()
        NativeCalls.clear()
        ShadowECMOptionsViewModel.reset()
        ShadowMessageInputViewModel.paperClipOptions.clear()
    }

    private fun account(provider: ECMProvider, email: String) = ECMAccountInfo(true).apply {
        ecmProvider = provider
        emailAddress = email
        isAuthenticated = true
    }

    @Test
    fun thePaperClipLeadsToTheConnectedAccountsAndTheProvidersToAdd() {
        ShadowMessageInputViewModel.paperClipOptions += listOf(FileShareOption.ConnectToOneDrive, FileShareOption.ShareFromBox, FileShareOption.UploadFromComputer)
        // The core reports the OneDrive account twice: the page lists it once.
        ShadowECMOptionsViewModel.accounts += listOf(
            account(ECMProvider.OneDriveForBusiness, "ada@example.com"),
            account(ECMProvider.Box, "ada@box.example.com"),
            account(ECMProvider.OneDriveForBusiness, "ada@example.com")
        )
        ShadowECMOptionsViewModel.providers += listOf(ECMProvider.GoogleDrive to "Google Drive", ECMProvider.Box to "Box").map { (type, name) ->
            ECMAddAccountProvider(true).apply { providerType = type; providerName = name }
        }
        val (teams, conversation) = MessagingRun.openSpace(UUID.randomUUID())

        MessagingRun.openFilesSheet(teams, conversation)
        for (option in listOf(R.string.connect_to_onedrive_or_sharepoint, R.string.share_from_box, R.string.browse_for_file)) {
            ComposeRun.frames { ComposeRun.withText(teams.getString(option)) != null }
            assertNotNull(ComposeRun.withText(teams.getString(option)))
        }
        ComposeRun.click(teams.getString(R.string.connect_to_onedrive_or_sharepoint))
        val accounts = teams.await<AccountManagementFragment>()

        val list = accounts.requireView().requireViewById<RecyclerView>(R.id.accountsRecyclerView)
        val texts = { id: Int ->
            list.measure(1000, 2000)
            list.layout(0, 0, 1000, 2000)
            (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(id)?.text?.toString() }
        }
        AppRun.idleUntil { texts(R.id.email).size == 2 }
        assertTrue(NativeCalls.named("populateExistingEcmAccounts").isNotEmpty())
        assertEquals(listOf("ada@example.com", "ada@box.example.com"), texts(R.id.email))
        assertEquals(listOf("Google Drive", "Box"), texts(R.id.accountName))

        // The Box account, deleted from its menu and confirmed, leaves the page.
        ((0 until list.childCount).map(list::getChildAt).first { "ada@box.example.com" in AppRun.texts(it) } as ViewGroup).getChildAt(0).performLongClick()
        val sheet = ShadowDialog.getLatestDialog().requireViewById<ViewGroup>(R.id.item_container)
        (0 until sheet.childCount).map(sheet::getChildAt).first { teams.getString(R.string.delete) in AppRun.texts(it) }.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        AppRun.idleUntil { texts(R.id.email).size == 1 }
        assertEquals(listOf<Any>(ECMProvider.Box), NativeCalls.named("ecm.deleteAccount").single().args)
        assertEquals(listOf("ada@example.com"), texts(R.id.email))

        // The OneDrive row, swiped from right to left by a finger for longer than a long press, shows its delete button and
        // no long-press sheet; the delete button takes the next finger, and confirmed, the account leaves the page.
        list.requestLayout()
        val row = (0 until list.childCount).map(list::getChildAt).first { "ada@example.com" in AppRun.texts(it) }
        MessagingRun.settle(row.rootView)
        val at = IntArray(2).also(row::getLocationInWindow)
        val time = SystemClock.uptimeMillis()
        for ((action, x) in listOf(MotionEvent.ACTION_DOWN to 0.9f, MotionEvent.ACTION_MOVE to 0.6f, MotionEvent.ACTION_MOVE to 0.3f, MotionEvent.ACTION_UP to 0.3f)) {
            row.rootView.dispatchTouchEvent(MotionEvent.obtain(time, SystemClock.uptimeMillis(), action, at[0] + row.width * x, at[1] + row.height / 2f, 0))
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() / 2L))
        }
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        MessagingRun.settle(row.rootView)
        FingerTap.tap(row.findViewById(R.id.deleteButton)!!)
        FingerTap.tap((ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE))
        AppRun.idleUntil { texts(R.id.email).isEmpty() }
        assertEquals(listOf<Any>(ECMProvider.OneDriveForBusiness), NativeCalls.named("ecm.deleteAccount").last().args)
        assertEquals(listOf<String>(), texts(R.id.email))
    }

    @Test
    fun theDrawersAccountsOpensTheAccountsPageFromTheCallsTab() {
        val teams = AppRun.launch<TeamsActivity>(signedIn = true)
        // the right pane takes the graph of the tab shown, as on a device
        TestUtils.setUpDualPaneInTests = true
        AppRun.openCallsTab(teams, teams.getString(R.string.recents))
        SettingsRun.clickDrawerEntry(teams, SettingsItemType.Accounts)
        assertTrue(AppRun.idleUntil { (SettingsRun.rightPane(teams) as? AccountManagementFragment)?.view?.isShown == true })
    }

    @Test
    fun theSignInReturnOpensTheSignInDialog() {
        val link = "${CrossLaunchUtils.ECM_AUTH_SCHEME}://${CrossLaunchUtils.ECM_AUTH_HOST}?code=c0de"
        // The dialog's progress spins without end until the core reports: frames then come only as the
        // clock moves, instead of each frame moving the clock and running the next at once.
        ShadowChoreographer.setPaused(true)
        val teams = AppRun.launch<TeamsActivity>(signedIn = true, intent = Intent(Intent.ACTION_VIEW, Uri.parse(link)))

        // the dialog shows the app's logo over its progress until the core reports the sign-in
        val logo = teams.getString(R.string.webex_teams_logo_accessibility)
        assertTrue(ComposeRun.frames {
            AppRun.windows().any { window ->
                window !== teams.window.decorView &&
                    ComposeRun.nodes(window).any { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(logo) == true }
            }
        })
    }
}

package com.daltadex.teams.ui.ecm

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.scf.commonhead.models.ECMAccountInfo
import com.daltadex.scf.commonhead.models.ECMProvider
import com.daltadex.scf.commonhead.models.SettingsItemType
import com.daltadex.stubs.NativeCalls
import com.daltadex.stubs.ShadowECMOptionsViewModel
import com.daltadex.stubs.ShadowMessageInputViewModel
import com.daltadex.teams.AppRun
import com.daltadex.teams.R
import com.daltadex.teams.ui.messages.MessagingRun
import com.daltadex.teams.ui.messages.MessagingRun.await
import com.daltadex.teams.ui.settings.SettingsRun
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 14: the drawer's Accounts entry, from the Messaging tab, lists the content accounts the core has connected. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowMessageInputViewModel::class, ShadowECMOptionsViewModel::class])
class ContentAccountsTest {
    @After
    fun tearDown() {
        stopKoin()
        NativeCalls.clear()
    }

    @Test
    fun theDrawerListsTheConnectedAccounts() {
        ShadowECMOptionsViewModel.accounts += listOf(ECMProvider.OneDriveForBusiness to "ada@example.com", ECMProvider.Box to "ada@box.example.com")
            .map { (provider, email) ->
                ECMAccountInfo(true).apply {
                    ecmProvider = provider
                    emailAddress = email
                    isAuthenticated = true
                }
            }
        val (teams, _) = MessagingRun.openMessagingTab()

        SettingsRun.clickDrawerEntry(teams, SettingsItemType.Accounts)
        val accounts = teams.await<AccountManagementFragment>()

        val list = accounts.requireView().requireViewById<RecyclerView>(R.id.accountsRecyclerView)
        val emails = {
            list.measure(1000, 2000)
            list.layout(0, 0, 1000, 2000)
            (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.email)?.text?.toString() }
        }
        AppRun.idleUntil { emails().size == 2 }
        assertTrue(NativeCalls.named("populateExistingEcmAccounts").isNotEmpty())
        assertEquals(listOf("ada@example.com", "ada@box.example.com"), emails())
    }
}

package com.daltadex.teams.ui.ecm

import com.daltadex.scf.commonhead.models.FileShareOption
import com.daltadex.stubs.NativeCalls
import com.daltadex.stubs.ShadowMessageInputViewModel
import com.daltadex.stubs.ShadowECMOptionsViewModel
import com.daltadex.teams.ui.messages.MessagingRun
import com.daltadex.teams.ui.messages.MessagingRun.await
import java.util.UUID
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 14: choosing a content service in a space's share sheet opens the linked accounts, asked of the core. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowMessageInputViewModel::class, ShadowECMOptionsViewModel::class])
class ContentAccountsTest {
    @After
    fun tearDown() {
        stopKoin()
        NativeCalls.clear()
    }

    @Test
    fun shareSheetOpensTheContentAccounts() {
        val (teams, conversation) = MessagingRun.openSpace(UUID.randomUUID())
        NativeCalls.clear()

        conversation.handleShareOptionBottomSheetMenuClick(FileShareOption.ConnectToOneDrive)
        teams.await<AccountManagementFragment>()

        assertEquals(1, NativeCalls.named("populateExistingEcmAccounts").size)
    }
}

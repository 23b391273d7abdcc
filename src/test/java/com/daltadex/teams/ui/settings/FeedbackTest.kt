package com.daltadex.teams.ui.settings

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.daltadex.scf.commonhead.models.IssueAreaType
import com.daltadex.scf.commonhead.models.ProductAreaType
import com.daltadex.scf.commonhead.models.SettingsItemType
import com.daltadex.stubs.NativeCalls
import com.daltadex.stubs.ShadowFeedbackViewModel
import com.daltadex.stubs.ShadowSettingsViewModel
import com.daltadex.teams.AppRun
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.WebexLauncherActivity
import com.daltadex.teams.onboarding.OnboardingActivity
import com.daltadex.teams.onboarding.screens.SendFeedbackNativeScreenFragment
import com.daltadex.teams.onboarding.screens.SendFeedbackSuccessScreenFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowChoreographer

/**
 * A send-feedback link hands the feedback flow to the core's feedback view model, the drawer's Send
 * feedback asks it for the web feedback page (or, where the account lets users report an issue, opens the
 * native feedback form, which the core fills), and that form sends the text typed in through
 * it, showing the success screen when the core reports the report sent. Signed out, onboarding hands the link
 * to the core the same way.
 */
@RunWith(RobolectricTestRunner::class)
class FeedbackTest {
    @After
    fun tearDown() {
        ShadowFeedbackViewModel.callback = null
        NativeCalls.clear()
        stopKoin()
    }

    @Test
    fun feedbackReachesTheCoreFromTheLinkTheDrawerAndTheForm() {
        val link = "https://web.daltadex.com/spaces/send-feedback"
        val teams = AppRun.launch<TeamsActivity>(signedIn = true, intent = Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        AppRun.idleUntil { NativeCalls.named("feedback.initiateDeepLinkFeedbackFlow").isNotEmpty() }
        assertEquals(listOf(link), NativeCalls.named("feedback.initiateDeepLinkFeedbackFlow").map { it.args[0] })

        SettingsRun.clickDrawerEntry(teams, SettingsItemType.SubmitFeedback)
        AppRun.idleUntil { NativeCalls.named("feedback.getDeskFeedbackUrl").isNotEmpty() }
        assertEquals(1, NativeCalls.named("feedback.getDeskFeedbackUrl").size)

        // An account that lets its users report an issue opens the app's own form from the same entry.
        ShadowSettingsViewModel.reportAnIssue = true
        SettingsRun.clickDrawerEntry(teams, SettingsItemType.SubmitFeedback)
        AppRun.idleUntil { SettingsRun.mainPane(teams) is SendFeedbackNativeScreenFragment }
        val form = SettingsRun.mainPane(teams)!!
        assertEquals(listOf(false), NativeCalls.named("feedback.startFeedbackDetails").map { it.args[0] })

        ComposeRun.type("The call dropped", form.requireView())
        // Close on the typed form asks, in words, whether to throw the report away: keep writing keeps the text, discard closes the form.
        val close = { ComposeRun.nodes(form.requireView()).first { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("Close") } }
        close().config[SemanticsActions.OnClick].action!!.invoke()
        assertTrue(ComposeRun.frames { listOf("Discard changes?", "Discard the changes you made?", "Discard", "Cancel").all { ComposeRun.withText(it) != null } })
        ComposeRun.click("Cancel")
        assertTrue(ComposeRun.frames { ComposeRun.withText("Discard changes?") == null })
        assertTrue(ComposeRun.nodes(form.requireView()).any { it.config.getOrNull(SemanticsProperties.EditableText)?.text == "The call dropped" })
        close().config[SemanticsActions.OnClick].action!!.invoke()
        ComposeRun.click("Discard")
        assertTrue(AppRun.idleUntil { SettingsRun.mainPane(teams) !is SendFeedbackNativeScreenFragment })
        SettingsRun.clickDrawerEntry(teams, SettingsItemType.SubmitFeedback)
        AppRun.idleUntil { SettingsRun.mainPane(teams) is SendFeedbackNativeScreenFragment }
        val reopened = SettingsRun.mainPane(teams)!!

        // The core offers the product areas, then the chosen one's issue types; each box reads the choice. Its menus
        // are popups that follow their box frame by frame: frames come only as the clock moves.
        ShadowChoreographer.setPaused(true)
        ComposeRun.click("Product area", reopened.requireView())
        ComposeRun.click("Calls")
        assertTrue(ComposeRun.frames { ComposeRun.withText("Calls", reopened.requireView()) != null })
        ComposeRun.click("What went wrong?", reopened.requireView())
        ComposeRun.click("Call dropped")
        assertTrue(ComposeRun.frames { ComposeRun.withText("Call dropped", reopened.requireView()) != null })
        ShadowChoreographer.setPaused(false)
        assertEquals(listOf(ProductAreaType.Calling), NativeCalls.named("feedback.updateSelectedProductArea").map { it.args[0] })
        assertEquals(listOf(IssueAreaType.CallingIssueCallDropped), NativeCalls.named("feedback.updateSelectedIssueType").map { it.args[0] })

        ComposeRun.type("The call dropped", reopened.requireView())
        ComposeRun.click("Send", reopened.requireView())
        assertEquals(listOf("The call dropped"), NativeCalls.named("feedback.reportAnIssue").map { it.args[0] })
        assertTrue(AppRun.idleUntil { SettingsRun.mainPane(teams) is SendFeedbackSuccessScreenFragment })
    }

    @Test
    fun signedOutAFeedbackLinkReachesTheCore() {
        // the app has started before (a fresh install's first start looks for a link in the store's referrer instead)
        AppRun.launch<OnboardingActivity>(false)
        val link = "https://web-int.example/send-feedback"
        AppRun.start<WebexLauncherActivity>(AppRun.resolve(Intent(Intent.ACTION_VIEW, Uri.parse(link))))
        AppRun.start<OnboardingActivity>(checkNotNull(AppRun.nextStartedActivity()))

        assertEquals(listOf(link), NativeCalls.named("feedback.initiateDeepLinkFeedbackFlow").map { it.args[0] })
    }
}

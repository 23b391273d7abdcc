package com.daltadex.teams

import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import com.daltadex.scf.commonhead.models.DeviceLoginNotification
import com.daltadex.stubs.NativeCalls
import com.daltadex.stubs.ShadowOnboardingViewModel
import com.daltadex.teams.notifications.NotificationManager
import com.daltadex.teams.ui.settings.ComposeRun
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Approving a sign-in on another device: signed in, the core tells the app that another device
 * asks to sign in with this account; the main activity asks the user, and the approval goes back to the
 * core with the request's one-time code. The device-approval link, opened from outside, goes to the core's
 * device authorization whole.
 */
@RunWith(RobolectricTestRunner::class)
class DeviceLoginApprovalTest {
    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun aSignInFromAnotherDeviceIsApprovedFromTheMainActivity() {
        NativeCalls.clear()
        ShadowOnboardingViewModel.signedIn = true
        val app = RuntimeEnvironment.getApplication()
        AppRun.start<WebexLauncherActivity>(Intent(app, WebexLauncherActivity::class.java))
        val main = Robolectric.buildActivity(TeamsActivity::class.java, AppRun.nextStartedActivity()).setup()

        // As the core does: another device asks to sign in with the signed-in user's account.
        val request = DeviceLoginNotification().apply { deviceLoginOtp = "482913" }
        KoinJavaComponent.get<NotificationManager>(NotificationManager::class.java).onDeviceLoginNotificationArrived(request)
        main.newIntent(checkNotNull(AppRun.nextStartedActivity()) { "the request did not reach the main activity" })
        settle()

        val dialog = checkNotNull(ShadowDialog.getLatestDialog()) { "no approval dialog" }
        ComposeRun.nodes(dialog.window!!.decorView).first { SemanticsActions.OnClick in it.config }
            .config[SemanticsActions.OnClick].action!!.invoke() // its only button approves
        AppRun.idleUntil { NativeCalls.named("notification.handleDeviceLoginNotification").isNotEmpty() }

        val approval = NativeCalls.named("notification.handleDeviceLoginNotification").single()
        assertEquals("482913", (approval.args[0] as DeviceLoginNotification).deviceLoginOtp)
        assertEquals(true, approval.args[1])
    }

    @Test
    fun theDeviceApprovalLinkGoesToTheCore() {
        NativeCalls.clear()
        val link = "https://web.daltadex.com/spaces/deviceAuth?userCode=ABCD-EFGH"

        AppRun.launch<TeamsActivity>(signedIn = true, intent = Intent(Intent.ACTION_VIEW, Uri.parse(link)))

        assertTrue(AppRun.idleUntil { NativeCalls.named("deviceAuthorization.handleVerificationUri").isNotEmpty() })
        assertEquals(link, NativeCalls.named("deviceAuthorization.handleVerificationUri").single().args[0])
    }

    private fun settle() {
        repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)) }
    }
}

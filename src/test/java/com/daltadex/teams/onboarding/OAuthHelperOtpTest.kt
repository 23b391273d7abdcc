package com.daltadex.teams.onboarding

import android.content.Intent
import android.net.Uri
import com.daltadex.scf.commonhead.models.OAuthHelperOTPModel
import com.daltadex.stubs.NativeCalls
import com.daltadex.stubs.ShadowOAuthHelperOTPViewModel
import com.daltadex.stubs.ShadowOnboardingViewModel
import com.daltadex.teams.AppRun
import com.daltadex.teams.WebexLauncherActivity
import com.daltadex.teams.ui.oauthhelperotp.OAuthHelperOTPFragmentDialog
import com.daltadex.teams.util.AppInfoUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Job 5, the one-time-code helper: a one-time-code link that reaches onboarding goes to the core's
 * helper to validate, whole; when the core asks for the code, onboarding shows the code screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowOAuthHelperOTPViewModel::class])
class OAuthHelperOtpTest {
    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun aOneTimeCodeLinkGoesToTheCoreToValidateAndTheCodeScreenComesUp() {
        NativeCalls.clear()
        ShadowOnboardingViewModel.signedIn = false
        val app = RuntimeEnvironment.getApplication()
        // signed out, a meeting link opens onboarding
        AppRun.start<WebexLauncherActivity>(
            Intent(Intent.ACTION_VIEW, Uri.parse("https://site.daltadex.com/meet/alice")).setClass(app, WebexLauncherActivity::class.java)
        )
        val onboarding = Robolectric.buildActivity(OnboardingActivity::class.java, AppRun.nextStartedActivity()).setup()

        val link = AppInfoUtils.getAppScheme() + "://oauthotp?otp=123456"
        onboarding.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(link)).setClass(app, OnboardingActivity::class.java))

        assertEquals(listOf("", link), NativeCalls.named("oauthHelperOTP.validateOTP").single().args)

        // As the core does: it asks the helper it registered for a six-digit code.
        ShadowOAuthHelperOTPViewModel.callback.onShowOTPScreenNative(OAuthHelperOTPModel(true).apply { otpLength = 6 })
        val manager = onboarding.get().supportFragmentManager
        AppRun.idleUntil { manager.findFragmentByTag(OAuthHelperOTPFragmentDialog.OAUTHHELPEROTP_FRAGMENTDIALOG_TAG) != null }
        val screen = manager.findFragmentByTag(OAuthHelperOTPFragmentDialog.OAUTHHELPEROTP_FRAGMENTDIALOG_TAG) as OAuthHelperOTPFragmentDialog
        assertTrue(screen.dialog!!.isShowing)
    }
}

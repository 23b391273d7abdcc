package com.daltadex.teams.onboarding

import android.content.Intent
import android.net.Uri
import com.daltadex.scf.commonhead.models.OAuthHelperOTPModel
import com.daltadex.stubs.NativeCalls
import com.daltadex.stubs.ShadowOAuthHelperOTPViewModel
import com.daltadex.teams.AppRun
import com.daltadex.teams.ui.oauthhelperotp.OAuthHelperOTPFragmentDialog
import com.daltadex.teams.util.AppInfoUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * The one-time-code helper: a one-time-code link, opened from outside, reaches onboarding through the
 * launcher and goes to the core's helper to validate, whole; when the core asks for the code, onboarding
 * shows the code screen.
 */
@RunWith(RobolectricTestRunner::class)
class OAuthHelperOtpTest {
    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun aOneTimeCodeLinkGoesToTheCoreToValidateAndTheCodeScreenComesUp() {
        NativeCalls.clear()
        // signed out, the one-time-code link reaches onboarding through the launcher
        val link = AppInfoUtils.getAppScheme() + "://oauthotp?otp=123456"
        val onboarding = AppRun.launch<OnboardingActivity>(false, Intent(Intent.ACTION_VIEW, Uri.parse(link)))

        assertEquals(listOf("", link), NativeCalls.named("oauthHelperOTP.validateOTP").single().args)

        // As the core does: it asks the helper it registered for a six-digit code.
        ShadowOAuthHelperOTPViewModel.callback.onShowOTPScreenNative(OAuthHelperOTPModel(true).apply { otpLength = 6 })
        val manager = onboarding.supportFragmentManager
        AppRun.idleUntil { manager.findFragmentByTag(OAuthHelperOTPFragmentDialog.OAUTHHELPEROTP_FRAGMENTDIALOG_TAG) != null }
        val screen = manager.findFragmentByTag(OAuthHelperOTPFragmentDialog.OAUTHHELPEROTP_FRAGMENTDIALOG_TAG) as OAuthHelperOTPFragmentDialog
        assertTrue(screen.dialog!!.isShowing)
    }
}

package com.daltadex.teams.onboarding

import android.content.Intent
import android.net.Uri
import com.daltadex.stubs.NativeCalls
import com.daltadex.stubs.ShadowOAuthHelperOTPViewModel
import com.daltadex.stubs.ShadowOnboardingViewModel
import com.daltadex.teams.AppRun
import com.daltadex.teams.WebexLauncherActivity
import com.daltadex.teams.util.AppInfoUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Job 5, the one-time-code helper: a one-time-code link that reaches onboarding goes to the core's
 * helper to validate, whole.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowOAuthHelperOTPViewModel::class])
class OAuthHelperOtpTest {
    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun aOneTimeCodeLinkGoesToTheCoreToValidate() {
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
    }
}

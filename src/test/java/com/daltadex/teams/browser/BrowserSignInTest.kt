package com.daltadex.teams.browser

import android.content.Intent
import android.net.Uri
import com.daltadex.stubs.NativeCalls
import com.daltadex.stubs.ShadowOnboardingViewModel
import com.daltadex.teams.AppRun
import com.daltadex.teams.WebexLauncherActivity
import com.daltadex.teams.onboarding.OnboardingActivity
import com.daltadex.teams.util.AppInfoUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController

/**
 * Sign-in through the browser: onboarding hands the sign-in page to the browser through
 * AuthManagerActivity, and the browser's redirect comes back, as the manifest resolves it, through
 * LoginRedirectUriReceiverActivity to
 * AuthManagerActivity, which hands the authorization code to onboarding, and onboarding to the core.
 */
@RunWith(RobolectricTestRunner::class)
class BrowserSignInTest {
    @After
    fun tearDown() {
        stopKoin()
    }

    private val app get() = RuntimeEnvironment.getApplication()
    private val signInPage = "https://idp.example.org/authorize?client=app"

    /** Signed out, a meeting link opens onboarding; its sign-in page asks for a custom tab, as the onboarding web view does. */
    private fun openSignInPage(): Pair<ActivityController<OnboardingActivity>, ActivityController<AuthManagerActivity>> {
        NativeCalls.clear()
        ShadowOnboardingViewModel.signedIn = false
        AppRun.start<WebexLauncherActivity>(AppRun.resolve(Intent(Intent.ACTION_VIEW, Uri.parse("https://site.daltadex.com/meet/alice"))))
        val onboarding = Robolectric.buildActivity(OnboardingActivity::class.java, AppRun.nextStartedActivity()).setup()
        onboarding.newIntent(Intent(app, OnboardingActivity::class.java).putExtra("urlOpenWithCCT", true).putExtra("url", signInPage))
        val authManager = Robolectric.buildActivity(AuthManagerActivity::class.java, AppRun.nextStartedActivity()).setup()
        return onboarding to authManager
    }

    @Test
    fun theBrowserRedirectComesBackToOnboardingAndReachesTheCore() {
        val (onboarding, authManager) = openSignInPage()
        assertEquals(signInPage, AppRun.nextStartedActivity()?.dataString)

        // the browser redirects back to the app with a code
        val redirect = AppInfoUtils.getOauthRedirectUrlForApp() + "?code=c0de"
        val delivered = AppRun.resolve(Intent(Intent.ACTION_VIEW, Uri.parse(redirect)))
        assertEquals(LoginRedirectUriReceiverActivity::class.java.name, delivered.component?.className)
        AppRun.start<LoginRedirectUriReceiverActivity>(delivered)
        authManager.pause().stop().newIntent(AppRun.nextStartedActivity()).restart().start().resume()
        val result = checkNotNull(AppRun.nextStartedActivity()) { "AuthManagerActivity handed nothing back" }
        assertEquals(OnboardingActivity::class.java.name, result.component?.className)
        assertEquals("c0de", result.getStringExtra("loginRedirectAuthCode"))

        onboarding.newIntent(result)
        AppRun.idleUntil { NativeCalls.named("handleOAuthRedirection").isNotEmpty() }
        assertEquals(listOf(redirect), NativeCalls.named("handleOAuthRedirection").map { it.args[0] })
    }

    @Test
    fun closingTheSignInPageTakesOnboardingBackAStep() {
        val (onboarding, authManager) = openSignInPage()
        AppRun.nextStartedActivity() // the custom tab

        // the user closes the tab: AuthManagerActivity comes back without a redirect
        authManager.pause().stop().restart().start().resume()
        val result = checkNotNull(AppRun.nextStartedActivity()) { "AuthManagerActivity handed nothing back" }
        assertEquals(true, result.getBooleanExtra("loginAuthFailed", false))

        onboarding.newIntent(result)
        assertEquals(1, NativeCalls.named("handleBackButtonClicked").size)
        assertEquals(0, NativeCalls.named("handleOAuthRedirection").size)
    }
}

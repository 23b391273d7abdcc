package com.daltadex.teams

import android.content.Intent
import android.net.Uri
import android.view.ViewGroup
import android.webkit.WebView
import com.daltadex.scf.commonhead.models.CallSettingsHealthState
import com.daltadex.scf.commonhead.models.CallSettingsInfo
import com.daltadex.scf.commonhead.models.UCBrowserLoginSSONavResult
import com.daltadex.scf.commonhead.models.UCBrowserLoginSSOVisibility
import com.daltadex.scf.commonhead.models.UCBrowserModel
import com.daltadex.stubs.NativeCalls
import com.daltadex.teams.browser.AuthManagerActivity
import com.daltadex.teams.browser.LoginRedirectUriReceiverActivity
import com.daltadex.teams.ui.calls.UCConnectionManager
import com.daltadex.teams.ui.onboarding.UCSSOSignInFragment
import com.daltadex.teams.ui.settings.SettingsRun
import com.daltadex.teams.ui.settings.UCBrowserViewModel
import com.daltadex.teams.ui.views.UCLoginWebViewClient
import com.daltadex.teams.util.AppInfoUtils
import com.daltadex.teams.util.IntentUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Phone-service sign-in: when the phone service asks for single sign-on, the main activity loads
 * its sign-in page in a background web view and hands the page it ends on to the core; brought to the
 * front, the sign-in page opens in the main pane; its return from the browser, as the manifest resolves it,
 * goes back to the browser sign-in that waits for it.
 */
@RunWith(RobolectricTestRunner::class)
class PhoneServiceSignInTest {
    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun thePhoneServiceSignInPageIsLoadedAndWhereItEndsGoesToTheCore() {
        NativeCalls.clear()
        val teams = AppRun.launch<TeamsActivity>(signedIn = true)
        val frame = teams.findViewById<ViewGroup>(R.id.uc_sso_background_signin_frame)!!

        // as the core does when the phone service asks for single sign-on
        val signInPage = "https://phone.example.org/ssosp/oauth/authorize?id=1"
        KoinJavaComponent.get<UCBrowserViewModel>(UCBrowserViewModel::class.java).onUCBrowserModelChangedNative(
            UCBrowserModel().apply {
                ssoBrowserVisibility = UCBrowserLoginSSOVisibility.InBackground
                ssoUrl = signInPage
            }
        )
        AppRun.idleUntil { frame.childCount > 0 }
        val page = frame.getChildAt(0) as WebView
        assertEquals(signInPage, shadowOf(page).lastLoadedUrl)

        // the page signs in, lands on its last page and the client reads that page back
        val landed = "https://phone.example.org/ssosp/oauth/done?code=1"
        val client = shadowOf(page).webViewClient as UCLoginWebViewClient
        client.onPageStarted(page, landed, null)
        client.onPageFinished(page, landed)
        (shadowOf(page).getJavascriptInterface("HTMLOUT") as UCLoginWebViewClient).processHTML("<html></html>")

        assertEquals(
            listOf(UCBrowserLoginSSONavResult.Success, landed, "<html></html>"),
            NativeCalls.named("ucBrowser.ucProcessSSOLoginResult").single().args
        )
    }

    @Test
    fun thePhoneServiceSignInBroughtToTheFrontShowsItsPage() {
        val teams = AppRun.launch<TeamsActivity>(signedIn = true)
        val frame = teams.findViewById<ViewGroup>(R.id.uc_sso_background_signin_frame)!!
        val browser = KoinJavaComponent.get<UCBrowserViewModel>(UCBrowserViewModel::class.java)

        // as the core does: the phone service is connecting, its sign-in starts in the background, then
        // needs the user and comes to the front
        KoinJavaComponent.get<UCConnectionManager>(UCConnectionManager::class.java).onCallSettingsInfoChanged(
            CallSettingsInfo(true).apply { healthInfo.state = CallSettingsHealthState.Connecting }
        )
        val signInPage = "https://phone.example.org/ssosp/oauth/authorize?id=2"
        browser.onUCBrowserModelChangedNative(UCBrowserModel().apply {
            ssoBrowserVisibility = UCBrowserLoginSSOVisibility.InBackground
            ssoUrl = signInPage
        })
        AppRun.idleUntil { frame.childCount > 0 }
        browser.onUCBrowserModelChangedNative(UCBrowserModel().apply { ssoBrowserVisibility = UCBrowserLoginSSOVisibility.BringToFront })

        assertTrue(AppRun.idleUntil { SettingsRun.mainPane(teams) is UCSSOSignInFragment })
        val page = SettingsRun.mainPane(teams)!!.requireView().findViewById<WebView>(R.id.webview_sign_in)
        assertEquals(signInPage, shadowOf(page).lastLoadedUrl)
    }

    @Test
    fun thePhoneServicesBrowserReturnGoesBackToTheBrowserSignInThatWaitsForIt() {
        // the return link of a phone-service sign-in in the browser, as the manifest resolves it
        val link = "${AppInfoUtils.getAppScheme()}://${IntentUtils.PHONE_SERVICE_CROSS_LAUNCH_HOST}?code=5d1"
        val delivered = AppRun.resolve(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        assertEquals(LoginRedirectUriReceiverActivity::class.java.name, delivered.component?.className)

        AppRun.start<LoginRedirectUriReceiverActivity>(delivered)

        val forwarded = AppRun.nextStartedActivity()
        assertEquals(AuthManagerActivity::class.java.name, forwarded?.component?.className)
        assertEquals(link, forwarded?.dataString)
    }
}

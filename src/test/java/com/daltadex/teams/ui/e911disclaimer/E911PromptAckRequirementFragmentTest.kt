package com.daltadex.teams.ui.e911disclaimer

import android.net.http.SslCertificate
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebView
import com.daltadex.scf.CoreFramework
import com.daltadex.stubs.NativeCalls
import com.daltadex.teams.AppRun
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import java.util.Date
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The emergency calling disclaimer the core asks the user to acknowledge: its page, loaded with the
 * account's token and cookie, is not shown from a server whose certificate fails, even where the
 * org forces the phone service's certificates.
 */
@RunWith(RobolectricTestRunner::class)
class E911PromptAckRequirementFragmentTest {
    @After
    fun tearDown() {
        NativeCalls.clear()
        stopKoin()
    }

    @Test
    fun aPageWhoseCertificateFailsIsNotLoadedWhereTheOrgForcesCertificates() {
        val teams = AppRun.launch<TeamsActivity>(signedIn = true)
        teams.e911DisclaimerViewModel.onE911PromptAckRequirementChanged(false, "https://e911.example.com/ack", true, "token", mutableListOf("session=1"), true)
        var page: E911PromptAckRequirementFragment? = null
        assertTrue(AppRun.idleUntil { page = AppRun.fragments(teams.supportFragmentManager).filterIsInstance<E911PromptAckRequirementFragment>().firstOrNull { it.view != null }; page != null })
        // the org forces the phone service's certificates
        GlobalContext.get().loadModules(listOf(module { single<CoreFramework> { object : CoreFramework() { override fun isDesktopForceUcmCertEnabled() = true } } }), allowOverride = true)

        val answers = mutableListOf<String>()
        val handler = object : SslErrorHandler() {
            override fun proceed() { answers += "proceed" }
            override fun cancel() { answers += "cancel" }
        }
        val webView = page!!.requireView().findViewById<WebView>(R.id.webview)!!
        @Suppress("DEPRECATION")
        val certificate = SslCertificate("e911.example.com", "Unknown CA", Date(), Date())
        shadowOf(webView).webViewClient.onReceivedSslError(webView, handler, SslError(SslError.SSL_UNTRUSTED, certificate, "https://e911.example.com/ack"))

        assertEquals(listOf("cancel"), answers)
    }
}

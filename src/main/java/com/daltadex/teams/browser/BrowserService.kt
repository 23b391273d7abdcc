/*
 * Holds one BrowserConfig and a CustomTabsManager and launches sign-in, sign-out and plain URL
 * flows by starting AuthManagerActivity, LogoutManagerActivity or LaunchUrlManagerActivity with a
 * start intent. The custom-tabs paths first turn the caller's CustomTabsIntent into an Intent
 * bound to the configured package and uri through prepareRequestIntent, then pass it along with
 * the PendingIntents to the activity's createStartIntent. Binding to the browser happens in init.
 * After dispose, the builder and the custom-tabs paths throw IllegalStateException.
 */
package com.daltadex.teams.browser

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.util.startActivitySafely

/**
 * Browser Service class This is the class which deals with providing the Browser Launch capability.
 * Each instantiation would have associated Browser Config.
 *
 */
class BrowserService(context: Context, browserConfig: BrowserConfig, customTabsManager: CustomTabsManager) {
    /**
     * This is read on every request, so reassigning it changes the package and uri used by later
     * calls. The binding done in init is not redone.
     */
    var browserConfig = browserConfig
    private var isDisposed = false
    private var context: Context? = context
    private var customTabsManager = customTabsManager

    init {
        // Bind the CCT manager if it's a Custom tabs config
        val customTabPackageName = browserConfig.browserPackageName
        // Only configs with a known package and the CUSTOM_TABS agent bind. WEBVIEW and
        // EXT_BROWSER configs never do.
        if(customTabPackageName != null && browserConfig.browserUserAgent == BrowserUserAgent.CUSTOM_TABS) {
            customTabsManager.bind(customTabPackageName)
        }

    }

    fun createCustomTabsIntentBuilder(context: Context, vararg possibleUris: Uri): CustomTabsIntent.Builder {
        checkNotDisposed()
        return customTabsManager.createTabBuilder(context, *possibleUris)
    }

    private fun checkNotDisposed() {
        // check throws IllegalStateException with this message once dispose has run.
        check(!isDisposed) { "Browser Service has been disposed and rendered inoperable" }
    }

    fun performLoginAuthRequestViaCustomTabs(authUrl : String?, completedIntent: PendingIntent, canceledIntent: PendingIntent, customTabsIntent: CustomTabsIntent) {
        // This is null when browserConfig.uri is null, and then nothing is started and the caller
        // gets no signal.
        val intent = prepareAuthorizationRequestIntent(customTabsIntent)
        if(intent != null) {
            context?.let {
                // FLAG_ACTIVITY_NEW_TASK is needed because the stored context may be an
                // application or service context rather than an Activity.
                val authUrlIntent = AuthManagerActivity().createStartIntent(it,
                        authUrl, intent, completedIntent, canceledIntent)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                it.startActivitySafely(authUrlIntent)
            }
        }
    }

    /**
     * The caller's intent is passed through unchanged, without prepareRequestIntent or
     * checkNotDisposed. So this path works with no configured uri and after dispose.
     */
    fun performLoginAuthRequestViaWebView(authUrl : String?, completedIntent: PendingIntent, canceledIntent: PendingIntent, webviewIntent : Intent) {
        context?.let {
            val authUrlIntent = AuthManagerActivity().createStartIntent(it,
                    authUrl, webviewIntent, completedIntent, canceledIntent)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            it.startActivitySafely(authUrlIntent)
        }
    }

    fun performLogoutInvalidationRequestViaCustomTabs(logoutUrl : String?, completedIntent: PendingIntent, canceledIntent: PendingIntent, customTabsIntent: CustomTabsIntent) {
        val intent = prepareInvalidationRequestIntent(customTabsIntent)
        if(intent != null) {
            context?.let {
                val authUrlIntent = LogoutManagerActivity().createStartIntent(it, logoutUrl, intent, completedIntent, canceledIntent)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                it.startActivitySafely(authUrlIntent)
            }
        }
    }

    /**
     * Only a cancel intent can be supplied here, and it defaults to null; a plain URL launch has
     * no completion callback.
     */
    fun performLaunchUrlRequestViaCustomTabs(url : String?, customTabsIntent: CustomTabsIntent, canceledIntent: PendingIntent? = null) {
        val intent = prepareUrlLaunchRequestIntent(customTabsIntent)
        if(intent != null) {
            context?.let {
                val authUrlIntent = LaunchUrlManagerActivity().createStartIntent(it, url, intent, canceledIntent)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                it.startActivitySafely(authUrlIntent)
            }
        }
    }

    /**
     * Calling this repeatedly is harmless: later calls return without disposing the manager again.
     */
    fun dispose() {
        if(isDisposed) {
            return
        } else {
            customTabsManager.dispose()
            isDisposed = true
        }
    }

    private fun prepareAuthorizationRequestIntent(customTabsIntent: CustomTabsIntent): Intent? {
        checkNotDisposed()
        TeamsLogger.debug("Onboarding", "Using ${browserConfig.browserPackageName} as browser for auth, browser user agent = ${browserConfig.browserUserAgent}")
        return prepareRequestIntent(customTabsIntent)
    }

    private fun prepareInvalidationRequestIntent(customTabsIntent: CustomTabsIntent): Intent? {
        checkNotDisposed()
        TeamsLogger.debug("SignOut", "Using ${browserConfig.browserPackageName} as browser for auth, browser user agent = ${browserConfig.browserUserAgent}")
        return prepareRequestIntent(customTabsIntent)
    }

    private fun prepareUrlLaunchRequestIntent(customTabsIntent: CustomTabsIntent): Intent? {
        checkNotDisposed()
        TeamsLogger.debug("Browser", "Using ${browserConfig.browserPackageName} as browser for auth, browser user agent = ${browserConfig.browserUserAgent}")
        return prepareRequestIntent(customTabsIntent)
    }

    private fun prepareRequestIntent(customTabsIntent: CustomTabsIntent) : Intent? {
        var intent : Intent? = null
        // The Intent's data comes from browserConfig.uri, not from the url argument given to the
        // perform methods.
        browserConfig.uri?.let {
            intent = customTabsIntent.intent
            // This writes onto the CustomTabsIntent's own Intent object. A null package name
            // clears any package restriction and lets the system pick the handler.
            intent?.setPackage(browserConfig.browserPackageName)
            intent?.data = it
        }
        return intent
    }

}

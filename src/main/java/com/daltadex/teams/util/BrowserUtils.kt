/*
 * Decides how an authorization URL should be shown (WebView or Custom Tabs), launches Custom Tabs,
 * reports browser details and masks auth codes in redirect URLs. buildBrowserConfig makes the
 * central decision: it resolves a Custom Tabs provider package for the URL, checks proxy, device
 * and profile, and picks a BrowserUserAgent; isExternalBrowserSupported reuses it with the probe
 * URL. One BrowserService is held in the object and replaced on every Custom Tabs launch, so each
 * launch disposes the previous one first. The fallback-list helpers walk onboarding fallback
 * entries in order and test each authorization type with checkIfBrowserAvailable, which relies on
 * the Custom Tabs and installed-browser queries.
 */
package com.daltadex.teams.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri

import androidx.webkit.WebViewCompat

import com.daltadex.scf.ProxyHelper
import com.daltadex.scf.commonhead.models.AuthorizationUserAgentType
import com.daltadex.scf.commonhead.models.OnboardingBrowserFallbackInfo
import com.daltadex.teams.TeamsApplication
import com.daltadex.teams.appshared.utils.findIntentActivities
import com.daltadex.teams.appshared.utils.findPackageInfo
import com.daltadex.teams.appshared.utils.getAppInWorkProfile
import com.daltadex.teams.browser.BrowserConfig
import com.daltadex.teams.browser.BrowserService
import com.daltadex.teams.browser.BrowserUserAgent
import com.daltadex.teams.browser.ChromeCustomTabHelper
import com.daltadex.teams.browser.CustomTabsManager
import com.daltadex.teams.browser.DeviceType
import com.daltadex.teams.browser.ProfileType
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.onboarding.OnboardingWebViewActivity

import java.util.regex.Pattern

object BrowserUtils {

    const val POP_BACKSTACK = 0
    /**
     * Within this object it serves as a probe URL, used to ask which Custom Tabs provider or
     * browser activities would handle a generic https link.
     */
    const val BROWSER_TEST_URL = "https://www.daltadex.com"
    const val RETURN_FRAGMENT_ID = "returnFragmentId"
    const val PACKAGE_NAME = "packageName"
    const val URL = "url"

    /**
     * Matches any URL whose scheme is webex or begins with webex-, such as webex-dev:...; the .*
     * after the hyphen also lets an empty suffix like webex-: match.
     */
    const val LOGIN_SCHEMA = "^(webex|webex-.*):.*"

    /**
     * True only when the default decision for the probe URL is Custom Tabs, so it is false on
     * ChromeOS, when a proxy is reported for the probe URL, or when no provider package resolves.
     */
    @JvmStatic
    fun isExternalBrowserSupported(): Boolean =
        buildBrowserConfig(BROWSER_TEST_URL).browserUserAgent == BrowserUserAgent.CUSTOM_TABS

    /**
     * Only checks whether a Custom Tabs provider package resolves for the probe URL; profile and
     * device type are computed just for the log line, and also hands back the package unchanged,
     * so the result is package != null.
     */
    @JvmStatic
    fun isChromeCustomTabsSupported(): Boolean = TeamsApplication.get().let { application ->
        ChromeCustomTabHelper.getPackageNameToUse(
            application,
            BROWSER_TEST_URL
        ).also { customTabsPackage ->
            val profileType =
                if (getAppInWorkProfile(application.applicationContext)) ProfileType.WORK else ProfileType.PERSONAL
            val deviceType = when {
                OSUtils.isChromeOS() -> DeviceType.CHROMEBOOK
                OSUtils.isTabletDevice() -> DeviceType.TABLET
                else -> DeviceType.PHONE
            }
            val hasCustomTabSupport = customTabsPackage != null

            TeamsLogger.info(
                "Browser",
                "isChromeCustomTabsSupported -> [$hasCustomTabSupport] " +
                    "package name: $customTabsPackage, " +
                    "profile type: ${profileType.name}, " +
                    "device type: ${deviceType.name}"
            )
        } != null
    }

    /**
     * The service from the last Custom Tabs launch, kept so the next launch can dispose it; null
     * before the first launch.
     */
    private var browserService: BrowserService? = null

    /**
     * Explicit WebView or Custom Tabs requests are honoured as given, even when no provider
     * package resolved; every other type falls back to WebView if there is no provider, the device
     * is ChromeOS or a proxy is present for the URL, and otherwise gets Custom Tabs. Example:
     * Default on a phone with a provider and no proxy gives CUSTOM_TABS.
     */
    fun buildBrowserConfig(
        url: String,
        browserType: AuthorizationUserAgentType = AuthorizationUserAgentType.Default
    ): BrowserConfig {
        // A blank URL skips all package, proxy and device lookups and yields a BrowserConfig with
        // its own defaults.
        if (url.isBlank()) {
            return BrowserConfig()
        }

        return TeamsApplication.get().let { application ->
            ChromeCustomTabHelper.getPackageNameToUse(application, url)
                .let { customTabsPackage ->
                    val isProxyConfigured = ProxyHelper.isProxyPresent(url)
                    val profileType =
                        if (getAppInWorkProfile(application.applicationContext)) ProfileType.WORK else ProfileType.PERSONAL
                    val deviceType = when {
                        OSUtils.isChromeOS() -> DeviceType.CHROMEBOOK
                        OSUtils.isTabletDevice() -> DeviceType.TABLET
                        else -> DeviceType.PHONE
                    }
                    val browserUserAgent =
                        when (browserType) {
                            AuthorizationUserAgentType.Android_WebView -> BrowserUserAgent.WEBVIEW
                            AuthorizationUserAgentType.Android_ChromeCustomTabs -> BrowserUserAgent.CUSTOM_TABS
                            else -> {
                                if ((customTabsPackage == null) || OSUtils.isChromeOS() || isProxyConfigured) {
                                    BrowserUserAgent.WEBVIEW
                                } else {
                                    BrowserUserAgent.CUSTOM_TABS
                                }
                            }
                        }

                    // The URL is logged through extractSafeHumanReadableUrl so only host and path
                    // reach the log, leaving out query parameters.
                    TeamsLogger.info(
                        "Browser",
                        "BrowserUserAgent: ${browserUserAgent.name}, " +
                            "url = ${extractSafeHumanReadableUrl(url)} , package name: $customTabsPackage" +
                            ", profile type: ${profileType.name}, device type: ${deviceType.name}, " +
                            "proxyPresent: $isProxyConfigured"
                    )

                    BrowserConfig(
                        url = Uri.parse(url),
                        customTabsProviderPackage = customTabsPackage,
                        deviceType = deviceType,
                        profileType = profileType,
                        browserUserAgent = browserUserAgent
                    )
                }
        }
    }

    /**
     * Each call disposes any earlier service and builds a fresh one from browserConfig; if the
     * builder chain yields null nothing is launched, but the new service stays stored. The url
     * argument is passed on separately from browserConfig.url.
     */
    fun performLaunchUrlRequestViaCustomTabs(
        url: String,
        browserConfig: BrowserConfig,
        applicationContext: Context
    ) {
        browserService = createBrowserService(applicationContext, browserConfig)
        browserService?.createCustomTabsIntentBuilder(applicationContext)?.build()?.let {
            browserService?.performLaunchUrlRequestViaCustomTabs(url, it)
        }
    }

    private fun createBrowserService(
        applicationContext: Context,
        browserConfig: BrowserConfig
    ): BrowserService {
        // Releases the previous instance first so only one service stays alive; the caller stores
        // the returned one in browserService.
        disposeBrowserService()

        TeamsLogger.info("Browser", "Creating BrowserService")
        return BrowserService(
            context = applicationContext,
            browserConfig = browserConfig,
            customTabsManager = CustomTabsManager(context = applicationContext)
        )
    }

    private fun disposeBrowserService() {
        browserService?.let {
            TeamsLogger.info("Browser", "Discarding existing BrowserService Instance")
            it.dispose()
        }
        // Cleared even when there was no instance, so the field is null until the next service is
        // created.
        browserService = null
    }

    /**
     * Returns "package :  version"; a part that cannot be found becomes empty, so a missing
     * WebView package gives " :  ", while EXT_BROWSER and a NameNotFoundException both leave the
     * empty string.
     */
    fun getBrowserVersion(
        context: Context,
        browserUserAgent: BrowserUserAgent = BrowserUserAgent.WEBVIEW,
        url: String = ""
    ): String {
        var browserVersion = ""

        when (browserUserAgent) {
            BrowserUserAgent.WEBVIEW -> {
                val wvInfo = WebViewCompat.getCurrentWebViewPackage(context)
                val versionPrefix = wvInfo?.packageName ?: ""
                val version = wvInfo?.versionName ?: ""
                browserVersion = "$versionPrefix :  $version"
            }
            BrowserUserAgent.CUSTOM_TABS -> {
                // Resolves the provider again for the given url rather than reading it from a
                // BrowserConfig.
                val customTabsPackage = ChromeCustomTabHelper.getPackageNameToUse(
                    TeamsApplication.get(),
                    url
                )
                try {
                    val info = customTabsPackage?.let {
                        context.packageManager.findPackageInfo(it, 0)
                    }
                    val versionPrefix = info?.packageName ?: ""
                    val version = info?.versionName ?: ""
                    browserVersion = "$versionPrefix :  $version"
                } catch (e: PackageManager.NameNotFoundException) {
                    TeamsLogger.error("Browser", e, "Chrome not found: ${e.message}")
                }
            }
            BrowserUserAgent.EXT_BROWSER -> {}
        }
        return browserVersion
    }

    fun getDefaultBrowser(context: Context): String? {
        val packageManager: PackageManager = context.packageManager
        val intent = IntentUtils.browserIntent(BROWSER_TEST_URL)
        // MATCH_DEFAULT_ONLY limits results to activities that accept an implicit browser intent;
        // the first match's package is reported as the default, or null when nothing matches.
        val defaultLaunchers = packageManager.findIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
        return defaultLaunchers.firstOrNull()?.run {
            activityInfo.packageName.also {
                TeamsLogger.info("Browser", "Default browser: $it")
            }
        } ?: run {
            TeamsLogger.info("Browser", "No default browser found.")
            null
        }
    }

    fun getInstalledBrowsers(context: Context): List<String> {
        val packageManager: PackageManager = context.packageManager
        val intent = IntentUtils.browserIntent(BROWSER_TEST_URL)
        // MATCH_ALL lists every matching activity; packages are mapped one per activity, so a
        // package with several browser activities appears more than once.
        val browserLaunchers = packageManager.findIntentActivities(intent, PackageManager.MATCH_ALL)

        return browserLaunchers.takeIf { it.size > 0 }?.map {
            it.activityInfo.packageName.also {
                TeamsLogger.info("Browser", "Found browser: $it")
            }
        } ?: run {
            TeamsLogger.info("Browser", "No browsers found.")
            emptyList()
        }
    }

    /**
     * Puts the auth URL under "loginAuthUrl"; the fallback list is copied into an ArrayList
     * because the Parcelable list extra takes one, and it is left out when null, so the receiver
     * then sees no extra rather than an empty list.
     */
    fun createWebViewIntent(
        activity: Activity,
        authUrl: String,
        browserErrorFallbackInfo: List<OnboardingBrowserFallbackInfo>? = null
    ): Intent {
        val intent = Intent(
            activity,
            OnboardingWebViewActivity::class.java
        )
        intent.putExtra(
            "loginAuthUrl",
            authUrl
        )
        if (browserErrorFallbackInfo != null) {
            intent.putParcelableArrayListExtra(
                "browserFallbackInfo",
                ArrayList(browserErrorFallbackInfo)
            )
        }

        return intent
    }

    // Sanitize oauth2 auth code
    fun sanitizeRedirectUrl(redirectUrl: String): String {
        return sanitizeString(
            inputString = redirectUrl,

            regexString = "^(webex|webex-dev|webex-canary):\\/\\/oauth2\\?code=(.*)\\&state=(.+)$",
            groupMatchedIndex = 2
        )
    }

    /**
     * @param inputString original string for sanitize
     * @param regexString match regex
     * @param groupMatchedIndex Index string match within regex ()
     *
     * @return String sanitized
     */
    fun sanitizeString(
        inputString: String,
        regexString: String,
        groupMatchedIndex: Int
    ): String {
        // matchEntire needs the whole input to match; group 0 is the full match, so
        // groupMatchedIndex must be below groups.size, and index 0 would mask the entire string.
        return Regex(regexString).matchEntire(inputString)?.let { matchResult ->
            if (matchResult.groups.size > groupMatchedIndex) {
                // A blank group is left alone; an empty one would otherwise have the mask inserted
                // at every position.
                if (matchResult.groups[groupMatchedIndex]?.value?.isBlank() == true) {
                    inputString
                } else {
                    // Replaces every occurrence of the captured text anywhere in the input, not
                    // only at the group's position, with a fixed 16-character mask that also hides
                    // the code's length.
                    inputString.replace(
                        matchResult.groups[groupMatchedIndex]?.value.toString(),
                        "****************",
                        false
                    )
                }
            } else {
                inputString
            }
        } ?: inputString
    }

    fun isSignInSchema(url: String): Boolean {
        val signInSchemaPattern = Pattern.compile(LOGIN_SCHEMA)
        TeamsLogger.debug("Onboarding", "Login Schema detected")
        return signInSchemaPattern.matcher(url).find()
    }

    /**
     * Returns the first entry, in list order, whose current authorization type is available; null
     * for an empty list or when none is.
     */
    fun getAvailableBrowserFromFallbackBrowserList(
        browserFallbackList: List<OnboardingBrowserFallbackInfo>,
        context: Context
    ): OnboardingBrowserFallbackInfo? {
        browserFallbackList.forEach {
            TeamsLogger.debug("Browser", "checking ${it.currentAuthorizationType}")

            if (checkIfBrowserAvailable(it.currentAuthorizationType, context)) {
                return it
            }
        }

        return null
    }

    /**
     * Same walk as above, but tests each entry's fallback type and returns that type instead of
     * the entry.
     */
    fun getAvailableFallbackBrowserFromFallbackBrowserList(
        browserFallbackList: ArrayList<OnboardingBrowserFallbackInfo>,
        context: Context
    ): AuthorizationUserAgentType? {
        browserFallbackList.forEach {
            if (checkIfBrowserAvailable(it.fallbackAuthorizationType, context)) {
                return it.fallbackAuthorizationType
            }
        }

        return null
    }

    /**
     * WebView counts as always present; Custom Tabs use the probe-URL check, not the given
     * context; cross-launch needs at least one installed browser; every other type counts as
     * unavailable.
     */
    private fun checkIfBrowserAvailable(
        browserType: AuthorizationUserAgentType,
        context: Context
    ): Boolean {
        var available = false
        when (browserType) {
            AuthorizationUserAgentType.Android_WebView -> {
                available = true
            }
            AuthorizationUserAgentType.Android_ChromeCustomTabs -> {
                available = isChromeCustomTabsSupported()
            }

            AuthorizationUserAgentType.Android_BrowserCrossLaunch -> {
                val installedBrowsers = getInstalledBrowsers(context)
                available = installedBrowsers.size > 0
            }
            else -> {
                available = false
            }
        }

        TeamsLogger.debug("Browser", "checking [${browserType.name}] availability = [$available]")
        return available
    }

    fun extractSafeHumanReadableUrl(url: String): String = Uri.parse(url).let {
        it.authority?.let { authority ->
            it.path?.let { path ->
                "$authority$path"
            }
        }
    } ?: url
}

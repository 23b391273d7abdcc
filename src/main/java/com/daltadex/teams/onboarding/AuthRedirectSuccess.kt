/*
 * Logs a successful authorization redirect with a sanitized URL and the activity's browser, then
 * sends success telemetry through the onboarding view model. It picks the WebView or the
 * system-browser report from the sign-in browser stored in per-user settings.
 */
package com.daltadex.teams.onboarding

import com.daltadex.scf.commonhead.models.BrowserWebViewStatus
import com.daltadex.teams.browser.BrowserUserAgent
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.settings.PerUserSettings
import com.daltadex.teams.util.BrowserUtils

fun logAuthRedirectSuccess(activity: OnboardingActivity, redirectUrl: String) {
    TeamsLogger.info(
        "Onboarding",
        "Authorization Redirect Url contains url, successfully finished authorization flow: " +
                BrowserUtils.sanitizeRedirectUrl(redirectUrl.toString()) + " with browser [${activity.browserUserAgent.name}]"
    )
    // The stored Long is narrowed to Int before lookup, and a null from getByValue falls back to
    // WEBVIEW. The log above names activity.browserUserAgent while the telemetry uses this stored
    // value, so the two can differ.
    val browserUserAgent =
        activity.perUserSettings.getLongPref(PerUserSettings.LongPerUserPreference.SIGN_IN_BROWSER_USER_AGENT).toInt()
            .run {
                BrowserUserAgent.getByValue(this)
            } ?: BrowserUserAgent.WEBVIEW
    // Every agent other than WEBVIEW takes the system-browser report, and both reports send DONE
    // status with NA in the unknown fields.
    when (browserUserAgent) {
        BrowserUserAgent.WEBVIEW -> {
            activity.scfOnboardingViewModel.sendTelemetryForWebview(
                browserUserAgent.name, "NA",
                "User successfully authenticated!", "NA",
                BrowserUtils.getBrowserVersion(activity),
                BrowserWebViewStatus.DONE.name, "NA", false,
                false
            )
        }

        else -> {
            activity.scfOnboardingViewModel.sendTelemetryForSystemBrowser(
                browserUserAgent.name, BrowserWebViewStatus.DONE.name, "NA",
                "User successfully authenticated!", BrowserUtils.getBrowserVersion(activity),
                "NA", "NA"
            )
        }
    }
}

package com.daltadex.teams

import com.daltadex.teams.browser.BrowserUserAgent
import com.daltadex.teams.util.BrowserUtils
import com.daltadex.teams.util.openLinkWithBrowser

/**
 * Opens a link the user pressed.
 * Uses Custom Tabs when the browser config asks for them and a TeamsActivity is current,
 * otherwise the default browser.
 */
internal suspend fun TeamsApplication.openLinkInDefaultBrowser(url: String) {
    val config = BrowserUtils.buildBrowserConfig(url)

    // Custom Tabs launch only from a current TeamsActivity. Any other activity, or none, falls
    // back to the default browser.
    if (config.browserUserAgent == BrowserUserAgent.CUSTOM_TABS && TeamsApplication.getCurrentActivity() is TeamsActivity) {
        val activity = TeamsApplication.getCurrentActivity() as TeamsActivity
        activity.performLaunchUrlRequestViaCustomTabs(url, config)
    } else {
        openLinkWithBrowser(url)
    }
}

package com.daltadex.teams.browser

import android.net.Uri

/**
 * How one URL is to be opened: the browser agent chosen for it, the Custom Tabs provider package
 * (if any) and the device and profile it was chosen for. The default config opens nothing in a
 * web view.
 */
class BrowserConfig(
    url: Uri? = null,
    customTabsProviderPackage: String? = null,
    val deviceType: DeviceType = DeviceType.PHONE,
    val profileType: ProfileType = ProfileType.PERSONAL,
    val browserUserAgent: BrowserUserAgent = BrowserUserAgent.WEBVIEW
) {
    val uri: Uri? = url

    val browserPackageName: String? = customTabsProviderPackage
}

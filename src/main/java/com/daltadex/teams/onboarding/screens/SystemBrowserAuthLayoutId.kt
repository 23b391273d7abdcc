package com.daltadex.teams.onboarding.screens

/**
 * Layout ids of the system-browser sign-in screen's elements.
 */
sealed class SystemBrowserAuthLayoutId(val id: String) {
    object headerTitle : SystemBrowserAuthLayoutId("SystemBrowserAuthHeaderTitle")
    object title : SystemBrowserAuthLayoutId("SystemBrowserAuthTitle")
    object subTitle : SystemBrowserAuthLayoutId("SystemBrowserAuthSubTitle")
    object Spinner : SystemBrowserAuthLayoutId("SystemBrowserAuthSpinner")
}

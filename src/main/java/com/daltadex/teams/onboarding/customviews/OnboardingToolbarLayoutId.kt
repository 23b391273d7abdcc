package com.daltadex.teams.onboarding.customviews

/**
 * Layout id of the onboarding toolbar, for screens that constrain their content below it.
 */
sealed class OnboardingToolbarLayoutId(val id: String) {
    object Toolbar : OnboardingToolbarLayoutId("OnboardingToolbar")
}

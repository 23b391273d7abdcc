/*
 * Holds a composable lambda that renders the third-party SSO icon group with only Google, passed
 * by its enum name, and a no-op click handler.
 */
package com.daltadex.teams.onboarding.customviews

import androidx.compose.runtime.Composable
import com.daltadex.teams.onboarding.screens.ThirdPartyProviders

internal object ThirdPartyProviderIconsGroupViewLambdas {
  internal val googleProviderIconsSample: @Composable() () -> Unit = {
    ThirdPartySSOProviderIconsGroupView(
        supportedProviders = listOf(ThirdPartyProviders.Google.name),
        onclick = {}, accessibilityPreFix = "Sign Up with")
  }
}

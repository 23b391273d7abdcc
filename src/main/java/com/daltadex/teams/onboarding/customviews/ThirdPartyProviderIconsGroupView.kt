/*
 * Renders a horizontal row of sign-in provider buttons from a list of provider name strings,
 * reporting taps to the caller with the matching ThirdPartyProviders entry. Each string is
 * compared with the name of the Google, Facebook, Apple and Outlook entries, and a button is
 * emitted for each match, in list order. Each button carries the provider's icon and accessibility
 * label. The preview shows all four buttons inside the app theme.
 */
package com.daltadex.teams.onboarding.customviews

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import com.daltadex.teams.R
import com.daltadex.teams.onboarding.screens.ThirdPartyProviders
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.components.button.WebexIconButtonSize
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

/**
 * The caller decides which providers appear by passing their names, and the comparison is an
 * exact, case-sensitive string match. accessibilityPreFix is joined directly in front of each
 * provider's accessibility label, with no separator added, to form the click-action label.
 */
@Composable
fun ThirdPartySSOProviderIconsGroupView(
    modifier: Modifier = Modifier,
    supportedProviders: List<String>,
    onclick: (ThirdPartyProviders) -> Unit,
    accessibilityPreFix: String
) {
    // SpaceEvenly spreads the buttons with equal gaps, including before the first and after the
    // last, so the spacing adapts to however many providers match.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.Top
    ) {
        // An empty list yields an empty row, and a name listed twice produces two identical
        // buttons.
        supportedProviders.forEach {
            // There is no else branch, so unmatched names are dropped; for example,
            // listOf("Google", "Twitter") renders only the Google button.
            when (it) {
                ThirdPartyProviders.Google.name -> {
                    // Both the clickable modifier and the button's own onClick call onclick with
                    // the same provider. remember(onclick) keeps each lambda stable across
                    // recompositions until the caller passes a different callback.
                    // mergeDescendants = true presents the button and its content to accessibility
                    // services as a single node.
                    WebexButton.SecondaryOutlinedImageButton(
                        modifier = Modifier
                            .clickable(
                                onClickLabel = accessibilityPreFix + ThirdPartyProviders.Google.accessibilityLabel,
                                onClick = remember(onclick) { { onclick(ThirdPartyProviders.Google) } }
                            )
                            .semantics(mergeDescendants = true) {},
                        contentDescription = ThirdPartyProviders.Google.accessibilityLabel,
                        size = WebexIconButtonSize.X_LARGE,
                        icon = R.drawable.ic_google,
                        onClick = remember(onclick) { { onclick(ThirdPartyProviders.Google) } }
                    )
                }

                // Same structure as the Google branch, with the Facebook entry's label and icon.
                ThirdPartyProviders.Facebook.name -> {
                    WebexButton.SecondaryOutlinedImageButton(
                        modifier = Modifier
                            .clickable(
                                onClickLabel = accessibilityPreFix + ThirdPartyProviders.Facebook.accessibilityLabel,
                                onClick = remember(onclick) { { onclick(ThirdPartyProviders.Facebook) } }
                            )
                            .semantics(mergeDescendants = true) {},
                        contentDescription = ThirdPartyProviders.Facebook.accessibilityLabel,
                        size = WebexIconButtonSize.X_LARGE,
                        icon = R.drawable.ic_facebook,
                        onClick = remember(onclick) { { onclick(ThirdPartyProviders.Facebook) } }
                    )
                }

                // Same structure as the Google branch, with the Apple entry's label and icon.
                ThirdPartyProviders.Apple.name -> {
                    WebexButton.SecondaryOutlinedImageButton(
                        modifier = Modifier
                            .clickable(
                                onClickLabel = accessibilityPreFix + ThirdPartyProviders.Apple.accessibilityLabel,
                                onClick = remember(onclick) { { onclick(ThirdPartyProviders.Apple) } }
                            )
                            .semantics(mergeDescendants = true) {},
                        contentDescription = ThirdPartyProviders.Apple.accessibilityLabel,
                        size = WebexIconButtonSize.X_LARGE,
                        icon = R.drawable.ic_apple,
                        onClick = remember(onclick) { { onclick(ThirdPartyProviders.Apple) } }
                    )
                }

                // Same structure as the Google branch, with the Outlook entry's label and icon.
                ThirdPartyProviders.Outlook.name -> {
                    WebexButton.SecondaryOutlinedImageButton(
                        modifier = Modifier
                            .clickable(
                                onClickLabel = accessibilityPreFix + ThirdPartyProviders.Outlook.accessibilityLabel,
                                onClick = remember(onclick) { { onclick(ThirdPartyProviders.Outlook) } }
                            )
                            .semantics(mergeDescendants = true) {},
                        contentDescription = ThirdPartyProviders.Outlook.accessibilityLabel,
                        size = WebexIconButtonSize.X_LARGE,
                        icon = R.drawable.ic_outlook,
                        onClick = remember(onclick) { { onclick(ThirdPartyProviders.Outlook) } }
                    )
                }
            }
        }
    }
}

@Preview
@Composable
fun ShowThirdPartySSOProviderIconsGroupView() {
    WebexTeamsTheme {
        // All four names are passed so the preview shows every branch, with a no-op click handler.
        ThirdPartySSOProviderIconsGroupView(
            supportedProviders = listOf(
                ThirdPartyProviders.Google.name,
                ThirdPartyProviders.Facebook.name,
                ThirdPartyProviders.Apple.name,
                ThirdPartyProviders.Outlook.name
            ),
            onclick = {},
            accessibilityPreFix = ""
        )
    }
}

/*
 * Composable for the emergency SMS redirect banner. It shows a connection banner with the
 * localized description of the redirect to the SMS app, inside the theme given by the fragment's
 * toolkitThemeType. smsBannerContent builds this wrapper and invokes it at once.
 */
package com.daltadex.teams.ui.contactcard

import androidx.compose.runtime.Composable
import com.daltadex.teams.R
import com.daltadex.teams.uitoolkit.components.banner.WebexBanner
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

private class ContactCardThemedContent(private val fragment: ContactCardFragment) {
    @Composable
    operator fun invoke() {
        WebexTeamsTheme(fragment.toolkitThemeType) {
            WebexBanner.ConnectionBanner(
                label = fragment.getString(R.string.LS_SmsRedirectToSmsAppOnEmergencyDescription),
            )
        }
    }
}

/**
 * Emergency SMS redirect banner of the contact card.
 */
@Composable
internal fun smsBannerContent(fragment: ContactCardFragment) = ContactCardThemedContent(fragment).invoke()

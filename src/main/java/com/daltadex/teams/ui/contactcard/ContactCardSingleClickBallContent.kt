/*
 * Composable content for the contact card's send-message button, an extra-large message icon
 * button whose click calls the fragment's sendMessage. Its colors come from a cobranding helper
 * built from the fragment's context, a CobrandingViewModel resolved from the fragment's Koin
 * scope, and the fragment's mobile settings view model, applied over the theme's message button
 * colors. sendMessageBallContent builds this wrapper and invokes it at once.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.contactcard

import org.koin.core.annotation.KoinInternalApi
import androidx.compose.runtime.Composable
import com.daltadex.teams.ui.cobranding.CobrandingColorsHelper
import com.daltadex.teams.ui.cobranding.CobrandingViewModel
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.components.button.WebexIconButtonSize
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import org.koin.android.ext.android.getKoinScope

private class ContactCardSingleClickBallContent(
    private val fragment: ContactCardFragment,
    private val text: String,
    private val icon: Int
) {
    /**
     * This must run inside a composition while the fragment is attached, because requireContext
     * throws otherwise.
     */
    @Composable
    operator fun invoke() {
        WebexButton.MessageIconButton(
            onClick = { fragment.sendMessage() },
            contentDescription = text,
            size = WebexIconButtonSize.XX_LARGE,
            buttonMessageColors = CobrandingColorsHelper(
                context = fragment.requireContext(),
                cobrandingViewModel = fragment.getKoinScope().get<CobrandingViewModel>(),
                mobileSettingsViewModel = fragment.mobileSettingsViewModel
            ).getMessageButtonColors(
                WebexTeamsTheme.colors.buttonMessageColors
            ),
            icon = icon
        )
    }
}

/**
 * Message ball of the contact card.
 */
@Composable
internal fun sendMessageBallContent(fragment: ContactCardFragment, text: String, drawableId: Int) =
    ContactCardSingleClickBallContent(fragment, text, drawableId).invoke()

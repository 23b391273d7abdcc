/*
 * Draws the voicemail detail's message icon button inside the fragment's context. Button colors
 * come from a cobranding helper built with the fragment's Koin-scoped cobranding and
 * mobile-settings view models, starting from the theme's message button colors. A click calls back
 * into the fragment.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.voicemails

import org.koin.core.annotation.KoinInternalApi
import androidx.compose.runtime.Composable
import com.daltadex.teams.R
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.ui.cobranding.CobrandingColorsHelper
import com.daltadex.teams.ui.cobranding.CobrandingViewModel
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.components.button.WebexIconButtonSize
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import org.koin.android.ext.android.getKoinScope

// Message button content, colored with the cobranding settings.
@Composable
fun MessageButtonContent(fragment: NewVoicemailDetailFragment) = with(fragment) {
    val label = getString(R.string.LS_Message)
    val size = WebexIconButtonSize.XX_LARGE
    // Both view models are fetched from the fragment's Koin scope with no qualifier or parameters
    // on every composition. The theme's message colors are passed to getMessageButtonColors, which
    // returns the colors used.
    val colorProvider = CobrandingColorsHelper(
        requireContext(),
        getKoinScope().get(CobrandingViewModel::class, null, null),
        getKoinScope().get(MobileSettingsViewModel::class, null, null)
    ).getMessageButtonColors(WebexTeamsTheme.colors.buttonMessageColors)
    // The localized label serves only as the content description, and a click goes to the
    // fragment's handleSendMessageOnClick.
    WebexButton.MessageIconButton(
        onClick = { handleSendMessageOnClick() },
        contentDescription = label,
        size = size,
        buttonMessageColors = colorProvider,
        icon = R.drawable.ic_chat_regular
    )
}

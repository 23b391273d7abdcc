/*
 * Draws the extra-extra-large message icon button for the call history details. A click goes
 * through SendMessageClickAction to the fragment. The colors come from a CobrandingColorsHelper
 * built from the fragment's context and two view models fetched from the fragment's Koin scope,
 * and are applied on top of the theme's default message button colors.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.calls.callhistory

import androidx.compose.runtime.Composable
import org.koin.core.annotation.KoinInternalApi

import com.daltadex.teams.R
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.ui.cobranding.CobrandingColorsHelper
import com.daltadex.teams.ui.cobranding.CobrandingViewModel
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.components.button.WebexIconButtonSize
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

import org.koin.android.ext.android.getKoinScope

/**
 * The message button of the call history details.
 */
@Composable
fun ActionButtonContent(fragment: CallHistoryDetailsFragment) {
    // One isSmsChatButtonVisible check picks both the label and the icon: when it is true the
    // label is LS_Message with the SMS icon, otherwise the label is LS_SMS with the chat icon.
    WebexButton.MessageIconButton(
        onClick = SendMessageClickAction(fragment)::invoke,
        contentDescription = if (fragment.isSmsChatButtonVisible()) fragment.getString(R.string.LS_Message) else fragment.getString(
            R.string.LS_SMS
        ),
        size = WebexIconButtonSize.XX_LARGE,
        buttonMessageColors = CobrandingColorsHelper(
            fragment.requireContext(),
            fragment.getKoinScope().get<CobrandingViewModel>(),
            fragment.getKoinScope().get<MobileSettingsViewModel>()
        ).getMessageButtonColors(
            WebexTeamsTheme.colors.buttonMessageColors
        ),
        icon = if (fragment.isSmsChatButtonVisible()) R.drawable.ic_sms_message_regular else R.drawable.ic_chat_regular
    )
}

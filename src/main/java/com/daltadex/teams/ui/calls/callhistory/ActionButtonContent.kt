@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.calls.callhistory

import org.koin.core.annotation.KoinInternalApi
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

import com.daltadex.teams.R
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.ui.cobranding.CobrandingColorsHelper
import com.daltadex.teams.ui.cobranding.CobrandingViewModel
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.components.button.WebexIconButtonSize
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.uitoolkit.theme.colors.ButtonMessageColors

import kotlin.jvm.functions.Function2

import org.koin.android.ext.android.getKoinScope

class ActionButtonContent(val fragment: CallHistoryDetailsFragment) : Function2<Composer?,Int,Unit> {
    override fun invoke(p1: Composer?, p2: Int) {
        if ((p2 and 0b1011) != 0b0010 || !p1!!.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    1186005057,
                    p2,
                    -1,
                    "com.daltadex.teams.ui.calls.callhistory.CallHistoryDetailsFragment.initializeActionListener.<anonymous>.<anonymous> (CallHistoryDetailsFragment.kt:530)"
                )
            }
            // The label and the icon each call isSmsChatButtonVisible separately. A true result
            // picks the LS_Message label with the SMS icon, and false picks LS_SMS with the chat
            // icon.
            WebexButton.MessageIconButton(
                SendMessageClickAction(fragment),
                null,
                if (fragment.isSmsChatButtonVisible()) fragment.getString(R.string.LS_Message) else fragment.getString(
                    R.string.LS_SMS
                ),
                WebexIconButtonSize.XX_LARGE,
                CobrandingColorsHelper(
                    fragment.requireContext(),
                    fragment.getKoinScope().get<CobrandingViewModel>(),
                    fragment.getKoinScope().get<MobileSettingsViewModel>()
                ).getMessageButtonColors(
                    WebexTeamsTheme.getColors(p1, WebexTeamsTheme.`$stable`).buttonMessageColors
                ),
                if (fragment.isSmsChatButtonVisible()) R.drawable.ic_sms_message_regular else R.drawable.ic_chat_regular,
                p1,
                ButtonMessageColors.`$stable` shl 12 or 0b110000000000 or (WebexButton.`$stable` shl 18),
                0b0010
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            p1.skipToGroupEnd()
        }
    }
}

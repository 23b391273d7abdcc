/*
 * Shows a meeting's HTML agenda as styled text with clickable links, on top of the base details
 * fragment. updateUI turns the agenda into a spannable tinted with the cobranding accent colour
 * and attaches handleUrlClick as the link handler. That handler first offers each tapped URL to
 * the join-meeting helper and opens it in the browser only if the helper declines. The file-level
 * opt-in permits the Koin internal API used by getKoinScope.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.meetings.details

import org.koin.core.annotation.KoinInternalApi

import android.view.LayoutInflater
import android.view.ViewGroup
import com.daltadex.scf.commonhead.models.MeetingDetails
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.appshared.utils.isNotEmptyOrBlank
import com.daltadex.teams.databinding.FragmentMeetingDescriptionBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.cobranding.CobrandingColorsHelper
import com.daltadex.teams.ui.cobranding.CobrandingViewModel
import com.daltadex.teams.util.SpannableUtils
import com.daltadex.teams.util.openLinkWithBrowser
import com.daltadex.teams.util.setTextWithClickableLinks
import org.koin.android.ext.android.getKoinScope

class MeetingDescriptionFragment : BaseMeetingDetailsFragment<FragmentMeetingDescriptionBinding>() {

    override fun provideBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentMeetingDescriptionBinding {
        return FragmentMeetingDescriptionBinding.inflate(inflater, container, false)
    }

    override fun updateUI(meetingDetails: MeetingDetails) {
        // If the agenda fails isNotEmptyOrBlank, the description view is left unchanged, so text
        // set by an earlier value stays on screen.
        if (meetingDetails.htmlAgenda.isNotEmptyOrBlank()) {
            val context = requireContext()

            val spannable = SpannableUtils.htmlToSpannable(
                context,
                meetingDetails.htmlAgenda,
                false,
                "00000000-0000-0000-0000-000000000000",
                textColor = CobrandingColorsHelper(
                    context,
                    getKoinScope().get<CobrandingViewModel>(),
                    getKoinScope().get<MobileSettingsViewModel>()
                ).textAccentColor
            )
            binding.meetingDetailsDesc.setTextWithClickableLinks(spannable, ::handleUrlClick)
        }
    }

    private fun handleUrlClick(url: String) {
        // A true result means the helper took the URL as a join request, so the only other step is
        // a debug log. A false result falls through to the browser.
        if (joinMeetingHelper.handleJoinMeeting(
                url,
                origin = "meetings_join_detail_page",
                eventId = eventId
            )
        ) {
            TeamsLogger.debug(
                "Calling",
                "Handled by RequestJoinMeetingViewModel, origin: meetings_join_detail_page"
            )
        } else {
            openLinkWithBrowser(url)
        }
    }
}

/*
 * Shows the meeting's join link and turns a tap on it into a join attempt. updateUI makes the link
 * clickable and cobranding-tinted only when it is a valid URL. A tap goes to handleUrlClick, which
 * first lets joinMeetingHelper take over, then blocks joins that the meeting details disallow, and
 * otherwise calls joinMeeting. joinMeeting either hands off to a Webex cross-launch or navigates
 * to the calling interstitial, calling startCall on meetingDetailsViewModel while it builds the
 * navigation directions.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.meetings.details

import org.koin.core.annotation.KoinInternalApi

import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.URLUtil

import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController

import com.daltadex.scf.CoreFramework
import com.daltadex.scf.commonhead.models.MeetingDetails
import com.daltadex.scf.commonhead.models.WebexMeetingEntryPoint
import com.daltadex.scf.commonhead.viewmodels.IWebExCrossLaunchViewModel
import com.daltadex.teams.R
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.appshared.utils.Toaster
import com.daltadex.teams.appshared.utils.isNotEmptyOrBlank
import com.daltadex.teams.databinding.FragmentMeetingLinkBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.cobranding.CobrandingColorsHelper
import com.daltadex.teams.ui.cobranding.CobrandingViewModel
import com.daltadex.teams.util.navigateOrCatch
import com.daltadex.teams.util.setTextUrlNoUnderlineClickable

import org.koin.android.ext.android.getKoinScope
import org.koin.android.ext.android.inject

/**
 * Meeting details fragment showing the meeting link.
 */
class MeetingLinkFragment : BaseMeetingDetailsFragment<FragmentMeetingLinkBinding>() {
    private val scfWebExCrossLaunchViewModel: IWebExCrossLaunchViewModel by inject()
    private val coreFramework: CoreFramework by inject()
    override fun provideBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentMeetingLinkBinding {
        return FragmentMeetingLinkBinding.inflate(inflater, container, false)
    }

    override fun updateUI(meetingDetails: MeetingDetails) {
        val meetingLink = meetingDetails.meetingLink

        // Both checks must pass: blank text is rejected first, and URLUtil.isValidUrl rejects
        // strings without a recognized scheme. A rejected link is only logged, and the view is
        // left unchanged.
        if (meetingLink.isNotEmptyOrBlank() && URLUtil.isValidUrl(meetingLink)) {
            binding.meetingDetailsLink.setTextUrlNoUnderlineClickable(meetingLink) {
                // canJoinMeeting is captured from this meetingDetails, so a click acts on the
                // details from the update that last set the link.
                handleUrlClick(it, meetingDetails.canJoinMeeting)
            }
            // A new helper is built on every valid update, and its text accent colors replace the
            // default link color.
            val colorStatus = CobrandingColorsHelper(
                requireContext(),
                getKoinScope().get<CobrandingViewModel>(),
                getKoinScope().get<MobileSettingsViewModel>()
            ).textAccentColorStates

            binding.meetingDetailsLink.setTextColor(colorStatus)
        } else {
            TeamsLogger.warn("Calling", "Invalid meetingLink = $meetingLink for meetingId = $meetingId")
        }
    }

    private fun handleUrlClick(url: String, canJoinMeeting: Boolean) {
        val origin = "meetings_join_detail_page"
        // A true result means the helper has handled the join itself, so nothing else runs for
        // this click.
        val disposed = joinMeetingHelper.handleJoinMeeting(url, origin, eventId)
        if (disposed) {
            TeamsLogger.debug(
                "Calling",
                "Handled by RequestJoinMeetingViewModel, origin: $origin"
            )
            return
        } else if (!canJoinMeeting) {
            Toaster.showShort(
                context,
                R.string.alert_joining_meeting_failed_no_callid
            )
            return
        }
        joinMeeting()
    }

    private fun joinMeeting() {
        // Cross-launch needs both the global feature flag and support for this specific meeting
        // and event. If either is false, the code falls back to the in-app calling interstitial.
        if (coreFramework.isWebExCrossLaunchEnabled() &&
            scfWebExCrossLaunchViewModel
                .isWebexCrossLaunchSupportedForMeetingId(meetingId.toString(), eventId)
        ) {
            TeamsLogger.info(
                "Calling",
                "do cross launch to join WebexMeeting with meetingId, meetingId = $meetingId"
            )
            scfWebExCrossLaunchViewModel.joinWebexMeetingWithMeetingId(
                meetingId.toString(),
                eventId,
                WebexMeetingEntryPoint.Calendar
            )
        } else {
            // Navigate to the calling interstitial screen to start the call.
            findNavController().navigateOrCatch(context, getStartCallNavDirections())
        }
    }

    private fun getStartCallNavDirections(): NavDirections {
        // startCall is invoked as soon as the directions are built, before navigation happens, and
        // its callId is passed to the interstitial under the "meetings_join_early" origin.
        val startCallResult = meetingDetailsViewModel.startCall()
        return MeetingLinkFragmentDirections
            .actionMeetingsGlobalCallingInterstitialFragment(meetingDetailsViewModel.conversationId, startCallResult.callId)
            .setCallOrigin("meetings_join_early")
    }
}

package com.daltadex.teams

import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import com.daltadex.scf.commonhead.models.MeetingJoinSuggestion
import com.daltadex.scf.commonhead.models.UserGuidanceConfig
import com.daltadex.teams.appshared.utils.MeetingUtils
import com.daltadex.teams.appshared.utils.Strings
import com.daltadex.teams.appshared.utils.TestUtils
import com.daltadex.teams.browser.BrowserUserAgent
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.base.BaseActivity
import com.daltadex.teams.ui.calls.IncomingMeetingDialogFragment
import com.daltadex.teams.ui.calls.incall.InCallActivity
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.ui.e911disclaimer.E911PromptAckRequirementFragment
import com.daltadex.teams.ui.e911disclaimer.E911PromptAckRequirementInfo
import com.daltadex.teams.ui.joinmeeting.RequestJoinMeetingParams
import com.daltadex.teams.ui.pairing.PairingManager
import com.daltadex.teams.util.BrowserUtils
import com.daltadex.teams.util.CrossLaunchUtils
import com.daltadex.teams.util.IntentUtils
import com.daltadex.teams.util.NavUtils
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.UIUtils
import com.daltadex.teams.util.isWebexLoginHost
import com.daltadex.teams.util.navigateOrCatch
import kotlinx.coroutines.launch

/**
 * Receives cross-launch intents (content shares, calls, dial pad, meetings, MNO notifications,
 * E911 prompts) and routes each to a dialog, an activity or a nav destination.
 */
class TeamsActivity :
    BaseActivity(),
    PairingManager.UltrasoundPairingCallback {
    private var config: UserGuidanceConfig? = null

    private fun handleIncomingContentShare(intent: Intent?) {
        // Check for the message capability. Without this,
        // we should log a message to indicate this and return.
        if (!mobileSettingsViewModel.hasMessageCapability) {
            TeamsLogger.debug("Message", "Receive im cross launch, but no message capability.")
            return
        }

        if (intent != null && IntentUtils.isIntentSharingcontent(intent)) {
            if (IntentUtils.isShortcutLaunchIntent(intent)) {
                handleShortcutLaunchIntent(intent)
            } else {
                if (intent.hasExtra(Intent.EXTRA_STREAM) && !coreFramework.isFileUploadPolicyEnabled()) {
                    val alertDialog = WebexAlertDialog.Builder(this)
                        .setTitle(R.string.incoming_share_disabled_title)
                        .setMessage(R.string.incoming_share_disabled_by_fileupload_policy)
                        .setCancelable(false)
                        .setPositiveButton(R.string.ok) { dialog, _ ->
                            dialog.dismiss()
                        }
                        .create()
                    alertDialog.show()
                    // The stream is removed after the alert so later handling of this intent does
                    // not pick up the blocked file.
                    intent.removeExtra(Intent.EXTRA_STREAM)
                } else if (IntentUtils.isIntentSharingContentPrivate(
                        applicationContext,
                        intent
                    )
                ) {
                    // The shared file is dropped without any dialog. Only a log entry records it.
                    intent.removeExtra(Intent.EXTRA_STREAM)
                    TeamsLogger.warn("WebexTeams", "Content share request ignored due to file privacy policy.")
                } else {
                    val navController = NavUtils.getTeamsDefaultNavController(this)
                    // if sliding pane open, close it
                    if (slidingPaneOpen()) {
                        closePane()
                    }
                    // if is not in the target fragment dest, navigate to it
                    if (navController.currentDestination?.id != R.id.shareToSpaceFragment) {
                        navController.navigate(MainNavDirections.actionGlobalShareToSpaceFragment())
                    }
                }
            }
        }
    }

    private fun handleNotificationDeviceSettings(intent: Intent?) {
        intent?.let {
            val navController = NavUtils.getTeamsDefaultNavController(this)
            if (navController.currentDestination?.id != R.id.action_global_notificationSettingsFragment) {
                navController.navigate(MainNavDirections.actionGlobalNotificationSettingsFragment())
            }
        }
    }

    private fun handleCallingCrossLaunch(intent: Intent?) {
        // Check for the call capability. Without this,
        // we should log a message to indicate this and return.
        if (!mobileSettingsViewModel.hasCallCapability) {
            TeamsLogger.warn("Calling", "Receive call cross launch, but no call capability.")
            return
        }

        if (IntentUtils.isIntentCallingContent(intent)) {
            handleCallingThroughScheme(intent)
        } else if (IntentUtils.isIntentCallingFromContactApp(intent)) {
            // Calls from the contacts app are handled only once contact sync can start. Otherwise
            // they are logged and dropped.
            if (syncWithNativeContactManager.canStartSync()) {
                handleCallingThroughMimeType(intent)
            } else {
                TeamsLogger.warn(
                    "Calling",
                    "Receive call cross launch from contacts app, but export feature not started"
                )
            }
        } else if (IntentUtils.isIntentForDialPad(intent)) {
            // The null intent returns here because handleDialPadThroughScheme needs a non-null
            // intent.
            handleDialPadThroughScheme(intent ?: return)
        }
    }

    private fun handleMeetingCrossLaunch(intent: Intent) {
        TeamsLogger.debug("JoinMeeting", IntentUtils.dumpIntent(intent))

        // Keep only the part before the first "; ", so "a; b" becomes "a". Input without "; "
        // passes through whole.
        val meetingUrl = IntentUtils.parseMeetingUrl(intent).substringBefore("; ")

        val isMeetingDeepLink = IntentUtils.isMeetingDeepLink(intent.data)
        // A deep link whose URL is neither a personal room link nor a Webex meeting link is opened
        // in a browser instead of the join dialog. An empty URL never reaches the browser.
        if (isMeetingDeepLink &&
            meetingUrl.isNotEmpty() &&
            !MeetingUtils.isPMRMeetingLink(meetingUrl) &&
            !requestJoinMeetingViewModel.isWebexMeetingLink(meetingUrl)
        ) {
            TeamsLogger.info("JoinMeeting", "link is not a valid meeting link, try to launch browser to show")
            return tryLaunchBrowser(meetingUrl)
        }

        if (meetingUrl.isNotEmpty()) {
            return handleCrossLaunchCall(
                IntentUtils.getJoinMeetingParams(intent, "meeting_url")
            )
        }
    }

    private fun tryLaunchBrowser(meetingUrl: String) {
        try {
            val config = BrowserUtils.buildBrowserConfig(meetingUrl)
            // Custom Tabs is used only when the built config selects it. Any other user agent uses
            // the plain browser.
            if (config.browserUserAgent == BrowserUserAgent.CUSTOM_TABS) {
                performLaunchUrlRequestViaCustomTabs(meetingUrl, config)
            } else {
                IntentUtils.launchWebexMeetingViaBrowser(this, meetingUrl)
            }
        } catch (e: Exception) {
            // Any failure while building the browser config or opening Custom Tabs falls back to
            // the plain browser launch.
            TeamsLogger.error("JoinMeeting", e, "$meetingUrl, exception=${e.message}")
            IntentUtils.launchWebexMeetingViaBrowser(this, meetingUrl)
        }
        // The cross-launch intent is cleared after either launch path, including the fallback.
        IntentUtils.clearCrossLaunchIntent(this)
    }

    private fun handleJoinMeeting(intent: Intent) {
        TeamsLogger.debug("JoinMeeting", IntentUtils.dumpIntent(intent))
        intent.extras?.let {
            val truncatedMeetingData = it.getString("join_meeting_data")
            // From API 33 the typed getParcelable overload is used. Older releases only have the
            // untyped form.
            val suggestion = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("MeetingJoinSuggestion", MeetingJoinSuggestion::class.java)
            } else {
                it.getParcelable<MeetingJoinSuggestion>("MeetingJoinSuggestion")
            }
            // A missing correlation id is passed on as an empty string.
            val crosslaunchCorrelationId = it.getString("join_meeting_correlation_id") ?: ""
            startMeeting(truncatedMeetingData, crosslaunchCorrelationId, meetingJoinSuggestion = suggestion)
        }
    }

    private fun startMeeting(
        meetingAddress: String?,
        crosslaunchCorrelationId: String = "",
        callOrigin: String = "meeting_url",
        meetingJoinSuggestion: MeetingJoinSuggestion? = null,
    ) {
        TeamsLogger.debug("JoinMeeting", "meetingAddress = $meetingAddress")
        // A null address shows nothing and leaves the cross-launch intent uncleared, because
        // handleCrossLaunchCall is never reached.
        if (meetingAddress == null) {
            return
        }
        handleCrossLaunchCall(
            RequestJoinMeetingParams(
                value = meetingAddress,
                callOrigin = callOrigin,
                meetingJoinSuggestion = meetingJoinSuggestion,
                crossLaunchCorrelationId = crosslaunchCorrelationId
            )
        )
    }

    private fun handleMnoNotification(intent: Intent?) {
        intent?.let {
            val bundle = it.extras
            if (bundle != null) {
                val externalTrackingId = bundle.getString("externalTrackingId")
                if (externalTrackingId != null) {
                    val internalCallId = bundle.getString("internal_call_id_extra")
                    // With an internal call id the in-call screen opens directly. Otherwise only
                    // the tracking id goes to the notification manager.
                    if (internalCallId != null) {
                        val extra = Bundle()
                        extra.putInt(
                            "external_call_action_extra",
                            bundle.getInt("external_call_action_extra", 0)
                        )
                        extra.putString("internal_call_id_extra", internalCallId)
                        InCallActivity.start(this, internalCallId, extra)
                    } else {
                        notificationManager.handleMobileCallInfo(externalTrackingId)
                    }
                } else {
                    TeamsLogger.debug(
                        "MnoNotification",
                        "Empty External Tracking Id on MNO Intent"
                    )
                }
            }
        }
    }

    private fun handleDialPadThroughScheme(intent: Intent) {
        val navController = NavUtils.getTeamsDefaultNavController(this)
        if (callHistoryViewModel.isDialpadDisabled()) {
            TeamsLogger.debug(
                "CallDialpad",
                "Receive dial pad cross launch, but dial pad disabled for free user"
            )
            navController.navigate(MainNavDirections.actionGlobalFreeCallingUserTipsFragment())
        } else {
            // callNumber stays null when the intent has no data URI or no "address" parameter. The
            // dial-out screen still opens with null.
            var callNumber: String? = null
            intent.data?.let {
                callNumber = it.getQueryParameter("address")
            }
            TeamsLogger.debug("CallDialpad", "Receive dial pad cross launch with call number: $callNumber")
            navController.navigate(MainNavDirections.actionGlobalDialOutFullScreen(callNumber))
        }
        // The keyboard is hidden on both the free-user path and the dial-out path.
        UIUtils.hideSoftKeyboard(this)
    }

    private fun handleCallingThroughScheme(intent: Intent?) {
        if (intent != null) {
            if (intent.isWebexLoginHost()) {
                handleWebexLoginHostCall(intent)
            } else {
                handleAuthorityCrossLaunchCall(intent)
            }
        }
    }

    private fun handleWebexLoginHostCall(intent: Intent) {
        // A missing "telephone" parameter gives an empty value, so handleCrossLaunchCall only
        // clears the intent.
        val meetingUrl = intent.data?.getQueryParameter("telephone") ?: Strings.empty()
        TeamsLogger.debug(
            "Calling",
            "Handling a call triggered from an external app on webex host : ${intent.scheme} ${intent.data?.host}"
        )
        val callOrigin = CrossLaunchUtils.getCrossLaunchCallOrigin(intent.scheme)
        val requestJoinMeetingParams = RequestJoinMeetingParams(
            value = meetingUrl,
            callOrigin = callOrigin,
            isWebexLoginDeepLink = intent.isWebexLoginHost()
        )
        handleCrossLaunchCall(requestJoinMeetingParams)
    }

    private fun handleAuthorityCrossLaunchCall(intent: Intent) {
        val authority = IntentUtils.getContentFromCallingCrossLaunchIntent(intent)
        TeamsLogger.debug(
            "Calling",
            "Receive call cross launch with authority: $authority ${intent.scheme}"
        )
        val callOrigin = CrossLaunchUtils.getCrossLaunchCallOrigin(intent.scheme)
        // The authority is resolved to a contact value before the join request is built.
        notificationManager.fetchCrossLaunchCallInviteeContact(authority).let {
            val requestJoinMeetingParams = RequestJoinMeetingParams(
                value = it, callOrigin = callOrigin
            )
            handleCrossLaunchCall(requestJoinMeetingParams)
        }
    }

    private fun handleCallingThroughMimeType(intent: Intent?) {
        lifecycleScope.launch {
            val callNumber = getCallNumberFromMimeType(intent)
            TeamsLogger.debug(
                "Calling",
                "Handle call from contact app with call number: $callNumber"
            )
            // The contact lookup may finish after the activity is finishing or destroyed. Showing
            // a dialog fragment then is skipped.
            if (!isDestroyed && !isFinishing) {
                val requestJoinMeetingParams = RequestJoinMeetingParams(
                    value = callNumber,
                    callOrigin = CrossLaunchUtils.getCrossLaunchCallOriginFromMimeType(
                        "vnd.android.cursor.item/vnd.com.cisco.wx2.android.call"
                    )
                )
                handleCrossLaunchCall(requestJoinMeetingParams)
            }
        }
    }

    private fun handleCrossLaunchCall(requestJoinMeetingParams: RequestJoinMeetingParams) {
        TeamsLogger.debug("Calling", "handleCrossLaunchCall call origin is: ${requestJoinMeetingParams.callOrigin}")
        // An empty value shows no dialog, but the cross-launch intent is still cleared below.
        if (requestJoinMeetingParams.value.isNotEmpty()) {
            requestJoinMeetingParams.isCrossLaunch = true
            IncomingMeetingDialogFragment.newInstance(
                intent.extras ?: Bundle(),
                requestJoinMeetingParams
            ).show(
                this@TeamsActivity.supportFragmentManager, "IncomingMeetingDialogFragment"
            )
        }
        // Runs on every call, whether or not a dialog was shown.
        IntentUtils.clearCrossLaunchIntent(this)
    }

    private fun navigateToCallInterstitialFragment(
        conversationId: String,
        callId: String,
        isCrossLaunch: Boolean = false
    ) {
        val navController: NavController
        // Tests use the default nav controller and skip the nested right-pane graph.
        if (TestUtils.isTest()) {
            navController = NavUtils.getTeamsDefaultNavController(this)
        } else {
            // Use nested fragment container for call interstitial page
            navController = NavUtils.getTeamsNavControllerForRightPane(this)
            // Setting the graph resets this pane's back stack, so each call starts the
            // interstitial flow afresh.
            navController.setGraph(
                navController.navInflater.inflate(R.navigation.nav_call_interstitial)
            )
        }

        val action = MainNavDirections.actionGlobalMeetingInterstitialFragment(
            conversationId,
            callId
        )
        action.setIsCrossLaunch(isCrossLaunch)
        navController.navigateOrCatch(this, action)
        slidingPaneOpen()
    }

    private fun navigateToE911PromptAckRequirementFragment(info: E911PromptAckRequirementInfo) {
        val fragment: E911PromptAckRequirementFragment?
        if (OSUtils.isDualPane(this)) {
            // In dual pane the screen is a dialog fragment found by tag. An existing one is
            // reloaded instead of a second one being shown.
            fragment = supportFragmentManager.findFragmentByTag("e911_prompt_ack_requirement_fragment") as? E911PromptAckRequirementFragment
            if (fragment != null) {
                TeamsLogger.debug("WebexTeams", "isDualPane fragment is not null")
                fragment.reload(info)
            } else {
                TeamsLogger.debug("WebexTeams", "isDualPane fragment is null")
                E911PromptAckRequirementFragment.newInstance(info).show(
                    supportFragmentManager,
                    "e911_prompt_ack_requirement_fragment"
                )
            }
        } else {
            val navController = NavUtils.getTeamsDefaultNavController(this)
            // If the E911 screen is already the destination, the new info goes to it as a fragment
            // result rather than a second navigation.
            if (navController.currentDestination?.id == R.id.e911PromptAckRequirementFragment) {
                TeamsLogger.debug("WebexTeams", "isntDualPane fragment is not null")
                val bundle = Bundle()
                bundle.putParcelable("e911PromptAckRequirementInfo", info)
                supportFragmentManager.setFragmentResult("e911_fragment_request", bundle)
            } else {
                TeamsLogger.debug("WebexTeams", "isntDualPane fragment is null")
                navController.navigateOrCatch(
                    this,
                    MainNavDirections.actionGlobalE911PromptAckRequirementFragment(info)
                )
            }
        }
    }
}

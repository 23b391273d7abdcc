package com.daltadex.teams

import android.os.Bundle
import com.daltadex.scf.commonhead.models.CallingNotificationType
import com.daltadex.scf.commonhead.models.CoreNotificationType
import com.daltadex.scf.commonhead.models.UserGuidanceConfig
import com.daltadex.teams.appshared.telemetry.PushNotificationTelemetryUtils
import com.daltadex.teams.appshared.utils.hasAndroid13
import com.daltadex.teams.appshared.utils.isValidUuid
import com.daltadex.teams.appshared.utils.toUuid
import com.daltadex.teams.browser.BrowserUserAgent
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.notifications.PushNotificationUtils.NotificationDestination
import com.daltadex.teams.ui.base.BaseActivity
import com.daltadex.teams.ui.calls.IncomingCallConflictFragment
import com.daltadex.teams.ui.calls.IncomingMeetingDialogFragment
import com.daltadex.teams.ui.calls.incall.InCallActivity
import com.daltadex.teams.ui.dialogbox.EscalationInviteDialogFragment
import com.daltadex.teams.ui.pairing.PairingManager
import com.daltadex.teams.util.BrowserUtils
import com.daltadex.teams.util.NavUtils
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.navigateOrCatch
import com.daltadex.teams.util.openLinkWithBrowser

/**
 * Entry activity that routes a tapped notification to its screen, dialog or call, based on the
 * extras of the launching intent.
 */
class TeamsActivity : BaseActivity(), PairingManager.UltrasoundPairingCallback {

    private var config: UserGuidanceConfig? = null

    /**
     * Does nothing without extras or a known destination. Every handled path then clears the
     * notification extras so the same intent is not routed twice. The early UNKNOWN return leaves
     * them in place.
     */
    private fun extractBundleAndHandleNotificationIfAny() {
            intent?.let { intent ->
                intent.extras?.let { bundle ->
                    var notificationDestinationFragment: NotificationDestination? = null
                    // Call getSerializable with class parameter only on Build.VERSION_CODES.TIRAMISU and above (API level 33+)
                    if (hasAndroid13()) {
                        notificationDestinationFragment = bundle.getSerializable("NotificationDestinationFragment", NotificationDestination::class.java)
                    } else {
                        // Below API 33 the untyped read plus a safe cast turns a missing or
                        // wrong-typed value into null instead of throwing.
                        notificationDestinationFragment = bundle.getSerializable("NotificationDestinationFragment") as? NotificationDestination
                    }


                    // Null becomes UNKNOWN, so the check below is the single exit for unusable
                    // intents.
                    notificationDestinationFragment = notificationDestinationFragment
                        ?: NotificationDestination.UNKNOWN
                    TeamsLogger.debug(
                        "WebexTeams Notifications",
                        "notificationDestinationFragment: $notificationDestinationFragment, intent: ${intent.extras}"
                    )

                    if (notificationDestinationFragment == NotificationDestination.UNKNOWN) {
                        TeamsLogger.debug(
                            "WebexTeams Notifications",
                            "notificationDestinationFragment: $notificationDestinationFragment, Skipping notification handling."
                        )
                        return
                    }

                    val conversationUrl = bundle.getString("conversationId", "")
                    val callId = bundle.getString("callId", "")
                    val meetingId = bundle.getString("meetingId", "")
                    val eventId = bundle.getString("eventId", "")
                    val isFullScreenOneToOneCallNotificationAllowed = bundle.getBoolean("fullScreenOneToOneCallNotificationAllowed")
                    val coreNotificationType = bundle.getString("CoreNotificationType", CoreNotificationType.Unknown.toString())
                    val callingNotificationType = bundle.getString("CallingNotificationType", CallingNotificationType.Unknown.toString())
                    val isPreviousCallActive = bundle.getBoolean("isPreviousCallActive")
                    val launchedViaJoin = bundle.getBoolean("launched_via_join")
                    // If user is interested to join the meeting from notification which is launching the app, then set Join as a interaction.
                    if (launchedViaJoin) {
                        PushNotificationTelemetryUtils.interactedWithMeetingNotification("Joined")
                    }

                    // This when is exhaustive over NotificationDestination, so a new enum value
                    // needs a branch here. Several destinations share an id: CALLING_LIST and
                    // IN_CALL both map to callingListFragment, and CALL_PICKUP and CALL_HISTORY
                    // both map to callPagesFragment. -1 means no navigation target.
                    val destFragmentId = when (notificationDestinationFragment) {
                        NotificationDestination.UNKNOWN -> -1
                        NotificationDestination.MESSAGE_LIST_FRAGMENT -> R.id.messageFragment
                        NotificationDestination.CALLING_INTERSTITIAL_FRAGMENT -> R.id.meetingInterstitialFragment
                        NotificationDestination.CALLING_LIST_FRAGMENT -> R.id.callingListFragment
                        NotificationDestination.IN_CALL_FRAGMENT -> R.id.callingListFragment
                        NotificationDestination.INCOMING_CALL_CONFLICT_FRAGMENT -> R.id.incomingCallConflictFragment
                        NotificationDestination.UC_PREFERENCE_FRAGMENT -> R.id.ucAccountPreferencesFragment
                        // With the enhancement flag on, callingSettingsFragment has no branch in
                        // the dispatch below, so it is reached through the generic navigate. With
                        // the flag off, it goes through the settings action.
                        NotificationDestination.CALLING_SETTING_FRAGMENT -> if (mobileSettingsViewModel.isCallingSettingEnhancementEnabled()) R.id.callingSettingsFragment else R.id.callingSettingPreferenceFragment
                        NotificationDestination.ESCALATION_INVITE_DIALOG_FRAGMENT -> R.id.escalationInviteDialogFragment
                        NotificationDestination.INCOMING_MEETING_DIALOG_FRAGMENT -> R.id.incomingMeetingDialogFragment
                        NotificationDestination.CALL_PICKUP_FRAGMENT -> R.id.callPagesFragment
                        NotificationDestination.CALL_HISTORY_FRAGMENT -> R.id.callPagesFragment
                        NotificationDestination.ONE_TO_ONE_INCOMING_CALL_FRAGMENT -> R.id.voicemailPagesFragment
                        NotificationDestination.NOTIFICATION_SETTINGS_FRAGMENT -> -1
                        NotificationDestination.VOICEMAIL_PAGES_FRAGMENT -> R.id.voicemailPagesFragment
                        NotificationDestination.MEETING_RECORDINGS_FRAGMENT -> R.id.meetingsTabsFragment
                    }

                    val isExpandedScreen = OSUtils.isExpandedScreen(this)
                    val (defaultNavController, secondaryNavController) = NavUtils.getNavControllers(this)

                    // SMS is checked before the expanded-screen case, so SMS messages take this
                    // path on every screen size. The conversation id is passed as
                    // smsConversationId rather than conversationId.
                    if (coreNotificationType == CoreNotificationType.Sms.toString() && notificationDestinationFragment == NotificationDestination.MESSAGE_LIST_FRAGMENT) {
                        // When the secondary pane already shows something, the default pane is
                        // moved to the space list first so the message opens beside it. The move
                        // is skipped if the list is already shown.
                        if (secondaryNavController?.currentDestination != null && defaultNavController.currentDestination?.id != R.id.spaceListFragment) {
                            defaultNavController.navigateOrCatch(this, MainNavDirections.actionGlobalSpaceListFragment())
                        }
                        val activityId = bundle.getString("activityId", "")
                        openMessageFragment(
                            messageId = activityId.toUuid(),
                            smsConversationId = conversationUrl.toUuid(),
                            fromInitialNavigation = true
                        )
                        // Both the intent extras and the local bundle are cleared so a later pass
                        // over this intent finds nothing to handle.
                        clearExtrasFromNotificationIntent()
                        bundle.clear()
                    }
                    // Only push the conversation list into the back stack on large form factor screen
                    else if (isExpandedScreen && (notificationDestinationFragment == NotificationDestination.MESSAGE_LIST_FRAGMENT)) {
                        if (secondaryNavController?.currentDestination != null && defaultNavController.currentDestination?.id != R.id.spaceListFragment) {
                            defaultNavController.navigateOrCatch(this, MainNavDirections.actionGlobalSpaceListFragment())
                        }
                        val activityId = bundle.getString("activityId", "")
                        // The same as the SMS path, except the id is passed as a regular
                        // conversation id.
                        openMessageFragment(conversationId = conversationUrl.toUuid(), messageId = activityId.toUuid(), fromInitialNavigation = true)
                        clearExtrasFromNotificationIntent()
                        bundle.clear()
                    } else {
                        // On compact screens every destination is handled from the default nav
                        // controller.
                        val menuNavController = NavUtils.getTeamsDefaultNavController(this)
                        // Compared with destFragmentId below to avoid pushing a screen that is
                        // already showing.
                        val prevFragmentId = menuNavController.currentDestination?.id
                        val destNavController = menuNavController
                        val activityId =
                            bundle.getString("activityId", "00000000-0000-0000-0000-000000000000")
                        TeamsLogger.debug(
                            "WebexTeams Notifications", applicationContext, prevFragmentId
                                ?: -1,
                            destFragmentId, " with notificationDestinationFragment: " +
                                    "$notificationDestinationFragment, " +
                                    "notificationType: $coreNotificationType " +
                                    "conversation = $conversationUrl, " +
                                    "callId = $callId, " +
                                    "meetingId = $meetingId,  " +
                                    "eventId = $eventId, " +
                                    "callingNotificationType: $callingNotificationType, " +
                                    "isFullScreenOneToOneCallNotificationAllowed: $isFullScreenOneToOneCallNotificationAllowed " +
                                    "isPreviousCallActive: $isPreviousCallActive"
                        )
                        // Dispatch is by fragment id, not by enum value, so destinations sharing
                        // an id are handled alike. Ids without a branch fall to the generic
                        // navigate in else.
                        when (destFragmentId) {
                            R.id.escalationInviteDialogFragment -> {
                                // The dialogs receive the full extras. They are read here, before
                                // clearing at the end of this branch.
                                showEscalationInviteDialog(intent.extras as Bundle)
                            }

                            R.id.incomingCallConflictFragment -> {
                                //Contextual message when incoming call comes in and one call is already in progress
                                IncomingCallConflictFragment.newInstance(intent.extras as Bundle)
                                    .show(supportFragmentManager, "IncomingCallConflictDialog")
                            }

                            R.id.incomingMeetingDialogFragment -> {
                                //Contextual message when incoming meeting comes in and one call is already in progress
                                IncomingMeetingDialogFragment.newInstance(intent.extras as Bundle)
                                    .show(supportFragmentManager, "IncomingMeetingDialogFragment")
                            }

                            R.id.callingListFragment -> {
                                //Go to call screen
                                val isCallIdValid = callId.isValidUuid()

                                // A call id that is not a UUID is only logged, and no call screen
                                // opens.
                                if (isCallIdValid) {
                                    InCallActivity.start(this, callId)
                                }
                                TeamsLogger.debug("Onboarding", " TeamsActivity -->InCall Activity, callId is $callId")
                            }

                            R.id.callPagesFragment -> {
                                // Opens the voicemail tab when requested, otherwise only when not already on this page
                                if (bundle.getBoolean("showVoicemailTab") || prevFragmentId != destFragmentId) {
                                    destNavController.navigateOrCatch(destFragmentId, bundle)
                                } else {
                                    TeamsLogger.error("WebexTeams Notifications", null, "notificationDestinationFragment: $notificationDestinationFragment, destFragmentId: $destFragmentId")
                                }
                            }

                            R.id.meetingInterstitialFragment -> {
                                // First check if the notification is generated for third party meeting
                                val callTitle = notificationManager.getThirdPartyMeetingUrl(callId)
                                if (callTitle.isNullOrEmpty()) {
                                    TeamsLogger.info("Calling", "navigate to meetingInterstitialFragment via notification")
                                    IncomingMeetingDialogFragment.newInstance(intent.extras as Bundle)
                                        .show(supportFragmentManager, "IncomingMeetingDialogFragment")
                                } else {
                                    TeamsLogger.info("Calling", "navigate to browser since this is third party meeting")
                                    val browserConfig = BrowserUtils.buildBrowserConfig(callTitle)
                                    // Custom Tabs are used only when the built config selects
                                    // them. Every other agent goes to the external browser.
                                    if (browserConfig.browserUserAgent == BrowserUserAgent.CUSTOM_TABS) {
                                        performLaunchUrlRequestViaCustomTabs(callTitle, browserConfig)
                                    } else {
                                        openLinkWithBrowser(this, callTitle)
                                    }
                                }
                            }

                            R.id.ucAccountPreferencesFragment -> {
                                navigateToPhoneServiceSettings()
                            }

                            R.id.callingSettingPreferenceFragment -> {
                                navigateToCallingSettings()
                            }

                            R.id.messageFragment -> {
                                openMessageFragment(conversationId = conversationUrl.toUuid(), messageId = activityId.toUuid(), fromInitialNavigation = true)
                            }

                            else -> {
                                // -1 (NOTIFICATION_SETTINGS_FRAGMENT) and a destination that is
                                // already current are logged instead of navigated, so no duplicate
                                // back-stack entry is made.
                                if (destFragmentId != -1 && prevFragmentId != destFragmentId) {
                                    destNavController.navigateOrCatch(destFragmentId, bundle)
                                } else {
                                    TeamsLogger.error("WebexTeams Notifications", null, "notificationDestinationFragment: $notificationDestinationFragment, destFragmentId: $destFragmentId")
                                }
                            }
                        }

                        // Runs after every branch of the dispatch, including the ones that only
                        // logged an error.
                        clearExtrasFromNotificationIntent()
                        bundle.clear()
                    }
                }
            }
    }

    private fun navigateToPhoneServiceSettings() {
        val navAction = MainNavDirections.actionGlobalSettingsFragment()
        // The destination travels as the enum ordinal, so reordering NotificationDestination
        // changes which settings screen opens.
        navAction.settingsDestination = NotificationDestination.UC_PREFERENCE_FRAGMENT.ordinal
        NavUtils.getTeamsDefaultNavController(this).navigateOrCatch(this, navAction)
    }

    private fun navigateToNotificationSettings() {
        val navAction = MainNavDirections.actionGlobalSettingsFragment()
        navAction.settingsDestination = NotificationDestination.NOTIFICATION_SETTINGS_FRAGMENT.ordinal
        NavUtils.getTeamsDefaultNavController(this).navigateOrCatch(this, navAction)
    }

    private fun navigateToCallingSettings() {
        val navAction = MainNavDirections.actionGlobalSettingsFragment()
        navAction.settingsDestination = NotificationDestination.CALLING_SETTING_FRAGMENT.ordinal
        NavUtils.getTeamsDefaultNavController(this).navigateOrCatch(this, navAction)
    }

    internal fun navigateToRedSkySettings() {
        val navAction = MainNavDirections.actionGlobalE911RedSkyFragment()
        NavUtils.getTeamsDefaultNavController(this).navigateOrCatch(this, navAction)
    }

    private fun showEscalationInviteDialog(bundle: Bundle) {
        val callIdInvited = bundle.getString("callId", "")
        TeamsLogger.debug("EscalationInvite", "show escalation invite dialog with callId: $callIdInvited")

        // A call this device already has opens its call screen with the invite extras. Otherwise
        // the invite dialog is shown only for a call the manager reports as valid. In any other
        // case nothing is shown, and only the log line remains.
        if (callManager.hasCall(callIdInvited)) {
            InCallActivity.start(this, callIdInvited, bundle)
        } else if (callManager.isCallValid(callIdInvited)) {
            EscalationInviteDialogFragment.newInstance(bundle).show(supportFragmentManager, "EscalationInviteDialogFragment")
        }
    }

    // Clears all the notification 'extras' data from the intent
    private fun clearExtrasFromNotificationIntent() {
        TeamsLogger.debug("WebexTeams Notifications", "Clearing all notification 'extras' from intent")
        // These keys are removed one by one. A key not listed here stays on the intent after
        // handling.
        intent?.removeExtra("CoreNotificationType")
        intent?.removeExtra("callId")
        intent?.removeExtra("fullScreenOneToOneCallNotificationAllowed")
        intent?.removeExtra("conversationId")
        intent?.removeExtra("goToCallingSettingFragment")
        intent?.removeExtra("CallingNotificationType")
        intent?.removeExtra("notificationId")
        intent?.removeExtra("activityId")
        intent?.removeExtra("joinWithoutVideo")
        intent?.removeExtra("callTitle")
        intent?.removeExtra("isPreviousCallActive")
        intent?.removeExtra("shouldShowEndAndAnswerAlert")
        intent?.removeExtra("NotificationDestinationFragment")
        intent?.removeExtra("showVoicemailTab")
    }
}

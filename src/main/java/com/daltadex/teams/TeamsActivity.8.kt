package com.daltadex.teams

import android.app.PendingIntent
import android.content.Intent
import androidx.core.os.bundleOf
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.microsoft.intune.mam.client.app.MAMPendingIntent
import com.daltadex.scf.commonhead.models.CoreNotificationType
import com.daltadex.scf.commonhead.models.JoinCallAudioType
import com.daltadex.scf.commonhead.models.JoinCallVideoType
import com.daltadex.scf.commonhead.models.NavigationTabType
import com.daltadex.teams.appshared.utils.hasAndroid13
import com.daltadex.teams.appshared.utils.isValidUuid
import com.daltadex.teams.appshared.utils.toUuid
import com.daltadex.teams.browser.BrowserConfig
import com.daltadex.teams.googleassistant.GoogleAssistantManager
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.notifications.PushNotificationUtils
import com.daltadex.teams.ui.base.BaseActivity
import com.daltadex.teams.ui.pairing.PairingManager
import com.daltadex.teams.util.IntentUtils
import com.daltadex.teams.util.NavUtils
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.navigateOrCatch

class TeamsActivity : BaseActivity(), PairingManager.UltrasoundPairingCallback {

    private lateinit var drawerLayout: DrawerLayout

    private var isFeedbackOpen: Boolean = false

    private fun handleQRCodeIntent(intent: Intent?) {
        intent?.data?.let {
            val qrString = it.toString()
            // If "token=" is absent, substringAfter yields the whole URI string, and if ";" is
            // absent the token runs to the end. For example, "scheme:x?token=abc;v=1" gives "abc".
            val token = qrString.substringAfter("token=").substringBefore(";")
            deviceTokenDiscoveryViewModel.onQRCodeTokenDiscovered(token)
        }
    }

    private fun handleEcmAuth(intent: Intent) {
        intent.data?.run {
            val authenticationURI = this.toString()
            ecmOptionsViewModel.showECMConnectionStatusDialog(
                true,
                authenticationURI,
                null
            )
        }
    }

    private fun handleOpenUrlCancelled(intent: Intent) {
        intent.extras?.run {
            // The extra is removed before popping, so handling the same intent again does not pop
            // a second screen. isFeedbackOpen is reset whenever extras exist, even without the
            // flag.
            if (this.containsKey("urlOpenCanceled") && this.getBoolean ("urlOpenCanceled") ) {
                TeamsLogger.debug("Browser","Opened Url closed by user, navigating to space list")
                intent.removeExtra("urlOpenCanceled")
                val navController = NavUtils.getTeamsDefaultNavController(this@TeamsActivity)
                navController.popBackStack()
            }
            isFeedbackOpen = false
        }
    }

    fun handleTabBackPresses(navigationTabType: NavigationTabType) {
        // On back, an open drawer is closed first. On the default tab the task moves to the
        // background instead of finishing; on any other tab the start destination is shown.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START)
        } else {
            if (settingsViewModel.getDefaultTab() == navigationTabType.name) {

                moveTaskToBack(true)
            } else {
                navigateToDestination(capabilitiesHelper.getStartDestinationId())
            }
        }
    }

    // Method to launch URL via Custom Tabs using BrowserService
    fun performLaunchUrlRequestViaCustomTabs(url: String,
                                             browserConfig: BrowserConfig,
                                             cancelIntent: Intent? = null): Unit =
        createBrowserService(browserConfig).run {
            val customTabsIntent = createCustomTabsIntentBuilder(applicationContext).build()
            // From Android 12 a PendingIntent must state its mutability, so FLAG_MUTABLE is passed
            // there; older versions get 0.
            val pendingIntentFlags = if(OSUtils.hasAndroid12()) PendingIntent.FLAG_MUTABLE  else 0
            cancelIntent?.apply {
                putExtra("urlOpenCanceled",true)
                // This assignment replaces any flags the caller set, leaving only
                // FLAG_ACTIVITY_CLEAR_TOP.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                val pendingIntent = MAMPendingIntent.getActivity(this@TeamsActivity, 0, cancelIntent, pendingIntentFlags)
                performLaunchUrlRequestViaCustomTabs(url,customTabsIntent,pendingIntent)
            } ?: run {
                performLaunchUrlRequestViaCustomTabs(url,customTabsIntent)
            }
        }

    private fun handleGoogleAssistantAction(intent: Intent) {
        val googleAssistantIntent = GoogleAssistantManager.handleGoogleAssistant(
            intent,
            mobileSettingsViewModel,
            applicationContext,
        )
        val destination = googleAssistantIntent.getIntExtra(
            "destination", 0,
        )
        // 0 is the getIntExtra default here and means no destination was set.
        if (destination != 0) {
            val googleAssistantAction =
                googleAssistantIntent.getStringExtra("googleAssistantAction")
            NavUtils.getTeamsDefaultNavController(this).navigateOrCatch(
                destination,
                bundleOf(
                    "googleAssistantAction" to googleAssistantAction,
                    "googleAssistantSearchItem" to googleAssistantIntent.getStringExtra(
                        "googleAssistantSearchItem",
                    ),
                ),
            )
        } else {
            TeamsLogger.debug(
                "GoogleAssistant",
                "Destination is not valid, so no navigation required",
            )
        }
        // The assistant intent is cleared whether or not navigation happened.
        GoogleAssistantManager.clearGoogleAssistantIntent(googleAssistantIntent)
    }

    private fun handleShortcutLaunchIntent(intent: Intent?) {
        if (intent == null) return
        val conversationId = intent.getStringExtra(Intent.EXTRA_SHORTCUT_ID)
        val conversationArgs = intent.getBundleExtra("arguments")

        val sharedContent = if (IntentUtils.isIntentSharingcontent(intent)) {
            IntentUtils.getSharedContentFromIntent(intent).apply {
                this.uploadCheckRequired = true
            }
        } else null

        // When the shortcut carries "arguments", that bundle is used as is, and the conversationId
        // and sharedContent built here are not added to it.
        val bundle = conversationArgs ?: bundleOf(
            "conversationId" to conversationId,
            "SharedContent" to sharedContent,
        )

        kotlin.runCatching {
            val navController = NavUtils.getTeamsDefaultNavController(this)
            // Inclusive false keeps an existing messageFragment on the stack and drops only what
            // is above it; the navigate call then pushes a new one.
            navController.popBackStack(R.id.messageFragment,false)
            navController.navigate(R.id.messageFragment,bundle)
        }.onFailure {
            conversationId?.run {
                // The fallback runs only for a valid UUID. Any other id, or a null one, leaves
                // navigation unchanged.
                if (isValidUuid(this)) {
                    openMessageFragment(
                        conversationId.toUuid(),
                        sharedContent = sharedContent,
                        isFromShortCut = true
                    )
                }
            }
        }

        // The shortcut id is cleared so the same intent is not treated as a shortcut launch again.
        intent.removeExtra(Intent.EXTRA_SHORTCUT_ID)
    }

    private fun handleDestinationAction(intent: Intent) {
        val destination = intent.getIntExtra("destination", 0)
        val args = intent.getBundleExtra("arguments")
        val source = intent.getStringExtra("source")
        val navController = NavUtils.getTeamsDefaultNavController(this)
        // A request from this activity for messageFragment navigates only if a messageFragment was
        // already on the stack; otherwise nothing happens.
        if (source == javaClass.name && destination == R.id.messageFragment) {
            if (navController.popBackStack(R.id.messageFragment, false)) {
                navController.navigateOrCatch(destination, args)
            }
        } else if (destination != 0) {
            // A request from any other source first leaves an open messageFragment, so the new
            // screen replaces it rather than stacking above it.
            if (source != javaClass.name && navController.currentDestination?.id == R.id.messageFragment) {
                navController.popBackStack()
            }
            if (destination == R.id.meetingInterstitialFragment) {
                if (args != null) {
                    // Both "conversationId" and "callId" must be present in args; a missing one
                    // throws here.
                    val conversationId = args.getString("conversationId")!!
                    val callId = args.getString("callId")!!
                    TeamsLogger.debug(
                        "Calling",
                        "navigate to interstitial page, conversationId: $conversationId, callId: $callId",
                    )
                    navigateToCallInterstitialFragment(conversationId, callId)
                } else {
                    TeamsLogger.warn("Calling", "argument is null")
                }
            } else {
                if (destination == R.id.whiteboardFragment) {
                    if (navController.currentDestination?.id == R.id.whiteboardFragment) {
                        TeamsLogger.debug("WhiteBoard", "Whiteboard fragment, already opened ")
                        // The early return skips the final cleanup, so the extra is removed here
                        // as well.
                        intent.removeExtra("destination")
                        return
                    }
                }
                if (destination == R.id.whiteboardWebFragment) {
                    if (navController.currentDestination?.id == R.id.whiteboardWebFragment) {
                        TeamsLogger.debug("WhiteBoard", "Whiteboard fragment, already opened ")
                        intent.removeExtra("destination")
                        return
                    }
                }
                if (destination == R.id.callingSettingsFragment) {
                    navigateToCallingSettings()
                } else if (destination == R.id.ucAccountPreferencesFragment) {
                    navigateToPhoneServiceSettings()
                } else if (destination == R.id.notificationSettingsFragment) {
                    navigateToNotificationSettings()
                } else {
                    navController.navigateOrCatch(destination, args)
                }
            }
        }
        // Clearing "destination" stops this intent from causing the same navigation again.
        intent.removeExtra("destination")
    }

    private fun startIncomingCallConflict(notificationType: String) {
        if (isFinishing) {
            TeamsLogger.debug("Notifications", "TeamsActivity is finishing, do nothing")
            return
        }
        intent?.extras?.run {
            val callId = getString("callId", "")
            val conversationId = getString("conversationId", "")
            // For notificationType "4", isOnlyMeeting is always false, whatever "joinWithoutVideo"
            // holds.
            val isOnlyMeeting = if (notificationType == "4") false else getBoolean("joinWithoutVideo", false)
            val handleCallUrlFromNotificationCenter = getString("callTitle", "")
            PushNotificationUtils.pendingIntentToIncomingCallConflict(this@TeamsActivity, callId, conversationId, handleCallUrlFromNotificationCenter, isOnlyMeeting, true)
        }
    }

    private fun checkCallConflicted(notificationType: String): Boolean {
        TeamsLogger.debug("Notifications", "checkCallConflict notificationType: $notificationType")
        if (notificationType == CoreNotificationType.Calling.toString()) {
            intent?.extras?.run {
                val showAlert = getBoolean("shouldShowEndAndAnswerAlert", false)
                // -1 marks a missing request code and matches none of the cases below.
                val requestCode = getInt("NOTIFICATION_REQUEST_CODE", -1)
                val callId = getString("callId", "")
                // For request code 4 the tagged notification is cancelled even when no alert is
                // shown. Its tag is callId and its id is callId.hashCode().
                if (requestCode == 4) {
                    notificationManager.cancelTaggedNotification(this@TeamsActivity, callId, callId.hashCode())
                }
                if (showAlert) {
                    when (requestCode) {
                        1, 2 -> {
                            // This can be true only when both step-away settings are enabled;
                            // otherwise the conflict check goes on to the hold test.
                            val inVideoRoom = (if (mobileSettingsViewModel.isMeetingStepAwayEnabled && mobileSettingsViewModel.isLobbyStepAwayEnabled) notificationManager.noPending(callId) else false)
                            if (!(inVideoRoom)) {
                                if (!notificationManager.isPendingWithHold(callId)) {
                                    TeamsLogger.debug("Notifications", "in coming call conflict")
                                    startIncomingCallConflict(notificationType)
                                    return true
                                }
                            }
                        }
                        4 -> {
                            TeamsLogger.debug("Notifications", "call conflict when join meeting")
                            startIncomingCallConflict(notificationType)
                            return true
                        }
                    }
                }
            }
        }
        return false
    }

    private fun handleNavigationForNotification() {
        // With no "CoreNotificationType" extra, the type stays Unknown and takes the non-message
        // path.
        var type = CoreNotificationType.Unknown.toString()
        intent?.extras?.run {
            getString("CoreNotificationType")?.let {
                type = it
            }
        }
        // A detected conflict ends handling, so no call is joined and no navigation happens.
        if (checkCallConflicted(type)) {
            return
        }
        joinCallBeforeNavigationIfNeeded()

        if (type != CoreNotificationType.Message.toString()) {
            extractBundleAndHandleNotificationIfAny()
            return
        }

        val navController = NavUtils.getTeamsDefaultNavController(this)
        // The top entry is popped first. If spaceListFragment is then current, the notification is
        // handled at once; otherwise this only navigates there, and the notification is not
        // handled here.
        navController.popBackStack()
        val current = navController.currentDestination
        if (current != null && current.id == R.id.spaceListFragment) {
            extractBundleAndHandleNotificationIfAny()
        } else {
            navController.navigate(R.id.spaceListFragment)
        }
    }

    fun handleNavigationToSpaceList() {
        val navController = NavUtils.getTeamsDefaultNavController(this)
        navController.navigate(R.id.spaceListFragment)
    }

    private fun joinCallBeforeNavigationIfNeeded() {

        val IsJoinVideoParamkeyExist: Boolean = intent.extras?.containsKey("joinWithoutVideo") ?: false
        val notificationDestination = intent.extras?.let {
            // From Android 13 the typed getSerializable is used. Older versions use the untyped
            // call with a safe cast, so a value of another type becomes null.
            if (hasAndroid13()) {
                it.getSerializable(
                    "NotificationDestinationFragment",
                    PushNotificationUtils.NotificationDestination::class.java
                )
            } else {
                it.getSerializable("NotificationDestinationFragment") as? PushNotificationUtils.NotificationDestination
            }
        }
        TeamsLogger.debug("WebexTeams Notifications", "IsJoinVideoParamkeyExist: $IsJoinVideoParamkeyExist , notificationDestination: $notificationDestination")

        // A call is joined only when the "joinWithoutVideo" key exists and the destination is
        // IN_CALL_FRAGMENT. A missing key never joins, even if the destination matches.
        if (IsJoinVideoParamkeyExist && notificationDestination == PushNotificationUtils.NotificationDestination.IN_CALL_FRAGMENT) {
            intent.extras?.let {
                val isJoinWithoutVideo = it.getBoolean("joinWithoutVideo")
                TeamsLogger.debug("Calling", "joinCall from notification before navigate to InCallActivity")
                notificationManager.selectMyMobileOrPairedDevice()
                val callId = intent?.extras?.getString("callId", "").orEmpty()
                if (isJoinWithoutVideo) {
                    notificationManager.joinCall(callId, "toast", JoinCallAudioType.CurrentDevice, JoinCallVideoType.NoVideo)
                } else {
                    notificationManager.joinCall(callId, "toast", JoinCallAudioType.CurrentDevice, JoinCallVideoType.SendReceive)
                }
            }
        }
    }

    fun extractBundleAndHandleNotificationFromSpaceListFragment() {
        intent?.extras?.run {
            // Only Message and Sms notifications are handled here; any other type, or none, is
            // only logged.
            if (this.getString("CoreNotificationType") == CoreNotificationType.Message.toString()
                || this.getString("CoreNotificationType") == CoreNotificationType.Sms.toString()
            ) {
                extractBundleAndHandleNotificationIfAny()
            } else {
                TeamsLogger.debug("WebexTeams Notifications","Handles only message notification from SpaceListFragment")
            }
        }
    }
}

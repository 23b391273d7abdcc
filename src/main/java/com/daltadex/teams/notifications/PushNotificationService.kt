/*
 * Handles Firebase Cloud Messaging data pushes and token refreshes for the app. For each data
 * push, onMessageReceived turns the data map into a payload string and a typed notification
 * object. It then handles meeting, call and call-history cases it can finish before the core
 * framework runs, some of which return early. After that it takes wake locks, starts the core
 * framework and sends receipt telemetry. The rest of the work waits for SERVICES_INITIALIZED: JSON
 * validation, per-origin telemetry and dismissal, restarting the shared suspensionJob, and handing
 * the payload to the notification view model. A new token is paired with the Firebase installation
 * id and registered once CONFIGURATION_UPDATED fires.
 */
package com.daltadex.teams.notifications

import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.daltadex.scf.CoreFramework
import com.daltadex.scf.ModelConstants
import com.daltadex.scf.commonhead.models.MissCallBadgeNotification
import com.daltadex.scf.commonhead.models.NotificationInfo
import com.daltadex.scf.commonhead.models.NotificationOrigin
import com.daltadex.scf.commonhead.viewmodels.INotificationViewModel
import com.daltadex.scf.utils.CrashlyticsLogUtils
import com.daltadex.scf.utils.DeferredActions
import com.daltadex.scf.utils.Trigger
import com.daltadex.scf.utils.UcfAssert
import com.daltadex.teams.TeamsApplication
import com.daltadex.teams.appshared.notifications.MeetingNotificationActionUtility
import com.daltadex.teams.appshared.notifications.NotificationToggles
import com.daltadex.teams.appshared.notifications.PushNotificationChannelManager
import com.daltadex.teams.appshared.settings.Settings
import com.daltadex.teams.appshared.telemetry.CallPushNotificationTelemetryEvent
import com.daltadex.teams.appshared.telemetry.CallSuspendHandler
import com.daltadex.teams.appshared.telemetry.GenericPushNotificationTelemetryEvent
import com.daltadex.teams.appshared.telemetry.MessagePushNotificationTelemetryEvent
import com.daltadex.teams.appshared.telemetry.PushNotificationTelemetryUtils
import com.daltadex.teams.appshared.telemetry.TTITelemetryUtils
import com.daltadex.teams.appshared.telemetry.UcmPushData
import com.daltadex.teams.appshared.telemetry.UcmPushEventUpdate
import com.daltadex.teams.appshared.telemetry.UcmPushTelemetryUtils
import com.daltadex.teams.appshared.utils.getPid
import com.daltadex.teams.appshared.utils.isEmptyOrBlank
import com.daltadex.teams.appshared.utils.isValidUuid
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.telemetry.PushNotificationSessionTelemetryManager
import com.daltadex.teams.ui.settings.PerUserSettings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject
import org.koin.android.ext.android.inject
import kotlin.coroutines.CoroutineContext

/**
 * 30 * 1000 ms = 30000 ms, so the core framework is suspended 30 seconds after the most recent
 * push that reached the deferred SERVICES_INITIALIZED step.
 */
private const val SUSPENSION_DELAY = 30 * 1000L
/**
 * Key in the FCM data map whose value is passed to processNotification, or an empty string when
 * absent, and checked by wakeupSystem4UcmPush to detect call pushes.
 */
private const val TRACKING_ID = "Cisco-Tracking-ID"
/**
 * Prefix that marks a tracking id as a UCM call push; isPushMessage4Call matches it with a
 * case-sensitive startsWith.
 */
private const val UCM_PUSH_MESSAGE_KEY = "CUCMCallP"

/**
 * Service to handle push notifications from Firebase
 */
class PushNotificationService :
  FirebaseMessagingService(), CoroutineScope {

  /**
   * The getter returns Dispatchers.Default with no Job, so coroutines from launch have no parent
   * tied to the service; in this class the only cancellation is the explicit
   * suspensionJob?.cancel().
   */
  override val coroutineContext: CoroutineContext
    get() = Dispatchers.Default

  /**
   * Koin lazy injection: each dependency is resolved on first access, so none is looked up until a
   * push or token callback touches it.
   */
  internal val scfNotificationViewModel: INotificationViewModel by inject()
  private val settings: Settings by inject()
  private val deferredActions: DeferredActions by inject()
  private val perUserSettings: PerUserSettings by inject()

  /**
   * Runs once per FCM message. A data payload goes through synchronous triage and then deferred
   * processing, and a display notification payload is only logged; a message carrying both takes
   * both paths.
   */
  override fun onMessageReceived(remoteMessage: RemoteMessage) {
    // Check if message contains a data payload.
    if (remoteMessage.data.isNotEmpty()) {
      // The timer covers the synchronous triage up to the stopEventTimer call made just before the
      // core framework starts.
      TTITelemetryUtils.startEventTimer("FCMProcessing")
      val dataPayload = remoteMessage.data
      val arrivalTime = System.currentTimeMillis()
      // sentTime and the arrival time are both epoch milliseconds; for example, sent at 1000 and
      // arrived at 1450 gives a 450 ms delivery duration, later truncated with toInt for
      // telemetry.
      val deliveryDuration = (arrivalTime - remoteMessage.sentTime)
      // Firebase priority constants are PRIORITY_HIGH = 1 and PRIORITY_NORMAL = 2, so a message
      // sent high and delivered normal compares 1 < 2 and is flagged as lowered.
      val priorityLowered = remoteMessage.originalPriority < remoteMessage.priority
      // This single string is the source for verb, activity id and conversation id, the self-ack
      // check, JSON validation and the final processNotification call.
      val dataPayloadString =
        PushNotificationUtils.buildNotificationPayload(
          remoteMessage.data, remoteMessage.messageId!!)
      val verb = PushNotificationUtils.parseActivityVerb(dataPayloadString)
      val activityId = PushNotificationUtils.parseActivityId(dataPayloadString)
      val convoId = PushNotificationUtils.parseConvoId(dataPayloadString)

      TeamsLogger.info(
        "PushNotification",
        "---------- FCM Data payload for notificationId = ${remoteMessage.messageId}" +
            ", from: ${remoteMessage.from}" +
            ", origPri: ${remoteMessage.originalPriority}" +
            ", currPri: ${remoteMessage.priority}" +
            ", sentTime: ${remoteMessage.sentTime}" +
            ", arrivalTime: $arrivalTime" +
            ", deliveryDuration: $deliveryDuration" +
            ", priorityLowered: $priorityLowered" +
            ", verb: $verb" +
            ", convoId: $convoId" +
            ", activityId: $activityId" +
            " ---------- ")

      // The runtime type of this object picks which of the meeting, Broadworks, UCM and
      // call-history branches below apply.
      val notification =
        WebexNotificationManager.createWebexNotificationFromFCMMessage(remoteMessage)

      TeamsLogger.debug("PushNotification", "Arriving WebexNotification:${notification.logDescription()}")

      // Waits for per-user settings because the session telemetry manager is given that instance
      // before isEnabled decides whether to capture the notification.
      deferredActions.enqueue(Trigger.PER_USER_SETTINGS_INITIALIZED) {
        PushNotificationSessionTelemetryManager.setPerUserSettingsInstance(perUserSettings)
        if (PushNotificationSessionTelemetryManager.isEnabled()) {
          PushNotificationSessionTelemetryManager.captureNotification(notification)
        }
      }

      // A meeting push that is expired or self-joined is dismissed and recorded as ignored, and
      // processing then stops without wake locks, a core framework start or receipt telemetry.
      if (notification is WebexMeetingNotification) {
        notification.logAllKnownKeys()
        if (notification.isMeetingExpired() || notification.isSelfJoin()) {

          TeamsLogger.debug(
            "PushNotification",
            "Performing quick dismissal of notification for meetingId:${notification.meetingId}" +
                " with eventIds:${notification.eventIds}")

          // eventIds is comma separated: meetingId "m1" with eventIds "e1,e2" dismisses the ids
          // "m1e1".hashCode() and "m1e2".hashCode(). An empty eventIds splits to a single ""
          // entry, which dismisses "m1".hashCode().
          val idList = notification.eventIds.split(",")
          for (eventId in idList) {

            // Use the *combination* of meeting identifier
            // and the event identifier as the notification identifier
          PushNotificationManager.dismissNotificationForNotificationId(
              applicationContext, (notification.meetingId + eventId).hashCode())
          }

          // Also dismiss the notification keyed by the meeting identifier alone
          PushNotificationManager.dismissNotificationForNotificationId(
              applicationContext, notification.meetingId.toString().hashCode())

          // Also removes any quick call notification already posted for this meeting.
          QuickCallNotificationManager.tryCancelOngoing(applicationContext, notification)

          // Persistence needs the settings store, so it is deferred. Each event id is recorded,
          // plus an entry with an empty event id for the meeting as a whole.
          deferredActions.enqueue(Trigger.SETTINGS_STORE_INITIALIZED) {
            for (eventId in idList) {
              MeetingNotificationActionUtility.persistIgnoredMeetingNotification(
                  notification.meetingId, eventId)
            }

            MeetingNotificationActionUtility.persistIgnoredMeetingNotification(
                notification.meetingId, "")
          }

          // Ends handling of this push here.
          return
        }

        // A hang-up removes the quick call notification that an earlier incoming-call push may
        // have posted.
        if (notification.isCallerHungUp()) {
          QuickCallNotificationManager.tryCancelOngoing(applicationContext, notification)
        }

        // A new incoming Locus call resets quick call state before a new quick notification may be
        // posted below.
        if (notification.isIncomingLocusCall()) {
          QuickCallNotificationManager.reset(applicationContext)
        }

        // Quick call notifications are posted only while the core framework is not yet running and
        // the "quickCallNotif" toggle is on, so the user sees the call before the full app is up.
        if (notification.isIncomingLocusCall() ||
            notification.isInstantMeetingInviteParticipant()) {
          if (!TeamsApplication.get().isCoreFrameworkStarted()) {
            TeamsLogger.debug(
                "PushNotification", "Incoming Locus invitation and coreFramework not started.")
            if (NotificationToggles.getToggleValue(
                applicationContext, "quickCallNotif")) {
              TeamsLogger.debug("PushNotification", "About to put up quick call notification")
              QuickCallNotificationManager.postNewNotification(applicationContext, notification)
            } else {
              TeamsLogger.debug("PushNotification", "No quick call notification")
            }
          }
        }
      }

      // Broadworks calls follow the same order as Locus calls: cancel on hang-up, reset on
      // incoming, then a quick notification if the framework is down and the toggle is on.
      if (notification is WebexBroadworksNotification) {
        if (notification.isCallerHungUp()) {
          QuickCallNotificationManager.tryCancelOngoing(applicationContext, notification)
        }

        if (notification.isIncomingCall()) {
          QuickCallNotificationManager.reset(applicationContext)
        }

        if (notification.isIncomingCall()) {
          if (!TeamsApplication.get().isCoreFrameworkStarted()) {
            TeamsLogger.debug(
                "PushNotification", "Incoming Broadworks call and coreFramework not started.")
            if (NotificationToggles.getToggleValue(
                applicationContext, "quickCallNotif")) {
              TeamsLogger.debug("PushNotification", "About to put up quick call notification")
              QuickCallNotificationManager.postNewNotification(applicationContext, notification)
            } else {
              TeamsLogger.debug("PushNotification", "No quick call notification")
            }
          }
        }
      }

      // A missed call or shared-line cancel removes the quick call notification. Only a missed
      // call also posts a missed-call notification, and that happens before updateUCMPushTelemetry
      // records this push's data.
      if (notification is WebexUCMNotification) {
        if (notification.isMissedCall() || notification.isSharedLineCancel()) {
          QuickCallNotificationManager.tryCancelOngoing(applicationContext, notification)
          if (notification.isMissedCall()) {
            sendMissedCallNotification(notification)
          }
        }
        // send UCM push stats to telemetry
        updateUCMPushTelemetry(notification)

        // Reset and the conditional quick notification mirror the Locus and Broadworks branches
        // for incoming UCM calls.
        if (notification.isIncomingCall()) {
          QuickCallNotificationManager.reset(applicationContext)
        }

        if (notification.isIncomingCall()) {
          if (!TeamsApplication.get().isCoreFrameworkStarted()) {
            TeamsLogger.debug("PushNotification", "Incoming UCM call and coreFramework not started.")
            if (NotificationToggles.getToggleValue(
                applicationContext, "quickCallNotif")) {
              TeamsLogger.debug("PushNotification", "About to put up quick call notification")
              QuickCallNotificationManager.postNewNotification(applicationContext, notification)
            } else {
              TeamsLogger.debug("PushNotification", "No quick call notification")
            }
          }
        }
      }

      // These quick exits apply only while the core framework is not running; they finish
      // self-acknowledgements and some call-history events without starting it.
      if (!TeamsApplication.get().isCoreFrameworkStarted()) {
        TeamsLogger.debug(
          "PushNotification", "Core Framework is not started.  Looking for quick exits.")

        // Returns a conversation id only when the payload is an acknowledge, and only a value that
        // passes isValidUuid triggers the early dismissal.
        val selfAckConvoId =
          PushNotificationUtils.parseConvoIdIfIsAcknowledge(dataPayloadString)

        if (selfAckConvoId.isValidUuid()) {
          TeamsLogger.debug("PushNotification",
                   "Appears to be self ack from other device with convoID:$selfAckConvoId"
                   + ". Attempting dismissal and that's it.")

          // Conversation notifications are keyed by the conversation id's hashCode, the same key
          // used by checkToDismissNotificationForConversation.
          PushNotificationManager.dismissNotificationForNotificationId(
            applicationContext, selfAckConvoId.hashCode())
          return
        }

        // Call-history events are checked in the order missed, declined, viewed, deleted. A missed
        // call posts a notification, while viewed or deleted sessions remove their notifications;
        // each matching case returns.
        if (notification is WebexCallHistoryNotification) {
          TeamsLogger.debug("PushNotification",
                   "Looking for Janus call history events that can be handled")
          if (notification.isMissedCall()) {
            TeamsLogger.debug("PushNotification",
                              "User has a missed call. Put up notification with parsed information.")
            sendMissedCallNotification(notification)
            return
          } else if (notification.isDeclinedCall()) {
            return
          } else if (notification.userViewedSessions()) {
            TeamsLogger.debug("PushNotification",
                              "User viewed call history. Remove any related notifications.")
            // Each call session notification id is the session id's hashCode, which is also the
            // value logged.
            for (sessionId in notification.userReadSessions) {
              TeamsLogger.debug("PushNotification",
                                "Remove session id '$sessionId', hash code:${sessionId.hashCode()}")
              PushNotificationManager.dismissNotificationForNotificationId(
                applicationContext, sessionId.hashCode())
            }

            // With "consolidateMissedCalls" on, missed calls share one consolidated notification,
            // which is cleared as well.
            if (NotificationToggles.getToggleValue(
                applicationContext, "consolidateMissedCalls")) {
              MissedCallNotificationManager.clear(applicationContext)
            }
            return

          } else if (notification.userDeletedSession()) {
            TeamsLogger.debug("PushNotification", "User deleted item(s) from call history. Remove any related notifications.")
            for (sessionId in notification.deletedSessions) {
              TeamsLogger.debug("PushNotification",
                                "Remove session id '$sessionId', hash code:${sessionId.hashCode()}")
              PushNotificationManager.dismissNotificationForNotificationId(
                applicationContext, sessionId.hashCode())
            }

            // Same consolidated clear as the viewed-sessions case, applied after deleted sessions
            // are dismissed.
            if (NotificationToggles.getToggleValue(
              applicationContext, "consolidateMissedCalls")) {
                MissedCallNotificationManager.clear(applicationContext)
            }
              return
          }
        }
      }

      // When the setting is on, every push reaching this point takes a 25000 ms (25 s) wake lock;
      // otherwise only UCM call pushes do, via wakeupSystem4UcmPush.
      if (settings.androidNotificationsUnconditionalWakeLock) {
        WakeUpUtils.acquireLocksInBackground(25000L)
      } else {
        wakeupSystem4UcmPush(dataPayload)
      }

      TTITelemetryUtils.stopEventTimer("FCMProcessing")

      // The sub reason records which call path launched the framework; for example, an incoming
      // UCM call gives "UCM" + ":incomingCall" = "UCM:incomingCall". It stays empty for other
      // types and may be filled in later from the notification origin.
      var launchSubReason = ""

      if (notification is WebexUCMNotification) {
        launchSubReason = "UCM"
        if (notification.isIncomingCall()) {
          launchSubReason += ":incomingCall"
        }
      }

      if (notification is WebexBroadworksNotification) {
        launchSubReason = "Broadworks"
        if (notification.isIncomingCall()) {
          launchSubReason += ":incomingCall"
        }
      }

      if (notification is WebexMeetingNotification) {
        launchSubReason = "Locus"

        if (notification.isIncomingLocusCall()) {
          launchSubReason += ":incomingCall"
        }
      }

      // The core framework is started only after the synchronous triage; the deferred block below
      // waits for its services to initialize.
      TeamsApplication.get().startCoreFramework(
          "FCMNotification", launchSubReason)

      // The Long delivery duration is truncated to Int together with the lowered-priority flag
      // computed above.
      TTITelemetryUtils.setFCMStats(deliveryDuration.toInt(), priorityLowered)

      // Receipt telemetry sent for every data push that was not consumed by an early return,
      // carrying the verb, delivery duration, current priority, conversation id and activity id.
      PushNotificationTelemetryUtils.sendEvent(
          GenericPushNotificationTelemetryEvent(
              "FCM_NOTIFICATION_RECEIVED",
              remoteMessage.messageId!!,
              getPid().toString(),
              true,
              0,
              "",
              verb,
              "N/A",
              deliveryDuration.toInt(),
              remoteMessage.priority,
              convoId,
              activityId))

      // The closure captures the launchSubReason var by reference, so reassigning it inside the
      // block updates the same variable.
      deferredActions.enqueue(Trigger.SERVICES_INITIALIZED) {
        TeamsLogger.debug("Notifications", "Starting deferred actions upon SERVICES_INITIALIZED")

        // An invalid payload is reported but does not stop the steps that follow.
        validateJSON(dataPayloadString, remoteMessage.messageId!!)

        val info = scfNotificationViewModel.extractNotificationInfo(dataPayloadString)
        val nonPIIFcmDataPayload = PushNotificationUtils.getNonPIIFcmDataPayload(dataPayloadString)

        // Only fills the sub reason when no call type set it and the app launch came from an FCM
        // push; for example, a Conversation origin with verb "post" gives "Conversation:post".
        if (launchSubReason.isEmptyOrBlank()) {
          if (TTITelemetryUtils.wasLaunchedByFcmNotification()) {
            launchSubReason = info.notificationOrigin.toString()

            if (info.notificationOrigin == NotificationOrigin.Conversation ||
                info.notificationOrigin == NotificationOrigin.Sms) {
              launchSubReason += ":$verb"
            }
            TTITelemetryUtils.setLaunchSubReason(launchSubReason)
          }
        }

        // Restart the delayed suspension of the core framework on every push
        suspensionJob?.cancel()
        // suspensionJob lives in the companion object, so it is shared across service instances
        // and each push pushes the suspension back. For example, pushes processed at t = 0 s and t
        // = 20 s lead to suspension at t = 50 s.
        suspensionJob = launch {
          delay(SUSPENSION_DELAY)
          // CoreFramework is resolved lazily inside the coroutine, after the delay has run.
          val coreFramework by inject<CoreFramework>()
          TeamsLogger.info("Notifications", "Calling to suspend coreframework")
          coreFramework.suspend()
        }

        // Origin-specific telemetry and dismissal run before the payload is handed on;
        // Conversation and Sms can end the block early.
        when (info.notificationOrigin) {
          NotificationOrigin.Conversation -> {
            // An echo of a message this user sent is dropped; return@enqueue leaves only this
            // deferred block, skipping telemetry and processNotification.
            if (scfNotificationViewModel.isSelfMessage(
                info.conversationNotificationInfo.conversationId,
                info.conversationNotificationInfo.clientTempId)) {
              TeamsLogger.debug(
                "PushNotification Message",
                "Self message post FCM hit, being thrown away for conversation ${info.conversationNotificationInfo.conversationId}" +
                    ", clientTempId: ${info.conversationNotificationInfo.clientTempId}")
              return@enqueue
            }

            TeamsLogger.debug(
              "PushNotification Message PushTelemetry",
              "Message Notification info: " + "origin = ${info.notificationOrigin}" +
                  " ,activityId = ${info.conversationNotificationInfo.activityId}" +
                  " ,activityObjectType = ${info.conversationNotificationInfo.activityObjectType}" +
                  " ,conversationId = ${info.conversationNotificationInfo.conversationId}" +
                  " ,conversationUrl = ${info.conversationNotificationInfo.conversationUrl}" +
                  " ,targetObjectType = ${info.conversationNotificationInfo.targetObjectType}" +
                  " ,verb = ${info.conversationNotificationInfo.verb}" +
                  " for notificationId = ${remoteMessage.messageId}" +
                  ", from: ${remoteMessage.from}")

            PushNotificationTelemetryUtils.sendEvent(
              MessagePushNotificationTelemetryEvent(
                "FCM_MESSAGE_NOTIFICATION_RECEIVED",
                remoteMessage.messageId!!,
                getPid().toString(),
                info.conversationNotificationInfo.activityId,
                info.conversationNotificationInfo.conversationId,
                true,
                0,
                nonPIIFcmDataPayload,
                info.conversationNotificationInfo.verb,
                info.conversationNotificationInfo.activityObjectType))

              // Acknowledgements from other devices clear the local conversation notification here
              // as well.
              checkToDismissNotificationForConversation(info)
          }
          NotificationOrigin.Sms -> {
            // An SMS already in the store is dropped the same way, before telemetry and
            // processing.
            if (scfNotificationViewModel.isSmsMessagePresent(
                info.smsNotificationInfo.smsChatId.toString(),
                info.smsNotificationInfo.clientTempId.toString())) {
              TeamsLogger.debug(
                "PushNotification Message",
                "Message already present, being thrown away for sms chat ${info.smsNotificationInfo.smsChatId}" +
                    ", clientTempId: ${info.smsNotificationInfo.clientTempId}")
              return@enqueue
            }

            TeamsLogger.debug(
              "PushNotification Message PushTelemetry",
              "Message Notification info: " + "origin = ${info.notificationOrigin}" +
                  " ,activityId = ${info.smsNotificationInfo.activityId}" +
                  " ,activityObjectType = ${info.smsNotificationInfo.activityObjectType}" +
                  " ,smsChatId = ${info.smsNotificationInfo.smsChatId}" +
                  " ,smsChatUrl = ${info.smsNotificationInfo.smsChatUrl}" +
                  " ,targetObjectType = ${info.smsNotificationInfo.targetObjectType}" +
                  " ,verb = ${info.smsNotificationInfo.verb}" +
                  " for notificationId = ${remoteMessage.messageId}" +
                  ", from: ${remoteMessage.from}")

            PushNotificationTelemetryUtils.sendEvent(
              MessagePushNotificationTelemetryEvent(
                "FCM_MESSAGE_NOTIFICATION_RECEIVED",
                remoteMessage.messageId!!,
                getPid().toString(),
                info.smsNotificationInfo.activityId.toString(),
                info.smsNotificationInfo.smsChatId.toString(),
                true,
                0,
                nonPIIFcmDataPayload,
                info.smsNotificationInfo.verb,
                info.smsNotificationInfo.activityObjectType))

              checkToDismissNotificationForSMSChat(info)
          }
          // Locus pushes only send call telemetry, with empty activity and conversation ids; the
          // call itself is handled by processNotification.
          NotificationOrigin.Locus -> {
            TeamsLogger.debug(
              "PushNotification Calling PushTelemetry",
              "Call Notification info: " + "origin = ${info.notificationOrigin}" +
                  " for notificationId = ${remoteMessage.messageId}" +
                  ", from: ${remoteMessage.from}")

            PushNotificationTelemetryUtils.sendEvent(
              CallPushNotificationTelemetryEvent(
                "FCM_CALL_NOTIFICATION_RECEIVED",
                remoteMessage.messageId!!,
                getPid().toString(),
                "",
                "",
                true,
                0,
                nonPIIFcmDataPayload))
          }
          // These origins are logged as warnings with generic "unknown" telemetry, but processing
          // still continues below.
          NotificationOrigin.Unknown,
          NotificationOrigin.Jabber,
          NotificationOrigin.Bwc,
          NotificationOrigin.MeetingContainer,
          NotificationOrigin.Reminder -> {
            TeamsLogger.warn(
              "PushNotification Calling PushTelemetry",
              "Unknown Notification info: " + "origin = ${info.notificationOrigin}" +
                  " for notificationId = ${remoteMessage.messageId}" +
                  ", from: ${remoteMessage.from}")
            PushNotificationTelemetryUtils.sendEvent(
              GenericPushNotificationTelemetryEvent(
                "FCM_UNKNOWN_NOTIFICATION_RECEIVED",
                remoteMessage.messageId!!,
                getPid().toString(),
                true,
                0,
                nonPIIFcmDataPayload))
          }
          else -> {}
        }

        TTITelemetryUtils.setPrecedingNotification()
        TTITelemetryUtils.updateCount("PushNotification")
        // The helper is given the view model before the payload is processed.
        PushNotificationUtils.setVM(scfNotificationViewModel)

        TeamsLogger.debug("PushNotification", "About to pass off to UCF")
        // Push id and type exist only on UCM notifications and are empty strings otherwise. A
        // missing tracking id becomes "", and arrivalTime is passed on so later stages can measure
        // from receipt.
        val pushId = if (notification is WebexUCMNotification) notification.pushId else ""
        val pushType = if (notification is WebexUCMNotification) notification.type else ""
        TTITelemetryUtils.startEventTimer("UCFProcessingOfFCM")
        // The UCF processing timer is started here and not stopped anywhere in this class.
        scfNotificationViewModel.processNotification(dataPayloadString, pushId, dataPayload[TRACKING_ID] ?: "", pushType, arrivalTime)
      }
    }

    // A display notification payload is only logged; no handling here depends on it.
    if (remoteMessage.notification != null) {
      TeamsLogger.info(
        "PushNotification",
        "---------- FCM Message Notification received for notificationId = ${remoteMessage.messageId}" +
            ", from: ${remoteMessage.from}")
    }
  }

  /**
   * Firebase calls this whenever the registration token changes; registration is delegated to
   * updateRegistrationToken.
   */
  override fun onNewToken(token: String) {
    TeamsLogger.info("PushRegistration", "FCM Refresh token callback fired")
    updateRegistrationToken(token)
  }

  /**
   * A null token returns at once. The installation id is fetched asynchronously, and on success
   * registration is queued until CONFIGURATION_UPDATED; failure or cancellation raises a UcfAssert
   * and nothing is queued.
   */
  private fun updateRegistrationToken(token: String?) {
    token ?: return
    FirebaseInstallations.getInstance().id.apply {
      addOnSuccessListener { fid ->
        deferredActions.enqueue(Trigger.CONFIGURATION_UPDATED,
          updateRegistrationTokenAction(this@PushNotificationService, token, fid))
      }
      addOnFailureListener { ex ->
        UcfAssert.assert(false, "FCM refresh token failed with message '${ex.message}'.")
      }
      addOnCanceledListener { UcfAssert.assert(false, "FCM refresh token canceled.") }
    }
  }

  /**
   * Dismisses only for "acknowledge" or "silentAcknowledge" verbs with a non-blank conversation
   * id, using the id's hashCode as the notification id.
   */
  private fun checkToDismissNotificationForConversation(notificationInfo: NotificationInfo) {
    if (notificationInfo.conversationNotificationInfo.verb == "acknowledge" ||
        notificationInfo.conversationNotificationInfo.verb == "silentAcknowledge") {
      val conversationNotificationInfo = notificationInfo.conversationNotificationInfo
      if (conversationNotificationInfo.conversationId.isNotBlank()) {
        PushNotificationManager.dismissNotificationForNotificationId(
          applicationContext, conversationNotificationInfo.conversationId.hashCode())
        TeamsLogger.debug(
          "PushNotification Message",
          "Dismissed notification via FCM directly for conversationId:${conversationNotificationInfo.conversationId}" +
              " and activityID:${conversationNotificationInfo.activityId}")
      }
    }
  }

  /**
   * Only the "acknowledge" verb counts here. ModelConstants.EMPTY_UUID is skipped, and the
   * notification id is the chat id's string form hashed.
   */
  private fun checkToDismissNotificationForSMSChat(notificationInfo: NotificationInfo) {
    if (notificationInfo.smsNotificationInfo.verb == "acknowledge") {
      val smsNotificationInfo = notificationInfo.smsNotificationInfo
      if (!smsNotificationInfo.smsChatId.equals(ModelConstants.EMPTY_UUID)) {
        PushNotificationManager.dismissNotificationForNotificationId(
          applicationContext, smsNotificationInfo.smsChatId.toString().hashCode())
        TeamsLogger.debug(
          "PushNotification Message",
          "Dismissed notification via FCM directly for smsChatId:${smsNotificationInfo.smsChatId}" +
              " and activityID:${smsNotificationInfo.activityId}")
      }
    }
  }

  /**
   * Pushes with an empty pushId are ignored. Otherwise a RECEIVE_PUSH update is recorded with
   * whether the phone service is connected, and the push data is stored in CallSuspendHandler,
   * where sendMissedCallNotification can look up the display name for a later push with the same
   * pushId.
   */
  private fun updateUCMPushTelemetry(ucmNotification: WebexUCMNotification) {
    if (ucmNotification.pushId.isEmpty()) {
      return
    }
    val updateInfo =
        UcmPushEventUpdate().apply {
          pushId = ucmNotification.pushId
          pushMsgType = ucmNotification.type
          trackingId = ucmNotification.trackingId
          isAlive = TeamsApplication.get().isPhoneServiceConnected()
        }
    UcmPushTelemetryUtils.updateTelemetry(UcmPushTelemetryUtils.EventType.RECEIVE_PUSH, updateInfo)

    CallSuspendHandler.onReceivedUcmPushCallEvent(UcmPushData(ucmNotification.pushId, ucmNotification.type, ucmNotification.displayName))
  }

  /**
   * Builds the missed-call entry from the notification type. UCM uses the stored display name,
   * pushId as the session, and fixed INCOMING/MISSED values; call history copies its own fields;
   * any other type gets an empty notification.
   */
  private fun sendMissedCallNotification(webexNotification: WebexNotification) {
    var notification: MissCallBadgeNotification

    if (webexNotification is WebexUCMNotification) {
      val pushId = webexNotification.pushId
      val data = CallSuspendHandler.findPushDataByPushId(pushId)
      val displayName = data?.displayName ?: ""
      notification =
          MissCallBadgeNotification().apply {
            name = displayName
            sessionId = pushId
            direction = "INCOMING"
            disposition = "MISSED"
          }
    } else if (webexNotification is WebexCallHistoryNotification) {
      notification =  MissCallBadgeNotification().apply {
        name = webexNotification.callerName
        sessionId = webexNotification.sessionId
        direction = webexNotification.direction
        disposition = webexNotification.disposition
      }
    }
    else
      notification = MissCallBadgeNotification()


    // Nothing is posted when both the session id and the name are empty; for example, a UCM missed
    // call with an empty pushId and no stored data stops here.
    if (notification.sessionId.isEmpty() && notification.name.isEmpty()) {
      return
    }

    // The missed-call channel is read at send time and logged together with the session hash used
    // as the notification key.
    val channelId = PushNotificationChannelManager.currentCallsMissCallChannelId()
    TeamsLogger.debug("PushNotification", "About to put up missed call notification. sessionId:${notification.sessionId}" +
      ", hashCode:${notification.sessionId.hashCode()}, channelId:$channelId")

    CallPushNotificationManager.sendMissCallNotification(applicationContext, channelId, notification)
  }

  /**
   * Companion state is shared by every instance of this service.
   */
  companion object {
    /**
     * Holds the pending suspension coroutine; each deferred push cancels and replaces it, and it
     * is null until the first one.
     */
    var suspensionJob: Job? = null
  }

  /**
   * Parses the payload only to test that it is valid JSON. A failure is logged, sent to
   * Crashlytics with the payload, asserted, and reported as FCM_NOTIFICATION_PAYLOAD_INVALID with
   * an empty detail; no exception leaves this method.
   */
  private fun validateJSON(jsonToTest: String, notificationId: String) {
    try {
      JSONObject(jsonToTest)
    } catch (e: Exception) {
      TeamsLogger.debug(
        "PushNotification",
        "Exception validating JSON for notificationId = $notificationId")
      CrashlyticsLogUtils.logException(e, jsonToTest)
      UcfAssert.assert(false, "JSON is invalid for notificationId = $notificationId")
      PushNotificationTelemetryUtils.sendEvent(
        MessagePushNotificationTelemetryEvent(
          "FCM_NOTIFICATION_PAYLOAD_INVALID",
          notificationId,
          getPid().toString(),
          ""))
    }
  }

  /**
   * Takes a 25000 ms wake lock only when the tracking id marks a UCM call push; other pushes get
   * no lock on this path.
   */
  private fun wakeupSystem4UcmPush(pushData: Map<String, String>) {
    val trackingId = pushData.get(TRACKING_ID)
    if (isPushMessage4Call(trackingId)) {
      TeamsLogger.info(
        "PushNotification UCCalling",
        "received ucm call push, acquire locks, trackingId:" + pushData.get(TRACKING_ID).toString())
      // acquire locks
      WakeUpUtils.acquireLocksInBackground(25000L)
    }
  }

  /**
   * check this is a push message for call event or not
   * @param trackId tracking id from the push data
   * @return true or False
   */
  private fun isPushMessage4Call(trackId: String?): Boolean {
    // A null tracking id yields false through the elvis operator; otherwise the result is whether
    // the id begins with UCM_PUSH_MESSAGE_KEY.
    return trackId?.startsWith(UCM_PUSH_MESSAGE_KEY) ?: false
  }
}

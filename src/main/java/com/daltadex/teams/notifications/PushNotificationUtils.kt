/*
 * Shapes push-notification data and builds the Android intents that notifications use to open the
 * app. buildNotificationPayload rewrites an incoming FCM data map into a compact JSON string, and
 * the parse helpers all read fields through parseActivityNode, which accepts the activity either
 * under data or at the top level. The pendingIntent methods put routing extras such as
 * NotificationDestinationFragment, CoreNotificationType and ids on an intent aimed at the
 * launcher, TeamsActivity, InCallActivity, IncomingCallActivity or a broadcast receiver, then wrap
 * it with MAMPendingIntent; a few start or send the intent at once instead.
 * getNonPIIFcmDataPayload masks email addresses and a display name in a payload string, and the
 * survey helpers store a Gson-serialized SurveyNotification that getNotificationFromIntent reads
 * back.
 */
package com.daltadex.teams.notifications

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat
import com.google.gson.Gson
import com.microsoft.intune.mam.client.app.MAMPendingIntent
import com.daltadex.scf.commonhead.models.CallingNotificationType
import com.daltadex.scf.commonhead.models.CoreNotificationType
import com.daltadex.scf.commonhead.models.Notification
import com.daltadex.scf.commonhead.models.SurveyNotification
import com.daltadex.scf.commonhead.viewmodels.INotificationViewModel
import com.daltadex.teams.IncomingCallActivity
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.WebexLauncherActivity
import com.daltadex.teams.appshared.notifications.NotificationHelper
import com.daltadex.teams.appshared.utils.OSUtils
import com.daltadex.teams.appshared.utils.Strings
import com.daltadex.teams.appshared.utils.isNotEmptyOrBlank
import com.daltadex.teams.appshared.utils.TestUtils
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.calls.incall.InCallActivity
import com.daltadex.teams.util.IntentUtils
import com.daltadex.teams.util.startActivitySafely
import java.util.UUID
import java.util.regex.Pattern
import org.json.JSONObject

@Suppress("LargeClass")
object PushNotificationUtils {
    /**
     * Routing targets that are put on intents as a Serializable extra under the key
     * NotificationDestinationFragment; the receiving activity reads this value to pick the screen
     * to show.
     */
    enum class NotificationDestination {
        MESSAGE_LIST_FRAGMENT, IN_CALL_FRAGMENT, CALLING_LIST_FRAGMENT, CALLING_INTERSTITIAL_FRAGMENT, ONE_TO_ONE_INCOMING_CALL_FRAGMENT, INCOMING_CALL_CONFLICT_FRAGMENT, INCOMING_MEETING_DIALOG_FRAGMENT, UC_PREFERENCE_FRAGMENT, CALLING_SETTING_FRAGMENT, CALL_PICKUP_FRAGMENT, ESCALATION_INVITE_DIALOG_FRAGMENT, MEETING_RECORDINGS_FRAGMENT, CALL_HISTORY_FRAGMENT, VOICEMAIL_PAGES_FRAGMENT, NOTIFICATION_SETTINGS_FRAGMENT, UNKNOWN
    }

    /**
     * A null view model is ignored, so an earlier model set on NotificationHelper is kept rather
     * than cleared.
     */
    fun setVM(scfNotifVM: INotificationViewModel?) {
        scfNotifVM?.let { NotificationHelper.setVM(it) }
    }
    /**
     * parse the notification data payload into jsonObject, put placeholder stubs in place of the raw JSON values,
     * inject the notificationId and splice the original values back into the serialized payload
     */
    @Suppress("ComplexMethod", "NestedBlockDepth")
    fun buildNotificationPayload(notification: Map<String, String>, notificationId: String): String {
        // Placeholders that are swapped back for the original values in the serialized payload
        val dReplacementStub = "D_c61ef87e-53ae-484a-b12a-0ef1767205dd_D"
        val hReplacementStub = "H_15d6e354-ac8e-4d1d-94dc-0044ca262afd_H"
        val uReplacementStub = "U_c6487dd1-59a4-4c39-b1f7-c4b89cc735ca_U"
        val activityReplacementStub = "ACTIVITY_02848402-626e-43d2-889c-35cb9a110434_ACTIVITY"
        val luReplacementStub = "LU_629fbb35-bd5f-4d44-b650-b413306ae389_LU"
        val dataReplacementStub = "DATA_6f381150-ba1a-4569-85e0-3a28991b2c27_DATA"

        // Each field starts as an empty string and is filled only when its key is present in the
        // map; a missing key therefore splices an empty value into the result.
        var trackingID = ""
        var alert = ""
        var d = ""
        var h = ""
        var u = ""
        var locusUrl = ""
        var activity = ""
        var data = ""

        // Default result: when none of d, u, locusUrl or data is present, every entry of the
        // incoming map is kept and only notificationId is added.
        var jsonPayload = JSONObject(notification)

        // The loop copies the raw string values; each of them is spliced back verbatim at the end,
        // so nested JSON stays JSON and is not re-escaped as a string.
        for (pair in notification) {
            when (pair.key) {
                "activity" -> activity = pair.value
                "alertType" -> alert = pair.value
                "d" -> d = pair.value
                "h" -> h = pair.value
                "u" -> u = pair.value
                "data" -> data = pair.value
                "trackingId" -> trackingID = pair.value
                "locusUrl" -> locusUrl = pair.value
            }
        }

        TeamsLogger.debug("Notifications", "trackingID:$trackingID")

        // If the alertType value fails the isNotEmptyOrBlank check, alert is set to full, so every
        // rebuilt payload below always carries an alertType.
        if (alert.isNotEmptyOrBlank()) {
            TeamsLogger.debug("Notifications", "Found explicit alertType:$alert")
        } else {
            TeamsLogger.debug("Notifications", "Didn't find alertType. Have to default to 'full'")
            alert = "full"
        }

        // The d, u, locusUrl and data branches each replace jsonPayload with a fresh object, so
        // when several keys are present the last matching branch in this order wins. For example,
        // a map with both d and data yields only the data form.
        if (notification.containsKey("d")) {
            TeamsLogger.info("Notifications", "Found \"d\" in notification payload for notificationId = $notificationId}")
            val jsonPayloadInternal = JSONObject()
            val jsonData = JSONObject()
            // The stub stands in for the d value so that JSONObject stores a plain string; after
            // toString the quoted stub is replaced by the raw d text, making d appear as a nested
            // JSON object under data.activity.
            jsonData.put("activity", dReplacementStub)
            jsonPayloadInternal.put("data", jsonData)

            if (notification.containsKey("h")) {
                TeamsLogger.info("Notifications", "Found \"h\" in notification payload for notificationId = $notificationId")
                jsonPayloadInternal.put("h", hReplacementStub)
            }

            jsonPayloadInternal.put("alertType", alert)
            jsonPayload = jsonPayloadInternal
            // The activity id is computed only for the log line; a d value that is not JSON, or
            // has no id, gives an empty id and does not stop the build.
            val activityId = getActivityIdForMsgNotification(d, notificationId)
            TeamsLogger.info("Notifications", "Message notification built successfully for notificationId = $notificationId, activityId = $activityId")
        }

        // Unlike d, the u value is spliced back inside quotes, so activityUrl stays a JSON string,
        // while activity and h are spliced raw as nested JSON.
        if (notification.containsKey("u")) {
            TeamsLogger.info("Notifications", "Found \"u\" in notification payload for notificationId = $notificationId")
            val jsonPayloadInternal = JSONObject()
            val activityUrl = u
            jsonPayloadInternal.put("activityUrl", uReplacementStub)

            if (notification.containsKey("activity")) {
                TeamsLogger.info("Notifications", "Found \"activity\" in notification payload for notificationId = $notificationId")
                jsonPayloadInternal.put("activity", activityReplacementStub)
            }

            if (notification.containsKey("h")) {
                TeamsLogger.info("Notifications", "Found \"h\" in notification payload for notificationId = $notificationId")
                jsonPayloadInternal.put("h", hReplacementStub)
            }

            jsonPayloadInternal.put("alertType", alert)
            jsonPayload = jsonPayloadInternal
            // In this branch the id is looked up in the activity value, not in u, because u holds
            // a URL rather than JSON.
            val activityId = getActivityIdForMsgNotification(activity, notificationId)
            TeamsLogger.info("Notifications", "Message notification built successfully for notificationId = $notificationId, activityUrl = $activityUrl, activityId = $activityId")
        }

        // A call payload keeps only locusUrl and alertType; any h or activity values collected
        // above are dropped from this form.
        if (notification.containsKey("locusUrl")) {
            TeamsLogger.info("Notifications", "Found \"locusUrl\" in notification payload for notificationId = $notificationId")
            val jsonPayloadInternal = JSONObject()
            val locusUrlValue = locusUrl
            jsonPayloadInternal.put("locusUrl", luReplacementStub)
            jsonPayloadInternal.put("alertType", alert)
            jsonPayload = jsonPayloadInternal
            TeamsLogger.info("Notifications", "Call notification built successfully for notificationId = $notificationId, locusUrl = $locusUrlValue")
        }

        // The data value is spliced raw, so for the output to be valid JSON it must itself be JSON
        // text such as an object.
        if (notification.containsKey("data")) {
            TeamsLogger.info("Notifications", "Found \"data\" in notification payload for notificationId = $notificationId")
            val jsonPayloadInternal = JSONObject()
            jsonPayloadInternal.put("alertType", alert)
            jsonPayloadInternal.put("data", dataReplacementStub)

            if (notification.containsKey("h")) {
                TeamsLogger.info("Notifications", "Found \"h\" in notification payload for notificationId = $notificationId")
                jsonPayloadInternal.put("h", hReplacementStub)
            }

            jsonPayload = jsonPayloadInternal
            val activityId = getActivityIdForMsgNotification(data, notificationId)
            TeamsLogger.info("Notifications", "Message notification built successfully for notificationId = $notificationId, activityId = $activityId")
        }

        // The id is added after the branches so it lands on whichever object was chosen, including
        // the untouched default copy.
        jsonPayload.put("notificationId", notificationId)
        TeamsLogger.debug("Notifications", "Injected \"notificationId\" into the notification payload for notificationId = $notificationId")

        // Each replace targets the stub with its surrounding quotes as written by toString. Stubs
        // not present in the string are left alone, so only the fields chosen above are filled in.
        // Example: with d set to {"id":"7"} the output contains "data":{"activity":{"id":"7"}}.
        return jsonPayload.toString()
            .replace("\"$dReplacementStub\"", d)
            .replace("\"$hReplacementStub\"", h)
            .replace("\"$dataReplacementStub\"", data)
            .replace("\"$uReplacementStub\"", "\"$u\"")
            .replace("\"$activityReplacementStub\"", activity)
            .replace("\"$luReplacementStub\"", "\"$locusUrl\"")
    }

    /**
     * Looks for a top-level id first, then activity.id; any parse error or a missing activity
     * object is caught and logged, and the result is then an empty string.
     */
    private fun getActivityIdForMsgNotification(payload: String, notificationId: String): String {
        try {
            val jsonObject = JSONObject(payload)
            if (jsonObject.has("id")) {
                // get returns the raw value, and toString turns a numeric id into its decimal
                // text.
                return jsonObject.get("id").toString()
            } else if (jsonObject.has("activity")) {
                return jsonObject.getJSONObject("activity").get("id").toString()
            }
        } catch (e: Exception) {
            TeamsLogger.debug("Notifications", "Failed to retrieve activity ID for notificationId = $notificationId")
        }
        return ""
    }

    /**
     * Only the verbs acknowledge and silentAcknowledge yield the target id; every other verb,
     * including the Unknown default from parseActivityVerb, yields the empty value from Strings.
     */
    fun parseConvoIdIfIsAcknowledge(fcmDataPayload: String): String {
        val verb = parseActivityVerb(fcmDataPayload)
        return when (verb) {
            "acknowledge" -> parseTargetId(fcmDataPayload)
            "silentAcknowledge" -> parseTargetId(fcmDataPayload)
            else -> Strings.empty()
        }
    }

    /**
     * Returns Unknown unless the activity target's objectType is exactly conversation, so
     * non-conversation targets never expose their id here.
     */
    fun parseConvoId(fcmDataPayload: String): String {
        if (parseTargetObjectType(fcmDataPayload) != "conversation") {
            return "Unknown"
        }
        return parseTargetId(fcmDataPayload)
    }

    /**
     * Expects a participant JSON object with a person.name field. optString gives an empty string
     * when person exists but has no name; parse errors and a missing person also end in an empty
     * string.
     */
    fun parseCallerName(participantNode: String): String {
        try {
            val activityNodeFrom = JSONObject(participantNode)
            if (activityNodeFrom.optJSONObject("person") != null) {
                val fromPerson = activityNodeFrom.optJSONObject("person")
                return fromPerson?.optString("name").toString()
            }
        } catch (e: Exception) {
            TeamsLogger.debug("PushNotification", "Exception while trying to parse participant node: ${e.message}")
        }
        return ""
    }

    /**
     * When the activity node or its target is missing, the safe call yields null and Kotlin's
     * toString on a null value gives the text null rather than an empty string.
     */
    private fun parseTargetId(fcmDataPayload: String): String {
        val activityNode = parseActivityNode(fcmDataPayload)
        val targetNode = activityNode?.optJSONObject("target")
        return targetNode?.optString("id").toString()
    }

    /**
     * Same null handling as parseTargetId: a missing target returns the text null, which
     * parseConvoId treats as not conversation.
     */
    private fun parseTargetObjectType(fcmDataPayload: String): String {
        val activityNode = parseActivityNode(fcmDataPayload)
        val targetNode = activityNode?.optJSONObject("target")
        return targetNode?.optString("objectType").toString()
    }

    /**
     * A present activity without a verb gives Unknown, while a payload with no activity node gives
     * the text null through the nullable toString.
     */
    fun parseActivityVerb(fcmDataPayload: String): String {
        val activityNode = parseActivityNode(fcmDataPayload)
        return activityNode?.optString("verb", "Unknown").toString()
    }

    /**
     * Same two fallbacks as parseActivityVerb: Unknown for a missing id, the text null for a
     * missing activity node.
     */
    fun parseActivityId(fcmDataPayload: String): String {
        val activityNode = parseActivityNode(fcmDataPayload)
        return activityNode?.optString("id", "Unknown").toString()
    }

    /**
     * Accepts two shapes: {"data":{"activity":{...}}} and {"activity":{...}}. If data is an object
     * but lacks activity, the result is null with no fall back to the top level; if data is absent
     * or not an object, the top-level activity is used.
     */
    private fun parseActivityNode(fcmDataPayload: String): JSONObject? {
        try {
            val fcmDataPayloadJsonObject = JSONObject(fcmDataPayload)

            if (fcmDataPayloadJsonObject.optJSONObject("data") != null) {
                val dataJsonObject = fcmDataPayloadJsonObject.optJSONObject("data")
                return dataJsonObject?.optJSONObject("activity")
            } else {
                return fcmDataPayloadJsonObject.optJSONObject("activity")
            }
        } catch (e: Exception) {
            TeamsLogger.debug("PushNotification", "Exception while trying to parse payload: ${e.message}")
        }

        return null
    }

    /**
     * The bundle's extras go in first, so the destination, notification type and telemetry reason
     * set after it override any entries of the same name in the bundle.
     */
    fun pendingIntentLinkToMessage(context: Context, bundle: Bundle): PendingIntent {
        val globalConversationId = bundle.getString("conversationId") ?: ""
        TeamsLogger.info(
            "Notifications",
            "Created pending intent to messageListFragment for conversation = $globalConversationId via LauncherActivity"
        )
        val messageListIntent = Intent(context, WebexLauncherActivity::class.java)
        messageListIntent.putExtras(bundle)
        messageListIntent.putExtra(
            "NotificationDestinationFragment",
            NotificationDestination.MESSAGE_LIST_FRAGMENT
        )
        messageListIntent.putExtra(
            "CoreNotificationType",
            CoreNotificationType.Message.toString()
        )
        messageListIntent.putExtra(
            "TTI_TELEMETRY_LAUNCH_SUB_REASON",
            "MessageNotificationLinkToMessage"
        )
        // A random request code makes each PendingIntent distinct; Android matches PendingIntents
        // by request code and intent without comparing extras, so a shared code could let one
        // notification's extras be replaced by another's.
        return MAMPendingIntent.getActivity(
            context, UUID.randomUUID().hashCode(), messageListIntent,
            IntentUtils.getUpdateCurrentPendingIntentForOS12()
        )
    }

    /**
     * Same routing as pendingIntentLinkToMessage, but tagged as an Sms notification with its own
     * telemetry reason.
     */
    fun pendingIntentLinkToSmsMessage(context: Context, bundle: Bundle): PendingIntent {
        val globalConversationId = bundle.getString("conversationId") ?: ""
        TeamsLogger.info(
            "Notifications",
            "Created pending intent to messageListFragment for sms chat = $globalConversationId via LauncherActivity"
        )
        val messageListIntent = Intent(context, WebexLauncherActivity::class.java)
        messageListIntent.putExtras(bundle)
        messageListIntent.putExtra(
            "NotificationDestinationFragment",
            NotificationDestination.MESSAGE_LIST_FRAGMENT
        )
        messageListIntent.putExtra(
            "CoreNotificationType",
            CoreNotificationType.Sms.toString()
        )
        messageListIntent.putExtra(
            "TTI_TELEMETRY_LAUNCH_SUB_REASON",
            "MessageNotificationLinkToSmsMessage"
        )
        return MAMPendingIntent.getActivity(
            context, UUID.randomUUID().hashCode(), messageListIntent,
            IntentUtils.getUpdateCurrentPendingIntentForOS12()
        )
    }

    /**
     * The request code is derived from the call, not random, so repeated calls for the same callId
     * and origin reuse and update one PendingIntent.
     */
    fun pendingIntentToJoinScheduledMeetingFromNotif(
        context: Context,
        bundle: Bundle,
        notification: Notification,
        fromNotifJoin: Boolean
    ): PendingIntent {
        TeamsLogger.info(
            "Notifications",
            "Create pending intent for meeting notification's Join action with meetingID:" +
                notification.meetingNotification.id + " eventId:" + notification.meetingNotification.eventId
        )
        // The origin comes from the bundle, so callers must put callOrigin there for the car
        // variant to get its own request code.
        val isCarActivity = bundle
            .getString("callOrigin") == "AndroidAuto"
        // Example: callId abc yields the hash of abc plus 4, and from Android Auto the hash of
        // abccarNotification plus 4, so the phone and car notifications do not share a
        // PendingIntent. The addition wraps on Int overflow.
        val requestCode = (
            notification.callId +
                if (isCarActivity) {
                    "carNotification"
                } else {
                    ""
                }
            ).hashCode() + 4
        val incomingCallIntent = Intent(context, WebexLauncherActivity::class.java)

        incomingCallIntent.action = "android.intent.action.MAIN"
        incomingCallIntent.putExtra(
            "meetingId",
            notification.meetingNotification.id
        )
        incomingCallIntent.putExtra(
            "eventId",
            notification.meetingNotification.eventId
        )
        incomingCallIntent.putExtra(
            "callId",
            notification.callId
        )
        incomingCallIntent.putExtra(
            "conversationId",
            notification.renderedEntity.id.toString()
        )
        // The id is the hash of meeting id and event id joined as one string, so the same meeting
        // occurrence always maps to the same Int.
        incomingCallIntent.putExtra(
            "MEETING_NOTIFICATION_ID",
            (notification.meetingNotification.id + notification.meetingNotification.eventId).hashCode()
        )

        incomingCallIntent.putExtra(
            "CoreNotificationType",
            CoreNotificationType.Calling.toString()
        )
        incomingCallIntent.putExtra(
            "NotificationDestinationFragment",
            NotificationDestination.INCOMING_MEETING_DIALOG_FRAGMENT
        )
        val title = notification.formattedTitle
        if (title.isNotEmpty()) {
            incomingCallIntent.putExtra("callTitle", notification.formattedTitle)
        }
        // The flag is added only when true; when false the key stays absent rather than being set
        // to false.
        if (fromNotifJoin) {
            incomingCallIntent.putExtra("launched_via_join", true)
        }

        incomingCallIntent.putExtra(
            "TTI_TELEMETRY_LAUNCH_SUB_REASON",
            "MeetingNotificationJoin"
        )
        // The bundle is copied last here, unlike the message intents, so any key it shares with
        // the extras above, such as callId or conversationId, overrides the values taken from the
        // notification.
        incomingCallIntent.putExtras(bundle)
        return MAMPendingIntent.getActivity(
            context, requestCode, incomingCallIntent,
            IntentUtils.getUpdateCurrentPendingIntentForOS12()
        )
    }

    fun pendingIntentToResendMessage(context: Context, bundle: Bundle): PendingIntent {
        val globalConversationId = bundle.getString("conversationId") ?: ""
        // Read as a CharSequence before the bundle is copied.
        val inputtedText = bundle.getCharSequence("INPUTTED_TEXT")?.toString()
        TeamsLogger.info(
            "Notifications",
            "Created pending intent to retry sending message for conversation = $globalConversationId via LauncherActivity"
        )
        val messageListIntent = Intent(context, WebexLauncherActivity::class.java)
        messageListIntent.putExtras(bundle)
        messageListIntent.putExtra(
            "NotificationDestinationFragment",
            NotificationDestination.MESSAGE_LIST_FRAGMENT
        )
        messageListIntent.putExtra(
            "CoreNotificationType",
            CoreNotificationType.Message.toString()
        )
        // Re-putting the text as a String replaces the CharSequence copied with the bundle, so a
        // reader using getStringExtra gets a plain String.
        inputtedText?.let {
            messageListIntent.putExtra("INPUTTED_TEXT", it)
        }

        return MAMPendingIntent.getActivity(
            context,
            UUID.randomUUID().hashCode(),
            messageListIntent,
            IntentUtils.getUpdateCurrentPendingIntentForOS12()
        )
    }

    /**
     * Opens InCallActivity directly, not through the launcher; a null spaceId is stored as a null
     * conversationId extra.
     */
    fun pendingIntentToInCallFromFgndService(
        context: Context,
        callId: String,
        spaceId: String?
    ): PendingIntent {
        val resultIntent = Intent(context, InCallActivity::class.java)
        resultIntent.putExtra("conversationId", spaceId)
        resultIntent.putExtra("callId", callId)

        return MAMPendingIntent.getActivity(
            context,
            UUID.randomUUID().hashCode(),
            resultIntent,
            IntentUtils.getUpdateCurrentPendingIntentForOS12()
        )
    }

    /**
     * Goes straight to InCallActivity with showSwitchAudioMenu set, which is the only flag that
     * separates it from the other in-call routes.
     */
    fun pendingIntentToInCall(context: Context, callId: String): PendingIntent {
        val resultIntent = Intent(context, InCallActivity::class.java)
        resultIntent.putExtra("callId", callId)
        resultIntent.putExtra("showSwitchAudioMenu", true)

        return MAMPendingIntent.getActivity(
            context,
            UUID.randomUUID().hashCode(),
            resultIntent,
            IntentUtils.getUpdateCurrentPendingIntentForOS12()
        )
    }

    /**
     * Delegates to pendingIntentToInCallWithArgs, so this route goes through the launcher class
     * and gains the Calling type and IN_CALL_FRAGMENT destination.
     */
    fun pendingIntentToInCall(
        context: Context,
        callId: String,
        joinWithoutVideo: Boolean
    ): PendingIntent {
        val bundle = Bundle()
        bundle.putString("callId", callId)
        bundle.putBoolean("joinWithoutVideo", joinWithoutVideo)
        return pendingIntentToInCallWithArgs(context, bundle)
    }

    /**
     * The dialog keys are re-put from the same bundle after putExtras, so they are always present:
     * a missing string becomes null and a missing int becomes 0.
     */
    fun pendingIntentToInCallWithAlert(context: Context, callId: String, bundle: Bundle): PendingIntent {
        TeamsLogger.info("Notifications", "Created pending intent to inCallFragment via message box alert")
        val resultIntent = Intent(context, InCallActivity::class.java)
        resultIntent.putExtras(bundle)
        resultIntent.putExtra("callId", callId)
        resultIntent.putExtra(
            "title",
            bundle.getString("title")
        )
        resultIntent.putExtra(
            "message",
            bundle.getString("message")
        )
        resultIntent.putExtra(
            "oKButtonLabel",
            bundle.getString("oKButtonLabel")
        )
        resultIntent.putExtra(
            "cancelButtonLabel",
            bundle.getString("cancelButtonLabel")
        )
        resultIntent.putExtra(
            "messageOKButtonType",
            bundle.getInt("messageOKButtonType")
        )
        resultIntent.putExtra(
            "messageCancelButtonType",
            bundle.getInt("messageCancelButtonType")
        )

        return MAMPendingIntent.getActivity(
            context,
            UUID.randomUUID().hashCode(),
            resultIntent,
            IntentUtils.getUpdateCurrentPendingIntentForOS12()
        )
    }

    /**
     * NOTIFICATION_REQUEST_CODE is 2 when joining without video and 1 otherwise, so the two answer
     * choices carry different codes in their extras.
     */
    fun pendingIntentToInCallForAndroid12(
        context: Context,
        callId: String,
        joinWithoutVideo: Boolean,
        conversationId: String,
        previousCallActive: Boolean,
        shouldShowEndAlert: Boolean,
        title: String = ""
    ): PendingIntent {
        val bundle = Bundle()
        bundle.putInt(
            "NOTIFICATION_REQUEST_CODE",
            if (joinWithoutVideo) {
                2
            } else {
                1
            }
        )
        bundle.putString("callId", callId)
        bundle.putBoolean("joinWithoutVideo", joinWithoutVideo)
        bundle.putString("conversationId", conversationId)
        bundle.putBoolean("isPreviousCallActive", previousCallActive)
        bundle.putBoolean("shouldShowEndAndAnswerAlert", shouldShowEndAlert)
        // An empty title leaves callTitle absent, so the receiver can tell no title from an empty
        // one.
        if (title.isNotEmpty()) {
            bundle.putString("callTitle", title)
        }
        return pendingIntentToInCallWithArgs(context, bundle)
    }

    /**
     * Despite the name, nothing is returned: the intent is started at once on TeamsActivity.
     */
    fun pendingIntentToIncomingCallConflict(
        context: Context,
        callId: String,
        conversationId: String,
        callTitle: String,
        joinWithoutVideo: Boolean,
        shouldShowEndAndAnswerAlert: Boolean
    ) {
        TeamsLogger.info(
            "Notifications",
            "Start ${TeamsActivity.Companion} to show incomingCallConflictFragment with conversationId: " +
                "$conversationId, callId: $callId via LauncherActivity"
        )
        val resultIntent = Intent(context, TeamsActivity::class.java)
        resultIntent.putExtra("conversationId", conversationId)
        resultIntent.putExtra("callId", callId)
        resultIntent.putExtra("callTitle", callTitle)
        resultIntent.putExtra("joinWithoutVideo", joinWithoutVideo)
        resultIntent.putExtra(
            "CoreNotificationType",
            CoreNotificationType.Calling.toString()
        )
        resultIntent.putExtra(
            "shouldShowEndAndAnswerAlert",
            shouldShowEndAndAnswerAlert
        )
        resultIntent.putExtra(
            "NotificationDestinationFragment",
            NotificationDestination.INCOMING_CALL_CONFLICT_FRAGMENT
        )
        // FLAG_ACTIVITY_NEW_TASK is needed because context may not be an Activity, and Android
        // requires a new task to start an activity from any other context.
        resultIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(resultIntent)
    }

    /**
     * Like pendingIntentToIncomingCallConflict, this starts TeamsActivity at once and returns
     * nothing; it carries no title or video choice.
     */
    fun pendingIntentToIncomingMeetingDialog(
        context: Context,
        callId: String,
        conversationId: String,
        shouldShowEndAndAnswerAlert: Boolean
    ) {
        TeamsLogger.info(
            "Notifications",
            "Start ${TeamsActivity.Companion} to show IncomingMeetingDialogFragment with conversationId: " +
                "$conversationId, callId: $callId via LauncherActivity"
        )
        val resultIntent = Intent(context, TeamsActivity::class.java)
        resultIntent.putExtra("conversationId", conversationId)
        resultIntent.putExtra("callId", callId)

        resultIntent.putExtra(
            "CoreNotificationType",
            CoreNotificationType.Calling.toString()
        )
        resultIntent.putExtra(
            "shouldShowEndAndAnswerAlert",
            shouldShowEndAndAnswerAlert
        )
        resultIntent.putExtra(
            "NotificationDestinationFragment",
            NotificationDestination.INCOMING_MEETING_DIALOG_FRAGMENT
        )
        resultIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(resultIntent)
    }

    /**
     * Returns a PendingIntent for the meeting dialog instead of starting it, targets
     * getIntentActivityClass, and sets NOTIFICATION_REQUEST_CODE to 4.
     */
    fun pendingIntentToIncomingMeetingDialogForAndroid12(
        context: Context,
        callId: String,
        conversationId: String,
        shouldShowEndAndAnswerAlert: Boolean,
        title: String
    ): PendingIntent {
        TeamsLogger.info(
            "Notifications",
            "Start TeamsActivity to show IncomingMeetingDialogFragment with conversationId: " +
                "$conversationId, callId: $callId via LauncherActivity"
        )
        val resultIntent = Intent(context, getIntentActivityClass())
        resultIntent.putExtra(
            "NOTIFICATION_REQUEST_CODE",
            4
        )
        resultIntent.putExtra("conversationId", conversationId)
        resultIntent.putExtra("callId", callId)

        resultIntent.putExtra(
            "CoreNotificationType",
            CoreNotificationType.Calling.toString()
        )
        resultIntent.putExtra(
            "shouldShowEndAndAnswerAlert",
            shouldShowEndAndAnswerAlert
        )
        resultIntent.putExtra(
            "NotificationDestinationFragment",
            NotificationDestination.INCOMING_MEETING_DIALOG_FRAGMENT
        )
        if (title.isNotEmpty()) {
            resultIntent.putExtra("callTitle", title)
        }
        return MAMPendingIntent.getActivity(
            context, UUID.randomUUID().hashCode(), resultIntent,
            IntentUtils.getUpdateCurrentPendingIntentForOS12()
        )
    }

    /**
     * Extras from args go in first, so CoreNotificationType and the IN_CALL_FRAGMENT destination
     * always win over any same-named key in args.
     */
    private fun pendingIntentToInCallWithArgs(context: Context, args: Bundle): PendingIntent {
        TeamsLogger.info("Notifications", "Created pending intent to inCallFragment via LauncherActivity")
        val resultIntent = Intent(context, getIntentActivityClass())
        resultIntent.putExtras(args)
        resultIntent.putExtra(
            "CoreNotificationType",
            CoreNotificationType.Calling.toString()
        )
        resultIntent.putExtra("NotificationDestinationFragment", NotificationDestination.IN_CALL_FRAGMENT)

        return MAMPendingIntent.getActivity(
            context,
            UUID.randomUUID().hashCode(),
            resultIntent,
            IntentUtils.getUpdateCurrentPendingIntentForOS12()
        )
    }

    /**
     * callOrigin is set to toast after the bundle is copied, so it replaces any origin the caller
     * supplied.
     */
    fun pendingIntentToCallInterstitial(context: Context, bundle: Bundle): PendingIntent {
        val conversationId = bundle.getString("conversationId") ?: ""
        val callId = bundle.getString("callId") ?: ""
        TeamsLogger.info(
            "Notifications",
            "Created pending intent to callingInterstitialFragment with conversationId: " +
                "$conversationId, callId: $callId via LauncherActivity"
        )
        val resultIntent = Intent(context, getIntentActivityClass())
        resultIntent.putExtras(bundle)
        resultIntent.putExtra(
            "CoreNotificationType",
            CoreNotificationType.Calling.toString()
        )
        resultIntent.putExtra(
            "NotificationDestinationFragment",
            NotificationDestination.CALLING_INTERSTITIAL_FRAGMENT
        )
        resultIntent.putExtra("callOrigin", "toast")
        return MAMPendingIntent.getActivity(
            context,
            UUID.randomUUID().hashCode(),
            resultIntent,
            IntentUtils.getUpdateCurrentPendingIntentForOS12()
        )
    }

    /**
     * All extras are built in one Bundle and aimed at IncomingCallActivity, with
     * fullScreenOneToOneCallNotificationAllowed always true.
     */
    fun pendingIntentToOneToOneInComingCall(
        context: Context,
        callId: String,
        conversationId: String
    ): PendingIntent {
        TeamsLogger.info(
            "Notifications",
            "Created pending intent to oneToOneIncomingCallFragment with conversationId: " +
                "$conversationId, callId: $callId via LauncherActivity"
        )
        val oneToOneIncomingCall = Bundle()
        oneToOneIncomingCall.putString("conversationId", conversationId)
        oneToOneIncomingCall.putString("callId", callId)
        oneToOneIncomingCall.putString(
            "CoreNotificationType",
            CoreNotificationType.Calling.toString()
        )
        oneToOneIncomingCall.putString(
            "CallingNotificationType",
            CallingNotificationType.OneOnOne.toString()
        )
        oneToOneIncomingCall.putBoolean("fullScreenOneToOneCallNotificationAllowed", true)
        oneToOneIncomingCall.putSerializable(
            "NotificationDestinationFragment",
            NotificationDestination.ONE_TO_ONE_INCOMING_CALL_FRAGMENT
        )
        val resultIntent = Intent(context, IncomingCallActivity::class.java)
        resultIntent.putExtras(oneToOneIncomingCall)
        return MAMPendingIntent.getActivity(
            context,
            UUID.randomUUID().hashCode(),
            resultIntent,
            IntentUtils.getUpdateCurrentPendingIntentForOS12()
        )
    }

    /**
     * Builds the one-to-one PendingIntent and sends it at once instead of attaching it to a
     * notification.
     */
    fun sendPendingIntentToOneToOneInComingCall(
        context: Context,
        callId: String,
        conversationId: String
    ) {
        val pendingIntent = pendingIntentToOneToOneInComingCall(
            context,
            callId,
            conversationId
        )
        // The fill-in intent is merged into the PendingIntent's intent when sent, adding the flag
        // that keeps this launch out of the recents list.
        val fillInIntent = Intent().apply {
            addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
        }
        pendingIntent.send(
            context,
            0, // result code
            fillInIntent
        )
    }

    /**
     * Carries only the destination, so the launcher receives no call or conversation ids for this
     * screen.
     */
    fun pendingIntentToCallPickupFragment(context: Context): PendingIntent {
        TeamsLogger.info("Notifications", "Create pending intent to CallPickupFragment")
        val bundle = Bundle().apply {
            putSerializable(
                "NotificationDestinationFragment",
                NotificationDestination.CALL_PICKUP_FRAGMENT
            )
        }
        val callPickupFragment = Intent(context, WebexLauncherActivity::class.java).putExtras(bundle)
        return MAMPendingIntent.getActivity(
            context,
            UUID.randomUUID().hashCode(),
            callPickupFragment,
            IntentUtils.getUpdateCurrentPendingIntentForOS12()
        )
    }

    fun pendingIntentToCallHistoryFragment(context: Context): PendingIntent {
        TeamsLogger.info("Notifications", "Create pending intent to CallHistoryFragment")
        val bundle = Bundle().apply {
            putSerializable(
                "NotificationDestinationFragment",
                NotificationDestination.CALL_HISTORY_FRAGMENT
            )
        }
        val callHistoryFragment = Intent(context, WebexLauncherActivity::class.java).putExtras(bundle)
        return MAMPendingIntent.getActivity(
            context,
            UUID.randomUUID().hashCode(),
            callHistoryFragment,
            IntentUtils.getUpdateCurrentPendingIntentForOS12()
        )
    }

    /**
     * Routes to CALL_HISTORY_FRAGMENT, not VOICEMAIL_PAGES_FRAGMENT, and relies on
     * showVoicemailTab to select the voicemail tab there.
     */
    fun pendingIntentToVoicemailPagesFragment(context: Context): PendingIntent {
        TeamsLogger.info("Notifications", "Create pending intent to Call History, tab Voicemail")
        val bundle = Bundle().apply {
            putBoolean("showVoicemailTab", true)
            putSerializable(
                "NotificationDestinationFragment",
                NotificationDestination.CALL_HISTORY_FRAGMENT // show Voicemail tab inside Call History
            )
        }
        val voicemailPagesFragment = Intent(context, WebexLauncherActivity::class.java).putExtras(bundle)
        return MAMPendingIntent.getActivity(
            context,
            UUID.randomUUID().hashCode(),
            voicemailPagesFragment,
            IntentUtils.getUpdateCurrentPendingIntentForOS12()
        )
    }

    /**
     * Opens InCallActivity directly with open_lobby_participant_list set, so the active call
     * identified by callId shows its lobby list.
     */
    fun pendingIntentToLobbyParticipantListFragment(context: Context, callId: String): PendingIntent {
        TeamsLogger.info("Notifications", "Create pending intent to LobbyParticipantListFragment")
        val bundle = Bundle().apply {
            putString("callId", callId)
            putBoolean("open_lobby_participant_list", true)
        }
        val inCallIntent = Intent(context, InCallActivity::class.java).putExtras(bundle)
        return MAMPendingIntent.getActivity(
            context,
            UUID.randomUUID().hashCode(),
            inCallIntent,
            IntentUtils.getUpdateCurrentPendingIntentForOS12()
        )
    }

    /**
     * Sets both the goToCallingSettingFragment flag and the CALLING_SETTING_FRAGMENT destination.
     */
    fun pendingIntentToCallingSettingPreference(context: Context): PendingIntent {
        TeamsLogger.info("Notifications", "Created pending intent to calling setting via LauncherActivity")
        val bundle = Bundle().apply {
            putBoolean("goToCallingSettingFragment", true)
            putSerializable(
                "NotificationDestinationFragment",
                NotificationDestination.CALLING_SETTING_FRAGMENT
            )
        }
        val callingSettingPreferenceIntent = Intent(context, WebexLauncherActivity::class.java).putExtras(
            bundle
        )

        return MAMPendingIntent.getActivity(
            context,
            UUID.randomUUID().hashCode(),
            callingSettingPreferenceIntent,
            IntentUtils.getUpdateCurrentPendingIntentForOS12()
        )
    }

    fun pendingIntentToTeams(context: Context): PendingIntent {
        TeamsLogger.info("Notifications", "Created pending intent to Teams")
        val teamsIntent = Intent(context, WebexLauncherActivity::class.java)
        // we go straight to the LauncherActivity with no destination
        return MAMPendingIntent.getActivity(
            context,
            UUID.randomUUID().hashCode(),
            teamsIntent,
            IntentUtils.getUpdateCurrentPendingIntentForOS12()
        )
    }

    /**
     * Copies the bundle unchanged and adds no destination or type, so routing depends only on what
     * the caller put in it.
     */
    fun pendingIntentToTeams(context: Context, bundle: Bundle): PendingIntent {
        TeamsLogger.info("Notifications", "Created pending intent to Teams")
        val intent = Intent(context, WebexLauncherActivity::class.java)
        intent.putExtras(bundle)
        return MAMPendingIntent.getActivity(
            context,
            UUID.randomUUID().hashCode(),
            intent,
            IntentUtils.getUpdateCurrentPendingIntentForOS12()
        )
    }

    /**
     * meetingContainerId is read only for logging; the bundle itself carries it to the receiver.
     */
    fun pendingIntentToMeetingRecordings(context: Context, bundle: Bundle): PendingIntent {
        val meetingContainerId = bundle.getString("meetingContainerId") ?: ""
        TeamsLogger.info(
            "Notifications",
            "Created pending intent to meetingsTabFragment with meetingContainerId: " +
                "$meetingContainerId, via LauncherActivity"
        )
        val resultIntent = Intent(context, getIntentActivityClass())
        // bring up the meetings fragment on its recordings tab
        resultIntent.putExtras(bundle)
        resultIntent.putExtra(
            "CoreNotificationType",
            CoreNotificationType.Recording.toString()
        )
        resultIntent.putExtra(
            "NotificationDestinationFragment",
            NotificationDestination.MEETING_RECORDINGS_FRAGMENT
        )
        resultIntent.putExtra("showRecordingTab", true)

        return MAMPendingIntent.getActivity(
            context,
            UUID.randomUUID().hashCode(),
            resultIntent,
            IntentUtils.getUpdateCurrentPendingIntentForOS12()
        )
    }

    /**
     * Lets the named package read soundUri; by Android's rules the grant lasts until it is revoked
     * or the device restarts.
     */
    fun grantUriPermission(context: Context, soundUri: Uri) {
        val packageName = "com.android.systemui"

        context.grantUriPermission(
            packageName,
            soundUri,
            Intent.FLAG_GRANT_READ_URI_PERMISSION
        )
    }

    /**
     * Opens the notification-listener settings only when this app's package is not already an
     * enabled listener; otherwise it does nothing.
     */
    fun navigateToNotificationAccessSettings(context: Context) {
        if (!NotificationManagerCompat.getEnabledListenerPackages(context).contains(context.packageName)) {
            val intent = Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS)

            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivitySafely(intent)
        }
    }

    /**
     * Under UI tests intents go straight to TeamsActivity; otherwise they go through
     * WebexLauncherActivity. Only the routes that call this switch with the test flag.
     */
    private fun getIntentActivityClass(): Class<*> {
        val activityClass: Class<*>
        if (TestUtils.isUITest) {
            activityClass = TeamsActivity::class.java
        } else {
            activityClass = WebexLauncherActivity::class.java
        }
        return activityClass
    }

    /**
     * Emails are masked first with stars of equal length, which keeps the string length and the
     * displayName and orgId markers intact for the second step.
     */
    fun getNonPIIFcmDataPayload(fcmPayload: String): String {
        var nonPIIFcmPayload = replaceEmailAddressWithStars(fcmPayload)
        nonPIIFcmPayload = replaceDisplayNameWithStars(nonPIIFcmPayload)
        return nonPIIFcmPayload
    }

    private fun replaceEmailAddressWithStars(fcmDataPayload: String): String {
        var nonPIIFcmDataPayload = fcmDataPayload
        val emailAddresses = getEmailAddressesInString(fcmDataPayload)
        for (emailAddress in emailAddresses) {
            val pattern = Pattern.quote(emailAddress)
            val regex = pattern.toRegex()
            nonPIIFcmDataPayload = nonPIIFcmDataPayload.replace(regex, replaceWithStars(emailAddress.length))
        }
        return nonPIIFcmDataPayload
    }

    /**
     * Masks only the first displayName, and only when orgId occurs after it and neither sits at
     * index 0. Everything between the two markers is replaced with four stars, so the length
     * changes.
     */
    private fun replaceDisplayNameWithStars(fcmDataPayload: String): String {
        var nonPIIFcmDataPayload = fcmDataPayload
        val displayNameStartIndex = nonPIIFcmDataPayload.indexOf("displayName")
        val orgIdStartIndex = nonPIIFcmDataPayload.indexOf("orgId")
        if (displayNameStartIndex > 0 && orgIdStartIndex > 0 && orgIdStartIndex > displayNameStartIndex) {
            // Assumes the compact form "displayName":"Ann","orgId". Example: with displayName at
            // 2, start is 2+11+3=16 (first char of Ann); with orgId at 22, end is 22-1-2=19, so
            // replaceRange(16,19) turns Ann into ****.
            val startReplacingIndex = displayNameStartIndex + "displayName".length + 3
            val endReplacingIndex = orgIdStartIndex - 1 - 2
            if (startReplacingIndex > 0 && endReplacingIndex > 0 && endReplacingIndex > startReplacingIndex) {
                val replaceWithStarString = "****"
                nonPIIFcmDataPayload = nonPIIFcmDataPayload.replaceRange(
                    startReplacingIndex,
                    endReplacingIndex,
                    replaceWithStarString
                )
            }
        }
        return nonPIIFcmDataPayload
    }

    /**
     * Matches run left to right, and the list keeps duplicates and order; top-level domains of 2
     * to 6 letters are matched.
     */
    private fun getEmailAddressesInString(fcmDataPayload: String): ArrayList<String> {
        val emailAddresses = ArrayList<String>()
        val regexEmailAddress = "[A-Z0-9a-z._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,6}"
        val p = Pattern.compile(regexEmailAddress)
        val m = p.matcher(fcmDataPayload)
        while (m.find()) {
            emailAddresses.add(m.group())
        }
        return emailAddresses
    }

    /**
     * A new CharArray is filled with NUL characters, each then turned into a star; 0 gives an
     * empty string.
     */
    private fun replaceWithStars(number: Int): String {
        return String(CharArray(number)).replace("\u0000", "*")
    }

    /**
     * The survey is serialized to JSON with Gson and read back by getNotificationFromIntent using
     * the same key.
     */
    fun pendingIntentToSurveyStart(
        context: Context,
        surveyNotification: SurveyNotification
    ): PendingIntent {
        val gson = Gson()
        val surveyNotificationJson = gson.toJson(surveyNotification)
        val resultIntent = Intent(context, TeamsActivity::class.java)
        resultIntent.putExtra(
            "postCallSurveyNotificationStart",
            surveyNotificationJson
        )
        return MAMPendingIntent.getActivity(
            context,
            UUID.randomUUID().hashCode(),
            resultIntent,
            IntentUtils.getUpdateCurrentPendingIntentForOS12()
        )
    }

    /**
     * Sent as a broadcast to SurveyNotificationManagerBroadcastReceiver; its request code is drawn
     * from 0 to 10000 inclusive, and its flags come from OSUtils rather than IntentUtils.
     */
    fun pendingIntentToSurveyNotNow(
        context: Context,
        surveyNotification: SurveyNotification
    ): PendingIntent {
        val gson = Gson()
        val surveyNotificationJson = gson.toJson(surveyNotification)
        val resultIntent = Intent(context, SurveyNotificationManagerBroadcastReceiver::class.java)
            .putExtra("postCallSurveyNotificationNotNow", surveyNotificationJson)
        return MAMPendingIntent.getBroadcast(
            context,
            (0..10000).random(),
            resultIntent,
            OSUtils.getUpdateCurrentPendingIntentForOS12()
        )
    }

    /**
     * reified T makes T::class.java available at run time. The return inside apply leaves this
     * whole function because apply is inline; a null intent or missing extra falls through to
     * null, and malformed JSON makes Gson throw.
     */
    inline fun <reified T> getNotificationFromIntent(intent: Intent?, keyName: String): T? {
        intent?.apply {
            val notificationJson = getStringExtra(keyName)
            notificationJson?.apply {
                return Gson().fromJson(notificationJson, T::class.java)
            }
        }
        return null
    }
}

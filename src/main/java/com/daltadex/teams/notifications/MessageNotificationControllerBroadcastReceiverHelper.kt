/*
 * Handles message notification actions delivered as broadcast intents. Request code 2 marks a
 * conversation as read, and any other code treats the intent as an inline reply carrying
 * RemoteInput text. onReceive dismisses a read notification at once, starts the core framework,
 * and defers the rest until services are initialized. Marking as read and sending are each
 * deferred again until the user is authenticated. A reply updates the notification, prepares the
 * message input view model for the room and optional parent, and sends a draft. Blank text or a
 * non-Success result goes to the failed-reply path with a resend intent builder.
 */
package com.daltadex.teams.notifications

import android.app.Notification
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.app.RemoteInput
import com.daltadex.scf.commonhead.models.Draft
import com.daltadex.scf.commonhead.models.MessageContent
import com.daltadex.scf.commonhead.models.MessageEditSourceType
import com.daltadex.scf.commonhead.viewmodels.IMessageInputViewModel
import com.daltadex.scf.commonhead.viewmodels.INotificationViewModel
import com.daltadex.scf.utils.DeferredActions
import com.daltadex.scf.utils.Trigger
import com.daltadex.teams.R
import com.daltadex.teams.TeamsApplication
import com.daltadex.teams.appshared.notifications.MeetingNotificationController
import com.daltadex.teams.appshared.notifications.MessageNotificationController
import com.daltadex.teams.appshared.notifications.cancelNotification
import com.daltadex.teams.appshared.notifications.findActiveNotificationForId
import com.daltadex.teams.appshared.telemetry.PushNotificationTelemetryUtils
import com.daltadex.teams.appshared.utils.isValidUuid
import com.daltadex.teams.appshared.utils.toUuid
import com.daltadex.teams.logging.TeamsLogger
import java.util.UUID
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class MessageNotificationControllerBroadcastReceiverHelper : KoinComponent {

    /**
     * Koin's inject is lazy, so each dependency is resolved on first access rather than when the
     * helper is constructed.
     */
    private val scfNotificationViewModel: INotificationViewModel by inject()
    private val scfMessageInputViewModel: IMessageInputViewModel by inject()
    private val deferredActions: DeferredActions by inject()

    /*
     * Handles a message notification action: marks the conversation as read,
     * or sends the reply text taken from the RemoteInput results.
     */
    fun onReceive(context: Context, intent: Intent) {
        // A missing extra defaults to 0, which takes the reply branch, since only 2 selects
        // mark-as-read.
        val requestCode = intent.getIntExtra("MESSAGE_NOTIFICATION_REQUEST_CODE", 0)
        TeamsLogger.debug("Notifications", "onReceive [requestCode=$requestCode]")

        // Handle actions that don't need services; stop here if one completed.
        if (anyActionsCompleted(context, intent, requestCode)) {
            return
        }

        // Services are needed before the deferred work below can run.
        TeamsApplication.get()
                .startCoreFramework(
                        "MessageNotificationControllerBroadcastReceiverHelper",
                        "REQUEST_CODE:$requestCode"
                )

        // The block captures context and intent and runs once the SERVICES_INITIALIZED trigger is
        // reached.
        deferredActions.enqueue(Trigger.SERVICES_INITIALIZED) {
            if (requestCode == 2) {
                val conversationId = intent.getStringExtra("conversationId")
                // A null conversationId skips marking, but the debug line still logs it as null.
                conversationId?.let { markConversationAsRead(it) }
                TeamsLogger.debug("Notifications", "Notification UI marked as read for $conversationId")
            } else {
                // return@enqueue leaves only this lambda, so a missing results bundle or reply key
                // drops the action without any failed-reply handling.
                val resultsBundle = RemoteInput.getResultsFromIntent(intent) ?: return@enqueue
                var replyText = resultsBundle.getCharSequence(KEY_TEXT_REPLY) ?: return@enqueue

                val meetingSpaceTitle = intent.getStringExtra("MEETING_NAME")
                if (meetingSpaceTitle != null) {
                    // For meeting notifications the reply is rewritten with the meeting title. The
                    // telemetry below compares this rewritten text, not the raw input, against the
                    // two canned reply strings.
                    replyText = MeetingNotificationController.createMeetingReplyBody(
                            context,
                            replyText,
                            meetingSpaceTitle
                    )

                    if (replyText == context.resources.getString(R.string.meeting_reply_one)) {
                        PushNotificationTelemetryUtils.interactedWithMeetingNotification("Reply One")
                    } else if (replyText == context.resources.getString(R.string.meeting_reply_two)) {
                        PushNotificationTelemetryUtils.interactedWithMeetingNotification("Reply Two")
                    } else {
                        PushNotificationTelemetryUtils.interactedWithMeetingNotification("Custom Reply")
                    }
                }

                // A missing id defaults to 0, and that 0 is passed on to the lookup and controller
                // calls.
                val notificationId = intent.getIntExtra("KEY_NOTIFICATION_ID", 0)
                val rootId = intent.getStringExtra("KEY_ROOT_ID")
                val conversationId = intent.getStringExtra("conversationId")
                val messageId = intent.getStringExtra("ACTIVITY_ID")

                // This may be null when no active notification matches the id. The null is passed
                // through to the controller calls unchanged.
                val notification =
                        findActiveNotificationForId(context, notificationId)

                // If either id is missing, the reply is dropped silently, with no failure
                // notification.
                if (conversationId != null && messageId != null) {
                    replyToMessage(
                            context,
                            notification,
                            notificationId,
                            rootId,
                            conversationId,
                            replyText,
                            messageId
                    )
                }
            }
        }
    }

    /**
     * Runs synchronously inside onReceive, before any service start, so a dismissal here does not
     * wait on initialization.
     */
    private fun anyActionsCompleted(context: Context, intent: Intent, requestCode: Int): Boolean {
        // Handle immediate read
        if (requestCode == 2) {
            val notificationId = intent.getIntExtra("KEY_NOTIFICATION_ID", 0)
            // Dismiss immediately, don't wait for services.
            cancelNotification(context, notificationId)
        }
        return false
    }

    /*
     * Marks notifications UI for specified conversation as being read by the user.
     */
    private fun markConversationAsRead(conversationId: String) {
        // This is a second deferral inside the SERVICES_INITIALIZED block, so marking happens only
        // after both triggers are reached.
        deferredActions.enqueue(Trigger.USER_AUTHENTICATED) {
            scfNotificationViewModel.markConversationRead(conversationId)
            TeamsLogger.info("Notifications", "Marked space with conversationId=$conversationId as read")

        }
    }

    private fun replyToMessage(
        context: Context?,
        notification: Notification?,
        notificationId: Int,
        rootId: String?,
        conversationId: String,
        replyText: CharSequence?,
        activityId: String
    ) {
        // A null context ends the reply with no logging and no failure notification.
        if (context == null) {
            return
        }
        if (replyText.isNullOrBlank()) {
            TeamsLogger.warn(
                "Notifications",
                "Missing reply text for conversationId=$conversationId, rootId=$rootId, " +
                        "ignoring sending message to space"
            )

            // Blank text is reported as a failed reply with an empty text. The lambda lets the
            // controller build a resend PendingIntent from its own bundle.
            MessageNotificationController.handleFailedReply(
                context,
                notification,
                notificationId,
                conversationId,
                "",
                activityId,
                { _context: Context, bundle: Bundle ->
                    PushNotificationUtils.pendingIntentToResendMessage(_context, bundle)
                }
            )

            return
        }

        // The notification shows the reply before the message is sent. A later send failure is
        // surfaced through handleFailedReply instead.
        MessageNotificationController.updateNotificationWithReply(
            context,
            notification,
            notificationId,
            conversationId,
            replyText
        )

        // Sending waits for authentication, while the notification update above has already
        // happened.
        deferredActions.enqueue(Trigger.USER_AUTHENTICATED) {
            val roomGuid = conversationId.toUuid()

            // A rootId marks a thread reply. If rootId parses as a UUID it becomes the parent.
            // Otherwise activityId is parsed with UUID.fromString, which throws
            // IllegalArgumentException if it is not in UUID form.
            if (rootId != null) {
                if (rootId.isValidUuid()) {
                    scfMessageInputViewModel.initialize(roomGuid, UUID.fromString(rootId))
                } else {
                    // rootId is not a UUID, so use the activity id as the parent instead.
                    scfMessageInputViewModel.initialize(roomGuid, UUID.fromString(activityId))
                }
            } else {
                // Without a rootId the view model is set up for the room alone, with no parent
                // message.
                scfMessageInputViewModel.initialize(roomGuid)
            }

            val msgContent = MessageContent().apply {
                text = replyText.toString()
            }

            val draft = Draft().apply {
                messageContent = msgContent
            }

            val response = scfMessageInputViewModel.sendMessage(draft, MessageEditSourceType.None)
            // Success is detected by comparing the validation result's name string rather than the
            // value itself.
            if (response.validationResult.name == "Success") {
                TeamsLogger.info("Notifications", "Reply message sent successfully for space with " +
                                                                "conversationId=$conversationId, rootId=$rootId, " +
                                                                "activityId=$activityId")
            } else {
                TeamsLogger.debug("Notifications", "Message not sent for space with conversationId=$conversationId, " +
                        "rootId=$rootId, activityId=$activityId, SCF response: ${response.validationResult.name}")

                // Here the original reply text is passed along, unlike the blank-text case, so a
                // resend can reuse it.
                MessageNotificationController.handleFailedReply(
                    context,
                    notification,
                    notificationId,
                    conversationId,
                    replyText,
                    activityId,
                    { _context: Context, bundle: Bundle ->
                        PushNotificationUtils.pendingIntentToResendMessage(_context, bundle)
                    }
                )
            }
        }
    }

    /**
     * This is the RemoteInput result key read in onReceive. The reply action's RemoteInput must be
     * built with the same key, or the text lookup returns null and the reply is dropped.
     */
    internal val KEY_TEXT_REPLY = "KEY_TEXT_REPLY"
}

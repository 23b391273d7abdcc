/*
 * Builds and posts Android messaging-style notifications for chat messages, one per conversation,
 * keyed by the hash of the conversation id, and later rewrites them in place. postNotification
 * hands work to a background coroutine that reads whatever notification is already shown for that
 * id. It appends the new message to its MessagingStyle, attaches reply and mark-as-read broadcast
 * actions, and posts through the private notify gate, which drops the post if the conversation now
 * appears read. The deletion, image, local-reply and failed-reply entry points each take the live
 * notification and edit its MessagingStyle. They copy it into a NotificationCompat.Builder and
 * re-post under the same id, so every caller must derive the id the same way. The only shared
 * state is two lazily built constants: the local Person and the local-reply extras bundle.
 */
package com.daltadex.teams.appshared.notifications

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import androidx.core.app.NotificationCompat
import androidx.core.app.Person
import androidx.core.app.RemoteInput
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.graphics.drawable.IconCompat
import com.microsoft.intune.mam.client.app.MAMPendingIntent
import com.daltadex.scf.commonhead.models.DeletedMessage
import com.daltadex.scf.commonhead.models.Message
import com.daltadex.scf.commonhead.models.MessageActionTextType
import com.daltadex.scf.commonhead.models.MessageNotificationType
import com.daltadex.scf.commonhead.models.Notification
import com.daltadex.teams.appshared.R
import com.daltadex.teams.appshared.telemetry.MessagePushNotificationTelemetryEvent
import com.daltadex.teams.appshared.telemetry.PushNotificationTelemetryUtils
import com.daltadex.teams.appshared.utils.OSUtils
import com.daltadex.teams.appshared.utils.SmartReplyUtils
import com.daltadex.teams.appshared.utils.getPid
import com.daltadex.teams.logging.TeamsLogger
import java.io.File
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * A singleton with no per-call mutable state, so its entry points can be called from any thread
 * without setup.
 */
object MessageNotificationController {
    /**
     * The Person that owns every MessagingStyle created here; it is built once on first use and
     * reused by every new conversation style.
     */
    private val localSender: Person by lazy {
        Person.Builder().apply {
            setKey("100")
            setName("You")
        }.build()
    }

    /**
     * A single shared Bundle instance that handleFailedReply and updateNotificationWithReply add
     * to a notification's extras, marking it with the REPLIED_LOCALLY key.
     */
    private val localReplyBundle: Bundle by lazy {
        Bundle().apply { putString("REPLIED_LOCALLY", "local_reply") }
    }

    /**
     * Returns at once, without waiting for the post. The work runs in GlobalScope on
     * Dispatchers.IO, so it is not tied to any caller's lifecycle and the caller cannot await or
     * cancel it. The bitmaps must already be decoded, because nothing here loads them.
     */
    fun postNotification(
            context: Context,
            scfNotification: Notification,
            channelId: String,
            spaceBitmap: Bitmap?,
            senderBitmap: Bitmap?,
            isSenderABot: Boolean,
            hideNotificationContent: Boolean,
            pendingIntentLinkToMessage: (Context, Bundle) -> PendingIntent
    ) {
        // Any throwable escaping postNewMessage, including one from the suspending smart-reply
        // lookup, is wrapped in an Exception and passed to handleNotifyException with the
        // requested channel id, rather than reaching the default uncaught handler.
        val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            handleNotifyException(context, channelId, Exception(throwable))
        }
        GlobalScope.launch(exceptionHandler + Dispatchers.IO) {
            postNewMessage(
                    context = context,
                    scfNotification = scfNotification,
                    channelId = channelId,
                    spaceBitmap = spaceBitmap,
                    senderBitmap = senderBitmap,
                    isSenderABot = isSenderABot,
                    hideNotificationContent = hideNotificationContent,
                    pendingIntentLinkToMessage = pendingIntentLinkToMessage
            )
        }
    }

    /**
     * Runs in a fixed order: derive the id, clear a replied notification, read the active one,
     * build the actions and style, build the notification, then post through notify. The style
     * step must see the active style so the new message is appended to the existing history rather
     * than replacing it.
     */
    private suspend fun postNewMessage(
            context: Context,
            scfNotification: Notification,
            channelId: String,
            spaceBitmap: Bitmap?,
            senderBitmap: Bitmap?,
            isSenderABot: Boolean,
            hideNotificationContent: Boolean,
            pendingIntentLinkToMessage: (Context, Bundle) -> PendingIntent
    ) {
        val conversationId = scfNotification.renderedEntity.id.toString()
        // The same conversation id string always hashes to the same Int, so later messages update
        // one notification instead of stacking. Two different conversation ids with colliding
        // hashes would share a slot.
        val notificationId = conversationId.hashCode()
        // Runs before extractActiveNotificationInfo, so the lookup below sees the notification
        // state after this step.
        cancelRepliedNotification(context, notificationId)

        // Both values are nullable. A null style makes createStyleWithNewMessage start a fresh
        // conversation, and a null notification makes createNotification build from the channel.
        val (activeDistinctNotification, activeDistinctNotificationStyle) =
                extractActiveNotificationInfo(context, notificationId)

        val currentMessage = scfNotification.currentMessage
        // Smart-reply suggestions are computed before the action is built because they become the
        // RemoteInput choices.
        val replyOptions =
                getReplyOptions(
                        context = context,
                        hideNotificationContent = hideNotificationContent,
                        currentMessage = currentMessage
                )
        val activityId = currentMessage.activityId
        val rootId = currentMessage.rootId
        // The ids put on the reply action's intent let the broadcast receiver route the typed
        // reply back to this conversation and thread.
        val replyAction =
                createReplyAction(
                        context = context,
                        notificationId = notificationId,
                        conversationId = conversationId,
                        rootId = rootId,
                        channelId = channelId,
                        isSenderABot = isSenderABot,
                        replyChoices = replyOptions,
                        activityId = activityId
                )

        val markAsReadAction =
                createMarkAsReadAction(
                        context = context,
                        notificationId = notificationId,
                        conversationId = conversationId,
                        channelId = channelId
                )

        val style =
                createStyleWithNewMessage(
                        context = context,
                        scfNotification = scfNotification,
                        hideNotificationContent = hideNotificationContent,
                        isSenderABot = isSenderABot,
                        senderBitmap = senderBitmap,
                        activeNotificationStyle = activeDistinctNotificationStyle
                )

        val notification =
                createNotification(
                        context = context,
                        scfNotification = scfNotification,
                        channelId = channelId,
                        spaceBitmap = spaceBitmap,
                        activeNotification = activeDistinctNotification,
                        newMessageStyle = style,
                        replyAction = replyAction,
                        markAsReadAction = markAsReadAction,
                        hideNotificationContent = hideNotificationContent,
                        pendingIntentLinkToMessage = pendingIntentLinkToMessage
                )

        // Logging only: whether the post replaces an existing notification or creates one.
        if (activeDistinctNotification != null) {
            TeamsLogger.debug("Notifications", "Updating for conversation: $conversationId")
        } else {
            TeamsLogger.debug("Notifications", "Creating for conversation: $conversationId")
        }
        // The post can still be suppressed here, because notify re-checks the read state at the
        // last moment.
        notify(
                context = context,
                notificationId = notificationId,
                notification = notification,
                conversationId = conversationId,
                activityId = activityId
        )
    }

    /**
     * Chooses the body in priority order. A recording uses the pre-formatted body, even when
     * content is hidden. An attachment whose text equals its file name becomes an emoji plus a
     * description, so "a.png"/"a.png" gives a camera and the photo string. Otherwise the body is
     * the hidden-content placeholder or the raw text.
     */
    private fun getTextMessage(
            context: Context,
            hideNotificationContent: Boolean,
            scfNotification: Notification
    ): String {
        var text: String

        val currentMessage = scfNotification.currentMessage
        if (currentMessage.actionTextType == MessageActionTextType.Recording) {
            text = scfNotification.formattedBody
        } else if (currentMessage.fileName.isNotEmpty() &&
                currentMessage.fileName == currentMessage.text
        ) {
            text = createMediaMessageBody(context, currentMessage.fileName)
        } else {
            text = if (hideNotificationContent) {
                context.getString(R.string.new_messages_default_content)
            } else {
                currentMessage.text
            }
        }

        return text
    }

    /**
     * Suggestions are based on the current message alone. A fresh SmartReplyUtils receives only
     * that one message, stamped with the current time rather than the message's own timestamp, so
     * earlier history is not considered.
     */
    private suspend fun getReplyOptions(
            context: Context,
            hideNotificationContent: Boolean,
            currentMessage: Message
    ): List<String> {
        // When content is hidden, no suggestions are produced, so the reply choices cannot reveal
        // the message.
        if (hideNotificationContent) {
            return emptyList()
        }
        val replyOptions = SmartReplyUtils(context)
        replyOptions.addMessage(
                currentMessage.text,
                System.currentTimeMillis(),
                currentMessage.senderId
        )
        return replyOptions.getOptions()
    }

    /**
     * Builds the final notification. The new-message path always passes the style from
     * createStyleWithNewMessage, which already holds the appended message.
     */
    fun createNotification(
            context: Context,
            scfNotification: Notification,
            channelId: String,
            spaceBitmap: Bitmap?,
            activeNotification: android.app.Notification?,
            newMessageStyle: NotificationCompat.MessagingStyle,
            replyAction: NotificationCompat.Action,
            markAsReadAction: NotificationCompat.Action,
            hideNotificationContent: Boolean,
            pendingIntentLinkToMessage: (Context, Bundle) -> PendingIntent
    ): android.app.Notification {
        val activityId = scfNotification.currentMessage.activityId
        val conversationId = scfNotification.renderedEntity.id.toString()
        // Every type other than OneOnOne counts as a group, which decides the large icon below.
        val isGroupConversation =
                scfNotification.messageNotificationType != MessageNotificationType.OneOnOne

        // The .apply block binds only to the fallback builder. When an active notification exists,
        // the builder copies it and skips the icon, auto-cancel, extras, when-timestamp and
        // content-intent setup, so those keep the values from the first post.
        val notificationBuilder =
                activeNotification
                        ?.let { NotificationCompat.Builder(context, it) }
                        ?: NotificationCompat.Builder(
                                context,
                                channelId
                        )
                                .apply {
                                    setSmallIcon(R.drawable.app_notification_icon)
                                    setAutoCancel(true)
                                    color = ContextCompat.getColor(context, R.color.primary_base)
                                    setCategory(NotificationCompat.CATEGORY_MESSAGE)
                                    setOngoing(false)
                                    setShowWhen(true)
                                    // The conversationId extra set here is what
                                    // addImageToNotification later requires before it will touch
                                    // the notification.
                                    addExtras(
                                            Bundle().apply {
                                                putString("conversationId", conversationId)
                                                putString("ACTIVITY_ID", activityId)
                                            }
                                    )
                                    setWhen(System.currentTimeMillis())
                                    // The bundle given to pendingIntentLinkToMessage uses the
                                    // lowercase keys activityId and conversationId, unlike the
                                    // ACTIVITY_ID key placed in the extras above.
                                    setContentIntent(
                                            pendingIntentLinkToMessage(
                                                    context,
                                                    Bundle().apply {
                                                        putString("activityId", activityId)
                                                        putString("conversationId", conversationId)
                                                    }
                                            )
                                    )
                                }

        // The space's bitmap is used only for a visible group conversation; a one-on-one chat
        // never gets it here.
        if (!hideNotificationContent && isGroupConversation && spaceBitmap != null) {
            notificationBuilder.setLargeIcon(spaceBitmap)
        }

        // setOnlyAlertOnce(false) makes each new message alert again, even when it updates an
        // existing notification. clearActions drops the actions copied from the active
        // notification, so the two added next are not duplicated.
        notificationBuilder
                .setOnlyAlertOnce(false)
                .setStyle(newMessageStyle)
                .clearActions()
                .apply {
                    // With content hidden, the actions are not shown as buttons but stay available
                    // to notification listeners; otherwise they appear as visible buttons.
                    if (hideNotificationContent) {
                        addInvisibleAction(replyAction)
                        addInvisibleAction(markAsReadAction)
                    } else {
                        addAction(replyAction)
                        addAction(markAsReadAction)
                    }
                }

        return notificationBuilder.build()
    }

    /**
     * Turns a reply that failed to send into a visible error. It appends an error entry to the
     * existing conversation, makes tapping the notification fire the resend intent, and lets the
     * system remove the notification after 30 seconds. A null notification or one without a
     * MessagingStyle is only logged.
     */
    fun handleFailedReply(
            context: Context,
            notification: android.app.Notification?,
            notificationId: Int,
            replyConversationId: String,
            inputtedText: CharSequence,
            activityId: String,
            pendingIntentToResendMessage: (Context, Bundle) -> PendingIntent
    ) {
        notification?.let { deviceSpecificNotification ->
            val style = NotificationCompat.MessagingStyle
                    .extractMessagingStyleFromNotification(deviceSpecificNotification)

            if (style == null) {
                TeamsLogger.debug(
                        "Notifications",
                        "Notification style not found, could not update error for conversationId $replyConversationId"
                )
                // let is inline, so this return leaves handleFailedReply itself, not just the
                // lambda.
                return
            }

            // The typed text travels in INPUTTED_TEXT so the resend intent carries exactly what
            // the user entered.
            val intentResendMessage = pendingIntentToResendMessage(
                    context,
                    Bundle().apply {
                        putString("activityId", activityId)
                        putString("conversationId", replyConversationId)
                        putCharSequence("INPUTTED_TEXT", inputtedText)
                    }
            )
            // The key LOCAL_ERROR_KEY differs from localSender's key, so the error is shown as a
            // separate sender with the alert icon and the error title as its name.
            val errorUserSender = Person.Builder().apply {
                setKey("LOCAL_ERROR_KEY")
                setName(context.resources.getString(R.string.notification_unsent_message_error_title))
                setIcon(IconCompat.createWithResource(context, R.drawable.ic_info_alert))
            }.build()

            val notificationBuilder = NotificationCompat.Builder(context, deviceSpecificNotification)
            notificationBuilder.apply {
                // The extracted style is changed in place before setStyle, so the built
                // notification holds the old messages plus the error line.
                style.addMessage(
                        context.resources.getString(R.string.notification_unsent_message_error),
                        System.currentTimeMillis(),
                        errorUserSender
                )

                setOnlyAlertOnce(false)
                setStyle(style)
                // The notification times out 30_000 ms, that is 30 seconds, after this post.
                setTimeoutAfter(30_000)
                addExtras(localReplyBundle)
                setContentIntent(intentResendMessage)
            }
            TeamsLogger.debug(
                    "Notifications",
                    "Notification UI updated error for $replyConversationId"
            )
            val notificationWithError = notificationBuilder.build()

            // Goes through notify, so the error is not shown if the conversation has meanwhile
            // been marked read.
            notify(
                    context,
                    notificationId,
                    notificationWithError,
                    replyConversationId,
                    "Unknown"
            )
        }
                ?: run {
                    TeamsLogger.debug(
                            "Notifications",
                            "Notification UI Object not found, could not update error for conversationId $replyConversationId"
                    )
                }
    }

    /**
     * Remove a message in an **Active** notification that matches the publishedTime in the
     * deletedMessage.
     */
    fun removeMessageFromNotification(
            context: Context,
            deletedMessage: DeletedMessage
    ) {
        // The id is found only if deletedMessage.conversationId is the same string that
        // postNewMessage hashed, namely renderedEntity.id.toString().
        val notificationId = deletedMessage.conversationId.hashCode()
        val (activeNotification, activeNotificationStyle) =
                extractActiveNotificationInfo(context, notificationId)

        if (activeNotification == null || activeNotificationStyle == null) {
            TeamsLogger.debug(
                    "Notifications",
                    "Active notification not found NotificationId: $notificationId, Conversation: ${deletedMessage.conversationId}."
            )
            return
        }

        // Note that this will modify the extracted activeNotificationStyle.
        val removed = activeNotificationStyle.messages.removeIf {
            // Matching is by timestamp alone. It removes every message whose timestamp equals
            // publishedTime, so it works only when that value equals the currentMessage.timestamp
            // that was stored when the message was added.
            it.timestamp == deletedMessage.publishedTime
        }
        if (!removed) {
            TeamsLogger.debug(
                    "Notifications",
                    "deletedMessage not found NotificationId: $notificationId, Conversation: ${deletedMessage.conversationId}."
            )
            return
        }

        // If the last message was removed, the notification is cancelled rather than re-posted
        // with an empty conversation.
        if (activeNotificationStyle.messages.isNullOrEmpty()) {
            cancelNotification(context, notificationId)
            return
        }

        TeamsLogger.debug(
                "Notifications",
                "Removing message from Notification: $notificationId, Conversation: ${deletedMessage.conversationId}"
        )
        // setOnlyAlertOnce(true) keeps a deletion from making sound or vibration again.
        val notification = NotificationCompat.Builder(context, activeNotification)
                .setOnlyAlertOnce(true)
                .setStyle(activeNotificationStyle)
                .build()

        val conversationId = deletedMessage.conversationId
        val activityId = deletedMessage.activityId
        notify(context, notificationId, notification, conversationId, activityId)
    }

    /**
     * Post image to notification if possible.
     */
    fun addImageToNotification(
            context: Context,
            notificationId: Int,
            filePath: String,
            publishedTime: Long
    ) {
        // notificationId must be computed as in postNewMessage (the conversation id's hashCode),
        // or the lookup finds nothing.
        val (activeNotification, activeNotificationStyle) =
                extractActiveNotificationInfo(context, notificationId)

        if (activeNotification == null || activeNotificationStyle == null ||
                activeNotificationStyle.messages.isNullOrEmpty()
        ) {
            TeamsLogger.debug(
                    "Notifications",
                    "Active notification not found NotificationId: $notificationId."
            )
            return
        }

        // Only notifications first built by createNotification carry this extra, so other
        // notifications sharing the id are left alone.
        if (!activeNotification.extras.containsKey("conversationId")) {
            TeamsLogger.debug(
                    "Notifications",
                    "Active notification not found NotificationId: $notificationId."
            )
            return
        }

        // The key can exist with a null value, so null is checked separately from containsKey.
        val conversationId =
                activeNotification.extras.getString("conversationId") ?: run {
                    TeamsLogger.debug(
                            "Notifications",
                            "conversationId is null NotificationId: $notificationId."
                    )
                    return
                }

        // Takes the first message with the same timestamp; that message supplies the timestamp and
        // person for the image entry.
        val message =
                activeNotificationStyle.messages.firstOrNull { it.timestamp == publishedTime }
                        ?: run {
                            TeamsLogger.debug(
                                    "Notifications",
                                    "Not found the message notificationId: $notificationId."
                            )
                            return
                        }

        // The original text entry is kept. A second entry with empty text, the same timestamp and
        // the same person is added to carry the image.
        val updateMessage = NotificationCompat.MessagingStyle.Message(
                "",
                message.timestamp,
                message.person
        )
        // The URI comes from FileProvider with authority packageName + ".android.fileprovider",
        // for example "a.b.android.fileprovider" for package a.b. getUriForFile throws if filePath
        // is outside that provider's configured paths, and nothing here catches it.
        updateMessage.setData(
                "image/",
                FileProvider.getUriForFile(
                        context,
                        context.packageName + ".android.fileprovider",
                        File(filePath)
                )
        )
        // addMessage appends, so the image entry sits at the end of the list rather than next to
        // its source message.
        activeNotificationStyle.addMessage(updateMessage)

        val notification = NotificationCompat.Builder(context, activeNotification)
                .setOnlyAlertOnce(true)
                .setStyle(activeNotificationStyle)
                .build()

        TeamsLogger.debug("Notifications", "Adding to notification: $notificationId")
        notify(
                context,
                notificationId,
                notification,
                conversationId,
                "unknown"
        )
    }

    /**
     * Shows the user's own reply in the notification after a local send. A null notification
     * cancels the id instead.
     */
    fun updateNotificationWithReply(
            context: Context,
            notification: android.app.Notification?,
            notificationId: Int,
            replyConversationId: String,
            inputtedText: CharSequence
    ) {
        // The manager is fetched up front, but it is used only in the null-notification path.
        val notificationManager = getNotificationManager(context)
        notification?.let {
            val style = NotificationCompat.MessagingStyle
                    .extractMessagingStyleFromNotification(it)

            // Without a MessagingStyle, the reply becomes the content text in a BigTextStyle. It
            // is posted straight through notificationManagerNotify, skipping notify's read check
            // and telemetry.
            if (style == null) {
                TeamsLogger.debug(
                        "Notifications",
                        "Notification style not found, could not update UI to conversationId $replyConversationId"
                )
                val updatedNotification =
                        NotificationCompat.Builder(context, it)
                                .setContentText(inputtedText)
                                .setStyle(NotificationCompat.BigTextStyle().bigText(inputtedText))
                                .setOnlyAlertOnce(true)
                                .build()
                notificationManagerNotify(context, notificationId, updatedNotification)
                return
            }
            // A null Person marks the entry as sent by the user, that is, the style's own
            // localSender.
            style.addMessage(inputtedText, System.currentTimeMillis(), null as Person?)

            val notificationBuilder =
                    NotificationCompat.Builder(context, it)
                            .setStyle(style)
                            .addExtras(localReplyBundle)
                            .setOnlyAlertOnce(true)

            val updatedNotification = notificationBuilder.build()
            // The actions are trimmed to the first one only when its title is exactly "Reply".
            // That title comes from a string resource, so the mark-as-read action is dropped only
            // when that resource resolves to "Reply".
            updatedNotification.actions?.let {
                if (updatedNotification.actions.isNotEmpty() &&
                        updatedNotification.actions[0] != null &&
                        updatedNotification.actions[0].title == "Reply"
                ) {
                    updatedNotification.actions = arrayOf(updatedNotification.actions[0])
                }
            }

            notify(
                    context,
                    notificationId,
                    updatedNotification,
                    replyConversationId,
                    "unknown"
            )
        }
                ?: run {
                    TeamsLogger.debug(
                            "Notifications",
                            "notification not found, could not update UI conversationId $replyConversationId"
                    )
                    notificationManager.cancel(notificationId)
                    return
                }
    }

    /**
     * The single gate for posting message notifications. It skips the post if NotificationHelper
     * reports the conversation as read, otherwise it posts, sends a display telemetry event and
     * logs. A failure in posting or telemetry goes to handleNotifyException with the
     * notification's own channel id.
     */
    private fun notify(
            context: Context,
            notificationId: Int,
            notification: android.app.Notification,
            conversationId: String,
            activityId: String
    ) {
        if (NotificationHelper.isConversationRead(conversationId)) {
            TeamsLogger.debug(
                    "Notifications",
                    "Not showing for $conversationId because convo now appears read. ActivityId:$activityId"
            )
            return
        }
        try {
            notificationManagerNotify(context, notificationId, notification)
            PushNotificationTelemetryUtils.sendEvent(
                    MessagePushNotificationTelemetryEvent(
                            "ANDROID_MESSAGE_NOTIFICATION_DISPLAY",
                            notificationId.toString(),
                            getPid().toString(),
                            activityId,
                            conversationId
                    )
            )
            TeamsLogger.debug(
                    "Notifications",
                    "Sending notification. notificationId:$notificationId conversationId: $conversationId activityId:$activityId"
            )
        } catch (exception: Exception) {
            val channelId = notification.channelId
            handleNotifyException(context, channelId, exception)
        }
    }

    /**
     * Builds the inline reply button. The typed text comes back under the RemoteInput key
     * KEY_TEXT_REPLY. A bot sender gets no suggested choices, only free text.
     */
    fun createReplyAction(
            context: Context,
            notificationId: Int,
            conversationId: String,
            rootId: String,
            channelId: String,
            isSenderABot: Boolean,
            replyChoices: List<String>,
            activityId: String
    ): NotificationCompat.Action {
        // A random request code from 0 to 10_000, both inclusive, makes it unlikely that this
        // PendingIntent matches an earlier reply intent and overwrites its extras.
        val replyRequestCode = (0..10_000).random()
        val replyLabel =
                context.resources.getString(R.string.notification_action_reply_label)
        val remoteInput =
                RemoteInput.Builder("KEY_TEXT_REPLY").run {
                    setLabel(replyLabel)
                    if (!isSenderABot) {
                        setChoices(replyChoices.toTypedArray())
                    }
                    build()
                }

        // Intent to trigger send logic as a broadcast from context,
        // after pressing the action button in notification
        val replyIntent =
                Intent(context, MessageNotificationControllerBroadcastReceiver::class.java).apply {
                    putExtra("KEY_NOTIFICATION_ID", notificationId)
                    putExtra("KEY_NOTIFICATION_CHANNEL", channelId)
                    putExtra("conversationId", conversationId)
                    putExtra("KEY_ROOT_ID", rootId)
                    putExtra("ACTIVITY_ID", activityId)
                    // The channel id goes into the intent twice, under KEY_NOTIFICATION_CHANNEL
                    // and under channelId.
                    putExtra("channelId", channelId)
                }

        val replyPendingIntent =
                MAMPendingIntent.getBroadcast(
                        context,
                        replyRequestCode,
                        replyIntent,
                        OSUtils.getUpdateCurrentPendingIntentForOS12(true)
                )

        // SEMANTIC_ACTION_REPLY tells the system and wearables that this is a reply, and
        // setShowsUserInterface(false) means the action does not open the app's UI.
        return NotificationCompat.Action.Builder(
                IconCompat.createWithResource(context, R.drawable.ic_reply),
                context.resources.getString(R.string.notification_action_reply),
                replyPendingIntent
        )
                .addRemoteInput(remoteInput)
                .setSemanticAction(NotificationCompat.Action.SEMANTIC_ACTION_REPLY)
                .setShowsUserInterface(false)
                .build()
    }

    /**
     * Builds the mark-as-read button as a broadcast to the same receiver as the reply action. It
     * carries the notification id, the channel, the conversation and a
     * MESSAGE_NOTIFICATION_REQUEST_CODE extra, but no RemoteInput.
     */
    fun createMarkAsReadAction(
            context: Context,
            notificationId: Int,
            conversationId: String,
            channelId: String
    ): NotificationCompat.Action {
        // A random request code from 0 to 10_000, like the reply action's, drawn independently of
        // it.
        val markAsReadRequestCode = (0..10_000).random()

        // Intent delivered as a broadcast from context,
        // after pressing the action button in notification
        val markAsReadIntent =
                Intent(context, MessageNotificationControllerBroadcastReceiver::class.java).apply {
                    putExtra("KEY_NOTIFICATION_ID", notificationId)
                    putExtra("KEY_NOTIFICATION_CHANNEL", channelId)
                    putExtra("MESSAGE_NOTIFICATION_REQUEST_CODE", 2)
                    putExtra("conversationId", conversationId)
                }

        val markAsReadAction =
                MAMPendingIntent.getBroadcast(
                        context,
                        markAsReadRequestCode,
                        markAsReadIntent,
                        OSUtils.getUpdateCurrentPendingIntentForOS12()
                )

        return NotificationCompat.Action.Builder(
                IconCompat.createWithResource(context, R.drawable.ic_email_read_20),
                context.resources.getString(R.string.notification_action_mark_as_read),
                markAsReadAction
        )
                .setSemanticAction(NotificationCompat.Action.SEMANTIC_ACTION_MARK_AS_READ)
                .setShowsUserInterface(false)
                .build()
    }

    /**
     * Joins an emoji with a description. The photo regex needs a name without whitespace ending in
     * jpg, png, gif or bmp in any case, so "my pic.png" counts as a file. A voice clip must start
     * with voice_clip and end in lowercase .m4a. "a.jpeg" gets the camera emoji but the file
     * description, because the regex lacks jpeg.
     */
    private fun createMediaMessageBody(context: Context, fileName: String): String {
        val fileIcon = createFileTempIcon(fileName)
        var iconDesc =
                when {
                    fileName.matches(Regex("([^\\s]+(\\.(?i)(jpg|png|gif|bmp))\$)")) ->
                        context.resources.getString(R.string.LS_SharedAPhoto)
                    fileName.matches(Regex("^voice_clip.*\\.m4a\$")) ->
                        context.resources.getString(R.string.LS_SharedAVoiceClip)
                    else -> context.resources.getString(R.string.LS_SharedAFile)
                }
        return "$fileIcon $iconDesc"
    }

    /**
     * Reuses the active style when one exists, so its group flag and title stay as first set and
     * only a message is appended. A new style sets the title only for group conversations, using
     * the default-sender string when content is hidden.
     */
    fun createStyleWithNewMessage(
            context: Context,
            scfNotification: Notification,
            hideNotificationContent: Boolean,
            isSenderABot: Boolean,
            senderBitmap: Bitmap?,
            activeNotificationStyle: NotificationCompat.MessagingStyle?
    ): NotificationCompat.MessagingStyle {
        val isGroupConversation =
                scfNotification.messageNotificationType != MessageNotificationType.OneOnOne

        val newConversationStyle =
                if (activeNotificationStyle == null) {
                    NotificationCompat.MessagingStyle(localSender).also { style ->
                        style.setGroupConversation(isGroupConversation)
                        if (isGroupConversation) {
                            style.conversationTitle =
                                    if (hideNotificationContent) context.getString(R.string.new_messages_default_sender)
                                    else scfNotification.currentMessage.spaceName
                        }
                    }
                } else {
                    activeNotificationStyle
                }

        // The active style's messages are passed to createSender so it can skip re-attaching an
        // avatar for a sender already shown.
        val messageText = getTextMessage(context, hideNotificationContent, scfNotification)
        val sender =
                createSender(
                        context,
                        scfNotification,
                        isSenderABot,
                        hideNotificationContent,
                        isGroupConversation,
                        senderBitmap,
                        activeNotificationStyle?.messages
                )
        val newMessage =
                NotificationCompat.MessagingStyle.Message(
                        messageText,
                        scfNotification.currentMessage.timestamp,
                        sender
                )
        newConversationStyle.addMessage(newMessage)

        return newConversationStyle
    }

    /**
     * The key is the decimal string of senderId's hashCode, so each message from the same sender
     * gets an equal key. The name is the default-sender string when content is hidden, the full
     * display name in groups, and otherwise the space name.
     */
    fun createSender(
            context: Context,
            scfNotification: Notification,
            isSenderABot: Boolean,
            hideNotificationContent: Boolean,
            isGroupConversation: Boolean,
            remoteSenderBitmap: Bitmap?,
            activeMessageList: List<NotificationCompat.MessagingStyle.Message>?
    ): Person {
        val senderId = scfNotification.currentMessage.senderId
        val personKey = senderId.hashCode().toString()
        val senderName =
                when {
                    hideNotificationContent -> context.getString(R.string.new_messages_default_sender)
                    isGroupConversation -> scfNotification.currentMessage.senderDisplayForGroupsFullName
                    else -> scfNotification.currentMessage.spaceName
                }

        val personBuilder =
                Person.Builder().apply {
                    setKey(personKey)
                    setBot(isSenderABot)
                    setName(senderName)
                }
        if (!hideNotificationContent && remoteSenderBitmap != null) {
            // Earlier messages without a person compare as "", which never equals a hash key
            // because Int.toString is never empty.
            if (activeMessageList == null ||
                    !activeMessageList.any { (it.person?.key ?: "") == personKey }
            ) {
                // Only set the icon when this sender has no earlier message in the notification.
                personBuilder.setIcon(IconCompat.createWithBitmap(remoteSenderBitmap))
            }
        }
        return personBuilder.build()
    }

    /**
     * Takes the text from the last dot to the end, dot included, so "report.final.txt" gives
     * ".txt" and the page emoji. The comparison is case-sensitive, so "IMG.PNG" falls to the
     * folder emoji.
     */
    private fun createFileTempIcon(fileName: String): String {
        val fileExtension = fileName.lastIndexOf(".")
        val unicodeValue =
                if (fileExtension == -1) {
                    128193 // U+1F4C1 File Folder (no extension, default icon)
                } else {
                    val extension = fileName.substring(fileExtension, fileName.length)
                    when (extension) {
                        ".png", ".jpg", ".jpeg" -> 128247 // U+1F4F7 Camera
                        ".m4a" -> 127908 // U+1F3A4 Microphone
                        ".mov", ".mp4" -> 128249 // U+1F4F9 Video Camera
                        ".txt" -> 128196 // U+1F4C4 Page facing up
                        else -> 128193 // U+1F4C1 File Folder
                    }
                }
        // Each of these code points lies above U+FFFF, so toChars returns a surrogate pair and the
        // resulting string has length 2.
        return String(Character.toChars(unicodeValue))
    }
}

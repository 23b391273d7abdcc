/*
 * Bridges the shared notification view model and the Android notification system. The view model
 * calls back into NotificationManager, which turns those callbacks into tray notifications, in-app
 * dialogs, toasts, LiveData events and telemetry, while UI code calls its plain methods to join,
 * decline or pick up calls. A notification that arrives is screened by notificationArrivedFilter,
 * then handled by handleOnNotificationArrived, which loads avatars and hands off to
 * PushNotificationManager on the main dispatcher. Tray notification ids come from
 * String.hashCode() of a conversation, call, meeting or session id, so the code that posts a
 * notification and the code that dismisses it must hash the same string. The card thumbnail key
 * set and path map, the pending incoming call and the telecom listener job are the state shared
 * across these callbacks, and onDestroy cancels the scope that the class's own coroutines run in.
 */
package com.daltadex.teams.notifications

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import com.daltadex.scf.commonhead.models.ActiveSparkCallAlertInfo
import com.daltadex.scf.commonhead.models.CallPickupNotification
import com.daltadex.scf.commonhead.models.CallingNotificationType
import com.daltadex.scf.commonhead.models.ClientCapability
import com.daltadex.scf.commonhead.models.CoreNotificationType
import com.daltadex.scf.commonhead.models.DeletedMessage
import com.daltadex.scf.commonhead.models.DeviceLoginNotification
import com.daltadex.scf.commonhead.models.DeviceLoginNotificationInfo
import com.daltadex.scf.commonhead.models.EscalateCallToMeetingNotification
import com.daltadex.scf.commonhead.models.EscalateCallToMeetingNotificationType
import com.daltadex.scf.commonhead.models.JoinCallAudioType
import com.daltadex.scf.commonhead.models.JoinCallVideoType
import com.daltadex.scf.commonhead.models.LobbyAlertNotification
import com.daltadex.scf.commonhead.models.MessageAlert
import com.daltadex.scf.commonhead.models.MessageBoxAlert
import com.daltadex.scf.commonhead.models.MessageThumbnail
import com.daltadex.scf.commonhead.models.MessageThumbnailState
import com.daltadex.scf.commonhead.models.MissCallBadgeNotification
import com.daltadex.scf.commonhead.models.MnoNotification
import com.daltadex.scf.commonhead.models.NewVoicemailNotification
import com.daltadex.scf.commonhead.models.Notification
import com.daltadex.scf.commonhead.models.NotificationOrigin
import com.daltadex.scf.commonhead.models.NotificationType
import com.daltadex.scf.commonhead.models.NotificationsConfig
import com.daltadex.scf.commonhead.models.ReminderClosedReason
import com.daltadex.scf.commonhead.models.RenderedEntity
import com.daltadex.scf.commonhead.models.RenderedEntityType
import com.daltadex.scf.commonhead.models.RingReminderNotification
import com.daltadex.scf.commonhead.models.SurveyNotification
import com.daltadex.scf.commonhead.viewmodels.IAvatarViewModel
import com.daltadex.scf.commonhead.viewmodels.IAvatarViewModelCallback
import com.daltadex.scf.commonhead.viewmodels.INotificationViewModel
import com.daltadex.scf.commonhead.viewmodels.INotificationViewModelCallback
import com.daltadex.scf.commonhead.viewmodels.ISettingsViewModel
import com.daltadex.scf.commonhead.viewmodels.IVoicemailViewModel
import com.daltadex.scf.utils.SingleLiveEvent
import com.daltadex.scf.utils.UcfAssert
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.TeamsApplication
import com.daltadex.teams.appshared.notifications.MessageNotificationController
import com.daltadex.teams.appshared.notifications.NotificationToggles
import com.daltadex.teams.appshared.notifications.PushNotificationChannelManager
import com.daltadex.teams.appshared.notifications.findActiveNotificationForId
import com.daltadex.teams.appshared.notifications.getConversationIdsForActiveNotifications
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.appshared.settings.Settings
import com.daltadex.teams.appshared.telecom.WebexTelecomCallInfo
import com.daltadex.teams.appshared.telecom.WebexTelecomHelper
import com.daltadex.teams.appshared.telecom.WebexTelecomManager
import com.daltadex.teams.appshared.telemetry.CallPushNotificationTelemetryEvent
import com.daltadex.teams.appshared.telemetry.CallSuspendHandler
import com.daltadex.teams.appshared.telemetry.GenericPushNotificationTelemetryEvent
import com.daltadex.teams.appshared.telemetry.MessagePushNotificationTelemetryEvent
import com.daltadex.teams.appshared.telemetry.PushNotificationTelemetryUtils
import com.daltadex.teams.appshared.telemetry.TTITelemetryUtils
import com.daltadex.teams.appshared.telemetry.UcmPushData
import com.daltadex.teams.appshared.telemetry.UcmPushEventUpdate
import com.daltadex.teams.appshared.telemetry.UcmPushTelemetryUtils
import com.daltadex.teams.appshared.utils.FileUtils
import com.daltadex.teams.appshared.utils.Strings
import com.daltadex.teams.appshared.utils.TestUtils
import com.daltadex.teams.appshared.utils.Toaster
import com.daltadex.teams.appshared.utils.getPid
import com.daltadex.teams.appshared.utils.isInvalidUuid
import com.daltadex.teams.appshared.utils.isNotEmptyOrBlank
import com.daltadex.teams.appshared.utils.toUuid
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.calls.NativePhoneStateManager
import com.daltadex.teams.ui.calls.incall.InCallActivity
import com.daltadex.teams.ui.dialogbox.CallMeNumberBlockedDialogFragment
import com.daltadex.teams.ui.dialogbox.EscalationInviteDialogFragment
import com.daltadex.teams.ui.dialogbox.PSTNDeviceLeftShowAlertDialogFragment
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.SystemInfoUtils
import java.io.File
import java.io.FileOutputStream
import java.nio.ByteBuffer
import java.util.Collections
import java.util.HashSet
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.json.JSONObject

/**
 * Constructing an instance has side effects: the init block registers it with the notification and
 * avatar view models, hands the notification view model to PushNotificationUtils, may start FCM
 * registration and replaces CallSuspendHandler.suspendHandler.
 */
class NotificationManager(
    private val scfNotificationViewModel: INotificationViewModel,
    private val scfSettingsViewModel: ISettingsViewModel,
    internal val mobileSettingsViewModel: MobileSettingsViewModel,
    private val scfAvatarViewModel: IAvatarViewModel,
    private val scfVoicemailViewModel: IVoicemailViewModel,
    private val nativePhoneStateManager: NativePhoneStateManager,
    internal val applicationContext: Context,
    private val settings: Settings
) : INotificationViewModelCallback, IAvatarViewModelCallback, CoroutineScope {

    /**
     * Incoming call that the telecom manager accepted in addCallToTelecom; it stays null when the
     * telecom manager rejects the call, and isSameCall clears it when a different call id is
     * checked against it.
     */
    internal var incomingCallNotification: Notification? = null
    /**
     * Tracking id of the most recent retrieveMobileCallInfo request. It starts empty and only that
     * method writes it, so outside code can read it but never set it.
     */
    var lastRequestedExternalId = ""
        private set
    /**
     * Set to true in handleOnNotificationArrived for Calling notifications on Android 12 and
     * later. It goes back to false on every onCallNotificationsRemoved, whichever call ids that
     * callback lists.
     */
    var isShowingCallNotificationOnAndroid12 = false
        private set

    /**
     * Parent of every coroutine started through this scope's launch; onDestroy cancels it together
     * with those children.
     */
    private val job: CompletableJob = Job()
    /**
     * Checked only on the local-update voicemail path in onNewVoicemailNotificationArrived. When
     * false, that path still runs notificationCallback but posts no voicemail notification.
     */
    private var allowVmNotifications: Boolean = true
    /**
     * Runs on the local-update voicemail path whenever the reported count is above the stored
     * voicemail list size, whether or not allowVmNotifications is set.
     */
    private var notificationCallback: () -> Unit = notificationCallbackDefault()
    /**
     * Last user id seen by onSelfUserUpdated. It is empty until the first call, which always
     * counts as an update.
     */
    private var selfUserId = ""
    /**
     * Posted only after onTabsInitialzed has run; before that, onSelfUserUpdated does not touch
     * it.
     */
    val showContactsTab = MutableLiveData<Boolean>()
    val resultTextBackNumber = MutableLiveData<Boolean>()
    /**
     * Receives the SMS chat entity id on success and an empty string on any failure, so observers
     * must treat "" as failure.
     */
    val smsChatCreationCompleteSuccessfully = SingleLiveEvent<String>()
    val transferCompletedLiveEvent = MutableLiveData<TransferCompleted>()

    /**
     * Both telecom objects are built lazily on first use, which is addCallToTelecom,
     * startTelecomStateListener, or an end-connection call made while the listener job is active.
     */
    private val webexTelecomHelper: WebexTelecomHelper by lazy { createWebexTelecomHelper() }
    private val webexTelecomManager: WebexTelecomManager by lazy { createWebexTelecomManager() }

    init {
        TeamsLogger.debug("Notifications", "--- Initialize ---")
        // The flags are set on the config before initialize receives it; the callbacks are
        // registered only after initialize.
        val notificationsConfig = NotificationsConfig()
        notificationsConfig.shouldNotifyIMShare = true
        notificationsConfig.supportsNotificationUpdates = true
        notificationsConfig.optimizingForAndroid = true
        scfNotificationViewModel.initialize(notificationsConfig)
        // Register push notification callback
        scfNotificationViewModel.register(this)
        // Hand the notification view model to PushNotificationUtils
        PushNotificationUtils.setVM(scfNotificationViewModel)
        // Register Avatar and thumbnail callback
        scfAvatarViewModel.register(this)
        // FCM registration is skipped under instrumentation tests or when autoRegisterFcmToken is
        // off; onConfigReady checks the same two conditions before registering again.
        if (!TestUtils.isInstrumentation() && settings.autoRegisterFcmToken) {
            TeamsLogger.debug("Notifications", "Attempt FCM registration")
            setFirebaseRegistrationToken()
        }
        // Forward active call state changes to the notification view model
        CallSuspendHandler.suspendHandler = {
            setHasActiveCall(it)
        }
    }

    /**
     * Card keys ("messageId-contentIndex") of thumbnails requested as cards. A key is added before
     * the request and removed when an Available thumbnail for it is handled. It is touched both by
     * the caller of getImageThumbnail and by a main-dispatcher coroutine, hence the synchronized
     * wrapper.
     */
    private val cardKeyHashSet: MutableSet<String> = Collections.synchronizedSet(HashSet<String>())

    /**
     * Receives every thumbnail result that passes the blank-id and negative-index checks in
     * onNotificationMediaDownloaded, whatever its state.
     */
    private var messageListImageLiveData =
        SingleLiveEvent<NotificationImageData>()
    /**
     * Card key to absolute path of the cached thumbnail file. cardThumbnailProcess writes the
     * entry and onNotificationMediaDownloaded reads it right after.
     */
    private val cardThumbnailDataMap: ConcurrentHashMap<String, String> =
        ConcurrentHashMap()

    /**
     * Calling with no arguments turns voicemail notifications back on and resets the callback to
     * allowVmNotificationsCallback(). Both values are only read in
     * onNewVoicemailNotificationArrived.
     */
    fun allowVmNotifications(allow: Boolean = true, notificationCallback: () -> Unit = allowVmNotificationsCallback()) {
        allowVmNotifications = allow
        this.notificationCallback = notificationCallback
    }

    fun getNotification(callId: String, conversationId: String): Notification {
        return scfNotificationViewModel.getNotification(callId, conversationId)
    }

    fun selectMyMobileOrPairedDevice() {
        scfNotificationViewModel.selectMyMobileOrPairedDevice()
    }

    fun joinCall(
        callId: String,
        callOrigin: String,
        joinCallAudioType: JoinCallAudioType,
        joinCallVideoType: JoinCallVideoType
    ) {
        // The accept time is recorded under "CallAccept" before the join request is sent, so the
        // timestamp marks the moment the user accepted rather than the moment the join finishes.
        scfNotificationViewModel.setCallTelemetryParameter(callId, "CallAccept", System.currentTimeMillis())
        scfNotificationViewModel.joinCall(
            callId,
            callOrigin,
            joinCallAudioType,
            joinCallVideoType
        )
    }

    fun declineCall(callId: String) {
        scfNotificationViewModel.declineCall(callId)
    }

    fun isCallValid(callId: String): Boolean {
        return scfNotificationViewModel.isCallValid(callId)
    }

    fun isPendingWithHold(callId: String): Boolean {
        return scfNotificationViewModel.isPendingWithHold(callId)
    }

    fun noPending(callId: String): Boolean {
        return scfNotificationViewModel.noPending(callId)
    }

    /**
     * Cancels only an untagged notification with this id. A notification posted with a tag needs
     * cancelTaggedNotification, because Android keys notifications by the (tag, id) pair.
     */
    fun cancelNotification(context: Context?, notificationId: Int) {
        val notificationManager = context?.getSystemService(Context.NOTIFICATION_SERVICE) as android.app.NotificationManager
        notificationManager.cancel(notificationId)
    }

    /**
     * Cancels both the tagged (tag, id) notification and the untagged one with the same id, so the
     * entry goes whether or not it was posted with a tag.
     */
    fun cancelTaggedNotification(context: Context?, notificationTag: String, notificationId: Int) {
        val notificationManager = context?.getSystemService(Context.NOTIFICATION_SERVICE) as android.app.NotificationManager
        notificationManager.cancel(notificationTag, notificationId)
        notificationManager.cancel(notificationId)
    }

    /**
     * correlationId defaults to empty; the returned string comes straight from the view model.
     */
    fun makeCallWithHandle(handle: String, callOrigin: String, correlationId: String = ""): String {
        return scfNotificationViewModel.makeCallWithHandle(handle, callOrigin, correlationId)
    }

    fun getThirdPartyMeetingUrl(callId: String): String {
        return scfNotificationViewModel.getThirdPartyMeetingUrl(callId)
    }

    /**
     * Passes an empty call id to the view model. force is true only when the user picks "end call
     * and pick up" in showEndActiveLocusCallAlert.
     */
    fun pickupCall(force: Boolean = false) {
        TeamsLogger.debug("Notifications", "pickup call from notification")
        scfNotificationViewModel.pickUpCall("", force)
    }

    /**
     * Passes an empty call id, the same way pickupCall does.
     */
    fun ignorePickupCall() {
        TeamsLogger.debug("Notifications", "Ignore pickup call from notification")
        scfNotificationViewModel.ignorePickupCall("")
    }

    fun handleMobileCallInfo(externalTrackingId: String) {
        TeamsLogger.debug("Notifications", "Handle MNO Notification")
        scfNotificationViewModel.handleMobileCallInfo(externalTrackingId)
    }

    fun retrieveMobileCallInfo(externalTrackingId: String) {
        // The id is recorded before the request is made, so lastRequestedExternalId already names
        // this request when the view model answers.
        lastRequestedExternalId = externalTrackingId
        TeamsLogger.debug("Notifications", "Retrieve MNO call info for widget")
        scfNotificationViewModel.retrieveMobileCallInfo(externalTrackingId)
    }

    fun notifyWidgetAction(action: String) {
        scfNotificationViewModel.notifyWidgetAction(action)
    }

    /**
     * A successful delete marks the token as unregistered in settings. A failed or cancelled
     * delete only logs and raises a UcfAssert, and leaves fcmTokenRegistered unchanged.
     */
    fun deleteFirebaseRegistrationToken() {
        FirebaseMessaging.getInstance().deleteToken().addOnSuccessListener {
            TeamsLogger.info(
                "PushRegistration",
                "Successfully deleted current Firebase registration token"
            )
            settings.fcmTokenRegistered = false
        }
        FirebaseMessaging.getInstance().deleteToken().addOnFailureListener {
            TeamsLogger.info(
                "PushRegistration",
                "Failed to delete current Firebase registration token:${it.message}"
            )
            UcfAssert.assert(
                false,
                "Failed to delete current Firebase registration token:${it.message}"
            )
        }
        FirebaseMessaging.getInstance().deleteToken().addOnCanceledListener {
            TeamsLogger.info("PushRegistration", "Cancelled delete of Firebase registration token")
            UcfAssert.assert(false, "Cancelled delete current Firebase registration token")
        }
    }

    /**
     * Fetches the FCM token and, after that succeeds, the Firebase installation id.
     * firebaseRegistrationIdHandler receives this manager and the token. The failure and cancel
     * paths assert and mark the token unregistered; this method itself never sets
     * fcmTokenRegistered to true.
     */
    fun setFirebaseRegistrationToken() {
        // Retrieve the Firebase registration token, then the Firebase installation id
        FirebaseMessaging.getInstance().token.addOnSuccessListener { fcmToken ->
            FirebaseInstallations.getInstance().id.addOnSuccessListener(
                firebaseRegistrationIdHandler(this, fcmToken)
            )
        }
        FirebaseMessaging.getInstance().token.addOnFailureListener {
            UcfAssert.assert(false, "FCM registration failed with message \'${it.message}\'.")
            settings.fcmTokenRegistered = false
        }
        FirebaseMessaging.getInstance().token.addOnCanceledListener {
            UcfAssert.assert(false, "FCM registration was cancelled.")
            settings.fcmTokenRegistered = false
        }
    }

    /**
     * The action queued on CONFIGURATION_UPDATED for a new registration token: marks it registered.
     */
    fun firebaseTokenUpdate(token: String): suspend () -> Unit = {
        TeamsLogger.info("PushRegistration", "Firebase registration token updated")
        settings.fcmTokenRegistered = token.isNotEmpty()
    }

    /**
     * Does nothing unless a tray notification with id conversationId.hashCode() is active and
     * carries an ACTIVITY_ID extra. For example, conversation "abc" maps to id 96354. Only then is
     * the failed reply handed to MessageNotificationController.
     */
    override fun onSendMessageFailed(conversationId: String, messageId: String) {
        TeamsLogger.debug(
            "Notifications",
            "Message send failed for conversationId: $conversationId" +
                "and messageId: $messageId"
        )
        // hashCode is the id of the notification used by Android.
        val notificationId = conversationId.hashCode()
        val activeActivityNotification =
            findActiveNotificationForId(
                TeamsApplication.applicationContext(),
                notificationId
            )
        // The activity id is read from the notification's extras, not from messageId, so a
        // notification that has lost this extra is skipped.
        val activityId = activeActivityNotification?.extras?.getString("ACTIVITY_ID")
        if (activeActivityNotification == null || activityId == null) {
            return
        }
        TeamsLogger.debug("Notifications", "Message not sent")
        MessageNotificationController.handleFailedReply(
            TeamsApplication.applicationContext(),
            activeActivityNotification,
            notificationId,
            conversationId,
            "",
            activityId,
            sendMessageFailedHandler()
        )
    }

    /**
     * Example: message "m1" with content index 0 gives "m1-0". The same key is the set entry, the
     * map key and the cached file name.
     */
    private fun generateCardKey(messageId: String, contentIndex: Long): String {
        return "$messageId-$contentIndex"
    }

    /**
     * For cards, the key is added before the thumbnail is requested, so a result that comes back
     * quickly already finds its key in cardKeyHashSet. Non-card requests only fetch; their results
     * reach messageListImageLiveData but are never written to disk.
     */
    private fun getImageThumbnail(
        renderedEntityId: UUID,
        messageId: UUID,
        contentIndex: Long,
        isCard: Boolean = false
    ) {
        if (isCard) {
            var cardKey = generateCardKey(messageId.toString(), contentIndex)
            cardKeyHashSet.add(cardKey)
        }
        scfNotificationViewModel.getImageThumbnail(
            messageId.toString(),
            contentIndex,
            renderedEntityId.toString()
        )
    }

    /**
     * Only logs. A card key registered for this message stays in cardKeyHashSet after a failed
     * download.
     */
    override fun onNotificationMediaDownloadFailed(
        conversationId: String,
        messageId: String,
        contentIndex: Long,
        image: MessageThumbnail
    ) {
        TeamsLogger.debug(
            "Notifications",
            "Unable to download media thumbnail: " +
                "${conversationId.hashCode()}," +
                " conversationId: $conversationId, " +
                "messageId: $messageId"
        )
    }

    override fun onNotificationMediaDownloaded(thumbnail: MessageThumbnail) {
        // When the screen is locked and the org suppresses lock-screen previews, the thumbnail is
        // dropped entirely: no LiveData update, no file, and no image on the notification.
        if (shouldHideNotificationContent(applicationContext)) {
            return
        }

        val conversationId = thumbnail.conversationId
        val messageId = thumbnail.messageId
        val contentIndex = thumbnail.contentIndex.toLong()
        val publishedTime = thumbnail.publishedTime

        TeamsLogger.debug(
            "Notifications",
            "Fired media call back for notificationId: " +
                "${conversationId.hashCode()}," +
                " conversationId: $conversationId, messageId: $messageId"
        )

        // A blank message id or a negative content index cannot form a valid card key, so the
        // result is ignored.
        if (messageId.isBlank() || contentIndex < 0) {
            return
        }
        TeamsLogger.debug(
            "NativeImageFetch",
            " request call back for messageID = $messageId contentIndex= $contentIndex ${thumbnail.state}"
        )
        // Runs on the main dispatcher in GlobalScope, not in this class's scope, so onDestroy does
        // not cancel it.
        GlobalScope.launch(Dispatchers.Main) {
            messageListImageLiveData.value =
                NotificationImageData(
                    conversationId,
                    messageId, contentIndex, thumbnail
                )

            // Only Available thumbnails whose key was registered by getImageThumbnail as a card
            // are written to disk. Removing the key first means each request is processed at most
            // once.
            if (thumbnail.state == MessageThumbnailState.Available) {
                val cardKey = generateCardKey(messageId, contentIndex)
                if (cardKeyHashSet.contains(cardKey)) {
                    cardKeyHashSet.remove(cardKey)
                    val data = NotificationImageData(
                        conversationId,
                        messageId, contentIndex, thumbnail
                    )
                    // If the thumbnail has no raw bytes, nothing is written or attached, and the
                    // key has already been removed.
                    data.image.image?.rawImageData?.let {
                        cardThumbnailProcess(
                            it,
                            data.messageId, data.contentIndex
                        )

                        // Reads the path that cardThumbnailProcess just stored and attaches it to
                        // the message notification whose id is conversationId.hashCode().
                        val filePath = cardThumbnailDataMap[cardKey]
                        filePath?.let {
                            MessageNotificationController.addImageToNotification(
                                applicationContext, conversationId.hashCode(), filePath, publishedTime
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Synchronized so two writers for the same key cannot interleave. An existing file is reused
     * without being rewritten, and the map entry is refreshed either way. Reading the buffer moves
     * its position to its limit, so the same ByteBuffer cannot be read twice. If the write fails,
     * the partial file is deleted and the exception is rethrown, so a later call does not reuse a
     * truncated file.
     */
    @Synchronized
    fun cardThumbnailProcess(bytes: ByteBuffer, messageId: String, contentIndex: Long) {
        val cardKey = generateCardKey(messageId, contentIndex)
        val filePath = getCardFolderPath() + cardKey
        val cardFile = File(filePath)
        if (!FileUtils.fileExists(cardFile)) {
            cardFile.createNewFile()
            // Convert from byte buffer to an array.
            val byteArray = ByteArray(bytes.remaining())
            bytes.get(byteArray)
            try {
                FileOutputStream(cardFile).use { fos ->
                    fos.write(byteArray)
                }
            } catch (e: Exception) {
                cardFile.delete()
                throw e
            }
        }

        // Keep the card file path in memory, keyed by card key
        cardThumbnailDataMap[cardKey] = filePath
    }

    /**
     * Returns "<cacheDir>/Cards/" and creates the folder on first use. If mkdir fails, it falls
     * back to the cache root. The result always ends in "/", so appending the card key gives a
     * file name, for example "<cacheDir>/Cards/m1-0".
     */
    private fun getCardFolderPath(): String {
        val mInternalCacheDir = TeamsApplication.applicationContext().cacheDir
        val rootFolder = File(mInternalCacheDir, "Cards")

        if (!rootFolder.exists()) {
            val created = rootFolder.mkdir()
            return if (created) {
                rootFolder.absolutePath + "/"
            } else {
                mInternalCacheDir.absolutePath + "/"
            }
        }
        return rootFolder.absolutePath + "/"
    }

    /**
     * Makes onConfigReady request a fresh FCM token at most once per instance, and only after an
     * ECC or BroadWorks calling flag is on.
     */
    private var isPushTokenUpdated: Boolean = false
    /**
     * The push channels are set up on every call that passes the test and auto-register checks.
     * Only the token refresh is limited to once.
     */
    override fun onConfigReady() {
        if (!TestUtils.isInstrumentation() && settings.autoRegisterFcmToken) {
            PushNotificationManager.initializePushNotificationChannels(applicationContext)

            if (!isPushTokenUpdated) {
                val isEccCallingEnabled = scfSettingsViewModel.isEccCallingEnabled()
                val isBroadWorksCallingEnabled = scfSettingsViewModel.isBroadWorksCallingEnabled()
                if (isEccCallingEnabled || isBroadWorksCallingEnabled) {
                    TeamsLogger.debug(
                        "Notifications",
                        "feature flag ready, reset the token. isEccEnabled:$isEccCallingEnabled"
                    )
                    isPushTokenUpdated = true
                    setFirebaseRegistrationToken()
                }
            }
        }
    }

    /**
     * Each string must be a JSON object with "pushid", "type" and "displayname". getString throws
     * when a key is missing. Because the whole loop sits inside one try, the first message that
     * fails to parse ends processing of the list; messages before it have already been handled.
     */
    override fun onVoicePushMessageDecrypted(decryptedMessages: List<String>) {
        TeamsLogger.debug(
            "PushNotification UCCalling",
            "onVoicePushMessageDecrypted, message size: ${decryptedMessages.size}"
        )
        try {
            for (decryptedMessage in decryptedMessages) {
                val jsonObject = JSONObject(decryptedMessage)
                val pushId = jsonObject.getString(UCM_PUSH_ID)
                val type = jsonObject.getString(UCM_PUSH_TYPE)
                val displayName = jsonObject.getString(NAME)
                val isPhoneServiceConnected = TeamsApplication.get().isPhoneServiceConnected
                val update = UcmPushEventUpdate().apply {
                    this.pushId = pushId
                    this.pushMsgType = type
                    this.isEdge = TeamsApplication.get().isEdge
                    this.isAlive = isPhoneServiceConnected
                }
                // A tray missed-call notification is posted only for type "missedcall" while the
                // mobile CUCM missed-call setting is on. Other types still reach telemetry and
                // CallSuspendHandler below.
                if (type == "missedcall" &&
                    scfSettingsViewModel.isMobileCucmMissCallNotificationEnabled()
                ) {
                    // An empty pushed name falls back to the name cached for this push id in
                    // CallSuspendHandler, and to "" if nothing is cached.
                    var callerDisplayName = displayName
                    if (callerDisplayName.isEmpty()) {
                        callerDisplayName = CallSuspendHandler.findPushDataByPushId(pushId)?.displayName
                            ?: ""
                    }
                    val notification = MissCallBadgeNotification()
                    notification.sessionId = pushId
                    notification.name = callerDisplayName
                    notification.direction = "INCOMING"
                    notification.disposition = "MISSED"
                    CallPushNotificationManager.sendMissCallNotification(
                        applicationContext,
                        PushNotificationChannelManager.currentCallsMissCallChannelId(),
                        notification
                    )
                    TeamsLogger.info(
                        "PushNotification UCCalling PushTelemetry",
                        "send cucm missed call  notification for pushId=$pushId, pushType=$type, name:'${Strings.sanitizeName(
                            callerDisplayName
                        )}'"
                    )
                }
                TeamsLogger.info(
                    "PushNotification UCCalling PushTelemetry",
                    "send telemetry for voice push message, pushId=$pushId, pushType=$type, isPhoneServiceConnected: $isPhoneServiceConnected"
                )

                // Telemetry and CallSuspendHandler receive every decrypted message. UcmPushData
                // gets the name as pushed, not the fallback name used for the missed-call
                // notification.
                UcmPushTelemetryUtils.updateTelemetry(
                    UcmPushTelemetryUtils.EventType.RECEIVE_PUSH,
                    update
                )

                CallSuspendHandler.onReceivedUcmPushCallEvent(
                    UcmPushData(
                        pushId = pushId,
                        pushType = type,
                        displayName = displayName
                    )
                )
            }
        } catch (e: Exception) {
            TeamsLogger.error(
                "PushNotification UCCalling", null,
                "failed to parse decrypted ucm push message data to json"
            )
        }
    }

    /**
     * Reached through the CallSuspendHandler.suspendHandler installed in init whenever the
     * active-call state changes.
     */
    private fun setHasActiveCall(hasActiveCall: Boolean) {
        TeamsLogger.debug("Notifications", "setHasActiveCall, active:$hasActiveCall")
        scfNotificationViewModel.setHasActiveCall(hasActiveCall)
    }

    /**
     * runBlocking holds the calling thread until notificationArrivedFilter returns.
     * handleOnNotificationArrived runs only when the filter returns false; when it returns true,
     * this method does nothing more.
     */
    override fun onNotificationArrived(notification: Notification) {
        TeamsLogger.debug("Notifications", "Begin process of onNotificationArrived callback")
        // Time-to-interaction timers are stopped only when the app was launched by an FCM
        // notification.
        if (TTITelemetryUtils.wasLaunchedByFcmNotification()) {
            TTITelemetryUtils.stopTimeTillEvent("ttCallbackToNotificationManager")
            TTITelemetryUtils.stopEventTimer("UCFProcessingOfFCM")
            TTITelemetryUtils.updateSession()
        }
        val dispatchNotification = runBlocking {
            notificationArrivedFilter(notification, this@NotificationManager)
        }
        if (!dispatchNotification) {
            handleOnNotificationArrived(notification)
        }
    }

    override fun onResultTextBackNumber(resultTextBack: Boolean) {
        TeamsLogger.debug("Notifications", "Begin process of onResultTextBackNumber callback")
        resultTextBackNumber.postValue(resultTextBack)
    }

    fun createSmsChat() {
        scfNotificationViewModel.getOrCreateSmsChat()
    }

    /**
     * Success needs both isSuccess and an entity of type Sms. Any other combination posts "" and
     * logs the alert title.
     */
    override fun onGetOrCreateSmsChatRequest(
        isSuccess: Boolean,
        entity: RenderedEntity,
        messageAlert: MessageAlert
    ) {
        TeamsLogger.debug("Notifications", "Begin process of onGetOrCreateSmsChatRequest callback")
        if (!isSuccess || entity.type != RenderedEntityType.Sms) {
            TeamsLogger.warn("SMS", "Sms Request failed: ${messageAlert.title}")
            smsChatCreationCompleteSuccessfully.postValue("")
        } else {
            smsChatCreationCompleteSuccessfully.postValue(entity.id.toString())
        }
    }

    internal fun handleOnNotificationArrived(notification: Notification) {
        TeamsLogger.debug("Notifications", "Begin process of handleOnNotificationArrived")
        // On Android 9 and later, a media message asks for its first content item (index 0) as a
        // card thumbnail. This happens before the capability checks below, so the fetch can start
        // even for a notification that is then ignored.
        if (notification.currentMessage.hasMedia && OSUtils.hasPie()) {
            TeamsLogger.debug(
                "Notifications",
                "Fetching image for notificationId: ${notification.notificationId}, conversationId: ${notification.renderedEntity.id}, messageId: ${notification.currentMessage.activityId}"
            )
            getImageThumbnail(
                notification.renderedEntity.id, notification.currentMessage.activityId.toUuid(),
                0, true
            )
        }

        // Message and SMS notifications are dropped without any tray or telemetry output when the
        // matching client capability is missing.
        if (notification.coreNotificationType == CoreNotificationType.Message &&
            !scfSettingsViewModel.hasCapability(ClientCapability.Message)
        ) {
            TeamsLogger.debug(
                "Notifications",
                "Ignore this pushed message notification: ${notification.notificationId} for not have message capability"
            )
            return
        }
        if (notification.coreNotificationType == CoreNotificationType.Sms &&
            !scfSettingsViewModel.hasCapability(ClientCapability.SMS)
        ) {
            TeamsLogger.debug(
                "Notifications",
                "Ignore this pushed message notification: ${notification.notificationId} for not have SMS capability"
            )
            return
        }
        // For calls, SHOW_CALL_NOTIFICATION telemetry is recorded before the call-capability
        // check, so it is sent even for calls that are then dropped.
        if (notification.coreNotificationType == CoreNotificationType.Calling) {
            val pushId = notification.pushId
            val callId = notification.callId
            val update = UcmPushEventUpdate().apply {
                this.pushId = pushId
                this.callId = callId
            }
            TeamsLogger.debug(
                "Notifications",
                "show notification success: pushId = ${notification.pushId}, callId = ${notification.callId}"
            )
            UcmPushTelemetryUtils.updateTelemetry(
                UcmPushTelemetryUtils.EventType.SHOW_CALL_NOTIFICATION,
                update
            )

            if (!mobileSettingsViewModel.hasCallCapability) {
                TeamsLogger.debug(
                    "Notifications",
                    "Ignore this pushed message notification: ${notification.notificationId} for not have calling capability"
                )
                return
            }

            // CallSuspendHandler is told about the shown call on the main looper, after the
            // capability check.
            Handler(Looper.getMainLooper()).post {
                CallSuspendHandler.onShowCallNotification(notification.callId)
            }
        }
        // The telemetry event depends on the type. Message uses the rendered entity id, SMS uses
        // the SMS chat id, and Calling or Meeting send a call event with the meeting id. Other
        // types send no arrival event here.
        if (notification.coreNotificationType == CoreNotificationType.Message) {
            PushNotificationTelemetryUtils.sendEvent(
                MessagePushNotificationTelemetryEvent(
                    "UCF_MESSAGE_NOTIFICATION_ARRIVED",
                    notification.notificationId,
                    getPid().toString(),
                    notification.currentMessage.activityId,
                    notification.renderedEntity.id.toString()
                )
            )
        } else if (notification.coreNotificationType == CoreNotificationType.Sms) {
            PushNotificationTelemetryUtils.sendEvent(
                MessagePushNotificationTelemetryEvent(
                    "UCF_MESSAGE_NOTIFICATION_ARRIVED",
                    notification.notificationId,
                    getPid().toString(),
                    notification.currentMessage.activityId,
                    notification.notificationInfo.smsNotificationInfo.smsChatId.toString()
                )
            )
        } else if (notification.coreNotificationType == CoreNotificationType.Calling ||
            notification.coreNotificationType == CoreNotificationType.Meeting
        ) {
            PushNotificationTelemetryUtils.sendEvent(
                CallPushNotificationTelemetryEvent(
                    "UCF_CALL_NOTIFICATION_ARRIVED",
                    notification.notificationId,
                    getPid().toString(),
                    notification.callId,
                    notification.renderedEntity.id.toString(),
                    true,
                    0,
                    "",
                    "",
                    "",
                    notification.meetingNotification.id
                )
            )
        }

        if (notification.coreNotificationType == CoreNotificationType.Calling && OSUtils.hasAndroid12()) {
            isShowingCallNotificationOnAndroid12 = true
        }

        // String.toBoolean is true only for "true" in any letter case; any other value, including
        // "", means previews are shown.
        val hideLockedScreenNotificationPreview = scfSettingsViewModel
            .getOrgSetting("mobileSuppressLockScreenPreview").toBoolean()

        TeamsLogger.debug(
            "Notifications",
            "Notification received for conversationId=" +
                "${notification.renderedEntity.id}, " +
                "callId=${notification.callId}, " +
                "activityId=${notification.currentMessage.activityId}, " +
                "type = ${notification.coreNotificationType}, " +
                "notificationId = ${notification.notificationId}, " +
                "hideLockedScreenNotificationPreview = $hideLockedScreenNotificationPreview, "
        )
        // Avatars and the bot check are resolved on the calling thread before the hand-off. Only
        // Message notifications are checked for a bot sender.
        val spaceBitmap = getSpaceBitmapForNotification(notification)
        val senderBitmap = getSenderBitmapForNotification(notification)
        val isSenderFromABot =
            if (notification.coreNotificationType == CoreNotificationType.Message) {
                isSenderABot(notification)
            } else {
                false
            }

        // Launched in this class's scope on the main dispatcher, so a notification still pending
        // when onDestroy runs is never posted.
        launch(Dispatchers.Main) {
            PushNotificationManager.handlePushNotification(
                applicationContext,
                notification,
                spaceBitmap,
                nativePhoneStateManager,
                this@NotificationManager,
                senderBitmap,
                isSenderFromABot,
                hideLockedScreenNotificationPreview
            )
        }
    }

    /**
     * The map both removes each message from its notification and collects the activity ids, so
     * the telemetry batch lists every message that was removed.
     */
    override fun onMessageNotificationsRemoved(deletedMessages: List<DeletedMessage>) {
        val activityIds = deletedMessages.map {
            MessageNotificationController.removeMessageFromNotification(applicationContext, it)
            it.activityId
        }
        TeamsLogger.debug(
            "Notifications",
            "Notification dismissed for activityIds=$activityIds"
        )
        PushNotificationTelemetryUtils.sendMessageNotificationDismissedForMessage(activityIds)
    }

    /**
     * Each conversation's tray id is its hashCode(). The dismissal telemetry is sent only below
     * Android 9.
     */
    override fun onConversationNotificationsRemoved(conversationIds: List<String>) {
        TeamsLogger.debug(
            "Notifications",
            "Notification needs to be dismissed for conversationIds=$conversationIds"
        )
        if (OSUtils.hasPie()) {
            conversationIds.map {
                val identifier = it.hashCode()
                PushNotificationManager.dismissNotificationForNotificationId(
                    applicationContext,
                    identifier
                )
            }
        } else {
            conversationIds.map {
                val identifier = it.hashCode()
                PushNotificationManager.dismissNotificationForNotificationId(
                    applicationContext,
                    identifier
                )
            }
            PushNotificationTelemetryUtils.sendMessageNotificationDismissedForConversation(conversationIds)
        }
    }

    /**
     * Call ids are only logged. Each meeting id is hashed to a tray id, and an id with no active
     * notification raises a UcfAssert instead of being cancelled.
     */
    override fun onMeetingNotificationsRemoved(meetingIds: List<String>, callIds: List<String>) {
        callIds.map {
            TeamsLogger.debug("Notifications", "Meeting notification with callId: $it was requested for removal")
        }
        meetingIds.map {
            if (findActiveNotificationForId(applicationContext, it.hashCode()) != null) {
                cancelNotification(applicationContext, it.hashCode())
                TeamsLogger.debug("Notifications", "Meeting notification with meetingId: $it removed")
            } else {
                UcfAssert.assert(false, "Meeting notification with meetingId: $it NOT removed because not found")
            }
        }
    }

    /**
     * The call is marked dismissed before anything else, so an update already in flight in
     * onCallNotificationsUpdated sees the mark and does not re-post it. The cancel runs later on
     * the main looper with tag callId and id callId.hashCode(), matching cancelTaggedNotification.
     */
    override fun onCallNotificationsRemoved(callIds: List<String>, callAnswered: Boolean) {
        isShowingCallNotificationOnAndroid12 = false
        callIds.forEach {
            CallNotificationUpdateHelper.addDismissedNotifications(it)
            TeamsLogger.debug("Notifications", "Call Notification Removed with callId:$it")
            Handler(Looper.getMainLooper()).post {
                cancelTaggedNotification(applicationContext, it, it.hashCode())
                CallSuspendHandler.onDismissCallNotification(it)
            }
            updateCallNotification(CallNotificationData.Type.Removed, it)
            PushNotificationTelemetryUtils.sendEvent(
                CallPushNotificationTelemetryEvent(
                    "UCF_CALL_NOTIFICATION_DISMISSED",
                    "",
                    getPid().toString(),
                    it
                )
            )
        }
    }

    /**
     * The telecom connection is ended only while the state listener job is running; without it the
     * event is only logged.
     */
    override fun onIncomingCallAnsweredOnAnotherDevice(callId: String) {
        TeamsLogger.debug("Notifications", "Call:$callId joined on another device")
        telecomStateJob?.let {
            if (it.isActive) {
                webexTelecomHelper.setTelecomState(WebexTelecomManager.TelecomEvent.EndTelecomConnection(callId))
            }
        }
    }

    override fun onWirelessShareEnded(callId: String) {
        Handler(Looper.getMainLooper()).post {
            TeamsLogger.debug("Notifications", "stop screen share foreground service when share ended on device")
            ScreenShareForegroundService.stopScreenShareForegroundService()
        }
    }

    /**
     * CallSuspendHandler is updated on the main looper, and the telecom connection is ended right
     * away when the listener job is active.
     */
    override fun onCallEnded(callId: String) {
        Handler(Looper.getMainLooper()).post {
            TeamsLogger.debug("Notifications", "call ended, callId: $callId")
            CallSuspendHandler.onCallRemoved(callId)
        }
        telecomStateJob?.let {
            if (it.isActive) {
                webexTelecomHelper.setTelecomState(WebexTelecomManager.TelecomEvent.EndTelecomConnection(callId))
            }
        }
    }

    override fun onNotificationFailed(notification: Notification) {
        TeamsLogger.debug(
            "Notifications", "Notification Processing Failed, " +
                "notificationId = ${notification.notificationId}"
        )
        // Conversation and SMS origins report as message failures, Locus as call failures, and any
        // other origin as unknown.
        when (notification.notificationInfo.notificationOrigin) {
            NotificationOrigin.Conversation, NotificationOrigin.Sms -> {
                PushNotificationTelemetryUtils.sendEvent(
                    MessagePushNotificationTelemetryEvent(
                        "UCF_MESSAGE_NOTIFICATION_PROCESSING_FAILED",
                        notification.notificationId,
                        getPid().toString()
                    )
                )
            }
            NotificationOrigin.Locus -> {
                PushNotificationTelemetryUtils.sendEvent(
                    CallPushNotificationTelemetryEvent(
                        "UCF_CALL_NOTIFICATION_PROCESSING_FAILED",
                        notification.notificationId,
                        getPid().toString()
                    )
                )
            }
            else -> {
                PushNotificationTelemetryUtils.sendEvent(
                    GenericPushNotificationTelemetryEvent(
                        "UCF_UNKNOWN_NOTIFICATION_PROCESSING_FAILED",
                        notification.notificationId,
                        getPid().toString()
                    )
                )
            }
        }
    }

    override fun onPayloadProcessed(notification: Notification) {
        // Blank ids are not logged, but the telemetry below is always sent.
        if (notification.notificationId.isNotEmptyOrBlank()) {
            TeamsLogger.debug(
                "Notifications",
                "Payload Processed for Notification, notificationId = ${notification.notificationId}"
            )
        }
        when (notification.notificationInfo.notificationOrigin) {
            NotificationOrigin.Conversation, NotificationOrigin.Sms -> {
                PushNotificationTelemetryUtils.sendEvent(
                    MessagePushNotificationTelemetryEvent(
                        "UCF_MESSAGE_NOTIFICATION_PROCESSING_COMPLETE",
                        notification.notificationId,
                        getPid().toString()
                    )
                )
            }
            NotificationOrigin.Locus -> {
                PushNotificationTelemetryUtils.sendEvent(
                    CallPushNotificationTelemetryEvent(
                        "UCF_CALL_NOTIFICATION_PROCESSING_COMPLETE",
                        notification.notificationId,
                        getPid().toString()
                    )
                )
            }
            else -> {
                PushNotificationTelemetryUtils.sendEvent(
                    GenericPushNotificationTelemetryEvent(
                        "UCF_UNKNOWN_NOTIFICATION_PROCESSING_COMPLETE",
                        notification.notificationId,
                        getPid().toString()
                    )
                )
            }
        }
    }

    /**
     * Dismisses tray notifications for conversations the view model now reports as read. Any
     * removal raises a UcfAssert carrying the count; for example, two read conversations give
     * "...tray:2".
     */
    override fun onConversationSyncCompleted() {
        TeamsLogger.debug(
            "Notifications",
            "ConvoSync completed. About to check for stuck notifications"
        )
        var removeCount = 0
        getConversationIdsForActiveNotifications(applicationContext).forEach { currentConversationId ->
            TeamsLogger.debug("Notifications", "Checking for conversation id:${currentConversationId}")
            val isConversationRead = scfNotificationViewModel.isConversationRead(currentConversationId)
            if (isConversationRead) {
                removeCount += 1
                TeamsLogger.debug("Notifications", "Removing notifications for conversation id:${currentConversationId}")
                PushNotificationManager.dismissNotificationForNotificationId(
                    applicationContext,
                    currentConversationId.hashCode()
                )
            }
        }
        if (removeCount > 0) {
            UcfAssert.assert(false, "Number of conversations needing to be removed from tray:${removeCount}")
        }
    }

    /**
     * An empty list does nothing, not even the TTI timer. For each notification, the listener
     * always gets an Updated event, then the cached call notifications may be re-posted.
     */
    override fun onCallNotificationsUpdated(notifications: List<Notification>) {
        if (notifications.isNotEmpty()) {
            TTITelemetryUtils.stopTimeTillEvent("ttCanAnswerCall")
            TTITelemetryUtils.updateSession()
            notifications.map { notification ->
                TeamsLogger.debug(
                    "Notifications",
                    "Call Notification Updated with " +
                        "conversationId:${notification.renderedEntity.id}, " +
                        "callId =${notification.callId}, " +
                        "callType = ${notification.callingNotificationType}, " +
                        "is empty body:${notification.formattedBody.isEmpty()}"
                )

                updateCallNotification(
                    CallNotificationData.Type.Updated,
                    notification.callId,
                    notification.renderedEntity.id.toString()
                )

                if (shouldUpdateCallNotification(notification)) {
                    // Re-post the call notifications whose cached data was refreshed
                    CallNotificationUpdateHelper.updateCallNotifications(notification) { cacheUpdated ->
                        for (update in cacheUpdated) {
                            updateCallNotification(
                                CallNotificationData.Type.Updated,
                                update.key,
                                update.value.renderedEntity.id.toString()
                            )
                            // A dismissed call ends the loop with break, so the entries after it
                            // in this batch are not re-posted either.
                            if (CallNotificationUpdateHelper.isCallNotificationDismissed(update.key)) {
                                break
                            }
                            if (PushNotificationManager.doesCallNotificationExist(applicationContext, update.key)) {
                                TeamsLogger.debug(
                                    "Notifications",
                                    "update call notification, conversationId:${update.value.renderedEntity.id}, callId:${update.key}"
                                )
                                // Dismissal is checked again after the avatar is loaded, so a
                                // dismissal recorded in between stops the re-post.
                                val bitmap = getSpaceBitmapForNotification(update.value)
                                if (!CallNotificationUpdateHelper.isCallNotificationDismissed(update.key)) {
                                    launch(Dispatchers.Main) {
                                        showUpdatedCallNotification(
                                            update.value,
                                            bitmap
                                        )
                                    }
                                }
                            } else if (notification.callingNotificationType == CallingNotificationType.OneOnOne) {
                                CallNotificationUpdateHelper.rescheduleUpdate()
                            }
                        }
                    }
                }

                PushNotificationTelemetryUtils.sendEvent(
                    CallPushNotificationTelemetryEvent(
                        "UCF_CALL_NOTIFICATION_UPDATED",
                        notification.notificationId,
                        getPid().toString(),
                        notification.callId,
                        notification.renderedEntity.id.toString()
                    )
                )
            }
        }
    }

    override fun onCallPickupNotificationArrived(notification: CallPickupNotification) {
        TeamsLogger.debug("Notifications", "text: ${notification.text}")
        // The pickup notification goes to the current pickup channel; its id is chosen by
        // CallPushNotificationManager.
        CallPushNotificationManager.sendCallPickupNotification(
            applicationContext,
            PushNotificationChannelManager.currentCallsPickupChannelId(),
            notification
        )
    }

    override fun onCallPickupNotificationRemoved(pickupId: String) {
        TeamsLogger.debug("Notifications", "onCallPickupNotificationRemoved()")
        // Dismisses the notification with the fixed id 1011; pickupId is not used to choose it.
        PushNotificationManager.dismissNotificationForNotificationId(
            applicationContext,
            1011
        )
    }

    override fun onShowEndActiveLocusCallAlert(alertInfo: ActiveSparkCallAlertInfo) {
        showEndActiveLocusCallAlert(alertInfo)
    }

    override fun onHuntGroupLoggedOutAlertArrived(title: String, info: String) {
        showHuntGroupLoggedOutAlert(title, info)
    }

    override fun onMissCallNotificationArrived(notification: MissCallBadgeNotification) {
        TeamsLogger.debug(
            "Notifications",
            "received miss call notification, id:${notification.sessionId}, disposition:${notification.disposition}, direction:${notification.direction}, callbackAddress:${notification.callbackAddress}"
        )

        // The name is adjusted before the DECLINED check, so even a dropped notification has had
        // its name changed.
        if (scfNotificationViewModel.isBroadworksCallerIDEnhancementEnabled()) {
            TeamsLogger.debug("Notifications", "[caller enhancement] updating name when needed")
            notification.name = scfNotificationViewModel.appendNumberIfNeeded(
                notification.name,
                notification.callbackAddress,
                NotificationType.MISS_CALL_NOTIFICATION,
                true
            )
        }

        // MISS_CALL notification is for a DECLINED call leg
        if (notification.disposition == "DECLINED") {
            TeamsLogger.debug(
                "Notifications",
                "Missed call notification is for a DECLINED call. Not posting."
            )
            return
        }
        CallPushNotificationManager.sendMissCallNotification(
            applicationContext,
            PushNotificationChannelManager.currentCallsMissCallChannelId(),
            notification
        )
    }

    override fun onMissCallNotificationViewed(sessionIds: List<String>) {
        TeamsLogger.debug(
            "Notifications",
            "dismiss notification, sessionId.size = ${sessionIds.size}"
        )
        // With the consolidateMissedCalls toggle on, every missed-call notification is cleared at
        // once. Otherwise each session id is dismissed by its hashCode().
        if (NotificationToggles.getToggleValue(applicationContext, "consolidateMissedCalls")) {
            MissedCallNotificationManager.clear(applicationContext)
        } else {
            sessionIds.forEach { sessionId ->
                PushNotificationManager.dismissNotificationForNotificationId(
                    applicationContext,
                    sessionId.hashCode()
                )
                TeamsLogger.debug(
                    "Notifications",
                    "Dismissed notification for miss call viewed, sessionId:$sessionId"
                )
            }
        }
    }

    override fun onMissedCallNotificationArrived(callId: String, title: String) {
        TeamsLogger.debug(
            "Notifications",
            "received missed call notification for call: $callId, title:${Strings.sanitizeName(title)}}"
        )

        // Example: call "c1" gives session id "missed_call_notification_c1".
        // removeMissedCallNotifications rebuilds the same string to find the tray id.
        val notification = MissCallBadgeNotification().apply {
            sessionId = "missed_call_notification_$callId"
            name = title
        }

        CallPushNotificationManager.sendMissCallNotification(
            applicationContext,
            PushNotificationChannelManager.currentCallsMissCallChannelId(),
            notification
        )
        // The call id is recorded on the main looper after the notification is posted, so
        // removeMissedCallNotifications can find it later.
        Handler(Looper.getMainLooper()).post {
            CallNotificationUpdateHelper.addMissedCallNotification(callId)
        }
    }

    /**
     * The ids are rebuilt with the exact prefix used in onMissedCallNotificationArrived, then the
     * helper's list is cleared, even for entries whose notification had already been dismissed.
     */
    fun removeMissedCallNotifications() {
        val missedCallNotifications = CallNotificationUpdateHelper.getMissedCallNotificationIds()
        missedCallNotifications.forEach {
            val sessionId = "missed_call_notification_$it"
            PushNotificationManager.dismissNotificationForNotificationId(
                applicationContext,
                sessionId.hashCode()
            )
        }
        CallNotificationUpdateHelper.clearMissedCallNotification()
    }

    override fun onDeviceHotdeskingSigninFailed(errorTitle: String, errorMessage: String) {
        TeamsLogger.debug("Notifications", "hotdesking signin failed")
        showErrorAlert(errorTitle, errorMessage)
    }

    override fun onDeviceHotdeskingSignoutFailed(errorTitle: String, errorMessage: String) {
        TeamsLogger.debug("Notifications", "hotdesking signout failed")
        showErrorAlert(errorTitle, errorMessage)
    }

    /**
     * Device and hotdesking errors share showErrorAlert, which shows nothing when no activity is
     * current.
     */
    override fun onAuxiliaryDeviceOffline(errorTitle: String, errorMessage: String) {
        TeamsLogger.debug("Notifications", "The device is offline.")
        showErrorAlert(errorTitle, errorMessage)
    }

    override fun onAuxiliaryDevicePinChallengeNotEnabled(errorTitle: String, errorMessage: String) {
        TeamsLogger.debug("Notifications", "The device doesn't enable Pin code.")
        showErrorAlert(errorTitle, errorMessage)
    }

    override fun onEscalateCallToMeetingNotificationArrived(notification: EscalateCallToMeetingNotification) {
        TeamsLogger.debug(
            "Notifications",
            "received escalate to meeting notification, meetingId:${notification.meetingCallId}, sipCallId:${notification.sipCallId}, type:${notification.notificationType}"
        )
        // Uses the SIP call id unless it is not a valid UUID, otherwise the meeting call id.
        // Dismiss resolves the same id, and both tag and tray id come from it.
        val notId = if (notification.sipCallId.isInvalidUuid()) {
            notification.meetingCallId
        } else {
            notification.sipCallId
        }

        // Any notification type other than Dismiss or Show is ignored.
        if (notification.notificationType == EscalateCallToMeetingNotificationType.DismissEscalateCallToMeetingAlert) {
            cancelTaggedNotification(applicationContext, notId, notId.hashCode())
        } else if (notification.notificationType == EscalateCallToMeetingNotificationType.ShowEscalateCallToMeetingAlert) {
            // The dialog is used when a FragmentActivity is in front and not in
            // picture-in-picture; otherwise a tray notification carries the invite.
            val activity = TeamsApplication.getCurrentActivity() as? FragmentActivity
            if (activity != null && !activity.isInPictureInPictureMode) {
                TeamsLogger.debug("Notifications", " $activity")
                activity.runOnUiThread {
                    val args = Bundle().apply {
                        putString("callId", notId)
                        putString("title", notification.title)
                        putString("message", notification.message)
                    }
                    EscalationInviteDialogFragment.newInstance(args)
                        .show(activity.supportFragmentManager, "EscalationInviteDialogFragment")
                }
            } else {
                CallPushNotificationManager.sendEscalateMeetingInviteNotification(applicationContext, notification)
            }
        }
    }

    /**
     * Both the success flag and the body of the transfer go to observers via postValue, so the
     * thread the callback runs on does not matter.
     */
    override fun onTransferNotificationArrived(notification: Notification) {
        with(notification) {
            transferCompletedLiveEvent.postValue(TransferCompleted(transferNotification.success, transferNotification.body))
        }
    }

    /**
     * Chooses between dialog and tray notification the same way as the escalation invite; the
     * dialog bundle carries both button labels.
     */
    override fun onPstnCallMeBlockedNotificationArrived(callId: String, messageAlert: MessageBoxAlert) {
        val activity = TeamsApplication.getCurrentActivity() as? FragmentActivity
        if (activity != null && !activity.isInPictureInPictureMode) {
            TeamsLogger.debug("Notifications", "show call me number blocked dialog")
            activity.runOnUiThread {
                val args = Bundle().apply {
                    putString("callId", callId)
                    putString("title", messageAlert.title)
                    putString("message", messageAlert.message)
                    putString("oKButtonLabel", messageAlert.okButtonLabel)
                    putString("cancelButtonLabel", messageAlert.cancelButtonLabel)
                }
                CallMeNumberBlockedDialogFragment.newInstance(args)
                    .show(activity.supportFragmentManager, "CallMeNumberBlockedDialogFragment")
            }
        } else {
            val alertData = messageAlert as MessageAlert
            CallPushNotificationManager.sendCallMeNumberBlockedNotification(
                applicationContext,
                callId,
                alertData
            )
        }
    }

    /**
     * Both the tray notification and any open dialog are removed; the dialog is closed through the
     * dismiss listener on the main looper.
     */
    override fun onPstnCallMeBlockedNotificationRemoved(callId: String) {
        CallPushNotificationManager.sendDismissCallMeNumberBlockedNotification(applicationContext)
        dismissCallbackBlockedDialog()
    }

    override fun onPstnDeviceLeftNotificationArrived(callId: String, messageAlert: MessageBoxAlert) {
        val activity = TeamsApplication.getCurrentActivity() as? FragmentActivity
        // Built before the branch, so the dialog and the tray notification get the same bundle.
        // The button types are stored as enum ordinals, so readers must map them back using the
        // same enum order.
        val args = Bundle().apply {
            putString("callId", callId)
            putString("title", messageAlert.title)
            putString("message", messageAlert.message)
            putString("oKButtonLabel", messageAlert.okButtonLabel)
            putString("cancelButtonLabel", messageAlert.cancelButtonLabel)
            putInt("messageOKButtonType", messageAlert.messageOKButtonType.ordinal)
            putInt("messageCancelButtonType", messageAlert.messageCancelButtonType.ordinal)
        }
        if (activity != null && !activity.isInPictureInPictureMode) {
            TeamsLogger.debug("Notifications", "show pstn device left alert dialog")
            activity.runOnUiThread {
                PSTNDeviceLeftShowAlertDialogFragment.newInstance(args)
                    .show(activity.supportFragmentManager, "PSTNDeviceLeftShowAlertDialogFragment")
            }
        } else {
            CallPushNotificationManager.sendPSTNDeviceLeftNotification(applicationContext, callId, args)
        }
    }

    override fun onPstnDeviceLeftNotificationRemoved(callId: String) {
        CallPushNotificationManager.sendDismissPSTNDeviceLeftNotification(applicationContext)
        dismissPSTNDeviceLeftDialog()
    }

    /**
     * Shown as a plain error alert; callId is not used.
     */
    override fun onVoipBlockedNotificationArrived(callId: String, messageAlert: MessageBoxAlert) {
        showErrorAlert(messageAlert.title, messageAlert.message)
    }

    override fun onLobbyListItemsArrived(callId: String, notification: LobbyAlertNotification) {
        val activity = TeamsApplication.getCurrentActivity()
        TeamsLogger.debug(
            "Notifications",
            "onLobbyListItemsArrived, callId:$callId, notification title:${notification.title}, currentActivity = ${activity?.javaClass?.simpleName}"
        )
        // Posted to the tray only when the user is not on InCallActivity or it is in
        // picture-in-picture; onLobbyListItemsDismissed removes it by callId.hashCode().
        if (activity !is InCallActivity ||
            activity.isInPictureInPictureMode
        ) {
            CallPushNotificationManager.sendWaitingInLobbyNotification(
                applicationContext,
                PushNotificationChannelManager.currentCallsInvitationChannelId(),
                notification,
                callId
            )
        }
    }

    override fun onLobbyListItemsDismissed(callId: String) {
        TeamsLogger.debug("Notifications", "onLobbyListItemsDismissed, callId = $callId")
        PushNotificationManager.dismissNotificationForNotificationId(
            applicationContext,
            callId.hashCode()
        )
    }

    /**
     * Not cancelable, and the OK button has no action; nothing is shown when no activity is
     * current.
     */
    override fun onConfirmationAlertRequested(callId: String, messageAlert: MessageBoxAlert) {
        val activity = TeamsApplication.getCurrentActivity()
        TeamsLogger.debug("Notifications", " $activity")
        activity?.runOnUiThread {
            val builder = WebexAlertDialog.Builder(activity)
            builder.setCancelable(false)
                .setTitle(messageAlert.title)
                .setMessage(messageAlert.message)
                .setPositiveButton(R.string.ok, null)
            builder.create().show()
        }
    }

    /**
     * Shows a long toast when a FragmentActivity is in front and not in picture-in-picture,
     * otherwise a tray alert.
     */
    override fun onAttendeeRemoved(messageAlert: MessageBoxAlert) {
        val activity = TeamsApplication.getCurrentActivity() as? FragmentActivity
        if (activity != null && !activity.isInPictureInPictureMode) {
            Toaster.showLong(activity, messageAlert.message)
        } else {
            CallPushNotificationManager.sendAlertNotification(applicationContext, messageAlert as MessageAlert)
        }
    }

    override fun onNewVoicemailNotificationArrived(notification: NewVoicemailNotification) {
        TeamsLogger.debug("Notifications", "notification count:${notification.newVM}")

        // The previous voicemail notification (fixed id 1188136) is dismissed first on every
        // arrival, so a count of zero just clears it.
        PushNotificationManager.dismissNotificationForNotificationId(
            applicationContext,
            1188136
        )

        if (notification.newVM == 0) {
            return
        }
        // In local-update mode, a notification is posted only when new plus old voicemails exceed
        // the stored list. For example, 2 new + 3 old = 5 against 4 stored posts one, while 5
        // stored posts nothing. Otherwise every nonzero count posts.
        if (scfVoicemailViewModel.isBroadworksLocalPNUpdateEnabled()) {
            val oldVoiceMails = notification.newVM + notification.oldVM
            val allVoiceMails = scfVoicemailViewModel.allVoicemails
            if (oldVoiceMails > allVoiceMails.size) {
                notificationCallback()
                if (allowVmNotifications) {
                    CallPushNotificationManager.sendNewVoicemailNotification(
                        applicationContext,
                        PushNotificationChannelManager.currentMessagesNewVoicemailChannelId(),
                        notification
                    )
                }
            }
        } else {
            CallPushNotificationManager.sendNewVoicemailNotification(
                applicationContext,
                PushNotificationChannelManager.currentMessagesNewVoicemailChannelId(),
                notification
            )
        }
    }

    override fun onRingReminderNotificationArrived(notification: RingReminderNotification) {
        TeamsLogger.debug(
            "Notifications",
            "received ring reminder notification:${notification.notificationId}"
        )
        CallPushNotificationManager.sendRingReminderNotification(
            applicationContext,
            PushNotificationChannelManager.currentCallsRingReminderChannelId(),
            notification
        )
    }

    /**
     * Either the overlay widget service or a tray notification is used, never both, depending on
     * the view model flag.
     */
    override fun onMnoNotificationArrived(notification: MnoNotification) {
        TeamsLogger.debug("Notifications", "received MNO Notification:")
        if (isMNOCallWidgetEnabled()) {
            startMNOWidgetService(notification)
        } else {
            showMNONotification(notification)
        }
    }

    fun isMNOCallWidgetEnabled(): Boolean = scfNotificationViewModel.isMNOCallWidgetEnabled()

    fun fetchCrossLaunchCallInviteeContact(invitee: String): String {
        return scfNotificationViewModel.fetchCrossLaunchCallInviteeContact(invitee)
    }

    private fun showMNONotification(mnoNotification: MnoNotification) {
        // Only state "active" posts a notification; any other state removes it by its external
        // tracking id.
        if (mnoNotification.state == "active") {
            CallPushNotificationManager.sendMnoNotification(applicationContext, mnoNotification)
        } else {
            CallPushNotificationManager.removeMnoNotification(applicationContext, mnoNotification.extTrackingId)
        }
    }

    /**
     * An "active" call starts the service as a foreground service, which Android requires to call
     * startForeground soon after starting. Other states use a plain start so the service can react
     * to the new state.
     */
    private fun startMNOWidgetService(mnoNotification: MnoNotification) {
        with(Intent(applicationContext, MNOOverlayWidgetService::class.java)) {
            putExtra("external_call_id_extra", mnoNotification.extTrackingId)
            putExtra("external_call_state_extra", mnoNotification.state)

            if (mnoNotification.state == "active") {
                applicationContext.startForegroundService(this)
            } else {
                applicationContext.startService(this)
            }
        }
    }

    private fun showErrorAlert(title: String, msg: String) {
        val activity = TeamsApplication.getCurrentActivity()
        TeamsLogger.debug("Notifications", " $activity")
        activity?.runOnUiThread {
            val builder = WebexAlertDialog.Builder(activity)
            builder.setCancelable(false)
                .setTitle(title)
                .setMessage(msg)
                .setPositiveButton(R.string.ok, null)
            builder.create().show()
        }
    }

    private fun showHuntGroupLoggedOutAlert(title: String, info: String) {
        val activity = TeamsApplication.getCurrentActivity()
        TeamsLogger.debug("Notifications", " $activity")
        activity?.runOnUiThread {
            val builder = WebexAlertDialog.Builder(activity)
            builder.setCancelable(false)
                .setTitle(title)
                .setMessage(info)
                .setPositiveButton(R.string.ok, null)
            builder.create().show()
        }
    }

    /**
     * The positive button forces a pickup via pickupCall(true); the negative button only closes
     * the dialog.
     */
    private fun showEndActiveLocusCallAlert(alertInfo: ActiveSparkCallAlertInfo) {
        val activity = TeamsApplication.getCurrentActivity()
        TeamsLogger.debug("Notifications", " $activity")
        activity?.runOnUiThread {
            val builder = WebexAlertDialog.Builder(activity)
            builder.setCancelable(false)
                .setTitle(alertInfo.title)
                .setMessage(alertInfo.message)
                .setPositiveButton(alertInfo.endCallAndPickupActionTitle, { _, _ ->
                    pickupCall(true)
                })
                .setNegativeButton(alertInfo.ignoreActionTitle, null)
            builder.create().show()
        }
    }

    /**
     * On Android 10 and later, every call type is updated; below that, one-on-one calls are not.
     */
    private fun shouldUpdateCallNotification(notification: Notification): Boolean {
        return (
            OSUtils.hasAndroid10() ||
                notification.callingNotificationType != CallingNotificationType.OneOnOne
            )
    }

    /**
     * Both conditions must hold: the screen is locked and the org setting reads "true" in any
     * case.
     */
    private fun shouldHideNotificationContent(context: Context): Boolean {
        return (
            SystemInfoUtils.isScreenLocked(context) &&
                scfSettingsViewModel.getOrgSetting(
                    "mobileSuppressLockScreenPreview"
                ).toBoolean()
            )
    }

    private fun getSpaceBitmapForNotification(notification: Notification): Bitmap? {
        val renderedEntityId = notification.renderedEntity.id.toString()
        val callId = notification.callId
        // Calling notifications get the large avatar, all others the small circular one; both are
        // keyed by the rendered entity id and the call id.
        return if (notification.coreNotificationType == CoreNotificationType.Calling) {
            PushNotificationAvatarManager.getLargeNotificationAvatar(
                applicationContext,
                scfAvatarViewModel,
                renderedEntityId,
                callId
            )
        } else {
            PushNotificationAvatarManager.getSmallCircularNotificationAvatar(
                applicationContext,
                scfAvatarViewModel, renderedEntityId, callId
            )
        }
    }

    private fun getSenderBitmapForNotification(notification: Notification): Bitmap? {
        // SMS and messages use the sender's avatar, recordings a fixed icon, and other types no
        // sender bitmap.
        return when (notification.coreNotificationType) {
            CoreNotificationType.Sms, CoreNotificationType.Message ->
                PushNotificationAvatarManager.getSmallCircularSenderAvatar(
                    applicationContext,
                    scfAvatarViewModel,
                    notification.currentMessage.senderId
                )
            CoreNotificationType.Recording ->
                PushNotificationAvatarManager.getSmallCircularRecordingIcon(applicationContext)
            else ->
                null
        }
    }

    private fun isSenderABot(notification: Notification): Boolean =
        PushNotificationAvatarManager.isSenderABot(
            scfAvatarViewModel, notification.currentMessage.senderId
        )

    /**
     * Holds one listener; setting a new one replaces the old, and null turns updates off.
     */
    private var callNotificationUpdatedListener: ICallNotificationUpdatedListener? = null
    fun setCallNotificationUpdatedListener(listener: ICallNotificationUpdatedListener?) {
        callNotificationUpdatedListener = listener
    }

    private fun updateCallNotification(
        updateType: CallNotificationData.Type,
        callId: String,
        conversationId: String = ""
    ) {
        // The listener is read when the posted block runs on the main looper, so one cleared in
        // between misses the update.
        Handler(Looper.getMainLooper()).post {
            callNotificationUpdatedListener?.onCallNotificationUpdated(updateType, callId, conversationId)
        }
    }

    /**
     * Re-posts a call notification whose cached data changed, through the normal push path.
     */
    private suspend fun showUpdatedCallNotification(notification: Notification, bitmap: Bitmap?) {
        // Unlike handleOnNotificationArrived, no sender bitmap, bot flag or preview setting is
        // passed, so whatever defaults handlePushNotification declares apply.
        PushNotificationManager.handlePushNotification(
            applicationContext, notification, bitmap, nativePhoneStateManager, this)
    }

    /**
     * One listener each for the call-me-blocked and device-left dialogs; dismiss events are
     * dropped while they are null.
     */
    private var callBackBlockedDialogDismissListener: ICallBackBlockedDialogDismissListener? = null
    fun setCallbackBlockedDialogDismissListener(listener: ICallBackBlockedDialogDismissListener?) {
        callBackBlockedDialogDismissListener = listener
    }

    private var callBackDeviceLeftDialogDismissListener: ICallBackDeviceLeftDialogDismissListener? =
        null
    fun setCallbackDeviceLeftDialogDismissListener(listener: ICallBackDeviceLeftDialogDismissListener?) {
        callBackDeviceLeftDialogDismissListener = listener
    }

    fun sendReminderNotificationTelemetry(reason: ReminderClosedReason) {
        scfNotificationViewModel.sendReminderToastTelemetry(reason)
    }

    /**
     * Posted to the main looper, so the listener is read when the block runs.
     */
    private fun dismissCallbackBlockedDialog() {
        Handler(Looper.getMainLooper()).post {
            callBackBlockedDialogDismissListener?.onDismissDialog()
        }
    }

    private fun dismissPSTNDeviceLeftDialog() {
        Handler(Looper.getMainLooper()).post {
            callBackDeviceLeftDialogDismissListener?.onDismissDialog()
        }
    }

    /**
     * Coroutines launched here default to the main dispatcher and are children of job, so
     * cancelling job stops them.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    fun onDestroy() {
        // After this, any launch in this scope starts an already-cancelled coroutine; GlobalScope
        // work and main-looper posts still run.
        job.cancel()
    }

    /**
     * Every call added here is treated as incoming. The notification is stored only when the
     * telecom manager accepts the call, and the result is returned unchanged.
     */
    internal suspend fun addCallToTelecom(notification: Notification): Boolean {
        val callId = notification.callId
        val isIncomingCall = true
        val title = notification.formattedTitle
        val info = notification.formattedBody
        val added = webexTelecomManager.addCall(WebexTelecomCallInfo(callId, isIncomingCall, title, info))
        if (added) {
            incomingCallNotification = notification
        }

        TeamsLogger.info(
            "Telecom", "sending telecom state ADD_INCOMING_CALL callId:" +
                "$callId added:$added"
        )
        return added
    }

    /**
     * A non-null, active job means the telecom state listener is running; the end-connection
     * callbacks check this before they act.
     */
    internal var telecomStateJob: Job? = null
    fun stopTelecomStateListener() {
        telecomStateJob?.let {
            it.cancel()
            TeamsLogger.debug("Telecom", "stop collecting telecomState")
        }
        telecomStateJob = null
    }

    /**
     * Does nothing while a listener is active. A completed or cancelled job is replaced by a new
     * collector on the IO dispatcher.
     */
    fun startTelecomStateListener() {
        telecomStateJob?.let {
            if (it.isActive) {
                return
            }
        }

        TeamsLogger.debug("Telecom", "start collecting telecomState")
        telecomStateJob = launch(Dispatchers.IO) {
            webexTelecomHelper.telecomState.collect(telecomStateCollector(this@NotificationManager))
        }
    }

    fun isBroadworksCallerIDEnhancementEnabled(): Boolean {
        return scfNotificationViewModel.isBroadworksCallerIDEnhancementEnabled()
    }

    /**
     * Always passes true as the last argument, the same value onMissCallNotificationArrived uses.
     */
    fun appendNumberIfNeeded(
        name: String,
        number: String,
        notificationType: NotificationType
    ): String {
        return scfNotificationViewModel.appendNumberIfNeeded(
            name,
            number,
            notificationType,
            true
        )
    }

    /**
     * A null callId returns false and keeps the stored call. A different id clears
     * this.incomingCallNotification; the parameter shadows that property, hence this. For example,
     * stored "A" checked against "B" returns false and leaves the property null.
     */
    internal fun isSameCall(incomingCallNotification: Notification, callId: String?): Boolean {
        callId ?: run {
            TeamsLogger.info("Telecom", "callId is null")
            return false
        }

        return if (callId == incomingCallNotification.callId) {
            true
        } else {
            this.incomingCallNotification = null
            TeamsLogger.info("Telecom", "call Ids are not the same")
            false
        }
    }

    override fun onSurveyNotificationArrived(notification: SurveyNotification) {
        super.onSurveyNotificationArrived(notification)
        // The post-call survey is forwarded to the tray after the default handling in the
        // interface.
        SurveyPushNotificationManager.sendPostCallSurveyNotification(applicationContext, notification)
    }

    override fun onDeviceLoginNotificationArrived(notification: DeviceLoginNotification) {
        super.onDeviceLoginNotificationArrived(notification)
        TeamsLogger.info("Onboarding", "onDeviceAuthorizationNotificationArrived ")
        // The info is replaced with the view model's localized alert text before Gson serializes
        // the notification for the activity.
        notification.deviceLoginNotificationInfo = localizeNotificationText()

        val deviceAuthNotiReq = Gson().toJson(notification)

        with(Intent(applicationContext, TeamsActivity::class.java)) {
            putExtra("deviceAuthorizationNotificationRequest", deviceAuthNotiReq)
            // NEW_TASK is needed because the activity is started from the application context
            // rather than from an activity.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            applicationContext.startActivity(this)
        }
    }

    /**
     * Stays false until onTabsInitialzed, so onSelfUserUpdated leaves showContactsTab alone until
     * then.
     */
    private var areTabsInitialized = false

    override fun onSelfUserUpdated(userId: String) {
        TeamsLogger.info("WebexTeams", "onSelfUserUpdated ")
        var selfUserUpdated = true
        // Example: the first call with "u1" stores it and counts as an update, while a repeat "u1"
        // does not; a different user id is stored and counts again.
        if (selfUserId.isNotEmpty() && selfUserId == userId) {
            selfUserUpdated = false
        } else {
            selfUserId = userId
            TeamsLogger.info("WebexTeams", "onSelfUserUpdated updating user id")
        }
        if (areTabsInitialized) {
            val isEnabled = mobileSettingsViewModel.isContactListEnabled()
            // showContactsTab.value may not yet reflect an earlier postValue that is still
            // pending, so the same value can be posted twice.
            if (selfUserUpdated || showContactsTab.value != isEnabled) {
                TeamsLogger.info("WebexTeams", "onSelfUserUpdated updating contacts tab value")
                showContactsTab.postValue(isEnabled)
            }
        }
    }

    fun onTabsInitialzed() {
        areTabsInitialized = true
        // Posts the current contact-list setting so the tab state is set as soon as the tabs
        // exist.
        showContactsTab.postValue(mobileSettingsViewModel.isContactListEnabled())
    }

    private fun localizeNotificationText(): DeviceLoginNotificationInfo {
        // Copies the view model's device-login alert title, message and both button titles into a
        // new info object.
        val alertInfo = scfNotificationViewModel.getDeviceLoginAlert()
        return DeviceLoginNotificationInfo().apply {
            title = alertInfo.title
            deviceLoginDescription = alertInfo.message
            positiveBtnText = alertInfo.positiveButtonTitle
            negativeBtnText = alertInfo.negativeButtonTitle
        }
    }
    companion object {
        /**
         * Keys read from each decrypted voice push JSON object in onVoicePushMessageDecrypted.
         */
        private const val UCM_PUSH_ID = "pushid"
        private const val UCM_PUSH_TYPE = "type"
        private const val NAME = "displayname"
    }

    /**
     * Pushed to transferCompletedLiveEvent with the transfer result and the notification body as
     * message.
     */
    data class TransferCompleted(val success: Boolean, val message: String)
}

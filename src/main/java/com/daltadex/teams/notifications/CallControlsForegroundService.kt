/*
 * Keeps a foreground-service notification that mirrors the current call and offers mute, video and
 * end-call buttons. Button taps come back as package-scoped broadcasts to an internal receiver,
 * which calls the injected CallManager; updateCallStatus then rebuilds the notification. onCreate
 * posts a bare placeholder at once, while receiver registration and CPU temperature monitoring
 * wait for a deferred action queued on the services-created trigger. Caller avatars load on
 * background coroutines under one parent job that onDestroy cancels, and battery and temperature
 * events are forwarded on the main thread to the active call's view model.
 */
package com.daltadex.teams.notifications

import android.app.Notification
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import androidx.annotation.DrawableRes
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleService
import androidx.media.app.NotificationCompat.MediaStyle
import com.microsoft.intune.mam.client.app.MAMPendingIntent
import com.microsoft.intune.mam.client.content.MAMBroadcastReceiver
import com.daltadex.scf.commonhead.models.SingleCallInfo
import com.daltadex.scf.commonhead.models.SingleCallState
import com.daltadex.scf.commonhead.viewmodels.IAvatarViewModel
import com.daltadex.scf.utils.DeferredActions
import com.daltadex.scf.utils.Trigger
import com.daltadex.teams.R
import com.daltadex.teams.TeamsApplication
import com.daltadex.teams.appshared.notifications.PushNotificationChannelManager
import com.daltadex.teams.appshared.notifications.notificationManagerNotify
import com.daltadex.teams.appshared.utils.MercedesAutoUtils
import com.daltadex.teams.appshared.utils.isValidUuid
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.performance.CpuTemperatureMonitor
import com.daltadex.teams.ui.calls.CallManager
import com.daltadex.teams.ui.calls.audiomgr.BluetoothBroadcastReceiver
import com.daltadex.teams.ui.calls.incall.BatteryBroadcastReceiver
import com.daltadex.teams.util.IntentUtils
import com.daltadex.teams.util.getCoreFramework
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.inject

/**
 * The service is its own CoroutineScope, so launch inside it runs on the default dispatcher under
 * loadLargeIconJob.
 */
class CallControlsForegroundService : com.microsoft.intune.mam.client.app.MAMLifecycleService(), CoroutineScope {

    companion object {
        private const val TAG = "Calling"
        /**
         * startForeground and every later notify use this id, so each update replaces the
         * foreground notification instead of adding another.
         */
        private const val CALL_SERVICE_NOTIFICATION_ID = 11259375
    }

    /**
     * Parent of every coroutine launched by this scope, so cancelling it also cancels any avatar
     * load still running.
     */
    private val loadLargeIconJob: CompletableJob = Job()
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Default + loadLargeIconJob
    /**
     * Holds the most recent avatar load. It is cancelled before a new load starts, so an older
     * result cannot overwrite a newer call's icon.
     */
    private var job: Job? = null
    /**
     * Null means the avatar for currentCallId is not loaded yet, and updateCallStatus then loads
     * it before posting instead of notifying right away.
     */
    private var largeIconBitmap: Bitmap? = null

    private val callManager by inject<CallManager>()

    /**
     * Toggles instead of obeying the intent action: both the mute and unmute broadcasts land here,
     * and the new state is the opposite of the call's current one. With no call info the call
     * counts as unmuted, so it gets muted. Ids that fail isValidUuid are ignored, including the
     * empty default from the receiver.
     */
    private fun actionMuteAudio(callId: String) {
        TeamsLogger.info(TAG, "actionMuteAudio callId: $callId")
        if (callId.isValidUuid()) {
            val callInfo = callManager.getCallInfo(callId)
            val isAudioMuted = callInfo?.isAudioMuted ?: false
            callManager.muteAudio(callId, !isAudioMuted)
        }
    }

    /**
     * Follows the same toggle rule as actionMuteAudio, applied to video.
     */
    private fun actionMuteVideo(callId: String) {
        TeamsLogger.info(TAG, "actionMuteVideo callId: $callId")
        if (callId.isValidUuid()) {
            val callInfo = callManager.getCallInfo(callId)
            val isVideoMuted = callInfo?.isVideoMuted ?: false
            callManager.muteVideo(callId, !isVideoMuted)
        }
    }

    private fun actionEndCall(callId: String) {
        TeamsLogger.info(TAG, "actionEndCall callId: $callId")
        if (callId.isValidUuid()) {
            callManager.endCall(callId)
        }
    }

    /**
     * Handles the broadcasts fired by the notification buttons and the callUpdate action. A
     * missing callId extra becomes an empty string, which the action helpers reject but
     * updateCallStatus still receives.
     */
    private val notificationActionReceiver = object : MAMBroadcastReceiver() {
        override fun onMAMReceive(context: Context, intent: Intent?) {
            val action = intent?.action
            val callId = intent?.getStringExtra("callId") ?: ""
            TeamsLogger.debug(TAG, "Broadcast received, action:$action, callId:$callId")
            when (action) {
                "com.cisco.wx2.android.msintune.MUTE_AUDIO", "com.cisco.wx2.android.msintune.UNMUTE_AUDIO" -> actionMuteAudio(callId)
                "com.cisco.wx2.android.msintune.START_VIDEO", "com.cisco.wx2.android.msintune.STOP_VIDEO" -> actionMuteVideo(callId)
                "com.cisco.wx2.android.msintune.END_CALL" -> actionEndCall(callId)
                "callUpdate" -> updateCallStatus(callId)
            }
        }
    }

    private val scfAvatarViewModel by inject<IAvatarViewModel>()
    private val deferredActions by inject<DeferredActions>()

    /**
     * The battery receiver and the CPU temperature monitor both call this. It posts to the main
     * looper so view-model calls run on the main thread. It does nothing until the core framework
     * reports services ready, or when the active call id fails isValidUuid. isTooHigh carries the
     * low-battery flag for BATTERY_LEVEL and the high-temperature flag for the two temperature
     * types.
     */
    private val videoOffTypeListener: (VideoOffType, Boolean) -> Unit =
        { videoOffType: VideoOffType, isTooHigh: Boolean ->
            val main = Handler(Looper.getMainLooper())
            main.post(Runnable {
                if (getCoreFramework().servicesReady()) {
                    val activeCallId = callManager.getActiveCallId()
                    if (activeCallId.isValidUuid()) {
                        val callingViewModel = callManager.getCallViewModel(activeCallId)
                        when (videoOffType) {
                            VideoOffType.CPU_TEMP, VideoOffType.BATTERY_TEMP -> callingViewModel.setHighTemperature(
                                videoOffType,
                                isTooHigh
                            )
                            VideoOffType.BATTERY_LEVEL -> callingViewModel.setBatteryLevelLow(
                                isTooHigh
                            )
                        }
                    }
                }
            })
        }

    private val bluetoothBroadcastReceiver by inject<BluetoothBroadcastReceiver>()
    private val batteryBroadcastReceiver = BatteryBroadcastReceiver(videoOffTypeListener)
    private val cpuTemperatureMonitor = CpuTemperatureMonitor(videoOffTypeListener)
    /**
     * Set by registerReceiver, so unregisterReceiver skips removal if the deferred start never
     * ran.
     */
    private var broadcastReceiversRegistered = false
    /**
     * Names the call shown in the notification. It starts empty and changes only in
     * updateCallStatus.
     */
    var currentCallId: String = ""

    /**
     * Queued in onCreate and run on the main thread once the services-created trigger fires. It
     * registers the receivers, shows the active call and starts temperature monitoring.
     */
    private val serviceStartDeferredAction: suspend () -> Unit = {
        withContext(Dispatchers.Main) {
            registerReceiver()
            TeamsLogger.debug(TAG, "start call controls foreground service")
            updateCallStatus(callManager.getActiveCallId())
            cpuTemperatureMonitor.startMonitor()
        }
    }

    /**
     * A new id cannot take over while the shown call is still active. Example: the notification
     * shows call A, A is still active, and an update for B arrives, so the method returns with
     * nothing changed. If A has ended and B exists, B becomes current and its avatar is reloaded.
     * If B is unknown, currentCallId stays but the bitmap is cleared, which forces a reload for
     * the current call.
     */
    private fun updateCallStatus(callId: String) {
        TeamsLogger.info(TAG, "updateCallStatus callId: $callId")
        if (callId != currentCallId) {
            if (callManager.isCallActive(currentCallId)) return
            if (callManager.hasCall(callId)) {
                currentCallId = callId
                this.largeIconBitmap = null
            } else {
                this.largeIconBitmap = null
            }
        }

        // Without a cached avatar, the notification is posted only by retrieveLargeIconBitmap
        // after its asynchronous load finishes.
        if (this.largeIconBitmap == null) {
            retrieveLargeIconBitmap(currentCallId)
        } else {
            updateNotification(currentCallId)
        }
    }

    /**
     * Rebuilds the whole notification from fresh call info and reposts it under the foreground id.
     */
    private fun updateNotification(callId: String) {
        notificationManagerNotify(
            applicationContext,
            CALL_SERVICE_NOTIFICATION_ID, buildCallForegroundServiceNotification(callId)
        )
    }

    private fun registerReceiver() {
        val filter = IntentFilter().apply {
            addAction("com.cisco.wx2.android.msintune.MUTE_AUDIO")
            addAction("com.cisco.wx2.android.msintune.UNMUTE_AUDIO")
            addAction("com.cisco.wx2.android.msintune.STOP_VIDEO")
            addAction("com.cisco.wx2.android.msintune.START_VIDEO")
            addAction("com.cisco.wx2.android.msintune.END_CALL")
            addAction("callUpdate")
        }
        // The receiver is not exported, so only broadcasts from inside the app reach it, such as
        // the package-scoped button intents.
        ContextCompat.registerReceiver(
            this,
            notificationActionReceiver,
            filter,
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
        registerReceiver(
                bluetoothBroadcastReceiver, BluetoothBroadcastReceiver.intentFilter)
        // ACTION_BATTERY_CHANGED is a sticky broadcast, so the battery receiver gets the current
        // state right after registering.
        registerReceiver(batteryBroadcastReceiver, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
        broadcastReceiversRegistered = true
    }

    private fun unregisterReceiver() {
        if (broadcastReceiversRegistered) {
            unregisterReceiver(notificationActionReceiver)
            unregisterReceiver(bluetoothBroadcastReceiver)
            unregisterReceiver(batteryBroadcastReceiver)
        }
        // This runs even when nothing was registered, so the Bluetooth receiver's stored state is
        // cleared on every destroy.
        BluetoothBroadcastReceiver.resetPreviousState()
    }

    override fun onMAMStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onMAMStartCommand(intent, flags, startId)
        // Not sticky: if the system kills the service, it is not recreated automatically.
        return Service.START_NOT_STICKY
    }

    /**
     * The core framework starts before any injected dependency is used. startForeground runs right
     * away with a placeholder built from an empty id and no call info, which gives an empty title,
     * the default text, no buttons and no timer. Real content arrives once the deferred action
     * runs.
     */
    override fun onCreate() {
        TeamsApplication.get().startCoreFramework("CallControlsForegroundService")
        TeamsLogger.info(TAG, "onCreate")
        super.onCreate()
        startForeground(
            CALL_SERVICE_NOTIFICATION_ID,
            buildCallForegroundServiceNotification("", null)
        )
        deferredActions.enqueue(Trigger.SERVICES_CREATED, serviceStartDeferredAction)
    }

    override fun onDestroy() {
        TeamsLogger.info(TAG, "Destroy Service")
        super.onDestroy()
        // Stops pending avatar loads from reposting the notification after destroy.
        loadLargeIconJob.cancel()
        // Dequeuing covers the case where the service is destroyed before the trigger fired, so
        // registration and monitoring never start after destroy.
        deferredActions.dequeue(Trigger.SERVICES_CREATED, serviceStartDeferredAction)
        unregisterReceiver()
        cpuTemperatureMonitor.stopMonitor()
        stopForeground(Service.STOP_FOREGROUND_REMOVE)
    }


    /**
     * Holds the label, broadcast action and icon for one notification button before it is wrapped
     * into a NotificationCompat.Action.
     */
    data class Action(
        val actionText: String,
        val intentAction: String,
        @DrawableRes val actionIcon: Int
    )

    /**
     * Returns a real action only when the call reports canMuteVideo. The label and icon show what
     * a tap will do; for example, a video-muted call gets the start-video text with the
     * muted-camera icon. Otherwise it returns an empty action with a null intent, which the
     * builder treats as no button.
     */
    private fun buildMuteVideoAction(singleCallInfo: SingleCallInfo?): NotificationCompat.Action {
        return if (singleCallInfo?.capability?.canMuteVideo == true) {
            singleCallInfo.run {
                val action = if (isVideoMuted) {
                    Action(
                        getString(com.daltadex.teams.R.string.start_video),
                        "com.cisco.wx2.android.msintune.START_VIDEO",
                        com.daltadex.teams.R.drawable.ic_camera_muted_bold
                    )
                } else {
                    Action(
                        getString(com.daltadex.teams.R.string.stop_video),
                        "com.cisco.wx2.android.msintune.STOP_VIDEO",
                        com.daltadex.teams.R.drawable.ic_camera_bold
                    )
                }

                // setPackage keeps the broadcast inside this app, which matches the non-exported
                // receiver.
                val intent = Intent(action.intentAction)
                intent.setPackage(this@CallControlsForegroundService.packageName)
                intent.putExtra("callId", singleCallInfo.callId)

                // All three buttons for a call share one request code. Their intents differ by
                // action, and PendingIntent matching compares actions, so the system keeps them as
                // separate PendingIntents.
                NotificationCompat.Action(
                    action.actionIcon,
                    action.actionText,
                    MAMPendingIntent.getBroadcast(
                        this@CallControlsForegroundService,
                        getRequestCode(singleCallInfo.callId, 0),
                        intent,
                        IntentUtils.getUpdateCurrentPendingIntentForOS12()
                    )
                )
            }
        } else {
            NotificationCompat.Action(0, "", null)
        }
    }

    /**
     * Follows the same pattern as the video button, gated on canMuteAudio; a muted call offers
     * unmute.
     */
    private fun buildMuteAudioAction(singleCallInfo: SingleCallInfo?): NotificationCompat.Action {
        return if (singleCallInfo?.capability?.canMuteAudio == true) {
            singleCallInfo.run {
                val action = if (isAudioMuted) {
                    Action(
                        getString(R.string.unmute),
                        "com.cisco.wx2.android.msintune.UNMUTE_AUDIO",
                        R.drawable.ic_call_notifications_mute
                    )
                } else {
                    Action(
                        getString(R.string.mute),
                        "com.cisco.wx2.android.msintune.MUTE_AUDIO",
                        R.drawable.ic_call_notifications_unmute
                    )
                }

                val intent = Intent(action.intentAction)
                intent.setPackage(this@CallControlsForegroundService.packageName)
                intent.putExtra("callId", singleCallInfo.callId)
                NotificationCompat.Action(
                    action.actionIcon,
                    action.actionText,
                    MAMPendingIntent.getBroadcast(
                        this@CallControlsForegroundService,
                        getRequestCode(singleCallInfo.callId, 0),
                        intent,
                        IntentUtils.getUpdateCurrentPendingIntentForOS12()
                    )
                )
            }
        } else {
            NotificationCompat.Action(0, "", null)
        }
    }

    /**
     * Offered only when the call reports canEnd. The button has a single state, so there is no
     * label choice.
     */
    private fun buildEndCallAction(singleCallInfo: SingleCallInfo?): NotificationCompat.Action {
        return if (singleCallInfo?.capability?.canEnd == true) {
            singleCallInfo.run {
                val action = Action(
                    getString(R.string.end_call),
                    "com.cisco.wx2.android.msintune.END_CALL",
                    R.drawable.ic_remote_end
                )

                val intent = Intent(action.intentAction)
                intent.setPackage(this@CallControlsForegroundService.packageName)
                intent.putExtra("callId", singleCallInfo.callId)
                NotificationCompat.Action(
                    action.actionIcon,
                    action.actionText,
                    MAMPendingIntent.getBroadcast(
                            this@CallControlsForegroundService,
                            getRequestCode(singleCallInfo.callId, 0),
                            intent,
                            IntentUtils.getUpdateCurrentPendingIntentForOS12()
                    )
                )
            }
        } else {
            NotificationCompat.Action(0, "", null)
        }
    }

    private fun buildCallForegroundServiceNotification(callId: String): Notification {
        // Looks up fresh call info. A null result yields a notification with no buttons and no tap
        // target, like the placeholder.
        return buildCallForegroundServiceNotification(callId, callManager.getCallInfo(callId))
    }

    private var notificationStartTime: Long = 0
    private fun buildCallForegroundServiceNotification(
        callId: String,
        singleCallInfo: SingleCallInfo?
    ): Notification {
        // A zero startTime, or no call info, hides both the timestamp and the chronometer.
        // Otherwise the chronometer counts up from the call's start.
        notificationStartTime = singleCallInfo?.startTime ?: 0
        val useChronometer = notificationStartTime != 0L
        // The category becomes CATEGORY_CALL only when the utility check returns true. The same
        // check also adds the content info and the video button below.
        val category = if (MercedesAutoUtils.isMercedesAuto()) Notification.CATEGORY_CALL else Notification.CATEGORY_SERVICE
        val builder = NotificationCompat.Builder(
            applicationContext,
            PushNotificationChannelManager.GeneralNotificationChannels.CALL_CONTROLS.channelId
        )
                .setOngoing(true)
                .setOnlyAlertOnce(true)
                .setWhen(notificationStartTime)
                .setUsesChronometer(useChronometer)
                .setShowWhen(useChronometer)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setPriority(NotificationCompat.PRIORITY_MIN)
                .setCategory(category)
                .setColor(ContextCompat.getColor(application, R.color.primary_base))
                .setLights(
                    ContextCompat.getColor(applicationContext, R.color.primary_base),
                    1000,
                    1000
                )
        builder.setContentTitle(singleCallInfo?.title ?: "")
        // Held and parked calls get fixed text. Every other state, including null info, uses the
        // call's own content text or falls back to the default foreground text.
        when (singleCallInfo?.callState) {
            SingleCallState.Hold ->
                builder.setContentText(
                    getString(R.string.notification_call_held_foreground_text)
                )
            SingleCallState.Park ->
                builder.setContentText(
                    getString(R.string.notification_call_parked_foreground_text)
                )
            else ->
                builder.setContentText(
                    singleCallInfo?.contentText
                        ?: getString(R.string.notification_call_foreground_text)
                )
        }

        // Tapping the notification opens the in-call screen only when call info exists; the
        // placeholder has no content intent.
        singleCallInfo?.let { singleCall ->
            val inCallPendingIntent = PushNotificationUtils.pendingIntentToInCallFromFgndService(
                applicationContext,
                callId,
                singleCall.conversationId
            )
            builder.setContentIntent(inCallPendingIntent)
        }

        // Compact-view indices point to actions in the order they were added, and each later
        // setShowActionsInCompactView call replaces the earlier one.
        val mediaStyle = MediaStyle()
        largeIconBitmap?.let {
            builder.setLargeIcon(it)
        }

        builder.setSmallIcon(R.drawable.app_notification_icon)
        if (MercedesAutoUtils.isMercedesAuto()) {
            builder.setContentInfo(
                singleCallInfo?.run { if (isAudioOnly) MercedesAutoUtils.infoTextForAudioCall else MercedesAutoUtils.infoTextForVideoCall } ?: MercedesAutoUtils.infoTextForAudioCall)
        }

        // When the audio button is added it is always action 0, and the Boolean records whether it
        // was added.
        val hasMuteAudioAction = if (!MercedesAutoUtils.isMercedesAuto()) {
            buildMuteAudioAction(singleCallInfo).apply {
                if (actionIntent != null) {
                    builder.addAction(this)
                    mediaStyle.setShowActionsInCompactView(0)
                }
            }.actionIntent != null
        } else {
            buildMuteAudioAction(singleCallInfo).apply {
                if (actionIntent != null) {
                    builder.addAction(this)
                    mediaStyle.setShowActionsInCompactView(0)
                }
            }.actionIntent != null
        }

        // The video button is added only under the utility check. It takes index 1 after the audio
        // button, or index 0 without it.
        val hasMuteVideoAction = if (MercedesAutoUtils.isMercedesAuto()) {
            buildMuteVideoAction(singleCallInfo).apply {
                if (actionIntent != null) {
                    builder.addAction(this)
                    if (hasMuteAudioAction) {
                        mediaStyle.setShowActionsInCompactView(0, 1)
                    } else {
                        mediaStyle.setShowActionsInCompactView(0)
                    }
                }
            }.actionIntent != null
        } else {
            false
        }

        if (MercedesAutoUtils.isMercedesAuto()) {
            TeamsLogger.debug(TAG, "hasMuteAudioAction:$hasMuteAudioAction, hasMuteVideoAction:$hasMuteVideoAction")
        }
        // End call is added last, so the final compact view lists every added button. Example:
        // audio and end give (0,1), all three give (0,1,2), and end alone gives (0).
        buildEndCallAction(singleCallInfo).apply {
            if (actionIntent != null) {
                builder.addAction(this)
                if (hasMuteAudioAction && hasMuteVideoAction) {
                    mediaStyle.setShowActionsInCompactView(0, 1, 2)
                } else if (hasMuteAudioAction && !hasMuteVideoAction) {
                    mediaStyle.setShowActionsInCompactView(0, 1)
                } else if (!hasMuteAudioAction && hasMuteVideoAction) {
                    mediaStyle.setShowActionsInCompactView(0, 1)
                } else {
                    mediaStyle.setShowActionsInCompactView(0)
                }
            }
        }

        builder.setStyle(mediaStyle)
        return builder.build()
    }

    /**
     * Call info is read on the caller's thread before launching. The avatar fetch runs on the
     * default dispatcher and gets an empty conversation id when there is no call info.
     */
    private fun retrieveLargeIconBitmap(callId: String) {
        val callInfo = callManager.getCallInfo(callId)
        job?.cancel()
        job = launch {
            val bitmap = PushNotificationAvatarManager.getLargeNotificationAvatar(
                applicationContext,
                scfAvatarViewModel,
                callInfo?.conversationId ?: "",
                callId
            )
            // The bitmap is stored and the notification posted on the main thread. If the job was
            // cancelled, by a newer request or by onDestroy, withContext throws
            // CancellationException and the post is skipped.
            withContext(Dispatchers.Main) {
                largeIconBitmap = bitmap
                TeamsLogger.debug(TAG, "largeIconBitmap: " + largeIconBitmap.toString())
                updateNotification(callId)
            }
        }
    }

    private fun getRequestCode(callId: String, requestCode: Int): Int {
        // Adds the offset to the id's hash code; Int addition wraps on overflow.
        return callId.hashCode() + requestCode
    }

    /**
     * Gives the reason passed to videoOffTypeListener: BATTERY_LEVEL goes to setBatteryLevelLow,
     * and the two temperature types go to setHighTemperature.
     */
    enum class VideoOffType {
        BATTERY_LEVEL, BATTERY_TEMP, CPU_TEMP
    }
}

/*
 * Runs a foreground service for the length of one share in a call. A start intent carries the call
 * id, share type, wireless flag and file path; for ShareType.Android it also carries the
 * screen-capture result intent, which feeds ScreenShareContext and audio capture. onCreate posts
 * the notification and registers the stop and configuration receivers, then onMAMStartCommand
 * reads the extras and wires LiveData observers that drive a floating view and, when annotation is
 * enabled, a full-screen AnnotationLayout overlay added through WindowManager. Share-state
 * changes, the notification's stop action, the floating stop button and the library's stop
 * callback all lead into stopShare, which isStopping guards. onDestroy releases the receivers,
 * views and view models.
 */
package com.daltadex.teams.notifications

import android.app.Notification
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.PixelFormat
import android.os.Parcelable
import android.provider.Settings
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.annotation.StringRes
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleService
import com.cisco.wme.appshare.ScreenShareContext
import com.microsoft.intune.mam.client.app.MAMPendingIntent
import com.microsoft.intune.mam.client.content.MAMBroadcastReceiver
import com.daltadex.scf.commonhead.models.AnnotationPermissionButtonType
import com.daltadex.scf.commonhead.models.AnnotationToolButtonType
import com.daltadex.scf.commonhead.models.ButtonControlType
import com.daltadex.scf.commonhead.models.ShareType
import com.daltadex.teams.R
import com.daltadex.teams.TeamsApplication
import com.daltadex.teams.appshared.notifications.PushNotificationChannelManager
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.appshared.utils.PermissionRequest
import com.daltadex.teams.appshared.utils.PermissionsHelperV2
import com.daltadex.teams.appshared.utils.TestUtils
import com.daltadex.teams.appshared.utils.hasAndroid13
import com.daltadex.teams.appshared.utils.isNotEmptyOrBlank
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.calls.CallManager
import com.daltadex.teams.ui.calls.CallingViewModel
import com.daltadex.teams.ui.calls.incall.AudioCaptureService
import com.daltadex.teams.ui.calls.incall.InCallActivity
import com.daltadex.teams.ui.calls.incall.ScreenShareViewModel
import com.daltadex.teams.ui.calls.incall.annotation.AnnotationLayout
import com.daltadex.teams.ui.calls.incall.annotation.AnnotationPresenterViewModel
import com.daltadex.teams.ui.calls.incall.annotation.AnnotationSessionViewModel
import com.daltadex.teams.util.IntentUtils
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.UIUtils
import java.io.File
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class ScreenShareForegroundService : com.microsoft.intune.mam.client.app.MAMLifecycleService() {
    private val callManager: CallManager by inject()
    private val audioCaptureService: AudioCaptureService by inject()
    private val screenShareViewModel: ScreenShareViewModel by inject()
    private val mobileSettingsViewModel: MobileSettingsViewModel by inject()
    private val permissionsHelperV2: PermissionsHelperV2 by inject()
    /**
     * The lazy delegate fixes the view model for whatever callId holds on first read. A later
     * start command with another id reassigns callId but keeps this instance.
     */
    private val callingViewModel: CallingViewModel by lazy {
        callManager.getCallViewModel(callId)
    }
    /**
     * Koin's inject is lazy, so parametersOf(callId) is evaluated at first access, and the
     * instance stays bound to that id from then on.
     */
    private val annotationSessionViewModel: AnnotationSessionViewModel by inject { parametersOf(callId) }
    private val annotationPresenterViewModel: AnnotationPresenterViewModel by inject { parametersOf(callId) }
    /**
     * stopShare sets this so repeated stop paths run its teardown once. onDestroy also checks it
     * to decide whether audio capture and the view model still need stopping.
     */
    private var isStopping = false
    /**
     * Non-null only while the annotation overlay is attached. unInitAnnotationLayer treats null as
     * nothing to remove.
     */
    private var annotationLayout: AnnotationLayout? = null
    /**
     * initAnnotationLayer stores the manager here so unInitAnnotationLayer removes the overlay
     * through the same instance.
     */
    private var wm: WindowManager? = null

    private val floatView: MovableFloatingView by lazy {
        MovableFloatingView(this)
    }

    /**
     * Built around floatView, so registering this receiver in onCreate also creates floatView at
     * that point.
     */
    private val orientationChangedReceiver: BroadcastReceiver by lazy {
        OrientationChangedReceiver(floatView)
    }

    private var isWirelessShare = false
    /**
     * Stays empty until a start intent supplies an id. If the id fails isNotEmptyOrBlank,
     * onMAMStartCommand stops the service.
     */
    private var callId: String = ""
    private var shareType: ShareType = ShareType.Android
    private var filePath: String = ""

    /**
     * Library callback for when capture ends from the capture side. It leads into the same guarded
     * stopShare as the other stop paths.
     */
    private val onShareStoppedListener =
        ScreenShareContext.OnShareStoppedListener {
            TeamsLogger.debug("DeviceControl ScreenShare", "onShareStopped")
            stopShare()
        }

    /**
     * Receives the broadcast from the notification's stop action built in buildStopShareAction.
     * The call id extra is only logged and is not compared with this service's callId.
     */
    private val receiver: MAMBroadcastReceiver = object : MAMBroadcastReceiver() {
        override fun onMAMReceive(context: Context, intent: Intent?) {
            val action = intent?.action
            val callId: String = intent?.getStringExtra(EXTRA_CALL_ID) ?: ""
            TeamsLogger.debug("ScreenShare", "Broadcast received, action:$action, callId:$callId")
            if (SCREEN_SHARING_STOP == action) {
                // The view model is told first so the call side ends the share, and then stopShare
                // tears down the service.
                screenShareViewModel.stopShare()
                stopShare()
            }
        }
    }

    /**
     * Called from onCreate. onDestroy unregisters this same receiver instance, so the two calls
     * must stay paired.
     */
    private fun registerReceiver() {
        val filter = IntentFilter()
        filter.addAction(SCREEN_SHARING_STOP)
        registerReceiver(receiver, filter)
    }

    /**
     * Repeatable teardown: it stops audio capture, asks the system to stop the service, marks
     * isStopping and removes the annotation overlay if one exists. onDestroy runs later, not
     * inside this call. It does not call screenShareViewModel.stopShare; callers that start a stop
     * do that themselves.
     */
    private fun stopShare() {
        if (isStopping) return
        TeamsLogger.debug("ScreenShare", "Stop share, callId:$callId")
        audioCaptureService.stopAudioCapture()
        stopSelf()
        isStopping = true
        unInitAnnotationLayer()
    }

    private fun registerCallChangeListener() {
        // These observers are bound to the service's lifecycle, so they stop receiving updates
        // once the service is destroyed.
        screenShareViewModel.shareState.observe(this@ScreenShareForegroundService) {
            // true means the share is live. The notification switches to the started form with a
            // stop action, and the floating view is added with the window-visibility flag, where
            // null counts as false. The annotation button shows only for ShareType.Android with
            // new annotation enabled.
            if (it) {
                updateNotification()
                if (!floatView.isShowing()) {
                    floatView.addView(callManager.shareFloatingWindowVisibleLiveData.value == true)
                }
                floatView.showAnnotationContainer(callingViewModel.isNewAnnotationEnabled && shareType == ShareType.Android)
            } else {
                // When the share ends, the in-call screen is reopened only if the floating view or
                // overlay is on screen and the share is not wireless; the service then stops
                // either way.
                if (floatView.isShowing() || (annotationLayout?.visibility == View.VISIBLE)) {
                    if (!isWirelessShare) {
                        InCallActivity.start(applicationContext, callId)
                    }
                }
                stopShare()
            }
        }
        screenShareViewModel.serviceStopped.observe(this@ScreenShareForegroundService) {
            stopShare()
        }
        // Mirrors the call manager's window-visibility flag onto the floating view for the
        // service's lifetime.
        callManager.shareFloatingWindowVisibleLiveData.observe(this@ScreenShareForegroundService, {
            if (it) floatView.showView() else floatView.hideView()
        })
    }

    /**
     * Each start command rereads every extra into the fields. A null intent or a blank call id
     * stops the service without touching the share. START_NOT_STICKY keeps the system from
     * recreating the service after a kill.
     */
    override fun onMAMStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onMAMStartCommand(intent, flags, startId)

        callId = intent?.getStringExtra(EXTRA_CALL_ID) ?: ""
        if (intent != null && callId.isNotEmptyOrBlank()) {
            isWirelessShare = intent.getBooleanExtra(WIRELESS_SHARE, false)
            // Android 13 +
            shareType = if (hasAndroid13()) {
                intent.getSerializableExtra(SHARE_TYPE, ShareType::class.java)
            } else {
                intent.getSerializableExtra(SHARE_TYPE)
            } as? ShareType ?: ShareType.Android
            filePath = intent.getStringExtra(FILE_PATH) ?: ""
            // Only screen shares carry a capture result. If it is absent, the service stops before
            // any observer, capture or share is set up.
            if (shareType == ShareType.Android) {
                val intentData = if (hasAndroid13()) {
                    intent.getParcelableExtra<Intent>(EXTRA_SCREEN_SHARE_DATA, Intent::class.java)
                } else {
                    intent.getParcelableExtra<Parcelable>(EXTRA_SCREEN_SHARE_DATA)
                } as? Intent
                val data = intentData ?: run {
                    stopSelf()
                    return START_NOT_STICKY
                }
                ScreenShareContext.getInstance()
                    .init(this, -1, data)

                // Audio capture is started from the same capture intent as the screen capture,
                // tagged with the call id.
                audioCaptureService.startAudioCapture(data, callId)
            }

            registerCallChangeListener()

            // The annotation overlay, request dialogs and undo/redo wiring exist only for
            // ShareType.Android. Other share types never reach initAnnotationLayer.
            if (shareType == ShareType.Android) {
                // Toolset visibility drives the overlay: it is shown when the toolset is visible
                // and new annotation is enabled, and removed otherwise. Both layer methods return
                // early when there is nothing to do.
                annotationPresenterViewModel.toolsetVisible.observe(this@ScreenShareForegroundService, { visible ->
                    if (visible && callingViewModel.isNewAnnotationEnabled) {
                        initAnnotationLayer(shareType)
                    } else {
                        unInitAnnotationLayer()
                    }
                })

                annotationPresenterViewModel.liveAnnotationRequestInfo.observe(this@ScreenShareForegroundService, {
                    if (!it.hide && callingViewModel.isNewAnnotationEnabled) {
                        // A dialog from a service needs overlay permission. Without it, an
                        // incoming annotation request is declined with the Decline button type
                        // instead of being left unanswered.
                        if (Settings.canDrawOverlays(this@ScreenShareForegroundService)) {
                            annotationPresenterViewModel.showLiveAnnotationRequestDialog(applicationContext, it)
                        } else {
                            annotationPresenterViewModel.clickPermissionButton(it.contactId, AnnotationPermissionButtonType.Decline)
                        }
                    }
                })

                annotationPresenterViewModel.startResult.observe(this@ScreenShareForegroundService, {
                    if (it.showAlert) {
                        // Start-result alerts are dropped without notice when overlays cannot be
                        // drawn.
                        if (Settings.canDrawOverlays(this@ScreenShareForegroundService)) {
                            annotationPresenterViewModel.showStartResultDialog(applicationContext, it)
                        }
                    }
                })

                // This and the following layout observers use annotationLayout?., so events that
                // arrive while no overlay exists are ignored.
                annotationSessionViewModel.canRedo.observe(this@ScreenShareForegroundService, {
                    annotationLayout?.setCanRedo(it)
                })

                annotationSessionViewModel.canUndo.observe(this@ScreenShareForegroundService, {
                    annotationLayout?.setCanUndo(it)
                })

                // A save request asks the call for a snapshot. The PNG comes back through
                // getShareSnapshot below and is handed to the session.
                annotationSessionViewModel.savePngEvt.observe(this@ScreenShareForegroundService, {
                    callingViewModel.requestShareSnapshot()
                })

                annotationSessionViewModel.toolbarSetEvt.observe(this@ScreenShareForegroundService, {
                    annotationLayout?.updateToolbarSet(it)
                })

                annotationSessionViewModel.penChangedEvent.observe(this@ScreenShareForegroundService, {
                    annotationLayout?.updatePen(it)
                })

                annotationSessionViewModel.textChangedEvent.observe(this@ScreenShareForegroundService, {
                    annotationLayout?.updateText(it)
                })

                annotationSessionViewModel.confirmInfoEvt.observe(this@ScreenShareForegroundService, {
                    // Without overlay permission, the confirmation is answered with its secondary
                    // button, as though the user had chosen it.
                    if (Settings.canDrawOverlays(this@ScreenShareForegroundService)) {
                        annotationSessionViewModel.showConfirmDialog(applicationContext, it)
                    } else {
                        annotationSessionViewModel.confirmButtonClicked(it.secondaryButton)
                    }
                })

                callingViewModel.getShareSnapshot().observe(this@ScreenShareForegroundService, {
                    it?.let { pngSnapshot ->
                        annotationSessionViewModel.setPngSnapshot(pngSnapshot)
                    }
                })
            }

            // Registered for every share type, but it only has an effect while the overlay exists.
            // initAnnotationLayer pushes the current value itself when it creates the layout.
            callingViewModel.callInfo.observe(this@ScreenShareForegroundService, {
                val isAudioCaptureGranted = permissionsHelperV2.hasAllPermissions(PermissionRequest.RECORD_AUDIO)
                annotationLayout?.handleCallInfoUpdate(
                    it,
                    isAudioCaptureGranted,
                    callingViewModel.isPairedDevice,
                    mobileSettingsViewModel.isMusicModeConfigEnabled()
                )
            })

            // initialize receives the call id before startShare begins a share of the parsed type.
            screenShareViewModel.initialize(callId)
            screenShareViewModel.startShare(shareType)

            // The floating stop button reopens the in-call screen for non-wireless shares, tells
            // the view model to stop, and then tears down the service.
            floatView.setStopShareClickListener {
                if (!isWirelessShare) {
                    InCallActivity.start(applicationContext, callId)
                }
                screenShareViewModel.stopShare()
                stopShare()
            }

            floatView.setStartAnnotationClickListener {
                annotationPresenterViewModel.clickAnnotation()
            }

            floatView.setLeaveAnnotationClickListener {
                annotationSessionViewModel.buttonClicked(AnnotationToolButtonType.Close)
            }

            // Wireless shares get no handler on this floating button. With new annotation
            // disabled, a tap toggles the button row only while InCallActivity is the current
            // activity, and otherwise opens it. With new annotation enabled, a tap always toggles
            // the row.
            if (!isWirelessShare) {
                floatView.setWebexBallClickListener {
                    if (!callingViewModel.isNewAnnotationEnabled) {
                        if ((TeamsApplication.getCurrentActivity() is InCallActivity)) {
                            floatView.toggleShowBtnContainer()
                        } else {
                            InCallActivity.start(applicationContext, callId)
                        }
                    } else {
                        floatView.toggleShowBtnContainer()
                    }
                }
            }
        } else {
            stopSelf()
        }
        return START_NOT_STICKY
    }

    /**
     * Runs before any start command. With shareStarted false and filePath empty, the first
     * notification falls to the else branch and shows the generic start-share title and text.
     */
    override fun onCreate() {
        TeamsLogger.info("ScreenShare", "onCreate")
        super.onCreate()
        startForeground(NOTIFICATION_ID, buildScreenShareForegroundServiceNotification())
        // This runs before onMAMStartCommand, so shareType still holds its default
        // ShareType.Android here and the stop callback is registered for every share type.
        // onDestroy unregisters it for every share type too.
        if (shareType == ShareType.Android) ScreenShareContext.getInstance()
            .registerCallback(onShareStoppedListener)
        // Both receivers registered here are unregistered in onDestroy.
        registerReceiver()

        val filter = IntentFilter()
        filter.addAction(Intent.ACTION_CONFIGURATION_CHANGED)
        registerReceiver(orientationChangedReceiver, filter)
    }

    /**
     * Cleanup for every way the service ends. When stopShare never ran, for example after
     * stopScreenShareForegroundService, audio capture and the share are stopped here. The library
     * callback is unregistered unconditionally to match onCreate, finit runs only for screen
     * shares, and stopForeground(true) removes the notification.
     */
    override fun onDestroy() {
        TeamsLogger.info("ScreenShare", "Destroy screen share foreground service")
        super.onDestroy()
        if (!isStopping) {
            audioCaptureService.stopAudioCapture()
            screenShareViewModel.stopShare()
        }
        ScreenShareContext.getInstance().unregisterCallback(onShareStoppedListener)
        if (shareType == ShareType.Android) {
            ScreenShareContext.getInstance().finit()
        }
        unregisterReceiver(receiver)
        stopForeground(true)

        floatView.removeView()
        unregisterReceiver(orientationChangedReceiver)

        screenShareViewModel.clear()
        annotationSessionViewModel.clear()
        annotationPresenterViewModel.clear()
    }

    /**
     * Full-screen overlay window drawn above other apps. ANDing with the inverted mask clears the
     * not-touch-modal, not-touchable and not-focusable bits, so the overlay takes touches and
     * focus. The orientation comes from the annotation session, and from API 28 the window extends
     * into short-edge cutouts.
     */
    private fun getAnnotationLayoutParams(): WindowManager.LayoutParams {
        val params = WindowManager.LayoutParams()
        params.format = PixelFormat.RGBA_8888
        params.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        params.flags = (params.flags and (WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE or
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE).inv())
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height = WindowManager.LayoutParams.MATCH_PARENT
        params.gravity = Gravity.START or Gravity.BOTTOM
        params.screenOrientation = annotationSessionViewModel.getOrientation()
        if (OSUtils.hasPie()) {
            params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        }
        return params
    }

    /**
     * Returns early without overlay permission, when an overlay is already visible, or when no
     * WindowManager is available. The session starts only after those checks pass. While the
     * overlay is up, the floating view is hidden; unInitAnnotationLayer shows it again.
     */
    private fun initAnnotationLayer(shareType: ShareType) {
        if (!Settings.canDrawOverlays(this)) {
            return
        }
        if (annotationLayout?.visibility == View.VISIBLE) {
            return
        }

        wm = (applicationContext.getSystemService(Context.WINDOW_SERVICE)) as? WindowManager
        val manager = wm ?: return

        annotationSessionViewModel.startAnnotation(true, shareType)

        val layoutParams = getAnnotationLayoutParams()

        val inDarkMode = UIUtils.isInDarkMode(applicationContext)

        TeamsLogger.info("Annotation", "inDarkMode::$inDarkMode")

        // Wrapping the application context in the app theme lets the layout inflate themed views
        // without an activity context.
        annotationLayout = AnnotationLayout(
            ContextThemeWrapper(applicationContext, R.style.AppTheme)
        ).apply {
            // 0: close the annotation tool, 1: toggle audio mute
            setButtonClickedListener { type ->
                when (type) {
                    0 -> annotationSessionViewModel.buttonClicked(AnnotationToolButtonType.Close)
                    1 -> callingViewModel.callControlAction(ButtonControlType.AudioMuted)
                }
            }
            // addView has to come before updateViewLayout, because WindowManager rejects updates
            // for a view it has not attached.
            manager.addView(this, layoutParams)
            setAnnotationSessionVm(annotationSessionViewModel)
            showSurface(true)
            setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)

            layoutToolbarForAnnotateScreen()

            manager.updateViewLayout(this, layoutParams)
            // Applies the current call info right away instead of waiting for the next callInfo
            // change.
            callingViewModel.callInfo.value?.let {
                val isAudioCaptureGranted = permissionsHelperV2.hasAllPermissions(PermissionRequest.RECORD_AUDIO)
                handleCallInfoUpdate(
                    it,
                    isAudioCaptureGranted,
                    callingViewModel.isPairedDevice,
                    mobileSettingsViewModel.isMusicModeConfigEnabled()
                )
            }
        }

        floatView.hideView()
    }

    /**
     * Reverses initAnnotationLayer: it stops the session, restores the floating view with its
     * button row and detaches the overlay. A null layout makes it a no-op, which lets stopShare
     * call it unconditionally.
     */
    private fun unInitAnnotationLayer() {
        if (annotationLayout == null) {
            return
        }
        annotationSessionViewModel.stopAnnotation()

        floatView.showView()
        floatView.showBtnContainer(true)

        wm?.removeView(annotationLayout)
        annotationLayout = null
    }

    /**
     * Posting again with the same id replaces the foreground notification in place with the
     * started variant.
     */
    private fun updateNotification() {
        startForeground(NOTIFICATION_ID, buildScreenShareForegroundServiceNotification(true))
    }

    /**
     * Picks the title and text by first match. A non-empty file path with an Image, Pdf or File
     * share shows the file name, so docs/report.pdf gives report.pdf. A started Android share
     * shows the screen-share text. Anything else shows the generic start text.
     */
    private fun buildScreenShareForegroundServiceNotification(shareStarted: Boolean = false): Notification {
        val (@StringRes titleResId, text) = when {
            (filePath.isNotEmpty() && (shareType == ShareType.Image || shareType == ShareType.Pdf || shareType == ShareType.File)) ->
                R.string.notification_share_file_foreground_title to getString(R.string.notification_share_file_foreground_text, File(filePath).name)
            shareStarted && (shareType == ShareType.Android) -> R.string.notification_share_Screen_foreground_title to getString(R.string.notification_share_Screen_foreground_text)
            else -> R.string.notification_share_foreground_title to getString(
                R.string.notification_start_share_foreground_text
            )
        }
        val builder = NotificationCompat.Builder(applicationContext, PushNotificationChannelManager.currentCallsScreenShareChannelId())
            .setSmallIcon(R.drawable.app_notification_icon)
            .setColor(ContextCompat.getColor(application, R.color.primary_base))
            .setContentTitle(getString(titleResId))
            .setContentText(text)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setTicker(text)
            .setDefaults(Notification.DEFAULT_SOUND)

        // A tap target to the in-call screen is set only when the call manager knows this call;
        // otherwise the notification has no content intent.
        val callInfo = callManager.getCallInfo(callId)
        if (callInfo != null) {
            builder.setContentIntent(
                PushNotificationUtils.pendingIntentToInCallFromFgndService(
                    applicationContext,
                    callId,
                    callInfo.conversationId
                )
            )
        }

        // Only the started form gets the stop action. MediaStyle's compact view shows action index
        // 0, which is that stop action because it is the only action added.
        if (shareStarted) {
            builder.addAction(buildStopShareAction())
            val mediaStyle = androidx.media.app.NotificationCompat.MediaStyle()
            mediaStyle.setShowActionsInCompactView(0)
            builder.setStyle(mediaStyle)
        }
        return builder.build()
    }

    /**
     * NOTIFICATION_ID doubles as the request code, so rebuilding the action reuses the same
     * PendingIntent slot, with flags from IntentUtils.
     */
    private fun buildStopShareAction(): NotificationCompat.Action {
        val stopIntent = Intent(SCREEN_SHARING_STOP)
        stopIntent.putExtra(EXTRA_CALL_ID, callId)
        val pendingIntent = MAMPendingIntent.getBroadcast(
            this, NOTIFICATION_ID,
            stopIntent, IntentUtils.getUpdateCurrentPendingIntentForOS12()
        )
        return NotificationCompat.Action(R.drawable.ic_remote_end, getString(R.string.stop_sharing), pendingIntent)
    }

    /**
     * Extra keys are shared by the static starter below and by onMAMStartCommand, which reads them
     * back.
     */
    companion object {
        private const val FILE_PATH = "file_path"
        private const val SHARE_TYPE = "share_type"
        private const val WIRELESS_SHARE = "is_wireless_share"
        private const val EXTRA_CALL_ID = "callId"
        private const val EXTRA_SCREEN_SHARE_DATA = "screenSharingData"
        private const val SCREEN_SHARING_STOP = "screenSharingStop"
        private const val NOTIFICATION_ID = 703617

        /**
         * Packs every argument as an extra and starts the service, and does nothing under unit or
         * UI tests. data is read only for ShareType.Android; other share types ignore it.
         */
        fun startScreenShareForegroundService(callId: String = "", isWirelessShare: Boolean = false, shareType: ShareType = ShareType.Android, filePath: String = "", data: Intent) {
            if (!TestUtils.isUnitTest() && !TestUtils.isUITest()) {
                val context = TeamsApplication.applicationContext()
                val intent = Intent(context, ScreenShareForegroundService::class.java)
                intent.putExtra(EXTRA_CALL_ID, callId)
                intent.putExtra(EXTRA_SCREEN_SHARE_DATA, data)
                intent.putExtra(WIRELESS_SHARE, isWirelessShare)
                intent.putExtra(SHARE_TYPE, shareType)
                intent.putExtra(FILE_PATH, filePath)
                context.startService(intent)
            }
        }

        /**
         * stopService leads to onDestroy without stopShare having run, so onDestroy's !isStopping
         * branch stops audio capture and the share.
         */
        fun stopScreenShareForegroundService() {
            if (!TestUtils.isUnitTest() && !TestUtils.isUITest()) {
                val context = TeamsApplication.applicationContext()
                val intent = Intent(context, ScreenShareForegroundService::class.java)
                context.stopService(intent)
            }
        }
    }
}

/*
 * Runs a foreground service that shows a draggable bubble over other apps while one or two
 * external calls are tracked, and opens a popup of call controls when the bubble is tapped. Each
 * start command carries an external tracking id and a state: "active" puts the id into the first
 * or second slot and shows the bubble once overlay permission exists, and any other state removes
 * the id and may stop the service. Call details arrive later. startMNOOverlayWidget asks the
 * notification manager for them, and the pendingExternalCallInfo observer stores the result in
 * externalCallIdMap. From then on, each call's CallingViewModel drives the hold badge and the
 * popup rows. widgetState and serviceFinishId hold back stopping the service while an ended or
 * transferred status is still on screen.
 */
package com.daltadex.teams.notifications

import android.content.Context
import android.content.Intent
import android.graphics.PixelFormat
import android.graphics.Point
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.provider.Settings
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Chronometer
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleService
import androidx.lifecycle.Observer
import com.microsoft.intune.mam.client.widget.MAMPopupWindow
import com.daltadex.scf.CoreFramework
import com.daltadex.scf.commonhead.models.ButtonControlType
import com.daltadex.scf.commonhead.models.CallAssociationButtonType
import com.daltadex.scf.commonhead.models.CallInfo
import com.daltadex.scf.commonhead.models.EndCallButtonOptions
import com.daltadex.scf.commonhead.models.SingleCallInfo
import com.daltadex.scf.utils.SingleLiveEvent
import com.daltadex.teams.R
import com.daltadex.teams.appshared.notifications.PushNotificationChannelManager
import com.daltadex.teams.appshared.notifications.notificationManagerNotify
import com.daltadex.teams.util.ImageUtils
import com.daltadex.teams.appshared.utils.toUuid
import com.daltadex.teams.databinding.MnoPopupContainerBinding
import com.daltadex.teams.databinding.MnoPopupContentsLayoutBinding
import com.daltadex.teams.databinding.MnoPopupFillerBinding
import com.daltadex.teams.databinding.MnoPopupFunctionBinding
import com.daltadex.teams.databinding.MnoPopupHeaderBinding
import com.daltadex.teams.databinding.MnoPopupLoadingBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.calls.CallManager
import com.daltadex.teams.ui.calls.CallingViewModel
import com.daltadex.teams.ui.calls.incall.TransferCallViewModel
import com.daltadex.teams.ui.settings.PerUserSettings
import com.daltadex.teams.util.observeOnce
import org.koin.android.ext.android.inject

/**
 * The service is its own touch and click listener for the bubble. onTouch and onClick share the
 * isMoved flag, so a tap that ends a drag does not open the popup.
 */
class MNOOverlayWidgetService : com.microsoft.intune.mam.client.app.MAMLifecycleService(), View.OnTouchListener, View.OnClickListener {
    private lateinit var windowManager: WindowManager
    private lateinit var bubbleOverlayWidget: FrameLayout
    private lateinit var bubbleOverlayLayoutParams: WindowManager.LayoutParams
    /**
     * Maps an external tracking id to its SingleCallInfo once that info has arrived. Callers check
     * for a key here before calling getCallViewModelByExternalId, because that method throws
     * through !! when the key is missing.
     */
    private val externalCallIdMap = HashMap<String, SingleCallInfo>()
    /**
     * Holds the earlier of the two tracked calls. When it ends, the second call moves into this
     * slot. An "active" start that arrives while this slot is set writes the second slot,
     * replacing any id already there.
     */
    private var firstCallExternalTrackingId: String? = null
    private var secondCallExternalTrackingId: String? = null
    /**
     * The call the popup controls and the notification's content intent names. Only
     * updateControlledCallId and the first "active" start change it, apart from onDestroy clearing
     * it.
     */
    private var activeCallExternalTrackingId: String? = null
    /**
     * One timeout thread per external id. An entry is removed and its thread flagged when info for
     * that id arrives or when the call stops.
     */
    private val callInfoObserverThreadMap = HashMap<String, CallInfoObserverThread>()
    private var permissionObserverThread: PermissionObserverThread? = null
    /**
     * Keeps the pendingExternalCallInfo observer to a single registration for the service's
     * lifetime, although startMNOOverlayWidget runs once per active call.
     */
    private var isExternalCallInfoObserved = false
    private lateinit var popupWindowBinding: MnoPopupContentsLayoutBinding
    /**
     * Replaced on every bubble tap by recreateOverlayPopupWindow, so any reference to the old
     * window goes stale.
     */
    internal lateinit var overlayPopupWindow: PopupWindow
    /**
     * Bound to the main looper, so the delayed dismiss in handleEndCall runs on the UI thread.
     */
    private val endCallHandler = Handler(Looper.getMainLooper())
    /**
     * Stays true from the first move past the drag threshold until ACTION_UP or ACTION_CANCEL, so
     * later small moves still follow the finger.
     */
    private var isMoving = false
    /**
     * Cleared on each ACTION_DOWN and set by any real drag. onClick reads it to ignore the tap
     * that ends a drag.
     */
    private var isMoved = false
    private lateinit var widgetHoldIndicatorLayout: FrameLayout
    /**
     * The start id of a deferred stop, retried when the popup is dismissed or the end-call delay
     * expires. -1 means no stop is pending.
     */
    private var serviceFinishId: Int = -1

    companion object {
        private const val TAG = "MNOOverlayWidgetService"
        const val EXTERNAL_CALL_ID_EXTRA = "external_call_id_extra"
        const val EXTERNAL_CALL_STATE_EXTRA = "external_call_state_extra"
        const val INTERNAL_CALL_ID_EXTRA = "internal_call_id_extra"
        const val EXTERNAL_CALL_ACTION_EXTRA = "external_call_action_extra"
        const val EXTERNAL_CALL_ACTION_START = 0
        const val EXTERNAL_CALL_ACTION_TRANSFER = 1
        const val EXTERNAL_CALL_ACTION_VIDEO_MEETING = 2
        const val MNO_WIDGET_NOTIFICATION_ID = 347

        /**
         * Header types decide the header's background and what tapping it does in addHeaderLayout.
         */
        const val HEADER_TYPE_ACTIVE = 0
        const val HEADER_TYPE_INACTIVE_TOP = 1
        const val HEADER_TYPE_INACTIVE_BOTTOM = 2
        const val HEADER_TYPE_ENDED = 3

        /**
         * Function types name one action row each. The same value selects the row's icon, label,
         * colour and click handler.
         */
        const val FUNCTION_TYPE_HOLD = 0
        const val FUNCTION_TYPE_TRANSFER = 1
        const val FUNCTION_TYPE_VIDEO_MEETING = 2
        const val FUNCTION_TYPE_OPEN_WEBEX = 3
        const val FUNCTION_TYPE_END_CALL = 4
        const val FUNCTION_TYPE_COMPLETE_TRANSFER = 5

        /**
         * In any state other than normal, the popup shows only the ended header, and
         * stopServiceIfNeeded defers stopping.
         */
        const val WIDGET_STATE_NORMAL = 0
        const val WIDGET_STATE_CALL_ENDING = 1
        const val WIDGET_STATE_CALL_TRANSFERED = 2

        /**
         * Values arriving from callManager.externalCallMode. Only MODE_WIDGET_VISIBLE makes the
         * bubble visible.
         */
        const val MODE_NO_WIDGET = 0
        const val MODE_WIDGET_VISIBLE = 1
        const val MODE_WIDGET_HIDDEN = 2
    }

    private val callManager: CallManager by inject()
    private val notificationManager: NotificationManager by inject()
    private val coreFramework: CoreFramework by inject()
    private val perUserSettings by inject<PerUserSettings>()
    private val transferCallViewModel: TransferCallViewModel by inject()

    /**
     * Reset to normal by the popup's dismiss listener, the end-call timer and a tap on the ended
     * header.
     */
    internal var widgetState = WIDGET_STATE_NORMAL
    /**
     * Together with y, holds the offset from the finger's raw position to the bubble's clamped
     * top-left corner, captured at ACTION_DOWN.
     */
    private var x: Float = 0.toFloat()
    private var y: Float = 0.toFloat()
    private val rect = Rect()
    /**
     * Drives the bubble icon's tint and pause background. Only the active or ended header posts to
     * it, so inactive rows never change the bubble.
     */
    private val isHold = SingleLiveEvent<Boolean>()
    /**
     * Shared by the bubble, the popup window and every popup container.
     */
    private val elevation = 12.0f

    /**
     * Puts the core framework into widget mode and sets the external call mode before building the
     * bubble views. onDestroy undoes both. The bubble is only built here; it is added to the
     * window later, once overlay permission is known.
     */
    override fun onCreate() {
        super.onCreate()
        TeamsLogger.debug(TAG, "onCreate")
        coreFramework.setInWidgetMode()
        windowManager = getSystemService(WINDOW_SERVICE) as WindowManager
        // onDestroy passes 0 here to undo this mode.
        callManager.setExternalCallMode(1)
        createMNOOverlayWidget()
    }

    /**
     * Handles both tracking and releasing a call, chosen by the state extra. Only the exact string
     * "active" counts as a start; any other value, including a missing extra, is treated as the
     * call ending.
     */
    override fun onMAMStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onMAMStartCommand(intent, flags, startId)
        // The intent and its id extra must be present, since both !! operators throw otherwise.
        val externalTrackingId = intent!!.getStringExtra(EXTERNAL_CALL_ID_EXTRA)!!
        val callState = intent.getStringExtra(EXTERNAL_CALL_STATE_EXTRA)
        if (callState == "active") {
            TeamsLogger.debug(TAG, "onStart with externalTrackingId: $externalTrackingId")
            // A second call becomes the controlled one straight away. The foreground notification
            // already exists from the first call, so updateControlledCallId only reposts it.
            if (firstCallExternalTrackingId != null) {
                secondCallExternalTrackingId = externalTrackingId
                updateControlledCallId(externalTrackingId)
            } else {
                firstCallExternalTrackingId = externalTrackingId
                activeCallExternalTrackingId = externalTrackingId
                // A new first call cancels any stop that an earlier call had deferred.
                serviceFinishId = -1
                TeamsLogger.debug(TAG, "showing notification")
                val notification = createMNONotificationBuilder().build()
                this.startForeground(MNO_WIDGET_NOTIFICATION_ID, notification)
            }
            // Without overlay permission, the bubble waits for overlayPermissionGranted, observed
            // once. A single poll thread posts that value when the permission appears.
            if (Settings.canDrawOverlays(this)) {
                startMNOOverlayWidget()
            } else {
                TeamsLogger.debug(TAG, "monitor permission")
                callManager.overlayPermissionGranted.observeOnce(this, Observer<Boolean> { startMNOOverlayWidget() })
                if (null == permissionObserverThread) {
                    permissionObserverThread = PermissionObserverThread()
                    permissionObserverThread!!.start()
                }
            }
        } else {
            TeamsLogger.debug(TAG, "onStop with externalTrackingId: $externalTrackingId")
            // This is read before the slots shift. Example: first=A, second=B, active=A, and A
            // stops. Then first becomes B and second null, and because isControlledCall is true,
            // control moves to B.
            val isControlledCall = activeCallExternalTrackingId == externalTrackingId
            if (secondCallExternalTrackingId == externalTrackingId) {
                secondCallExternalTrackingId = null
            } else if (firstCallExternalTrackingId == externalTrackingId) {
                firstCallExternalTrackingId = secondCallExternalTrackingId
                secondCallExternalTrackingId = null
            }
            if (isControlledCall) {
                updateControlledCallId(firstCallExternalTrackingId)
            }
            // The view model is cleared only when info for this id had arrived, because
            // getCallViewModelByExternalId throws otherwise.
            if (null != externalCallIdMap[externalTrackingId]) {
                callManager.clearCallViewModel(getCallViewModelByExternalId(externalTrackingId).getCallId())
            }
            externalCallIdMap.remove(externalTrackingId)
            // Flagging the thread keeps its 30-second timeout from sending a second "inactive"
            // start for a call that is already gone.
            callInfoObserverThreadMap.remove(externalTrackingId)?.interrupted = true
            // The stop is deferred while the popup shows an ended status or another call is still
            // tracked.
            stopServiceIfNeeded(startId)
        }
        // START_NOT_STICKY keeps the system from recreating the service with a null intent, which
        // the !! on the intent could not handle.
        return START_NOT_STICKY
    }

    /**
     * Builds the bubble: a frame holding the main icon and a hidden hold badge, positioned where
     * the user last dragged it. The bubble is added to the window only in
     * initializeMNOOverlayWidget.
     */
    private fun createMNOOverlayWidget() {
        bubbleOverlayWidget = FrameLayout(this)
        bubbleOverlayWidget.alpha = 1.0f
        bubbleOverlayWidget.elevation = elevation
        bubbleOverlayWidget.background = AppCompatResources.getDrawable(this, R.drawable.ic_widget_main_bgnd)

        // The window is not focusable and not touch-modal, so touches outside the bubble reach the
        // app underneath.
        bubbleOverlayLayoutParams =
                WindowManager.LayoutParams(
                        WindowManager.LayoutParams.WRAP_CONTENT,
                        WindowManager.LayoutParams.WRAP_CONTENT,
                        WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
                        PixelFormat.TRANSLUCENT
                )
        // With TOP|START gravity, x and y are offsets from the top-left corner, which matches how
        // onTouch stores positions.
        bubbleOverlayLayoutParams.gravity = Gravity.TOP or Gravity.START
        // The position is read from per-user preferences that onTouch writes on every drag step,
        // so the bubble reopens where it was left.
        bubbleOverlayLayoutParams.x = perUserSettings.getLongPref(PerUserSettings.LongPerUserPreference.WIDGET_X_START_POSITION).toInt()
        bubbleOverlayLayoutParams.y = perUserSettings.getLongPref(PerUserSettings.LongPerUserPreference.WIDGET_Y_START_POSITION).toInt()
        val bubbleImageWidget = ImageView(this)
        bubbleImageWidget.setImageResource(R.drawable.ic_webex_widget)
        bubbleImageWidget.layoutParams =
                FrameLayout.LayoutParams(resources.getDimension(R.dimen.size_70).toInt(),
                        resources.getDimension(R.dimen.size_70).toInt())
        bubbleImageWidget.scaleType = ImageView.ScaleType.FIT_XY
        resources.getDimension(R.dimen.size_14).toInt().run {
            bubbleImageWidget.setPadding(this, this, this, this)
        }

        // While the call is held, the icon takes a disabled tint over a pause background.
        // Otherwise it takes the primary tint and has no background.
        isHold.observe(this, Observer { hold ->
            if (hold) {
                bubbleImageWidget.imageTintList =
                        ContextCompat.getColorStateList(this, R.color.selector_icon_theme_text_primary_disabled_light)
                bubbleImageWidget.background = AppCompatResources.getDrawable(this, R.drawable.ic_pause_widget)
            } else {
                bubbleImageWidget.imageTintList =
                        ContextCompat.getColorStateList(this, R.color.selector_icon_btn_primary_text_light)
                bubbleImageWidget.background = null
            }
        })
        bubbleOverlayWidget.addView(bubbleImageWidget)

        // The small badge sits at the bottom-end corner of the bubble. updateHoldIndicatorStatus
        // toggles its visibility.
        widgetHoldIndicatorLayout = FrameLayout(this)
        widgetHoldIndicatorLayout.background = AppCompatResources.getDrawable(this, R.drawable.ic_widget_hold_bgnd)
        widgetHoldIndicatorLayout.layoutParams = FrameLayout.LayoutParams(
            resources.getDimension(R.dimen.size_26).toInt(),
            resources.getDimension(R.dimen.size_26).toInt()
        ).apply {
            gravity = Gravity.BOTTOM or Gravity.END
        }
        val holdIndicatorImage = ImageView(this)
        holdIndicatorImage.setImageResource(R.drawable.ic_pause_widget)
        holdIndicatorImage.layoutParams = FrameLayout.LayoutParams(
            resources.getDimension(R.dimen.size_16).toInt(),
            resources.getDimension(R.dimen.size_16).toInt()
        ).apply {
            gravity = Gravity.CENTER
        }
        holdIndicatorImage.scaleType = ImageView.ScaleType.FIT_XY
        widgetHoldIndicatorLayout.addView(holdIndicatorImage)
        widgetHoldIndicatorLayout.visibility = View.GONE
        bubbleOverlayWidget.addView(widgetHoldIndicatorLayout)

        // Creating the popup here ensures overlayPopupWindow is initialised before any callInfo
        // observer reads its isShowing.
        recreateOverlayPopupWindow()
    }

    /**
     * Shows the badge only when the controlled call has info and is on hold, and hides it when
     * there is no controlled call or no info. If the view model has no callInfo value yet, it
     * returns and leaves the badge as it was.
     */
    internal fun updateHoldIndicatorStatus() {
        val externalCallIdExtra = activeCallExternalTrackingId
        if (null != externalCallIdExtra && null != externalCallIdMap[externalCallIdExtra]) {
            val callInfo = getCallViewModelByExternalId(externalCallIdExtra).callInfo.value ?: return
            TeamsLogger.debug(TAG, "updating hold indicator with onHold: ${callInfo.isOnHold}")
            if (callInfo.isOnHold) {
                widgetHoldIndicatorLayout.visibility = View.VISIBLE
            } else {
                widgetHoldIndicatorLayout.visibility = View.GONE
            }
        } else {
            widgetHoldIndicatorLayout.visibility = View.GONE
        }
    }

    /**
     * Switches which call the popup controls. Passing null only clears the field and posts
     * nothing.
     */
    private fun updateControlledCallId(externalTrackingId: String?) {
        activeCallExternalTrackingId = externalTrackingId
        if (externalTrackingId != null) {
            val notification = createMNONotificationBuilder().build()
            // Reposting matters because createMNONotificationBuilder puts
            // activeCallExternalTrackingId into the content intent, so the notification must be
            // rebuilt after the field changes.
            notificationManagerNotify(applicationContext, MNO_WIDGET_NOTIFICATION_ID, notification)
            // With transfer-to-ongoing-call enabled, the transfer view model follows the
            // controlled call, but only once that call's info is known.
            if (transferCallViewModel.isTransferToOngoingCallEnabled()) {
                externalCallIdMap[externalTrackingId]?.let {
                    transferCallViewModel.setCallId(it.callId.toUuid())
                }
            }
        }
    }

    /**
     * Reads activeCallExternalTrackingId into the content intent's bundle, so the field must be
     * set before this is called. onMAMStartCommand sets it before startForeground.
     */
    private fun createMNONotificationBuilder(): NotificationCompat.Builder {
        val contentTitle = getString(R.string.mno_notification_title)
        val contentText = getString(R.string.mno_notification_text)
        val builder = NotificationCompat.Builder(this, PushNotificationChannelManager.currentMnoNotificationChannelId())
                .setAutoCancel(true)
                .setOnlyAlertOnce(true)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setCategory(NotificationCompat.CATEGORY_CALL)
                .setColor(ContextCompat.getColor(this, R.color.primary_base))
                .setLights(ContextCompat.getColor(this, R.color.primary_base), 1000, 1000)
                .setContentTitle(contentTitle)
                .setContentText(contentText)
                .setStyle(NotificationCompat.BigTextStyle().bigText(contentText))
        builder.setSmallIcon(R.drawable.app_notification_icon)
        val bundle = Bundle().also {
            it.putString("externalTrackingId", activeCallExternalTrackingId)
        }
        // Tapping the notification opens the main app through pendingIntentToTeams, with the
        // controlled call's tracking id in the bundle.
        builder.setContentIntent(PushNotificationUtils.pendingIntentToTeams(this, bundle))
        builder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
        builder.setSmallIcon(R.drawable.app_notification_icon)
        return builder
    }

    /**
     * Inflates a new content root and a new focusable popup each time. Every tap therefore starts
     * from an empty layout, and only the newest window's dismiss listener is live.
     */
    private fun recreateOverlayPopupWindow() {
        val layoutInflater = applicationContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        popupWindowBinding = MnoPopupContentsLayoutBinding.inflate(layoutInflater, null, false)

        val width = resources.getDimension(R.dimen.mno_popup_widget_max_width).toInt()
        val height = resources.getDimension(R.dimen.mno_popup_widget_max_height).toInt()
        this.overlayPopupWindow = MAMPopupWindow(
                popupWindowBinding.popupWidget, width, height, true
        )
        this.overlayPopupWindow.elevation = elevation

        // On dismiss, the listener clears the rows, returns to the normal state and retries any
        // deferred stop.
        overlayPopupWindow.setOnDismissListener {
            TeamsLogger.debug(TAG, "MNO widget closed")
            popupWindowBinding.popupWidget.removeAllViews()
            widgetState = WIDGET_STATE_NORMAL
            // Example: a call ends while the popup shows "ended", so stopServiceIfNeeded saved its
            // start id. After dismiss, widgetState is normal and both slots are empty, so the
            // service stops now.
            if (serviceFinishId != -1) {
                stopServiceIfNeeded(serviceFinishId)
                serviceFinishId = -1
            }
        }
    }

    /**
     * Attaches the bubble to the window and follows externalCallMode for its visibility.
     * startMNOOverlayWidget calls it only while the bubble has no window token, so both steps
     * happen once.
     */
    private fun initializeMNOOverlayWidget() {
        TeamsLogger.debug(TAG, "initializeOverlayWidget")

        bubbleOverlayWidget.setOnClickListener(this)
        bubbleOverlayWidget.setOnTouchListener(this)
        windowManager.addView(bubbleOverlayWidget, bubbleOverlayLayoutParams)

        callManager.externalCallMode.observe(this) { mode ->
            TeamsLogger.debug(TAG, "Update MNO widget visibility: ${MODE_WIDGET_VISIBLE}")
            // A null mode or any mode other than visible hides the bubble but leaves it attached.
            if (mode == null || mode != MODE_WIDGET_VISIBLE) {
                bubbleOverlayWidget.visibility = View.GONE
            } else {
                bubbleOverlayWidget.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Ensures the bubble is attached, then requests call info for the controlled call and starts
     * that call's 30-second timeout.
     */
    private fun startMNOOverlayWidget() {
        TeamsLogger.debug(TAG, "showing MNO widget")
        if (bubbleOverlayWidget.windowToken == null) {
            initializeMNOOverlayWidget()
        }
        // With no controlled call there is nothing to request. This can happen when permission
        // arrives after every call has ended.
        if (activeCallExternalTrackingId == null) {
            return
        }
        if (!isExternalCallInfoObserved) {
        isExternalCallInfoObserved = true
        callManager.pendingExternalCallInfo.observe(this) { externalCallInfo ->
            TeamsLogger.debug(TAG, "external call info updated")
            // Incoming info is filed under the id requested most recently, so it belongs to the
            // right call only if no other request was made before it arrived.
            val externalId = notificationManager.lastRequestedExternalId
            // Arrival of info cancels that id's timeout thread.
            callInfoObserverThreadMap.get(externalId)?.let {
                it.interrupted = true
                callInfoObserverThreadMap.remove(externalId)
            }
            externalCallIdMap[externalId] = externalCallInfo

            val callViewModel = getCallViewModelByExternalId(externalId)
            // Every arrival adds another observer on the call's info. Each info change refreshes
            // the badge and, if the popup is open, the popup rows.
            callViewModel.callInfo.observe(this) {
                updateHoldIndicatorStatus()
                if (overlayPopupWindow.isShowing) {
                    updatePopupContents()
                }
            }
            // Raises the reference count of the view model for this call id.
            this.callManager.increaseCallViewModelRefCount(externalCallInfo.callId)

            // If the second call's info arrived first, the first call's info is requested here.
            // This line throws if the first slot is empty.
            if (externalCallIdMap[firstCallExternalTrackingId!!] == null) {
                this.notificationManager.retrieveMobileCallInfo(firstCallExternalTrackingId!!)
            }
            if (transferCallViewModel.isTransferToOngoingCallEnabled() &&
                    externalCallIdMap[activeCallExternalTrackingId] != null) {
                transferCallViewModel.setCallId(externalCallIdMap[activeCallExternalTrackingId]!!.callId.toUuid())
            }
        }
        }
        // Each call to this method sends a new request and registers a new timeout thread under
        // the controlled call's id.
        this.notificationManager.retrieveMobileCallInfo(activeCallExternalTrackingId!!)
        CallInfoObserverThread().also {
            it.externalCallId = activeCallExternalTrackingId!!
            callInfoObserverThreadMap[activeCallExternalTrackingId!!] = it
            it.start()
        }
    }

    /**
     * Throws through !! when no info has arrived for the id, so callers check externalCallIdMap
     * first.
     */
    private fun getCallViewModelByExternalId(externalCallId: String): CallingViewModel {
        val callId = externalCallIdMap[externalCallId]!!.callId
        return callManager.getCallViewModel(callId)
    }

    /**
     * Moves the bubble with the finger and always returns false, so the view's own click detection
     * still runs and onClick fires on a tap.
     */
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        val viewPosition = getAdjustedViewPosition()
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Example: a touch down at raw (300,500) on a bubble at (100,200) gives an offset
                // of (200,300).
                x = event.rawX - viewPosition.x
                y = event.rawY - viewPosition.y
                isMoved = false
            }
            MotionEvent.ACTION_MOVE -> {
                val currentX = (event.rawX - x).toInt()
                val horizontalDiff: Int = Math.abs(currentX - viewPosition.x)
                val currentY = (event.rawY - y).toInt()
                val verticalDiff: Int = Math.abs(currentY - viewPosition.y)
                // Continuing the example, a move to raw (330,505) gives (130,205). The change is
                // 30+5=35, which is over 20, so the drag starts. The position is saved and
                // applied, and isMoving keeps later small steps moving the bubble.
                if (isMoving || (horizontalDiff + verticalDiff) > 20) {
                    bubbleOverlayLayoutParams.x = currentX
                    bubbleOverlayLayoutParams.y = currentY
                    // The unclamped position is stored, and getAdjustedViewPosition clamps it
                    // whenever it is read.
                    perUserSettings.setLongPref(PerUserSettings.LongPerUserPreference.WIDGET_X_START_POSITION, currentX.toLong())
                    perUserSettings.setLongPref(PerUserSettings.LongPerUserPreference.WIDGET_Y_START_POSITION, currentY.toLong())
                    updateViewPosition()
                    isMoving = true
                    isMoved = true
                }
            }
            // isMoved is left set here so that the click which follows the drag is ignored.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                isMoving = false
            }
        }

        return false
    }

    /**
     * Opens a freshly built popup under the bubble, unless the touch sequence was a drag.
     */
    override fun onClick(anchorView: View) {
        if (isMoved) {
            return
        }
        recreateOverlayPopupWindow()
        TeamsLogger.debug(TAG, "MNO widget opened")
        updatePopupContents()
        // The offsets shift the popup left by the width offset, and either just below the bubble
        // or upward, as getPopupVerticalSpacing decides.
        overlayPopupWindow.showAsDropDown(anchorView, getPopupHorizontalSpacing(), getPopupVerticalSpacing())
    }

    /**
     * Clamps the stored position into the visible display frame. Example: frame width 1080, bubble
     * width 140, x=1000 gives x=940. A negative y gives 0.
     */
    private fun getAdjustedViewPosition(): Point {
        var x = bubbleOverlayLayoutParams.x
        var y = bubbleOverlayLayoutParams.y

        bubbleOverlayWidget.rootView.getWindowVisibleDisplayFrame(rect)
        if (x < 0) {
            x = 0
        } else if (x + bubbleOverlayWidget.width > rect.width()) {
            x = rect.width() - bubbleOverlayWidget.width
        }
        if (y < 0) {
            y = 0
        } else if (y + bubbleOverlayWidget.height > rect.height()) {
            y = rect.height() - bubbleOverlayWidget.height
        }

        return Point(x, y)
    }

    /**
     * updateViewLayout throws when the bubble is not attached, and that exception is caught here,
     * so a drag step cannot end the service.
     */
    private fun updateViewPosition() {
        TeamsLogger.debug(TAG, "updateViewPosition")
        try {
            windowManager.updateViewLayout(bubbleOverlayWidget, bubbleOverlayLayoutParams)
        } catch (ex: Exception) {
        }
    }

    /**
     * On API 30 and later the height comes from the current window metrics; earlier versions use
     * the default display metrics. hasVerticalSpace uses the result.
     */
    @Suppress("DEPRECATION")
    private fun getWindowHeight() =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            windowManager.currentWindowMetrics.bounds.height()
        } else {
            DisplayMetrics().apply {
                windowManager.defaultDisplay.getMetrics(this)
            }.heightPixels
        }

    /**
     * The width offset is negated, so the popup's left edge sits to the left of the bubble.
     */
    private fun getPopupHorizontalSpacing(): Int {
        return resources.getDimension(R.dimen.mno_popup_widget_width_offset).toInt() * -1
    }

    /**
     * With room below, the popup sits a small gap under the bubble. Otherwise the negated height
     * offset moves it upward.
     */
    private fun getPopupVerticalSpacing(): Int {
        return if (hasVerticalSpace()) {
            resources.getDimension(R.dimen.size_4).toInt()
        } else {
            resources.getDimension(R.dimen.mno_popup_widget_height_offset).toInt() * -1
        }
    }

    /** True when the bubble sits clearly in the upper half of the screen, so the popup can open below it. */
    private fun hasVerticalSpace(): Boolean {
        val location = IntArray(2)
        bubbleOverlayWidget.getLocationOnScreen(location)
        // Example: a window height of 2000 needs the bubble's top on screen to be under 900
        // pixels.
        return location[1] < ((getWindowHeight() / 2) - 100)
    }

    /**
     * Rebuilds the popup from top to bottom: an optional filler, the first call as an inactive
     * row, the controlled call's block, the second call as an inactive row, then an optional
     * filler. The filler goes on the side away from the bubble, so the rows stay next to it.
     */
    internal fun updatePopupContents() {
        val layoutInflater = applicationContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // The loading layout shows until the controlled call's info has arrived.
        if (externalCallIdMap[activeCallExternalTrackingId] == null) {
            TeamsLogger.debug(TAG, "show loading screen")
            setupLoadingLayout(layoutInflater)
            return
        }
        val callInfo = getCallViewModelByExternalId(activeCallExternalTrackingId!!).callInfo.value
        // If the view model has no callInfo, the service sends itself an "inactive" start for the
        // controlled call, which ends that call's tracking.
        if (callInfo == null) {
            Intent(applicationContext, MNOOverlayWidgetService::class.java).also { intent ->
                intent.putExtra(EXTERNAL_CALL_ID_EXTRA, activeCallExternalTrackingId)
                intent.putExtra(EXTERNAL_CALL_STATE_EXTRA, "inactive")
                applicationContext.startService(intent)
            }
            return
        }
        // An empty participant name is also treated as info that is not ready yet.
        if (callInfo.remoteParticipantName.isEmpty()) {
            TeamsLogger.debug(TAG, "show loading screen")
            setupLoadingLayout(layoutInflater)
            return
        }
        popupWindowBinding.popupWidget.removeAllViews()

        if (!hasVerticalSpace()) {
            addFillerLayout(layoutInflater)
        }

        TeamsLogger.debug(TAG, "show OverlayPopupWindow")
        when {
            // The first call gets an inactive row only when it is not the controlled call, no
            // transfer has completed, and both its info and its callInfo exist.
            firstCallExternalTrackingId != null &&
                    activeCallExternalTrackingId != firstCallExternalTrackingId &&
                    widgetState != WIDGET_STATE_CALL_TRANSFERED &&
                    externalCallIdMap[firstCallExternalTrackingId!!] != null &&
                    getCallViewModelByExternalId(firstCallExternalTrackingId!!).callInfo.value != null -> {
                createContainerLayout(layoutInflater, 0, resources.getDimension(R.dimen.size_4).toInt()).let { container ->
                    val firstCallInfo = getCallViewModelByExternalId(firstCallExternalTrackingId!!).callInfo.value!!
                    addHeaderLayout(container, layoutInflater, firstCallInfo, HEADER_TYPE_INACTIVE_TOP)
                    popupWindowBinding.popupWidget.addView(container.paddingLayout)
                    container.paddingLayout.elevation = elevation
                }
            }
        }

        // When the controlled call shows a visible Transfer association button, the transfer row
        // becomes "complete transfer" and the video meeting row is left out.
        var isTransferToCall = false
        if (widgetState == WIDGET_STATE_NORMAL) {
            if (transferCallViewModel.isTransferToOngoingCallEnabled()) {
                isTransferToCall = (callInfo.callAssociationButton != null) &&
                        (!callInfo.callAssociationButton.isHidden) &&
                        (callInfo.callAssociationButton.associationType == CallAssociationButtonType.Transfer)
            }
            createContainerLayout(layoutInflater, 0, 0).let { container ->
                addHeaderLayout(container, layoutInflater, callInfo, HEADER_TYPE_ACTIVE)
                val externalCallInfo = externalCallIdMap[this.activeCallExternalTrackingId]
                // Capability flags decide the hold, transfer and meeting rows. The open and
                // end-call rows are always added in the normal state.
                if (externalCallInfo!!.capability.canHoldWidget) {
                    addFunctionLayout(container, layoutInflater, callInfo, FUNCTION_TYPE_HOLD)
                }
                if (externalCallInfo.capability.canTransferWidget) {
                    val type = if (isTransferToCall) FUNCTION_TYPE_COMPLETE_TRANSFER else FUNCTION_TYPE_TRANSFER
                    addFunctionLayout(container, layoutInflater, callInfo, type)
                }
                if (externalCallInfo.capability.canCreateMeetingWidget && !isTransferToCall) {
                    addFunctionLayout(container, layoutInflater, callInfo, FUNCTION_TYPE_VIDEO_MEETING)
                }
                addFunctionLayout(container, layoutInflater, callInfo, FUNCTION_TYPE_OPEN_WEBEX)
                addFunctionLayout(container, layoutInflater, callInfo, FUNCTION_TYPE_END_CALL)
                popupWindowBinding.popupWidget.addView(container.paddingLayout)
                container.paddingLayout.elevation = elevation
            }
        } else {
            // In the ending or transferred state, only the ended header is shown, so no action can
            // run twice.
            createContainerLayout(layoutInflater, 0, 0).let { container ->
                addHeaderLayout(container, layoutInflater, callInfo, HEADER_TYPE_ENDED)
                popupWindowBinding.popupWidget.addView(container.paddingLayout)
                container.paddingLayout.elevation = elevation
            }
        }

        when {
            // Mirrors the top row for the second call, with the gap placed above the row instead
            // of below it.
            secondCallExternalTrackingId != null &&
                    activeCallExternalTrackingId != secondCallExternalTrackingId &&
                    widgetState != WIDGET_STATE_CALL_TRANSFERED &&
                    externalCallIdMap[secondCallExternalTrackingId!!] != null &&
                    getCallViewModelByExternalId(secondCallExternalTrackingId!!).callInfo.value != null -> {
                createContainerLayout(layoutInflater, resources.getDimension(R.dimen.size_4).toInt(), 0).let { container ->
                    val secondCallInfo = getCallViewModelByExternalId(secondCallExternalTrackingId!!).callInfo.value!!
                    addHeaderLayout(container, layoutInflater, secondCallInfo, HEADER_TYPE_INACTIVE_BOTTOM)
                    popupWindowBinding.popupWidget.addView(container.paddingLayout)
                    container.paddingLayout.elevation = elevation
                }
            }
        }

        // This filler is placed below the rows when the popup opens below the bubble, matching the
        // check at the top.
        if (hasVerticalSpace()) {
            addFillerLayout(layoutInflater)
        }
    }

    /**
     * Every block has the popup's maximum width. The padding separates an inactive row from the
     * controlled block: the bottom padding for the top row, the top padding for the bottom row.
     */
    private fun createContainerLayout(layoutInflater: LayoutInflater, paddingTop: Int, paddingBottom: Int): MnoPopupContainerBinding {
        val container = MnoPopupContainerBinding.inflate(layoutInflater, null, false)
        val params = LinearLayout.LayoutParams(
                resources.getDimension(R.dimen.mno_popup_widget_max_width).toInt(),
                ViewGroup.LayoutParams.WRAP_CONTENT)
        container.paddingLayout.layoutParams = params
        container.paddingLayout.setPadding(0, paddingTop, 0, paddingBottom)
        return container
    }

    /**
     * With weight 1, the filler takes whatever height the rows leave free in the popup. Tapping
     * that empty space closes the popup.
     */
    private fun addFillerLayout(layoutInflater: LayoutInflater) {
        val binding = MnoPopupFillerBinding.inflate(layoutInflater, null, false)
        val params = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT,
                1.0f)
        binding.mnoWidgetFillerLayout.layoutParams = params
        binding.mnoWidgetFillerLayout.setOnClickListener {
            overlayPopupWindow.dismiss()
        }
        popupWindowBinding.popupWidget.addView(binding.mnoWidgetFillerLayout)
    }

    /**
     * Shows a single loading block, placed on the same side logic as updatePopupContents.
     */
    private fun setupLoadingLayout(layoutInflater: LayoutInflater) {
        // Returns early when a loading layout is already present, so repeated info updates during
        // loading do not rebuild the popup.
        if (popupWindowBinding.popupWidget.findViewById<View>(R.id.loading_layout) != null) return
        popupWindowBinding.popupWidget.removeAllViews()
        if (!hasVerticalSpace()) {
            addFillerLayout(layoutInflater)
        }
        val container = MnoPopupContainerBinding.inflate(layoutInflater)
        val loadingLayoutBinding = MnoPopupLoadingBinding.inflate(layoutInflater, null, false)
        val linearLayoutParam =
                LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        loadingLayoutBinding.loadingLayout.layoutParams = linearLayoutParam
        container.containerLayout.addView(loadingLayoutBinding.loadingLayout)
        popupWindowBinding.popupWidget.addView(container.paddingLayout)
        if (hasVerticalSpace()) {
            addFillerLayout(layoutInflater)
        }
    }

    /**
     * Builds one call row: the name, the call type if it adds something, and either a status text
     * or a running timer. Only the active and ended headers set isHold, so the bubble icon follows
     * the controlled call alone.
     */
    private fun addHeaderLayout(
        container: MnoPopupContainerBinding,
        layoutInflater: LayoutInflater,
        callInfo: CallInfo,
        headerType: Int
    ) {
        val headerLayoutBinding = MnoPopupHeaderBinding.inflate(layoutInflater, null, false)
        val isOnHold = callInfo.isOnHold
        val isEnded = (headerType == HEADER_TYPE_ENDED)
        headerLayoutBinding.caller.text = callInfo.remoteParticipantName
        if (isOnHold) {
            if (headerType == HEADER_TYPE_ACTIVE || isEnded) isHold.postValue(true)
            headerLayoutBinding.caller.setTextColor(getColor(R.color.theme_text_secondary_normal_ldt))
            headerLayoutBinding.callType.setTextColor(getColor(R.color.theme_text_primary_disabled_ldt))
        } else {
            if (headerType == HEADER_TYPE_ACTIVE || isEnded) isHold.postValue(false)
            headerLayoutBinding.caller.setTextColor(getColor(R.color.btn_primary_text_color))
            headerLayoutBinding.callType.setTextColor(getColor(R.color.theme_text_secondary_normal_ldt))
        }
        if (isEnded) {
            headerLayoutBinding.callType.visibility = View.GONE
            headerLayoutBinding.bulletSeparator.visibility = View.GONE
        } else {
            // The call type falls back to the selected device's country-code number when
            // phoneNumberType is empty.
            val callType = callInfo.phoneNumberType.ifEmpty { callInfo.selectedDevice.countryCodeNumber }
            // The type and its bullet are hidden when the type is empty or equals the participant
            // name, so the row never shows the same text twice.
            if (callType.isEmpty() || callType == callInfo.remoteParticipantName) {
                headerLayoutBinding.bulletSeparator.visibility = View.GONE
                headerLayoutBinding.callType.visibility = View.GONE
            } else {
                headerLayoutBinding.callType.text = callType
                headerLayoutBinding.bulletSeparator.visibility = View.VISIBLE
                headerLayoutBinding.callType.visibility = View.VISIBLE
            }
        }

        // An ended row names the transfer target when a transfer completed, and otherwise shows
        // the plain ended status. The timer is stopped because the row no longer counts time.
        if (isEnded) {
            if (widgetState == WIDGET_STATE_CALL_TRANSFERED) {
                headerLayoutBinding.callStatus.text = getString(R.string.mno_widget_call_complete_transfer_status, getTransferTargetName())
            } else {
                headerLayoutBinding.callStatus.text = getString(R.string.mno_widget_call_ended_status)
            }
            headerLayoutBinding.callStatus.setTextColor(getColor(R.color.theme_text_success_normal_ldt))
            headerLayoutBinding.callStatus.visibility = View.VISIBLE
            headerLayoutBinding.timer.visibility = View.GONE
            headerLayoutBinding.timer.stop()
        } else if (isOnHold) {
            headerLayoutBinding.callStatus.text = getString(R.string.mno_widget_call_on_hold_status)
            headerLayoutBinding.callStatus.setTextColor(getColor(R.color.theme_text_primary_disabled_ldt))
            headerLayoutBinding.callStatus.visibility = View.VISIBLE
            headerLayoutBinding.timer.visibility = View.GONE
        } else {
            headerLayoutBinding.timer.setTextColor(getColor(R.color.theme_text_success_normal_ldt))
            headerLayoutBinding.timer.visibility = View.VISIBLE
            updateCallViewTimer(callInfo.startTime, headerLayoutBinding.timer)
            headerLayoutBinding.callStatus.visibility = View.GONE
        }
        // The active header has a static background and no click handler. The other headers switch
        // the controlled call or, for the ended header, reset the state, and then refresh the
        // badge and the popup.
        if (headerType == HEADER_TYPE_ACTIVE) {
            headerLayoutBinding.headerLayout.background = AppCompatResources.getDrawable(this, R.drawable.webex_popup_header_static_background)
        } else {
            headerLayoutBinding.headerLayout.background = AppCompatResources.getDrawable(this, R.drawable.webex_popup_header_background)
            headerLayoutBinding.headerLayout.setOnClickListener {
                when (headerType) {
                    HEADER_TYPE_INACTIVE_TOP -> {
                        TeamsLogger.debug(TAG, "Switch controlled call to: $firstCallExternalTrackingId")
                        updateControlledCallId(firstCallExternalTrackingId)
                    }
                    HEADER_TYPE_INACTIVE_BOTTOM -> {
                        TeamsLogger.debug(TAG, "Switch controlled call to: $secondCallExternalTrackingId")
                        updateControlledCallId(secondCallExternalTrackingId)
                    }
                    HEADER_TYPE_ENDED -> {
                        TeamsLogger.debug(TAG, "call has been ended - reset state")
                        widgetState = WIDGET_STATE_NORMAL
                    }
                }
                updateHoldIndicatorStatus()
                updatePopupContents()
            }
        }
        val params = LinearLayout.LayoutParams(
                resources.getDimension(R.dimen.mno_popup_widget_max_width).toInt(),
                resources.getDimension(R.dimen.mno_popup_widget_header_height).toInt()
        )
        headerLayoutBinding.headerLayout.layoutParams = params
        container.containerLayout.addView(headerLayoutBinding.headerLayout)
    }

    /**
     * Adds one action row to a block.
     */
    private fun addFunctionLayout(
        container: MnoPopupContainerBinding,
        layoutInflater: LayoutInflater,
        callInfo: CallInfo,
        functionType: Int
    ) {
        val layoutBinding = MnoPopupFunctionBinding.inflate(layoutInflater, null, false)
        // The hold state is captured when the row is built, and the click handler uses this
        // snapshot. The row reflects a new hold state only after the callInfo observer rebuilds
        // the popup.
        val isOnHold = callInfo.isOnHold
        layoutBinding.functionIcon.setImageDrawable(getIconForFunction(functionType, isOnHold))
        layoutBinding.functionLabel.text = getLabelForFunction(functionType, isOnHold)
        layoutBinding.functionLabel.setTextColor(getLabelColorForFunction(functionType, isOnHold))
        layoutBinding.functionLayout.setOnClickListener {
            handleFunctionAction(functionType, isOnHold)
        }
        // The end-call row is always added last, so it alone gets the bottom-edge background.
        if (functionType == FUNCTION_TYPE_END_CALL)
            layoutBinding.functionLayout.background = AppCompatResources.getDrawable(this, R.drawable.mno_widget_menu_background_bottom)
        else
            layoutBinding.functionLayout.background = AppCompatResources.getDrawable(this, R.drawable.mno_widget_menu_background)
        container.containerLayout.addView(layoutBinding.functionLayout)
    }

    /**
     * On hold, the hold row shows a resume icon, and the video and end-call icons turn grey. An
     * unknown type gets no icon.
     */
    private fun getIconForFunction(functionType: Int, onHold: Boolean): Drawable? =
        when (functionType) {
            FUNCTION_TYPE_HOLD -> {
                if (onHold) {
                    ImageUtils.getTintedImage(this, R.drawable.ic_play_bold, R.color.theme_text_success_normal_ldt)
                } else {
                    ImageUtils.getTintedImage(this, R.drawable.ic_pause_bold, R.color.btn_icon_enabled_color_ldt)
                }
            }
            FUNCTION_TYPE_TRANSFER -> {
                ImageUtils.getTintedImage(this, R.drawable.ic_next_bold, R.color.btn_icon_enabled_color_ldt)
            }
            FUNCTION_TYPE_COMPLETE_TRANSFER -> {
                ImageUtils.getTintedImage(this, R.drawable.ic_next_bold, R.color.theme_text_success_normal_ldt)
            }
            FUNCTION_TYPE_VIDEO_MEETING -> {
                if (onHold) {
                    ImageUtils.getTintedImage(this, R.drawable.ic_video_bold, R.color.theme_text_primary_disabled_ldt)
                } else {
                    ImageUtils.getTintedImage(this, R.drawable.ic_video_bold, R.color.btn_icon_enabled_color_ldt)
                }
            }
            FUNCTION_TYPE_OPEN_WEBEX -> {
                AppCompatResources.getDrawable(this, R.drawable.ic_webex_helix_filled)
            }
            FUNCTION_TYPE_END_CALL -> {
                if (onHold) {
                    ImageUtils.getTintedImage(this, R.drawable.ic_cancel_32_bold, R.color.theme_text_primary_disabled_ldt)
                } else {
                    ImageUtils.getTintedImage(this, R.drawable.ic_cancel_32_bold, R.color.theme_text_error_normal_ldt)
                }
            }
            else -> null
        }

    private fun getLabelForFunction(functionType: Int, onHold: Boolean) =
        when (functionType) {
            FUNCTION_TYPE_HOLD -> {
                if (onHold) getString(R.string.mno_widget_resume) else getString(R.string.mno_widget_hold)
            }
            FUNCTION_TYPE_TRANSFER -> {
                getString(R.string.mno_widget_transfer)
            }
            FUNCTION_TYPE_COMPLETE_TRANSFER -> {
                getString(R.string.mno_widget_complete_transfer)
            }
            FUNCTION_TYPE_VIDEO_MEETING -> {
                getString(R.string.mno_widget_video_meeting)
            }
            FUNCTION_TYPE_OPEN_WEBEX -> {
                getString(R.string.mno_widget_open_webex)
            }
            FUNCTION_TYPE_END_CALL -> {
                getString(R.string.mno_widget_end_call)
            }
            else -> ""
        }

    /**
     * The transfer and open rows fall into the else branch and use the primary text colour.
     */
    private fun getLabelColorForFunction(functionType: Int, onHold: Boolean) =
        when (functionType) {
            FUNCTION_TYPE_HOLD -> {
                if (onHold) {
                    getColor(R.color.theme_text_success_normal_ldt)
                } else {
                    getColor(R.color.btn_primary_text_color)
                }
            }
            FUNCTION_TYPE_COMPLETE_TRANSFER -> {
                getColor(R.color.theme_text_success_normal_ldt)
            }
            FUNCTION_TYPE_VIDEO_MEETING -> {
                if (onHold) {
                    getColor(R.color.theme_text_primary_disabled_ldt)
                } else {
                    getColor(R.color.btn_primary_text_color)
                }
            }
            FUNCTION_TYPE_END_CALL -> {
                if (onHold) {
                    getColor(R.color.theme_text_primary_disabled_ldt)
                } else {
                    getColor(R.color.theme_text_error_normal_ldt)
                }
            }
            else -> {
                getColor(R.color.btn_primary_text_color)
            }
        }

    /**
     * Runs the action for a row. The video meeting and end-call actions do nothing while the call
     * is held, matching their grey look. Actions that open the app dismiss the popup first.
     */
    private fun handleFunctionAction(functionType: Int, onHold: Boolean) {
        when (functionType) {
            FUNCTION_TYPE_HOLD -> {
                if (onHold) {
                    TeamsLogger.debug(TAG, "MNO widget action: Resume")
                    notificationManager.notifyWidgetAction("Resume")
                    getCallViewModelByExternalId(activeCallExternalTrackingId!!).callControlAction(ButtonControlType.Resume)
                } else {
                    TeamsLogger.debug(TAG, "MNO widget action: Hold")
                    notificationManager.notifyWidgetAction("Hold")
                    getCallViewModelByExternalId(activeCallExternalTrackingId!!).callControlAction(ButtonControlType.Hold)
                }
            }
            FUNCTION_TYPE_TRANSFER -> {
                TeamsLogger.debug(TAG, "MNO widget action: Transfer")
                notificationManager.notifyWidgetAction("Transfer")
                if (overlayPopupWindow.isShowing) {
                    overlayPopupWindow.dismiss()
                }
                startWebexApp(EXTERNAL_CALL_ACTION_TRANSFER)
            }
            // widgetState must change before updatePopupContents, so the popup shows the ended
            // header with the other slot's name. handleEndCall then ends the controlled call and
            // starts the closing delay.
            FUNCTION_TYPE_COMPLETE_TRANSFER -> {
                TeamsLogger.debug(TAG, "MNO widget action: Complete transfer")
                notificationManager.notifyWidgetAction("Complete transfer")
                transferCallViewModel.completePendingTransfer()
                widgetState = WIDGET_STATE_CALL_TRANSFERED
                updatePopupContents()
                handleEndCall()
            }
            FUNCTION_TYPE_VIDEO_MEETING -> {
                if (!onHold) {
                    TeamsLogger.debug(TAG, "MNO widget action: Video Meeting")
                    notificationManager.notifyWidgetAction("Video Meeting")
                    if (overlayPopupWindow.isShowing) {
                        overlayPopupWindow.dismiss()
                    }
                    startWebexApp(EXTERNAL_CALL_ACTION_VIDEO_MEETING)
                }
            }
            FUNCTION_TYPE_OPEN_WEBEX -> {
                TeamsLogger.debug(TAG, "MNO widget action: Open Webex")
                notificationManager.notifyWidgetAction("Open Webex")
                if (overlayPopupWindow.isShowing) {
                    overlayPopupWindow.dismiss()
                }
                startWebexApp(EXTERNAL_CALL_ACTION_START)
            }
            FUNCTION_TYPE_END_CALL -> {
                if (!onHold) {
                    TeamsLogger.debug(TAG, "MNO widget action: End Call")
                    notificationManager.notifyWidgetAction("End Call")
                    // widgetState stays "ending" until the popup is dismissed, the delay in
                    // handleEndCall expires, or the ended header is tapped.
                    widgetState = WIDGET_STATE_CALL_ENDING
                    updatePopupContents()
                    handleEndCall()
                }
            }
        }
    }

    /**
     * Converts a wall-clock start time in milliseconds to the elapsedRealtime base the Chronometer
     * expects. Example: wall time 1,000,000, elapsed time 400,000 and start 940,000 give a base of
     * 340,000, so the timer shows 60 seconds. A zero start stops the timer and leaves its base
     * alone.
     */
    private fun updateCallViewTimer(newStartTime: Long, timer: Chronometer) {
        if (newStartTime != 0L) {
            timer.base = newStartTime - (System.currentTimeMillis() - SystemClock.elapsedRealtime())
        }
        if (newStartTime != 0L) {
            timer.start()
        } else {
            timer.stop()
        }
    }

    /**
     * Returns the name of the call in the slot that is not controlled, or an empty string when
     * that slot, its info or its callInfo is missing.
     */
    private fun getTransferTargetName(): String {
        var externalTrackingId: String? = null
        externalTrackingId = if (activeCallExternalTrackingId == firstCallExternalTrackingId) {
            secondCallExternalTrackingId
        } else {
            firstCallExternalTrackingId
        }

        if (externalTrackingId != null &&
                externalCallIdMap[externalTrackingId] != null &&
                getCallViewModelByExternalId(externalTrackingId).callInfo.value != null) {
            return getCallViewModelByExternalId(externalTrackingId).callInfo.value?.remoteParticipantName ?: ""
        }
        return ""
    }

    /**
     * Opens the main app with the controlled call's tracking id, the requested action and its
     * internal call id. This throws if that call's info has not arrived.
     */
    private fun startWebexApp(startAction: Int) {
        val bundle = Bundle().also {
            it.putString("externalTrackingId", activeCallExternalTrackingId)
            it.putInt(EXTERNAL_CALL_ACTION_EXTRA, startAction)
            it.putString(INTERNAL_CALL_ID_EXTRA, externalCallIdMap[activeCallExternalTrackingId]!!.callId)
        }
        PushNotificationUtils.pendingIntentToTeams(this, bundle).send()
    }

    /**
     * Ends the controlled call through its view model.
     */
    private fun handleEndCall() {
        getCallViewModelByExternalId(activeCallExternalTrackingId!!).endCall(EndCallButtonOptions.EndCall)
        // The close delay is scheduled only when this was the last tracked call or a transfer
        // completed. With another call still tracked, the popup stays open.
        if ((activeCallExternalTrackingId == firstCallExternalTrackingId && secondCallExternalTrackingId == null) ||
                (activeCallExternalTrackingId == secondCallExternalTrackingId && firstCallExternalTrackingId == null) ||
                widgetState == WIDGET_STATE_CALL_TRANSFERED) {
            // Keep the "ended" state visible briefly before closing the popup.
            endCallHandler.postDelayed({
                // The popup is dismissed only if it is still in an ended state, since a tap on the
                // ended header during the delay may already have reset it.
                if (overlayPopupWindow.isShowing && widgetState != WIDGET_STATE_NORMAL) {
                    overlayPopupWindow.dismiss()
                }
                widgetState = WIDGET_STATE_NORMAL
                if (serviceFinishId != -1) {
                    stopServiceIfNeeded(serviceFinishId)
                    serviceFinishId = -1
                }
            }, 2000)
        }
    }

    /**
     * Stops the service only in the normal state with both slots empty. Otherwise it saves the
     * start id, and the dismiss listener or end-call timer tries again.
     */
    private fun stopServiceIfNeeded(startId: Int) {
        TeamsLogger.debug(TAG, "stopServiceIfNeeded")
        if (widgetState == WIDGET_STATE_NORMAL && firstCallExternalTrackingId == null && secondCallExternalTrackingId == null) {
            TeamsLogger.debug(TAG, "onStop")
            if (permissionObserverThread != null) {
                permissionObserverThread!!.interrupted = true
            }
            stopForeground(STOP_FOREGROUND_REMOVE)
            // stopSelfResult stops the service only when startId is the most recent start id, so a
            // newer start command keeps it running.
            stopSelfResult(startId)
        } else {
            TeamsLogger.debug(TAG, "onDelayedCheck")
            serviceFinishId = startId
        }
    }

    /**
     * Detaches the bubble if it is attached, restores normal mode and external call mode 0, and
     * flags every timeout thread so none sends a late "inactive" start.
     */
    override fun onDestroy() {
        TeamsLogger.debug(TAG, "onDestroy")
        if (bubbleOverlayWidget.windowToken != null) {
            windowManager.removeView(bubbleOverlayWidget)
        }
        coreFramework.setInNormalMode()
        externalCallIdMap.clear()
        callInfoObserverThreadMap.values.forEach { it.interrupted = true }
        callInfoObserverThreadMap.clear()
        activeCallExternalTrackingId = null
        callManager.setExternalCallMode(0)
        super.onDestroy()
    }

    /** Marks the external call inactive if its call info has not arrived within 30 seconds. */
    inner class CallInfoObserverThread : Thread() {
        /**
         * A plain field that the service sets to ask the thread to finish. The thread reads it
         * between one-second sleeps.
         */
        var interrupted = false
        var externalCallId = ""

        override fun run() {
            // Checks the flag once a second for 30 seconds, so a cancellation takes effect within
            // about a second.
            for (i in 0 until 30) {
                if (interrupted) {
                    return
                }
                sleep(1000)
            }
            // The "inactive" start goes through startService, so it reaches onMAMStartCommand on
            // the main thread like any other stop. An empty id sends nothing.
            if (!interrupted && externalCallId.isNotEmpty()) {
                Intent(applicationContext, MNOOverlayWidgetService::class.java).also { intent ->
                    intent.putExtra(EXTERNAL_CALL_ID_EXTRA, externalCallId)
                    intent.putExtra(EXTERNAL_CALL_STATE_EXTRA, "inactive")
                    applicationContext.startService(intent)
                }
            }
        }
    }

    /** Polls until the overlay permission is granted, then notifies the call manager. */
    inner class PermissionObserverThread : Thread() {
        /**
         * Set by stopServiceIfNeeded when the service stops, which ends the poll at its next
         * check.
         */
        var interrupted = false

        override fun run() {
            // Polls every 5 seconds until the permission is granted or the flag is set.
            while (!Settings.canDrawOverlays(applicationContext) && !interrupted) {
                sleep(5000)
            }
            if (!interrupted) {
                TeamsLogger.debug(TAG, "permissionGranted during call")
                // Uses postValue because this runs on a background thread. The one-time observer
                // from onMAMStartCommand then calls startMNOOverlayWidget on the main thread.
                callManager.overlayPermissionGranted.postValue(true)
            }
        }
    }
}

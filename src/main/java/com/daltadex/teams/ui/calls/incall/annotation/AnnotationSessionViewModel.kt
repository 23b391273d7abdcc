/*
 * Connects an in-call annotation session in the shared view model (scfAnnotationSessionViewModel)
 * to a native live-annotation Session and its WhiteboardClient. UI actions go to the shared view
 * model. Its IAnnotationSessionViewModelCallback calls come back here and are either republished
 * as LiveData for the UI or applied to the whiteboard client as tool, color, width, undo/redo or
 * clear operations. In the other direction, the Session's SessionCallbacks pass outgoing realtime
 * messages to the shared view model, and incoming messages are handed to the session on the main
 * thread. session and annotationClient stay null until startAnnotation and become null again after
 * stopAnnotation, and every use of them is null-safe, so whiteboard-facing callbacks do nothing
 * outside that window.
 */
package com.daltadex.teams.ui.calls.incall.annotation

import android.app.Application
import android.content.Context
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.view.Surface
import android.view.WindowManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cisco.newb.FeatureToggles
import com.cisco.newb.LiveAnnotationRole
import com.cisco.newb.Scheduling
import com.cisco.newb.Session
import com.cisco.newb.SessionCallbacks
import com.cisco.newb.SizeF
import com.cisco.newb.WhiteboardClient
import com.cisco.newb.WhiteboardResultCallback
import com.daltadex.scf.commonhead.models.AnnotationClearMoreMenu
import com.daltadex.scf.commonhead.models.AnnotationClearOption
import com.daltadex.scf.commonhead.models.AnnotationClearOptionButton
import com.daltadex.scf.commonhead.models.AnnotationConfirmButton
import com.daltadex.scf.commonhead.models.AnnotationPen
import com.daltadex.scf.commonhead.models.AnnotationPenColor
import com.daltadex.scf.commonhead.models.AnnotationPenMoreMenu
import com.daltadex.scf.commonhead.models.AnnotationPenType
import com.daltadex.scf.commonhead.models.AnnotationPenTypeInfo
import com.daltadex.scf.commonhead.models.AnnotationPenWidth
import com.daltadex.scf.commonhead.models.AnnotationPenWidthInfo
import com.daltadex.scf.commonhead.models.AnnotationPolicyMoreMenu
import com.daltadex.scf.commonhead.models.AnnotationPolicyOption
import com.daltadex.scf.commonhead.models.AnnotationSelfInfo
import com.daltadex.scf.commonhead.models.AnnotationShape
import com.daltadex.scf.commonhead.models.AnnotationSnapshotNotification
import com.daltadex.scf.commonhead.models.AnnotationStopRenderingConfig
import com.daltadex.scf.commonhead.models.AnnotationText
import com.daltadex.scf.commonhead.models.AnnotationTextMoreMenu
import com.daltadex.scf.commonhead.models.AnnotationToolButtonType
import com.daltadex.scf.commonhead.models.AnnotationToolbarSet
import com.daltadex.scf.commonhead.models.AnotationConfirmMessage
import com.daltadex.scf.commonhead.models.Image
import com.daltadex.scf.commonhead.models.ShareType
import com.daltadex.scf.commonhead.viewmodels.IAnnotationSessionViewModel
import com.daltadex.scf.commonhead.viewmodels.IAnnotationSessionViewModelCallback
import com.daltadex.scf.utils.SingleLiveEvent
import com.daltadex.teams.appshared.utils.toUuid
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.util.UIUtils
import com.daltadex.teams.util.ViewUtils
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The instance registers itself as the shared view model's callback in init and unregisters in
 * onCleared, so it receives callbacks for the whole time between construction and clearing.
 */
class AnnotationSessionViewModel(
    val callId: String,
    val context: Application,
    private val scfAnnotationSessionViewModel: IAnnotationSessionViewModel
) : ViewModel(), IAnnotationSessionViewModelCallback, SessionCallbacks {

    /**
     * Posted for every pen change from the shared view model, before the same pen is applied to
     * the whiteboard client.
     */
    var penChangedEvent: MutableLiveData<AnnotationPen> = MutableLiveData()
    var textChangedEvent: MutableLiveData<AnnotationText> = MutableLiveData()

    /**
     * Set by startAnnotation and cleared by stopAnnotation; the whiteboard client is built on this
     * session.
     */
    var session: Session? = null
    var annotationClient: WhiteboardClient? = null
    /**
     * Chooses the PRESENTER or CONTRIBUTOR role in startAnnotation and, for an Android share,
     * whether zoom and pan are disabled.
     */
    var isPresenter = false
    /**
     * Becomes true when the Download tool button is clicked and goes back to false in
     * stopAnnotation.
     */
    var hasClickSaveBtn = false
    var sharetype: ShareType = ShareType.Android
    /**
     * Keeps the send loop in messagesReadyToSend() running until noMoreMessagesReadyToSend sets it
     * back to false.
     */
    private var messagesReadyToSend = false

    /**
     * canUndo and canRedo are updated through postValue in canUndoRedoChanged, so they can be set
     * from any thread.
     */
    var canUndo: MutableLiveData<Boolean> = MutableLiveData()
    var canRedo: MutableLiveData<Boolean> = MutableLiveData()

    // onAnnotationFetchSnapshot
    var savePngEvt: SingleLiveEvent<Boolean> = SingleLiveEvent()

    // onAnnotationSnapshotNotificationChanged
    var savePndCompletedEvt: SingleLiveEvent<String> = SingleLiveEvent()

    // onAnnotationShowConfirmMessage
    var confirmInfoEvt: SingleLiveEvent<AnotationConfirmMessage> = SingleLiveEvent()

    // onAnnotationToolbarStatusChanged
    var toolbarSetEvt: MutableLiveData<AnnotationToolbarSet> = MutableLiveData()

    /**
     * Registration comes before initialize, so this instance is already the callback when
     * initialization runs; callId has to convert with toUuid.
     */
    init {
        TeamsLogger.info("Annotation", "init ... , this:${hashCode()}")
        scfAnnotationSessionViewModel.register(this)
        scfAnnotationSessionViewModel.initialize(callId.toUuid(), false)
    }

    /**
     * Detaches from the shared view model; clear() reaches the same teardown.
     */
    override fun onCleared() {
        super.onCleared()
        TeamsLogger.info("Annotation", "onCleared ... this:${hashCode()}")
        scfAnnotationSessionViewModel.unregisterAndDestructor()
    }

    /**
     * Lets an owner run the onCleared teardown directly.
     */
    fun clear() {
        onCleared()
    }

    /**
     * startAnnotation calls this last, after annotationClient exists, so the pen settings that
     * result can be applied to the client.
     */
    fun initializePen() {
        scfAnnotationSessionViewModel.initializePen()
    }

    fun getAnnotationSessionId() : String {
        return scfAnnotationSessionViewModel.annotationSessionId.toString()
    }

    /**
     * Like the other one-line methods down to getCurrentToolType, this passes its argument to the
     * shared view model unchanged and adds no logic.
     */
    fun buttonClicked(buttonType: AnnotationToolButtonType) {
        scfAnnotationSessionViewModel.buttonClicked(buttonType)
    }

    fun changePolicyOption(annotationPolicyOption: AnnotationPolicyOption) {
        scfAnnotationSessionViewModel.changePolicyOption(annotationPolicyOption)
    }

    fun setPenType(penType: AnnotationPenType) {
        scfAnnotationSessionViewModel.setPenType(penType)
    }

    fun setPenColor(color: AnnotationPenColor) {
        scfAnnotationSessionViewModel.setPenColor(color)
    }

    fun setPenWidth(width: AnnotationPenWidth) {
        scfAnnotationSessionViewModel.setPenWidth(width)
    }

    fun setShape(shape: AnnotationShape) {
        scfAnnotationSessionViewModel.setShape(shape)
    }

    fun setTextColor(color: AnnotationPenColor) {
        scfAnnotationSessionViewModel.setTextColor(color)
    }

    /**
     * The whiteboard content is removed in onAnnotationClearContent, not here.
     */
    fun clearContent(option: AnnotationClearOption) {
        scfAnnotationSessionViewModel.clearContent(option)
    }

    fun getToolbarSet(): AnnotationToolbarSet {
        return scfAnnotationSessionViewModel.getToolbarSet()
    }

    fun getPenMoreMenu(): AnnotationPenMoreMenu {
        return scfAnnotationSessionViewModel.getPenMoreMenu()
    }

    fun getTextMoreMenu(): AnnotationTextMoreMenu {
        return scfAnnotationSessionViewModel.getTextMoreMenu()
    }

    fun getClearMoreMenu(): AnnotationClearMoreMenu {
        return scfAnnotationSessionViewModel.getClearMoreMenu()
    }

    fun getPolicyMoreMenu(): AnnotationPolicyMoreMenu {
        return scfAnnotationSessionViewModel.getPolicyMoreMenu()
    }

    fun getSelfInfo(): AnnotationSelfInfo {
        return scfAnnotationSessionViewModel.selfInfo
    }

    fun getStopRenderingConfig(): AnnotationStopRenderingConfig {
        return scfAnnotationSessionViewModel.getStopRenderingConfig()
    }

    fun sendRealtimeMessage(message: String) {
        scfAnnotationSessionViewModel.sendRealtimeMessage(message)
    }

    fun sendAddressedRealtimeMessage(deviceId: UUID, message: String) {
        scfAnnotationSessionViewModel.sendAddressedRealtimeMessage(deviceId, message)
    }

    fun setPngSnapshot(image: Image?) {
        scfAnnotationSessionViewModel.setPngSnapshot(image)
    }

    fun showSnapshotInFolder() {
        scfAnnotationSessionViewModel.showSnapshotInFolder()
    }

    fun isAnnotationEditable(): Boolean {
        return scfAnnotationSessionViewModel.isAnnotationEditable
    }

    fun confirmButtonClicked(button: AnnotationConfirmButton) {
        scfAnnotationSessionViewModel.confirmButtonClicked(button)
    }

    fun getCurrentToolType() : AnnotationToolButtonType {
        return scfAnnotationSessionViewModel.currentToolType
    }

    /**
     * savePngEvt fires only for a null image; a non-null image is logged and nothing else happens.
     */
    override fun onAnnotationFetchSnapshot(image: Image?) {
        TeamsLogger.info("Annotation", "this:${hashCode()}")
        if (image == null) {
            savePngEvt.postValue(true)
        }
    }

    /**
     * A plain MutableLiveData keeps the latest toolbar set, so an observer that subscribes later
     * still gets it, unlike the single-shot events.
     */
    override fun onAnnotationToolbarStatusChanged(toolbarSet: AnnotationToolbarSet) {
        TeamsLogger.info("Annotation", "toolbarSet:$toolbarSet, this:${hashCode()}")
        toolbarSetEvt.postValue(toolbarSet)
    }

    /**
     * Only logs; the editable state is read on demand through isAnnotationEditable.
     */
    override fun onAnnotationEditableStatusChanged(editable: Boolean) {
        TeamsLogger.info("Annotation", "editable:$editable, this:${hashCode()}")
    }

    /**
     * Copies the pen state onto the whiteboard. Classic selects the Pen tool and DisappearingInk
     * selects Fadeout. Any other type leaves the current tool as it is, but color and width are
     * still applied.
     */
    override fun onAnnotationPenStatusChanged(pen: AnnotationPen) {
        TeamsLogger.info("Annotation", "pen:$pen, this:${hashCode()}")
        penChangedEvent.postValue(pen)

        when (pen.type.type) {
            AnnotationPenType.Classic -> annotationClient?.selectDrawingTool(WhiteboardClient.DrawingTool.Pen)
            AnnotationPenType.DisappearingInk -> annotationClient?.selectDrawingTool(WhiteboardClient.DrawingTool.Fadeout)
            else -> {}
        }
        // parseColor turns a "#RRGGBB" string into an ARGB int, so "#FF0000" becomes 0xFFFF0000; a
        // string it cannot parse throws IllegalArgumentException.
        annotationClient?.setPenColor(Color.parseColor(pen.color.value))
        annotationClient?.setPenWidth(getPenWidth(pen.width))
    }

    /**
     * The text state is only republished for the UI; nothing is sent to the whiteboard client
     * here.
     */
    override fun onAnnotationTextStatusChanged(text: AnnotationText) {
        TeamsLogger.info("Annotation", "text:$text")
        textChangedEvent.postValue(text)
    }

    /**
     * Only Eraser, Undo and Redo act on the client; every other button type is ignored in this
     * method.
     */
    override fun onAnnotationToolbarAction(type: AnnotationToolButtonType) {
        TeamsLogger.info("Annotation", "type:$type, this:${hashCode()}")
        when (type) {
            AnnotationToolButtonType.Eraser -> annotationClient?.selectDrawingTool(WhiteboardClient.DrawingTool.Eraser)
            AnnotationToolButtonType.Undo -> annotationClient?.undo()
            AnnotationToolButtonType.Redo -> annotationClient?.redo()
            else -> {}
        }
    }

    /**
     * ClearMyDrawing removes only the content owned by this user's deviceId from getSelfInfo.
     * ClearAllDrawing and ClearOtherDrawing use the client's bulk removals, and any other option
     * does nothing.
     */
    override fun onAnnotationClearContent(option: AnnotationClearOption) {
        TeamsLogger.info("Annotation", "option:$option, this:${hashCode()}")
        when (option) {
            AnnotationClearOption.ClearMyDrawing -> annotationClient?.removeUserContent(setOf(getSelfInfo().deviceId))
            AnnotationClearOption.ClearAllDrawing -> annotationClient?.removeAllContent()
            AnnotationClearOption.ClearOtherDrawing -> annotationClient?.removeContentFromOthers()
            else -> {}
        }
    }

    /**
     * Only logs the new configuration.
     */
    override fun onAnnotationStopRenderingConfigChanged(config: AnnotationStopRenderingConfig) {
        TeamsLogger.info("Annotation", "config:$config, this:${hashCode()}")
    }

    /**
     * The hand-off runs on the Main dispatcher. session is read when the coroutine runs, so a
     * message that arrives after stopAnnotation is dropped.
     */
    override fun onAnnotationMessageReceived(message: String) {
        TeamsLogger.debug("Annotation", "message:$message")
        viewModelScope.launch(context = Dispatchers.Main) {
            session?.realTimeMessage(message)
        }
    }

    /**
     * Passes on only the saved file path of the notification.
     */
    override fun onAnnotationSnapshotNotificationChanged(notification: AnnotationSnapshotNotification) {
        TeamsLogger.debug("Annotation", "notification:$notification, this:${hashCode()}")
        savePndCompletedEvt.postValue(notification.filepath)
    }

    /**
     * The UI is expected to show this message with showConfirmDialog.
     */
    override fun onAnnotationShowConfirmMessage(info: AnotationConfirmMessage) {
        TeamsLogger.info("Annotation", "info:$info, this:${hashCode()}")
        confirmInfoEvt.postValue(info)
    }


    /**
     * Builds a new Session and WhiteboardClient for the role given. Callbacks are set before
     * initializeLiveAnnotation, so this instance is the session's callback target from the start
     * of initialization.
     */
    fun startAnnotation(isPresenter: Boolean, sharetype: ShareType) {
        TeamsLogger.info("Annotation", "isPresenter:$isPresenter, shareType:$sharetype, this:${hashCode()}")
        this.isPresenter = isPresenter
        session = Session(context, Scheduling.IMMEDIATE).apply {
            setCallBacks(this@AnnotationSessionViewModel)
            initializeLiveAnnotation(
                if (isPresenter) LiveAnnotationRole.PRESENTER else LiveAnnotationRole.CONTRIBUTOR,
                FeatureToggles()
            )
        }
        // DPI comes from the horizontal xdpi, and the user identity comes from the shared self
        // info. Zoom and pan are disabled only for a presenter sharing ShareType.Android. For
        // example, isPresenter=true with Android disables them, while a contributor on the same
        // share keeps them.
        annotationClient = WhiteboardClient(context, 3840, 2160, session).apply {
            val displayMetrics = context.resources.displayMetrics
            val selfInfo = getSelfInfo()
            setDPI(displayMetrics.xdpi.toDouble())
            setUserInfo(selfInfo.displayName, selfInfo.deviceId.toString())
            setDisableZoomPan(isPresenter && (sharetype == ShareType.Android))
        }
        // Runs last so that the pen callback it causes finds annotationClient already set.
        initializePen()
    }

    /**
     * Destroys the session and then the client, and nulls both so that later callbacks become
     * no-ops; it also resets the Download flag.
     */
    fun stopAnnotation() {
        TeamsLogger.info("Annotation", "this:${hashCode()}")
        session?.destroy()
        session = null
        annotationClient?.destroy()
        annotationClient = null
        hasClickSaveBtn = false
    }

    /**
     * The button is forwarded first, and only a Download click is remembered in hasClickSaveBtn.
     */
    fun onToolButtonClicked(buttonType: AnnotationToolButtonType) {
        buttonClicked(buttonType)
        if (buttonType == AnnotationToolButtonType.Download) {
            hasClickSaveBtn = true
        }
    }

    fun onPenTypeButtonClicked(penType: AnnotationPenTypeInfo) {
        setPenType(penType.type)
    }

    fun onPenWidthButtonClicked(widthType: AnnotationPenWidthInfo) {
        setPenWidth(widthType.width)
    }

    fun onClearButtonClicked(button: AnnotationClearOptionButton) {
        clearContent(button.type)
    }

    /**
     * The primary button goes in the negative slot and the secondary button in the positive slot.
     * Each one reports its choice through confirmButtonClicked and then dismisses the dialog.
     */
    fun showConfirmDialog(context: Context, info: AnotationConfirmMessage) {
        WebexAlertDialog.Builder(context)
            .setTitle(info.title)
            .setMessage(info.content)
            .setNegativeButton(info.primaryButton.text) { dlg, _ ->
                confirmButtonClicked(info.primaryButton)
                dlg.dismiss()
            }
            .setPositiveButton(info.secondaryButton.text) { dlg, _ ->
                confirmButtonClicked(info.secondaryButton)
                dlg.dismiss()
            }.create().apply {
                // If context does not lead to an Activity, the window is made an application
                // overlay so it can be shown without an Activity; on Android 8 and later that
                // needs the overlay permission.
                if (ViewUtils.getActivity(context) == null) {
                    this.window?.setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY)
                }
            }.show()
    }

    /**
     * The when has no else branch, so a new AnnotationPenWidth value needs a mapping here before
     * this compiles.
     */
    private fun getPenWidth(widthType: AnnotationPenWidthInfo): WhiteboardClient.PenWidth {
        return when (widthType.width) {
            AnnotationPenWidth.Normal -> WhiteboardClient.PenWidth.Normal
            AnnotationPenWidth.Thick -> WhiteboardClient.PenWidth.Thick
            AnnotationPenWidth.Thin -> WhiteboardClient.PenWidth.Thin
        }
    }

    /**
     * Converts the current display rotation into an ActivityInfo orientation, taking the device's
     * natural orientation into account; it returns portrait when no WindowManager is available.
     */
    fun getOrientation(): Int {
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as? WindowManager
            ?: return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        val display = windowManager.defaultDisplay
        val w = UIUtils.getScreenWidth(context)
        val h = UIUtils.getScreenHeight(context)
        val rotation = display.rotation

        // The device's natural orientation is portrait when it is taller at 0/180 or wider at 90/270
        val isNaturalPortrait =
            ((rotation == Surface.ROTATION_0 || rotation == Surface.ROTATION_180) && h > w) ||
                ((rotation == Surface.ROTATION_90 || rotation == Surface.ROTATION_270) && w > h)

        // A phone at ROTATION_0 with h>w is natural portrait and gives PORTRAIT; the same phone at
        // ROTATION_90 with w>h gives LANDSCAPE.
        return if (isNaturalPortrait) {
            when (rotation) {
                Surface.ROTATION_0 -> ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                Surface.ROTATION_90 -> ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                Surface.ROTATION_180 -> ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT
                Surface.ROTATION_270 -> ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
                else -> ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
        } else {
            // A natural-landscape tablet at ROTATION_0 with w>h fails both checks and gives
            // LANDSCAPE; at ROTATION_90 with h>w it gives PORTRAIT.
            when (rotation) {
                Surface.ROTATION_0 -> ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                Surface.ROTATION_90 -> ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                Surface.ROTATION_180 -> ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
                Surface.ROTATION_270 -> ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT
                else -> ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            }
        }
    }

    // SessionCallbacks
    override fun realtimeMessage(msg: String?) {
        // Outgoing session traffic goes through the shared view model; a null message is forwarded
        // as an empty string.
        TeamsLogger.debug("Annotation", "msg:$msg")
        sendRealtimeMessage(msg ?: "")
    }

    /**
     * Outgoing traffic for a single device, forwarded with its deviceId.
     */
    override fun addressedRealtimeMessage(deviceId: UUID, json: String) {
        TeamsLogger.debug("Annotation", "json:$json")
        sendAddressedRealtimeMessage(deviceId, json)
    }

    /**
     * Reports success for every save request right away; only the curve id is logged.
     */
    override fun saveContents(curveId: UUID?, contents: MutableList<String>, callback: WhiteboardResultCallback?) {
        TeamsLogger.debug("Annotation", "id:$curveId")
        callback?.success(true)
    }

    /**
     * Only logs readiness; nothing waits on it.
     */
    override fun boardReady(isReady: Boolean) {
        TeamsLogger.debug("Annotation", "isReady:$isReady")
    }

    /**
     * Only logs the request; no image is produced here.
     */
    override fun contentImageNeeded(requestId: UUID, content: Any, size: SizeF, pixelDensity: Double) {
        TeamsLogger.debug(
            "Annotation",
            "requestId:$requestId, content:$content, size:$size, pixelDensity:$pixelDensity"
        )
    }

    /**
     * Both flags are posted together, so an observer always sees the pair reported by the session.
     */
    override fun canUndoRedoChanged(canUndo: Boolean, canRedo: Boolean) {
        TeamsLogger.debug("Annotation", "canUndo:$canUndo, canRedo:$canRedo")
        this.canUndo.postValue(canUndo)
        this.canRedo.postValue(canRedo)
    }

    /**
     * The loop keeps calling sendMessages and stops only when noMoreMessagesReadyToSend clears the
     * flag, so that callback has to run either during sendMessages on this thread or from another
     * thread.
     */
    override fun messagesReadyToSend() {
        TeamsLogger.debug("Annotation", "")
        messagesReadyToSend = true
        while(messagesReadyToSend) {
            session?.sendMessages()
        }
    }

    /**
     * Ends the send loop started in messagesReadyToSend.
     */
    override fun noMoreMessagesReadyToSend() {
        TeamsLogger.debug("Annotation", "")
        messagesReadyToSend = false
    }

    /**
     * Only logs the count of available messages.
     */
    override fun messagesAvailable(messageCount: Int) {
        TeamsLogger.debug("Annotation", "messageCount:$messageCount")
    }

    override fun noMoreMessagesAvailable() {
        TeamsLogger.debug("Annotation", "")
    }
}

/*
 * Connects a native whiteboard Session to the shared legacy whiteboard view model and implements
 * the callbacks of both. Events from the legacy model (contents, realtime messages, background
 * image, snapshot requests) are fed into the Session or posted to LiveData for the UI. Session
 * events (saves, outgoing messages, undo state, board ready) are forwarded to the legacy model,
 * keyed by the current sessionId. Setup in init wires the Session before registering with the
 * legacy model, and onCleared undoes it in the reverse order. conversationId stays null until
 * onInit arrives, and saveContentsCallback holds only one pending save at a time.
 */
package com.daltadex.teams.ui.whiteboard

import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.cisco.newb.Feature
import com.cisco.newb.FeatureToggles
import com.cisco.newb.Scheduling
import com.cisco.newb.Session
import com.cisco.newb.SessionCallbacks
import com.cisco.newb.SizeF
import com.cisco.newb.StickyNote
import com.cisco.newb.WhiteboardResultCallback
import com.daltadex.scf.commonhead.models.Image
import com.daltadex.scf.commonhead.models.WhiteboardCapability
import com.daltadex.scf.commonhead.viewmodels.IWhiteboardLegacyCallback
import com.daltadex.scf.commonhead.viewmodels.IWhiteboardLegacyViewModel
import com.daltadex.scf.utils.SingleLiveEvent
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.util.logString
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

open class WhiteboardViewModel(sessionId: String, application: Application, private val scfWhiteboardLegacyViewModel: IWhiteboardLegacyViewModel) : AndroidViewModel(application), IWhiteboardLegacyCallback, SessionCallbacks {
    private var conversationId: String? = null
    /**
     * Guard that lets Session.addContentsDone run at most once, whether onAddContents or
     * onSessionStarted triggers it first.
     */
    private var hasCalledAddContentsDone = false
    /**
     * Keeps messagesReadyToSend looping over session.sendMessages until noMoreMessagesReadyToSend
     * clears it.
     */
    private var messagesReadyToSend = false
    /**
     * Holds only the latest save callback, so a second saveContents before onSaveContents replaces
     * the first caller's callback.
     */
    private var saveContentsCallback: WhiteboardResultCallback? = null
    /**
     * Starts as the constructor value and is replaced by initialize; every later legacy call uses
     * the current value.
     */
    private var sessionId: String = sessionId

    private val context: Context = application.applicationContext
    val session: Session = Session(context, Scheduling.IMMEDIATE)
    val sessionInfo: MutableLiveData<SessionInfo> = MutableLiveData()
    val canUndo = MutableLiveData<Boolean>()
    val boardReady = MutableLiveData<Boolean>()
    /**
     * A single-shot event, so one snapshot request is handled by the UI once.
     */
    val snaphostRequired = SingleLiveEvent<Boolean>()
    val backgroundImage = MutableLiveData<Bitmap?>()

    companion object {
        const val TAG = "WhiteboardViewModel"
    }

    init {
        // Callbacks are set before initializeForChannel, so Session events raised during
        // initialization reach this object.
        session.setCallBacks(this)
        FeatureToggles().let {
            it.enable(Feature.STROKE_HANDLING_V2)
            // Initializes with a JSON channel config giving format version v0, plus toggles that
            // enable stroke handling v2.
            session.initializeForChannel("{\"format\": {\"version\": \"v0\"}}", it)
        }

        scfWhiteboardLegacyViewModel.register(this)
    }

    /**
     * Teardown runs in order: unregister from the legacy model, destroy the Session, then end the
     * board session for the current sessionId.
     */
    override fun onCleared() {
        TeamsLogger.debug(TAG, "onCleared")
        scfWhiteboardLegacyViewModel.unregister()
        session.destroy()
        scfWhiteboardLegacyViewModel.endBoardSession(sessionId)
    }

    /**
     * Updates the local id before initializing the legacy model, so callbacks triggered by
     * initialization see the new id.
     */
    fun initialize(sessionId: String) {
        this.sessionId = sessionId
        this.scfWhiteboardLegacyViewModel.initialize(sessionId)
    }

    fun startShareLive(){
        scfWhiteboardLegacyViewModel.startLiveSharingBoard(sessionId)
    }

    fun stopShareLive(){
        scfWhiteboardLegacyViewModel.stopLiveSharingBoard(sessionId)
    }

    fun postSnapshot(image: Image){
        scfWhiteboardLegacyViewModel.getImageSnapshot(sessionId, "", image)
    }

    fun setThumbnailImage(image: Image){
        scfWhiteboardLegacyViewModel.setThumbnailImage(sessionId, image)
    }

    /**
     * Until onInit sets conversationId, these checks pass an empty string as the conversation.
     */
    fun hasStartLiveShareCapability():Boolean = scfWhiteboardLegacyViewModel.hasCapability(sessionId, conversationId?:"", WhiteboardCapability.StartLiveSharingBoard)
    fun hasStopLiveShareCapability():Boolean = scfWhiteboardLegacyViewModel.hasCapability(sessionId, conversationId?:"", WhiteboardCapability.StopLiveSharingBoard)
    fun canPostOrExportSnapshot():Boolean =  scfWhiteboardLegacyViewModel.canPostAndExportSnapshot()
    fun canDownloadSnapshot():Boolean = scfWhiteboardLegacyViewModel.canDownloadSnapshot()

    internal fun addContentsDone() {
        // The flag is set synchronously while the Session call is queued on Main, so a repeat call
        // before the coroutine runs is already suppressed.
        if (!hasCalledAddContentsDone) {
            viewModelScope.launch(Dispatchers.Main) {
                session.addContentsDone()
            }

            hasCalledAddContentsDone = true
        }
    }

    override fun onInit(conversationId: String, sessionId: String, displayName: String, userId: String) {
        TeamsLogger.debug(TAG, "sessionId = $sessionId")

        this.conversationId = conversationId
        this.sessionInfo.postValue(SessionInfo(conversationId, sessionId, displayName, userId))
    }

    override fun onAddContents(conversationId: String, sessionId: String, contents: List<String>) {
        TeamsLogger.debug(TAG, "sessionId = $sessionId")

        // Contents are applied in list order on Main, then loading is marked complete; if
        // onSessionStarted already did that, the final call does nothing.
        viewModelScope.launch(Dispatchers.Main) {
            for (content in contents) {
                session.addContents(content)
            }
            addContentsDone()
        }
    }

    override fun onSaveContents(conversationId: String, sessionId: String, id: String, success: Boolean) {
        // Reports the result to the waiting caller and clears it; if no save is pending, nothing
        // happens.
        viewModelScope.launch {
            saveContentsCallback?.success(success)
            saveContentsCallback = null
        }
    }

    override fun onSessionStarted(conversationId: String, sessionId: String) {
        // Also completes content loading, for sessions where no onAddContents arrives.
        addContentsDone()
    }

    override fun onRealtimeMessage(conversationId: String, sessionId: String, json: String) {
        viewModelScope.launch(Dispatchers.Main) {
            session.realTimeMessage(json)
        }
    }

    override fun onGetImageSnapshot(conversationId: String, sessionId: String, messageId: String) {
        TeamsLogger.debug(TAG, "sessionId = $sessionId")
        snaphostRequired.postValue(true)
    }

    override fun onSetBackgroundImage(conversationId: String, sessionId: String, image: Image?) {
        TeamsLogger.debug("$TAG | InCallAnnotation", "sessionId = $sessionId image = ${image?.logString()}")
        // With no image, the background is cleared but the board is still reported ready.
        if (image == null) {
            backgroundImage.postValue(null)
            scfWhiteboardLegacyViewModel.boardReady(sessionId)
            return
        }

        // Copies the remaining bytes of rawImageData into a new array for BitmapFactory, which
        // yields null if the bytes cannot be decoded.
        val data = ByteArray(image.rawImageData.remaining())
        image.rawImageData?.get(data)

        backgroundImage.postValue(BitmapFactory.decodeByteArray(data, 0, data.size))

        scfWhiteboardLegacyViewModel.boardReady(sessionId)
    }

    override fun boardReady(success: Boolean) {
        // The success flag is ignored; the legacy model is notified and true is posted either way.
        scfWhiteboardLegacyViewModel.boardReady(sessionId)
        boardReady.postValue(true)
    }

    override fun saveContents(curveId: UUID?, contents: List<String>, callback: WhiteboardResultCallback?) {
        saveContentsCallback = callback
        // Stores the callback before sending, so onSaveContents can answer it; contents are passed
        // as an ArrayList copy.
        val contentsList = ArrayList(contents)
        scfWhiteboardLegacyViewModel.saveContents(sessionId, contentsList, curveId.toString())
    }

    override fun contentImageNeeded(requestId: UUID, content: Any, size: SizeF, pixelDensity: Double) {
        // Only StickyNote content is rendered, at the requested size scaled by pixelDensity; any
        // other content throws.
        if (content !is StickyNote) {
            throw IllegalArgumentException("Only sticky notes are supported")
        } else {
            val contentImage = Session.makeStickyNoteBitmap(content, size, pixelDensity.toFloat())
            session.setContentImage(requestId, contentImage)
        }
    }

    override fun realtimeMessage(json: String?) {
        // A null message is forwarded as an empty string.
        scfWhiteboardLegacyViewModel.realtimeMessage(sessionId, json ?: "")
    }

    override fun addressedRealtimeMessage(userId: UUID, json: String) {
        // Empty
    }

    override fun messagesReadyToSend() {
        messagesReadyToSend = true
        // Exits only when noMoreMessagesReadyToSend sets the flag false between sendMessages
        // calls.
        while (messagesReadyToSend) {
            session.sendMessages()
        }
    }

    override fun noMoreMessagesReadyToSend() {
        messagesReadyToSend = false
    }

    override fun canUndoRedoChanged(canUndo: Boolean, canRedo: Boolean) {
        TeamsLogger.debug(TAG, "canUndo = $canUndo, canRedo = $canRedo")
        // Only the undo state is exposed to the UI; canRedo is logged and dropped.
        this.canUndo.postValue(canUndo)
    }

    override fun messagesAvailable(messageCount: Int) {
        // Empty
    }

    override fun noMoreMessagesAvailable() {
        // Empty
    }
}

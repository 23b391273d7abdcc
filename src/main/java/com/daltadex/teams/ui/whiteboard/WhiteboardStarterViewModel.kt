/*
 * Connects the Android whiteboard UI to a shared IWhiteboardStarterViewModel. The constructor
 * registers this object as that model's callback, and the public methods forward create, open,
 * annotate and share requests to it, converting string session ids to UUIDs. At most one
 * WhiteboardSessionViewModel is held in currentSession, and creating or adopting a different one
 * closes the old one first. Callbacks from the shared model and from the session are ignored
 * unless their id matches currentSession's sessionId; matching ones move the session's status
 * forward, fill in alert text and post the session to observers. The file-level opt-in permits the
 * Koin scope registry access used in createSession.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.whiteboard

import org.koin.core.annotation.KoinInternalApi

import android.app.Application
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.daltadex.scf.commonhead.models.Image
import com.daltadex.scf.commonhead.models.WhiteboardActionConfirmation
import com.daltadex.scf.commonhead.models.WhiteboardActionInfo
import com.daltadex.scf.commonhead.models.WhiteboardActionType
import com.daltadex.scf.commonhead.models.WhiteboardButton
import com.daltadex.scf.commonhead.models.WhiteboardChannelType
import com.daltadex.scf.commonhead.models.WhiteboardControlBarInfo
import com.daltadex.scf.commonhead.models.WhiteboardPrecheckResult
import com.daltadex.scf.commonhead.models.WhiteboardSessionStartStatus
import com.daltadex.scf.commonhead.models.WhiteboardUIActionType
import com.daltadex.scf.commonhead.viewmodels.IWhiteboardStarterCallback
import com.daltadex.scf.commonhead.viewmodels.IWhiteboardStarterViewModel
import com.daltadex.scf.utils.SingleLiveEvent
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.isEmptyOrBlank
import com.daltadex.teams.appshared.utils.toUuid
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.calls.incall.isOneOf
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

class WhiteboardStarterViewModel(
    private val scfWhiteboardStarterViewModel: IWhiteboardStarterViewModel,
    application: Application
) : ViewModel(), IWhiteboardStarterCallback, ISessionCallBack {

    /**
     * Guards initialize so only its first call takes effect; onCleared sets it back to false.
     */
    private var isInitialized = false

    /**
     * Used only to resolve alert captions and messages from string resources.
     */
    val context: Application

    /**
     * The single active session: createSession or setCurrentSessionFromExter replaces it, and
     * clearSession sets it to null.
     */
    var currentSession: WhiteboardSessionViewModel? = null
    /**
     * Carries the session after each status change, and null once clearWhiteboardContent has run
     * after a session ended.
     */
    var sessionStatusChangeEvent = MutableLiveData<WhiteboardSessionViewModel?>()
    /**
     * Receives every precheck result from openSharingWhiteboard, including refused ones, so
     * observers can react to showMessage.
     */
    var openWhiteboardPrecheckResult = MutableLiveData<WhiteboardPrecheckResult>()
    var onShowWhiteboardPickerWindowEvent = SingleLiveEvent<Boolean>()

    /**
     * Set only by createWhiteboardWithoutSession and emptied only by clearWhiteboardContent. While
     * it is not blank, createSession reuses it instead of a fresh UUID, and
     * onWhiteboardSessionShareStarted treats a share with this id as this user's own.
     */
    var currentSessionId: String = ""

    /**
     * This flag and isWebRender stay true until initialize changes them. On a successful startup,
     * both must be true and the caller must be owner before sharing starts automatically.
     */
    var isLauchFromMeeting: Boolean = true

    /**
     * When false, onWhiteboardSessionEnded clears content whatever session id it receives.
     */
    var isWebRender = true

    /**
     * This and callId are passed into every new session through Koin parameters, and as UUIDs to
     * the shared model in initialize.
     */
    var conversationId = ""
    var callId = ""

    /**
     * This and closeButtonLiveData mirror the control bar: onControlBarInfoChanged fills them, and
     * a share stop resets them to an empty label and a default WhiteboardButton.
     */
    val shareLabelLiveData = MutableLiveData("")
    val closeButtonLiveData = MutableLiveData(WhiteboardButton())

    init {
        this.context = application
        TeamsLogger.info(
            TAG,
            "init ... , this:${this.hashCode()}"
        )
        // Registration happens at construction, so callbacks can arrive before initialize has set
        // conversationId and callId.
        scfWhiteboardStarterViewModel.register(this)
    }

    /**
     * Later calls return at once, even with other ids, so a second conversation needs a new
     * instance or a prior onCleared.
     */
    fun initialize(conversationId: String, callId: String, isLauchFromMeeting: Boolean, isWebRender: Boolean) {
        if (isInitialized) {
            return
        }
        this.isLauchFromMeeting = isLauchFromMeeting
        this.isWebRender = isWebRender

        isInitialized = true
        this.callId = callId
        this.conversationId = conversationId

        TeamsLogger.info(
            TAG,
            "conversationId:$conversationId, callId:$callId, this:${this.hashCode()}"
        )
        // The string ids are converted with toUuid before they reach the shared model.
        scfWhiteboardStarterViewModel.initialize(conversationId.toUuid(), callId.toUuid())
    }

    override fun onCleared() {
        TeamsLogger.info(
            TAG,
            "onCleared ... this:${this.hashCode()}"
        )
        // Unregisters from the shared model and resets isInitialized, so initialize would run
        // again on this instance.
        scfWhiteboardStarterViewModel.unregisterAndDestructor()
        isInitialized = false
    }

    /**
     * Asks for a plain whiteboard without building a WhiteboardSessionViewModel. Keeping the id in
     * currentSessionId makes the next createSession reuse it, so a session created later carries
     * the same id and matches the callbacks for this board.
     */
    fun createWhiteboardWithoutSession(): String {
        val sessionId = UUID.randomUUID().toString()

        currentSessionId = sessionId
        scfWhiteboardStarterViewModel.createPlainWhiteboard(sessionId.toUuid())

        TeamsLogger.info(
            TAG,
            "===currentSessionId:$currentSessionId, isWebRender:$isWebRender, this:${this.hashCode()}"
        )

        return sessionId
    }

    /**
     * createSession runs first, so currentSession already exists to match callbacks raised by the
     * create request.
     */
    fun createWhiteboard(): String {
        val sessionId = createSession()
        TeamsLogger.info(
            TAG,
            "===sessioinId:$sessionId, isWebRender:$isWebRender, this:${this.hashCode()}"
        )
        scfWhiteboardStarterViewModel.createPlainWhiteboard(sessionId.toUuid())
        return sessionId
    }

    /**
     * backgroundImage may be null and is passed on unchanged.
     */
    fun startAnnotation(backgroundImage: Image? = null): String {
        val sessionId = createSession()

        TeamsLogger.info(
            TAG,
            "===sessioinId:$sessionId, isWebRender:$isWebRender, this:${this.hashCode()}"
        )
        scfWhiteboardStarterViewModel.createAnnotationFromRemoteShareFrame(sessionId.toUuid(), backgroundImage)
        return sessionId
    }

    /**
     * channelUrl is stored on the new session before the request, so a later
     * onWhiteboardSessionShareStarted for the same URL is treated as this session's own share.
     */
    fun openExistingWhiteboard(channelUrl: String): String {
        val sessionId = createSession()
        currentSession?.let {
            it.channelUrl = channelUrl
        }
        TeamsLogger.info(
            TAG,
            " ===sessionId:$sessionId, isWebRender:$isWebRender, channelUrl:$channelUrl, this:${this.hashCode()}"
        )
        scfWhiteboardStarterViewModel.openExistingWhiteboard(sessionId.toUuid(), channelUrl)

        return sessionId
    }

    /**
     * A session is created and its id returned even when the precheck refuses. In that case no
     * open request is sent, and the refused result is still posted.
     */
    fun openSharingWhiteboard(channelUrl: String): String {
        val sessionId = createSession()
        currentSession?.let {
            it.channelUrl = channelUrl
        }
        TeamsLogger.info(
            TAG,
            " ===sessionId:$sessionId, isWebRender:$isWebRender, channelUrl:$channelUrl, this:${this.hashCode()}"
        )

        val result = checkOpenWhiteboardCapability(channelUrl)

        TeamsLogger.info(
            TAG,
            "    capability:${result.capability}       showMessage:${result.showMessage}"
        )
        // postValue delivers the result to observers asynchronously on the main thread, so this
        // method can be called from any thread.
        openWhiteboardPrecheckResult.postValue(result)

        if (!result.capability) {
            return sessionId
        }

        scfWhiteboardStarterViewModel.openSharingWhiteboard(sessionId.toUuid(), channelUrl)
        return sessionId
    }

    fun startShare() {
        TeamsLogger.info(
            TAG,
            "startShare..., isWebRender:$isWebRender, this:${this.hashCode()}"
        )
        // Does nothing without a current session.
        currentSession?.let {
            it.startLiveSharingBoard()
        }
    }

    fun stopShare() {
        TeamsLogger.info(
            TAG,
            "stopShare..., isWebRender:$isWebRender, this:${this.hashCode()}"
        )
        currentSession?.let {
            // isCloseBySelf is set before stopping, so the share-stopped callback that follows is
            // not treated as a remote stop and does not close the session a second time.
            it.isCloseBySelf = true
            it.stopLiveSharingBoard()
        }
    }

    fun closeWhiteboard(actDelay: (() -> Unit)?) {
        // Closed is applied only if setStatus accepts it over the session's current status; the
        // close happens either way.
        setStatus(WhiteboardSessionStatus.Closed)
        doCloseWhiteboard(actDelay)
    }

    /**
     * Adopts a session built elsewhere. If a different session (or null) replaces an existing one,
     * the old session is ended and cleared immediately. If the ids match, the object is simply
     * swapped. The new value, possibly null, is posted to observers.
     */
    fun setCurrentSessionFromExter(currentSession: WhiteboardSessionViewModel?) {
        TeamsLogger.info(TAG, "sessionId: ${currentSession?.sessionId}")
        val tempSession = this.currentSession
        if (tempSession?.sessionId != currentSession?.sessionId) {
            if (tempSession != null) {
                TeamsLogger.info(TAG, "Current session is not null, close it")
                doCloseWhiteboard(null)
            }
        }
        this.currentSession = currentSession
        this.currentSession?.let {
            // Routes the adopted session's page and share callbacks back to this object.
            it.sessionCallback = this
        }
        sessionStatusChangeEvent.postValue(this.currentSession)
    }

    /**
     * Marks the session as closed by this user, ends it, then clears it either at once or after
     * the delayed action.
     */
    private fun doCloseWhiteboard(actDelay: (() -> Unit)?) {
        TeamsLogger.info(TAG, "===doCloseWhiteboard..., isWebRender:$isWebRender, this:${this.hashCode()}")
        currentSession?.let {
            it.isCloseBySelf = true
        }
        currentSession?.endBoardSession()
        if (actDelay == null) {
            clearSession()
        } else {
            // With actDelay, the session stays current for ACTION_DELAY_TIME (2000 ms). actDelay
            // then runs on the main thread, and clearSession runs only if the same session is
            // still current when the delay ends.
            val closingSession = currentSession
            viewModelScope.launch(Dispatchers.Main) {
                delay(ACTION_DELAY_TIME)
                actDelay()
                // The check compares references (===), not equals, so a session created during the
                // delay is left alone even if it has the same id.
                if (currentSession === closingSession) {
                    clearSession()
                }
            }
        }
    }

    /**
     * Does not post an event or reset currentSessionId; clearWhiteboardContent does both.
     */
    internal fun clearSession() {
        currentSession?.clear()
        currentSession = null
    }

    /**
     * Runs when a session ends. Emptying currentSessionId makes the next createSession generate a
     * fresh UUID.
     */
    private fun clearWhiteboardContent() {
        TeamsLogger.info(
            TAG,
            "===clearWhiteboardContent...,SessionId:${currentSession?.sessionId} isWebRender:$isWebRender, this:${this.hashCode()}"
        )
        clearSession()
        sessionStatusChangeEvent.postValue(null)

        currentSessionId = ""
    }

    fun getActionConfirm(type: WhiteboardActionType): WhiteboardActionConfirmation {
        return scfWhiteboardStarterViewModel.getActionConfirm(type)
    }

    fun getMeetingSharingWhiteboard(): String {
        return scfWhiteboardStarterViewModel.meetingSharingWhiteboard
    }

    /**
     * The contentView is cast to View?, and the method returns null when no session exists.
     */
    fun getCurrentContentView(): View? {
        return currentSession?.contentView as View?
    }

    /**
     * Returns null when no session exists, otherwise Unit; the same holds for minimizeContentView.
     */
    fun maximizeContentView(): Unit? {
        return currentSession?.showControlStripView(true)
    }

    fun minimizeContentView(): Unit? {
        return currentSession?.showControlStripView(false)
    }

    fun getControlBarInfo(): WhiteboardControlBarInfo? {
        return currentSession?.getControlBarInfo()
    }

    fun checkCreateWhiteboardCapability(): WhiteboardPrecheckResult {
        return scfWhiteboardStarterViewModel.checkCreateWhiteboardCapability()
    }

    fun checkOpenWhiteboardCapability(channelUrl: String): WhiteboardPrecheckResult {
        return scfWhiteboardStarterViewModel.checkOpenWhiteboardCapability(channelUrl)
    }

    /**
     * Does nothing when there is no current session. Whether a new status is accepted depends on
     * the >= ordering of WhiteboardSessionStatus values: a value not above the current one is
     * dropped silently.
     */
    private fun setStatus(status: WhiteboardSessionStatus) {
        val session = this.currentSession
        if (session != null) {
            TeamsLogger.info(
                TAG,
                "[Old status]:[${session.status.status}], [New status]:[$status], isWebRender:$isWebRender, this:${this.hashCode()}"
            )
            // Status only moves forward
            if (session.status.status >= status) {
                return
            }
            session.status.status = status
        }
    }

    /**
     * Picks the reused or a fresh id, ends any existing session first (the "steal" case), then
     * obtains a new session from Koin's root scope. It never resets currentSessionId, so a reused
     * id stays in use until clearWhiteboardContent.
     */
    private fun createSession(): String {
        val sessionId = if (currentSessionId.isEmptyOrBlank()) {
            UUID.randomUUID().toString()
        } else {
            currentSessionId
        }

        if (this.currentSession != null) {
            TeamsLogger.info(TAG, "Current session is not null, this is steal case...")
            doCloseWhiteboard(null)
        }
        val koin = GlobalContext.get()

        // The parameters go in a fixed order: sessionId, conversationId, callId, isWebRender, then
        // this object as callback. That order must match what the WhiteboardSessionViewModel
        // definition reads.
        currentSession = koin.scopeRegistry.rootScope.get<WhiteboardSessionViewModel> {
            parametersOf(
                sessionId,
                conversationId,
                callId,
                isWebRender,
                this
            )
        }
        TeamsLogger.info(
            TAG,
            "SessionId:$sessionId, isWebRender:$isWebRender,..."
        )

        return sessionId
    }

    /**
     * Moves a matching session to Openning, posts it, and records a successful navigation-finish
     * action.
     */
    override fun onPageFinished(sessionId: String) {
        TeamsLogger.info(
            TAG,
            "Page load finished, sessionId:$sessionId, this:${this.hashCode()}"
        )
        currentSession?.let { session ->
            if (sessionId == session.sessionId) {
                setStatus(WhiteboardSessionStatus.Openning)
                sessionStatusChangeEvent.postValue(currentSession)

                scfWhiteboardStarterViewModel.recordWhiteboardUIAction(
                    sessionId.toUuid(),
                    WhiteboardActionInfo().apply {
                        this.success = true
                        this.type = WhiteboardUIActionType.BrowserNavigationFinish
                    }
                )
            }
        }
    }

    /**
     * For a matching session, this sets LoadPageFailed and fills alert fields from resources, then
     * posts the session. Next it ends and clears the session at once, and records a failed
     * navigation-finish action. The recording uses the sessionId parameter, so it still works
     * after currentSession becomes null.
     */
    override fun onPageLoadFailed(sessionId: String) {
        TeamsLogger.info(
            TAG,
            "Page load fail, sessionId:$sessionId this:${this.hashCode()}"
        )
        currentSession?.let { session ->
            if (sessionId == session.sessionId) {
                setStatus(WhiteboardSessionStatus.LoadPageFailed)
                session.status.success = false
                session.status.showAlert = true
                session.status.caption = context.getString(R.string.LS_CiscoSpark)
                session.status.message = context.getString(R.string.LS_LoadWhiteboardFailed)
                sessionStatusChangeEvent.postValue(currentSession)
                doCloseWhiteboard(null)

                scfWhiteboardStarterViewModel.recordWhiteboardUIAction(
                    sessionId.toUuid(),
                    WhiteboardActionInfo().apply {
                        this.success = false
                        this.type = WhiteboardUIActionType.BrowserNavigationFinish
                        this.failReason = "Page load fail"
                    }
                )
            }
        }
    }

    /**
     * Only records a navigation-start action; the status is not changed.
     */
    override fun onPageStarted(sessionId: String) {
        currentSession?.let { session ->
            if (sessionId == session.sessionId) {
                scfWhiteboardStarterViewModel.recordWhiteboardUIAction(
                    sessionId.toUuid(),
                    WhiteboardActionInfo().apply {
                        this.success = true
                        this.type = WhiteboardUIActionType.BrowserNavigationStart
                    }
                )
            }
        }
    }

    /**
     * Lets the session run code on the main thread. The work is cancelled with viewModelScope once
     * this ViewModel is cleared.
     */
    override fun onRunMainThread(action: () -> Unit) {
        viewModelScope.launch(Dispatchers.Main) {
            action()
        }
    }

    /**
     * For a matching session: success gives OpenedAndShared, failure gives ShareFailed. The
     * message is always the share-failed text, but showAlert is set only on failure.
     */
    override fun onShareResult(sessionId: String, success: Boolean) {
        TeamsLogger.info(
            TAG,
            "sessionId:$sessionId, shareResult:$success, this:${this.hashCode()}"
        )
        currentSession?.let { session ->
            if (sessionId == session.sessionId) {
                val sessionStatus = if (success) {
                    WhiteboardSessionStatus.OpenedAndShared
                } else {
                    WhiteboardSessionStatus.ShareFailed
                }
                setStatus(sessionStatus)
                session.status.success = success
                session.status.showAlert = !success
                session.status.caption = context.getString(R.string.LS_CiscoSpark)
                session.status.message = context.getString(R.string.LS_ShareWhiteboardFailed)
                sessionStatusChangeEvent.postValue(currentSession)

                // The session is closed only when WhiteboardUtils.isOpenFailed reports the chosen
                // status as a failure.
                if (WhiteboardUtils.isOpenFailed(sessionStatus)) {
                    doCloseWhiteboard(null)
                }
            }
        }
    }

    /**
     * If neither currentSession nor currentSessionId matches the event's id and the channel URL
     * differs, the share is someone else's board. Example: current session A on URL X, event for
     * session B on URL Y, so A is closed and Y is opened as a new sharing session. An event for B
     * on URL X is treated as own and only refreshes the strip.
     */
    override fun onWhiteboardSessionShareStarted(callId: UUID, sessionId: UUID, channelUrl: String) {
        TeamsLogger.info(TAG, "isWebRender:$isWebRender, callId:{$callId}, sessionId:$sessionId, channelUrl:$channelUrl, this:${this.hashCode()}")
        val sessionIdString = sessionId.toString()
        if (sessionIdString != currentSession?.sessionId &&
            currentSessionId != sessionIdString
        ) {
            if (currentSession?.channelUrl != channelUrl) {
                TeamsLogger.info(TAG, "Close current, and open new one...")
                doCloseWhiteboard(null)
                openSharingWhiteboard(channelUrl)
                return
            }
        }
        TeamsLogger.info(TAG, "it is share by myself")
        currentSession?.let {
            it.channelUrl = channelUrl
        }
        currentSession?.refreshControlStripView()
    }

    override fun onWhiteboardSessionShareRecovery(callId: UUID, sessionId: UUID, channelUrl: String) {
        TeamsLogger.info(TAG, "isWebRender:$isWebRender, callId:{$callId}, sessionId:$sessionId, channelUrl:$channelUrl, this:${this.hashCode()}")
        // A recovered share is handled exactly like a newly started one.
        onWhiteboardSessionShareStarted(callId, sessionId, channelUrl)
    }

    override fun onWhiteboardSessionShareStopped(callId: UUID, sessionId: UUID) {
        TeamsLogger.info(TAG, "callId:$callId, sessionId:$sessionId, this:${this.hashCode()}")
        currentSession?.let {
            // A session stopped by this user (isCloseBySelf) is left alone here. A remote stop on
            // the matching session closes it, and the already-cleared session object is then
            // posted.
            if (it.isCloseBySelf == false) {
                if (it.sessionId == sessionId.toString()) {
                    setStatus(WhiteboardSessionStatus.Closed)
                    doCloseWhiteboard(null)
                    sessionStatusChangeEvent.postValue(it)
                }
            }
        }
        // The label and button are reset on every stop, even for an unrelated session id.
        shareLabelLiveData.postValue("")
        closeButtonLiveData.postValue(WhiteboardButton())
    }

    /**
     * Moves a matching session to LoadingPage and posts it.
     */
    override fun onWhiteboardSessionStartupFlowStarted(conversationId: UUID, callId: UUID, sessionId: UUID, channelUrl: String) {
        TeamsLogger.info(TAG, "isWebRender:$isWebRender, conversationId:$conversationId, callID:$callId, sessionId:$sessionId, this:${this.hashCode()}")

        val sessionIdStr = sessionId.toString()
        currentSession?.let { session ->
            if (sessionIdStr == session.sessionId) {
                setStatus(WhiteboardSessionStatus.LoadingPage)
                sessionStatusChangeEvent.postValue(currentSession)
            }
        }
    }

    override fun onWhiteboardSessionStartupFlowCompleted(
        status: WhiteboardSessionStartStatus,
        conversationId: UUID,
        callId: UUID,
        sessionId: UUID
    ) {
        TeamsLogger.info(
            TAG,
            "isWebRender:$isWebRender, sessionId:$sessionId, status.success:${status.success}, " +
                "status.message:${status.message}, status.showAlert:${status.showAlert}, " +
                "conversationId:$conversationId, callId:$callId, this:${this.hashCode()}"
        )

        // The body runs later on the main looper, so the id check uses currentSession as it is at
        // that time, not when the callback arrived.
        Handler(Looper.getMainLooper()).post {
            val sessionIdStr = sessionId.toString()
            currentSession?.let { session ->
                if (sessionIdStr == session.sessionId) {
                    val sessionStatus = if (status.success) {
                        if (isWebRender &&
                            isLauchFromMeeting &&
                            status.owner
                        ) {
                            // Sharing starts before the status becomes Opened, so a share result
                            // that arrives later can still move the status past Opened.
                            startShare()
                        }
                        WhiteboardSessionStatus.Opened
                    } else {
                        WhiteboardSessionStatus.OpenFailed
                    }
                    setStatus(sessionStatus)
                    session.status.success = status.success
                    session.status.showAlert = status.showAlert
                    // An empty caption or message from the shared model falls back to the resource
                    // strings.
                    session.status.caption = if (status.caption.isEmpty()) {
                        context.getString(R.string.LS_CiscoSpark)
                    } else {
                        status.caption
                    }
                    session.status.message = if (status.message.isEmpty()) {
                        context.getString(R.string.LS_LoadWhiteboardFailed)
                    } else {
                        status.message
                    }
                    session.refreshControlStripView()
                    sessionStatusChangeEvent.postValue(session)

                    if (WhiteboardUtils.isOpenFailed(sessionStatus)) {
                        doCloseWhiteboard(null)
                    }
                }
            }
        }
    }

    override fun onWhiteboardSessionEnded(sessionId: UUID) {
        TeamsLogger.info(TAG, " sessionId:$sessionId, this:${this.hashCode()}")
        // With isWebRender false, content is cleared for any ended session, even when none is
        // current.
        if (currentSession?.sessionId == sessionId.toString() || isWebRender == false) {
            clearWhiteboardContent()
        }
    }

    /**
     * Only logs; the channel type is not stored.
     */
    override fun onGetChannelTypeCompleted(channelType: WhiteboardChannelType, channelUrl: String) {
        TeamsLogger.info(TAG, "channelType:$channelType channelUrl:$channelUrl, this:${this.hashCode()}")
    }

    override fun onShowWhiteboardPickerWindow(callId: UUID, sessionId: UUID) {
        TeamsLogger.info(TAG, "callId:$callId sessionId:$sessionId, this:${this.hashCode()}")
        // SingleLiveEvent delivers this request once, so the picker is not shown again for the
        // same event.
        onShowWhiteboardPickerWindowEvent.postValue(true)
    }

    /**
     * The label and close-for-all button are shown only while a session exists and its status is
     * neither Closed nor ShareFailed. For example, with status ShareFailed or no session,
     * observers receive an empty label and a default WhiteboardButton.
     */
    override fun onControlBarInfoChanged(info: WhiteboardControlBarInfo) {
        val shareStatus = currentSession?.status?.status
        TeamsLogger.info(TAG, "callId:$callId SharLabel:${info.sharingStatusLabel} shareStatus:${shareStatus}")
        val sharLabelStr = if (shareStatus != null && !shareStatus.isOneOf(
                WhiteboardSessionStatus.Closed,
                WhiteboardSessionStatus.ShareFailed
            )
        ) {
            info.sharingStatusLabel
        } else {
            ""
        }
        val closeButton = if (shareStatus != null && !shareStatus.isOneOf(
                WhiteboardSessionStatus.Closed,
                WhiteboardSessionStatus.ShareFailed
            )
        ) {
            info.closeForAllButton
        } else {
            WhiteboardButton()
        }
        shareLabelLiveData.postValue(sharLabelStr)
        closeButtonLiveData.postValue(closeButton)
    }

    // launchMode 1: start a new whiteboard, 2: annotate
    fun getWhiteboardConfirmInfo(launchMode: Int): WhiteboardConfirmInfo {
        var info: WhiteboardConfirmInfo
        // Both dialog cases copy the confirmation's flag, title, content and button titles in that
        // order. Any other launchMode yields no dialog with empty strings, and the shared model is
        // not queried.
        when (launchMode) {
            1 -> {
                val confirm = getActionConfirm(WhiteboardActionType.StartNewWhiteboard)
                info = WhiteboardConfirmInfo(
                    confirm.showConfirmationDialog,
                    confirm.displayTitle,
                    confirm.displayContent,
                    confirm.okButton.title,
                    confirm.cancelButton.title
                )
            }
            2 -> {
                val confirm = getActionConfirm(WhiteboardActionType.Anotate)
                info = WhiteboardConfirmInfo(
                    confirm.showConfirmationDialog,
                    confirm.displayTitle,
                    confirm.displayContent,
                    confirm.okButton.title,
                    confirm.cancelButton.title
                )
            }
            else -> {
                info = WhiteboardConfirmInfo(false, "", "", "", "")
            }
        }

        return info
    }

    companion object {
        /**
         * TAG labels every log line here; ACTION_DELAY_TIME is the wait used by a delayed
         * doCloseWhiteboard.
         */
        private const val TAG = "WhiteBoard"
        private const val ACTION_DELAY_TIME = 2000L
    }
}

/*
 * Connects a shared whiteboard picker model to the Android call UI. On construction it registers
 * itself as that model's callback. Public methods forward user actions (tabs, item actions,
 * preview start and back, confirmations) to the model, and its callbacks come back as Compose
 * state, LiveData and single-delivery events. It also owns at most one WhiteboardSessionViewModel,
 * resolved from Koin, whose session callback is this object. The last open-for-all entry point
 * used decides whether onWhiteboardOpenForAll reuses the previewed session or builds a new one.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.calls.incall.whiteboard

import org.koin.core.annotation.KoinInternalApi
import android.webkit.WebView

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import com.daltadex.scf.commonhead.models.WhiteboardControlBarInfo
import com.daltadex.scf.commonhead.models.WhiteboardFetchConfiguration
import com.daltadex.scf.commonhead.models.WhiteboardIdentityData
import com.daltadex.scf.commonhead.models.WhiteboardItemType
import com.daltadex.scf.commonhead.models.WhiteboardPickerActionConfirmation
import com.daltadex.scf.commonhead.models.WhiteboardPickerInfo
import com.daltadex.scf.commonhead.models.WhiteboardSessionStartStatus
import com.daltadex.scf.commonhead.models.WhiteboardTab
import com.daltadex.scf.commonhead.viewmodels.IWhiteboardPickerViewModel
import com.daltadex.scf.commonhead.viewmodels.IWhiteboardPickerViewModelCallback
import com.daltadex.scf.utils.SingleLiveEvent
import com.daltadex.teams.appshared.utils.toUuid
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.whiteboard.ISessionCallBack
import com.daltadex.teams.ui.whiteboard.WhiteboardSessionStatus
import com.daltadex.teams.ui.whiteboard.WhiteboardSessionViewModel

import java.util.UUID

import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

class WhiteboardPickerViewModel(
    private val scfWhiteboardPickerViewModel: IWhiteboardPickerViewModel
) : ViewModel(), IWhiteboardPickerViewModelCallback, ISessionCallBack {
    /**
     * Set by the three open-for-all methods and read only in onWhiteboardOpenForAll. It stays
     * Unknown until one of them runs and is never reset afterwards.
     */
    private enum class OpenForAllType {
        OpenPreviewedForAll,
        OpenNotPreviewedForAll,
        OpenNewWhiteboardForAll,
        Unknown
    }

    /**
     * Compose state assigned directly in onWhiteboardPickerInfoChanged, so composables reading it
     * recompose on each change.
     */
    val pickerInfo: MutableState<WhiteboardPickerInfo> =
        mutableStateOf(WhiteboardPickerInfo())
    /**
     * Filled with postValue, so values posted from any thread reach observers on the main thread.
     * The setter replaces the whole LiveData, so observers of the old instance receive no later
     * posts.
     */
    private var fetchConfiguration = MutableLiveData<WhiteboardFetchConfiguration>()
    /**
     * Set by the public startPreview and cleared by stopPreview. openPreviewedForAll falls back to
     * it when its argument carries no identity data.
     */
    private var currentPreviewWhiteboard: WhiteboardSourceViewModel.WhiteboardItemEx? = null
    /**
     * Run once the previewed session exists in onWhiteboardPreviewStarted. Each public
     * startPreview call replaces it.
     */
    private var callbackPreviewStarted: (() -> Unit)? = null

    /**
     * The only session this object holds. createSession and clearSession call clear() on the old
     * one before dropping it.
     */
    private var currentSession: WhiteboardSessionViewModel? = null

    /**
     * Receives confirmations from onWhiteboardShowActionConfirmDialog; a SingleLiveEvent hands
     * each posted value to observers once.
     */
    private var actionConfirmationEvent = SingleLiveEvent<WhiteboardPickerActionConfirmation>()

    /**
     * Last identity passed through handleWhiteboardItemAction; written only there and the setter.
     */
    private var currentHandleWhiteboardData: WhiteboardIdentityData? = null

    /**
     * Posted true at the end of every onWhiteboardOpenForAll.
     */
    private var whiteboardOpenForAll = SingleLiveEvent<Boolean>()
    /**
     * These three ids come from initialize and are used by onWhiteboardOpenForAll when it creates
     * a new session.
     */
    private var sessionId = ""
    private var callId = ""
    private var conversationId = ""
    private var openForAllType = OpenForAllType.Unknown
    /**
     * Blocks repeated initialize calls; onCleared resets it.
     */
    private var isInitialized: Boolean = false

    init {
        TeamsLogger.info(TAG, "init ... , this:${this.hashCode()}")
        // Registering in init means callbacks may arrive before initialize has stored the ids.
        scfWhiteboardPickerViewModel.register(this)
    }

    /**
     * super<ISessionCallBack> selects that supertype's implementation among those this class
     * inherits.
     */
    override fun onControlBarInfoChanged(info: WhiteboardControlBarInfo) {
        super<ISessionCallBack>.onControlBarInfoChanged(info)
    }


    fun getFetchConfiguration(): MutableLiveData<WhiteboardFetchConfiguration> {
        return fetchConfiguration
    }

    fun setFetchConfiguration(value: MutableLiveData<WhiteboardFetchConfiguration>) {
        fetchConfiguration = value
    }

    fun getCurrentPreviewWhiteboard(): WhiteboardSourceViewModel.WhiteboardItemEx? {
        return currentPreviewWhiteboard
    }

    fun setCurrentPreviewWhiteboard(value: WhiteboardSourceViewModel.WhiteboardItemEx?) {
        currentPreviewWhiteboard = value
    }

    fun getCurrentSession(): WhiteboardSessionViewModel? {
        return currentSession
    }

    fun setCurrentSession(value: WhiteboardSessionViewModel?) {
        currentSession = value
    }

    fun getCallbackPreviewStarted(): (() -> Unit)? {
        return callbackPreviewStarted
    }

    fun setCallbackPreviewStarted(value: (() -> Unit)?) {
        callbackPreviewStarted = value
    }

    fun getActionConfirmationEvent(): SingleLiveEvent<WhiteboardPickerActionConfirmation> {
        return actionConfirmationEvent
    }

    fun setActionConfirmationEvent(value: SingleLiveEvent<WhiteboardPickerActionConfirmation>) {
        actionConfirmationEvent = value
    }

    fun getCurrentHandleWhiteboardData(): WhiteboardIdentityData? {
        return currentHandleWhiteboardData
    }

    fun setCurrentHandleWhiteboardData(value: WhiteboardIdentityData?) {
        currentHandleWhiteboardData = value
    }

    fun getWhiteboardOpenForAll(): SingleLiveEvent<Boolean> {
        return whiteboardOpenForAll
    }

    fun setWhiteboardOpenForAll(value: SingleLiveEvent<Boolean>) {
        whiteboardOpenForAll = value
    }

    /**
     * The first call wins: later calls with other ids are ignored until onCleared resets the flag.
     * The string ids go to the shared model converted with toUuid.
     */
    fun initialize(conversationId: String, callId: String, sessionId: String) {
        if (isInitialized) {
            return
        }
        this.conversationId = conversationId
        isInitialized = true
        this.callId = callId
        this.sessionId = sessionId

        TeamsLogger.info(
            TAG,
            "sessionId:$sessionId, callId:$callId, this:${this.hashCode()}"
        )

        scfWhiteboardPickerViewModel.initialize(callId.toUuid(), sessionId.toUuid())
    }

    override fun onCleared() {
        TeamsLogger.info(TAG, "onCleared ... this:${this.hashCode()}")
        // A session handed to the starter on open-for-all has the starter as its callback, and the
        // starter clears it.
        if (currentSession?.sessionCallback === this) clearSession()
        // Unregistering after the session is handled stops further callbacks from reaching this
        // cleared object.
        scfWhiteboardPickerViewModel.unregisterAndDestructor()
        isInitialized = false
    }

    fun handleTabButtonClick(tabButton: WhiteboardTab) {
        TeamsLogger.info(TAG, "tabButton:$tabButton, this:${this.hashCode()}")
        scfWhiteboardPickerViewModel.handleTabButtonClick(tabButton)
    }

    /**
     * Replies to this action come back through callbacks such as
     * onWhiteboardShowActionConfirmDialog and onWhiteboardOpenForAll.
     */
    private fun handleWhiteboardItemAction(sortItem: WhiteboardIdentityData) {
        TeamsLogger.info(TAG, "sortItem:$sortItem, this:${this.hashCode()}")

        currentHandleWhiteboardData = sortItem
        scfWhiteboardPickerViewModel.handleWhiteboardItemAction(sortItem)
    }

    fun handleActionConfirmOKButtonClick(identityData: WhiteboardIdentityData) {
        TeamsLogger.info(TAG, "identityData:$identityData, this:${this.hashCode()}")
        scfWhiteboardPickerViewModel.handleActionConfirmOKButtonClick(identityData)
    }

    private fun startPreview(identityData: WhiteboardIdentityData) {
        TeamsLogger.info(TAG, "identityData:$identityData, this:${this.hashCode()}")
        scfWhiteboardPickerViewModel.startPreview(identityData)
    }

    private fun backFromPreview(sortItem: WhiteboardIdentityData) {
        TeamsLogger.info(TAG, "sortItem:$sortItem, this:${this.hashCode()}")
        scfWhiteboardPickerViewModel.backFromPreview(sortItem)
    }

    /**
     * The preview item and callback are stored before forwarding, so onWhiteboardPreviewStarted
     * can find the callback. Omitting the argument installs a no-op, replacing any earlier
     * callback.
     */
    fun startPreview(
        whiteboard: WhiteboardSourceViewModel.WhiteboardItemEx,
        callback: (() -> Unit) = {}
    ) {
        TeamsLogger.info(TAG, "whiteboard:$whiteboard, this:${this.hashCode()}")

        currentPreviewWhiteboard = whiteboard
        callbackPreviewStarted = callback
        startPreview(whiteboard.item.identityData)
    }

    /**
     * The board session ends and the model is told to go back immediately. The session object is
     * cleared about 1000 ms later, and actDelay runs 500 ms after that, roughly 1.5 s after the
     * call.
     */
    fun stopPreview(actDelay: (() -> Unit)? = null) {
        TeamsLogger.info(TAG, " this:${this.hashCode()}")
        currentSession?.endBoardSession()
        if (null != currentPreviewWhiteboard) {
            // The null check just above covers only the preview item; its identity data is assumed
            // present.
            backFromPreview(currentPreviewWhiteboard?.item?.identityData!!)
        }
        currentPreviewWhiteboard = null
        // Runs in viewModelScope, so if the view model is cleared during the delays, neither
        // clearSession nor actDelay runs.
        viewModelScope.launch {
            delay(1000)
            clearSession()
            delay(500)
            actDelay?.invoke()
        }
    }

    /**
     * clear() runs on the old session before the reference is dropped; calling it with no session
     * does nothing.
     */
    private fun clearSession() {
        currentSession?.clear()
        currentSession = null
    }

    /**
     * Null when no session exists, for example before a preview starts or after stopPreview's
     * delayed clear.
     */
    fun getWhiteboardPreview(): WebView?= currentSession?.contentView

    fun openPreviewedForAll(item: WhiteboardSourceViewModel.WhiteboardItemEx? = null) {
        TeamsLogger.info(TAG, " this:${this.hashCode()}")
        openForAllType = OpenForAllType.OpenPreviewedForAll
        // Example: openPreviewedForAll(null) while item B is previewed uses B's identity; if
        // neither is available nothing is forwarded, yet the mode is still set.
        var itemData : WhiteboardIdentityData? = item?.item?.identityData
        // Fall back to the whiteboard being previewed when the given item has no data
        if (itemData == null) {
            if (currentPreviewWhiteboard != null) {
                itemData = currentPreviewWhiteboard?.item?.identityData
            }
        }

        if (itemData != null) {
            handleWhiteboardItemAction(itemData)
        }
    }

    fun openNewWhiteboardForAll() {
        openForAllType = OpenForAllType.OpenNewWhiteboardForAll
        // An identity with type CreateItem and otherwise default fields asks the model to create a
        // new board.
        handleWhiteboardItemAction(WhiteboardIdentityData().apply {
            type = WhiteboardItemType.CreateItem
        })
    }

    fun openNotPreviewedForAll(item: WhiteboardSourceViewModel.WhiteboardItemEx) {
        openForAllType = OpenForAllType.OpenNotPreviewedForAll
        handleWhiteboardItemAction(item.item.identityData)
    }

    /**
     * The argument order here (conversation, call, session) differs from the parametersOf order.
     * The trailing true and this go to the session's constructor, making this picker the session
     * callback.
     */
    private fun createSession(
        conversationId: String,
        callId: String,
        sessionId: String
    ): WhiteboardSessionViewModel {
        clearSession()
        // Resolved from Koin's root scope, which uses the internal API opted into at the top of
        // the file.
        val koin = GlobalContext.get()
        val scopeRegistry: org.koin.core.registry.ScopeRegistry = koin.scopeRegistry
        val rootScope: org.koin.core.scope.Scope = scopeRegistry.rootScope
        val viewModel =
            rootScope.get<WhiteboardSessionViewModel> {
                parametersOf(
                    sessionId,
                    conversationId,
                    callId,
                    true,
                    this
                )
            }

        currentSession?.clear()
        currentSession = viewModel

        return viewModel
    }

    override fun onWhiteboardPickerInfoChanged(pickerInfo: WhiteboardPickerInfo) {
        TeamsLogger.info(TAG, "pickerInfo:$pickerInfo, this:${this.hashCode()}")
        // Assigning value here, rather than posting, sets the state from whichever thread
        // delivered the callback.
        this.pickerInfo.value = pickerInfo
    }

    override fun onWhiteboardFetchConfigurationChanged(configuration: WhiteboardFetchConfiguration) {
        TeamsLogger.info(TAG, "configuration:$configuration, this:${this.hashCode()}")
        fetchConfiguration.postValue(configuration)
    }

    override fun onWhiteboardShowActionConfirmDialog(confirmation: WhiteboardPickerActionConfirmation) {
        TeamsLogger.info(TAG, "confirmation:$confirmation, this:${this.hashCode()}")
        actionConfirmationEvent.postValue(confirmation)
    }

    override fun onWhiteboardPickerWindowClosed(sessionId: UUID) {
        TeamsLogger.info(TAG, "sessionId:$sessionId, this:${this.hashCode()}")
    }

    /**
     * The previewed path reuses the existing session and only marks it OpenedAndShared. The
     * new-board and not-previewed paths build a fresh session from the ids stored by initialize.
     * selectChannelUrl is only logged.
     */
    override fun onWhiteboardOpenForAll(selectChannelUrl: String) {
        TeamsLogger.info(TAG, "selectChannelUrl:$selectChannelUrl, this:${this.hashCode()}")
        if (openForAllType != OpenForAllType.OpenPreviewedForAll){
            createSession(conversationId, callId, sessionId)
        }else{
            currentSession?.status?.status = WhiteboardSessionStatus.OpenedAndShared
        }
        whiteboardOpenForAll.postValue(true)
    }

    /**
     * The session is built from the UUIDs the model reports, converted to strings, before the
     * stored preview callback runs.
     */
    override fun onWhiteboardPreviewStarted(
        conversationId: UUID, callId: UUID, sessionId: UUID
    ) {
        TeamsLogger.info(
            TAG,
            "conversationId:$conversationId, callId:$callId, sessionId:$sessionId, this:${this.hashCode()}"
        )
        createSession(
            conversationId.toString(),
            callId.toString(),
            sessionId.toString()
        )
        callbackPreviewStarted?.invoke()
    }

    /**
     * status is only received, not checked: the control strip is shown whatever the outcome, if a
     * session exists.
     */
    override fun onWhiteboardPreviewCompleted(
        status: WhiteboardSessionStartStatus,
        conversationId: UUID,
        callId: UUID,
        sessionId: UUID
    ) {
        TeamsLogger.info(
            TAG,
            "conversationId:$conversationId, callId:$callId, sessionId:$sessionId, this:${this.hashCode()}"
        )
        currentSession?.showControlStripView(true)
    }

    override fun onWhiteboardPreviewBack(sessionId: UUID) {
        TeamsLogger.info(TAG, "sessionId:$sessionId, this:${this.hashCode()}")
    }

    override fun onPageStarted(sessionId: String) {
        TeamsLogger.info(TAG, "sessionId:$sessionId, this:${this.hashCode()}")
    }

    override fun onPageLoadFailed(sessionId: String) {
        TeamsLogger.info(TAG, "Page load fail, sessionId:$sessionId this:${this.hashCode()}")
    }

    override fun onPageFinished(sessionId: String) {
        TeamsLogger.info(TAG, "sessionId:$sessionId, this:${this.hashCode()}")
    }

    /**
     * Posts the action to the main dispatcher inside viewModelScope, so actions queued after
     * onCleared never run.
     */
    override fun onRunMainThread(action: () -> Unit) {
        viewModelScope.launch(Dispatchers.Main) {
            action()
        }
    }

    override fun onShareResult(sessionId: String, success: Boolean) {
        TeamsLogger.info(
            TAG,
            "sessionId:$sessionId, shareResult:$success, this:${this.hashCode()}"
        )
    }

    companion object {
        private const val TAG = "WhiteBoard"
    }
}

/*
 * Adapts a shared conversation-info model (scfConversationInfoViewModel) to LiveData and
 * coroutines for an Android conversation details screen. It registers itself as that model's
 * callback when it is built. Callbacks post new ConversationInfo snapshots and menu items into
 * LiveData, and the favorite, removed and AI-icon flags are derived from those snapshots. User
 * actions are passed on to the shared model, and some are guarded by one-to-one or team checks.
 * Move-to-team validation is a round trip: checkIfRoomCanBeMovedToTeam turns loading on, and the
 * result callback turns it off and sends an alert through a conflated channel.
 */
package com.daltadex.teams.ui.messages

import android.app.Application
import android.content.ContentResolver
import android.net.Uri
import android.widget.Toast

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import com.daltadex.scf.commonhead.models.ConversationInfo
import com.daltadex.scf.commonhead.models.ConversationInfoMenuItem
import com.daltadex.scf.commonhead.models.ConversationInfoRoomNotificationType
import com.daltadex.scf.commonhead.models.ConversationInfoViewModelFailureType
import com.daltadex.scf.commonhead.models.MessageAlert
import com.daltadex.scf.commonhead.models.MessageAlertType
import com.daltadex.scf.commonhead.models.RenderedEntity
import com.daltadex.scf.commonhead.viewmodels.IConversationInfoViewModel
import com.daltadex.scf.commonhead.viewmodels.IConversationInfoViewModelCallback
import com.daltadex.scf.commonhead.viewmodels.ITelemetryViewModel
import com.daltadex.scf.utils.SingleLiveEvent
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.FileUtils
import com.daltadex.teams.appshared.utils.NULL_UUID
import com.daltadex.teams.logging.TeamsLogger

import java.util.UUID

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel

import kotlin.coroutines.CoroutineContext

/**
 * Acts as its own CoroutineScope on uiDispatcher, bound to viewModelJob. Both dispatchers are
 * constructor parameters, so a caller can replace them, for example with test dispatchers.
 */
class ConversationInfoViewModel(
    val application: Application,
    val scfConversationInfoViewModel: IConversationInfoViewModel,
    val scfTelemetryVM: ITelemetryViewModel,
    val uiDispatcher: CoroutineDispatcher = Dispatchers.Main,
    val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : ViewModel(),
    CoroutineScope,
    IConversationInfoViewModelCallback {

    private val TAG = "ConversationInfoViewModel"

    /**
     * getConversationType picks one of these values from the latest posted ConversationInfo.
     */
    enum class ConversationType {
        TEAM, TEAM_SPACE, ONE_2_ONE, GROUP, ANNOUNCEMENT, TEAM_ANNOUNCEMENT
    }

    /**
     * Written through postValue by setConversationId and onConversationMenuItemsChanged, so a new
     * list reaches observers later on the main thread.
     */
    val conversationMenuItemsLiveData = MutableLiveData<List<ConversationInfoMenuItem>>()

    /**
     * Holds the latest conversation snapshot. Every is* and get* helper reads its value, so before
     * the first post they return false or null.
     */
    private val conversationInfoLiveData = MutableLiveData<ConversationInfo>()

    /**
     * Conflated, so a slow collector sees only the newest validation alert and earlier unread ones
     * are dropped.
     */
    internal val _moveRoomValidationResult = Channel<MessageAlert>(Channel.CONFLATED)

    val moveRoomValidationResult: ReceiveChannel<MessageAlert>
        get() = _moveRoomValidationResult

    internal val _isLoading = MutableLiveData(false)

    private val _conversationActionFailedEvent = SingleLiveEvent<ConversationActionFailed>()

    private val viewModelJob = Job()

    /**
     * Because this context carries viewModelJob, the launch in setRoomAvatar runs on uiDispatcher
     * and is cancelled by onCleared.
     */
    override val coroutineContext: CoroutineContext
        get() = uiDispatcher + viewModelJob

    val isLoading: LiveData<Boolean>
        get() = _isLoading

    val conversationActionFailedEvent: LiveData<ConversationActionFailed>
        get() = _conversationActionFailedEvent

    val isFavorite: LiveData<Boolean> = conversationInfoLiveData.map {
        it.isFavorited
    }

    /**
     * Needs both the announcement flag and the AI assistant check. It is recomputed only when a
     * new ConversationInfo is posted, not when the assistant setting alone changes.
     */
    val shouldShowAIIconInToolbar: LiveData<Boolean> = conversationInfoLiveData.map {
        it.roomInfo.isAnnouncementSpace && this.canShowAIButton()
    }

    val isRemoved: LiveData<Boolean> = conversationInfoLiveData.map {
        it.isRemoved
    }

    /**
     * Callbacks can arrive from this point on, even before setConversationId. The registration is
     * undone by unregisterAndDestructor in onCleared.
     */
    init {
        scfConversationInfoViewModel.register(this)
    }

    val makeSpacePrivateConfirmationAlert: MessageAlert get() = scfConversationInfoViewModel.makeSpacePrivateAlert

    val conversationInfo: LiveData<ConversationInfo>
        get() = conversationInfoLiveData

    val conversationDetails: ConversationInfo
        get() = scfConversationInfoViewModel.conversationDetails

    /**
     * Reads the shared model directly rather than the LiveData, so it can differ from a snapshot
     * that has not been delivered yet.
     */
    val conversationId: UUID
        get() = scfConversationInfoViewModel.conversationDetails.conversationId

    /**
     * Initializes the shared model with NULL_UUID and an empty string as its other arguments. It
     * then posts the current details and menu items at once instead of waiting for change
     * callbacks.
     */
    fun setConversationId(entity: RenderedEntity) {
        scfConversationInfoViewModel.initialize(entity, NULL_UUID, "")
        conversationInfoLiveData.postValue(scfConversationInfoViewModel.conversationDetails)
        conversationMenuItemsLiveData.postValue(scfConversationInfoViewModel.conversationMenuItems)
    }

    fun setFavorite(favorite: Boolean) {
        scfConversationInfoViewModel.setIsFavorited(favorite)
    }

    /**
     * The flag is passed to toggleLockRoom exactly as it arrives.
     */
    fun setIsModerator(isModerated: Boolean) {
        scfConversationInfoViewModel.toggleLockRoom(isModerated)
    }

    fun setIsAnnouncementSpace(isAnnouncementSpace: Boolean) {
        scfConversationInfoViewModel.setIsAnnouncementSpace(isAnnouncementSpace)
    }

    fun toggleDisableGroupMention(disable: Boolean) {
        scfConversationInfoViewModel.toggleDisableGroupMention(disable)
    }

    fun archiveSpace() {
        scfConversationInfoViewModel.archiveRoom()
    }

    fun leaveSpace() {
        scfConversationInfoViewModel.leaveSpace()
    }

    fun isSmsFavouriteChatEnabled() =
        scfConversationInfoViewModel.isSmsFavouriteChatEnabled()

    fun setRoomTitle(title: String) {
        scfConversationInfoViewModel.setRoomTitle(title)
    }

    fun setSpaceClassification(classificationId: UUID) {
        scfConversationInfoViewModel.setSpaceClassification(classificationId)
    }

    fun makeSpacePrivate() {
        scfConversationInfoViewModel.makeSpacePrivate()
    }

    fun setRoomAvatar(url: String) {
        val uri = Uri.parse(url)
        if (ContentResolver.SCHEME_FILE == uri.scheme) {
            scfConversationInfoViewModel.setRoomAvatar(uri.path ?: "")
        } else if (ContentResolver.SCHEME_CONTENT == uri.scheme) {
            launch {
                // Content URIs are resolved to a local file path on the IO dispatcher
                val fileFullPath = withContext(ioDispatcher) {
                    // The content URI must have a last path segment, because the !! throws when it
                    // is null.
                    FileUtils.getFilePathFromContentResolver(application, url, uri.lastPathSegment!!)
                }
                // Once withContext returns, execution is back on uiDispatcher, so the Toast is
                // created on that dispatcher. A blank path shows the error toast and does not set
                // the avatar.
                if (fileFullPath.isBlank())
                    Toast.makeText(application, R.string.toast_error_file_copy, Toast.LENGTH_LONG).show()
                else
                    scfConversationInfoViewModel.setRoomAvatar(fileFullPath)
            }
        }
    }

    fun getConversationMenuItems(): List<ConversationInfoMenuItem> {
        return scfConversationInfoViewModel.conversationMenuItems
    }

    /**
     * Only allowed for a conversation that is not one-to-one and is a team room. The log line
     * assumes that such rooms carry teamRoomInfo, because it uses !!.
     */
    fun removeSpaceFromTeam() {
        if (!scfConversationInfoViewModel.conversationDetails.isOneToOne &&
            scfConversationInfoViewModel.conversationDetails.roomInfo.isTeamRoom
        ) {
            TeamsLogger.info(
                TAG,
                "Removing conversation ${scfConversationInfoViewModel.conversationDetails.conversationId} " +
                        "to team ${scfConversationInfoViewModel.conversationDetails.roomInfo.teamRoomInfo!!.teamId}"
            )
            scfConversationInfoViewModel.removeRoomFromTeam()
        } else {
            TeamsLogger.warn(
                TAG,
                "Conversation ${scfConversationInfoViewModel.conversationDetails.conversationId} " +
                        "does not belong to a team. Can not remove."
            )
        }
    }

    /**
     * The opposite guard: the conversation must not be one-to-one and must not already be a team
     * room. If the check fails, only a warning is logged and no failure event is posted.
     */
    fun addSpaceToTeam(teamId: UUID) {
        if (!scfConversationInfoViewModel.conversationDetails.isOneToOne &&
            !scfConversationInfoViewModel.conversationDetails.roomInfo.isTeamRoom
        ) {
            TeamsLogger.info(
                TAG,
                "Adding conversation ${scfConversationInfoViewModel.conversationDetails.conversationId} " +
                        "to team $teamId"
            )
            scfConversationInfoViewModel.moveRoomToTeam(teamId)
        } else {
            TeamsLogger.warn(
                TAG,
                "Conversation ${scfConversationInfoViewModel.conversationDetails.conversationId} " +
                        "is a One-on-One or already belongs to a team. Can not add."
            )
        }
    }

    /**
     * postValue lets the shared model call this from any thread. The value is applied later, so
     * reading conversationInfo right after this call may still return the old snapshot.
     */
    override fun onConversationInfoChanged(conversationInfo: ConversationInfo) {
        conversationInfoLiveData.postValue(conversationInfo)
    }

    override fun onConversationMenuItemsChanged(menuItems: List<ConversationInfoMenuItem>) {
        conversationMenuItemsLiveData.postValue(menuItems)
    }

    /**
     * Marks the flag before sending the telemetry event. The event is sent only while the flag
     * reads as not yet set.
     */
    fun messageHighlightsBrickletFirstClickEvent() {
        if (!scfConversationInfoViewModel.isFirstTimeMessageHighlightsBrickletClickedFlag()) {
            scfConversationInfoViewModel.markFirstTimeMessageHighlightsBrickletClickedFlag()
            scfConversationInfoViewModel.sendMessageHighlightsFirstBrickletClickedEvent()
        }
    }

    /**
     * Cancels pending coroutines first, so a running avatar upload cannot call into the shared
     * model after its destructor has run.
     */
    override fun onCleared() {
        viewModelJob.cancel()
        scfConversationInfoViewModel.unregisterAndDestructor()
    }

    /**
     * Reposts the model's current details so observers show its real state after a failed change,
     * then posts a one-time failure event carrying the same title and description.
     */
    override fun onActionFailed(failure: ConversationInfoViewModelFailureType, failureTitle: String, failureDescription: String) {
        TeamsLogger.error(TAG, message = "Updating conversation info failed: $failureTitle - Reason: $failureDescription")
        conversationInfoLiveData.postValue(scfConversationInfoViewModel.conversationDetails)
        _conversationActionFailedEvent.postValue(ConversationActionFailed(failure, failureTitle, failureDescription))
    }

    /**
     * One-to-one chats only support mute on or off: Off mutes the chat, and every other type
     * unmutes it. Rooms receive the type unchanged.
     */
    fun setNotificationType(type: ConversationInfoRoomNotificationType) {
        if (isOneOnOne())
            scfConversationInfoViewModel.setOneToOneNotificationsMuted(type == ConversationInfoRoomNotificationType.Off)
        else
            scfConversationInfoViewModel.setRoomNotificationType(type)
    }

    /**
     * The order of checks matters. A general team room that is also an announcement space becomes
     * TEAM_ANNOUNCEMENT, not TEAM. A team room that is not general becomes TEAM_SPACE. Before any
     * snapshot exists every check is false, so the result is GROUP.
     */
    fun getConversationType(): ConversationType {
        return when {
            isOneOnOne() -> ConversationType.ONE_2_ONE
            isAnnouncement() -> if (isGeneralRoom()) ConversationType.TEAM_ANNOUNCEMENT else ConversationType.ANNOUNCEMENT
            isGeneralRoom() -> ConversationType.TEAM
            isTeamRoom() -> ConversationType.TEAM_SPACE
            else -> ConversationType.GROUP
        }
    }

    fun isOneOnOne(): Boolean {
        return conversationInfoLiveData.value?.isOneToOne ?: false
    }

    /**
     * The loading state set here is cleared only in onMoveRoomValidationResult.
     */
    fun checkIfRoomCanBeMovedToTeam(teamId: UUID) {
        _isLoading.postValue(true)
        scfConversationInfoViewModel.checkIfRoomCanBeMovedToTeam(teamId)
    }

    fun getTeamId(): UUID? {
        return conversationInfoLiveData.value?.roomInfo?.teamRoomInfo?.teamId
    }

    fun getconversationLink(): String? {
        return conversationInfoLiveData.value?.roomInfo?.conversationLink
    }

    fun toggleHideSmsChat() {
        scfConversationInfoViewModel.toggleHideChat()
    }

    fun toggleMuteSmsChat() {
        scfConversationInfoViewModel.toggleMuteChat()
    }

    /**
     * Uses viewModelScope on Dispatchers.Default rather than this class's own scope. Sending on
     * the conflated channel does not suspend, and postValue hands the loading change to the main
     * thread.
     */
    override fun onMoveRoomValidationResult(teamId: UUID, allowMove: Boolean, message: String) {
        viewModelScope.launch {
            withContext(Dispatchers.Default) {
                _isLoading.postValue(false)
                _moveRoomValidationResult.send(this@ConversationInfoViewModel.getMessageAlertForAddSpaceToTeamCheck(allowMove, message))
            }
        }
    }

    /**
     * With allowMove true the alert is OkCancel with the add-to-team title and labels. With false
     * it is Ok only, with the not-allowed title and no cancel label. The message text is copied
     * unchanged in both cases.
     */
    internal fun getMessageAlertForAddSpaceToTeamCheck(allowMove: Boolean, message: String): MessageAlert {
        val messageAlert = MessageAlert()
        if (allowMove) {
            messageAlert.messageAlertType = MessageAlertType.OkCancel
            messageAlert.title = application.getString(R.string.add_space_to_team_dialog_title)
            messageAlert.okButtonLabel = application.getString(R.string.add_space_to_team_dialog_button_label)
            messageAlert.cancelButtonLabel = application.getString(R.string.cancel)
        } else {
            messageAlert.messageAlertType = MessageAlertType.Ok
            messageAlert.title = application.getString(R.string.add_space_to_team_not_allowed_dialog_title)
            messageAlert.okButtonLabel = application.getString(R.string.ok)
        }
        messageAlert.message = message
        return messageAlert
    }

    /**
     * False when there is no snapshot or no teamRoomInfo.
     */
    private fun isGeneralRoom(): Boolean {
        return conversationInfoLiveData.value?.roomInfo?.teamRoomInfo?.isGeneralTeamRoom ?: false
    }

    private fun isTeamRoom(): Boolean {
        return conversationInfoLiveData.value?.roomInfo?.isTeamRoom ?: false
    }

    fun isGroupMentionDisabled(): Boolean {
        return conversationInfoLiveData.value?.roomInfo?.isGroupMentionDisabled ?: false
    }

    private fun isAnnouncement(): Boolean {
        return conversationInfoLiveData.value?.roomInfo?.isAnnouncementSpace ?: false
    }

    private fun canShowAIButton(): Boolean {
        return this.scfConversationInfoViewModel.isAIAssistantEnabled()
    }

    /**
     * Bundles the three onActionFailed arguments unchanged for observers of
     * conversationActionFailedEvent.
     */
    data class ConversationActionFailed(val failure: ConversationInfoViewModelFailureType, val title: String, val failureDescription: String)
}

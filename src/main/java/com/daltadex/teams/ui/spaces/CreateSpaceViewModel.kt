package com.daltadex.teams.ui.spaces

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.daltadex.scf.commonhead.models.ConversationClassification
import com.daltadex.scf.commonhead.models.CreateSpaceInfo
import com.daltadex.scf.commonhead.models.CreateSpaceType
import com.daltadex.scf.commonhead.models.CreatorOrigin
import com.daltadex.scf.commonhead.models.MessageAlert
import com.daltadex.scf.commonhead.models.MessageAlertAction
import com.daltadex.scf.commonhead.models.QuoteMessage
import com.daltadex.scf.commonhead.models.RenderedEntity
import com.daltadex.scf.commonhead.models.RenderedEntityType
import com.daltadex.scf.commonhead.models.SmsRequestType
import com.daltadex.scf.commonhead.models.SpaceCreationFailureReason
import com.daltadex.scf.commonhead.viewmodels.ICreateSpaceViewModel
import com.daltadex.scf.commonhead.viewmodels.ICreateSpaceViewModelCallback
import com.daltadex.scf.utils.SingleLiveEvent
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.model.DialogMessage
import com.daltadex.teams.ui.journeys.FirstSpaceInfo
import java.util.UUID
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onSubscription

class CreateSpaceViewModel(
    private val scfCreateSpaceViewModel: ICreateSpaceViewModel
) : ViewModel(), ICreateSpaceViewModelCallback {
    private data class ConversationIdRecord(val contactId: String, val conversationId: String)
    private val spaceCreationFailure = SingleLiveEvent<DialogMessage>()
    private val spaceCreationComplete = SingleLiveEvent<UUID>()
    private val shareMeetingContainerFailure = SingleLiveEvent<DialogMessage>()
    private val shareMeetingContainerComplete = SingleLiveEvent<Pair<String, String>>()
    private val smsChatCreationComplete = SingleLiveEvent<String>()
    private val smsRequestFailure = SingleLiveEvent<DialogMessage>()
    val smsEmergencyNumberRedirectEvent = SingleLiveEvent<Boolean>()
    // Conversation id of the most recently created space
    private var createdSpaceConversationId = ""
    val addParticipantErrorHint = MutableLiveData<String>()
    var spaceTitle: String = ""
    /**
     * Holds up to 10 records for slow collectors so that tryEmit in onSpaceAvailable succeeds
     * without suspending. With no collector the record is dropped. With the buffer full, tryEmit
     * returns false and the record is also dropped.
     */
    private val conversationIdRecordFlow = MutableSharedFlow<ConversationIdRecord>(
        extraBufferCapacity = 10
    )

    /**
     * Property initializers declared above this block have already run. Callbacks that arrive
     * right after register therefore find those fields initialized, so any field a callback
     * touches must stay declared above init.
     */
    init {
        synchronized(this@CreateSpaceViewModel) {
            scfCreateSpaceViewModel.register(this)
        }
    }

    fun getSpaceCreationFailureLiveData() = spaceCreationFailure
    fun getSpaceCreationCompletionLiveData() = spaceCreationComplete
    fun getCreatedSpaceConversationId() = createdSpaceConversationId
    fun getShareMeetingContainerFailureLiveData() = shareMeetingContainerFailure
    fun getShareMeetingContainerCompletionLiveData() = shareMeetingContainerComplete
    fun getSmsChatCreationCompleteLiveData() = smsChatCreationComplete
    fun getSmsRequestFailureLiveData() = smsRequestFailure
    fun isPublicSpacesEnabled(): Boolean = scfCreateSpaceViewModel.publicSpacesEnabled()

    /**
     * Unregister first so that no callback reaches this instance once it is cleared.
     */
    override fun onCleared() {
        scfCreateSpaceViewModel.unregister()
        super.onCleared()
    }

    /**
     * Space Creation complete callback
     */
    override fun onSpaceFullyCreated(updatedConversationId: String, quotedMessage: QuoteMessage) {
        createdSpaceConversationId = updatedConversationId
        // UUID.fromString throws IllegalArgumentException if the id is not in UUID form. postValue
        // may be called from any thread. If several values are posted before the main thread runs,
        // only the last is delivered.
        spaceCreationComplete.postValue(UUID.fromString(updatedConversationId))
    }

    fun getClassifications(type: CreateSpaceType): List<ConversationClassification> {
        return scfCreateSpaceViewModel.getCreateSpaceInfo(type).classifications
    }

    /**
     * Create Space
     * @param title, space title
     * @param peopleIds, user ids of members to be added
     * @param peopleEmails, user emails of members to be added
     * @param classificationId, classification of the space, or empty for default value
     * @param isPublic, public or private
     */
    fun createSpace(
        title: String,
        peopleIds: ArrayList<String>,
        peopleEmails: ArrayList<String>,
        classificationId: String = "",
        isPublic: Boolean = false
    ): String {
        return scfCreateSpaceViewModel.createSpace(title, peopleIds, peopleEmails, classificationId, isPublic)
    }

    fun validateSmsPhoneNumber(phoneNumber: String, origin: String) {
        scfCreateSpaceViewModel.validateSmsPhoneNumber(phoneNumber, origin)
    }

    /**
     * Create Team Space
     * @param title, space title
     * @param teamId, team id
     * @param peopleIds, user ids of members to be added
     * @param peopleEmails, user emails of members to be added
     * @param classificationId, classification of the space, or empty for default value
     */
    fun createTeamSpace(
        title: String,
        teamId: String,
        peopleIds: ArrayList<String>,
        peopleEmails: ArrayList<String>,
        classificationId: String
    ): String {
        return scfCreateSpaceViewModel.createTeamSpace(
            title, teamId, peopleIds, peopleEmails, classificationId
        )
    }

    /**
     * Create Space and send a message after the space has been created
     * @param title, space title
     * @param peopleIds, user ids of members to be added
     * @param peopleEmails, user emails of members to be added
     * @param classificationId, classification of the space, or empty for default value
     * @param messageContent, the message content to be sent
     */
    fun createSpaceAndSendMessage(
        title: String,
        peopleIds: ArrayList<String>,
        peopleEmails: ArrayList<String>,
        classificationId: String = "",
        messageContent: String
    ): String {
        return scfCreateSpaceViewModel.createSpaceAndSendMessage(
            title, peopleIds, peopleEmails, classificationId, messageContent, false
        )
    }

    /**
     * Create Space and forward a recording
     * @param title, space title
     * @param peopleIds, user ids of members to be added
     * @param peopleEmails, user emails of members to be added
     * @param classificationId, classification of the space, or empty for default value
     * @param containerId, container id for the recording
     */
    fun createSpaceAndForwardRecording(
        title: String,
        peopleIds: ArrayList<String>,
        peopleEmails: ArrayList<String>,
        classificationId: String = "",
        containerId: String
    ): String {
        return scfCreateSpaceViewModel.createSpaceAndShareMeetingContainer(
            title, containerId, peopleIds, peopleEmails, classificationId
        )
    }

    /**
     * Members are added by email only, with an empty classification for the default. A null
     * messageBody creates a plain space instead of sending a first message. The returned id is
     * stored and later replaced by onSpaceFullyCreated.
     */
    fun createFirstSpace(firstSpaceInfo: FirstSpaceInfo) {
        createdSpaceConversationId = firstSpaceInfo.messageBody?.let {
            createSpaceAndSendMessage(
                firstSpaceInfo.spaceTitle,
                arrayListOf(),
                firstSpaceInfo.memberEmails,
                "",
                it
            )
        } ?: createSpace(
            firstSpaceInfo.spaceTitle,
            arrayListOf(),
            firstSpaceInfo.memberEmails,
            ""
        )
    }

    fun getCreateSpaceInfo(type: CreateSpaceType): CreateSpaceInfo {
        return scfCreateSpaceViewModel.getCreateSpaceInfo(type)
    }

    /**
     * A call with only a type resolves to the single-argument overload above, so these defaults
     * apply only when another argument is passed.
     */
    fun getCreateSpaceInfo(
        type: CreateSpaceType,
        meetingContainerId: String = "00000000-0000-0000-0000-000000000000",
        teamId: String = "00000000-0000-0000-0000-000000000000"
    ): CreateSpaceInfo {
        return scfCreateSpaceViewModel.getCreateSpaceInfo(type, meetingContainerId, teamId)
    }

    fun isValidEmail(email: String): Boolean {
        return scfCreateSpaceViewModel.isValidEmail(email)
    }

    /**
     * Create one to one room with email
     * @param email
     */
    fun createOneToOneWithEmailAsync(email: String) {
        scfCreateSpaceViewModel.createOneToOneWithEmailAsync(email, false)
    }

    /**
     * Suspends until the service reports the conversation for this contact, or until the timeout.
     * Default is 5 seconds. A timeout returns the fixed string in the catch block instead of
     * throwing. Any other cancellation still propagates.
     */
    suspend fun getOneToOneConversationIdFromContactId(
        uuid: UUID, timeout: Duration = 5.seconds
    ): String {
        return try {
            withTimeout(timeout) {
                val uuidString = uuid.toString()
                // The shared flow has no replay, so a record emitted before this collector
                // subscribes is lost. Starting the creation inside onSubscription makes sure the
                // collector is already listening when onSpaceAvailable fires.
                val createdConversationRecord = conversationIdRecordFlow
                    .onSubscription {
                        createSpace(
                            title = "",
                            peopleIds = arrayListOf(uuidString),
                            peopleEmails = arrayListOf()
                        )
                    }.first { it.contactId == uuidString }
                createdConversationRecord.conversationId
            }
        } catch (e: TimeoutCancellationException) {
            "00000000-0000-0000-0000-000000000000"
        }
    }

    fun getAddParticipantErrorHint(invalidEmailList: List<String>) {
        // postValue makes this callable off the main thread.
        addParticipantErrorHint.postValue(
            scfCreateSpaceViewModel.getAddParticipantErrorHint(invalidEmailList)
        )
    }

    fun shareRecording(
        conversationId: String,
        containerId: String,
        origin: CreatorOrigin
    ) {
        // The origin is set before sharing so that the share call sees it.
        scfCreateSpaceViewModel.setCreatorOrigin(origin)
        scfCreateSpaceViewModel.shareMeetingContainer(conversationId, containerId)
    }

    // Callbacks
    override fun onSpaceAvailable(contactId: String, conversationId: String) {
        // tryEmit is used because this callback cannot suspend. See the buffer rules on
        // conversationIdRecordFlow.
        conversationIdRecordFlow.tryEmit(ConversationIdRecord(contactId, conversationId))
    }

    override fun onShareMeetingContainerFailed(
        failureTitle: String,
        failureDescription: String
    ) {
        TeamsLogger.warn("CreateSpace", "Failed to share meeting container")
        shareMeetingContainerFailure.postValue(DialogMessage(failureTitle, failureDescription))
    }

    override fun onMeetingContainerShared(conversationId: String, containerId: String) {
        shareMeetingContainerComplete.postValue(Pair(conversationId, containerId))
    }

    override fun onSpaceCreationFailed(
        reason: SpaceCreationFailureReason,
        failureTitle: String,
        failureDescription: String
    ) {
        TeamsLogger.warn("CreateSpace", "Failed to create a space with reason: $reason")
        spaceCreationFailure.postValue(DialogMessage(failureTitle, failureDescription))
    }

    override fun onSmsPhoneNumberValid(phoneNumber: String, origin: String) {
        // A valid number goes straight on to chat creation. Whatever createSmsChat returns is
        // posted as the completion value.
        smsChatCreationComplete.postValue(scfCreateSpaceViewModel.createSmsChat(phoneNumber, origin))
    }

    override fun onSmsRequestFailed(
        request: SmsRequestType,
        failureTitle: String,
        failureDescription: String
    ) {
        TeamsLogger.warn("SMS", "Sms Request failed with Request Type: $request")
        smsRequestFailure.postValue(DialogMessage(failureTitle, failureDescription))
    }

    fun createSmsChat(phoneNumber: String, origin: String) {
        scfCreateSpaceViewModel.getOrCreateSmsChat(phoneNumber, origin)
    }

    override fun onGetOrCreateSmsChatResult(
        isSuccess: Boolean,
        entity: RenderedEntity,
        messageAlert: MessageAlert
    ) {
        // Success alone is not enough. An entity of any other type falls through to the alert
        // checks below.
        if (isSuccess && entity.type == RenderedEntityType.Sms) {
            smsChatCreationComplete.postValue(entity.id.toString())
        } else if (messageAlert.action == MessageAlertAction.Sms911AppCrossLaunch) {
            // special case for emergency number,
            // the user is redirected to another app
            smsEmergencyNumberRedirectEvent.postValue(true)
        } else {
            // Every other outcome is reported with the alert's own title and message.
            TeamsLogger.warn("SMS", "Sms Request failed: ${messageAlert.title}")
            smsRequestFailure.postValue(DialogMessage(messageAlert.title, messageAlert.message))
        }
    }
}

/*
 * Connects the UI to two shared view models and turns their callbacks into LiveData the UI can
 * observe. initForConversation must run first: it registers this object as the assistant callback
 * and sets a messaging context for the conversation. After that, summary, stop and feedback
 * requests are forwarded, while entity and tab callbacks are merged into observable state. A
 * separate feedback form tracks selected options, free text and cancel or alert events, then sends
 * them through the messaging AI view model. onCleared unregisters from the assistant view model.
 */
package com.daltadex.teams.ui.messages.nativemessages.aiactions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.daltadex.scf.commonhead.models.AiFeedbackModel
import com.daltadex.scf.commonhead.models.AiUserFeedbackModel
import com.daltadex.scf.commonhead.models.AssistantContext
import com.daltadex.scf.commonhead.models.AssistantContextType
import com.daltadex.scf.commonhead.models.AssistantFeedback
import com.daltadex.scf.commonhead.models.AssistantInitialState
import com.daltadex.scf.commonhead.models.AssistantTabModel
import com.daltadex.scf.commonhead.models.Button
import com.daltadex.scf.commonhead.models.EntityChanges
import com.daltadex.scf.commonhead.models.EntityModel
import com.daltadex.scf.commonhead.models.FeedbackOption
import com.daltadex.scf.commonhead.models.MessageAlert
import com.daltadex.scf.commonhead.models.MoreActionButton
import com.daltadex.scf.commonhead.models.MoreActionType
import com.daltadex.scf.commonhead.models.SummarizerFeatureType
import com.daltadex.scf.commonhead.models.SummaryRangeType
import com.daltadex.scf.commonhead.viewmodels.IAssistantViewModel
import com.daltadex.scf.commonhead.viewmodels.IAssistantViewModelCallback
import com.daltadex.scf.commonhead.viewmodels.IMessagingAiViewModel
import com.daltadex.scf.utils.SingleLiveEvent
import com.daltadex.teams.appshared.utils.NULL_UUID
import com.daltadex.teams.appshared.utils.isInvalidUuid
import com.daltadex.teams.logging.TeamsLogger
import java.util.UUID

class AiActionsViewModel(
    private val scfMessagingAiVM: IMessagingAiViewModel,
    private val scfAssistantVM: IAssistantViewModel,
) : ViewModel(), IAssistantViewModelCallback {

    /**
     * Holds the last-seen timestamp from the previous init, so the next init can tell whether the
     * start date changed.
     */
    private var startDate = 0L
    /**
     * Set by fetchSummary and cleared when initForConversation receives a different conversation
     * or timestamp.
     */
    private var summaryFetched = false

    private val _summarizeUnreadsButtonLiveData: MutableLiveData<Button> = MutableLiveData()
    val summarizeUnreadsButton: LiveData<Button> = _summarizeUnreadsButtonLiveData

    private val _stopGeneratingButtonLiveData: MutableLiveData<Button> = MutableLiveData()
    val stopGeneratingButton: LiveData<Button> = _stopGeneratingButtonLiveData

    private val _entitiesListLiveData: MutableLiveData<List<EntityModel>> = MutableLiveData()
    /**
     * Base list that each entity change is merged into; postValue updates the LiveData value
     * later, so reading that value could give a stale list.
     */
    private var latestEntities: List<EntityModel>? = null
    val entitiesList: LiveData<List<EntityModel>> = _entitiesListLiveData

    private val _initialStateLiveData: MutableLiveData<AssistantInitialState> = MutableLiveData()
    val initialState: LiveData<AssistantInitialState> = _initialStateLiveData

    /**
     * Stays empty until the first onTabModelChanged, and is not observable, so readers only get
     * the label current at read time.
     */
    private var contentTitleLabel = ""
    val title: String
        get() = contentTitleLabel

    /**
     * Starts as NULL_UUID and is compared on each init to detect a conversation switch.
     */
    private var currentConversationId = NULL_UUID

    override fun onCleared() {
        super.onCleared()
        // Detaches the callback registered in initForConversation, so no entity or tab updates
        // arrive after this view model is cleared.
        scfAssistantVM.unregisterAndDestructor()
    }

    fun initForConversation(conversationId: UUID, lastSeenTimestamp: Long) {
        // Returns before any state is touched, so the previous conversation's id, start date and
        // flag remain in place.
        if (isInvalidUuid(conversationId)) {
            TeamsLogger.debug(
                "MessagingAi",
                "conversationId is null UUID, cannot init"
            )
            return
        }
        // Reset summaryFetched only when the conversation or the start date changes.
        if (conversationId != currentConversationId || startDate != lastSeenTimestamp) {
            summaryFetched = false
        }
        startDate = lastSeenTimestamp
        currentConversationId = conversationId
        TeamsLogger.debug(
            "MessagingAi",
            "calling init for conversationId $conversationId"
        )
        val context = AssistantContext()
        context.type = AssistantContextType.Messaging
        context.conversationUnreadDate = lastSeenTimestamp
        context.id = conversationId
        // Registers before setting the context and populating the initial state, so any callbacks
        // those calls trigger can reach this object.
        scfAssistantVM.register(this)
        scfAssistantVM.setContext(context)
        scfAssistantVM.populateInitialState()
    }

    fun stopStreaming() {
        TeamsLogger.debug("MessagingAi", "calling stopStreaming")
        scfAssistantVM.stopStreaming()
    }

    fun fetchSummary() {
        TeamsLogger.debug("MessagingAi", "calling fetchSummary with startDate $startDate")
        // The unread date is not passed here; it reaches the assistant through the context set in
        // initForConversation.
        scfAssistantVM.fetchSummary(SummaryRangeType.DefaultRange)
        summaryFetched = true
    }

    fun fetchThreadSummary(rootMessageId: UUID) {
        TeamsLogger.debug("MessagingAi", "calling fetchThreadSummary for rootMessageId $rootMessageId")
        scfAssistantVM.fetchThreadSummary(rootMessageId)
    }

    fun sendFeedback(entityId: UUID, model: AssistantFeedback) {
        TeamsLogger.debug("MessagingAi", "calling sendFeedback with model $model")
        // Reports through the assistant view model, whereas the three-argument overload sends
        // through the messaging AI view model.
        scfAssistantVM.reportFeedback(entityId, model)
    }

    override fun onEntitiesChanged(changes: EntityChanges) {
        // Locking on the LiveData object makes concurrent change callbacks merge one after another
        // against latestEntities.
        synchronized(_entitiesListLiveData) {
            // Works on a copy, so the list already posted to observers is never mutated.
            val existingEntities = latestEntities?.toMutableList() ?: mutableListOf()

            // if entities updated, replace existing ones w updated
            changes.updated.forEach { entity ->
                TeamsLogger.debug("MessagingAi", "updated entity ${entity.id}")
                // Only ids already in the list are replaced; an updated entity that was never
                // added is dropped.
                existingEntities.replaceAll { if (it.id == entity.id) entity else it }
            }

            // if entities removed, remove by id
            changes.removed.forEach {
                TeamsLogger.debug("MessagingAi", "removed entity $it")
                // Removed ids are UUIDs, while entity ids are compared as strings, so each id is
                // matched through toString.
                existingEntities.removeAll { entity -> entity.id == it.toString() }
            }

            // if entities added, append
            changes.added.forEach {
                // Adds run after removals, so an entity that is both removed and added in one
                // change ends up present; an id already in the list is not added twice.
                if (existingEntities.none { entity -> entity.id == it.id }) {
                    existingEntities.add(it)
                }
            }

            latestEntities = existingEntities
            // postValue allows this callback on any thread, but observers may only see the last of
            // several quick posts.
            _entitiesListLiveData.postValue(existingEntities)
        }
    }

    override fun onTabModelChanged(model: AssistantTabModel) {
        contentTitleLabel = model.titleLabel
        updateButtonLiveData(_summarizeUnreadsButtonLiveData, model.catchMeUpButton)
        updateButtonLiveData(_stopGeneratingButtonLiveData, model.stopButton)
        _initialStateLiveData.postValue(model.assistantInitialState)
    }

    /**
     * Starts as a non-null empty list, which shouldNavigateBackFromFeedback counts as nothing
     * selected.
     */
    private val _selectedFeedbackOptionsLiveData = MutableLiveData<List<FeedbackItem>>(emptyList())
    val selectedFeedbackOptions: LiveData<List<FeedbackItem>> = _selectedFeedbackOptionsLiveData

    private var feedbackTextValue = ""

    /**
     * Posting an empty MessageAlert is how the alert is dismissed.
     */
    val feedbackAlert = SingleLiveEvent<MessageAlert>()
    /**
     * True means the feedback screen should close; clearSelectedOptions posts false.
     */
    val cancelFeedbackLiveEvent = SingleLiveEvent<Boolean>()

    /**
     * Fetched for CatchMeUp on first use by getFeedbackModel or cancelFeedbackClicked, then
     * reused.
     */
    private var feedbackModel: AiFeedbackModel? = null

    fun sendFeedback(entityId: UUID, featureType: SummarizerFeatureType, isRegenerated: Boolean) {
        TeamsLogger.debug(
            "MessagingAi",
            "calling sendFeedback with feedback options"
        )
        val model = AiUserFeedbackModel()
        model.feedbackTypes = getSelectedOptions()
        model.summarizerFeatureType = featureType
        model.freeText = feedbackTextValue
        model.isRegenerated = isRegenerated
        model.entityId = entityId
        scfMessagingAiVM.sendFeedback(model)
        // Closes the form after sending.
        cancelFeedbackLiveEvent.postValue(true)
    }

    private fun getSelectedOptions() : List<FeedbackOption> {
        // For example, items [A selected, B not] give [A's option], and a null value gives an
        // empty list.
        return selectedFeedbackOptions.value?.filter { it.isSelected }?.map { it.feedbackOption.option  } ?: emptyList()
    }

    fun selectFeedbackOption(feedbackOption: FeedbackOption) {
        val updatedFeedbackItems = selectedFeedbackOptions.value?.toMutableList() ?: mutableListOf()
        // The copied list holds the same item objects, so flipping isSelected also changes them in
        // the current value; selecting A twice leaves it unselected.
        updatedFeedbackItems.replaceAll { feedbackItem ->
            if (feedbackItem.feedbackOption.option == feedbackOption) {
                feedbackItem.isSelected = !feedbackItem.isSelected
            }
            feedbackItem
        }
        _selectedFeedbackOptionsLiveData.postValue(updatedFeedbackItems)
    }

    fun clearSelectedOptions() {
        // Clears to an empty list, not to unselected items; getFeedbackModel without
        // keepPreviousInput rebuilds the list.
        _selectedFeedbackOptionsLiveData.postValue(emptyList())
        feedbackTextValue = ""
        feedbackAlert.postValue(MessageAlert())
        cancelFeedbackLiveEvent.postValue(false)
    }

    fun getFeedbackModel(keepPreviousInput: Boolean = false): AiFeedbackModel {
        if (feedbackModel == null) {
            feedbackModel = scfMessagingAiVM.getAiFeedbackModel(SummarizerFeatureType.CatchMeUp)
        }
        // With keepPreviousInput true, the current selections are left untouched.
        if (!keepPreviousInput) {
            // Clear the previously selected/populated values.
            _selectedFeedbackOptionsLiveData.postValue(
                feedbackModel!!.feedbackOptions.map {
                    FeedbackItem(it, false)
                }
            )
        }
        return feedbackModel!!
    }

    fun getFeedbackTextValue(keepPreviousInput: Boolean = false): String {
        // Text is kept only when the caller asks to keep previous input.
        if (!keepPreviousInput) {
            feedbackTextValue = ""
        }
        return feedbackTextValue
    }

    private fun updateButtonLiveData(currentLiveData: MutableLiveData<Button>, newValue: Button) {
        // Posts only when the enabled or hidden flag differs; on the first call the value is null,
        // so it always posts, while a change in any other field alone is not posted.
        if (currentLiveData.value?.isEnabled != newValue.isEnabled || currentLiveData.value?.isHidden != newValue.isHidden) {
            currentLiveData.postValue(newValue)
        }
    }

    fun updateFeedbackText(newText: String) {
        feedbackTextValue = newText
    }

    fun cancelFeedbackClicked() {
        // With empty text and no selected option the form closes at once; otherwise the model's
        // cancel alert is shown. For example, typing "x" and then cancelling shows the alert.
        if (shouldNavigateBackFromFeedback()) {
            cancelFeedbackLiveEvent.postValue(true)
        } else {
            if (feedbackModel == null) {
                feedbackModel = scfMessagingAiVM.getAiFeedbackModel(SummarizerFeatureType.CatchMeUp)
            }
            feedbackAlert.postValue(feedbackModel!!.cancelAlert)
        }
    }

    fun dismissFeedbackAlertDialog() {
        feedbackAlert.postValue(MessageAlert())
    }

    private fun shouldNavigateBackFromFeedback(): Boolean {
        val selectedOptions = selectedFeedbackOptions.value?.filter { it.isSelected }
        // A null list value gives false, so the alert path is taken.
        return feedbackTextValue.isEmpty() && selectedOptions != null && selectedOptions.isEmpty()
    }

    /**
     * Only Copy is passed on to the UI.
     */
    private val supportedMoreActions = listOf(
        MoreActionType.Copy
    )

    fun getMoreActions(entityModel: EntityModel): List<MoreActionButton> {
        // Filtering keeps the entity's original button order.
        return entityModel.moreActionButtons.filter { supportedMoreActions.contains(it.type) }
    }
}

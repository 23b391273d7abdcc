package com.daltadex.teams.ui.messages.nativemessages.directchat

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.daltadex.scf.commonhead.models.ParticipantListItem
import com.daltadex.scf.commonhead.models.ParticipantSearchResult
import com.daltadex.scf.commonhead.viewmodels.ICallParticipantListViewModel
import com.daltadex.scf.commonhead.viewmodels.IMeetingChatViewModel
import java.util.UUID

/** One row of the fixed list a restricted participant sees in SearchMeetingParticipantsFragment. */
data class RestrictedParticipant(
    val contactId: UUID,
    val name: String,
    val role: String,
    val isRestricted: Boolean,
    val restrictedToolTip: String
)

/**
 * Searches the participants of one meeting for a direct chat: the participant list comes from the
 * call's participant list view model, the restricted state of each from the meeting chat view model.
 */
class SearchMeetingParticipantsViewModel(
    private val callParticipantRepo: ICallParticipantListViewModel,
    private val chatStringFormatter: IMeetingChatViewModel
) : ViewModel() {

    private val participantsResultLiveData = MutableLiveData<List<ParticipantSearchResult>>(emptyList())
    val participantsResult: LiveData<List<ParticipantSearchResult>> get() = participantsResultLiveData

    private val inSearchLiveData = MutableLiveData(false)
    private var inputText = ""

    fun initialize(callId: UUID) {
        chatStringFormatter.initialize(callId)
    }

    fun isInSearch(): LiveData<Boolean> = inSearchLiveData

    fun getInitialList() = searchParticipants(inputText)

    fun updateInputText(text: String) {
        inputText = text
        inSearchLiveData.value = text.isNotEmpty()
        searchParticipants(text)
    }

    fun clearInputText() = updateInputText("")

    fun resetSearchState() {
        inputText = ""
        inSearchLiveData.value = false
    }

    fun searchParticipants(query: String) {
        participantsResultLiveData.postValue(participants()
            .filter { it.displayString.orEmpty().contains(query, ignoreCase = true) }
            .mapNotNull { item ->
                val contactId = item.contactId.toUuidOrNull() ?: return@mapNotNull null
                ParticipantSearchResult().apply {
                    this.contactId = contactId
                    displayString = item.displayString
                    subDisplayString = item.subDisplayString
                    tooltip = item.tooltip
                    accessibilityTitle = item.accessibilityTitle
                    hitPositions = item.hitPositions
                    isRestricted = chatStringFormatter.isChatRestrictedParticipant(contactId)
                    restrictedTooltip = item.tooltip
                }
            })
    }

    /** The participants of the meeting [meetingContainerId] that this user may not chat with. */
    fun getRestrictedParticipants(meetingContainerId: UUID): List<RestrictedParticipant> =
        participants().mapNotNull { item ->
            val contactId = item.contactId.toUuidOrNull() ?: return@mapNotNull null
            if (!chatStringFormatter.isChatRestrictedParticipant(contactId)) return@mapNotNull null
            RestrictedParticipant(contactId, item.displayString.orEmpty(), item.subDisplayString.orEmpty(),
                true, item.tooltip.orEmpty())
        }

    private fun participants(): List<ParticipantListItem> =
        callParticipantRepo.participantListGroups.orEmpty().flatMap { it.participants.orEmpty() }

    private fun String?.toUuidOrNull(): UUID? = this?.let { runCatching { UUID.fromString(it) }.getOrNull() }
}

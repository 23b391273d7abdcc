/*
 * Connects two native-side view models, team details and conversation info, to Android UI state
 * for one team space. It registers itself as the callback for both on creation and tears both down
 * in onCleared. setTeamAndSpaceId must run first, because it fixes the conversation ID that the
 * other calls read and initializes both native models. Results come back through callbacks:
 * unjoined details go to LiveData, while join signals and started conversations go through
 * conflated channels that the UI reads.
 */
package com.daltadex.teams.ui.spaces

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.daltadex.scf.commonhead.models.ConversationInfo
import com.daltadex.scf.commonhead.models.RenderedEntity
import com.daltadex.scf.commonhead.models.RenderedEntityType
import com.daltadex.scf.commonhead.models.TeamMemberAction
import com.daltadex.scf.commonhead.models.TeamMemberActionType
import com.daltadex.scf.commonhead.models.UnjoinedTeamSpaceDetails
import com.daltadex.scf.commonhead.viewmodels.IConversationInfoViewModel
import com.daltadex.scf.commonhead.viewmodels.IConversationInfoViewModelCallback
import com.daltadex.scf.commonhead.viewmodels.ITeamViewModel
import com.daltadex.scf.commonhead.viewmodels.ITeamViewModelCallback
import com.daltadex.teams.appshared.utils.NULL_UUID
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import java.util.UUID

open class TeamSpaceViewModel(
    private val scfTeamDetailsViewModel: ITeamViewModel,
    private val scfConversationInfoViewModel: IConversationInfoViewModel,
) : ViewModel(), ITeamViewModelCallback, IConversationInfoViewModelCallback {

    /**
     * Set by setTeamAndSpaceId or onConversationIdChanged; a read before either, such as in
     * joinTeamSpace or spaceTitle, throws UninitializedPropertyAccessException.
     */
    private lateinit var conversationId: UUID

    val teamId: UUID
        get() = scfTeamDetailsViewModel.teamDetails.teamId

    /**
     * Conflated channels keep only the newest unread ID and send never suspends, so a second
     * signal sent before the UI receives replaces the first.
     */
    var joinTeamSpaceChannel: Channel<UUID> = Channel(Channel.CONFLATED)
    var conversationStartedChannel: Channel<UUID> = Channel(Channel.CONFLATED)

    private val _liveUnjoinedTeamSpaceDetails = MutableLiveData<UnjoinedTeamSpaceDetails>()
    val liveUnjoinedTeamSpaceDetails: LiveData<UnjoinedTeamSpaceDetails>
        get() = _liveUnjoinedTeamSpaceDetails

    init {
        scfTeamDetailsViewModel.register(this)
        scfConversationInfoViewModel.register(this)
    }

    override fun onCleared() {
        scfTeamDetailsViewModel.unregisterAndDestructor()
        scfConversationInfoViewModel.unregisterAndDestructor()
    }

    // region IConversationInfoViewModelCallback
    override fun onConversationIdChanged(newConversationId: UUID) {
        this.conversationId = newConversationId
    }

    override fun onConversationInfoChanged(conversationInfo: ConversationInfo) {
        // Signal a join once info for the current conversation arrives.
        if (conversationId == conversationInfo.conversationId) {
            viewModelScope.launch {
                joinTeamSpaceChannel.send(conversationId)
            }
        }
    }
    // endregion

    // region ITeamViewModelCallback
    override fun onUnjoinedTeamSpaceDetailsChanged(details: UnjoinedTeamSpaceDetails) {
        // postValue may be called from any thread and delivers on the main thread; if several
        // posts land before delivery, observers see only the last.
        _liveUnjoinedTeamSpaceDetails.postValue(details)
    }

    override fun onConversationStarted(conversationId: UUID) {
        viewModelScope.launch {
            conversationStartedChannel.send(conversationId)
        }
    }

    // Both callbacks declare the native entry point; either one logs and forwards to
    // onConversationStarted above.
    override fun onConversationStartedNative(conversationId: UUID) {
        // Both interfaces supply a default body, so Kotlin requires this override to pick one; the
        // qualified super selects the ITeamViewModelCallback version.
        super<ITeamViewModelCallback>.onConversationStartedNative(conversationId)
    }
    // endregion

    fun setTeamAndSpaceId(teamId: UUID, spaceId: UUID) {
        // Assigned first because the RenderedEntity below reads it as its id.
        conversationId = spaceId
        scfTeamDetailsViewModel.initialize(teamId)
        // initialize conversation info view model
        scfConversationInfoViewModel.initialize(
            RenderedEntity().apply {
                id = this@TeamSpaceViewModel.conversationId
                type = RenderedEntityType.Conversation
            },
            NULL_UUID, ""
        )

        // Posts details fetched synchronously now, so observers get a value even before
        // onUnjoinedTeamSpaceDetailsChanged fires.
        _liveUnjoinedTeamSpaceDetails.postValue(getUnjoinedTeamSpaceDetails(spaceId))
    }

    fun joinTeamSpace() {
        scfTeamDetailsViewModel.joinTeamSpace(conversationId)
    }

    fun getUnjoinedTeamSpaceDetails(conversationId: UUID): UnjoinedTeamSpaceDetails {
        return scfTeamDetailsViewModel.getUnjoinedSpaceDetails(conversationId)
    }

    fun getTeamMemberActions(contactId: UUID): List<TeamMemberAction> {
        return scfTeamDetailsViewModel.getTeamMemberActions(contactId)
    }

    fun performTeamMemberAction(type: TeamMemberActionType, contactId: UUID) {
        scfTeamDetailsViewModel.performTeamMemberAction(type, contactId)
    }

    /**
     * Looked up from the team view model on every read, so it follows the current conversationId.
     */
    val spaceTitle: String
        get() = scfTeamDetailsViewModel.getConversationTitle(conversationId)
}

/*
 * Connects a shared public-spaces list model to the Android lifecycle by registering as its
 * callback on creation and releasing it in onCleared. Search, join and telemetry calls are passed
 * straight to the shared model. Results and join outcomes come back through the callback methods
 * and are posted to single-delivery LiveData events for the UI to observe. The last query is kept
 * locally to skip repeated searches and to choose the empty-state text.
 */
package com.daltadex.teams.ui.spaces.publicspaces

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.daltadex.scf.commonhead.models.PublicSpacesJoinFailedMessage
import com.daltadex.scf.commonhead.models.SpaceContactCardAction
import com.daltadex.scf.commonhead.models.SpaceContactCardModel
import com.daltadex.scf.commonhead.viewmodels.IPublicSpacesListViewModel
import com.daltadex.scf.commonhead.viewmodels.IPublicSpacesListViewModelCallback
import com.daltadex.scf.utils.SingleLiveEvent

class PublicSpacesViewModel(
    private val scfPublicSpacesList: IPublicSpacesListViewModel,
) : ViewModel(), IPublicSpacesListViewModelCallback {

    /**
     * Null until the first search; kept to drop duplicate queries and to pick the empty-state
     * label.
     */
    private var searchQuery: String? = null
    /**
     * Every request made by search asks for this many results.
     */
    private val pageSize = 20L

    /**
     * Each result list is paired with the query string that the callback reports for it.
     */
    private val _publicSpacesLiveData: SingleLiveEvent<Pair<List<SpaceContactCardModel>, String>> =
        SingleLiveEvent()

    private var _joinedPublicSpaceEvent = SingleLiveEvent<SpaceContactCardModel>()
    val joinedPublicSpace: LiveData<SpaceContactCardModel> get() = _joinedPublicSpaceEvent

    val publicSpacesLiveData: LiveData<Pair<List<SpaceContactCardModel>, String>> get() = _publicSpacesLiveData

    private val _joinPublicSpaceErrorEvent = SingleLiveEvent<PublicSpacesJoinFailedMessage>()
    val joinPublicSpaceError: LiveData<PublicSpacesJoinFailedMessage>
        get() = _joinPublicSpaceErrorEvent

    init {
        scfPublicSpacesList.register(this)
    }

    /**
     * Undoes the register call made in init before the ViewModel is cleared.
     */
    override fun onCleared() {
        scfPublicSpacesList.unregisterAndDestructor()
        super.onCleared()
    }

    val emptyStateLabel: String
        get() {
            val emptyListView = scfPublicSpacesList.emptyListView
            // A null or empty query shows the no-public-spaces text, and any other query shows the
            // no-search-results text.
            return if (searchQuery.isNullOrEmpty()) {
                emptyListView.noPublicSpacesText
            } else {
                emptyListView.noSearchResultsText
            }
        }

    val createButtonText: String
        get() = scfPublicSpacesList.emptyListView.createButton.text

    fun search(query: String) {
        // Calling search("a") twice sends one request, while a first search("") still sends one
        // because it differs from null.
        if (query == searchQuery) {
            return
        }

        searchQuery = query
        scfPublicSpacesList.getPublicSpaces(pageSize, query)
    }

    fun joinSpace(contactCard: SpaceContactCardModel) {
        scfPublicSpacesList.joinSpace(contactCard)
    }

    fun sendJoinSpaceActionTelemetry() {
        scfPublicSpacesList.sendActionTelemetry(SpaceContactCardAction.JoinSpace)
    }

    fun sendCopyLinkActionTelemetry() {
        scfPublicSpacesList.sendActionTelemetry(SpaceContactCardAction.CopyLinkToSpace)
    }

    fun sendMessageSpaceActionTelemtry() {
        scfPublicSpacesList.sendActionTelemetry(SpaceContactCardAction.MessageSpace)
    }

    /**
     * searchQueryChanged is not read, and postValue allows this callback to run off the main
     * thread.
     */
    override fun onGetPublicSpaces(
        publicSpaceContactCards: List<SpaceContactCardModel>,
        searchQuery: String,
        searchQueryChanged: Boolean
    ) {
        _publicSpacesLiveData.postValue(
            Pair(
                publicSpaceContactCards,
                searchQuery
            )
        )
    }

    override fun onJoinSpaceCompleted(model: SpaceContactCardModel, success: Boolean) {
        if (success) {
            _joinedPublicSpaceEvent.postValue(model)
        } else {
            // On failure, the message is read from the shared model at the moment the callback
            // runs.
            _joinPublicSpaceErrorEvent.postValue(scfPublicSpacesList.joinFailedMessage)
        }
    }
}

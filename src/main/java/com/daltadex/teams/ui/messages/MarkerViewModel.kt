/*
 * Runs mention searches for a conversation by delegating to IMarkerViewModel and collecting the
 * results it delivers through callbacks. initialize must come first: it stores the conversation,
 * registers this object as the callback and passes the search config. search clears earlier
 * results, starts a people search and, for filters starting with '@', a space search. The
 * callbacks replace peopleMentions or spaceMentions and post the combined list to mentions, and
 * onCleared unregisters.
 */
package com.daltadex.teams.ui.messages

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.daltadex.scf.commonhead.models.MarkerConfig
import com.daltadex.scf.commonhead.models.MarkerSearchListItem
import com.daltadex.scf.commonhead.viewmodels.IMarkerViewModel
import com.daltadex.scf.commonhead.viewmodels.IMarkerViewModelCallback
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.appshared.utils.NULL_UUID
import com.daltadex.teams.appshared.utils.isValidUuid
import java.util.UUID

open class MarkerViewModel(
  private val scfMarkerViewModel: IMarkerViewModel,
  private val mobileSettingsViewModel: MobileSettingsViewModel
) : ViewModel(),
  IMarkerViewModelCallback {

  private fun isMentionSpacesEnabled() = mobileSettingsViewModel.isMentionSpacesEnabled()

  fun initialize(conversation: UUID, capitalizeMinLength: Int, lowerCaseMinLength: Int) {
    conversationId = conversation
    scfMarkerViewModel.register(this)
    mentions.value = mutableListOf()

    val config = MarkerConfig().apply {
      immediateSearch = true
      minimumCapitializedPrefix = capitalizeMinLength
      searchLowercasedPrefix = true
      minimumLowercasedPrefix = lowerCaseMinLength
      ignoreEmailAddressMatches = true
    }
    scfMarkerViewModel.initialize(config)
  }

  override fun onCleared() {
    scfMarkerViewModel.unregisterAndDestructor()
  }

  var mentions = MutableLiveData<MutableList<MarkerSearchListItem>>()
  var peopleMentions = mutableListOf<MarkerSearchListItem>()
  var spaceMentions = mutableListOf<MarkerSearchListItem>()

  var conversationId: UUID = NULL_UUID

  fun search(filter: String): List<MarkerSearchListItem> {
    mentions.value?.clear()
    peopleMentions.clear()
    spaceMentions.clear()

    searchPeople(filter)
    searchSpaces(filter)

    // Assigning value instead of posting means search must run on the main thread. The returned
    // list holds only the results the callbacks have delivered so far; later results reach
    // observers through mentions.
    mentions.value = getAllMentions()
    return mentions.value!!
  }

  fun searchPeople(filter: String): List<MarkerSearchListItem> {
    // Without a valid conversation no request is made, and the current people list is returned
    // unchanged (empty right after search cleared it).
    if (conversationId.isValidUuid()) {
      peopleMentions.clear()
      scfMarkerViewModel.findSearchListItems(conversationId, filter, false)
    }
    return peopleMentions
  }

  fun searchSpaces(filter: String) {
    if (shouldSearchSpaces(filter)) {
      spaceMentions.clear()
      scfMarkerViewModel.findSpaces(filter)
    }
  }

  fun isUniqueFirstName(firstName: String, participantId: UUID): Boolean {
    return scfMarkerViewModel.isUniqueFirstName(conversationId, firstName, participantId)
  }

  private fun shouldSearchSpaces(filter: String): Boolean {
    // Spaces are searched only for a valid conversation with the setting on and a filter starting
    // with '@'. For example, "@des" searches people and spaces, while "des" searches only people.
    return (conversationId.isValidUuid() && isMentionSpacesEnabled() && filter[0] == '@')
  }

  private fun getAllMentions(): MutableList<MarkerSearchListItem> {
    // People come before spaces, and a new list is built on each call so mentions never shares a
    // backing list with either source.
    return (peopleMentions + spaceMentions).toMutableList()
  }

  // ********************************************************************
  // ******************** IMarkerViewModelCallback **********************
  // ********************************************************************

  override fun onMarkerSearchResults(searchResults: MutableList<MarkerSearchListItem>) {
    // postValue may be called from any thread. If both callbacks land before the main thread runs,
    // observers see only the latest combined list.
    peopleMentions = searchResults
    mentions.postValue(getAllMentions())
  }

  override fun onMarkerSpaceSearchResults(searchResults: MutableList<MarkerSearchListItem>) {
    spaceMentions = searchResults
    mentions.postValue(getAllMentions())
  }
}

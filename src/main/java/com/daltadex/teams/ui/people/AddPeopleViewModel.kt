/*
 * Holds selection state for choosing people and devices to add, or a single target to transfer to.
 * Selections are kept in LiveData of insertion-ordered sets. selectPeople and selectDevice either
 * toggle an item in or out of its set, or, when selecting for transfer, replace the whole set with
 * that one item. setUp installs the hide list and the result callback; without it, execute only
 * clears. Dialled numbers bypass the sets and go straight to a separate callback with the current
 * video and blind-transfer flags.
 */
package com.daltadex.teams.ui.people

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.daltadex.scf.commonhead.models.TransferData
import com.daltadex.scf.commonhead.viewmodels.IMeetingContentViewModel
import com.daltadex.teams.appshared.utils.isInvalidUuid
import java.util.HashSet
import java.util.LinkedHashSet
import java.util.UUID

open class AddPeopleViewModel(private val meetingContentViewModel: IMeetingContentViewModel) :
    ViewModel() {

  var showTwoButtons: Boolean = false

  /**
   * Sent as the third argument of the number callback in selectNumber.
   */
  var isBlindTransferSelected = false

  var transferData: TransferData? = null

  private var numberSelectedCallBack:
      ((
          number: String, withVideo: Boolean, selectedForTransfer: Boolean) -> Unit)? =
      null

  /**
   * Holds ids as strings: shouldHide converts the UUID with toString, while selectPeople checks
   * the person's id directly.
   */
  var hidePeopleList = hashSetOf<String>()

  private var addPeopleCallback: ((List<Person>, List<Person>) -> Unit)? = null

  val selectedPeopleList = MutableLiveData<LinkedHashSet<Person>>()

  val selectedDeviceList = MutableLiveData<LinkedHashSet<AuxiliaryDevice>>()

  val searchPeopleList = MutableLiveData<List<Any>>()

  var selectedCallIsVideo: Boolean = true
  /**
   * Still true after execute, because clear never resets addPeopleCallback.
   */
  fun pending() = addPeopleCallback != null

  open fun shouldHide(id: UUID) = id.isInvalidUuid() || hidePeopleList.contains(id.toString())

  open fun setUp(
      contactIdsToHide: HashSet<String> = hashSetOf(),
      lambda: ((List<Person>, List<Person>) -> Unit)?
  ) {
    this.hidePeopleList = contactIdsToHide
    this.addPeopleCallback = lambda
  }

  open fun clear() {
    // postValue applies asynchronously, so reading value right after clear may still return the
    // old set.
    selectedPeopleList.postValue(linkedSetOf())
    selectedDeviceList.postValue(linkedSetOf())
    searchPeopleList.postValue(listOf())
    hidePeopleList = hashSetOf()
  }

  fun getMeetingParticipants(meetingContainerId: UUID): List<UUID> {
    return meetingContentViewModel.getAttendeeIdsForContinueTheConversation(meetingContainerId)
  }

  open fun execute() {
    val selectedPeopleList = arrayListOf<Person>()
    val selectedEmailsList = arrayListOf<Person>()

    // Person.Type.Active entries go to the first list and all others go to the second. This
    // includes Pending people made by selectEmail.
    this.selectedPeopleList.value?.toList()?.forEach {
      if (it.type == Person.Type.Active) {
        selectedPeopleList.add(it)
      } else {
        selectedEmailsList.add(it)
      }
    }
    this.addPeopleCallback?.invoke(selectedPeopleList, selectedEmailsList)
    clear()
  }

  open fun isPeopleSelected(person: Person) =
      this.selectedPeopleList.value?.contains(person) ?: false

  open fun isDeviceSelected(device: AuxiliaryDevice) =
      this.selectedDeviceList.value?.contains(device) ?: false

  open fun selectPeople(
      people: Person,
      selectedCallIsVideo: Boolean,
      selectedForTransfer: Boolean = false
  ) {
    // A hidden person is ignored entirely, and selectedCallIsVideo keeps its previous value.
    if (hidePeopleList.contains(people.id)) return

    // The existing set is changed in place and then reassigned, so observers are notified.
    // Example: with {A, B}, selecting C for transfer gives {C}; selecting A without transfer gives
    // {B}.
    val linkedSet = this.selectedPeopleList.value ?: linkedSetOf()
    if (selectedForTransfer) {
      linkedSet.clear()
      linkedSet.add(people)
    } else if (linkedSet.contains(people)) {
      linkedSet.remove(people)
    } else {
      linkedSet.add(people)
    }
    this.selectedPeopleList.value = linkedSet
    this.selectedCallIsVideo = selectedCallIsVideo
  }

  open fun selectDevice(
      device: AuxiliaryDevice,
      selectedCallIsVideo: Boolean,
      selectedForTransfer: Boolean = false
  ) {
    // Unlike selectPeople, this applies no hide-list check.
    val linkedSet = this.selectedDeviceList.value ?: linkedSetOf()
    if (selectedForTransfer) {
      linkedSet.clear()
      linkedSet.add(device)
    } else if (linkedSet.contains(device)) {
      linkedSet.remove(device)
    } else {
      linkedSet.add(device)
    }
    this.selectedDeviceList.value = linkedSet
    this.selectedCallIsVideo = selectedCallIsVideo
  }

  open fun setOnNumberSelectedCallBack(callback: ((String, Boolean, Boolean) -> Unit)?) {
    this.numberSelectedCallBack = callback
  }

  open fun selectNumber(dialNumber: String) {
    this.numberSelectedCallBack?.invoke(dialNumber, selectedCallIsVideo, isBlindTransferSelected)
  }

  open fun selectEmail(email: String) {
    // Always selects with video on and not for transfer, and gives the Pending type so execute
    // puts it in the second list.
    this.selectPeople(Person(email, email, email, Person.Type.Pending), true, false)
  }

  open fun useOldTransferLogic(): Boolean {
    // True when transferData or its list is null, or the list is empty; false only for a non-empty
    // list.
    return transferData?.transferTypeInfoList?.isEmpty() != false
  }
}

/*
 * Bridges a shared call history details view model to Android LiveData for the details screen. The
 * constructor registers this instance as the shared model's callback and onCleared unregisters it,
 * so results reach the overridden callbacks only in between. initialize passes the record and a
 * config to the shared model, then posts its details; later updates arrive through
 * onDetailsChanged. SMS requests go out through validateSmsPhoneNumber or getOrCreateSmsChat. They
 * come back as a chat id, an emergency redirect flag or a failure dialog message.
 */
package com.daltadex.teams.ui.calls.callhistory

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.daltadex.scf.commonhead.models.CallHistoryConfig
import com.daltadex.scf.commonhead.models.CallHistoryDetails
import com.daltadex.scf.commonhead.models.CallHistoryRecord
import com.daltadex.scf.commonhead.models.MessageAlert
import com.daltadex.scf.commonhead.models.MessageAlertAction
import com.daltadex.scf.commonhead.models.RenderedEntity
import com.daltadex.scf.commonhead.models.RenderedEntityType
import com.daltadex.scf.commonhead.models.SmsRequestType
import com.daltadex.scf.commonhead.viewmodels.ICallHistoryDetailsViewModel
import com.daltadex.scf.commonhead.viewmodels.ICallHistoryDetailsViewModelCallback
import com.daltadex.scf.utils.SingleLiveEvent
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.model.DialogMessage

open class CallHistoryDetailsViewModel(
  private val scfCallHistoryDetailsViewModel: ICallHistoryDetailsViewModel,
) : ViewModel(), ICallHistoryDetailsViewModelCallback {

  /**
   * Latest details for observers. It is only written with postValue, so value may still hold the
   * previous details right after initialize or onDetailsChanged returns.
   */
  val callHistoryDetails = MutableLiveData<CallHistoryDetails>()

  /**
   * Carries the id of the SMS chat that was created or found. Both success paths feed it:
   * onGetOrCreateSmsChatResult and onSmsPhoneNumberValid.
   */
  private val smsChatCreationComplete = SingleLiveEvent<String>()

  /**
   * Title and message for a failure dialog. Both onGetOrCreateSmsChatResult and onSmsRequestFailed
   * post to it.
   */
  private val smsRequestFailure = MutableLiveData<DialogMessage>()

  val smsEmergencyNumberRedirectEvent = SingleLiveEvent<Boolean>()

  init {
    TeamsLogger.info("Calling", "init call history details view model")
    // Without this registration none of the callback overrides below would be called for this
    // instance.
    scfCallHistoryDetailsViewModel.register(this)
  }

  fun isMessageButtonVisible(): Boolean {
    // A missing button counts as hidden, so a null messageButton gives false; isCallButtonVisible
    // below follows the same rule.
    return scfCallHistoryDetailsViewModel.details.messageButton?.let { !it.isHidden } ?: false
  }

  fun isCallButtonVisible(): Boolean {
    return scfCallHistoryDetailsViewModel.details.callButton?.let { !it.isHidden } ?: false
  }

  fun initialize(callHistoryRecord: CallHistoryRecord) {
    val callHistoryConfig = CallHistoryConfig().apply {
      canCallThroughExternalApp = true
    }
    scfCallHistoryDetailsViewModel.initialize(callHistoryRecord, callHistoryConfig)
    // Posts the details read straight from the shared model rather than waiting for
    // onDetailsChanged, so observers get a first value.
    callHistoryDetails.postValue(scfCallHistoryDetailsViewModel.details)
  }

  override fun onCleared() {
    scfCallHistoryDetailsViewModel.unregister()
  }

  override fun onDetailsChanged(details: CallHistoryDetails) {
    super.onDetailsChanged(details)
    this.callHistoryDetails.postValue(details)
  }

  fun startChatConversation(): String = scfCallHistoryDetailsViewModel.chat()

  fun sendCallHistoryTelemetry(numOfCopy: Int, numOfAdd: Int) =
    scfCallHistoryDetailsViewModel.sendCallHistoryDetailsTelemetry(numOfCopy, numOfAdd)

  /**
   * Reads the last posted details, so this returns false before anything has been delivered.
   */
  fun isAddContactEnabled(): Boolean = callHistoryDetails.value?.showAddContactButton ?: false

  fun isAnExistingContact(): Boolean {
    val callHistoryDetails = callHistoryDetails.value
    TeamsLogger.debug(
      "CallHistory",
      "size of addContactActions = ${callHistoryDetails?.addContactActions?.size}"
    )
    // True only for exactly one add-contact action: a null list, zero actions or two actions all
    // give false.
    return callHistoryDetails != null && callHistoryDetails.addContactActions?.size == 1
  }

  fun getDisplayName(contactId: String): String =
    scfCallHistoryDetailsViewModel.getContactDisplayName(contactId)

  fun getSmsChatCreationCompleteLiveData(): SingleLiveEvent<String> = smsChatCreationComplete

  fun getSmsRequestFailureLiveData(): MutableLiveData<DialogMessage> = smsRequestFailure

  open fun isSmsContact(contactId: String): Boolean = scfCallHistoryDetailsViewModel.isSmsContact(contactId)

  fun validateSmsPhoneNumber(phoneNumber: String, origin: String) {
    scfCallHistoryDetailsViewModel.validateSmsPhoneNumber(phoneNumber, origin)
  }

  fun getOrCreateSmsChat(phoneNumber: String, origin: String) {
    scfCallHistoryDetailsViewModel.getOrCreateSmsChat(phoneNumber, origin)
  }

  override fun onGetOrCreateSmsChatResult(
    isSuccess: Boolean,
    entity: RenderedEntity,
    messageAlert: MessageAlert
  ) {
    // The order of the checks matters. A success with an Sms entity wins first. Otherwise an
    // Sms911AppCrossLaunch alert triggers the redirect instead of a dialog. Any other case,
    // including a success with a non-Sms entity, shows the alert's title and message.
    if (isSuccess && entity.type == RenderedEntityType.Sms) {
      smsChatCreationComplete.postValue(entity.id.toString())
    } else if (messageAlert.action == MessageAlertAction.Sms911AppCrossLaunch) {
      smsEmergencyNumberRedirectEvent.postValue(true)
    } else {
      TeamsLogger.warn("SMS", "Sms Request failed: ${messageAlert.title}")
      smsRequestFailure.postValue(DialogMessage(messageAlert.title, messageAlert.message))
    }
  }

  override fun onSmsPhoneNumberValid(phoneNumber: String, origin: String) {
    // A number reported valid goes straight to chat creation. The returned id uses the same event
    // as a successful getOrCreateSmsChat.
    val entityId = scfCallHistoryDetailsViewModel.createSmsChat(phoneNumber, origin)
    smsChatCreationComplete.postValue(entityId)
  }

  override fun onSmsRequestFailed(
    request: SmsRequestType,
    failureTitle: String,
    failureDescription: String
  ) {
    TeamsLogger.warn("SMS", "Sms Request failed with Request Type: $request")
    smsRequestFailure.postValue(DialogMessage(failureTitle, failureDescription))
  }

  fun shouldEnableBlockUnblockButton(): Boolean = scfCallHistoryDetailsViewModel.shouldShowBlockIndication()

  fun isPhoneServiceRegistered(): Boolean =
    scfCallHistoryDetailsViewModel.isPhoneServiceRegistered
}

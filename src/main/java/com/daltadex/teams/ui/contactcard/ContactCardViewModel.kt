/*
 * Bridges the shared IContactCardViewModel to Android UI streams. The constructor registers this
 * object as the shared model's callback, and onCleared unregisters it. initialize sends the
 * contact id and call options, then posts the model's current details; later changes arrive
 * through onContactCardChanged. SMS requests go out through validateSmsPhoneNumber or
 * getOrCreateSmsChat. Their results come back through the override callbacks and are posted to a
 * conversation-id stream, a failure-dialog stream or an emergency-redirect stream.
 */
package com.daltadex.teams.ui.contactcard

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.daltadex.scf.commonhead.models.ContactCardConfig
import com.daltadex.scf.commonhead.models.ContactCardModel
import com.daltadex.scf.commonhead.models.MessageAlert
import com.daltadex.scf.commonhead.models.MessageAlertAction
import com.daltadex.scf.commonhead.models.RenderedEntity
import com.daltadex.scf.commonhead.models.RenderedEntityType
import com.daltadex.scf.commonhead.models.SmsRequestType
import com.daltadex.scf.commonhead.viewmodels.IContactCardViewModel
import com.daltadex.scf.commonhead.viewmodels.IContactCardViewModelCallback
import com.daltadex.scf.utils.SingleLiveEvent
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.model.DialogMessage

open class ContactCardViewModel(val scfContactCardViewModel: IContactCardViewModel) :
    ViewModel(),
    IContactCardViewModelCallback {

    /**
     * Fed from two places, the snapshot in initialize and every onContactCardChanged callback, and
     * exposed read-only as contactCardInfo.
     */
    private val contactCardLiveData = MutableLiveData<ContactCardModel>()
    private val smsChatCreationComplete = SingleLiveEvent<String>()
    private val smsRequestFailure = SingleLiveEvent<DialogMessage>()
    val smsEmergencyNumberRedirectEvent = SingleLiveEvent<Boolean>()
    val smsEmergencyNumberRedirectEventLiveData get() = smsEmergencyNumberRedirectEvent

    init {
        // Registering in the constructor, before any initialize call, means callbacks fired during
        // initialize already reach this object.
        scfContactCardViewModel.register(this)
    }

    /**
     * Native and external-app calling are both switched on for every contact. postValue lets this
     * run off the main thread.
     */
    open fun initialize(contactId: String) {
        val config = ContactCardConfig()
        config.canCallThroughExternalApp = true
        config.supportsNativeCalling = true
        scfContactCardViewModel.initialize(contactId, config)
        // If onContactCardChanged also posts before the main thread runs, LiveData delivers only
        // the last posted value.
        contactCardLiveData.postValue(scfContactCardViewModel.contactCardDetails)
    }

    override fun onCleared() {
        scfContactCardViewModel.unregister()
    }

    val contactCardInfo: LiveData<ContactCardModel>
        get() = contactCardLiveData

    val smsChatCreationCompleteLiveData: SingleLiveEvent<String>
        get() = smsChatCreationComplete

    val smsRequestFailureLiveData: SingleLiveEvent<DialogMessage>
        get() = smsRequestFailure

    fun startConversation(): String = scfContactCardViewModel.startConversation()

    fun email() = scfContactCardViewModel.email()

    fun joinPersonalMeetingRoom(): String = scfContactCardViewModel.joinPersonalMeetingRoom()

    open fun removeFromContactList() = scfContactCardViewModel.removeFromContactList()

    /**
     * Called by the shared model whenever the card changes. postValue lets this callback arrive on
     * any thread.
     */
    override fun onContactCardChanged(contactCard: ContactCardModel) {
        contactCardLiveData.postValue(contactCard)
    }

    fun sendNativeDialerTelemetry(isNativeDialer: Boolean) {
        scfContactCardViewModel.sendNativeDialerTelemetry(isNativeDialer)
    }

    open fun isSmsContact(): Boolean = scfContactCardViewModel.isSmsContact()

    fun validateSmsPhoneNumber(phoneNumber: String, origin: String) {
        scfContactCardViewModel.validateSmsPhoneNumber(phoneNumber, origin)
    }

    /**
     * Reached after validateSmsPhoneNumber succeeds. The chat is created synchronously here, and
     * its id goes to the same stream as the success path of onGetOrCreateSmsChatResult.
     */
    override fun onSmsPhoneNumberValid(phoneNumber: String, origin: String) {
        val conversationId: String =
            scfContactCardViewModel.createSmsChat(phoneNumber, origin)
        smsChatCreationComplete.postValue(conversationId)
    }

    override fun onSmsRequestFailed(
        request: SmsRequestType,
        failureTitle: String,
        failureDescription: String
    ) {
        // The request type is only logged. The dialog shows just the title and description.
        TeamsLogger.warn("SMS", "Sms Request failed with Request Type: $request")
        smsRequestFailure.postValue(
            DialogMessage(
                failureTitle,
                failureDescription
            )
        )
    }

    fun getOrCreateSmsChat(phoneNumber: String, origin: String) {
        scfContactCardViewModel.getOrCreateSmsChat(phoneNumber, origin)
    }

    override fun onGetOrCreateSmsChatResult(
        isSuccess: Boolean,
        entity: RenderedEntity,
        messageAlert: MessageAlert
    ) {
        // Success needs both the flag and an Sms entity. For example, isSuccess true with a
        // non-Sms entity falls through to the alert checks below.
        if (isSuccess && entity.type == RenderedEntityType.Sms) {
            smsChatCreationComplete.postValue(entity.id.toString())
        } else {
            if (messageAlert.action == MessageAlertAction.Sms911AppCrossLaunch) {
                // The cross-launch alert emits only the redirect event, with no warning log and no
                // dialog.
                smsEmergencyNumberRedirectEvent.postValue(true)
            } else {
                TeamsLogger.warn("SMS", "Sms Request failed: ${messageAlert.title}")
                smsRequestFailure.postValue(
                    DialogMessage(
                        messageAlert.title,
                        messageAlert.message
                    )
                )
            }
        }
    }

    companion object {
        const val ORIGIN = "android_contact_card_origin"
    }
}

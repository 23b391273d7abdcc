package com.daltadex.teams.ui.calls.incall

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.daltadex.scf.commonhead.models.JoinCallInfo
import com.daltadex.scf.commonhead.models.OngoingCallInfo
import com.daltadex.scf.commonhead.models.TransferCallViewResources
import com.daltadex.scf.commonhead.models.TransferDestinationInfo
import com.daltadex.scf.commonhead.viewmodels.ITransferCallViewModel
import com.daltadex.scf.commonhead.viewmodels.ITransferCallViewModelCallback
import java.util.UUID

open class TransferCallViewModel(private val scfTransferCallViewModel: ITransferCallViewModel) :
        ViewModel(), ITransferCallViewModelCallback {

    val ongoingCallsList = MutableLiveData<List<OngoingCallInfo>>()

    val transferDestinationInfo = MutableLiveData<TransferDestinationInfo>()

    val transferCallViewResources = MutableLiveData<TransferCallViewResources>()

    init {
        // Registers this as the callback for destination and view-resource updates. onCleared
        // unregisters it, so each instance is registered for exactly its own lifetime.
        scfTransferCallViewModel.register(this)
    }

    /**
     * Sets the call id for the destination of the transfer.
     *
     * @param callId The ID of the ongoing call that is the destination for the transfer.
     */
    fun setTransferDestinationCallId(callId: UUID, notify: Boolean) {
        scfTransferCallViewModel.setTransferDestinationCallId(callId, notify)
    }

    /**
     * Sets the contact ID for the transfer destination
     *
     * @param contactId ID of the phone contact to use
     */
    fun setTransferDestinationContactId(contactId: UUID, notify: Boolean) {
        scfTransferCallViewModel.setTransferDestinationContactId(contactId, notify)
    }

    /**
     * Sets the phone number for the transfer destination
     *
     * @param phoneNumber phone number of the transfer destination
     */
    fun setTransferDestinationPhoneNumber(phoneNumber: String, notify: Boolean) {
        scfTransferCallViewModel.setTransferDestinationPhoneNumber(
                phoneNumber,
                notify
        )
    }

    fun fetchTransferCallViewInfo() {
        scfTransferCallViewModel.fetchTransferCallViewInfo()
    }

    /**
     * Sets the call id for which this transfer view is being used.
     *
     * @param callId the ID of the ongoing call related to the transfer
     */
    fun setCallId(callId: UUID) {
        scfTransferCallViewModel.setTransferCallId(callId)
    }

    /**
     * Sets the maximum supported call count
     *
     * @param maxSupportedCalls maximum supported call count
     */
    fun setMaxSupportedCallCount(maxSupportedCalls: Int) {
        scfTransferCallViewModel.setMaxSupportedCallCount(maxSupportedCalls)
    }

    fun isTransferToOngoingCallEnabled(): Boolean {
        return scfTransferCallViewModel.isTransferToOngoingCallEnabled()
    }

    override fun onTransferDestinationInfoUpdate(transferDestinationInfo: TransferDestinationInfo) {
        // postValue can be called from any thread, and observers get the value on the main thread.
        // If several posts arrive before dispatch, only the last one is delivered.
        this.transferDestinationInfo.postValue(transferDestinationInfo)
    }

    override fun onTransferCallViewResourcesUpdate(transferCallViewResources: TransferCallViewResources) {
        // The list is published separately from the full resources, so observers of
        // ongoingCallsList need not unpack TransferCallViewResources.
        this.transferCallViewResources.postValue(transferCallViewResources)
        ongoingCallsList.postValue(transferCallViewResources.ongoingCalls)
    }

    override fun onCleared() {
        scfTransferCallViewModel.unregisterAndDestructor()
    }

    fun startBlindTransfer(dialNumber: String) {
        // The destination must be set before the transfer starts, because doBlindTransfer acts on
        // whatever destination is currently set.
        scfTransferCallViewModel.setTransferDestinationPhoneNumber(dialNumber, false)
        scfTransferCallViewModel.doBlindTransfer()
    }

    fun startConsultFirstTransfer(dialNumber: String): UUID {
        // Unlike blind transfer, this passes notify as true. The returned UUID comes straight from
        // doConsultFirstTransfer.
        scfTransferCallViewModel.setTransferDestinationPhoneNumber(dialNumber, true)
        return scfTransferCallViewModel.doConsultFirstTransfer()
    }

    fun startTransferToOngoingCall(callId: UUID) {
        scfTransferCallViewModel.setTransferDestinationCallId(callId, false)
        scfTransferCallViewModel.doTransferToOngoingCall()
    }

    fun completePendingTransfer() {
        scfTransferCallViewModel.completePendingConsultFirstTransfer()
    }

    open fun getJoinCallInfo(): JoinCallInfo {
        // The value stays null until the first onTransferDestinationInfoUpdate; until then callers
        // get a default JoinCallInfo.
        return transferDestinationInfo.value?.joinCallInfo ?: JoinCallInfo()
    }

    open fun setPendingCallAssociation(toNumber: String) {
        scfTransferCallViewModel.setPendingCallAssociation(toNumber)
    }

    fun updateSelectedPhoneNumber(phoneNumber: String) {
        scfTransferCallViewModel.updateSelectedPhoneNumber(phoneNumber)
    }

    fun doAutoHold() {
        scfTransferCallViewModel.doAutoHold()
    }

    fun resumeFromAutoHold() {
        scfTransferCallViewModel.resumeFromAutoHold()
    }
}

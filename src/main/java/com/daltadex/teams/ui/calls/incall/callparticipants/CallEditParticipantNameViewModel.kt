/*
 * Wraps an IEditParticipantNameViewModel and exposes its results to the UI as LiveData. It
 * registers itself as the delegate's callback when constructed and unregisters in onCleared, so it
 * only receives callbacks while the ViewModel is alive. initialize must run first: it passes the
 * call and contact ids to the delegate as UUIDs and then copies the original name into editName.
 * Validation results and delegate callbacks are posted to nameValid, editNameResult and
 * needDismiss.
 */
package com.daltadex.teams.ui.calls.incall.callparticipants

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.daltadex.scf.commonhead.models.DisplayItemType
import com.daltadex.scf.commonhead.models.EditNameResult
import com.daltadex.scf.commonhead.viewmodels.IEditParticipantNameViewModel
import com.daltadex.scf.commonhead.viewmodels.IEditParticipantNameViewModelCallback
import com.daltadex.scf.utils.SingleLiveEvent
import com.daltadex.teams.appshared.utils.toUuid

open class CallEditParticipantNameViewModel(
    private val scfEditParticipantNameViewModel: IEditParticipantNameViewModel,
) : ViewModel(), IEditParticipantNameViewModelCallback {

    val nameValid: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    val needDismiss: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    val editNameResult = SingleLiveEvent<EditNameResult>()

    /**
     * Holds the name being edited; it stays empty until initialize copies the original name into
     * it.
     */
    var editName = ""

    init {
        scfEditParticipantNameViewModel.register(this)
    }

    open fun initialize(callId: String, contactId: String) {
        // The delegate is initialized before the next line reads originalName from it.
        scfEditParticipantNameViewModel.initialize(callId.toUuid(), contactId.toUuid())
        editName = getOriginalName()
    }

    open fun getOriginalName(): String {
        return scfEditParticipantNameViewModel.originalName
    }

    open fun getSuffix(): String? {
        return scfEditParticipantNameViewModel.suffix
    }

    open fun getDisplayItemString(itemType: DisplayItemType): String {
        return scfEditParticipantNameViewModel.getDisplayItemString(itemType)
    }

    open fun setAliasName(aliasName: String) {
        scfEditParticipantNameViewModel.setAliasName(aliasName)
    }

    open fun isNameValid(name: String):Boolean {
        val status = scfEditParticipantNameViewModel.isNameValid(name)
        // postValue delivers the status to observers later on the main thread, so the status is
        // also returned directly for callers that need it at once.
        nameValid.postValue(status)
        return status
    }

    override fun onEditParticipantNameResult(editResult: EditNameResult) {
        super.onEditParticipantNameResult(editResult)
        // Posted rather than set, so a callback arriving off the main thread still reaches
        // observers.
        this.editNameResult.postValue(editResult)
    }

    override fun onNotifyEditDialogDismiss() {
        super.onNotifyEditDialogDismiss()
        // Only true is ever posted here.
        needDismiss.postValue(true)
    }

    override fun onCleared() {
        // Pairs with the register call in init.
        scfEditParticipantNameViewModel.unregister()
    }
}

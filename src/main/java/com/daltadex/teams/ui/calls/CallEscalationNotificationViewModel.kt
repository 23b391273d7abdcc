/*
 * Wraps a shared call-escalation view model for Android. It registers itself as the callback when
 * built, passes initialize and join-now calls through, and turns the dismiss callback into a
 * LiveData event. When the ViewModel is cleared, it calls unregisterAndDestructor.
 */
package com.daltadex.teams.ui.calls

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.daltadex.scf.commonhead.viewmodels.ICallEscalationNotificationViewModel
import com.daltadex.scf.commonhead.viewmodels.ICallEscalationNotificationViewModelCallback
import com.daltadex.teams.logging.TeamsLogger

class CallEscalationNotificationViewModel(private val scfCallEscalationNotificationViewModel: ICallEscalationNotificationViewModel) : ViewModel(), ICallEscalationNotificationViewModelCallback {

    /**
     * Set to true for each dismiss callback. Observers close the escalation invite when they see
     * it.
     */
    val dismissCallEscalationNotificationLiveData: MutableLiveData<Boolean> = MutableLiveData()

    init {
        scfCallEscalationNotificationViewModel.register(this)
    }

    fun initialize(callId: String){
        scfCallEscalationNotificationViewModel.initialize(callId)
    }

    override fun onCleared() {
        super.onCleared()
        scfCallEscalationNotificationViewModel.unregisterAndDestructor()
    }

    override fun onDismissCallEscalationNotification() {
        TeamsLogger.info("Calling","receive dismiss call escalation invite dialog")
        // postValue lets this callback arrive off the main thread; it delivers the value on the
        // main thread.
        dismissCallEscalationNotificationLiveData.postValue(true)
    }

    fun escalationJoinNowAction() {
        scfCallEscalationNotificationViewModel.escalationJoinNowAction()
    }

}

/*
 * Connects a shared E911 disclaimer view model to Android LiveData. It registers as the callback
 * on creation and unregisters in onCleared. Each callback becomes a posted value: prompt requests
 * and acknowledgement-requirement changes go to SingleLiveEvent fields, and disclaimer info goes
 * to a MutableLiveData that keeps the latest value. UI actions such as marking the disclaimer as
 * prompted or acknowledging it are passed back to the shared model.
 */
package com.daltadex.teams.ui.e911disclaimer

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.daltadex.scf.commonhead.models.E911DisclaimerInfo
import com.daltadex.scf.commonhead.viewmodels.IE911DisclaimerCallback
import com.daltadex.scf.commonhead.viewmodels.IE911DisclaimerViewModel
import com.daltadex.scf.utils.SingleLiveEvent
import com.daltadex.teams.logging.TeamsLogger

open class E911DisclaimerViewModel(private val scfE911DisclaimerViewModel: IE911DisclaimerViewModel) : ViewModel(),
    IE911DisclaimerCallback {
    companion object {
        const val TAG = "E11DisclaimerViewModel"
    }

    val e911PromptSingleLiveEvent = SingleLiveEvent<E911DisclaimerInfo>()
    val e911DisclaimerInfoLiveData = MutableLiveData<E911DisclaimerInfo>()
    val e911PromptAckRequirementInfo = SingleLiveEvent<E911PromptAckRequirementInfo>()


    init {
        TeamsLogger.info(TAG, "init E911DisclaimerViewModel")
        scfE911DisclaimerViewModel.register(this)
    }


    /**
     * Unregistering happens before super.onCleared(), so no more callbacks post into a cleared
     * view model.
     */
    override fun onCleared() {
        scfE911DisclaimerViewModel.unregister()
        super.onCleared()
    }

    fun getE911DisclaimerInfo(): E911DisclaimerInfo = scfE911DisclaimerViewModel.e911DisclaimerInfo

    /**
     * isManualPrompted defaults to false and is passed through unchanged.
     */
    open fun didPromptE911Disclaimer(isManualPrompted: Boolean = false) = scfE911DisclaimerViewModel.didPromptE911Disclaimer(isManualPrompted)

    open fun didPromptE911DisclaimerUpdateLocation() =
        scfE911DisclaimerViewModel.didPromptE911DisclaimerUpdateLocation()

    override fun onShouldPromptE911Disclaimer(info: E911DisclaimerInfo) {
        e911PromptSingleLiveEvent.postValue(info)
    }

    override fun onE911DisclaimerInfoChanged(info: E911DisclaimerInfo) {
        e911DisclaimerInfoLiveData.postValue(info)
    }


    override fun onE911PromptAckRequirementChanged(
        isDefaultDisclaimer: Boolean,
        URL: String,
        isMRA: Boolean,
        expAccessToken: String,
        expCookies: MutableList<String>,
        isSSOMode: Boolean
    ) {
        // Gathers the six callback arguments into one parcelable value so observers receive a
        // single object.
        val info = E911PromptAckRequirementInfo(isDefaultDisclaimer, URL, isMRA, expAccessToken, expCookies, isSSOMode)
        e911PromptAckRequirementInfo.postValue(info)
    }

    fun acknowledgeE911Prompt(isAcknowledged: Boolean) =
        scfE911DisclaimerViewModel.acknowledgeE911Prompt(isAcknowledged)
}

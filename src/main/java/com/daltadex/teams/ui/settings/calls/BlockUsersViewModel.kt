/*
 * Bridges a call-blocking view model from the common layer to Android LiveData. The wrapper
 * registers itself as that model's callback on construction and unregisters when cleared, so
 * registration matches the ViewModel's lifetime. Each callback posts its result to a LiveData,
 * while the list and enabled-state queries read the common model's blockUsersInfo directly.
 */
package com.daltadex.teams.ui.settings.calls

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.daltadex.scf.commonhead.models.CallBlockAction
import com.daltadex.scf.commonhead.models.CallBlockStatus
import com.daltadex.scf.commonhead.viewmodels.IBlockUsersViewModel
import com.daltadex.scf.commonhead.viewmodels.IBlockUsersViewModelCallback
import com.daltadex.teams.logging.TeamsLogger

open class BlockUsersViewModel(val blockUsersViewModel: IBlockUsersViewModel) : ViewModel(),
        IBlockUsersViewModelCallback {

    /**
     * Shared by list-update and single-number validation results, so observers tell them apart by
     * the fields: updates carry an empty number, and validations carry CallBlockAction.None.
     */
    data class BlockUserResponseData(var status: CallBlockStatus,
                                     var action: CallBlockAction,
                                     var errorDescription: String,
                                     var number: String,
                                     var isBlocked: Boolean = false)

    /**
     * All four are fed through postValue, which may be called from any thread; values posted in
     * quick succession can collapse, so observers see only the latest.
     */
    val callBlockNumbersLiveData: MutableLiveData<List<String>> = MutableLiveData()
    val validateE164PhoneNumber: MutableLiveData<Boolean> = MutableLiveData()
    val blockUserConfigValue: MutableLiveData<Boolean> = MutableLiveData()
    val blockNumberLiveData: MutableLiveData<BlockUserResponseData> = MutableLiveData()

    init {
        TeamsLogger.debug(TAG, "BlockUsersViewModel init")
        blockUsersViewModel.register(this)
    }

    override fun onCleared() {
        // Releases the registration made in init when the ViewModel is cleared.
        blockUsersViewModel.unregisterAndDestructor()
    }


    override fun isE164PhoneNumber(number: String, isE164PhoneNumber: Boolean) {
        TeamsLogger.debug(TAG, "isE164PhoneNumber")
        validateE164PhoneNumber.postValue(isE164PhoneNumber)
    }

    override fun onCallBlockConfigUpdated(isEnabled: Boolean) {
        TeamsLogger.debug(TAG, "onCallBlockConfigUpdated")
        blockUserConfigValue.postValue(isEnabled)
    }

    override fun onCallBlockNumbersUpdated(status: CallBlockStatus, action: CallBlockAction, errorDescription: String) {
        TeamsLogger.debug(TAG, "onCallBlockNumbersUpdated")
        blockNumberLiveData.postValue(BlockUserResponseData(status, action, errorDescription, ""))
    }

    override fun onCallBlockNumberValidated(status: CallBlockStatus, number: String, isBlocked: Boolean, errorDescription: String) {
        TeamsLogger.debug(TAG, "onCallBlockNumberValidated")
        blockNumberLiveData.postValue(BlockUserResponseData(status, CallBlockAction.None, errorDescription, number, isBlocked))
    }


    /**
     * Reads blockUsersInfo afresh on each call rather than caching it.
     */
    open fun isCallBlockingEnabled(): Boolean {
        val blockUserInfo = blockUsersViewModel.blockUsersInfo
        return blockUserInfo.isCallBlockingEnabled
    }

    /**
     * Posts the current list to observers, whereas getCallBlockNumbers returns it synchronously.
     */
    fun updateBlockNumberList() {
        val blockUserInfo = blockUsersViewModel.blockUsersInfo
        callBlockNumbersLiveData.postValue(blockUserInfo.blockedNumbersList)
    }

    fun getCallBlockNumbers(): List<String> {
        val blockUserInfo = blockUsersViewModel.blockUsersInfo
        return blockUserInfo.blockedNumbersList
    }

    /**
     * Resets to a neutral state: validation reports valid, and the last block result becomes None
     * with empty text and number.
     */
    fun clear() {
        validateE164PhoneNumber.postValue(true)
        blockNumberLiveData.postValue(BlockUserResponseData(CallBlockStatus.None, CallBlockAction.None, "", ""))
    }

    companion object {
        const val TAG = "BlockNumber"
    }
}

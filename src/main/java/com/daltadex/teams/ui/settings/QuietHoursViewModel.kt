/*
 * Adapts an IQuietHoursViewModel to an Android ViewModel. It registers itself as the callback on
 * construction, turns callbacks into values on mobileQuietHoursNotificationInfoMutableLiveData and
 * forwards save requests unchanged. The registration lasts until onCleared unregisters it.
 */
package com.daltadex.teams.ui.settings

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.daltadex.scf.commonhead.models.MobileQuietHoursNotificationInfo
import com.daltadex.scf.commonhead.models.SavedDailyQuietHours
import com.daltadex.scf.commonhead.models.SavedQuietHoursRange
import com.daltadex.scf.commonhead.viewmodels.IQuietHoursViewModel
import com.daltadex.scf.commonhead.viewmodels.IQuietHoursViewModelCallback

open class QuietHoursViewModel(private val quietHoursViewModel: IQuietHoursViewModel) :
    ViewModel(),
    IQuietHoursViewModelCallback {

    /**
     * Filled only through postValue, so callbacks may arrive on any thread while observers get the
     * value on the main thread. It stays empty until the first callback.
     */
    val mobileQuietHoursNotificationInfoMutableLiveData = MutableLiveData<MobileQuietHoursNotificationInfo>()

    init {
        quietHoursViewModel.register(this)
    }

    fun getMobileQuietHoursInfo(): MobileQuietHoursNotificationInfo {
        return quietHoursViewModel.mobileQuietHoursNotificationInfo
    }

    override fun onMobileQuietHoursNotificationInfoChanged(quietHourInfo: MobileQuietHoursNotificationInfo) {
        mobileQuietHoursNotificationInfoMutableLiveData.postValue(quietHourInfo)
    }

    override fun onSetQuietHoursResponse(success: Boolean) {
        if (success) {
            // Only a successful save republishes, by re-reading the current info; a failure leaves
            // the LiveData unchanged.
            mobileQuietHoursNotificationInfoMutableLiveData.postValue(quietHoursViewModel.mobileQuietHoursNotificationInfo)
        }
    }

    fun saveOff() {
        quietHoursViewModel.saveOff()
    }

    fun saveDaily(dailyState: SavedDailyQuietHours) {
        quietHoursViewModel.saveDaily(dailyState)
    }

    fun saveCustom(ranges: List<SavedQuietHoursRange>) {
        quietHoursViewModel.saveCustom(ranges)
    }

    override fun onCleared() {
        super.onCleared()
        quietHoursViewModel.unregister()
    }
}

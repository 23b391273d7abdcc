/*
 * Keeps a loading flag and a list of ECM app entries as LiveData for a bottom sheet.
 * `loadEcmAppList` does nothing if a non-empty list is already set. Otherwise it posts loading as
 * true and builds a fixed list of three entries. After a five-second delay on the main thread, it
 * clears the flag and posts that list.
 */
package com.daltadex.teams.ui.ecm

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.daltadex.teams.R

class PaperClipBottomSheetDialogViewModel : ViewModel() {

    private val isLoadingECMAppListLiveData = MutableLiveData<Boolean>()
    val isLoadingECMAppList: MutableLiveData<Boolean> = isLoadingECMAppListLiveData

    private val ecmAppListLiveData = MutableLiveData<List<ECMAppDataItem>>()
    val ecmAppList: MutableLiveData<List<ECMAppDataItem>> = ecmAppListLiveData

    private fun setLoadingEcmAppListValue(value: Boolean) {
        isLoadingECMAppListLiveData.postValue(value)
    }

    fun setEcmAppListValue(value: List<ECMAppDataItem>) {
        ecmAppListLiveData.postValue(value)
    }

    fun loadEcmAppList() {
        // The early return only happens once a non-empty list has been delivered. Because the list
        // is posted only after the delay, a second call during those five seconds passes this
        // check and schedules another load.
        ecmAppListLiveData.value?.let {
            if (it.isNotEmpty())
                return
        }

        setLoadingEcmAppListValue(true)
        val ecmAppList = arrayListOf(
            ECMAppDataItem(
                "Long ECM1 name that can truncate later in the screen sharing",
                "ECM 1",
                R.drawable.ic_hide_bold,
                true,
                "https://www.google.co.in",
            ),
            ECMAppDataItem("Share from ECM2", "ECM 2", R.drawable.ic_email_read_bold, false, "https://www.google.co.in"),
            ECMAppDataItem("Share from ECM3", "ECM 3", R.drawable.ic_email_read_bold, false, "https://www.google.co.in")
        )
        // The block runs 5000 ms later on the main looper. Loading false is posted before the
        // list, so observers get the flag change ahead of the data.
        Handler(Looper.getMainLooper()).postDelayed(
            {
                setLoadingEcmAppListValue(false)
                setEcmAppListValue(ecmAppList)
            },
            5000
        )
    }
}

/*
 * Holds UI state for an ECM content screen: a permission-resync status, exposed read-only and
 * starting at NOT_IN_PROGRESS, and a preview flag that callers read and write through isPreview().
 */
package com.daltadex.teams.ui.ecm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class ECMContentFragmentViewModel: ViewModel() {

    private val _resyncPermissionProgress: MutableLiveData<ResyncPermissionProgressStatus> = MutableLiveData(ResyncPermissionProgressStatus.NOT_IN_PROGRESS)
    val resyncPermissionProgress: LiveData<ResyncPermissionProgressStatus> = _resyncPermissionProgress

    /**
     * Created without a value, so observers get nothing until a caller sets it.
     */
    private val isPreview: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    enum class ResyncPermissionProgressStatus{
        NOT_IN_PROGRESS,
        IN_PROGRESS,
        COMPLETED
    }

    fun setResyncPermissionProgress(isProgress: ResyncPermissionProgressStatus = ResyncPermissionProgressStatus.NOT_IN_PROGRESS) {
        // postValue lets this be called from any thread.
        _resyncPermissionProgress.postValue(isProgress)
    }
    fun isPreview(): MutableLiveData<Boolean> {
        return isPreview
    }
}

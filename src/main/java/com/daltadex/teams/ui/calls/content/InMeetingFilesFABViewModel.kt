package com.daltadex.teams.ui.calls.content

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.daltadex.scf.utils.SingleLiveEvent

/**
 * ViewModel with action specified for Share Content FAB
 */
class InMeetingFilesFABViewModel: ViewModel() {

    // To share FAB action in Upload a file, Take photo, Choose photo or video list
    private val _fabActionSingleLiveEvent = SingleLiveEvent<FABAction>()
    /**
     * Read-only view, so only this class can emit actions.
     */
    val fabActionLiveData: LiveData<FABAction>
        get() = _fabActionSingleLiveEvent

    enum class FABAction {
        UPLOAD_A_FILE,
        TAKE_PHOTO_VIDEO,
        CHOOSE_PHOTO_VIDEO
    }

    /**
     * Update live data for [fabActionLiveData] on upload a file action
     */
    fun uploadAFileAction() {
        // postValue may be called from any thread. If several actions are posted before the main
        // thread runs, observers receive only the last one.
        _fabActionSingleLiveEvent.postValue(FABAction.UPLOAD_A_FILE)
    }

    /**
     * Update live data for [fabActionLiveData] on take photo or video action
     */
    fun takePhotoVideo() {
        _fabActionSingleLiveEvent.postValue(FABAction.TAKE_PHOTO_VIDEO)
    }

    /**
     * Update live data for [fabActionLiveData] on choose photo or video action
     */
    fun choosePhotoVideo() {
        _fabActionSingleLiveEvent.postValue(FABAction.CHOOSE_PHOTO_VIDEO)
    }
}

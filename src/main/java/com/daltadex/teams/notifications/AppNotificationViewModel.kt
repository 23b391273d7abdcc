package com.daltadex.teams.notifications

import androidx.lifecycle.ViewModel
import com.daltadex.scf.commonhead.viewmodels.IAppNotificationViewModel
import com.daltadex.scf.commonhead.viewmodels.IAppNotificationViewModelCallback
import com.daltadex.scf.utils.SingleLiveEvent
import com.daltadex.teams.logging.TeamsLogger

/**
 * Bridges scf notification callbacks into observable events. The instance registers itself with
 * the scf view model on creation and releases it in onCleared, once per ViewModel lifetime.
 */
class AppNotificationViewModel(private val scfAppNotificationViewModel: IAppNotificationViewModel) : ViewModel(),
    IAppNotificationViewModelCallback {
    private val _postCallSurveyUrlLiveData = SingleLiveEvent<PostCallSurveyInfo>()
    val postCallSurveyUrlLiveData: SingleLiveEvent<PostCallSurveyInfo> = _postCallSurveyUrlLiveData
    private val _callSurveyDismissLiveData = SingleLiveEvent<Boolean>()
    val callSurveyDismissLiveData: SingleLiveEvent<Boolean> = _callSurveyDismissLiveData

    /**
     * Registration happens in the constructor, so callbacks can arrive before any observer is
     * attached.
     */
    init {
        synchronized(this) {
            scfAppNotificationViewModel.register(this)
        }
        TeamsLogger.debug("WebexTeams", "AppNotificationViewModel init")
    }

    override fun onSurveyUrlReceived(sessionId: String, postCallSurveyUrl: String) {
        TeamsLogger.debug("WebexTeams", "onSurveyUrlReceived")
        _postCallSurveyUrlLiveData.postValue(PostCallSurveyInfo(sessionId, postCallSurveyUrl))
    }

    override fun onSurveyDismissRequest() {
        // The value is always true; only the event itself carries meaning.
        _callSurveyDismissLiveData.postValue(true)
    }

    fun skipSurvey(sessionId: String) {
        scfAppNotificationViewModel.skipSurvey(sessionId)
    }

    /**
     * Releases the scf side before the ViewModel is torn down.
     */
    override fun onCleared() {
        scfAppNotificationViewModel.unregisterAndDestructor()
        super.onCleared()
    }
}

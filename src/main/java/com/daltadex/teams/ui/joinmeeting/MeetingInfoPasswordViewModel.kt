/*
 * Wraps a meeting-info password view model for the Android UI. Calls such as initialize,
 * refreshCaptcha and queryMeetingInfo go straight to the wrapped model, and its callbacks come
 * back as LiveData updates. The wrapper registers itself as the callback when it is constructed,
 * and it releases the wrapped model in onCleared, so that model should not be used after this
 * ViewModel is cleared. Captcha image, captcha audio and query state each reach observers through
 * their own LiveData, which is written with postValue so callbacks may arrive on any thread.
 */
package com.daltadex.teams.ui.joinmeeting

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.daltadex.scf.commonhead.models.CommonStringEnum
import com.daltadex.scf.commonhead.models.Image
import com.daltadex.scf.commonhead.models.MeetingInfoCaptchaAudio
import com.daltadex.scf.commonhead.models.MeetingInfoCaptchaInfo
import com.daltadex.scf.commonhead.models.MeetingInfoInitialType
import com.daltadex.scf.commonhead.models.MeetingInfoInputParam
import com.daltadex.scf.commonhead.models.MeetingInfoQueryState
import com.daltadex.scf.commonhead.viewmodels.IWebexMeetingInfoPasswordViewModel
import com.daltadex.scf.commonhead.viewmodels.IWebexMeetingInfoPasswordViewModelCallback
import com.daltadex.teams.logging.TeamsLogger

open class MeetingInfoPasswordViewModel(private val chMeetingInfoPasswordViewModel: IWebexMeetingInfoPasswordViewModel) : ViewModel(), IWebexMeetingInfoPasswordViewModelCallback {

    val queryMeetingInfoState: MutableLiveData<MeetingInfoQueryState> = MutableLiveData<MeetingInfoQueryState>()

    val captchaImage = MutableLiveData<Image>()
    val captchaAudio = MutableLiveData<MeetingInfoCaptchaAudio>()

    /**
     * Registration finishes before the constructor returns, so no caller can start initialize or a
     * query before callbacks are wired.
     */
    init {
        chMeetingInfoPasswordViewModel.register(this)
    }

    open fun initialize(initType: MeetingInfoInitialType, param: MeetingInfoInputParam, captchaInfo: MeetingInfoCaptchaInfo) {
        chMeetingInfoPasswordViewModel.initialize(initType, param, captchaInfo)
    }

    open fun refreshCaptcha() {
        chMeetingInfoPasswordViewModel.refreshCaptcha()
    }

    open fun queryMeetingInfo(password: String, verifyCode: String) {
        chMeetingInfoPasswordViewModel.queryMeetingInfo(password, verifyCode)
    }

    open val currentInitialType: MeetingInfoInitialType
        get() = chMeetingInfoPasswordViewModel.currentInitialType

    open fun getErrorString(meetingInfoQueryState: MeetingInfoQueryState): String = chMeetingInfoPasswordViewModel.getErrorString(meetingInfoQueryState)

    open fun getCommonString(stringType: CommonStringEnum): String = chMeetingInfoPasswordViewModel.getCommonString(stringType)

    open val meetingInfoInputParam: MeetingInfoInputParam
        get() = chMeetingInfoPasswordViewModel.meetingInfoInputParam

    open fun fetchCaptchaImage() {
        chMeetingInfoPasswordViewModel.fetchCaptchaImage()
    }

    open fun fetchCaptchaAudio() {
        chMeetingInfoPasswordViewModel.fetchCaptchaAudio()
    }

    override fun onCaptchaAudioArriving(audio: MeetingInfoCaptchaAudio) {
        captchaAudio.postValue(audio)
    }

    /**
     * A null image is dropped, so observers keep the last captcha they were shown instead of
     * receiving null.
     */
    override fun onCaptchaImageArriving(image: Image?) {
        if (image == null) return
        captchaImage.postValue(image)
    }

    /**
     * postValue delivers only the latest pending value, so several state changes posted before the
     * main thread runs may show up as only the last one.
     */
    override fun onQueryMeetingInfoStateChange(state: MeetingInfoQueryState) {
        queryMeetingInfoState.postValue(state)
    }

    override fun onCleared() {
        super.onCleared()
        TeamsLogger.trace(TAG, "")
        // Releases the wrapped model at the end of this ViewModel's life, which pairs with the
        // register call in init.
        chMeetingInfoPasswordViewModel.unregisterAndDestructor()
    }

    companion object {
        private const val TAG = "JoinMeeting"
    }
}

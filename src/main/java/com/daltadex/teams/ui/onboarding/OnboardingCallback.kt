/*
 * Relays onboarding results to observers through four LiveData channels: login model, guest
 * captcha info, settings menu items and feedback model. Each channel has a getter for observers
 * and an invoke method that posts a value. Because postValue is used, callers can post from any
 * thread, and observers get the value on the main thread. If several values are posted before
 * dispatch, only the last one is delivered.
 */
package com.daltadex.teams.ui.onboarding

import androidx.lifecycle.MutableLiveData
import com.daltadex.scf.SingletonHolder
import com.daltadex.scf.commonhead.models.FeedbackModel
import com.daltadex.scf.commonhead.models.OnboardingCaptchaInfo
import com.daltadex.scf.commonhead.models.OnboardingMenuItemsModel
import com.daltadex.scf.commonhead.models.OnboardingModel

open class OnboardingCallback {

    /**
     * These are declared var but never reassigned, so observers stay attached to the same
     * instance.
     */
    private var loginModelLiveData = MutableLiveData<OnboardingModel>()
    private var loginGuestCaptchaLiveEvent = MutableLiveData<OnboardingCaptchaInfo>()
    private var settingMenuItemsLiveData = MutableLiveData<OnboardingMenuItemsModel>()
    private var feedbackModelLiveData = MutableLiveData<FeedbackModel>()

    /**
     * Exposed as MutableLiveData, so holders of this getter can also set values directly.
     */
    open val onboardingMenuItemsModelLiveDataObserver: MutableLiveData<OnboardingMenuItemsModel> get() = settingMenuItemsLiveData

    open fun invokeMenuItemsPostRequest(onboardingMenuItemsModel: OnboardingMenuItemsModel) = settingMenuItemsLiveData.postValue(onboardingMenuItemsModel)

    open val onboardingModelLiveDataObserver: MutableLiveData<OnboardingModel> get() = loginModelLiveData

    open val onboardingGuestCaptchaLiveDataObserver: MutableLiveData<OnboardingCaptchaInfo> get() = loginGuestCaptchaLiveEvent

    open fun invokePostRequest(loginModel: OnboardingModel) = loginModelLiveData.postValue(loginModel)

    open fun invokeGuestCaptchaPostRequest(guestCaptchaInfo: OnboardingCaptchaInfo) = loginGuestCaptchaLiveEvent.postValue(guestCaptchaInfo)

    open val feedbackModelLiveDataObserver: MutableLiveData<FeedbackModel> get() = feedbackModelLiveData

    open fun invokePostFeedbackModelData(feedbackModel: FeedbackModel) = feedbackModelLiveData.postValue(feedbackModel)

    /**
     * The companion is a SingletonHolder that is given the no-argument constructor reference as
     * its factory.
     */
    companion object : SingletonHolder<OnboardingCallback>(::OnboardingCallback)
}

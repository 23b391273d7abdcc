/*
 * Bridges a shared banner view model to LiveData for the UI. initialize registers this object as
 * the callback, and each banner passed to onBannerChanged is posted to bannerAlert. dismissBanner
 * and onCleared forward to the shared model, the former using the stored conversation id.
 */
package com.daltadex.teams.ui.messages.nativemessages

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.daltadex.scf.commonhead.models.AlertBanner
import com.daltadex.scf.commonhead.models.AlertBannerType
import com.daltadex.scf.commonhead.models.BannerActivity
import com.daltadex.scf.commonhead.viewmodels.IBannerViewModel
import com.daltadex.scf.commonhead.viewmodels.IBannerViewModelCallback
import com.daltadex.teams.appshared.utils.NULL_UUID
import com.daltadex.teams.appshared.utils.isInvalidUuid
import com.daltadex.teams.logging.TeamsLogger
import java.util.UUID

open class BannerViewModel(
    private val ucfBannerViewModel: IBannerViewModel,
) : ViewModel(), IBannerViewModelCallback {

    private val _bannerLiveData = MutableLiveData<AlertBanner>()
    val bannerAlert: LiveData<AlertBanner> get() = _bannerLiveData

    private var conversationId: UUID = NULL_UUID

    override fun onCleared() {
        ucfBannerViewModel.unregisterAndDestructor()
    }

    fun initialize(conversationId: UUID, bannerActivity: BannerActivity, bannerType: AlertBannerType) {
        // An invalid id logs and returns before registering, leaving conversationId as NULL_UUID
        // for any later dismissBanner call.
        if (conversationId.isInvalidUuid()) {
            TeamsLogger.error("InMeetingChatBanner", null,
                "conversationId is NULL_UUID, cannot initialize BannerViewModel")
            return
        }
        ucfBannerViewModel.initialize(conversationId, bannerActivity, bannerType)
        ucfBannerViewModel.register(this)
        this.conversationId = conversationId
        // Requested only after registration, so the callback is attached before the banner is
        // asked for.
        ucfBannerViewModel.getBanner()
    }

    fun dismissBanner() {
        ucfBannerViewModel.dismissBanner(conversationId)
    }

    override fun onBannerChanged(banner: AlertBanner) {
        // postValue allows calls off the main thread; several posts before delivery keep only the
        // last.
        _bannerLiveData.postValue(banner)
    }
}

/*
 * Bridges an Android ViewModel to a shared IShareViewModel. It registers itself as that model's
 * callback on construction, forwards initialize, start, stop and config calls to it, and
 * republishes its share-state callbacks as LiveData. Share config changes also set the audio flag
 * on AudioCaptureService. onCleared, or clear, unregisters the callback.
 */
package com.daltadex.teams.ui.calls.incall

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.daltadex.scf.commonhead.models.ScreenShareExport
import com.daltadex.scf.commonhead.models.ShareCallType
import com.daltadex.scf.commonhead.models.ShareConfig
import com.daltadex.scf.commonhead.models.ShareOptimizeType
import com.daltadex.scf.commonhead.models.ShareSource
import com.daltadex.scf.commonhead.models.ShareType
import com.daltadex.scf.commonhead.models.SourceType
import com.daltadex.scf.commonhead.viewmodels.IShareViewModel
import com.daltadex.scf.commonhead.viewmodels.IShareViewModelCallback
import com.daltadex.teams.appshared.utils.isNotEmptyOrBlank
import com.daltadex.teams.logging.TeamsLogger

open class ScreenShareViewModel(
    private val scfShareViewModel: IShareViewModel,
    private var audioCaptureService: AudioCaptureService
) : ViewModel(), IShareViewModelCallback {

    /**
     * Fed by onLocalShareStateChanged. postValue lets that callback arrive on any thread.
     */
    val shareState = MutableLiveData<Boolean>()
    /**
     * Only ever set to true, once per onSharingServiceStopped.
     */
    val serviceStopped = MutableLiveData<Boolean>()

    init {
        // Pairs with unregister in onCleared, so each instance is registered for as long as it
        // lives.
        scfShareViewModel.register(this)
    }

    val callId: String
        get() = scfShareViewModel.callId

    override fun onCleared() {
        super.onCleared()
        scfShareViewModel.unregister()
    }

    /**
     * Lets a holder run the same teardown as onCleared, including unregister, outside the
     * ViewModelStore lifecycle.
     */
    fun clear() {
        onCleared()
    }

    open fun initialize(callId: String) {
        // Without a usable call id, the share falls back to the WirelessShare call type with an
        // empty id.
        if (callId.isNotEmptyOrBlank()) {
            scfShareViewModel.initialize(callId)
        } else {
            scfShareViewModel.initialize(ShareCallType.WirelessShare, "")
        }
    }

    fun startShare(shareType: ShareType) {
        TeamsLogger.debug("Sharing", "startShare, type = $shareType")
        // Always a single Android source with id "1"; only shareType varies between calls.
        val sources = arrayListOf(
            ShareSource().apply {
                shareSourceType = SourceType.Android
                sourceId = "1"
            }
        )
        scfShareViewModel.startShare(sources, shareType)
    }

    fun stopShare() {
        scfShareViewModel.stopShare()
    }

    /**
     * @param includeAudio need capture system audio when sharing screen
     */
    open fun setShareOptimizeType(
        option: ShareOptimizeType,
        includeAudio: Boolean,
        needSwitchToInternal: Boolean = true
    ) {
        scfShareViewModel.setShareConfig(
            ShareConfig().apply {
                shareOptimizeType = option
                enableShareAudio = includeAudio
                needSwitchToInternalCapture = needSwitchToInternal
            }
        )
        // Kept in step with enableShareAudio, so the audio capture service knows whether system
        // audio is part of the share.
        audioCaptureService.isSharingIncludeAudio = includeAudio
    }

    open fun generateIMOnlyShareCall(conversationId: String): String =
        scfShareViewModel.generateIMOnlyShareCall(conversationId)

    open fun determineScreenShareExport(conversationId: String): ScreenShareExport =
        scfShareViewModel.determineScreenShareExport(conversationId)

    /**
     * Read from the shared model on each call rather than cached.
     */
    open fun isShowOptimizeOptions() =
        scfShareViewModel.shareSourcesSelectionWindowInfo.showOptimizeForShare

    override fun onLocalShareStateChanged(isActive: Boolean) {
        shareState.postValue(isActive)
    }

    override fun onSharingServiceStopped() {
        serviceStopped.postValue(true)
    }
}

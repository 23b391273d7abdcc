/*
 * Bridges an IMobileShareOptionsViewModel to the in-call sharing UI. The instance registers itself
 * as that view model's callback when constructed and unregisters in onCleared, so replies arrive
 * only between those two points. Link and telemetry requests are forwarded to the wrapped view
 * model, whose answers come back through the callback overrides and are posted into LiveData
 * fields the UI observes. initialize picks the sharing context, either a call or a type with a
 * conversation.
 */
package com.daltadex.teams.ui.calls.incall

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.daltadex.scf.commonhead.models.MobileShare3DFileOption
import com.daltadex.scf.commonhead.models.MobileShareOption
import com.daltadex.scf.commonhead.models.ShareFeatureUsageActionType
import com.daltadex.scf.commonhead.models.ShareOptionsInfo
import com.daltadex.scf.commonhead.models.ShareOptionsType
import com.daltadex.scf.commonhead.models.StagedFile
import com.daltadex.scf.commonhead.viewmodels.IMobileShareOptionsViewModel
import com.daltadex.scf.commonhead.viewmodels.IMobileShareOptionsViewModelCallback
import com.daltadex.scf.utils.SingleLiveEvent
import com.daltadex.teams.appshared.utils.toUuid
import java.util.UUID

open class ShareOptionsViewModel(
    private val scfShareOptionsViewModel: IMobileShareOptionsViewModel
) : ViewModel(),
    IMobileShareOptionsViewModelCallback {
    val shareState = MutableLiveData<Boolean>()
    val serviceStopped = MutableLiveData<Boolean>()
    val createPreviewLink = MutableLiveData<String>()
    val createDownloadLink = SingleLiveEvent<String>()
    val shareInterrupted = MutableLiveData(false)

    /**
     * Registering here lets the wrapped view model call back as soon as construction finishes;
     * onCleared undoes it.
     */
    init {
        scfShareOptionsViewModel.register(this)
    }

    val callId: UUID
        get() = scfShareOptionsViewModel.callId
    val shareOptionsInfo: ShareOptionsInfo
        get() = scfShareOptionsViewModel.shareOptionsInfo
    /**
     * Reads false both before any interruption and if the LiveData ever holds null.
     */
    val isShareInterrupted: Boolean
        get() = shareInterrupted.value ?: false

    override fun onCleared() {
        super.onCleared()
        scfShareOptionsViewModel.unregister()
    }

    open fun initialize(
        callId: String = "",
        type: ShareOptionsType = ShareOptionsType.Other,
        conversationId: String = ""
    ) {
        // A non-empty call id wins and type and conversationId are ignored; only an empty call id
        // builds the context from type plus the converted conversation id.
        if (callId.isNotEmpty()) {
            scfShareOptionsViewModel.initialize(callId.toUuid())
        } else {
            scfShareOptionsViewModel.initialize(type, conversationId.toUuid())
        }
    }

    fun createPreviewLink(file: StagedFile) {
        scfShareOptionsViewModel.createPreviewLink(file.dataType, file.ecmFileId)
    }

    fun createDownloadLink(file: StagedFile) {
        scfShareOptionsViewModel.createDownloadLink(file.dataType, file.ecmFileId)
    }

    override fun onPreviewLinkCreated(link: String, success: Boolean) {
        // postValue lets this callback come from any thread, with delivery to observers on the
        // main thread; the success flag is not passed on.
        createPreviewLink.postValue(link)
    }

    override fun onDownloadLinkCreated(link: String, success: Boolean) {
        createDownloadLink.postValue(link)
    }

    override fun onSharingInterrupted() {
        shareInterrupted.postValue(true)
    }

    fun sendFeatureUsageTelemetry(shareOption: MobileShareOption) {
        // ShareScreen maps to ShareDesktopNotAllowed, both Share3DObj and ShareCamera map to
        // ShareCameraNotAllowed, and every other option falls to ShareAppNotAllowed.
        val type = when (shareOption) {
            MobileShareOption.ShareScreen -> ShareFeatureUsageActionType.ShareDesktopNotAllowed
            MobileShareOption.Share3DObj,
            MobileShareOption.ShareCamera -> ShareFeatureUsageActionType.ShareCameraNotAllowed
            else -> ShareFeatureUsageActionType.ShareAppNotAllowed
        }
        scfShareOptionsViewModel.sendFeatureUsageTelemetry(type, false, "")
    }

    fun sendShare3DFileUsageTelemetry(ar3DFileOption: MobileShare3DFileOption) {
        // Each option maps to the action type of the same name; with no else branch the when must
        // stay exhaustive, so a new option will not compile until it is mapped here.
        val featureUsageActionType = when (ar3DFileOption) {
            MobileShare3DFileOption.AR3DSampleFile -> ShareFeatureUsageActionType.AR3DSampleFile
            MobileShare3DFileOption.AR3DLocalFile -> ShareFeatureUsageActionType.AR3DLocalFile
            MobileShare3DFileOption.AR3DOneDriveFile -> ShareFeatureUsageActionType.AR3DOneDriveFile
            MobileShare3DFileOption.AR3DGoogleDriveFile -> ShareFeatureUsageActionType.AR3DGoogleDriveFile
            MobileShare3DFileOption.AR3DBoxFile -> ShareFeatureUsageActionType.AR3DBoxFile
            MobileShare3DFileOption.AR3DMenu -> ShareFeatureUsageActionType.AR3DMenu
        }
        scfShareOptionsViewModel.sendFeatureUsageTelemetry(featureUsageActionType, false, "")
    }
}

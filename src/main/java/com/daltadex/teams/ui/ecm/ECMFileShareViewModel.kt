/*
 * Connects an ECM file-share screen to a shared file-share view model: it registers itself as that
 * model's callback when created and unregisters when cleared. Requests such as parsing a share
 * model, creating shared links, folder changes and telemetry are forwarded unchanged. Results that
 * arrive through the two callback overrides are posted into LiveData, which the screen reads
 * through getFileShareOptions and getFileSharedLinks. A separate LiveData keeps the set-as-default
 * checkbox state, which starts at true and is changed only by the two setters here.
 */
package com.daltadex.teams.ui.ecm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.daltadex.scf.commonhead.models.ECMAccessKeys
import com.daltadex.scf.commonhead.models.ECMFileMetaData
import com.daltadex.scf.commonhead.models.ECMFileShareModel
import com.daltadex.scf.commonhead.models.ECMFileSharePermission
import com.daltadex.scf.commonhead.models.ECMFileShareScope
import com.daltadex.scf.commonhead.models.ECMFileSharedLink
import com.daltadex.scf.commonhead.models.ECMFunnel
import com.daltadex.scf.commonhead.models.ECMFunnelAction
import com.daltadex.scf.commonhead.models.ECMFunnelSource
import com.daltadex.scf.commonhead.models.ECMFunnelStep
import com.daltadex.scf.commonhead.models.ECMPageLoadStatus
import com.daltadex.scf.commonhead.models.ECMProvider
import com.daltadex.scf.commonhead.models.ECMWebErrorType
import com.daltadex.scf.commonhead.viewmodels.IECMFileShareViewModel
import com.daltadex.scf.commonhead.viewmodels.IECMFileShareViewModelCallback

import java.util.UUID

/**
 * Most members are open so that subclasses can override the forwarding calls.
 */
open class ECMFileShareViewModel(private val scfECMFileShareVM: IECMFileShareViewModel) : ViewModel(), IECMFileShareViewModelCallback {

    private var liveFileShareOptions: MutableLiveData<ECMFileShareModel> = MutableLiveData() // file share options for the enterprise content provider
    private var liveFileSharedLinks: MutableLiveData<List<ECMFileSharedLink>> = MutableLiveData() // list of shared links created

    // shouldSetAsDefault is a state to remember "set to default" check box value, must be set as TRUE initially.
    private val _shouldSetAsDefault = MutableLiveData(true)
    val shouldSetAsDefault: LiveData<Boolean> = _shouldSetAsDefault
    /**
     * Posts the value, so a read of shouldSetAsDefault.value right after this call can still
     * return the old state.
     */
    fun setShouldSetAsDefault(value: Boolean) = _shouldSetAsDefault.postValue(value)
    /**
     * Negates the value that is current now and posts the result. The !! holds because the field
     * starts at true and only non-null Booleans are posted.
     */
    fun setAsDefaultChanged() = _shouldSetAsDefault.postValue(!shouldSetAsDefault.value!!)

    /**
     * Registering in the constructor means callbacks can reach this instance as soon as it exists.
     */
    init {
        scfECMFileShareVM.register(this)
    }

    override fun onCleared() {
        // Pairs with the register call in init, so a cleared instance no longer receives
        // callbacks.
        scfECMFileShareVM.unregister() // unregister from the callbacks
    }

    open fun initialize(conversationId: UUID) = scfECMFileShareVM.initialize(conversationId)

    /**
     * The LiveData is returned as mutable, so callers can post into it as well as observe it.
     */
    open fun getFileShareOptions(): MutableLiveData<ECMFileShareModel> {
        return liveFileShareOptions
    }

    fun getFileSharedLinks(): MutableLiveData<List<ECMFileSharedLink>> {
        return liveFileSharedLinks
    }

    /**
     * Returns nothing itself; a model delivered through onFileShareOptionsChanged reaches callers
     * that observe getFileShareOptions().
     */
    open fun getFileShareModel(jsonBlob: String) {
        scfECMFileShareVM.getFileShareModelFromJson(jsonBlob)
    }

    /**
     * Returns nothing itself; links delivered through onSharedLinksCreated reach callers that
     * observe getFileSharedLinks().
     */
    open fun createSharedLinks(jsonBlob: String, scope: ECMFileShareScope, permission: ECMFileSharePermission) {
        scfECMFileShareVM.createSharedLinksFromJson(jsonBlob, scope, permission)
    }

    open fun submitTelemetryForFileShareOptions() {
        // The provider is fixed to OneDriveForBusiness here, while the other forwarding members
        // take it as a parameter.
        scfECMFileShareVM.submitTelemetryForFileShareOptions(ECMProvider.OneDriveForBusiness)
    }

    open fun setScopePermissionTelemetryForFileShareOptions(scope: ECMFileShareScope, permission: ECMFileSharePermission) {
        scfECMFileShareVM.setScopePermissionTelemetryForFileShareOptions(scope, permission)
    }

    open fun setSelectedPermissionTelemetryForFileShareOptions(isDefaultPermissionSelected: Boolean) {
        scfECMFileShareVM.setIsDefaultOptionTelemetryForFileShare(isDefaultPermissionSelected)
    }

    /**
     * These one-line members pass their arguments straight through and return the shared model's
     * results unchanged; they keep no state in this class.
     */
    open fun getMsClientId(): String = scfECMFileShareVM.getMsClientId()
    open fun getAccessKeys(provider: ECMProvider): ECMAccessKeys = scfECMFileShareVM.getAccessKeys(provider)
    open fun getClientUrl(provider: ECMProvider): String = scfECMFileShareVM.getClientUrl(provider)
    open fun getPickerJs(ecmType: ECMProvider, isFolderMode: Boolean): String = scfECMFileShareVM.getPickerJs(ecmType, isFolderMode)
    open fun getPutAccessTokenJs(ecmType: ECMProvider): String = scfECMFileShareVM.getPutAccessTokenJs(ecmType)
    open fun addECMFolder(fileMetaData: ECMFileMetaData) = scfECMFileShareVM.addECMFolder(fileMetaData)
    open fun updateECMFolder(fileMetaData: ECMFileMetaData, setAsDefault: Boolean) = scfECMFileShareVM.updateECMFolder(fileMetaData, setAsDefault)
    /**
     * canBeInitiatedAlready defaults to true, so callers that leave it out pass true to
     * initialTelemetryFunnel.
     */
    open fun initiateTelemetryECMFunnel(funnel: ECMFunnel, source: ECMFunnelSource, canBeInitiatedAlready: Boolean=true) = scfECMFileShareVM.initialTelemetryFunnel(funnel, source, canBeInitiatedAlready)
    /**
     * canBeCompletedAlready defaults to true in the same way.
     */
    open fun completeTelemetryECMFunnel(funnel: ECMFunnel, step: ECMFunnelStep, action: ECMFunnelAction, canBeCompletedAlready: Boolean=true) = scfECMFileShareVM.completeTelemetryFunnel(funnel, step, action, canBeCompletedAlready)
    open fun updateECMProviderType(funnel: ECMFunnel, provider: ECMProvider) = scfECMFileShareVM.updateECMProviderType(funnel, provider)
    open fun updateECMPageLoadError(funnel: ECMFunnel, errorType: ECMWebErrorType, error: String, errorDesc: String) = scfECMFileShareVM.updateECMErrorTelemetry(funnel, errorType, error, errorDesc)
    open fun updateFilePickerPageLoadTime(funnel: ECMFunnel, pageLoadTime: Int) = scfECMFileShareVM.updateTelemetryFilePickerTimeElapsed(funnel, pageLoadTime)
    open fun updateFileViewPageLoadTime(funnel: ECMFunnel, pageLoadTime: Int) = scfECMFileShareVM.updateTelemetryFileViewTimeElapsed(funnel, pageLoadTime)
    open fun updatePageLoadStatus(funnel: ECMFunnel, status: ECMPageLoadStatus) = scfECMFileShareVM.updatePageLoadStatus(funnel, status)
    /**
     * Called by the shared view model through the registered callback; postValue allows that call
     * to come from any thread.
     */
    override fun onFileShareOptionsChanged(shareOptionsModel: ECMFileShareModel) {
        // Live data is updated
        liveFileShareOptions.postValue(shareOptionsModel)
    }

    override fun onSharedLinksCreated(success: Boolean, sharedLinks: List<ECMFileSharedLink>, message: String) {
        // Only the list is posted, so an observer of getFileSharedLinks() receives the links and
        // not the success flag or the message.
        liveFileSharedLinks.postValue(sharedLinks)
    }

}

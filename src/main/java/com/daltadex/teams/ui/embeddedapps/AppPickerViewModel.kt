package com.daltadex.teams.ui.embeddedapps

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.daltadex.scf.commonhead.models.AppExtension
import com.daltadex.scf.commonhead.models.AppExtensionEntry
import com.daltadex.scf.commonhead.models.AppExtensionOpenResult
import com.daltadex.scf.commonhead.models.AppExtensionPoint
import com.daltadex.scf.commonhead.models.AppPickerInfo
import com.daltadex.scf.commonhead.models.Image
import com.daltadex.scf.commonhead.viewmodels.IAppPickerViewModel
import com.daltadex.scf.commonhead.viewmodels.IAppPickerViewModelCallback
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.model.Result
import java.util.UUID

/**
 * Holds the app picker lists shown in a space and in a meeting: the native view model, set up for an
 * extension point, fetches the apps and reports them to this callback.
 */
class AppPickerViewModel constructor(private val scfAppPickerVM: IAppPickerViewModel) : ViewModel(), IAppPickerViewModelCallback {

    private val _appPickerList = MutableLiveData<Result<List<AppPickerInfo>>>()

    val appPickerList: LiveData<Result<List<AppPickerInfo>>> = _appPickerList

    private val _inMeetingAppPickerList = MutableLiveData<List<AppPickerInfo>>()

    val inMeetingAppPickerList: LiveData<List<AppPickerInfo>> = _inMeetingAppPickerList

    val loadingAppPicker = MutableLiveData<Boolean>()

    private val appLiveImages = mutableMapOf<String, Image>()

    private val groupIds = mutableMapOf<String, String>()

    init {
        scfAppPickerVM.register(this)
    }

    /** Sets the native view model up for the apps of [extensionPoint] in [sourceId] (a call). */
    fun initializeVM(extensionPoint: AppExtensionPoint, sourceId: UUID) {
        scfAppPickerVM.initialize(extensionPoint, sourceId)
    }

    /**
     * Asks the core for the apps, the space list showing loading, unless a list is cached and no
     * refresh is asked for.
     */
    fun getAppPickerInfo(forceRefresh: Boolean) {
        TeamsLogger.debug("EAF", "get app picker info, refresh $forceRefresh")
        if (forceRefresh || _appPickerList.value == null) {
            _appPickerList.postValue(Result.Loading())
            scfAppPickerVM.fetchAppPickerInfo()
        }
    }

    /**
     * The apps of a meeting go to the in-meeting list, those of a space to the space list; each app's group
     * is kept first, as the in-meeting list's observer reads it.
     */
    override fun onAppPickerInfoFetched(sourceId: UUID, extensionPoint: AppExtensionPoint, isSuccess: Boolean, appPickerInfo: List<AppPickerInfo>, appExtensions: List<AppExtension>) {
        appExtensions.forEach { groupIds[it.appId] = it.groupId }
        if (extensionPoint == AppExtensionPoint.CallWindow) {
            _inMeetingAppPickerList.postValue(if (isSuccess) appPickerInfo else emptyList())
        } else {
            _appPickerList.postValue(
                when {
                    !isSuccess -> Result.Failure(IllegalStateException("app picker fetch failed"))
                    appPickerInfo.isEmpty() -> Result.Empty(appPickerInfo)
                    else -> Result.Success(appPickerInfo)
                }
            )
        }
    }

    /**
     * Builds the extension for a listed app (its id and name); an unknown id gives an extension with only
     * that id.
     */
    fun getAppInstance(appId: String): AppExtension {
        val info = _appPickerList.value.let { (it as? Result.Success)?.data }?.find { it.appId == appId }
            ?: _inMeetingAppPickerList.value?.find { it.appId == appId }
        return AppExtension().apply {
            this.appId = appId
            name = info?.name ?: ""
            isInDevelopment = info?.isInDevelopment ?: false
        }
    }

    fun getAppLiveImage(appId: String): Image? = appLiveImages[appId]

    fun getGroupIdByAppId(appId: String): String? = groupIds[appId]

    fun sendSlidoUsageTelemetry(callId: UUID, entry: AppExtensionEntry, result: AppExtensionOpenResult) {
        TeamsLogger.info("EAF", "slido usage: call $callId, entry $entry, result $result")
    }

    override fun onCleared() {
        super.onCleared()
        scfAppPickerVM.unregister()
    }
}

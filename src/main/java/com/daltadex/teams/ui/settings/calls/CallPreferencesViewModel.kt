package com.daltadex.teams.ui.settings.calls

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.daltadex.scf.commonhead.models.CSWBrandingInfo
import com.daltadex.scf.commonhead.models.CallForwardInfo
import com.daltadex.scf.commonhead.models.CallForwardNumber
import com.daltadex.scf.commonhead.models.CallForwardState
import com.daltadex.scf.commonhead.models.CallForwardType
import com.daltadex.scf.commonhead.models.CallSettingsWebViewError
import com.daltadex.scf.commonhead.models.DVOCallBackNumberType
import com.daltadex.scf.commonhead.models.DVOSettings
import com.daltadex.scf.commonhead.models.PreferredDialingModeInfo
import com.daltadex.scf.commonhead.models.PreferredRegistrationMode
import com.daltadex.scf.commonhead.models.SingleNumberReach
import com.daltadex.scf.commonhead.models.SingleNumberReachError
import com.daltadex.scf.commonhead.models.SingleNumberReachLocation
import com.daltadex.scf.commonhead.models.SingleNumberReachNumber
import com.daltadex.scf.commonhead.models.SingleNumberReachStatus
import com.daltadex.scf.commonhead.viewmodels.ICallPreferencesViewModel
import com.daltadex.scf.commonhead.viewmodels.ICallPreferencesViewModelCallback
import com.daltadex.scf.utils.SingleLiveEvent
import com.daltadex.teams.logging.TeamsLogger

class CallPreferencesViewModel(private val callPreferencesVM: ICallPreferencesViewModel) : ViewModel(),
    ICallPreferencesViewModelCallback {
    var overlayPermissionRequested = false

    val callForwardNumbersLiveData = MutableLiveData<List<CallForwardNumber>>()
    val dvoSettingsLiveData = MutableLiveData<DVOSettings>()
    val callForwardInfoLiveData = MutableLiveData<CallForwardInfo>()
    var localSavedCallForwardNumberArrayList: ArrayList<String> = ArrayList()
    var lastSetCallForwardNumber = ""

    val ucmSNRNumbersLiveData = MutableLiveData<List<SingleNumberReachNumber>>()
    val ucmSNRStatusLiveData = MutableLiveData<SingleNumberReachStatus>()
    /**
     * Posted once for each changed number from onSingleNumberReachNumberChanged, separately from
     * ucmSNRNumbersLiveData, which always carries the full list.
     */
    val ucmSNRNumberUpdateEvent = SingleLiveEvent<SingleNumberReachNumber>()
    val bwcSNRLiveData = MutableLiveData<SingleNumberReach>()
    val bwcSNRStatusLiveData = MutableLiveData<SingleNumberReachStatus>()
    val mutePickupNotificationLiveData = MutableLiveData<Boolean>()

    // Webview html live event
    val webViewHtmlLiveEvent = SingleLiveEvent<String>()
    /**
     * These events carry no value and are posted with null, so observers must read selfCareUrl or
     * cupSettingsUrl to get the new address.
     */
    val onSelfCareUrlUpdateLiveEvent = SingleLiveEvent<Void>()
    val onCupSettingsUrlUpdateLiveEvent = SingleLiveEvent<Void>()

    // To indicate if Csw web view based call settings should be hidden for RTL layout.
    val shouldHideWebViewBasedCallSettingsInCaseOfRtlLayoutLiveData: MutableLiveData<Boolean> = MutableLiveData()

    val preferredDialingModeLiveData = MutableLiveData<PreferredDialingModeInfo>()

    /**
     * Registration comes first so that any callback triggered by the refresh calls below can
     * already reach this object; the pickup and RTL values are then seeded so observers have a
     * starting value.
     */
    init {
        callPreferencesVM.register(this)
        refreshSingleNumberReachData()
        mutePickupNotificationLiveData.postValue(callPreferencesVM.callPickupToggle)
        resetShouldHideWebViewBasedCallSettingsInCaseOfRtlLayoutLiveData()
    }

    /**
     * Once unregistered, no further callbacks reach the LiveData fields of this cleared view
     * model.
     */
    override fun onCleared() {
        callPreferencesVM.unregisterAndDestructor()
    }

    fun initializeCallForwardInfo() {
        callForwardNumbersLiveData.postValue(callPreferencesVM.getCallForwardInfo(1).numbers)
        callForwardInfoLiveData.postValue(callPreferencesVM.getCallForwardInfo(1))
        // extractLocalForwardNumbers clears and refills the same list and returns it, so this
        // assignment keeps the same instance.
        localSavedCallForwardNumberArrayList = extractLocalForwardNumbers()
    }

    fun initializeDVOSettings() {
        dvoSettingsLiveData.postValue(callPreferencesVM.dvoSettings)
    }

    fun initializePreferredDialingModeInfo() {
        preferredDialingModeLiveData.postValue(callPreferencesVM.getPreferredDialingModeInfo())
    }

    private fun resetShouldHideWebViewBasedCallSettingsInCaseOfRtlLayoutLiveData() {
        shouldHideWebViewBasedCallSettingsInCaseOfRtlLayoutLiveData.postValue(callPreferencesVM.shouldHideWebViewBasedCallSettingsInCaseOfRtlLayout())
    }

    /**
     * Each of these three getters queries getPreferredDialingModeInfo again, so they reflect the
     * current state rather than the last posted LiveData value.
     */
    val isPreferredDialingModeEnabled: Boolean
        get() = callPreferencesVM.getPreferredDialingModeInfo().enabled

    val preferredDialingModeTitle: String
        get() = callPreferencesVM.getPreferredDialingModeInfo().title

    val preferredDialingModeLabel: String
        get() = callPreferencesVM.getPreferredDialingModeInfo().label

    var sendVideoState: Boolean
        get() = callPreferencesVM.sendVideoState
        set(state) {
            callPreferencesVM.setSendVideoState(state)
        }

    val isBroadWorksCallingEnabled: Boolean
        get() = callPreferencesVM.isBroadWorksCallingEnabled

    fun getValidCallForwardInfoFromUserInput(number: String): CallForwardNumber {
        return callPreferencesVM.getValidCallForwardInfoFromUserInput(number)
    }

    /**
     * The outcome is not returned here; it arrives later through onCallForwardInfoChanged.
     */
    fun setCallForwardNumber(number: CallForwardNumber, line: Int) {
        TeamsLogger.info(
            "Settings",
            " setCallForward type : " + number.type + ", number :" + number.number
        )
        lastSetCallForwardNumber = number.number
        callPreferencesVM.setCallForwardNumber(number, line)
    }

    fun removeCallForwardNumber(deleteCallForwardArrayList: List<String>) {
        localSavedCallForwardNumberArrayList.removeAll(deleteCallForwardArrayList)
        callPreferencesVM.saveCallForwardNumbers(localSavedCallForwardNumberArrayList, 1)
        callForwardNumbersLiveData.postValue(callPreferencesVM.getCallForwardInfo(1).numbers)
    }

    /**
     * An empty list throws IndexOutOfBoundsException at the first index access. If the first
     * number is already saved, nothing is saved or posted: local [A] with input [A, B] leaves
     * everything unchanged.
     */
    fun saveCallForwardNumber(callForwardNumberList: ArrayList<String>) {
        // Only the first number of the list is saved
        if (!localSavedCallForwardNumberArrayList.contains(callForwardNumberList[0])) {
            localSavedCallForwardNumberArrayList.add(callForwardNumberList[0])
            callPreferencesVM.saveCallForwardNumbers(localSavedCallForwardNumberArrayList, 1)
            callForwardNumbersLiveData.postValue(callPreferencesVM.getCallForwardInfo(1).numbers)
        }
    }

    fun extractLocalForwardNumbers(): ArrayList<String> {
        localSavedCallForwardNumberArrayList.clear()
        val callForwardNumber = callPreferencesVM.getCallForwardInfo(1).numbers
        for (number in callForwardNumber) {
            if (number.type == CallForwardType.Number && !number.isFromHydra) {
                localSavedCallForwardNumberArrayList.add(number.number)
            }
        }
        return localSavedCallForwardNumberArrayList
    }

    fun setSNRNumber(number: String, enabled: Boolean) {
        // A new SingleNumberReachNumber is built with only number and enabled set, and every other
        // field keeps its default.
        val snrn = SingleNumberReachNumber()
        snrn.number = number
        snrn.enabled = enabled
        callPreferencesVM.setSingleNumberReachRingWhenExtensionDialed(snrn)
    }

    fun updateSingleNumberReachLocation(number: String, location: SingleNumberReachLocation) {
        callPreferencesVM.updateSingleNumberReachLocation(number, location)
    }

    val isCallForwardSNREnabled: Boolean
        get() = callPreferencesVM.callForwardToggle
    val callForwardInfo: CallForwardInfo
        get() = callPreferencesVM.getCallForwardInfo(1)

    override fun onCallForwardInfoChanged(callForwardInfo: CallForwardInfo, line: Int) {
        TeamsLogger.info(
            "Settings",
            "call forward info state is : " + callForwardInfo.state + " , callForwardingNumber type is : " + callForwardInfo.callForwardingNumber.type + ", callForwardingNumber number is : " + callForwardInfo.callForwardingNumber.number
        )
        // This is the same list object as callForwardInfo.numbers, so the add below also changes
        // the received info before both are posted.
        val callForwardNumbers = callForwardInfo.numbers
        // On success, the forwarding number is added to the list if it is missing
        if (!callForwardInfo.numbers.contains(callForwardInfo.callForwardingNumber) && callForwardInfo.state == CallForwardState.Success) {
            if (!callForwardNumbers.contains(callForwardInfo.callForwardingNumber)) {
                callForwardNumbers.add(callForwardInfo.callForwardingNumber)
            }
        }
        callForwardNumbersLiveData.postValue(callForwardNumbers)
        callForwardInfoLiveData.postValue(callForwardInfo)
    }

    /**
     * The numbers argument is ignored, and the list is read again from the wrapped view model.
     */
    override fun onSingleNumberReachNumberListChanged(numbers: List<SingleNumberReachNumber>) {
        ucmSNRNumbersLiveData.postValue(callPreferencesVM.getSingleNumberReachNumberList())
    }

    override fun onSingleNumberReachNumberChanged(number: SingleNumberReachNumber) {
        ucmSNRNumberUpdateEvent.postValue(number)
    }

    override fun onSingleNumberReachStatusChanged(status: SingleNumberReachStatus) {
        ucmSNRStatusLiveData.postValue(status)
    }

    /**
     * Only the status is posted; the error argument is not passed on.
     */
    override fun onSingleNumberReachStatusUpdated(status: SingleNumberReachStatus, error: SingleNumberReachError) {
        bwcSNRStatusLiveData.postValue(status)
    }

    override fun onSingleNumberReachChanged(singleNumberReach: SingleNumberReach) {
        bwcSNRLiveData.postValue(singleNumberReach)
    }

    override fun onCallPickupCapabilityChanged(showCallPickup: Boolean) {
        mutePickupNotificationLiveData.postValue(showCallPickup)
    }

    override fun onCallSettingsWebViewSourceReceived(html: String) {
        webViewHtmlLiveEvent.postValue(html)
    }

    /**
     * htmlTemplate is not used. The error page comes from getCallSettingWebViewErrorHtml and goes
     * out on the same event as normal html, so one web view observer handles both.
     */
    override fun onCallSettingsWebViewErrorReceived(error: CallSettingsWebViewError, htmlTemplate: String) {
        val html = getCallSettingWebViewErrorHtml(error)
        webViewHtmlLiveEvent.postValue(html)
    }

    fun setDVOCallbackNumber(number: String, type: DVOCallBackNumberType) {
        callPreferencesVM.setDVOCallbackNumber(number, type)
    }

    override fun onSelfCareUrlUpdated() {
        onSelfCareUrlUpdateLiveEvent.postValue(null)
    }

    override fun onCupSettingsUrlUpdated() {
        onCupSettingsUrlUpdateLiveEvent.postValue(null)
    }

    override fun onShouldHideWebViewBasedCallSettingsInCaseOfRtlLayoutChanged() {
        resetShouldHideWebViewBasedCallSettingsInCaseOfRtlLayoutLiveData()
    }

    val selfCareUrl: String
        get() {
            return callPreferencesVM.selfCareUrl
        }

    val cupSettingsUrl: String
        get() {
            return callPreferencesVM.cupSettingsUrl
        }
    /**
     * The comparison ignores case, so "CSW" and "csw" both match; any other target value makes
     * both isSelfCareCSW and isSelfCareInternal false.
     */
    val isSelfCareCSW: Boolean
        get() = callPreferencesVM.selfCareTarget.equals("csw", ignoreCase = true)
    val isSelfCareInternal: Boolean
        get() = callPreferencesVM.selfCareTarget.equals("internal", ignoreCase = true)

    /**
     * Nothing is returned. This class receives web view html only through
     * onCallSettingsWebViewSourceReceived and onCallSettingsWebViewErrorReceived.
     */
    fun getCallSettingsWebViewSource(languageCode: String, cswCommonDataItems: List<CSWBrandingInfo>) {
        callPreferencesVM.getCallSettingsWebViewSource(languageCode, cswCommonDataItems, false)
    }

    val callCenterQueueUrl: String
        get() {
            return callPreferencesVM.getCallCenterQueueUrl()
        }

    fun getCallQueuesWebViewSource(languageCode: String, cswCommonDataItems: List<CSWBrandingInfo>) {
        callPreferencesVM.getCallQueuesWebViewSource(languageCode, cswCommonDataItems, false)
    }
    /**
     * This is true when cupSettingsTarget equals "csw", ignoring case; the same rule applies to
     * "internal" in isCupInternal below.
     */
    val isCupInternalWithOtherParams: Boolean
        get() = callPreferencesVM.cupSettingsTarget.equals("csw", ignoreCase = true)
    val isCupInternal: Boolean
        get() = callPreferencesVM.cupSettingsTarget.equals("internal", ignoreCase = true)

    fun getCupSettingsWebViewSource(languageCode: String) {
        callPreferencesVM.getCupSettingsWebViewSource(languageCode, false)
    }

    fun getCallSettingWebViewErrorHtml(errorCode: CallSettingsWebViewError): String {
        return callPreferencesVM.getCallSettingWebViewErrorHtml(errorCode)
    }

    fun getAuthRetryCountForCallSettingsWebview(): Int {
        return callPreferencesVM.getAuthRetryCountForCallSettingsWebview()
    }

    fun sendSelfCareTelemetry(isCallQueue: Boolean) {
        callPreferencesVM.sendSelfCareTelemetry(isCallQueue)
    }

    fun sendUserPortalTelemetry() {
        callPreferencesVM.sendUserPortalTelemetry()
    }

    fun setDVORegistrationMode(mode: PreferredRegistrationMode) {
        callPreferencesVM.setDVORegistrationMode(mode)
    }

    fun isDVOSettingsEnabled(): Boolean {
        return callPreferencesVM.dvoSettings.enableDVOSettings
    }

    /**
     * Logging only; the settings object is posted unchanged.
     */
    override fun onDVOSettingsChanged(settings: DVOSettings) {
        TeamsLogger.debug(
            "Settings",
            "showModeOption : " + settings.showModeOption + ", showCallBackNumbers: " + settings.showCallBackNumbers + " , showAlternateNumber : " + settings.showAlternateNumbers + " \uff0c showAddAlternateNumber: " + settings.showAddAlternateNumber
        )
        dvoSettingsLiveData.postValue(settings)
    }

    override fun onPreferredDialingModeInfoChanged(preferredDialingModeInfo: PreferredDialingModeInfo) {
        preferredDialingModeLiveData.postValue(preferredDialingModeInfo)
    }

    /**
     * Each refresh call comes before the read of its data, and both statuses are reset to None.
     * The posted values are whatever the wrapped view model holds now, and later changes arrive
     * through the callbacks.
     */
    fun refreshSingleNumberReachData() {
        callPreferencesVM.refreshSingleNumberReachNumberList()
        ucmSNRNumbersLiveData.postValue(callPreferencesVM.getSingleNumberReachNumberList())
        ucmSNRStatusLiveData.postValue(SingleNumberReachStatus.None)
        callPreferencesVM.refreshSingleNumberReach()
        bwcSNRLiveData.postValue(callPreferencesVM.getSingleNumberReach())
        bwcSNRStatusLiveData.postValue(SingleNumberReachStatus.None)
    }

    /**
     * This is null until a posted callForwardInfoLiveData value has been applied. Because
     * postValue applies on the main thread later, a read right after initializeCallForwardInfo can
     * still return null; sNRNumberList below behaves the same way.
     */
    val currentCallForwardItem: CallForwardNumber?
        get() = callForwardInfoLiveData.value?.callForwardingNumber
    val sNRNumberList: List<SingleNumberReachNumber>?
        get() = ucmSNRNumbersLiveData.value

    fun isForwardToNumberEnabled(): Boolean {
        return callPreferencesVM.isCallForwardToNumberEnabled()
    }

    fun isForwardToVoicemailEnabled(): Boolean {
        return callPreferencesVM.isCallForwardToVoicemailEnabled()
    }

    /**
     * This queries the wrapped view model directly, so unlike the LiveData field it does not wait
     * for a posted value.
     */
    fun shouldHideWebViewBasedCallSettingsInCaseOfRtlLayout(): Boolean {
        return callPreferencesVM.shouldHideWebViewBasedCallSettingsInCaseOfRtlLayout()
    }
}

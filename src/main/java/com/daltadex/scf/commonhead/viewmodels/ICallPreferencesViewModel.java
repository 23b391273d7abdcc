package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.CSWBrandingInfo;
import com.daltadex.scf.commonhead.models.CallForwardInfo;
import com.daltadex.scf.commonhead.models.CallForwardNumber;
import com.daltadex.scf.commonhead.models.CallSettingsWebViewError;
import com.daltadex.scf.commonhead.models.DVOCallBackNumberType;
import com.daltadex.scf.commonhead.models.DVOSettings;
import com.daltadex.scf.commonhead.models.PreferredDialingModeInfo;
import com.daltadex.scf.commonhead.models.PreferredRegistrationMode;
import com.daltadex.scf.commonhead.models.SingleNumberReach;
import com.daltadex.scf.commonhead.models.SingleNumberReachLocation;
import com.daltadex.scf.commonhead.models.SingleNumberReachNumber;
import java.util.ArrayList;
import java.util.List;

/**
 * Java wrapper over a native view model. m_handle is nonzero while the native object exists; every
 * call except register and unregister throws IllegalStateException once it is zero.
 */
public class ICallPreferencesViewModel extends UcfViewModelBase {
    protected long m_handle;
    protected long m_callbackHandle;

    @Override
    protected void finalize() {
        destructor();
    }

    public final void destructor() {
        if (m_handle != 0) {
            destructorNative();
            m_handle = 0;
        }
        UcfViewModels.INSTANCE.removeViewModel(this);
    }

    public void register(final ICallPreferencesViewModelCallback callback) {
        registerNative(callback);
    }

    public void unregister() {
        unregisterNative();
    }

    public void unregisterAndDestructor() {
        unregister();
        destructor();
    }

    @Override
    public void ucfSignOut() {
        unregister();
        destructor();
    }

    public boolean getCallPickupToggle() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel ICallPreferencesViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallPreferencesViewModel", "getCallPickupToggle", new String[] {  }, new Object[] {  });
        final boolean result = getCallPickupToggleNative();
        LogHelper.logFunctionReturn("ICallPreferencesViewModel", "getCallPickupToggle", System.currentTimeMillis() - startTime, result);
        return result;
    }

    public CallForwardInfo getCallForwardInfo(final int line) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel ICallPreferencesViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallPreferencesViewModel", "getCallForwardInfo", new String[] { "line" }, new Object[] { line });
        final CallForwardInfo result = getCallForwardInfoNative(line);
        LogHelper.logFunctionReturn("ICallPreferencesViewModel", "getCallForwardInfo", System.currentTimeMillis() - startTime, result);
        return result;
    }

    public DVOSettings getDvoSettings() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel ICallPreferencesViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallPreferencesViewModel", "getDvoSettings", new String[] {  }, new Object[] {  });
        final DVOSettings result = getDvoSettingsNative();
        LogHelper.logFunctionReturn("ICallPreferencesViewModel", "getDvoSettings", System.currentTimeMillis() - startTime, result);
        return result;
    }

    public PreferredDialingModeInfo getPreferredDialingModeInfo() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel ICallPreferencesViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallPreferencesViewModel", "getPreferredDialingModeInfo", new String[] {  }, new Object[] {  });
        final PreferredDialingModeInfo result = getPreferredDialingModeInfoNative();
        LogHelper.logFunctionReturn("ICallPreferencesViewModel", "getPreferredDialingModeInfo", System.currentTimeMillis() - startTime, result);
        return result;
    }

    public boolean shouldHideWebViewBasedCallSettingsInCaseOfRtlLayout() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel ICallPreferencesViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallPreferencesViewModel", "shouldHideWebViewBasedCallSettingsInCaseOfRtlLayout", new String[] {  }, new Object[] {  });
        final boolean result = shouldHideWebViewBasedCallSettingsInCaseOfRtlLayoutNative();
        LogHelper.logFunctionReturn("ICallPreferencesViewModel", "shouldHideWebViewBasedCallSettingsInCaseOfRtlLayout", System.currentTimeMillis() - startTime, result);
        return result;
    }

    public boolean getSendVideoState() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel ICallPreferencesViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallPreferencesViewModel", "getSendVideoState", new String[] {  }, new Object[] {  });
        final boolean result = getSendVideoStateNative();
        LogHelper.logFunctionReturn("ICallPreferencesViewModel", "getSendVideoState", System.currentTimeMillis() - startTime, result);
        return result;
    }

    public void setSendVideoState(final boolean state) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel ICallPreferencesViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallPreferencesViewModel", "setSendVideoState", new String[] { "state" }, new Object[] { state });
        setSendVideoStateNative(state);
        LogHelper.logFunctionReturn("ICallPreferencesViewModel", "setSendVideoState", System.currentTimeMillis() - startTime, "void");
    }

    public boolean isBroadWorksCallingEnabled() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel ICallPreferencesViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallPreferencesViewModel", "isBroadWorksCallingEnabled", new String[] {  }, new Object[] {  });
        final boolean result = isBroadWorksCallingEnabledNative();
        LogHelper.logFunctionReturn("ICallPreferencesViewModel", "isBroadWorksCallingEnabled", System.currentTimeMillis() - startTime, result);
        return result;
    }

    public CallForwardNumber getValidCallForwardInfoFromUserInput(final String number) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel ICallPreferencesViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallPreferencesViewModel", "getValidCallForwardInfoFromUserInput", new String[] { "number" }, new Object[] { number });
        final CallForwardNumber result = getValidCallForwardInfoFromUserInputNative(number);
        LogHelper.logFunctionReturn("ICallPreferencesViewModel", "getValidCallForwardInfoFromUserInput", System.currentTimeMillis() - startTime, result);
        return result;
    }

    public void setCallForwardNumber(final CallForwardNumber number, final int line) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel ICallPreferencesViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallPreferencesViewModel", "setCallForwardNumber", new String[] { "number", "line" }, new Object[] { number, line });
        setCallForwardNumberNative(number, line);
        LogHelper.logFunctionReturn("ICallPreferencesViewModel", "setCallForwardNumber", System.currentTimeMillis() - startTime, "void");
    }

    public void saveCallForwardNumbers(final ArrayList<String> numbers, final int line) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel ICallPreferencesViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallPreferencesViewModel", "saveCallForwardNumbers", new String[] { "numbers", "line" }, new Object[] { numbers, line });
        saveCallForwardNumbersNative(numbers, line);
        LogHelper.logFunctionReturn("ICallPreferencesViewModel", "saveCallForwardNumbers", System.currentTimeMillis() - startTime, "void");
    }

    public void setSingleNumberReachRingWhenExtensionDialed(final SingleNumberReachNumber number) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel ICallPreferencesViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallPreferencesViewModel", "setSingleNumberReachRingWhenExtensionDialed", new String[] { "number" }, new Object[] { number });
        setSingleNumberReachRingWhenExtensionDialedNative(number);
        LogHelper.logFunctionReturn("ICallPreferencesViewModel", "setSingleNumberReachRingWhenExtensionDialed", System.currentTimeMillis() - startTime, "void");
    }

    public void updateSingleNumberReachLocation(final String number, final SingleNumberReachLocation location) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel ICallPreferencesViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallPreferencesViewModel", "updateSingleNumberReachLocation", new String[] { "number", "location" }, new Object[] { number, location });
        updateSingleNumberReachLocationNative(number, location);
        LogHelper.logFunctionReturn("ICallPreferencesViewModel", "updateSingleNumberReachLocation", System.currentTimeMillis() - startTime, "void");
    }

    public boolean getCallForwardToggle() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel ICallPreferencesViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallPreferencesViewModel", "getCallForwardToggle", new String[] {  }, new Object[] {  });
        final boolean result = getCallForwardToggleNative();
        LogHelper.logFunctionReturn("ICallPreferencesViewModel", "getCallForwardToggle", System.currentTimeMillis() - startTime, result);
        return result;
    }

    public List<SingleNumberReachNumber> getSingleNumberReachNumberList() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel ICallPreferencesViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallPreferencesViewModel", "getSingleNumberReachNumberList", new String[] {  }, new Object[] {  });
        final List<SingleNumberReachNumber> result = getSingleNumberReachNumberListNative();
        LogHelper.logFunctionReturn("ICallPreferencesViewModel", "getSingleNumberReachNumberList", System.currentTimeMillis() - startTime, result);
        return result;
    }

    public void setDVOCallbackNumber(final String number, final DVOCallBackNumberType type) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel ICallPreferencesViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallPreferencesViewModel", "setDVOCallbackNumber", new String[] { "number", "type" }, new Object[] { number, type });
        setDVOCallbackNumberNative(number, type);
        LogHelper.logFunctionReturn("ICallPreferencesViewModel", "setDVOCallbackNumber", System.currentTimeMillis() - startTime, "void");
    }

    public String getSelfCareUrl() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel ICallPreferencesViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallPreferencesViewModel", "getSelfCareUrl", new String[] {  }, new Object[] {  });
        final String result = getSelfCareUrlNative();
        LogHelper.logFunctionReturn("ICallPreferencesViewModel", "getSelfCareUrl", System.currentTimeMillis() - startTime, result);
        return result;
    }

    public String getCupSettingsUrl() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel ICallPreferencesViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallPreferencesViewModel", "getCupSettingsUrl", new String[] {  }, new Object[] {  });
        final String result = getCupSettingsUrlNative();
        LogHelper.logFunctionReturn("ICallPreferencesViewModel", "getCupSettingsUrl", System.currentTimeMillis() - startTime, result);
        return result;
    }

    public String getSelfCareTarget() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel ICallPreferencesViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallPreferencesViewModel", "getSelfCareTarget", new String[] {  }, new Object[] {  });
        final String result = getSelfCareTargetNative();
        LogHelper.logFunctionReturn("ICallPreferencesViewModel", "getSelfCareTarget", System.currentTimeMillis() - startTime, result);
        return result;
    }

    public void getCallSettingsWebViewSource(final String languageCode, final List<CSWBrandingInfo> items, final boolean isDarkMode) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel ICallPreferencesViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallPreferencesViewModel", "getCallSettingsWebViewSource", new String[] { "languageCode", "items", "isDarkMode" }, new Object[] { languageCode, items, isDarkMode });
        getCallSettingsWebViewSourceNative(languageCode, items, isDarkMode);
        LogHelper.logFunctionReturn("ICallPreferencesViewModel", "getCallSettingsWebViewSource", System.currentTimeMillis() - startTime, "void");
    }

    public String getCallCenterQueueUrl() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel ICallPreferencesViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallPreferencesViewModel", "getCallCenterQueueUrl", new String[] {  }, new Object[] {  });
        final String result = getCallCenterQueueUrlNative();
        LogHelper.logFunctionReturn("ICallPreferencesViewModel", "getCallCenterQueueUrl", System.currentTimeMillis() - startTime, result);
        return result;
    }

    public void getCallQueuesWebViewSource(final String languageCode, final List<CSWBrandingInfo> items, final boolean isDarkMode) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel ICallPreferencesViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallPreferencesViewModel", "getCallQueuesWebViewSource", new String[] { "languageCode", "items", "isDarkMode" }, new Object[] { languageCode, items, isDarkMode });
        getCallQueuesWebViewSourceNative(languageCode, items, isDarkMode);
        LogHelper.logFunctionReturn("ICallPreferencesViewModel", "getCallQueuesWebViewSource", System.currentTimeMillis() - startTime, "void");
    }

    public String getCupSettingsTarget() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel ICallPreferencesViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallPreferencesViewModel", "getCupSettingsTarget", new String[] {  }, new Object[] {  });
        final String result = getCupSettingsTargetNative();
        LogHelper.logFunctionReturn("ICallPreferencesViewModel", "getCupSettingsTarget", System.currentTimeMillis() - startTime, result);
        return result;
    }

    public void getCupSettingsWebViewSource(final String languageCode, final boolean isDarkMode) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel ICallPreferencesViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallPreferencesViewModel", "getCupSettingsWebViewSource", new String[] { "languageCode", "isDarkMode" }, new Object[] { languageCode, isDarkMode });
        getCupSettingsWebViewSourceNative(languageCode, isDarkMode);
        LogHelper.logFunctionReturn("ICallPreferencesViewModel", "getCupSettingsWebViewSource", System.currentTimeMillis() - startTime, "void");
    }

    public String getCallSettingWebViewErrorHtml(final CallSettingsWebViewError errorCode) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel ICallPreferencesViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallPreferencesViewModel", "getCallSettingWebViewErrorHtml", new String[] { "errorCode" }, new Object[] { errorCode });
        final String result = getCallSettingWebViewErrorHtmlNative(errorCode);
        LogHelper.logFunctionReturn("ICallPreferencesViewModel", "getCallSettingWebViewErrorHtml", System.currentTimeMillis() - startTime, result);
        return result;
    }

    public int getAuthRetryCountForCallSettingsWebview() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel ICallPreferencesViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallPreferencesViewModel", "getAuthRetryCountForCallSettingsWebview", new String[] {  }, new Object[] {  });
        final int result = getAuthRetryCountForCallSettingsWebviewNative();
        LogHelper.logFunctionReturn("ICallPreferencesViewModel", "getAuthRetryCountForCallSettingsWebview", System.currentTimeMillis() - startTime, result);
        return result;
    }

    public void sendSelfCareTelemetry(final boolean isCallQueue) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel ICallPreferencesViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallPreferencesViewModel", "sendSelfCareTelemetry", new String[] { "isCallQueue" }, new Object[] { isCallQueue });
        sendSelfCareTelemetryNative(isCallQueue);
        LogHelper.logFunctionReturn("ICallPreferencesViewModel", "sendSelfCareTelemetry", System.currentTimeMillis() - startTime, "void");
    }

    public void sendUserPortalTelemetry() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel ICallPreferencesViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallPreferencesViewModel", "sendUserPortalTelemetry", new String[] {  }, new Object[] {  });
        sendUserPortalTelemetryNative();
        LogHelper.logFunctionReturn("ICallPreferencesViewModel", "sendUserPortalTelemetry", System.currentTimeMillis() - startTime, "void");
    }

    public void setDVORegistrationMode(final PreferredRegistrationMode mode) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel ICallPreferencesViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallPreferencesViewModel", "setDVORegistrationMode", new String[] { "mode" }, new Object[] { mode });
        setDVORegistrationModeNative(mode);
        LogHelper.logFunctionReturn("ICallPreferencesViewModel", "setDVORegistrationMode", System.currentTimeMillis() - startTime, "void");
    }

    public void refreshSingleNumberReachNumberList() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel ICallPreferencesViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallPreferencesViewModel", "refreshSingleNumberReachNumberList", new String[] {  }, new Object[] {  });
        refreshSingleNumberReachNumberListNative();
        LogHelper.logFunctionReturn("ICallPreferencesViewModel", "refreshSingleNumberReachNumberList", System.currentTimeMillis() - startTime, "void");
    }

    public void refreshSingleNumberReach() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel ICallPreferencesViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallPreferencesViewModel", "refreshSingleNumberReach", new String[] {  }, new Object[] {  });
        refreshSingleNumberReachNative();
        LogHelper.logFunctionReturn("ICallPreferencesViewModel", "refreshSingleNumberReach", System.currentTimeMillis() - startTime, "void");
    }

    public SingleNumberReach getSingleNumberReach() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel ICallPreferencesViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallPreferencesViewModel", "getSingleNumberReach", new String[] {  }, new Object[] {  });
        final SingleNumberReach result = getSingleNumberReachNative();
        LogHelper.logFunctionReturn("ICallPreferencesViewModel", "getSingleNumberReach", System.currentTimeMillis() - startTime, result);
        return result;
    }

    public boolean isCallForwardToNumberEnabled() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel ICallPreferencesViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallPreferencesViewModel", "isCallForwardToNumberEnabled", new String[] {  }, new Object[] {  });
        final boolean result = isCallForwardToNumberEnabledNative();
        LogHelper.logFunctionReturn("ICallPreferencesViewModel", "isCallForwardToNumberEnabled", System.currentTimeMillis() - startTime, result);
        return result;
    }

    public boolean isCallForwardToVoicemailEnabled() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel ICallPreferencesViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallPreferencesViewModel", "isCallForwardToVoicemailEnabled", new String[] {  }, new Object[] {  });
        final boolean result = isCallForwardToVoicemailEnabledNative();
        LogHelper.logFunctionReturn("ICallPreferencesViewModel", "isCallForwardToVoicemailEnabled", System.currentTimeMillis() - startTime, result);
        return result;
    }

    private native boolean getCallPickupToggleNative();
    private native CallForwardInfo getCallForwardInfoNative(final int line);
    private native DVOSettings getDvoSettingsNative();
    private native PreferredDialingModeInfo getPreferredDialingModeInfoNative();
    private native boolean shouldHideWebViewBasedCallSettingsInCaseOfRtlLayoutNative();
    private native boolean getSendVideoStateNative();
    private native void setSendVideoStateNative(final boolean state);
    private native boolean isBroadWorksCallingEnabledNative();
    private native CallForwardNumber getValidCallForwardInfoFromUserInputNative(final String number);
    private native void setCallForwardNumberNative(final CallForwardNumber number, final int line);
    private native void saveCallForwardNumbersNative(final ArrayList<String> numbers, final int line);
    private native void setSingleNumberReachRingWhenExtensionDialedNative(final SingleNumberReachNumber number);
    private native void updateSingleNumberReachLocationNative(final String number, final SingleNumberReachLocation location);
    private native boolean getCallForwardToggleNative();
    private native List<SingleNumberReachNumber> getSingleNumberReachNumberListNative();
    private native void setDVOCallbackNumberNative(final String number, final DVOCallBackNumberType type);
    private native String getSelfCareUrlNative();
    private native String getCupSettingsUrlNative();
    private native String getSelfCareTargetNative();
    private native void getCallSettingsWebViewSourceNative(final String languageCode, final List<CSWBrandingInfo> items, final boolean isDarkMode);
    private native String getCallCenterQueueUrlNative();
    private native void getCallQueuesWebViewSourceNative(final String languageCode, final List<CSWBrandingInfo> items, final boolean isDarkMode);
    private native String getCupSettingsTargetNative();
    private native void getCupSettingsWebViewSourceNative(final String languageCode, final boolean isDarkMode);
    private native String getCallSettingWebViewErrorHtmlNative(final CallSettingsWebViewError errorCode);
    private native int getAuthRetryCountForCallSettingsWebviewNative();
    private native void sendSelfCareTelemetryNative(final boolean isCallQueue);
    private native void sendUserPortalTelemetryNative();
    private native void setDVORegistrationModeNative(final PreferredRegistrationMode mode);
    private native void refreshSingleNumberReachNumberListNative();
    private native void refreshSingleNumberReachNative();
    private native SingleNumberReach getSingleNumberReachNative();
    private native boolean isCallForwardToNumberEnabledNative();
    private native boolean isCallForwardToVoicemailEnabledNative();
    private native void destructorNative();
    private native void registerNative(final ICallPreferencesViewModelCallback callback);
    private native void unregisterNative();
}

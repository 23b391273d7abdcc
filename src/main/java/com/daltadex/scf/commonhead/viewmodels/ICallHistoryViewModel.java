package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.CallHistoryConfig;
import com.daltadex.scf.commonhead.models.CallHistoryContextMenu;
import com.daltadex.scf.commonhead.models.CallHistoryInfo;
import com.daltadex.scf.commonhead.models.CallHistoryListFooterInfo;
import com.daltadex.scf.commonhead.models.CallHistoryRecord;
import com.daltadex.scf.commonhead.models.CallIntent;
import com.daltadex.scf.commonhead.models.JoinCallInfo;
import com.daltadex.scf.commonhead.models.SpamIndicatorStatus;
import com.daltadex.scf.commonhead.models.VoicemailConnectionState;
import com.daltadex.scf.commonhead.models.VoicemailLayout;
import java.util.List;

/**
 * Java wrapper over a native view model. m_handle is nonzero while the native object exists; every
 * call except register and unregister throws IllegalStateException once it is zero.
 */
public class ICallHistoryViewModel extends UcfViewModelBase {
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

    public void register(final ICallHistoryViewModelCallback callback) {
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

    public void initialize(final CallHistoryConfig config) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel ICallHistoryViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallHistoryViewModel", "initialize", new String[] { "config" }, new Object[] { config });
        initializeNative(config);
        LogHelper.logFunctionReturn("ICallHistoryViewModel", "initialize", System.currentTimeMillis() - startTime, "void");
    }

    public JoinCallInfo callVoicemail(final boolean bypassNativeDialing) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel ICallHistoryViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallHistoryViewModel", "callVoicemail", new String[] { "bypassNativeDialing" }, new Object[] { bypassNativeDialing });
        final JoinCallInfo result = callVoicemailNative(bypassNativeDialing);
        LogHelper.logFunctionReturn("ICallHistoryViewModel", "callVoicemail", System.currentTimeMillis() - startTime, result);
        return result;
    }

    public void clearResolverRecords() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel ICallHistoryViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallHistoryViewModel", "clearResolverRecords", new String[] {  }, new Object[] {  });
        clearResolverRecordsNative();
        LogHelper.logFunctionReturn("ICallHistoryViewModel", "clearResolverRecords", System.currentTimeMillis() - startTime, "void");
    }

    public long getUnreadVoicemailCount() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel ICallHistoryViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallHistoryViewModel", "getUnreadVoicemailCount", new String[] {  }, new Object[] {  });
        final long result = getUnreadVoicemailCountNative();
        LogHelper.logFunctionReturn("ICallHistoryViewModel", "getUnreadVoicemailCount", System.currentTimeMillis() - startTime, result);
        return result;
    }

    public CallHistoryInfo getCallHistoryInfo() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel ICallHistoryViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallHistoryViewModel", "getCallHistoryInfo", new String[] {  }, new Object[] {  });
        final CallHistoryInfo result = getCallHistoryInfoNative();
        LogHelper.logFunctionReturn("ICallHistoryViewModel", "getCallHistoryInfo", System.currentTimeMillis() - startTime, result);
        return result;
    }

    public VoicemailLayout getVoicemailLayout() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel ICallHistoryViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallHistoryViewModel", "getVoicemailLayout", new String[] {  }, new Object[] {  });
        final VoicemailLayout result = getVoicemailLayoutNative();
        LogHelper.logFunctionReturn("ICallHistoryViewModel", "getVoicemailLayout", System.currentTimeMillis() - startTime, result);
        return result;
    }

    public VoicemailConnectionState getVoicemailConnectionState() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel ICallHistoryViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallHistoryViewModel", "getVoicemailConnectionState", new String[] {  }, new Object[] {  });
        final VoicemailConnectionState result = getVoicemailConnectionStateNative();
        LogHelper.logFunctionReturn("ICallHistoryViewModel", "getVoicemailConnectionState", System.currentTimeMillis() - startTime, result);
        return result;
    }

    public CallHistoryListFooterInfo getCallHistoryListFooterInfo() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel ICallHistoryViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallHistoryViewModel", "getCallHistoryListFooterInfo", new String[] {  }, new Object[] {  });
        final CallHistoryListFooterInfo result = getCallHistoryListFooterInfoNative();
        LogHelper.logFunctionReturn("ICallHistoryViewModel", "getCallHistoryListFooterInfo", System.currentTimeMillis() - startTime, result);
        return result;
    }

    public boolean areOnlyCallsAvailable() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel ICallHistoryViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallHistoryViewModel", "areOnlyCallsAvailable", new String[] {  }, new Object[] {  });
        final boolean result = areOnlyCallsAvailableNative();
        LogHelper.logFunctionReturn("ICallHistoryViewModel", "areOnlyCallsAvailable", System.currentTimeMillis() - startTime, result);
        return result;
    }

    public SpamIndicatorStatus getSpamIndicationStatus(final CallHistoryRecord record) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel ICallHistoryViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallHistoryViewModel", "getSpamIndicationStatus", new String[] { "record" }, new Object[] { record });
        final SpamIndicatorStatus result = getSpamIndicationStatusNative(record);
        LogHelper.logFunctionReturn("ICallHistoryViewModel", "getSpamIndicationStatus", System.currentTimeMillis() - startTime, result);
        return result;
    }

    public JoinCallInfo callBack(final CallHistoryRecord record, final boolean useMyComputerOrPhone, final boolean bypassPhoneDialerOption, final boolean bypassE911, final boolean isVideo) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel ICallHistoryViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallHistoryViewModel", "callBack", new String[] { "record", "useMyComputerOrPhone", "bypassPhoneDialerOption", "bypassE911", "isVideo" }, new Object[] { record, useMyComputerOrPhone, bypassPhoneDialerOption, bypassE911, isVideo });
        final JoinCallInfo result = callBackNative(record, useMyComputerOrPhone, bypassPhoneDialerOption, bypassE911, isVideo);
        LogHelper.logFunctionReturn("ICallHistoryViewModel", "callBack", System.currentTimeMillis() - startTime, result);
        return result;
    }

    public List<CallHistoryRecord> getAllCalls() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel ICallHistoryViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallHistoryViewModel", "getAllCalls", new String[] {  }, new Object[] {  });
        final List<CallHistoryRecord> result = getAllCallsNative();
        LogHelper.logFunctionReturn("ICallHistoryViewModel", "getAllCalls", System.currentTimeMillis() - startTime, result);
        return result;
    }

    public String requestCallPull() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel ICallHistoryViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallHistoryViewModel", "requestCallPull", new String[] {  }, new Object[] {  });
        final String result = requestCallPullNative();
        LogHelper.logFunctionReturn("ICallHistoryViewModel", "requestCallPull", System.currentTimeMillis() - startTime, result);
        return result;
    }

    public void joinCallPull(final String callId) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel ICallHistoryViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallHistoryViewModel", "joinCallPull", new String[] { "callId" }, new Object[] { callId });
        joinCallPullNative(callId);
        LogHelper.logFunctionReturn("ICallHistoryViewModel", "joinCallPull", System.currentTimeMillis() - startTime, "void");
    }

    public String getInviteForCallPull() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel ICallHistoryViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallHistoryViewModel", "getInviteForCallPull", new String[] {  }, new Object[] {  });
        final String result = getInviteForCallPullNative();
        LogHelper.logFunctionReturn("ICallHistoryViewModel", "getInviteForCallPull", System.currentTimeMillis() - startTime, result);
        return result;
    }

    public void markAllMissedCallAsRead() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel ICallHistoryViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallHistoryViewModel", "markAllMissedCallAsRead", new String[] {  }, new Object[] {  });
        markAllMissedCallAsReadNative();
        LogHelper.logFunctionReturn("ICallHistoryViewModel", "markAllMissedCallAsRead", System.currentTimeMillis() - startTime, "void");
    }

    public void removeCallHistoryRecords(final List<CallHistoryRecord> records) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel ICallHistoryViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallHistoryViewModel", "removeCallHistoryRecords", new String[] { "records" }, new Object[] { records });
        removeCallHistoryRecordsNative(records);
        LogHelper.logFunctionReturn("ICallHistoryViewModel", "removeCallHistoryRecords", System.currentTimeMillis() - startTime, "void");
    }

    public void showMoreCallHistory() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel ICallHistoryViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallHistoryViewModel", "showMoreCallHistory", new String[] {  }, new Object[] {  });
        showMoreCallHistoryNative();
        LogHelper.logFunctionReturn("ICallHistoryViewModel", "showMoreCallHistory", System.currentTimeMillis() - startTime, "void");
    }

    public JoinCallInfo joinCallInfoForCallPull(final boolean bypassNativeDialing) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel ICallHistoryViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallHistoryViewModel", "joinCallInfoForCallPull", new String[] { "bypassNativeDialing" }, new Object[] { bypassNativeDialing });
        final JoinCallInfo result = joinCallInfoForCallPullNative(bypassNativeDialing);
        LogHelper.logFunctionReturn("ICallHistoryViewModel", "joinCallInfoForCallPull", System.currentTimeMillis() - startTime, result);
        return result;
    }

    public boolean isDialpadDisabled() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel ICallHistoryViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallHistoryViewModel", "isDialpadDisabled", new String[] {  }, new Object[] {  });
        final boolean result = isDialpadDisabledNative();
        LogHelper.logFunctionReturn("ICallHistoryViewModel", "isDialpadDisabled", System.currentTimeMillis() - startTime, result);
        return result;
    }

    public boolean isMobileE911Number(final String number) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel ICallHistoryViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallHistoryViewModel", "isMobileE911Number", new String[] { "number" }, new Object[] { number });
        final boolean result = isMobileE911NumberNative(number);
        LogHelper.logFunctionReturn("ICallHistoryViewModel", "isMobileE911Number", System.currentTimeMillis() - startTime, result);
        return result;
    }

    public void sendNativeDialerTelemetry(final boolean isNativeDialer, final CallIntent intent) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel ICallHistoryViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallHistoryViewModel", "sendNativeDialerTelemetry", new String[] { "isNativeDialer", "intent" }, new Object[] { isNativeDialer, intent });
        sendNativeDialerTelemetryNative(isNativeDialer, intent);
        LogHelper.logFunctionReturn("ICallHistoryViewModel", "sendNativeDialerTelemetry", System.currentTimeMillis() - startTime, "void");
    }

    public CallHistoryContextMenu getCallHistoryMenu(final List<CallHistoryRecord> records) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel ICallHistoryViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallHistoryViewModel", "getCallHistoryMenu", new String[] { "records" }, new Object[] { records });
        final CallHistoryContextMenu result = getCallHistoryMenuNative(records);
        LogHelper.logFunctionReturn("ICallHistoryViewModel", "getCallHistoryMenu", System.currentTimeMillis() - startTime, result);
        return result;
    }

    private native void initializeNative(final CallHistoryConfig config);
    private native JoinCallInfo callVoicemailNative(final boolean bypassNativeDialing);
    private native void clearResolverRecordsNative();
    private native long getUnreadVoicemailCountNative();
    private native CallHistoryInfo getCallHistoryInfoNative();
    private native VoicemailLayout getVoicemailLayoutNative();
    private native VoicemailConnectionState getVoicemailConnectionStateNative();
    private native CallHistoryListFooterInfo getCallHistoryListFooterInfoNative();
    private native boolean areOnlyCallsAvailableNative();
    private native SpamIndicatorStatus getSpamIndicationStatusNative(final CallHistoryRecord record);
    private native JoinCallInfo callBackNative(final CallHistoryRecord record, final boolean useMyComputerOrPhone, final boolean bypassPhoneDialerOption, final boolean bypassE911, final boolean isVideo);
    private native List<CallHistoryRecord> getAllCallsNative();
    private native String requestCallPullNative();
    private native void joinCallPullNative(final String callId);
    private native String getInviteForCallPullNative();
    private native void markAllMissedCallAsReadNative();
    private native void removeCallHistoryRecordsNative(final List<CallHistoryRecord> records);
    private native void showMoreCallHistoryNative();
    private native JoinCallInfo joinCallInfoForCallPullNative(final boolean bypassNativeDialing);
    private native boolean isDialpadDisabledNative();
    private native boolean isMobileE911NumberNative(final String number);
    private native void sendNativeDialerTelemetryNative(final boolean isNativeDialer, final CallIntent intent);
    private native CallHistoryContextMenu getCallHistoryMenuNative(final List<CallHistoryRecord> records);
    private native void destructorNative();
    private native void registerNative(final ICallHistoryViewModelCallback callback);
    private native void unregisterNative();
}

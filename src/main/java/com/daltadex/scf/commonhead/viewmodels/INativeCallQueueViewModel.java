package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.CallCenterAgentACDState;
import com.daltadex.scf.commonhead.models.CallCenterAgentACDStateInfo;
import com.daltadex.scf.commonhead.models.CallCenterAgentUnavailableCode;
import com.daltadex.scf.commonhead.models.CallCenterDetail;
import java.util.List;

/**
 * Java wrapper over a native view model. m_handle is nonzero while the native object exists; every
 * call except register and unregister throws IllegalStateException once it is zero.
 */
public class INativeCallQueueViewModel extends UcfViewModelBase {
    protected long m_handle;
    protected long m_callbackHandle;

    @Override
    protected void finalize() {
        destructor();
    }

    final public void destructor ( ) {
        if (0 != m_handle) {
            destructorNative();
            m_handle = 0;
        }
        UcfViewModels.INSTANCE.removeViewModel(this);
    }

    public void register ( final INativeCallQueueViewModelCallback callback ) {
        registerNative(callback);
    }

    public void unregister ( ) {
        unregisterNative();
    }

    public void unregisterAndDestructor ( ) {
        unregister();
        destructor();
    }

    public void ucfSignOut ( ) {
        unregister();
        destructor();
    }

    public CallCenterAgentACDStateInfo getCallCenterAgentACDState (  ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel INativeCallQueueViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("INativeCallQueueViewModel", "getCallCenterAgentACDState", new String[] { }, new Object[] {  });
        CallCenterAgentACDStateInfo logValue = getCallCenterAgentACDStateNative();
        LogHelper.logFunctionReturn("INativeCallQueueViewModel", "getCallCenterAgentACDState", System.currentTimeMillis() - startTime, logValue);

        return logValue;
    }

    public boolean isCallCenterACDStateUnavailable (  ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel INativeCallQueueViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("INativeCallQueueViewModel", "isCallCenterACDStateUnavailable", new String[] { }, new Object[] {  });
        boolean logValue = isCallCenterACDStateUnavailableNative();
        LogHelper.logFunctionReturn("INativeCallQueueViewModel", "isCallCenterACDStateUnavailable", System.currentTimeMillis() - startTime, logValue);

        return logValue;
    }

    public boolean isAgentUnavailableCodesEnabled (  ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel INativeCallQueueViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("INativeCallQueueViewModel", "isAgentUnavailableCodesEnabled", new String[] { }, new Object[] {  });
        boolean logValue = isAgentUnavailableCodesEnabledNative();
        LogHelper.logFunctionReturn("INativeCallQueueViewModel", "isAgentUnavailableCodesEnabled", System.currentTimeMillis() - startTime, logValue);

        return logValue;
    }

    public CallCenterAgentUnavailableCode getSelectedUnavailableCode (  ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel INativeCallQueueViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("INativeCallQueueViewModel", "getSelectedUnavailableCode", new String[] { }, new Object[] {  });
        CallCenterAgentUnavailableCode logValue = getSelectedUnavailableCodeNative();
        LogHelper.logFunctionReturn("INativeCallQueueViewModel", "getSelectedUnavailableCode", System.currentTimeMillis() - startTime, logValue);

        return logValue;
    }

    public CallCenterAgentUnavailableCode getDefaultUnavailableCode (  ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel INativeCallQueueViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("INativeCallQueueViewModel", "getDefaultUnavailableCode", new String[] { }, new Object[] {  });
        CallCenterAgentUnavailableCode logValue = getDefaultUnavailableCodeNative();
        LogHelper.logFunctionReturn("INativeCallQueueViewModel", "getDefaultUnavailableCode", System.currentTimeMillis() - startTime, logValue);

        return logValue;
    }

    public List<CallCenterDetail> getCallCenterDetails (  ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel INativeCallQueueViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("INativeCallQueueViewModel", "getCallCenterDetails", new String[] { }, new Object[] {  });
        List<CallCenterDetail> logValue = getCallCenterDetailsNative();
        LogHelper.logFunctionReturn("INativeCallQueueViewModel", "getCallCenterDetails", System.currentTimeMillis() - startTime, logValue);

        return logValue;
    }

    public void updateCallCenterJoinState ( final boolean p0, final String p1 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel INativeCallQueueViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("INativeCallQueueViewModel", "updateCallCenterJoinState", new String[] { }, new Object[] {  });
        updateCallCenterJoinStateNative(p0, p1);
        LogHelper.logFunctionReturn("INativeCallQueueViewModel", "updateCallCenterJoinState", System.currentTimeMillis() - startTime, "void");
    }

    public void sendCallQueueTelemetry (  ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel INativeCallQueueViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("INativeCallQueueViewModel", "sendCallQueueTelemetry", new String[] { }, new Object[] {  });
        sendCallQueueTelemetryNative();
        LogHelper.logFunctionReturn("INativeCallQueueViewModel", "sendCallQueueTelemetry", System.currentTimeMillis() - startTime, "void");
    }

    public List<CallCenterAgentACDStateInfo> callCenterAgentACDStateList (  ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel INativeCallQueueViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("INativeCallQueueViewModel", "callCenterAgentACDStateList", new String[] { }, new Object[] {  });
        List<CallCenterAgentACDStateInfo> logValue = callCenterAgentACDStateListNative();
        LogHelper.logFunctionReturn("INativeCallQueueViewModel", "callCenterAgentACDStateList", System.currentTimeMillis() - startTime, logValue);

        return logValue;
    }

    public void setCallCenterAgentACDState ( final CallCenterAgentACDState p0, final String p1 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel INativeCallQueueViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("INativeCallQueueViewModel", "setCallCenterAgentACDState", new String[] { }, new Object[] {  });
        setCallCenterAgentACDStateNative(p0, p1);
        LogHelper.logFunctionReturn("INativeCallQueueViewModel", "setCallCenterAgentACDState", System.currentTimeMillis() - startTime, "void");
    }

    public List<CallCenterAgentUnavailableCode> getUnavailableCodeList (  ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel INativeCallQueueViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("INativeCallQueueViewModel", "getUnavailableCodeList", new String[] { }, new Object[] {  });
        List<CallCenterAgentUnavailableCode> logValue = getUnavailableCodeListNative();
        LogHelper.logFunctionReturn("INativeCallQueueViewModel", "getUnavailableCodeList", System.currentTimeMillis() - startTime, logValue);

        return logValue;
    }

    public boolean isUnavailableStatusReasonRequired (  ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel INativeCallQueueViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("INativeCallQueueViewModel", "isUnavailableStatusReasonRequired", new String[] { }, new Object[] {  });
        boolean logValue = isUnavailableStatusReasonRequiredNative();
        LogHelper.logFunctionReturn("INativeCallQueueViewModel", "isUnavailableStatusReasonRequired", System.currentTimeMillis() - startTime, logValue);

        return logValue;
    }

    private final native CallCenterAgentACDStateInfo getCallCenterAgentACDStateNative (  );

    private final native CallCenterAgentUnavailableCode getDefaultUnavailableCodeNative (  );

    private final native CallCenterAgentUnavailableCode getSelectedUnavailableCodeNative (  );

    private final native List<CallCenterAgentACDStateInfo> callCenterAgentACDStateListNative (  );

    private final native List<CallCenterAgentUnavailableCode> getUnavailableCodeListNative (  );

    private final native List<CallCenterDetail> getCallCenterDetailsNative (  );

    private final native boolean isAgentUnavailableCodesEnabledNative (  );

    private final native boolean isCallCenterACDStateUnavailableNative (  );

    private final native boolean isUnavailableStatusReasonRequiredNative (  );

    private final native void sendCallQueueTelemetryNative (  );

    private final native void setCallCenterAgentACDStateNative ( final CallCenterAgentACDState p0, final String p1 );

    private final native void updateCallCenterJoinStateNative ( final boolean p0, final String p1 );

    private native void destructorNative ( );

    private native void registerNative ( final INativeCallQueueViewModelCallback callback );

    private native void unregisterNative ( );

}

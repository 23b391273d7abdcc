package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.CallingHealthInfo;

/**
 * Java wrapper over a native view model. m_handle is nonzero while the native object exists; every
 * call except register and unregister throws IllegalStateException once it is zero.
 */
public class ICallingHealthCheckerViewModel extends UcfViewModelBase {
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

    public void register(final ICallingHealthCheckerViewModelCallback callback) {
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

    public void initialize(final String callId) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel ICallingHealthCheckerViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallingHealthCheckerViewModel", "initialize", new String[] { "callId" }, new Object[] { callId });
        initializeNative(callId);
        LogHelper.logFunctionReturn("ICallingHealthCheckerViewModel", "initialize", System.currentTimeMillis() - startTime, "void");
    }

    public CallingHealthInfo getCallingHealthInfo() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel ICallingHealthCheckerViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallingHealthCheckerViewModel", "getCallingHealthInfo", new String[] {  }, new Object[] {  });
        final CallingHealthInfo result = getCallingHealthInfoNative();
        LogHelper.logFunctionReturn("ICallingHealthCheckerViewModel", "getCallingHealthInfo", System.currentTimeMillis() - startTime, result);
        return result;
    }

    private native void initializeNative(final String callId);
    private native CallingHealthInfo getCallingHealthInfoNative();
    private native void destructorNative();
    private native void registerNative(final ICallingHealthCheckerViewModelCallback callback);
    private native void unregisterNative();
}

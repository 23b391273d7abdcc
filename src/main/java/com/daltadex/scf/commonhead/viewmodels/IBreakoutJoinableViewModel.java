package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import java.util.UUID;

/**
 * Java wrapper over a native view model. m_handle is nonzero while the native object exists; every
 * call except register and unregister throws IllegalStateException once it is zero.
 */
public class IBreakoutJoinableViewModel extends UcfViewModelBase {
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

    public void register(final IBreakoutJoinableViewModelCallback callback) {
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

    public void initialize(final UUID callId) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IBreakoutJoinableViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBreakoutJoinableViewModel", "initialize", new String[] { "callId" }, new Object[] { callId });
        initializeNative(callId);
        LogHelper.logFunctionReturn("IBreakoutJoinableViewModel", "initialize", System.currentTimeMillis() - startTime, "void");
    }

    public void joinBreakoutSession(final UUID groupId, final UUID sessionId) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IBreakoutJoinableViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBreakoutJoinableViewModel", "joinBreakoutSession", new String[] { "groupId", "sessionId" }, new Object[] { groupId, sessionId });
        joinBreakoutSessionNative(groupId, sessionId);
        LogHelper.logFunctionReturn("IBreakoutJoinableViewModel", "joinBreakoutSession", System.currentTimeMillis() - startTime, "void");
    }

    public void getJoinableInfo() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IBreakoutJoinableViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBreakoutJoinableViewModel", "getJoinableInfo", new String[] {  }, new Object[] {  });
        getJoinableInfoNative();
        LogHelper.logFunctionReturn("IBreakoutJoinableViewModel", "getJoinableInfo", System.currentTimeMillis() - startTime, "void");
    }

    private native void initializeNative(final UUID callId);
    private native void joinBreakoutSessionNative(final UUID groupId, final UUID sessionId);
    private native void getJoinableInfoNative();
    private native void destructorNative();
    private native void registerNative(final IBreakoutJoinableViewModelCallback callback);
    private native void unregisterNative();
}

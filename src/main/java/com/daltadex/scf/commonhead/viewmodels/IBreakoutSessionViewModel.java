package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.NotificationActionButton;

/**
 * Java wrapper over a native view model. m_handle is nonzero while the native object exists; every
 * call except register and unregister throws IllegalStateException once it is zero.
 */
public class IBreakoutSessionViewModel extends UcfViewModelBase {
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

    public void register(final IBreakoutSessionViewModelCallback callback) {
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
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IBreakoutSessionViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBreakoutSessionViewModel", "initialize", new String[] { "callId" }, new Object[] { callId });
        initializeNative(callId);
        LogHelper.logFunctionReturn("IBreakoutSessionViewModel", "initialize", System.currentTimeMillis() - startTime, "void");
    }

    public void handleButtonAction(final NotificationActionButton actionButton) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IBreakoutSessionViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBreakoutSessionViewModel", "handleButtonAction", new String[] { "actionButton" }, new Object[] { actionButton });
        handleButtonActionNative(actionButton);
        LogHelper.logFunctionReturn("IBreakoutSessionViewModel", "handleButtonAction", System.currentTimeMillis() - startTime, "void");
    }

    public void joinBreakoutSession() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IBreakoutSessionViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBreakoutSessionViewModel", "joinBreakoutSession", new String[] {  }, new Object[] {  });
        joinBreakoutSessionNative();
        LogHelper.logFunctionReturn("IBreakoutSessionViewModel", "joinBreakoutSession", System.currentTimeMillis() - startTime, "void");
    }

    public void openBreakoutSession() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IBreakoutSessionViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBreakoutSessionViewModel", "openBreakoutSession", new String[] {  }, new Object[] {  });
        openBreakoutSessionNative();
        LogHelper.logFunctionReturn("IBreakoutSessionViewModel", "openBreakoutSession", System.currentTimeMillis() - startTime, "void");
    }

    public void closeBreakoutSession() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IBreakoutSessionViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBreakoutSessionViewModel", "closeBreakoutSession", new String[] {  }, new Object[] {  });
        closeBreakoutSessionNative();
        LogHelper.logFunctionReturn("IBreakoutSessionViewModel", "closeBreakoutSession", System.currentTimeMillis() - startTime, "void");
    }

    public boolean canToggleBreakoutSession() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IBreakoutSessionViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBreakoutSessionViewModel", "canToggleBreakoutSession", new String[] {  }, new Object[] {  });
        final boolean result = canToggleBreakoutSessionNative();
        LogHelper.logFunctionReturn("IBreakoutSessionViewModel", "canToggleBreakoutSession", System.currentTimeMillis() - startTime, result);
        return result;
    }

    private native void initializeNative(final String callId);
    private native void handleButtonActionNative(final NotificationActionButton actionButton);
    private native void joinBreakoutSessionNative();
    private native void openBreakoutSessionNative();
    private native void closeBreakoutSessionNative();
    private native boolean canToggleBreakoutSessionNative();
    private native void destructorNative();
    private native void registerNative(final IBreakoutSessionViewModelCallback callback);
    private native void unregisterNative();
}

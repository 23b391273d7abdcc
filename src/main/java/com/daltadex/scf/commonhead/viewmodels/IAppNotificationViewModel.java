package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;

/**
 * Java wrapper over a native view model. m_handle is nonzero while the native object exists; every
 * call except register and unregister throws IllegalStateException once it is zero.
 */
public class IAppNotificationViewModel extends UcfViewModelBase {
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

    public void register(final IAppNotificationViewModelCallback callback) {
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

    public void skipSurvey(final String sessionId) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IAppNotificationViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IAppNotificationViewModel", "skipSurvey", new String[] { "sessionId" }, new Object[] { sessionId });
        skipSurveyNative(sessionId);
        LogHelper.logFunctionReturn("IAppNotificationViewModel", "skipSurvey", System.currentTimeMillis() - startTime, "void");
    }

    private native void skipSurveyNative(final String sessionId);
    private native void destructorNative();
    private native void registerNative(final IAppNotificationViewModelCallback callback);
    private native void unregisterNative();
}

package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;

/**
 * Java wrapper over a native view model. m_handle is nonzero while the native object exists; every
 * call except register and unregister throws IllegalStateException once it is zero.
 */
public class IDeviceAuthorizationViewModel extends UcfViewModelBase {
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

    public void register(final IDeviceAuthorizationViewModelCallback callback) {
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

    public void handleVerificationUri(final String uri) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IDeviceAuthorizationViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IDeviceAuthorizationViewModel", "handleVerificationUri", new String[] { "uri" }, new Object[] { uri });
        handleVerificationUriNative(uri);
        LogHelper.logFunctionReturn("IDeviceAuthorizationViewModel", "handleVerificationUri", System.currentTimeMillis() - startTime, "void");
    }

    public void handleBackButtonClicked() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IDeviceAuthorizationViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IDeviceAuthorizationViewModel", "handleBackButtonClicked", new String[] {  }, new Object[] {  });
        handleBackButtonClickedNative();
        LogHelper.logFunctionReturn("IDeviceAuthorizationViewModel", "handleBackButtonClicked", System.currentTimeMillis() - startTime, "void");
    }

    private native void handleVerificationUriNative(final String uri);
    private native void handleBackButtonClickedNative();
    private native void destructorNative();
    private native void registerNative(final IDeviceAuthorizationViewModelCallback callback);
    private native void unregisterNative();
}

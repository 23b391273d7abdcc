package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;

/**
 * Java wrapper over a native view model. m_handle is nonzero while the native object exists; every
 * call except register and unregister throws IllegalStateException once it is zero.
 */
public class IDeviceTokenDiscoveryViewModel extends UcfViewModelBase {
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

    public boolean isNFCFeatureEnabled() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IDeviceTokenDiscoveryViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IDeviceTokenDiscoveryViewModel", "isNFCFeatureEnabled", new String[] {  }, new Object[] {  });
        final boolean result = isNFCFeatureEnabledNative();
        LogHelper.logFunctionReturn("IDeviceTokenDiscoveryViewModel", "isNFCFeatureEnabled", System.currentTimeMillis() - startTime, result);
        return result;
    }

    public boolean isQRCodeFeatureEnabled() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IDeviceTokenDiscoveryViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IDeviceTokenDiscoveryViewModel", "isQRCodeFeatureEnabled", new String[] {  }, new Object[] {  });
        final boolean result = isQRCodeFeatureEnabledNative();
        LogHelper.logFunctionReturn("IDeviceTokenDiscoveryViewModel", "isQRCodeFeatureEnabled", System.currentTimeMillis() - startTime, result);
        return result;
    }

    public void deviceTokenDiscovered(final String token, final String source, final boolean isQRCode) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IDeviceTokenDiscoveryViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IDeviceTokenDiscoveryViewModel", "deviceTokenDiscovered", new String[] { "token", "source", "isQRCode" }, new Object[] { token, source, isQRCode });
        deviceTokenDiscoveredNative(token, source, isQRCode);
        LogHelper.logFunctionReturn("IDeviceTokenDiscoveryViewModel", "deviceTokenDiscovered", System.currentTimeMillis() - startTime, "void");
    }

    private native boolean isNFCFeatureEnabledNative();
    private native boolean isQRCodeFeatureEnabledNative();
    private native void deviceTokenDiscoveredNative(final String token, final String source, final boolean isQRCode);
    private native void destructorNative();
    private native void unregisterNative();
}

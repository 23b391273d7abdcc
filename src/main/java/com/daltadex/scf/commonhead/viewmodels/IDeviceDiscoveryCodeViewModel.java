package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.DeviceDiscoveryCodeSceneInfo;

/**
 * Java wrapper over a native view model. m_handle is nonzero while the native object exists; every
 * call except register and unregister throws IllegalStateException once it is zero.
 */
public class IDeviceDiscoveryCodeViewModel extends UcfViewModelBase {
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

    public void register(final IDeviceDiscoveryCodeViewModelCallback callback) {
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

    public DeviceDiscoveryCodeSceneInfo getSceneInfo() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IDeviceDiscoveryCodeViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IDeviceDiscoveryCodeViewModel", "getSceneInfo", new String[] {  }, new Object[] {  });
        final DeviceDiscoveryCodeSceneInfo result = getSceneInfoNative();
        LogHelper.logFunctionReturn("IDeviceDiscoveryCodeViewModel", "getSceneInfo", System.currentTimeMillis() - startTime, result);
        return result;
    }

    public void enterDiscoveryCode(final String code) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IDeviceDiscoveryCodeViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IDeviceDiscoveryCodeViewModel", "enterDiscoveryCode", new String[] { "code" }, new Object[] { code });
        enterDiscoveryCodeNative(code);
        LogHelper.logFunctionReturn("IDeviceDiscoveryCodeViewModel", "enterDiscoveryCode", System.currentTimeMillis() - startTime, "void");
    }

    public void cancelDiscoveryCode() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IDeviceDiscoveryCodeViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IDeviceDiscoveryCodeViewModel", "cancelDiscoveryCode", new String[] {  }, new Object[] {  });
        cancelDiscoveryCodeNative();
        LogHelper.logFunctionReturn("IDeviceDiscoveryCodeViewModel", "cancelDiscoveryCode", System.currentTimeMillis() - startTime, "void");
    }

    private native DeviceDiscoveryCodeSceneInfo getSceneInfoNative();
    private native void enterDiscoveryCodeNative(final String code);
    private native void cancelDiscoveryCodeNative();
    private native void destructorNative();
    private native void registerNative(final IDeviceDiscoveryCodeViewModelCallback callback);
    private native void unregisterNative();
}

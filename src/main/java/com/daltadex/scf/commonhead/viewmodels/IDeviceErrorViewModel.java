package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.DeviceErrorConfig;
import com.daltadex.scf.commonhead.models.DeviceErrorSceneInfo;

/**
 * Java wrapper over a native view model. m_handle is nonzero while the native object exists; every
 * call except register and unregister throws IllegalStateException once it is zero.
 */
public class IDeviceErrorViewModel extends UcfViewModelBase {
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

    public void register(final IDeviceErrorViewModelCallback callback) {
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

    public DeviceErrorSceneInfo getSceneInfo() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IDeviceErrorViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IDeviceErrorViewModel", "getSceneInfo", new String[] {  }, new Object[] {  });
        final DeviceErrorSceneInfo result = getSceneInfoNative();
        LogHelper.logFunctionReturn("IDeviceErrorViewModel", "getSceneInfo", System.currentTimeMillis() - startTime, result);
        return result;
    }

    public void initialize(final DeviceErrorConfig config) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IDeviceErrorViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IDeviceErrorViewModel", "initialize", new String[] { "config" }, new Object[] { config });
        initializeNative(config);
        LogHelper.logFunctionReturn("IDeviceErrorViewModel", "initialize", System.currentTimeMillis() - startTime, "void");
    }

    public void startSearch() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IDeviceErrorViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IDeviceErrorViewModel", "startSearch", new String[] {  }, new Object[] {  });
        startSearchNative();
        LogHelper.logFunctionReturn("IDeviceErrorViewModel", "startSearch", System.currentTimeMillis() - startTime, "void");
    }

    private native DeviceErrorSceneInfo getSceneInfoNative();
    private native void initializeNative(final DeviceErrorConfig config);
    private native void startSearchNative();
    private native void destructorNative();
    private native void registerNative(final IDeviceErrorViewModelCallback callback);
    private native void unregisterNative();
}

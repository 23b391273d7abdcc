package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.AuxiliaryDevice;
import com.daltadex.scf.commonhead.models.DeviceSearchConfig;
import com.daltadex.scf.commonhead.models.DeviceSearchSceneInfo;

/**
 * Java wrapper over a native view model. m_handle is nonzero while the native object exists; every
 * call except register and unregister throws IllegalStateException once it is zero.
 */
public class IDeviceSearchViewModel extends UcfViewModelBase {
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

    public void register(final IDeviceSearchViewModelCallback callback) {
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

    public DeviceSearchSceneInfo getSceneInfo() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IDeviceSearchViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IDeviceSearchViewModel", "getSceneInfo", new String[] {  }, new Object[] {  });
        final DeviceSearchSceneInfo result = getSceneInfoNative();
        LogHelper.logFunctionReturn("IDeviceSearchViewModel", "getSceneInfo", System.currentTimeMillis() - startTime, result);
        return result;
    }

    public void initialize(final DeviceSearchConfig config) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IDeviceSearchViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IDeviceSearchViewModel", "initialize", new String[] { "config" }, new Object[] { config });
        initializeNative(config);
        LogHelper.logFunctionReturn("IDeviceSearchViewModel", "initialize", System.currentTimeMillis() - startTime, "void");
    }

    public boolean uninitialize(final DeviceSearchConfig config) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IDeviceSearchViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IDeviceSearchViewModel", "uninitialize", new String[] { "config" }, new Object[] { config });
        final boolean result = uninitializeNative(config);
        LogHelper.logFunctionReturn("IDeviceSearchViewModel", "uninitialize", System.currentTimeMillis() - startTime, result);
        return result;
    }

    public void selectVerifiedDevice(final String deviceId) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IDeviceSearchViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IDeviceSearchViewModel", "selectVerifiedDevice", new String[] { "deviceId" }, new Object[] { deviceId });
        selectVerifiedDeviceNative(deviceId);
        LogHelper.logFunctionReturn("IDeviceSearchViewModel", "selectVerifiedDevice", System.currentTimeMillis() - startTime, "void");
    }

    public void selectDevice(final AuxiliaryDevice device) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IDeviceSearchViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IDeviceSearchViewModel", "selectDevice", new String[] { "device" }, new Object[] { device });
        selectDeviceNative(device);
        LogHelper.logFunctionReturn("IDeviceSearchViewModel", "selectDevice", System.currentTimeMillis() - startTime, "void");
    }

    public void search(final String input) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IDeviceSearchViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IDeviceSearchViewModel", "search", new String[] { "input" }, new Object[] { input });
        searchNative(input);
        LogHelper.logFunctionReturn("IDeviceSearchViewModel", "search", System.currentTimeMillis() - startTime, "void");
    }

    public void searchWithDiscoveryCode() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IDeviceSearchViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IDeviceSearchViewModel", "searchWithDiscoveryCode", new String[] {  }, new Object[] {  });
        searchWithDiscoveryCodeNative();
        LogHelper.logFunctionReturn("IDeviceSearchViewModel", "searchWithDiscoveryCode", System.currentTimeMillis() - startTime, "void");
    }

    public void cancel() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IDeviceSearchViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IDeviceSearchViewModel", "cancel", new String[] {  }, new Object[] {  });
        cancelNative();
        LogHelper.logFunctionReturn("IDeviceSearchViewModel", "cancel", System.currentTimeMillis() - startTime, "void");
    }

    public void recordingStateChanged(final boolean enabled) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IDeviceSearchViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IDeviceSearchViewModel", "recordingStateChanged", new String[] { "enabled" }, new Object[] { enabled });
        recordingStateChangedNative(enabled);
        LogHelper.logFunctionReturn("IDeviceSearchViewModel", "recordingStateChanged", System.currentTimeMillis() - startTime, "void");
    }

    private native DeviceSearchSceneInfo getSceneInfoNative();
    private native void initializeNative(final DeviceSearchConfig config);
    private native boolean uninitializeNative(final DeviceSearchConfig config);
    private native void selectVerifiedDeviceNative(final String deviceId);
    private native void selectDeviceNative(final AuxiliaryDevice device);
    private native void searchNative(final String input);
    private native void searchWithDiscoveryCodeNative();
    private native void cancelNative();
    private native void recordingStateChangedNative(final boolean enabled);
    private native void destructorNative();
    private native void registerNative(final IDeviceSearchViewModelCallback callback);
    private native void unregisterNative();
}

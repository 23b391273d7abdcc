package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.DeviceListsInfo;

/**
 * Java wrapper over a native view model. m_handle is nonzero while the native object exists; every
 * call except register and unregister throws IllegalStateException once it is zero.
 */
public class IDeviceListsViewModel extends UcfViewModelBase {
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

    public void register(final IDeviceListsViewModelCallback callback) {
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

    public DeviceListsInfo getDeviceListsInfo() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IDeviceListsViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IDeviceListsViewModel", "getDeviceListsInfo", new String[] {  }, new Object[] {  });
        final DeviceListsInfo result = getDeviceListsInfoNative();
        LogHelper.logFunctionReturn("IDeviceListsViewModel", "getDeviceListsInfo", System.currentTimeMillis() - startTime, result);
        return result;
    }

    public String getSignoutHotdeskingAlertMessage(final String deviceId) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IDeviceListsViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IDeviceListsViewModel", "getSignoutHotdeskingAlertMessage", new String[] { "deviceId" }, new Object[] { deviceId });
        final String result = getSignoutHotdeskingAlertMessageNative(deviceId);
        LogHelper.logFunctionReturn("IDeviceListsViewModel", "getSignoutHotdeskingAlertMessage", System.currentTimeMillis() - startTime, result);
        return result;
    }

    public void stopHotdesking(final String deviceId) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IDeviceListsViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IDeviceListsViewModel", "stopHotdesking", new String[] { "deviceId" }, new Object[] { deviceId });
        stopHotdeskingNative(deviceId);
        LogHelper.logFunctionReturn("IDeviceListsViewModel", "stopHotdesking", System.currentTimeMillis() - startTime, "void");
    }

    public boolean isGuestMode() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IDeviceListsViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IDeviceListsViewModel", "isGuestMode", new String[] {  }, new Object[] {  });
        final boolean result = isGuestModeNative();
        LogHelper.logFunctionReturn("IDeviceListsViewModel", "isGuestMode", System.currentTimeMillis() - startTime, result);
        return result;
    }

    public boolean isDevicePairingForGuestModeEnabled() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IDeviceListsViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IDeviceListsViewModel", "isDevicePairingForGuestModeEnabled", new String[] {  }, new Object[] {  });
        final boolean result = isDevicePairingForGuestModeEnabledNative();
        LogHelper.logFunctionReturn("IDeviceListsViewModel", "isDevicePairingForGuestModeEnabled", System.currentTimeMillis() - startTime, result);
        return result;
    }

    private native DeviceListsInfo getDeviceListsInfoNative();
    private native String getSignoutHotdeskingAlertMessageNative(final String deviceId);
    private native void stopHotdeskingNative(final String deviceId);
    private native boolean isGuestModeNative();
    private native boolean isDevicePairingForGuestModeEnabledNative();
    private native void destructorNative();
    private native void registerNative(final IDeviceListsViewModelCallback callback);
    private native void unregisterNative();
}

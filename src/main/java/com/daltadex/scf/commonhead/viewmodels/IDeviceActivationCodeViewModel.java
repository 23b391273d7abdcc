package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.ActivationCodeSettingInfo;
import com.daltadex.scf.commonhead.models.DeviceActivationCodeInfo;

/**
 * Java wrapper over a native view model. m_handle is nonzero while the native object exists; every
 * call except register and unregister throws IllegalStateException once it is zero.
 */
public class IDeviceActivationCodeViewModel extends UcfViewModelBase {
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

    public void register(final IDeviceActivationCodeViewModelCallback callback) {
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

    public DeviceActivationCodeInfo getDeviceActivationCodeInfo() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IDeviceActivationCodeViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IDeviceActivationCodeViewModel", "getDeviceActivationCodeInfo", new String[] {  }, new Object[] {  });
        final DeviceActivationCodeInfo result = getDeviceActivationCodeInfoNative();
        LogHelper.logFunctionReturn("IDeviceActivationCodeViewModel", "getDeviceActivationCodeInfo", System.currentTimeMillis() - startTime, result);
        return result;
    }

    public ActivationCodeSettingInfo getActivationCodeSettingInfo() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IDeviceActivationCodeViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IDeviceActivationCodeViewModel", "getActivationCodeSettingInfo", new String[] {  }, new Object[] {  });
        final ActivationCodeSettingInfo result = getActivationCodeSettingInfoNative();
        LogHelper.logFunctionReturn("IDeviceActivationCodeViewModel", "getActivationCodeSettingInfo", System.currentTimeMillis() - startTime, result);
        return result;
    }

    public void generateActivationCode() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IDeviceActivationCodeViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IDeviceActivationCodeViewModel", "generateActivationCode", new String[] {  }, new Object[] {  });
        generateActivationCodeNative();
        LogHelper.logFunctionReturn("IDeviceActivationCodeViewModel", "generateActivationCode", System.currentTimeMillis() - startTime, "void");
    }

    public void deactivateDevice(final String deviceId) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IDeviceActivationCodeViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IDeviceActivationCodeViewModel", "deactivateDevice", new String[] { "deviceId" }, new Object[] { deviceId });
        deactivateDeviceNative(deviceId);
        LogHelper.logFunctionReturn("IDeviceActivationCodeViewModel", "deactivateDevice", System.currentTimeMillis() - startTime, "void");
    }

    public void changeDeviceName(final String deviceId, final String newName) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IDeviceActivationCodeViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IDeviceActivationCodeViewModel", "changeDeviceName", new String[] { "deviceId", "newName" }, new Object[] { deviceId, newName });
        changeDeviceNameNative(deviceId, newName);
        LogHelper.logFunctionReturn("IDeviceActivationCodeViewModel", "changeDeviceName", System.currentTimeMillis() - startTime, "void");
    }

    public void requestPersonalDevices(final boolean forceRefresh) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IDeviceActivationCodeViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IDeviceActivationCodeViewModel", "requestPersonalDevices", new String[] { "forceRefresh" }, new Object[] { forceRefresh });
        requestPersonalDevicesNative(forceRefresh);
        LogHelper.logFunctionReturn("IDeviceActivationCodeViewModel", "requestPersonalDevices", System.currentTimeMillis() - startTime, "void");
    }

    private native DeviceActivationCodeInfo getDeviceActivationCodeInfoNative();
    private native ActivationCodeSettingInfo getActivationCodeSettingInfoNative();
    private native void generateActivationCodeNative();
    private native void deactivateDeviceNative(final String deviceId);
    private native void changeDeviceNameNative(final String deviceId, final String newName);
    private native void requestPersonalDevicesNative(final boolean forceRefresh);
    private native void destructorNative();
    private native void registerNative(final IDeviceActivationCodeViewModelCallback callback);
    private native void unregisterNative();
}

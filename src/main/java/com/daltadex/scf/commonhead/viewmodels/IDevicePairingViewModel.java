package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.DevicePairingInfo;

/**
 * Java wrapper over a native view model. m_handle is nonzero while the native object exists; every
 * call except register and unregister throws IllegalStateException once it is zero.
 */
public class IDevicePairingViewModel extends UcfViewModelBase {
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

    public void register(final IDevicePairingCallback callback) {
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

    public DevicePairingInfo getDevicePairingInfo() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IDevicePairingViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IDevicePairingViewModel", "getDevicePairingInfo", new String[] {  }, new Object[] {  });
        final DevicePairingInfo result = getDevicePairingInfoNative();
        LogHelper.logFunctionReturn("IDevicePairingViewModel", "getDevicePairingInfo", System.currentTimeMillis() - startTime, result);
        return result;
    }

    public boolean getAlwaysUltrasoundPair(final String deviceId) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IDevicePairingViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IDevicePairingViewModel", "getAlwaysUltrasoundPair", new String[] { "deviceId" }, new Object[] { deviceId });
        final boolean result = getAlwaysUltrasoundPairNative(deviceId);
        LogHelper.logFunctionReturn("IDevicePairingViewModel", "getAlwaysUltrasoundPair", System.currentTimeMillis() - startTime, result);
        return result;
    }

    public void setAutomaticallyConnectToEndpointEnabled(final boolean autoConnect) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IDevicePairingViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IDevicePairingViewModel", "setAutomaticallyConnectToEndpointEnabled", new String[] { "autoConnect" }, new Object[] { autoConnect });
        setAutomaticallyConnectToEndpointEnabledNative(autoConnect);
        LogHelper.logFunctionReturn("IDevicePairingViewModel", "setAutomaticallyConnectToEndpointEnabled", System.currentTimeMillis() - startTime, "void");
    }

    public void setProximityEnabled(final boolean enabled) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IDevicePairingViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IDevicePairingViewModel", "setProximityEnabled", new String[] { "enabled" }, new Object[] { enabled });
        setProximityEnabledNative(enabled);
        LogHelper.logFunctionReturn("IDevicePairingViewModel", "setProximityEnabled", System.currentTimeMillis() - startTime, "void");
    }

    public void disconnectCloudberryDevice() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IDevicePairingViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IDevicePairingViewModel", "disconnectCloudberryDevice", new String[] {  }, new Object[] {  });
        disconnectCloudberryDeviceNative();
        LogHelper.logFunctionReturn("IDevicePairingViewModel", "disconnectCloudberryDevice", System.currentTimeMillis() - startTime, "void");
    }

    public void stopWirelessShare() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IDevicePairingViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IDevicePairingViewModel", "stopWirelessShare", new String[] {  }, new Object[] {  });
        stopWirelessShareNative();
        LogHelper.logFunctionReturn("IDevicePairingViewModel", "stopWirelessShare", System.currentTimeMillis() - startTime, "void");
    }

    public boolean isSelectedDeviceInUse() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IDevicePairingViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IDevicePairingViewModel", "isSelectedDeviceInUse", new String[] {  }, new Object[] {  });
        final boolean result = isSelectedDeviceInUseNative();
        LogHelper.logFunctionReturn("IDevicePairingViewModel", "isSelectedDeviceInUse", System.currentTimeMillis() - startTime, result);
        return result;
    }

    public boolean isNFCFeatureEnabled() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IDevicePairingViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IDevicePairingViewModel", "isNFCFeatureEnabled", new String[] {  }, new Object[] {  });
        final boolean result = isNFCFeatureEnabledNative();
        LogHelper.logFunctionReturn("IDevicePairingViewModel", "isNFCFeatureEnabled", System.currentTimeMillis() - startTime, result);
        return result;
    }

    public void bind(final String conversationId) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IDevicePairingViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IDevicePairingViewModel", "bind", new String[] { "conversationId" }, new Object[] { conversationId });
        bindNative(conversationId);
        LogHelper.logFunctionReturn("IDevicePairingViewModel", "bind", System.currentTimeMillis() - startTime, "void");
    }

    private native DevicePairingInfo getDevicePairingInfoNative();
    private native boolean getAlwaysUltrasoundPairNative(final String deviceId);
    private native void setAutomaticallyConnectToEndpointEnabledNative(final boolean autoConnect);
    private native void setProximityEnabledNative(final boolean enabled);
    private native void disconnectCloudberryDeviceNative();
    private native void stopWirelessShareNative();
    private native boolean isSelectedDeviceInUseNative();
    private native boolean isNFCFeatureEnabledNative();
    private native void bindNative(final String conversationId);
    private native void destructorNative();
    private native void registerNative(final IDevicePairingCallback callback);
    private native void unregisterNative();
}

package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.DeviceMoveCallConfig;
import com.daltadex.scf.commonhead.models.DeviceMoveCallConfirmDialogSceneInfo;
import com.daltadex.scf.commonhead.models.DeviceMoveCallEnhancementSceneInfo;
import com.daltadex.scf.commonhead.models.MoveCallOutActionSource;

/**
 * Java wrapper over a native view model. m_handle is nonzero while the native object exists; every
 * call except register and unregister throws IllegalStateException once it is zero.
 */
public class IDeviceMoveCallEnhancementViewModel extends UcfViewModelBase {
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

    public void register(final IDeviceMoveCallEnhancementViewModelCallback callback) {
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

    public DeviceMoveCallEnhancementSceneInfo getSceneInfo(final boolean refresh) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IDeviceMoveCallEnhancementViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IDeviceMoveCallEnhancementViewModel", "getSceneInfo", new String[] { "refresh" }, new Object[] { refresh });
        final DeviceMoveCallEnhancementSceneInfo result = getSceneInfoNative(refresh);
        LogHelper.logFunctionReturn("IDeviceMoveCallEnhancementViewModel", "getSceneInfo", System.currentTimeMillis() - startTime, result);
        return result;
    }

    public DeviceMoveCallConfirmDialogSceneInfo getConfirmDialogSceneInfo() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IDeviceMoveCallEnhancementViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IDeviceMoveCallEnhancementViewModel", "getConfirmDialogSceneInfo", new String[] {  }, new Object[] {  });
        final DeviceMoveCallConfirmDialogSceneInfo result = getConfirmDialogSceneInfoNative();
        LogHelper.logFunctionReturn("IDeviceMoveCallEnhancementViewModel", "getConfirmDialogSceneInfo", System.currentTimeMillis() - startTime, result);
        return result;
    }

    public void moveCall(final boolean keepDevice, final MoveCallOutActionSource actionSource) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IDeviceMoveCallEnhancementViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IDeviceMoveCallEnhancementViewModel", "moveCall", new String[] { "keepDevice", "actionSource" }, new Object[] { keepDevice, actionSource });
        moveCallNative(keepDevice, actionSource);
        LogHelper.logFunctionReturn("IDeviceMoveCallEnhancementViewModel", "moveCall", System.currentTimeMillis() - startTime, "void");
    }

    public void searchDevice() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IDeviceMoveCallEnhancementViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IDeviceMoveCallEnhancementViewModel", "searchDevice", new String[] {  }, new Object[] {  });
        searchDeviceNative();
        LogHelper.logFunctionReturn("IDeviceMoveCallEnhancementViewModel", "searchDevice", System.currentTimeMillis() - startTime, "void");
    }

    public void disconnect() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IDeviceMoveCallEnhancementViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IDeviceMoveCallEnhancementViewModel", "disconnect", new String[] {  }, new Object[] {  });
        disconnectNative();
        LogHelper.logFunctionReturn("IDeviceMoveCallEnhancementViewModel", "disconnect", System.currentTimeMillis() - startTime, "void");
    }

    public void setAlwaysUltrasoundPair(final boolean alwaysUltrasoundPair) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IDeviceMoveCallEnhancementViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IDeviceMoveCallEnhancementViewModel", "setAlwaysUltrasoundPair", new String[] { "alwaysUltrasoundPair" }, new Object[] { alwaysUltrasoundPair });
        setAlwaysUltrasoundPairNative(alwaysUltrasoundPair);
        LogHelper.logFunctionReturn("IDeviceMoveCallEnhancementViewModel", "setAlwaysUltrasoundPair", System.currentTimeMillis() - startTime, "void");
    }

    public boolean uninitialize(final DeviceMoveCallConfig config) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IDeviceMoveCallEnhancementViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IDeviceMoveCallEnhancementViewModel", "uninitialize", new String[] { "config" }, new Object[] { config });
        final boolean result = uninitializeNative(config);
        LogHelper.logFunctionReturn("IDeviceMoveCallEnhancementViewModel", "uninitialize", System.currentTimeMillis() - startTime, result);
        return result;
    }

    private native DeviceMoveCallEnhancementSceneInfo getSceneInfoNative(final boolean refresh);
    private native DeviceMoveCallConfirmDialogSceneInfo getConfirmDialogSceneInfoNative();
    private native void moveCallNative(final boolean keepDevice, final MoveCallOutActionSource actionSource);
    private native void searchDeviceNative();
    private native void disconnectNative();
    private native void setAlwaysUltrasoundPairNative(final boolean alwaysUltrasoundPair);
    private native boolean uninitializeNative(final DeviceMoveCallConfig config);
    private native void destructorNative();
    private native void registerNative(final IDeviceMoveCallEnhancementViewModelCallback callback);
    private native void unregisterNative();
}

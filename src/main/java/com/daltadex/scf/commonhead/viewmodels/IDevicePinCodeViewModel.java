package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.DevicePinCodeSceneInfo;

/**
 * Java wrapper over a native view model. m_handle is nonzero while the native object exists; every
 * call except register and unregister throws IllegalStateException once it is zero.
 */
public class IDevicePinCodeViewModel extends UcfViewModelBase {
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

    public void register(final IDevicePinCodeViewModelCallback callback) {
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

    public DevicePinCodeSceneInfo getSceneInfo() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IDevicePinCodeViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IDevicePinCodeViewModel", "getSceneInfo", new String[] {  }, new Object[] {  });
        final DevicePinCodeSceneInfo result = getSceneInfoNative();
        LogHelper.logFunctionReturn("IDevicePinCodeViewModel", "getSceneInfo", System.currentTimeMillis() - startTime, result);
        return result;
    }

    public void enterPinCode(final String pin) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IDevicePinCodeViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IDevicePinCodeViewModel", "enterPinCode", new String[] { "pin" }, new Object[] { "***" });
        enterPinCodeNative(pin);
        LogHelper.logFunctionReturn("IDevicePinCodeViewModel", "enterPinCode", System.currentTimeMillis() - startTime, "void");
    }

    public void cancelPinCode() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IDevicePinCodeViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IDevicePinCodeViewModel", "cancelPinCode", new String[] {  }, new Object[] {  });
        cancelPinCodeNative();
        LogHelper.logFunctionReturn("IDevicePinCodeViewModel", "cancelPinCode", System.currentTimeMillis() - startTime, "void");
    }

    private native DevicePinCodeSceneInfo getSceneInfoNative();
    private native void enterPinCodeNative(final String pin);
    private native void cancelPinCodeNative();
    private native void destructorNative();
    private native void registerNative(final IDevicePinCodeViewModelCallback callback);
    private native void unregisterNative();
}

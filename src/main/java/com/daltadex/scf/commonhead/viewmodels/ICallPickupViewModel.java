package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.*;

/**
 * Java wrapper over a native view model. m_handle is nonzero while the native object exists; every
 * call except register and unregister throws IllegalStateException once it is zero.
 */
public class ICallPickupViewModel extends UcfViewModelBase {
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

    public void register(final ICallPickupViewModelCallback callback) {
        registerNative(callback);
    }

    public CallPickupInfo getCallPickupInfo() {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel ICallPickupViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallPickupViewModel", "getCallPickupInfo", new String[] {  }, new Object[] {  });
        CallPickupInfo logValue = getCallPickupInfoNative();
        LogHelper.logFunctionReturn("ICallPickupViewModel", "getCallPickupInfo", System.currentTimeMillis() - startTime, logValue);
        return logValue;
    }

    public void callPickup() {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel ICallPickupViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallPickupViewModel", "callPickup", new String[] {  }, new Object[] {  });
        callPickupNative();
        LogHelper.logFunctionReturn("ICallPickupViewModel", "callPickup", System.currentTimeMillis() - startTime, "void");
    }

    public void otherGroupCallPickup() {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel ICallPickupViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallPickupViewModel", "otherGroupCallPickup", new String[] {  }, new Object[] {  });
        otherGroupCallPickupNative();
        LogHelper.logFunctionReturn("ICallPickupViewModel", "otherGroupCallPickup", System.currentTimeMillis() - startTime, "void");
    }

    public void groupOrDirectCallPickup(final String number) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel ICallPickupViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallPickupViewModel", "groupOrDirectCallPickup", new String[] { "number" }, new Object[] { number });
        groupOrDirectCallPickupNative(number);
        LogHelper.logFunctionReturn("ICallPickupViewModel", "groupOrDirectCallPickup", System.currentTimeMillis() - startTime, "void");
    }

    public void callPickupWithActionInfo(final CallPickupActionInfo actionInfo) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel ICallPickupViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallPickupViewModel", "callPickupWithActionInfo", new String[] { "actionInfo" }, new Object[] { actionInfo });
        callPickupWithActionInfoNative(actionInfo);
        LogHelper.logFunctionReturn("ICallPickupViewModel", "callPickupWithActionInfo", System.currentTimeMillis() - startTime, "void");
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

    private native void registerNative(ICallPickupViewModelCallback callback);
    private native CallPickupInfo getCallPickupInfoNative();
    private native void callPickupNative();
    private native void otherGroupCallPickupNative();
    private native void groupOrDirectCallPickupNative(String number);
    private native void callPickupWithActionInfoNative(CallPickupActionInfo actionInfo);
    private native void destructorNative();
    private native void unregisterNative();
}

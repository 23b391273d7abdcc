package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.JoinCallInfo;

/**
 * Java wrapper over a native view model. m_handle is nonzero while the native object exists; every
 * call except register and unregister throws IllegalStateException once it is zero.
 */
public class ICallRetrieveViewModel extends UcfViewModelBase {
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

    public String getInviteForRetrieveCall(final String number) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel ICallRetrieveViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallRetrieveViewModel", "getInviteForRetrieveCall", new String[] { "number" }, new Object[] { number });
        final String result = getInviteForRetrieveCallNative(number);
        LogHelper.logFunctionReturn("ICallRetrieveViewModel", "getInviteForRetrieveCall", System.currentTimeMillis() - startTime, result);
        return result;
    }

    public JoinCallInfo joinCallInfoForRetrieveCall(final String number, final boolean bypassNativeDialing) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel ICallRetrieveViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallRetrieveViewModel", "joinCallInfoForRetrieveCall", new String[] { "number", "bypassNativeDialing" }, new Object[] { number, bypassNativeDialing });
        final JoinCallInfo result = joinCallInfoForRetrieveCallNative(number, bypassNativeDialing);
        LogHelper.logFunctionReturn("ICallRetrieveViewModel", "joinCallInfoForRetrieveCall", System.currentTimeMillis() - startTime, result);
        return result;
    }

    public void sendNativeDialerTelemetry(final boolean isNativeDialer) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel ICallRetrieveViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallRetrieveViewModel", "sendNativeDialerTelemetry", new String[] { "isNativeDialer" }, new Object[] { isNativeDialer });
        sendNativeDialerTelemetryNative(isNativeDialer);
        LogHelper.logFunctionReturn("ICallRetrieveViewModel", "sendNativeDialerTelemetry", System.currentTimeMillis() - startTime, "void");
    }

    private native String getInviteForRetrieveCallNative(final String number);
    private native JoinCallInfo joinCallInfoForRetrieveCallNative(final String number, final boolean bypassNativeDialing);
    private native void sendNativeDialerTelemetryNative(final boolean isNativeDialer);
    private native void destructorNative();
    private native void unregisterNative();
}

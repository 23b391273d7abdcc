package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.CallActionsConfig;
import com.daltadex.scf.commonhead.models.CallActivity;
import com.daltadex.scf.commonhead.models.CallActivityOptions;
import com.daltadex.scf.commonhead.models.JoinCallInfo;
import com.daltadex.scf.commonhead.models.MakeCallOptions;
import com.daltadex.scf.commonhead.models.PhoneNumber;
import com.daltadex.scf.commonhead.models.RenderedEntity;

/**
 * Java wrapper over a native view model. m_handle is nonzero while the native object exists; every
 * call except register and unregister throws IllegalStateException once it is zero.
 */
public class ICallActionsViewModel extends UcfViewModelBase {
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

    public void register(final ICallActionsViewModelCallback callback) {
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

    public void initialize(final String contactId, final RenderedEntity entity, final CallActionsConfig config) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel ICallActionsViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallActionsViewModel", "initialize", new String[] { "contactId", "entity", "config" }, new Object[] { contactId, entity, config });
        initializeNative(contactId, entity, config);
        LogHelper.logFunctionReturn("ICallActionsViewModel", "initialize", System.currentTimeMillis() - startTime, "void");
    }

    public JoinCallInfo call(final PhoneNumber number, final MakeCallOptions options) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel ICallActionsViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallActionsViewModel", "call", new String[] { "number", "options" }, new Object[] { number, options });
        final JoinCallInfo result = callNative(number, options);
        LogHelper.logFunctionReturn("ICallActionsViewModel", "call", System.currentTimeMillis() - startTime, result);
        return result;
    }

    public CallActivity getActivity(final CallActivityOptions options, final boolean isAudio) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel ICallActionsViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallActionsViewModel", "getActivity", new String[] { "options", "isAudio" }, new Object[] { options, isAudio });
        final CallActivity result = getActivityNative(options, isAudio);
        LogHelper.logFunctionReturn("ICallActionsViewModel", "getActivity", System.currentTimeMillis() - startTime, result);
        return result;
    }

    public boolean isDevicePaired() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel ICallActionsViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallActionsViewModel", "isDevicePaired", new String[] {  }, new Object[] {  });
        final boolean result = isDevicePairedNative();
        LogHelper.logFunctionReturn("ICallActionsViewModel", "isDevicePaired", System.currentTimeMillis() - startTime, result);
        return result;
    }

    public boolean disconnectDevice() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel ICallActionsViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallActionsViewModel", "disconnectDevice", new String[] {  }, new Object[] {  });
        final boolean result = disconnectDeviceNative();
        LogHelper.logFunctionReturn("ICallActionsViewModel", "disconnectDevice", System.currentTimeMillis() - startTime, result);
        return result;
    }

    public void sendContactCardCrossLaunchTelemetry(final String appProtocol, final boolean protocolAvailable) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel ICallActionsViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallActionsViewModel", "sendContactCardCrossLaunchTelemetry", new String[] { "appProtocol", "protocolAvailable" }, new Object[] { appProtocol, protocolAvailable });
        sendContactCardCrossLaunchTelemetryNative(appProtocol, protocolAvailable);
        LogHelper.logFunctionReturn("ICallActionsViewModel", "sendContactCardCrossLaunchTelemetry", System.currentTimeMillis() - startTime, "void");
    }

    public void sendNativeDialerTelemetry(final boolean isNativeDialer) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel ICallActionsViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallActionsViewModel", "sendNativeDialerTelemetry", new String[] { "isNativeDialer" }, new Object[] { isNativeDialer });
        sendNativeDialerTelemetryNative(isNativeDialer);
        LogHelper.logFunctionReturn("ICallActionsViewModel", "sendNativeDialerTelemetry", System.currentTimeMillis() - startTime, "void");
    }

    private native void initializeNative(final String contactId, final RenderedEntity entity, final CallActionsConfig config);
    private native JoinCallInfo callNative(final PhoneNumber number, final MakeCallOptions options);
    private native CallActivity getActivityNative(final CallActivityOptions options, final boolean isAudio);
    private native boolean isDevicePairedNative();
    private native boolean disconnectDeviceNative();
    private native void sendContactCardCrossLaunchTelemetryNative(final String appProtocol, final boolean protocolAvailable);
    private native void sendNativeDialerTelemetryNative(final boolean isNativeDialer);
    private native void destructorNative();
    private native void registerNative(final ICallActionsViewModelCallback callback);
    private native void unregisterNative();
}

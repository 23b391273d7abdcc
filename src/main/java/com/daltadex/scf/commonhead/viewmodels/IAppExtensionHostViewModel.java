package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.MessageBoxAlert;
import java.util.UUID;

/**
 * Java wrapper over a native view model. m_handle is nonzero while the native object exists; every
 * call except register and unregister throws IllegalStateException once it is zero.
 */
public class IAppExtensionHostViewModel extends UcfViewModelBase {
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

    public void setAppExtensionInstanceId(final UUID appExtensionInstanceId) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IAppExtensionHostViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IAppExtensionHostViewModel", "setAppExtensionInstanceId", new String[] { "appExtensionInstanceId" }, new Object[] { appExtensionInstanceId });
        setAppExtensionInstanceIdNative(appExtensionInstanceId);
        LogHelper.logFunctionReturn("IAppExtensionHostViewModel", "setAppExtensionInstanceId", System.currentTimeMillis() - startTime, "void");
    }

    public void updateEmbeddedAppReadState(final UUID callId, final UUID appInstanceId, final boolean hasRead) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IAppExtensionHostViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IAppExtensionHostViewModel", "updateEmbeddedAppReadState", new String[] { "callId", "appInstanceId", "hasRead" }, new Object[] { callId, appInstanceId, hasRead });
        updateEmbeddedAppReadStateNative(callId, appInstanceId, hasRead);
        LogHelper.logFunctionReturn("IAppExtensionHostViewModel", "updateEmbeddedAppReadState", System.currentTimeMillis() - startTime, "void");
    }

    public void fetchAppExtension(final String appGuid) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IAppExtensionHostViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IAppExtensionHostViewModel", "fetchAppExtension", new String[] { "appGuid" }, new Object[] { appGuid });
        fetchAppExtensionNative(appGuid);
        LogHelper.logFunctionReturn("IAppExtensionHostViewModel", "fetchAppExtension", System.currentTimeMillis() - startTime, "void");
    }

    public void handleWebViewReload(final UUID appExtensionInstanceId) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IAppExtensionHostViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IAppExtensionHostViewModel", "handleWebViewReload", new String[] { "appExtensionInstanceId" }, new Object[] { appExtensionInstanceId });
        handleWebViewReloadNative(appExtensionInstanceId);
        LogHelper.logFunctionReturn("IAppExtensionHostViewModel", "handleWebViewReload", System.currentTimeMillis() - startTime, "void");
    }

    public boolean isSlidoApp(final String appId) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IAppExtensionHostViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IAppExtensionHostViewModel", "isSlidoApp", new String[] { "appId" }, new Object[] { appId });
        final boolean result = isSlidoAppNative(appId);
        LogHelper.logFunctionReturn("IAppExtensionHostViewModel", "isSlidoApp", System.currentTimeMillis() - startTime, result);
        return result;
    }

    public MessageBoxAlert getAppExtensionDisabledAlert(final String appId) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IAppExtensionHostViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IAppExtensionHostViewModel", "getAppExtensionDisabledAlert", new String[] { "appId" }, new Object[] { appId });
        final MessageBoxAlert result = getAppExtensionDisabledAlertNative(appId);
        LogHelper.logFunctionReturn("IAppExtensionHostViewModel", "getAppExtensionDisabledAlert", System.currentTimeMillis() - startTime, result);
        return result;
    }

    public void requestAppExtensionShareState(final UUID appExtensionInstanceId, final boolean share) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IAppExtensionHostViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IAppExtensionHostViewModel", "requestAppExtensionShareState", new String[] { "appExtensionInstanceId", "share" }, new Object[] { appExtensionInstanceId, share });
        requestAppExtensionShareStateNative(appExtensionInstanceId, share);
        LogHelper.logFunctionReturn("IAppExtensionHostViewModel", "requestAppExtensionShareState", System.currentTimeMillis() - startTime, "void");
    }

    private native void setAppExtensionInstanceIdNative(final UUID appExtensionInstanceId);
    private native void updateEmbeddedAppReadStateNative(final UUID callId, final UUID appInstanceId, final boolean hasRead);
    private native void fetchAppExtensionNative(final String appGuid);
    private native void handleWebViewReloadNative(final UUID appExtensionInstanceId);
    private native boolean isSlidoAppNative(final String appId);
    private native MessageBoxAlert getAppExtensionDisabledAlertNative(final String appId);
    private native void requestAppExtensionShareStateNative(final UUID appExtensionInstanceId, final boolean share);
    private native void destructorNative();
    private native void unregisterNative();
}

package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.AppDisplayContext;
import com.daltadex.scf.commonhead.models.AppExtension;
import com.daltadex.scf.commonhead.models.AppExtensionInstance;
import com.daltadex.scf.commonhead.models.AppExtensionPoint;
import com.daltadex.scf.commonhead.models.EmbeddedButtonClicked;
import com.daltadex.scf.commonhead.models.FlowType;
import com.daltadex.scf.commonhead.models.MessageBoxAlert;
import com.daltadex.scf.commonhead.models.WebErrorType;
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

    /**
     * The callback receives the view model's events until unregister is called.
     */
    public void register(IAppExtensionHostViewModelCallback callback) {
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

    public void initialize(final AppExtensionPoint extensionPoint, final UUID sourceId) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IAppExtensionHostViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IAppExtensionHostViewModel", "initialize", new String[] { "extensionPoint", "sourceId" }, new Object[] { extensionPoint, sourceId });
        initializeNative(extensionPoint, sourceId);
        LogHelper.logFunctionReturn("IAppExtensionHostViewModel", "initialize", System.currentTimeMillis() - startTime, "void");
    }

    public void setDisplayContext(final UUID appExtensionInstanceId, final AppDisplayContext displayContext) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IAppExtensionHostViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IAppExtensionHostViewModel", "setDisplayContext", new String[] { "appExtensionInstanceId", "displayContext" }, new Object[] { appExtensionInstanceId, displayContext });
        setDisplayContextNative(appExtensionInstanceId, displayContext);
        LogHelper.logFunctionReturn("IAppExtensionHostViewModel", "setDisplayContext", System.currentTimeMillis() - startTime, "void");
    }

    public void setForcePrivateDataAvailable(final UUID appExtensionInstanceId, final boolean available) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IAppExtensionHostViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IAppExtensionHostViewModel", "setForcePrivateDataAvailable", new String[] { "appExtensionInstanceId", "available" }, new Object[] { appExtensionInstanceId, available });
        setForcePrivateDataAvailableNative(appExtensionInstanceId, available);
        LogHelper.logFunctionReturn("IAppExtensionHostViewModel", "setForcePrivateDataAvailable", System.currentTimeMillis() - startTime, "void");
    }

    public AppExtensionInstance createLocalAppExtensionInstance(final String appId) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IAppExtensionHostViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IAppExtensionHostViewModel", "createLocalAppExtensionInstance", new String[] { "appId" }, new Object[] { appId });
        final AppExtensionInstance result = createLocalAppExtensionInstanceNative(appId);
        LogHelper.logFunctionReturn("IAppExtensionHostViewModel", "createLocalAppExtensionInstance", System.currentTimeMillis() - startTime, result);
        return result;
    }

    public AppExtensionInstance getAppExtensionInstance(final UUID appExtensionInstanceId) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IAppExtensionHostViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IAppExtensionHostViewModel", "getAppExtensionInstance", new String[] { "appExtensionInstanceId" }, new Object[] { appExtensionInstanceId });
        final AppExtensionInstance result = getAppExtensionInstanceNative(appExtensionInstanceId);
        LogHelper.logFunctionReturn("IAppExtensionHostViewModel", "getAppExtensionInstance", System.currentTimeMillis() - startTime, result);
        return result;
    }

    public AppExtension getAppExtension(final String appId) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IAppExtensionHostViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IAppExtensionHostViewModel", "getAppExtension", new String[] { "appId" }, new Object[] { appId });
        final AppExtension result = getAppExtensionNative(appId);
        LogHelper.logFunctionReturn("IAppExtensionHostViewModel", "getAppExtension", System.currentTimeMillis() - startTime, result);
        return result;
    }

    public void fetchAppLogo(final String appId) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IAppExtensionHostViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IAppExtensionHostViewModel", "fetchAppLogo", new String[] { "appId" }, new Object[] { appId });
        fetchAppLogoNative(appId);
        LogHelper.logFunctionReturn("IAppExtensionHostViewModel", "fetchAppLogo", System.currentTimeMillis() - startTime, "void");
    }

    public void incrementCountOfButtonClick(final AppExtensionPoint extensionPoint, final EmbeddedButtonClicked button) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IAppExtensionHostViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IAppExtensionHostViewModel", "incrementCountOfButtonClick", new String[] { "extensionPoint", "button" }, new Object[] { extensionPoint, button });
        incrementCountOfButtonClickNative(extensionPoint, button);
        LogHelper.logFunctionReturn("IAppExtensionHostViewModel", "incrementCountOfButtonClick", System.currentTimeMillis() - startTime, "void");
    }

    public void acceptOpenUrlInSystemBrowser(final String url, final boolean alwaysAllow) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IAppExtensionHostViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IAppExtensionHostViewModel", "acceptOpenUrlInSystemBrowser", new String[] { "url", "alwaysAllow" }, new Object[] { url, alwaysAllow });
        acceptOpenUrlInSystemBrowserNative(url, alwaysAllow);
        LogHelper.logFunctionReturn("IAppExtensionHostViewModel", "acceptOpenUrlInSystemBrowser", System.currentTimeMillis() - startTime, "void");
    }

    public void denyOpenUrlInSystemBrowser() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IAppExtensionHostViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IAppExtensionHostViewModel", "denyOpenUrlInSystemBrowser", new String[] {  }, new Object[] {  });
        denyOpenUrlInSystemBrowserNative();
        LogHelper.logFunctionReturn("IAppExtensionHostViewModel", "denyOpenUrlInSystemBrowser", System.currentTimeMillis() - startTime, "void");
    }

    public void startTimer() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IAppExtensionHostViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IAppExtensionHostViewModel", "startTimer", new String[] {  }, new Object[] {  });
        startTimerNative();
        LogHelper.logFunctionReturn("IAppExtensionHostViewModel", "startTimer", System.currentTimeMillis() - startTime, "void");
    }

    public void stopTimer() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IAppExtensionHostViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IAppExtensionHostViewModel", "stopTimer", new String[] {  }, new Object[] {  });
        stopTimerNative();
        LogHelper.logFunctionReturn("IAppExtensionHostViewModel", "stopTimer", System.currentTimeMillis() - startTime, "void");
    }

    public void sendLaunchAppActionStart() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IAppExtensionHostViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IAppExtensionHostViewModel", "sendLaunchAppActionStart", new String[] {  }, new Object[] {  });
        sendLaunchAppActionStartNative();
        LogHelper.logFunctionReturn("IAppExtensionHostViewModel", "sendLaunchAppActionStart", System.currentTimeMillis() - startTime, "void");
    }

    public void sendLaunchAppActionStop(final String errorDescription) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IAppExtensionHostViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IAppExtensionHostViewModel", "sendLaunchAppActionStop", new String[] { "errorDescription" }, new Object[] { errorDescription });
        sendLaunchAppActionStopNative(errorDescription);
        LogHelper.logFunctionReturn("IAppExtensionHostViewModel", "sendLaunchAppActionStop", System.currentTimeMillis() - startTime, "void");
    }

    public void updateAppId(final String appId) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IAppExtensionHostViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IAppExtensionHostViewModel", "updateAppId", new String[] { "appId" }, new Object[] { appId });
        updateAppIdNative(appId);
        LogHelper.logFunctionReturn("IAppExtensionHostViewModel", "updateAppId", System.currentTimeMillis() - startTime, "void");
    }

    public void updateType(final FlowType flowType) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IAppExtensionHostViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IAppExtensionHostViewModel", "updateType", new String[] { "flowType" }, new Object[] { flowType });
        updateTypeNative(flowType);
        LogHelper.logFunctionReturn("IAppExtensionHostViewModel", "updateType", System.currentTimeMillis() - startTime, "void");
    }

    public void updateDisplayContext(final AppDisplayContext displayContext) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IAppExtensionHostViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IAppExtensionHostViewModel", "updateDisplayContext", new String[] { "displayContext" }, new Object[] { displayContext });
        updateDisplayContextNative(displayContext);
        LogHelper.logFunctionReturn("IAppExtensionHostViewModel", "updateDisplayContext", System.currentTimeMillis() - startTime, "void");
    }

    public void updateError(final WebErrorType errorType, final String error, final String errorDescription) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IAppExtensionHostViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IAppExtensionHostViewModel", "updateError", new String[] { "errorType", "error", "errorDescription" }, new Object[] { errorType, error, errorDescription });
        updateErrorNative(errorType, error, errorDescription);
        LogHelper.logFunctionReturn("IAppExtensionHostViewModel", "updateError", System.currentTimeMillis() - startTime, "void");
    }

    public void completeTelemetry() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IAppExtensionHostViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IAppExtensionHostViewModel", "completeTelemetry", new String[] {  }, new Object[] {  });
        completeTelemetryNative();
        LogHelper.logFunctionReturn("IAppExtensionHostViewModel", "completeTelemetry", System.currentTimeMillis() - startTime, "void");
    }

    private native void initializeNative(final AppExtensionPoint extensionPoint, final UUID sourceId);
    private native void setDisplayContextNative(final UUID appExtensionInstanceId, final AppDisplayContext displayContext);
    private native void setForcePrivateDataAvailableNative(final UUID appExtensionInstanceId, final boolean available);
    private native AppExtensionInstance createLocalAppExtensionInstanceNative(final String appId);
    private native AppExtensionInstance getAppExtensionInstanceNative(final UUID appExtensionInstanceId);
    private native AppExtension getAppExtensionNative(final String appId);
    private native void fetchAppLogoNative(final String appId);
    private native void incrementCountOfButtonClickNative(final AppExtensionPoint extensionPoint, final EmbeddedButtonClicked button);
    private native void acceptOpenUrlInSystemBrowserNative(final String url, final boolean alwaysAllow);
    private native void denyOpenUrlInSystemBrowserNative();
    private native void setAppExtensionInstanceIdNative(final UUID appExtensionInstanceId);
    private native void updateEmbeddedAppReadStateNative(final UUID callId, final UUID appInstanceId, final boolean hasRead);
    private native void fetchAppExtensionNative(final String appGuid);
    private native void handleWebViewReloadNative(final UUID appExtensionInstanceId);
    private native boolean isSlidoAppNative(final String appId);
    private native MessageBoxAlert getAppExtensionDisabledAlertNative(final String appId);
    private native void requestAppExtensionShareStateNative(final UUID appExtensionInstanceId, final boolean share);
    private native void startTimerNative();
    private native void stopTimerNative();
    private native void sendLaunchAppActionStartNative();
    private native void sendLaunchAppActionStopNative(final String errorDescription);
    private native void updateAppIdNative(final String appId);
    private native void updateTypeNative(final FlowType flowType);
    private native void updateDisplayContextNative(final AppDisplayContext displayContext);
    private native void updateErrorNative(final WebErrorType errorType, final String error, final String errorDescription);
    private native void completeTelemetryNative();
    private native void destructorNative();
    private native void registerNative(IAppExtensionHostViewModelCallback callback);
    private native void unregisterNative();
}

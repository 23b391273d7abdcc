package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.ECMConnectionSource;
import com.daltadex.scf.commonhead.models.ECMFunnel;
import com.daltadex.scf.commonhead.models.ECMFunnelAction;
import com.daltadex.scf.commonhead.models.ECMFunnelAuthBrowser;
import com.daltadex.scf.commonhead.models.ECMFunnelSource;
import com.daltadex.scf.commonhead.models.ECMFunnelStep;
import com.daltadex.scf.commonhead.models.ECMOptionsModel;
import com.daltadex.scf.commonhead.models.ECMPageLoadStatus;
import com.daltadex.scf.commonhead.models.ECMProvider;
import com.daltadex.scf.commonhead.models.ECMWebErrorType;

/**
 * Java wrapper over a native view model. m_handle is nonzero while the native object exists; every
 * call except register and unregister throws IllegalStateException once it is zero.
 */
public class IECMOptionsViewModel extends UcfViewModelBase {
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

    public void register(final IECMOptionsViewModelCallback callback) {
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

    public void populateExistingEcmAccounts() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IECMOptionsViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IECMOptionsViewModel", "populateExistingEcmAccounts", new String[] {  }, new Object[] {  });
        populateExistingEcmAccountsNative();
        LogHelper.logFunctionReturn("IECMOptionsViewModel", "populateExistingEcmAccounts", System.currentTimeMillis() - startTime, "void");
    }

    public void addAccount(final ECMProvider provider, final String accessCode) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IECMOptionsViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IECMOptionsViewModel", "addAccount", new String[] { "provider", "accessCode" }, new Object[] { provider, "***" });
        addAccountNative(provider, accessCode);
        LogHelper.logFunctionReturn("IECMOptionsViewModel", "addAccount", System.currentTimeMillis() - startTime, "void");
    }

    public void deleteAccount(final ECMProvider provider) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IECMOptionsViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IECMOptionsViewModel", "deleteAccount", new String[] { "provider" }, new Object[] { provider });
        deleteAccountNative(provider);
        LogHelper.logFunctionReturn("IECMOptionsViewModel", "deleteAccount", System.currentTimeMillis() - startTime, "void");
    }

    public boolean isBrowserAuthEnabled(final ECMProvider provider) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IECMOptionsViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IECMOptionsViewModel", "isBrowserAuthEnabled", new String[] { "provider" }, new Object[] { provider });
        final boolean result = isBrowserAuthEnabledNative(provider);
        LogHelper.logFunctionReturn("IECMOptionsViewModel", "isBrowserAuthEnabled", System.currentTimeMillis() - startTime, result);
        return result;
    }

    public ECMOptionsModel getEcmOptionsModel() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IECMOptionsViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IECMOptionsViewModel", "getEcmOptionsModel", new String[] {  }, new Object[] {  });
        final ECMOptionsModel result = getEcmOptionsModelNative();
        LogHelper.logFunctionReturn("IECMOptionsViewModel", "getEcmOptionsModel", System.currentTimeMillis() - startTime, result);
        return result;
    }

    public String getMsAuthenticationUrl() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IECMOptionsViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IECMOptionsViewModel", "getMsAuthenticationUrl", new String[] {  }, new Object[] {  });
        final String result = getMsAuthenticationUrlNative();
        LogHelper.logFunctionReturn("IECMOptionsViewModel", "getMsAuthenticationUrl", System.currentTimeMillis() - startTime, result);
        return result;
    }

    public String getMsClientUrl() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IECMOptionsViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IECMOptionsViewModel", "getMsClientUrl", new String[] {  }, new Object[] {  });
        final String result = getMsClientUrlNative();
        LogHelper.logFunctionReturn("IECMOptionsViewModel", "getMsClientUrl", System.currentTimeMillis() - startTime, result);
        return result;
    }

    public String getAuthenticationUrl(final ECMProvider provider) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IECMOptionsViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IECMOptionsViewModel", "getAuthenticationUrl", new String[] { "provider" }, new Object[] { provider });
        final String result = getAuthenticationUrlNative(provider);
        LogHelper.logFunctionReturn("IECMOptionsViewModel", "getAuthenticationUrl", System.currentTimeMillis() - startTime, result);
        return result;
    }

    public String getClientUrl(final ECMProvider provider) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IECMOptionsViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IECMOptionsViewModel", "getClientUrl", new String[] { "provider" }, new Object[] { provider });
        final String result = getClientUrlNative(provider);
        LogHelper.logFunctionReturn("IECMOptionsViewModel", "getClientUrl", System.currentTimeMillis() - startTime, result);
        return result;
    }

    public void initialTelemetryFunnel(final ECMFunnel funnel, final ECMFunnelSource source, final boolean canBeInitiatedAlready) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IECMOptionsViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IECMOptionsViewModel", "initialTelemetryFunnel", new String[] { "funnel", "source", "canBeInitiatedAlready" }, new Object[] { funnel, source, canBeInitiatedAlready });
        initialTelemetryFunnelNative(funnel, source, canBeInitiatedAlready);
        LogHelper.logFunctionReturn("IECMOptionsViewModel", "initialTelemetryFunnel", System.currentTimeMillis() - startTime, "void");
    }

    public void completeTelemetryFunnel(final ECMFunnel funnel, final ECMFunnelStep step, final ECMFunnelAction action, final boolean canBeCompletedAlready) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IECMOptionsViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IECMOptionsViewModel", "completeTelemetryFunnel", new String[] { "funnel", "step", "action", "canBeCompletedAlready" }, new Object[] { funnel, step, action, canBeCompletedAlready });
        completeTelemetryFunnelNative(funnel, step, action, canBeCompletedAlready);
        LogHelper.logFunctionReturn("IECMOptionsViewModel", "completeTelemetryFunnel", System.currentTimeMillis() - startTime, "void");
    }

    public void updateECMProviderType(final ECMFunnel funnel, final ECMProvider provider) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IECMOptionsViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IECMOptionsViewModel", "updateECMProviderType", new String[] { "funnel", "provider" }, new Object[] { funnel, provider });
        updateECMProviderTypeNative(funnel, provider);
        LogHelper.logFunctionReturn("IECMOptionsViewModel", "updateECMProviderType", System.currentTimeMillis() - startTime, "void");
    }

    public void updatePageLoadStatus(final ECMFunnel funnel, final ECMPageLoadStatus status) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IECMOptionsViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IECMOptionsViewModel", "updatePageLoadStatus", new String[] { "funnel", "status" }, new Object[] { funnel, status });
        updatePageLoadStatusNative(funnel, status);
        LogHelper.logFunctionReturn("IECMOptionsViewModel", "updatePageLoadStatus", System.currentTimeMillis() - startTime, "void");
    }

    public void updateECMErrorTelemetry(final ECMFunnel funnel, final ECMWebErrorType errorType, final String error, final String errorDesc) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IECMOptionsViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IECMOptionsViewModel", "updateECMErrorTelemetry", new String[] { "funnel", "errorType", "error", "errorDesc" }, new Object[] { funnel, errorType, error, errorDesc });
        updateECMErrorTelemetryNative(funnel, errorType, error, errorDesc);
        LogHelper.logFunctionReturn("IECMOptionsViewModel", "updateECMErrorTelemetry", System.currentTimeMillis() - startTime, "void");
    }

    public void updateAuthBrowser(final ECMFunnel funnel, final ECMFunnelAuthBrowser authBrowser) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IECMOptionsViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IECMOptionsViewModel", "updateAuthBrowser", new String[] { "funnel", "authBrowser" }, new Object[] { funnel, authBrowser });
        updateAuthBrowserNative(funnel, authBrowser);
        LogHelper.logFunctionReturn("IECMOptionsViewModel", "updateAuthBrowser", System.currentTimeMillis() - startTime, "void");
    }

    public void authenticateEcmAndLaunchFilePicker(final ECMProvider provider, final ECMConnectionSource source, final String accessCode) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IECMOptionsViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IECMOptionsViewModel", "authenticateEcmAndLaunchFilePicker", new String[] { "provider", "source", "accessCode" }, new Object[] { provider, source, "***" });
        authenticateEcmAndLaunchFilePickerNative(provider, source, accessCode);
        LogHelper.logFunctionReturn("IECMOptionsViewModel", "authenticateEcmAndLaunchFilePicker", System.currentTimeMillis() - startTime, "void");
    }

    public void updateECMCustomErrorCode(final ECMFunnel funnel, final String url, final int statusCode) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IECMOptionsViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IECMOptionsViewModel", "updateECMCustomErrorCode", new String[] { "funnel", "url", "statusCode" }, new Object[] { funnel, url, statusCode });
        updateECMCustomErrorCodeNative(funnel, url, statusCode);
        LogHelper.logFunctionReturn("IECMOptionsViewModel", "updateECMCustomErrorCode", System.currentTimeMillis() - startTime, "void");
    }

    private native void populateExistingEcmAccountsNative();
    private native void addAccountNative(final ECMProvider provider, final String accessCode);
    private native void deleteAccountNative(final ECMProvider provider);
    private native boolean isBrowserAuthEnabledNative(final ECMProvider provider);
    private native ECMOptionsModel getEcmOptionsModelNative();
    private native String getMsAuthenticationUrlNative();
    private native String getMsClientUrlNative();
    private native String getAuthenticationUrlNative(final ECMProvider provider);
    private native String getClientUrlNative(final ECMProvider provider);
    private native void initialTelemetryFunnelNative(final ECMFunnel funnel, final ECMFunnelSource source, final boolean canBeInitiatedAlready);
    private native void completeTelemetryFunnelNative(final ECMFunnel funnel, final ECMFunnelStep step, final ECMFunnelAction action, final boolean canBeCompletedAlready);
    private native void updateECMProviderTypeNative(final ECMFunnel funnel, final ECMProvider provider);
    private native void updatePageLoadStatusNative(final ECMFunnel funnel, final ECMPageLoadStatus status);
    private native void updateECMErrorTelemetryNative(final ECMFunnel funnel, final ECMWebErrorType errorType, final String error, final String errorDesc);
    private native void updateAuthBrowserNative(final ECMFunnel funnel, final ECMFunnelAuthBrowser authBrowser);
    private native void authenticateEcmAndLaunchFilePickerNative(final ECMProvider provider, final ECMConnectionSource source, final String accessCode);
    private native void updateECMCustomErrorCodeNative(final ECMFunnel funnel, final String url, final int statusCode);
    private native void destructorNative();
    private native void registerNative(final IECMOptionsViewModelCallback callback);
    private native void unregisterNative();
}

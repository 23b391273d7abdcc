package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.ECMAccessKeys;
import com.daltadex.scf.commonhead.models.ECMFileMetaData;
import com.daltadex.scf.commonhead.models.ECMFileSharePermission;
import com.daltadex.scf.commonhead.models.ECMFileShareScope;
import com.daltadex.scf.commonhead.models.ECMFunnel;
import com.daltadex.scf.commonhead.models.ECMFunnelAction;
import com.daltadex.scf.commonhead.models.ECMFunnelSource;
import com.daltadex.scf.commonhead.models.ECMFunnelStep;
import com.daltadex.scf.commonhead.models.ECMPageLoadStatus;
import com.daltadex.scf.commonhead.models.ECMProvider;
import com.daltadex.scf.commonhead.models.ECMWebErrorType;
import java.util.UUID;

/**
 * Java wrapper over a native view model. m_handle is nonzero while the native object exists; every
 * call except register and unregister throws IllegalStateException once it is zero.
 */
public class IECMFileShareViewModel extends UcfViewModelBase {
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

    public void register(final IECMFileShareViewModelCallback callback) {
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

    public void initialize(final UUID conversationId) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IECMFileShareViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IECMFileShareViewModel", "initialize", new String[] { "conversationId" }, new Object[] { conversationId });
        initializeNative(conversationId);
        LogHelper.logFunctionReturn("IECMFileShareViewModel", "initialize", System.currentTimeMillis() - startTime, "void");
    }

    public void getFileShareModelFromJson(final String jsonBlob) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IECMFileShareViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IECMFileShareViewModel", "getFileShareModelFromJson", new String[] { "jsonBlob" }, new Object[] { jsonBlob });
        getFileShareModelFromJsonNative(jsonBlob);
        LogHelper.logFunctionReturn("IECMFileShareViewModel", "getFileShareModelFromJson", System.currentTimeMillis() - startTime, "void");
    }

    public void createSharedLinksFromJson(final String jsonBlob, final ECMFileShareScope scope, final ECMFileSharePermission permission) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IECMFileShareViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IECMFileShareViewModel", "createSharedLinksFromJson", new String[] { "jsonBlob", "scope", "permission" }, new Object[] { jsonBlob, scope, permission });
        createSharedLinksFromJsonNative(jsonBlob, scope, permission);
        LogHelper.logFunctionReturn("IECMFileShareViewModel", "createSharedLinksFromJson", System.currentTimeMillis() - startTime, "void");
    }

    public void submitTelemetryForFileShareOptions(final ECMProvider provider) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IECMFileShareViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IECMFileShareViewModel", "submitTelemetryForFileShareOptions", new String[] { "provider" }, new Object[] { provider });
        submitTelemetryForFileShareOptionsNative(provider);
        LogHelper.logFunctionReturn("IECMFileShareViewModel", "submitTelemetryForFileShareOptions", System.currentTimeMillis() - startTime, "void");
    }

    public void setScopePermissionTelemetryForFileShareOptions(final ECMFileShareScope scope, final ECMFileSharePermission permission) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IECMFileShareViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IECMFileShareViewModel", "setScopePermissionTelemetryForFileShareOptions", new String[] { "scope", "permission" }, new Object[] { scope, permission });
        setScopePermissionTelemetryForFileShareOptionsNative(scope, permission);
        LogHelper.logFunctionReturn("IECMFileShareViewModel", "setScopePermissionTelemetryForFileShareOptions", System.currentTimeMillis() - startTime, "void");
    }

    public void setIsDefaultOptionTelemetryForFileShare(final boolean isDefault) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IECMFileShareViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IECMFileShareViewModel", "setIsDefaultOptionTelemetryForFileShare", new String[] { "isDefault" }, new Object[] { isDefault });
        setIsDefaultOptionTelemetryForFileShareNative(isDefault);
        LogHelper.logFunctionReturn("IECMFileShareViewModel", "setIsDefaultOptionTelemetryForFileShare", System.currentTimeMillis() - startTime, "void");
    }

    public String getMsClientId() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IECMFileShareViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IECMFileShareViewModel", "getMsClientId", new String[] {  }, new Object[] {  });
        final String result = getMsClientIdNative();
        LogHelper.logFunctionReturn("IECMFileShareViewModel", "getMsClientId", System.currentTimeMillis() - startTime, result);
        return result;
    }

    public ECMAccessKeys getAccessKeys(final ECMProvider provider) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IECMFileShareViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IECMFileShareViewModel", "getAccessKeys", new String[] { "provider" }, new Object[] { provider });
        final ECMAccessKeys result = getAccessKeysNative(provider);
        LogHelper.logFunctionReturn("IECMFileShareViewModel", "getAccessKeys", System.currentTimeMillis() - startTime, result);
        return result;
    }

    public String getClientUrl(final ECMProvider provider) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IECMFileShareViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IECMFileShareViewModel", "getClientUrl", new String[] { "provider" }, new Object[] { provider });
        final String result = getClientUrlNative(provider);
        LogHelper.logFunctionReturn("IECMFileShareViewModel", "getClientUrl", System.currentTimeMillis() - startTime, result);
        return result;
    }

    public String getPickerJs(final ECMProvider provider, final boolean isFolderMode) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IECMFileShareViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IECMFileShareViewModel", "getPickerJs", new String[] { "provider", "isFolderMode" }, new Object[] { provider, isFolderMode });
        final String result = getPickerJsNative(provider, isFolderMode);
        LogHelper.logFunctionReturn("IECMFileShareViewModel", "getPickerJs", System.currentTimeMillis() - startTime, result);
        return result;
    }

    public String getPutAccessTokenJs(final ECMProvider provider) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IECMFileShareViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IECMFileShareViewModel", "getPutAccessTokenJs", new String[] { "provider" }, new Object[] { provider });
        final String result = getPutAccessTokenJsNative(provider);
        LogHelper.logFunctionReturn("IECMFileShareViewModel", "getPutAccessTokenJs", System.currentTimeMillis() - startTime, result);
        return result;
    }

    public void addECMFolder(final ECMFileMetaData fileMetaData) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IECMFileShareViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IECMFileShareViewModel", "addECMFolder", new String[] { "fileMetaData" }, new Object[] { fileMetaData });
        addECMFolderNative(fileMetaData);
        LogHelper.logFunctionReturn("IECMFileShareViewModel", "addECMFolder", System.currentTimeMillis() - startTime, "void");
    }

    public void updateECMFolder(final ECMFileMetaData fileMetaData, final boolean setAsDefault) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IECMFileShareViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IECMFileShareViewModel", "updateECMFolder", new String[] { "fileMetaData", "setAsDefault" }, new Object[] { fileMetaData, setAsDefault });
        updateECMFolderNative(fileMetaData, setAsDefault);
        LogHelper.logFunctionReturn("IECMFileShareViewModel", "updateECMFolder", System.currentTimeMillis() - startTime, "void");
    }

    public void initialTelemetryFunnel(final ECMFunnel funnel, final ECMFunnelSource source, final boolean canBeInitiatedAlready) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IECMFileShareViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IECMFileShareViewModel", "initialTelemetryFunnel", new String[] { "funnel", "source", "canBeInitiatedAlready" }, new Object[] { funnel, source, canBeInitiatedAlready });
        initialTelemetryFunnelNative(funnel, source, canBeInitiatedAlready);
        LogHelper.logFunctionReturn("IECMFileShareViewModel", "initialTelemetryFunnel", System.currentTimeMillis() - startTime, "void");
    }

    public void completeTelemetryFunnel(final ECMFunnel funnel, final ECMFunnelStep step, final ECMFunnelAction action, final boolean canBeCompletedAlready) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IECMFileShareViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IECMFileShareViewModel", "completeTelemetryFunnel", new String[] { "funnel", "step", "action", "canBeCompletedAlready" }, new Object[] { funnel, step, action, canBeCompletedAlready });
        completeTelemetryFunnelNative(funnel, step, action, canBeCompletedAlready);
        LogHelper.logFunctionReturn("IECMFileShareViewModel", "completeTelemetryFunnel", System.currentTimeMillis() - startTime, "void");
    }

    public void updateECMProviderType(final ECMFunnel funnel, final ECMProvider provider) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IECMFileShareViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IECMFileShareViewModel", "updateECMProviderType", new String[] { "funnel", "provider" }, new Object[] { funnel, provider });
        updateECMProviderTypeNative(funnel, provider);
        LogHelper.logFunctionReturn("IECMFileShareViewModel", "updateECMProviderType", System.currentTimeMillis() - startTime, "void");
    }

    public void updateECMErrorTelemetry(final ECMFunnel funnel, final ECMWebErrorType errorType, final String error, final String errorDesc) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IECMFileShareViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IECMFileShareViewModel", "updateECMErrorTelemetry", new String[] { "funnel", "errorType", "error", "errorDesc" }, new Object[] { funnel, errorType, error, errorDesc });
        updateECMErrorTelemetryNative(funnel, errorType, error, errorDesc);
        LogHelper.logFunctionReturn("IECMFileShareViewModel", "updateECMErrorTelemetry", System.currentTimeMillis() - startTime, "void");
    }

    public void updateTelemetryFilePickerTimeElapsed(final ECMFunnel funnel, final int timeElapsed) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IECMFileShareViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IECMFileShareViewModel", "updateTelemetryFilePickerTimeElapsed", new String[] { "funnel", "timeElapsed" }, new Object[] { funnel, timeElapsed });
        updateTelemetryFilePickerTimeElapsedNative(funnel, timeElapsed);
        LogHelper.logFunctionReturn("IECMFileShareViewModel", "updateTelemetryFilePickerTimeElapsed", System.currentTimeMillis() - startTime, "void");
    }

    public void updateTelemetryFileViewTimeElapsed(final ECMFunnel funnel, final int timeElapsed) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IECMFileShareViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IECMFileShareViewModel", "updateTelemetryFileViewTimeElapsed", new String[] { "funnel", "timeElapsed" }, new Object[] { funnel, timeElapsed });
        updateTelemetryFileViewTimeElapsedNative(funnel, timeElapsed);
        LogHelper.logFunctionReturn("IECMFileShareViewModel", "updateTelemetryFileViewTimeElapsed", System.currentTimeMillis() - startTime, "void");
    }

    public void updatePageLoadStatus(final ECMFunnel funnel, final ECMPageLoadStatus status) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IECMFileShareViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IECMFileShareViewModel", "updatePageLoadStatus", new String[] { "funnel", "status" }, new Object[] { funnel, status });
        updatePageLoadStatusNative(funnel, status);
        LogHelper.logFunctionReturn("IECMFileShareViewModel", "updatePageLoadStatus", System.currentTimeMillis() - startTime, "void");
    }

    private native void initializeNative(final UUID conversationId);
    private native void getFileShareModelFromJsonNative(final String jsonBlob);
    private native void createSharedLinksFromJsonNative(final String jsonBlob, final ECMFileShareScope scope, final ECMFileSharePermission permission);
    private native void submitTelemetryForFileShareOptionsNative(final ECMProvider provider);
    private native void setScopePermissionTelemetryForFileShareOptionsNative(final ECMFileShareScope scope, final ECMFileSharePermission permission);
    private native void setIsDefaultOptionTelemetryForFileShareNative(final boolean isDefault);
    private native String getMsClientIdNative();
    private native ECMAccessKeys getAccessKeysNative(final ECMProvider provider);
    private native String getClientUrlNative(final ECMProvider provider);
    private native String getPickerJsNative(final ECMProvider provider, final boolean isFolderMode);
    private native String getPutAccessTokenJsNative(final ECMProvider provider);
    private native void addECMFolderNative(final ECMFileMetaData fileMetaData);
    private native void updateECMFolderNative(final ECMFileMetaData fileMetaData, final boolean setAsDefault);
    private native void initialTelemetryFunnelNative(final ECMFunnel funnel, final ECMFunnelSource source, final boolean canBeInitiatedAlready);
    private native void completeTelemetryFunnelNative(final ECMFunnel funnel, final ECMFunnelStep step, final ECMFunnelAction action, final boolean canBeCompletedAlready);
    private native void updateECMProviderTypeNative(final ECMFunnel funnel, final ECMProvider provider);
    private native void updateECMErrorTelemetryNative(final ECMFunnel funnel, final ECMWebErrorType errorType, final String error, final String errorDesc);
    private native void updateTelemetryFilePickerTimeElapsedNative(final ECMFunnel funnel, final int timeElapsed);
    private native void updateTelemetryFileViewTimeElapsedNative(final ECMFunnel funnel, final int timeElapsed);
    private native void updatePageLoadStatusNative(final ECMFunnel funnel, final ECMPageLoadStatus status);
    private native void destructorNative();
    private native void registerNative(final IECMFileShareViewModelCallback callback);
    private native void unregisterNative();
}

package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.ButtonControlType;
import com.daltadex.scf.commonhead.models.EndCallButtonOptions;
import com.daltadex.scf.commonhead.models.ImageContentType;
import com.daltadex.scf.commonhead.models.LobbyInfo;
import com.daltadex.scf.commonhead.models.VideoPlaybackErrorType;

/**
 * Java wrapper over a native view model. m_handle is nonzero while the native object exists; every
 * call except register and unregister throws IllegalStateException once it is zero.
 */
public class ILobbyViewModel extends UcfViewModelBase {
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

    public void register(final ILobbyViewModelCallback callback) {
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

    public void initialize(final String callId) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel ILobbyViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ILobbyViewModel", "initialize", new String[] { "callId" }, new Object[] { callId });
        initializeNative(callId);
        LogHelper.logFunctionReturn("ILobbyViewModel", "initialize", System.currentTimeMillis() - startTime, "void");
    }

    public LobbyInfo getLobbyInfo() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel ILobbyViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ILobbyViewModel", "getLobbyInfo", new String[] {  }, new Object[] {  });
        final LobbyInfo result = getLobbyInfoNative();
        LogHelper.logFunctionReturn("ILobbyViewModel", "getLobbyInfo", System.currentTimeMillis() - startTime, result);
        return result;
    }

    public void getImage(final ImageContentType contentType, final String url, final String urlHashCode, final String mimeType) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel ILobbyViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ILobbyViewModel", "getImage", new String[] { "contentType", "url", "urlHashCode", "mimeType" }, new Object[] { contentType, url, urlHashCode, mimeType });
        getImageNative(contentType, url, urlHashCode, mimeType);
        LogHelper.logFunctionReturn("ILobbyViewModel", "getImage", System.currentTimeMillis() - startTime, "void");
    }

    public void callControlAction(final ButtonControlType buttonType) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel ILobbyViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ILobbyViewModel", "callControlAction", new String[] { "buttonType" }, new Object[] { buttonType });
        callControlActionNative(buttonType);
        LogHelper.logFunctionReturn("ILobbyViewModel", "callControlAction", System.currentTimeMillis() - startTime, "void");
    }

    public void endCallAction(final EndCallButtonOptions option) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel ILobbyViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ILobbyViewModel", "endCallAction", new String[] { "option" }, new Object[] { option });
        endCallActionNative(option);
        LogHelper.logFunctionReturn("ILobbyViewModel", "endCallAction", System.currentTimeMillis() - startTime, "void");
    }

    public void sendVideoPlaybackTelemetry(final boolean isActionSuccess, final VideoPlaybackErrorType error, final String errorDescription) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel ILobbyViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ILobbyViewModel", "sendVideoPlaybackTelemetry", new String[] { "isActionSuccess", "error", "errorDescription" }, new Object[] { isActionSuccess, error, errorDescription });
        sendVideoPlaybackTelemetryNative(isActionSuccess, error, errorDescription);
        LogHelper.logFunctionReturn("ILobbyViewModel", "sendVideoPlaybackTelemetry", System.currentTimeMillis() - startTime, "void");
    }

    private native void initializeNative(final String callId);
    private native LobbyInfo getLobbyInfoNative();
    private native void getImageNative(final ImageContentType contentType, final String url, final String urlHashCode, final String mimeType);
    private native void callControlActionNative(final ButtonControlType buttonType);
    private native void endCallActionNative(final EndCallButtonOptions option);
    private native void sendVideoPlaybackTelemetryNative(final boolean isActionSuccess, final VideoPlaybackErrorType error, final String errorDescription);
    private native void destructorNative();
    private native void registerNative(final ILobbyViewModelCallback callback);
    private native void unregisterNative();
}

package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.ECMOptionsModel;
import com.daltadex.scf.commonhead.models.ECMProvider;

/**
 * Native code calls the *Native methods; each logs, then forwards to the handler of the same name.
 */
public interface IECMOptionsViewModelCallback {
    default void onECMOptionsChanged(ECMOptionsModel ecmOptionsModel) {}

    default void onECMOptionsChangedNative(ECMOptionsModel ecmOptionsModel) {
        LogHelper.logFunctionCall("IECMOptionsViewModel", "onECMOptionsChanged", new String[] { "ecmOptionsModel" }, new Object[] { ecmOptionsModel });
        final long startTime = System.currentTimeMillis();
        try {
            onECMOptionsChanged(ecmOptionsModel);
        } finally {
            LogHelper.logFunctionReturn("IECMOptionsViewModel", "onECMOptionsChanged", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onMsAttemptToAuthenticateCompleted(boolean success) {}

    default void onMsAttemptToAuthenticateCompletedNative(boolean success) {
        LogHelper.logFunctionCall("IECMOptionsViewModel", "onMsAttemptToAuthenticateCompleted", new String[] { "success" }, new Object[] { success });
        final long startTime = System.currentTimeMillis();
        try {
            onMsAttemptToAuthenticateCompleted(success);
        } finally {
            LogHelper.logFunctionReturn("IECMOptionsViewModel", "onMsAttemptToAuthenticateCompleted", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onAttemptToAuthenticateCompleted(boolean success, ECMProvider provider, String description) {}

    default void onAttemptToAuthenticateCompletedNative(boolean success, ECMProvider provider, String description) {
        LogHelper.logFunctionCall("IECMOptionsViewModel", "onAttemptToAuthenticateCompleted", new String[] { "success", "provider", "description" }, new Object[] { success, provider, description });
        final long startTime = System.currentTimeMillis();
        try {
            onAttemptToAuthenticateCompleted(success, provider, description);
        } finally {
            LogHelper.logFunctionReturn("IECMOptionsViewModel", "onAttemptToAuthenticateCompleted", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onLoadOAuthUrl(ECMProvider ecmProvider, String oauthUrl) {}

    default void onLoadOAuthUrlNative(ECMProvider ecmProvider, String oauthUrl) {
        LogHelper.logFunctionCall("IECMOptionsViewModel", "onLoadOAuthUrl", new String[] { "ecmProvider", "oauthUrl" }, new Object[] { ecmProvider, oauthUrl });
        final long startTime = System.currentTimeMillis();
        try {
            onLoadOAuthUrl(ecmProvider, oauthUrl);
        } finally {
            LogHelper.logFunctionReturn("IECMOptionsViewModel", "onLoadOAuthUrl", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onLoadFilePickerUrl(String clientUrl, String javascriptMethod) {}

    default void onLoadFilePickerUrlNative(String clientUrl, String javascriptMethod) {
        LogHelper.logFunctionCall("IECMOptionsViewModel", "onLoadFilePickerUrl", new String[] { "clientUrl", "javascriptMethod" }, new Object[] { clientUrl, javascriptMethod });
        final long startTime = System.currentTimeMillis();
        try {
            onLoadFilePickerUrl(clientUrl, javascriptMethod);
        } finally {
            LogHelper.logFunctionReturn("IECMOptionsViewModel", "onLoadFilePickerUrl", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onErrorHappened(int errorCode) {}

    default void onErrorHappenedNative(int errorCode) {
        LogHelper.logFunctionCall("IECMOptionsViewModel", "onErrorHappened", new String[] { "errorCode" }, new Object[] { errorCode });
        final long startTime = System.currentTimeMillis();
        try {
            onErrorHappened(errorCode);
        } finally {
            LogHelper.logFunctionReturn("IECMOptionsViewModel", "onErrorHappened", System.currentTimeMillis() - startTime, null);
        }
    }
}

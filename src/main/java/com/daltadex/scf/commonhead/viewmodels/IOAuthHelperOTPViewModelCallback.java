package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.AuthorizationUserAgentType;
import com.daltadex.scf.commonhead.models.OAuthHelperOTPModel;

/**
 * Native code calls the *Native methods; each logs, then forwards to the handler of the same name.
 */
public interface IOAuthHelperOTPViewModelCallback {
    default void onShowOTPScreen(OAuthHelperOTPModel model) {}

    default void onDismissOTPScreen() {}

    default void onLaunchAuthUrl(String url, AuthorizationUserAgentType userAgentType) {}

    default void onShowOTPScreenNative(OAuthHelperOTPModel model) {
        LogHelper.logFunctionCall("IOAuthHelperOTPViewModel", "onShowOTPScreen", new String[] { "model" }, new Object[] { model });
        final long startTime = System.currentTimeMillis();
        try {
            onShowOTPScreen(model);
        } finally {
            LogHelper.logFunctionReturn("IOAuthHelperOTPViewModel", "onShowOTPScreen", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onDismissOTPScreenNative() {
        LogHelper.logFunctionCall("IOAuthHelperOTPViewModel", "onDismissOTPScreen", new String[] { }, new Object[] { });
        final long startTime = System.currentTimeMillis();
        try {
            onDismissOTPScreen();
        } finally {
            LogHelper.logFunctionReturn("IOAuthHelperOTPViewModel", "onDismissOTPScreen", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onLaunchAuthUrlNative(String url, AuthorizationUserAgentType userAgentType) {
        LogHelper.logFunctionCall("IOAuthHelperOTPViewModel", "onLaunchAuthUrl", new String[] { "url", "userAgentType" }, new Object[] { url, userAgentType });
        final long startTime = System.currentTimeMillis();
        try {
            onLaunchAuthUrl(url, userAgentType);
        } finally {
            LogHelper.logFunctionReturn("IOAuthHelperOTPViewModel", "onLaunchAuthUrl", System.currentTimeMillis() - startTime, null);
        }
    }
}

package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.BitmojiLoginStatus;

/**
 * Native code calls the *Native methods; each logs, then forwards to the handler of the same name.
 */
public interface IBitmojiLoginViewModelCallback {
    default void onLogin(BitmojiLoginStatus loginStatus) {}

    default void onLoginNative(BitmojiLoginStatus loginStatus) {
        LogHelper.logFunctionCall("IBitmojiLoginViewModel", "onLogin", new String[] { "loginStatus" }, new Object[] { loginStatus });
        final long startTime = System.currentTimeMillis();
        try {
            onLogin(loginStatus);
        } finally {
            LogHelper.logFunctionReturn("IBitmojiLoginViewModel", "onLogin", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onReAuthenticated() {}

    default void onReAuthenticatedNative() {
        LogHelper.logFunctionCall("IBitmojiLoginViewModel", "onReAuthenticated", new String[] {  }, new Object[] {  });
        final long startTime = System.currentTimeMillis();
        try {
            onReAuthenticated();
        } finally {
            LogHelper.logFunctionReturn("IBitmojiLoginViewModel", "onReAuthenticated", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onReAuthRequired() {}

    default void onReAuthRequiredNative() {
        LogHelper.logFunctionCall("IBitmojiLoginViewModel", "onReAuthRequired", new String[] {  }, new Object[] {  });
        final long startTime = System.currentTimeMillis();
        try {
            onReAuthRequired();
        } finally {
            LogHelper.logFunctionReturn("IBitmojiLoginViewModel", "onReAuthRequired", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onLogout() {}

    default void onLogoutNative() {
        LogHelper.logFunctionCall("IBitmojiLoginViewModel", "onLogout", new String[] {  }, new Object[] {  });
        final long startTime = System.currentTimeMillis();
        try {
            onLogout();
        } finally {
            LogHelper.logFunctionReturn("IBitmojiLoginViewModel", "onLogout", System.currentTimeMillis() - startTime, null);
        }
    }
}

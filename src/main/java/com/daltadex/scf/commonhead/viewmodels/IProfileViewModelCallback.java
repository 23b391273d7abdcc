package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.AuthorizationUserAgentType;
import com.daltadex.scf.commonhead.models.LogoutType;
import com.daltadex.scf.commonhead.models.Profile;
import com.daltadex.scf.commonhead.models.ProfileViewModelFailureType;

/**
 * Native code calls the *Native methods; each logs, then forwards to the matching handler.
 * Implementers override the handlers; the empty defaults make every one optional.
 */
public interface IProfileViewModelCallback {

    default void onProfileChangedNative(Profile profile) {
        LogHelper.logFunctionCall("IProfileViewModel", "onProfileChanged", new String[] { "profile" }, new Object[] { profile });
        long __nStart = System.currentTimeMillis();
        try {
            this.onProfileChanged(profile);
        } finally {
            LogHelper.logFunctionReturn("IProfileViewModel", "onProfileChanged", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onProfileChanged(Profile profile) {}

    default void onActionFailedNative(ProfileViewModelFailureType failure, String failureTitle, String failureDescription) {
        LogHelper.logFunctionCall("IProfileViewModel", "onActionFailed", new String[] { "failure", "failureTitle", "failureDescription" }, new Object[] { failure, failureTitle, failureDescription });
        long __nStart = System.currentTimeMillis();
        try {
            this.onActionFailed(failure, failureTitle, failureDescription);
        } finally {
            LogHelper.logFunctionReturn("IProfileViewModel", "onActionFailed", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onActionFailed(ProfileViewModelFailureType failure, String failureTitle, String failureDescription) {}

    default void onSetDndNative(String warningTitle, String warningMessage, String buttonTitle) {
        LogHelper.logFunctionCall("IProfileViewModel", "onSetDnd", new String[] { "warningTitle", "warningMessage", "buttonTitle" }, new Object[] { warningTitle, warningMessage, buttonTitle });
        long __nStart = System.currentTimeMillis();
        try {
            this.onSetDnd(warningTitle, warningMessage, buttonTitle);
        } finally {
            LogHelper.logFunctionReturn("IProfileViewModel", "onSetDnd", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onSetDnd(String warningTitle, String warningMessage, String buttonTitle) {}

    default void onLaunchUrlInBrowserNative(String url, AuthorizationUserAgentType authUserAgentType) {
        LogHelper.logFunctionCall("IProfileViewModel", "onLaunchUrlInBrowser", new String[] { "url", "authUserAgentType" }, new Object[] { url, authUserAgentType });
        long __nStart = System.currentTimeMillis();
        try {
            this.onLaunchUrlInBrowser(url, authUserAgentType);
        } finally {
            LogHelper.logFunctionReturn("IProfileViewModel", "onLaunchUrlInBrowser", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onLaunchUrlInBrowser(String url, AuthorizationUserAgentType authUserAgentType) {}

    default void onBrowserSignOutCompleteNative(LogoutType logoutType, String logoutUrl, AuthorizationUserAgentType authUserAgentType) {
        LogHelper.logFunctionCall("IProfileViewModel", "onBrowserSignOutComplete", new String[] { "logoutType", "logoutUrl", "authUserAgentType" }, new Object[] { logoutType, logoutUrl, authUserAgentType });
        long __nStart = System.currentTimeMillis();
        try {
            this.onBrowserSignOutComplete(logoutType, logoutUrl, authUserAgentType);
        } finally {
            LogHelper.logFunctionReturn("IProfileViewModel", "onBrowserSignOutComplete", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onBrowserSignOutComplete(LogoutType logoutType, String logoutUrl, AuthorizationUserAgentType authUserAgentType) {}

}

package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.E911DisclaimerInfo;
import java.util.List;

/**
 * Native code calls the *Native methods; each logs, then forwards to the handler of the same name.
 */
public interface IE911DisclaimerCallback {
    default void onShouldPromptE911Disclaimer(E911DisclaimerInfo info) {}

    default void onShouldPromptE911DisclaimerNative(E911DisclaimerInfo info) {
        LogHelper.logFunctionCall("IE911Disclaimer", "onShouldPromptE911Disclaimer", new String[] { "info" }, new Object[] { info });
        final long startTime = System.currentTimeMillis();
        try {
            onShouldPromptE911Disclaimer(info);
        } finally {
            LogHelper.logFunctionReturn("IE911Disclaimer", "onShouldPromptE911Disclaimer", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onE911DisclaimerInfoChanged(E911DisclaimerInfo info) {}

    default void onE911DisclaimerInfoChangedNative(E911DisclaimerInfo info) {
        LogHelper.logFunctionCall("IE911Disclaimer", "onE911DisclaimerInfoChanged", new String[] { "info" }, new Object[] { info });
        final long startTime = System.currentTimeMillis();
        try {
            onE911DisclaimerInfoChanged(info);
        } finally {
            LogHelper.logFunctionReturn("IE911Disclaimer", "onE911DisclaimerInfoChanged", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onE911PromptAckRequirementChanged(boolean isDefaultDisclaimer, String URL, boolean isMRA, String expAccessToken, List<String> expCookies, boolean isSSOMode) {}

    default void onE911PromptAckRequirementChangedNative(boolean isDefaultDisclaimer, String URL, boolean isMRA, String expAccessToken, List<String> expCookies, boolean isSSOMode) {
        LogHelper.logFunctionCall("IE911Disclaimer", "onE911PromptAckRequirementChanged", new String[] { "isDefaultDisclaimer", "URL", "isMRA", "expAccessToken", "expCookies", "isSSOMode" }, new Object[] { isDefaultDisclaimer, URL, isMRA, expAccessToken, expCookies, isSSOMode });
        final long startTime = System.currentTimeMillis();
        try {
            onE911PromptAckRequirementChanged(isDefaultDisclaimer, URL, isMRA, expAccessToken, expCookies, isSSOMode);
        } finally {
            LogHelper.logFunctionReturn("IE911Disclaimer", "onE911PromptAckRequirementChanged", System.currentTimeMillis() - startTime, null);
        }
    }
}

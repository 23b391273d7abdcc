package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;

/**
 * Native code calls the *Native methods; each logs, then forwards to the handler of the same name.
 */
public interface IAppNotificationViewModelCallback {
    default void onSurveyUrlReceived(String sessionId, String postCallSurveyUrl) {}

    default void onSurveyUrlReceivedNative(String sessionId, String postCallSurveyUrl) {
        LogHelper.logFunctionCall("IAppNotificationViewModel", "onSurveyUrlReceived", new String[] { "sessionId", "postCallSurveyUrl" }, new Object[] { sessionId, postCallSurveyUrl });
        final long startTime = System.currentTimeMillis();
        try {
            onSurveyUrlReceived(sessionId, postCallSurveyUrl);
        } finally {
            LogHelper.logFunctionReturn("IAppNotificationViewModel", "onSurveyUrlReceived", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onSurveyDismissRequest() {}

    default void onSurveyDismissRequestNative() {
        LogHelper.logFunctionCall("IAppNotificationViewModel", "onSurveyDismissRequest", new String[] {  }, new Object[] {  });
        final long startTime = System.currentTimeMillis();
        try {
            onSurveyDismissRequest();
        } finally {
            LogHelper.logFunctionReturn("IAppNotificationViewModel", "onSurveyDismissRequest", System.currentTimeMillis() - startTime, null);
        }
    }
}

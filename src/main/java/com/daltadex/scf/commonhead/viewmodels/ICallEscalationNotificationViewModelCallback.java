package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;

/**
 * Native code calls the *Native methods; each logs, then forwards to the handler of the same name.
 */
public interface ICallEscalationNotificationViewModelCallback {
    default void onDismissCallEscalationNotification() {}

    default void onDismissCallEscalationNotificationNative() {
        LogHelper.logFunctionCall("ICallEscalationNotificationViewModel", "onDismissCallEscalationNotification", new String[] {  }, new Object[] {  });
        final long startTime = System.currentTimeMillis();
        try {
            onDismissCallEscalationNotification();
        } finally {
            LogHelper.logFunctionReturn("ICallEscalationNotificationViewModel", "onDismissCallEscalationNotification", System.currentTimeMillis() - startTime, null);
        }
    }
}

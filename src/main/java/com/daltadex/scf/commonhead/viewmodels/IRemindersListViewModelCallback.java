package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.MessageAlert;
import com.daltadex.scf.commonhead.models.ReminderChanges;

/**
 * Native code calls the *Native methods; each logs, then forwards to the matching handler.
 * Implementers override the handlers; the empty defaults make every one optional.
 */
public interface IRemindersListViewModelCallback {

    default void onRemindersChangedNative(ReminderChanges changes) {
        LogHelper.logFunctionCall("IRemindersListViewModel", "onRemindersChanged", new String[] { "changes" }, new Object[] { changes });
        long __nStart = System.currentTimeMillis();
        try {
            this.onRemindersChanged(changes);
        } finally {
            LogHelper.logFunctionReturn("IRemindersListViewModel", "onRemindersChanged", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onRemindersChanged(ReminderChanges changes) {}

    default void onRemindersErrorNative(MessageAlert alertDetails) {
        LogHelper.logFunctionCall("IRemindersListViewModel", "onRemindersError", new String[] { "alertDetails" }, new Object[] { alertDetails });
        long __nStart = System.currentTimeMillis();
        try {
            this.onRemindersError(alertDetails);
        } finally {
            LogHelper.logFunctionReturn("IRemindersListViewModel", "onRemindersError", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onRemindersError(MessageAlert alertDetails) {}

}

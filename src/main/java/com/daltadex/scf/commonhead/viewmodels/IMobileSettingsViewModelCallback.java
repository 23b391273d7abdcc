package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.MessageAlert;
import com.daltadex.scf.commonhead.models.PresenceBlockedContactsSection;

/**
 * Native code calls the *Native methods; each logs, then forwards to the matching handler.
 * Implementers override the handlers; the empty defaults make every one optional.
 */
public interface IMobileSettingsViewModelCallback {

    default void onPresenceBlockedContactsChangedNative(PresenceBlockedContactsSection blockedContacts) {
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "onPresenceBlockedContactsChanged", new String[] { "blockedContacts" }, new Object[] { blockedContacts });
        long __nStart = System.currentTimeMillis();
        try {
            this.onPresenceBlockedContactsChanged(blockedContacts);
        } finally {
            LogHelper.logFunctionReturn("IMobileSettingsViewModel", "onPresenceBlockedContactsChanged", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onPresenceBlockedContactsChanged(PresenceBlockedContactsSection blockedContacts) {}

    default void onErrorHappenedNative(MessageAlert alert) {
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "onErrorHappened", new String[] { "alert" }, new Object[] { alert });
        long __nStart = System.currentTimeMillis();
        try {
            this.onErrorHappened(alert);
        } finally {
            LogHelper.logFunctionReturn("IMobileSettingsViewModel", "onErrorHappened", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onErrorHappened(MessageAlert alert) {}

}

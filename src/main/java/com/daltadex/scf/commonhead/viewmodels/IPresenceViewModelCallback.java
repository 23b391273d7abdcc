package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.Presence;

/**
 * Native code calls the *Native methods; each logs, then forwards to the matching handler.
 * Implementers override the handlers; the empty defaults make every one optional.
 */
public interface IPresenceViewModelCallback {

    default void onPresenceChangedNative(Presence presence) {
        LogHelper.logFunctionCall("IPresenceViewModel", "onPresenceChanged", new String[] { "presence" }, new Object[] { presence });
        long __nStart = System.currentTimeMillis();
        try {
            this.onPresenceChanged(presence);
        } finally {
            LogHelper.logFunctionReturn("IPresenceViewModel", "onPresenceChanged", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onPresenceChanged(Presence presence) {}

}

package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;

/**
 * Native code calls the *Native methods; each logs, then forwards to the matching handler.
 * Implementers override the handlers; the empty defaults make every one optional.
 */
public interface IShareViewModelCallback {

    default void onLocalShareStateChangedNative(boolean isActive) {
        LogHelper.logFunctionCall("IShareViewModel", "onLocalShareStateChanged", new String[] { "isActive" }, new Object[] { isActive });
        long __nStart = System.currentTimeMillis();
        try {
            this.onLocalShareStateChanged(isActive);
        } finally {
            LogHelper.logFunctionReturn("IShareViewModel", "onLocalShareStateChanged", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onLocalShareStateChanged(boolean isActive) {}

    default void onSharingServiceStoppedNative() {
        LogHelper.logFunctionCall("IShareViewModel", "onSharingServiceStopped", new String[] {  }, new Object[] {  });
        long __nStart = System.currentTimeMillis();
        try {
            this.onSharingServiceStopped();
        } finally {
            LogHelper.logFunctionReturn("IShareViewModel", "onSharingServiceStopped", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onSharingServiceStopped() {}

}

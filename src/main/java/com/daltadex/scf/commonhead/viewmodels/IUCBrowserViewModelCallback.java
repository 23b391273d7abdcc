package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.UCBrowserModel;

/**
 * Native code calls the *Native methods; each logs, then forwards to the matching handler.
 * Implementers override the handlers; the empty defaults make every one optional.
 */
public interface IUCBrowserViewModelCallback {

    default void onUCBrowserModelChangedNative(UCBrowserModel browser) {
        LogHelper.logFunctionCall("IUCBrowserViewModel", "onUCBrowserModelChanged", new String[] { "browser" }, new Object[] { browser });
        long __nStart = System.currentTimeMillis();
        try {
            this.onUCBrowserModelChanged(browser);
        } finally {
            LogHelper.logFunctionReturn("IUCBrowserViewModel", "onUCBrowserModelChanged", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onUCBrowserModelChanged(UCBrowserModel browser) {}

}

package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;

/**
 * Native code calls the *Native methods; each logs, then forwards to the matching handler.
 * Implementers override the handlers; the empty defaults make every one optional.
 */
public interface IMobileShareOptionsViewModelCallback {

    default void onPreviewLinkCreatedNative(String link, boolean success) {
        LogHelper.logFunctionCall("IMobileShareOptionsViewModel", "onPreviewLinkCreated", new String[] { "link", "success" }, new Object[] { link, success });
        long __nStart = System.currentTimeMillis();
        try {
            this.onPreviewLinkCreated(link, success);
        } finally {
            LogHelper.logFunctionReturn("IMobileShareOptionsViewModel", "onPreviewLinkCreated", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onPreviewLinkCreated(String link, boolean success) {}

    default void onDownloadLinkCreatedNative(String link, boolean success) {
        LogHelper.logFunctionCall("IMobileShareOptionsViewModel", "onDownloadLinkCreated", new String[] { "link", "success" }, new Object[] { link, success });
        long __nStart = System.currentTimeMillis();
        try {
            this.onDownloadLinkCreated(link, success);
        } finally {
            LogHelper.logFunctionReturn("IMobileShareOptionsViewModel", "onDownloadLinkCreated", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onDownloadLinkCreated(String link, boolean success) {}

    default void onSharingInterruptedNative() {
        LogHelper.logFunctionCall("IMobileShareOptionsViewModel", "onSharingInterrupted", new String[] {  }, new Object[] {  });
        long __nStart = System.currentTimeMillis();
        try {
            this.onSharingInterrupted();
        } finally {
            LogHelper.logFunctionReturn("IMobileShareOptionsViewModel", "onSharingInterrupted", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onSharingInterrupted() {}

}

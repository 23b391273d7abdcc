package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.PinnedMessageBanner;

/**
 * Native code calls the *Native methods; each logs, then forwards to the matching handler.
 * Implementers override the handlers; the empty defaults make every one optional.
 */
public interface IPinnedMessageBannerViewModelCallback {

    default void onPinnedMessageBannerChangedNative(PinnedMessageBanner banner) {
        LogHelper.logFunctionCall("IPinnedMessageBannerViewModel", "onPinnedMessageBannerChanged", new String[] { "banner" }, new Object[] { banner });
        long __nStart = System.currentTimeMillis();
        try {
            this.onPinnedMessageBannerChanged(banner);
        } finally {
            LogHelper.logFunctionReturn("IPinnedMessageBannerViewModel", "onPinnedMessageBannerChanged", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onPinnedMessageBannerChanged(PinnedMessageBanner banner) {}

}

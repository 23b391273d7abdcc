package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.AlertBanner;

/**
 * Native code calls the *Native methods; each logs, then forwards to the handler of the same name.
 */
public interface IBannerViewModelCallback {
    default void onBannerChanged(AlertBanner banner) {}

    default void onBannerChangedNative(AlertBanner banner) {
        LogHelper.logFunctionCall("IBannerViewModel", "onBannerChanged", new String[] { "banner" }, new Object[] { banner });
        final long startTime = System.currentTimeMillis();
        try {
            onBannerChanged(banner);
        } finally {
            LogHelper.logFunctionReturn("IBannerViewModel", "onBannerChanged", System.currentTimeMillis() - startTime, null);
        }
    }
}

package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.MobileBannerStatus;

/**
 * Native code calls the *Native methods; each logs, then forwards to the matching handler.
 * Implementers override the handlers; the empty defaults make every one optional.
 */
public interface IMobileBannerViewModelCallback {

    default void onMobileBannerStatusChangedNative(MobileBannerStatus newStatus) {
        LogHelper.logFunctionCall("IMobileBannerViewModel", "onMobileBannerStatusChanged", new String[] { "newStatus" }, new Object[] { newStatus });
        long __nStart = System.currentTimeMillis();
        try {
            this.onMobileBannerStatusChanged(newStatus);
        } finally {
            LogHelper.logFunctionReturn("IMobileBannerViewModel", "onMobileBannerStatusChanged", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onMobileBannerStatusChanged(MobileBannerStatus newStatus) {}

}

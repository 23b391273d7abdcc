package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;

/**
 * Native code calls the *Native methods; each logs, then forwards to the matching handler.
 * Implementers override the handlers; the empty defaults make every one optional.
 */
public interface IMediaStatisticsModelCallback {

    default void onMediaStatisticsUpdatedNative() {
        LogHelper.logFunctionCall("IMediaStatisticsModel", "onMediaStatisticsUpdated", new String[] {  }, new Object[] {  });
        long __nStart = System.currentTimeMillis();
        try {
            this.onMediaStatisticsUpdated();
        } finally {
            LogHelper.logFunctionReturn("IMediaStatisticsModel", "onMediaStatisticsUpdated", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onMediaStatisticsUpdated() {}

}

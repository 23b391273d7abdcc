package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;

/**
 * Native code calls the *Native methods; each logs, then forwards to the matching handler.
 * Implementers override the handlers; the empty defaults make every one optional.
 */
public interface IPerformanceStatisticsViewModelCallback {

    default void onPerformanceStatisticsChangedNative() {
        LogHelper.logFunctionCall("IPerformanceStatisticsViewModel", "onPerformanceStatisticsChanged", new String[] {  }, new Object[] {  });
        long __nStart = System.currentTimeMillis();
        try {
            this.onPerformanceStatisticsChanged();
        } finally {
            LogHelper.logFunctionReturn("IPerformanceStatisticsViewModel", "onPerformanceStatisticsChanged", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onPerformanceStatisticsChanged() {}

}

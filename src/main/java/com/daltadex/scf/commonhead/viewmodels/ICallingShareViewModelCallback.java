package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.CallingShareControlBarInfo;
import com.daltadex.scf.commonhead.models.CallingShareSummaryLabel;
import com.daltadex.scf.commonhead.models.Image;
import com.daltadex.scf.commonhead.models.ShareContentType;

/**
 * Native code calls the *Native methods; each logs, then forwards to the handler of the same name.
 */
public interface ICallingShareViewModelCallback {
    default void onShareSnapshotReady(Image snapshot) {}

    default void onShareSnapshotReadyNative(Image snapshot) {
        LogHelper.logFunctionCall("ICallingShareViewModel", "onShareSnapshotReady", new String[] { "snapshot" }, new Object[] { snapshot });
        final long startTime = System.currentTimeMillis();
        try {
            onShareSnapshotReady(snapshot);
        } finally {
            LogHelper.logFunctionReturn("ICallingShareViewModel", "onShareSnapshotReady", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onShareContentTypeChanged(ShareContentType type) {}

    default void onShareContentTypeChangedNative(ShareContentType type) {
        LogHelper.logFunctionCall("ICallingShareViewModel", "onShareContentTypeChanged", new String[] { "type" }, new Object[] { type });
        final long startTime = System.currentTimeMillis();
        try {
            onShareContentTypeChanged(type);
        } finally {
            LogHelper.logFunctionReturn("ICallingShareViewModel", "onShareContentTypeChanged", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onShareControlBarInfoChanged(CallingShareControlBarInfo info) {}

    default void onShareControlBarInfoChangedNative(CallingShareControlBarInfo info) {
        LogHelper.logFunctionCall("ICallingShareViewModel", "onShareControlBarInfoChanged", new String[] { "info" }, new Object[] { info });
        final long startTime = System.currentTimeMillis();
        try {
            onShareControlBarInfoChanged(info);
        } finally {
            LogHelper.logFunctionReturn("ICallingShareViewModel", "onShareControlBarInfoChanged", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onShareSummaryInfoChanged(CallingShareSummaryLabel summaryInfo) {}

    default void onShareSummaryInfoChangedNative(CallingShareSummaryLabel summaryInfo) {
        LogHelper.logFunctionCall("ICallingShareViewModel", "onShareSummaryInfoChanged", new String[] { "summaryInfo" }, new Object[] { summaryInfo });
        final long startTime = System.currentTimeMillis();
        try {
            onShareSummaryInfoChanged(summaryInfo);
        } finally {
            LogHelper.logFunctionReturn("ICallingShareViewModel", "onShareSummaryInfoChanged", System.currentTimeMillis() - startTime, null);
        }
    }
}

package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.ECMFileShareModel;
import com.daltadex.scf.commonhead.models.ECMFileSharedLink;
import java.util.List;

/**
 * Native code calls the *Native methods; each logs, then forwards to the handler of the same name.
 */
public interface IECMFileShareViewModelCallback {
    default void onFileShareOptionsChanged(ECMFileShareModel shareOptionsModel) {}

    default void onFileShareOptionsChangedNative(ECMFileShareModel shareOptionsModel) {
        LogHelper.logFunctionCall("IECMFileShareViewModel", "onFileShareOptionsChanged", new String[] { "shareOptionsModel" }, new Object[] { shareOptionsModel });
        final long startTime = System.currentTimeMillis();
        try {
            onFileShareOptionsChanged(shareOptionsModel);
        } finally {
            LogHelper.logFunctionReturn("IECMFileShareViewModel", "onFileShareOptionsChanged", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onSharedLinksCreated(boolean success, List<ECMFileSharedLink> sharedLinks, String message) {}

    default void onSharedLinksCreatedNative(boolean success, List<ECMFileSharedLink> sharedLinks, String message) {
        LogHelper.logFunctionCall("IECMFileShareViewModel", "onSharedLinksCreated", new String[] { "success", "sharedLinks", "message" }, new Object[] { success, sharedLinks, message });
        final long startTime = System.currentTimeMillis();
        try {
            onSharedLinksCreated(success, sharedLinks, message);
        } finally {
            LogHelper.logFunctionReturn("IECMFileShareViewModel", "onSharedLinksCreated", System.currentTimeMillis() - startTime, null);
        }
    }
}

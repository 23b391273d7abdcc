package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.FilesChanges;
import com.daltadex.scf.commonhead.models.MessageAlert;

/**
 * Native code calls the *Native methods; each logs, then forwards to the handler of the same name.
 */
public interface IFilesViewModelV2Callback {
    default void onFilesChanged(FilesChanges changes) {}

    default void onFilesChangedNative(FilesChanges changes) {
        LogHelper.logFunctionCall("IFilesViewModelV2", "onFilesChanged", new String[] { "changes" }, new Object[] { changes });
        final long startTime = System.currentTimeMillis();
        try {
            onFilesChanged(changes);
        } finally {
            LogHelper.logFunctionReturn("IFilesViewModelV2", "onFilesChanged", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onFileUploadValidationFailed(MessageAlert errorAlert) {}

    default void onFileUploadValidationFailedNative(MessageAlert errorAlert) {
        LogHelper.logFunctionCall("IFilesViewModelV2", "onFileUploadValidationFailed", new String[] { "errorAlert" }, new Object[] { errorAlert });
        final long startTime = System.currentTimeMillis();
        try {
            onFileUploadValidationFailed(errorAlert);
        } finally {
            LogHelper.logFunctionReturn("IFilesViewModelV2", "onFileUploadValidationFailed", System.currentTimeMillis() - startTime, null);
        }
    }
}

package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;

/**
 * Native code calls the *Native methods; each logs, then forwards to the matching handler.
 * Implementers override the handlers; the empty defaults make every one optional.
 */
public interface IMobileDebugViewModelCallback {

    default void onDebugModeChangedNative(boolean enabled) {
        LogHelper.logFunctionCall("IMobileDebugViewModel", "onDebugModeChanged", new String[] { "enabled" }, new Object[] { enabled });
        long __nStart = System.currentTimeMillis();
        try {
            this.onDebugModeChanged(enabled);
        } finally {
            LogHelper.logFunctionReturn("IMobileDebugViewModel", "onDebugModeChanged", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onDebugModeChanged(boolean enabled) {}

    default void onAudioRecordSuccessNative(boolean showRecordAgain) {
        LogHelper.logFunctionCall("IMobileDebugViewModel", "onAudioRecordSuccess", new String[] { "showRecordAgain" }, new Object[] { showRecordAgain });
        long __nStart = System.currentTimeMillis();
        try {
            this.onAudioRecordSuccess(showRecordAgain);
        } finally {
            LogHelper.logFunctionReturn("IMobileDebugViewModel", "onAudioRecordSuccess", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onAudioRecordSuccess(boolean showRecordAgain) {}

    default void onAudioDumpStateChangedNative(String desc, boolean checked) {
        LogHelper.logFunctionCall("IMobileDebugViewModel", "onAudioDumpStateChanged", new String[] { "desc", "checked" }, new Object[] { desc, checked });
        long __nStart = System.currentTimeMillis();
        try {
            this.onAudioDumpStateChanged(desc, checked);
        } finally {
            LogHelper.logFunctionReturn("IMobileDebugViewModel", "onAudioDumpStateChanged", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onAudioDumpStateChanged(String desc, boolean checked) {}

    default void onShowAudioDumpOptionNative(boolean show) {
        LogHelper.logFunctionCall("IMobileDebugViewModel", "onShowAudioDumpOption", new String[] { "show" }, new Object[] { show });
        long __nStart = System.currentTimeMillis();
        try {
            this.onShowAudioDumpOption(show);
        } finally {
            LogHelper.logFunctionReturn("IMobileDebugViewModel", "onShowAudioDumpOption", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onShowAudioDumpOption(boolean show) {}

    default void onRemoveDumpFilesNative() {
        LogHelper.logFunctionCall("IMobileDebugViewModel", "onRemoveDumpFiles", new String[] {  }, new Object[] {  });
        long __nStart = System.currentTimeMillis();
        try {
            this.onRemoveDumpFiles();
        } finally {
            LogHelper.logFunctionReturn("IMobileDebugViewModel", "onRemoveDumpFiles", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onRemoveDumpFiles() {}

    default void onShowAudioDumpMessageNative(String title, String message) {
        LogHelper.logFunctionCall("IMobileDebugViewModel", "onShowAudioDumpMessage", new String[] { "title", "message" }, new Object[] { title, message });
        long __nStart = System.currentTimeMillis();
        try {
            this.onShowAudioDumpMessage(title, message);
        } finally {
            LogHelper.logFunctionReturn("IMobileDebugViewModel", "onShowAudioDumpMessage", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onShowAudioDumpMessage(String title, String message) {}

}

package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.EditNameResult;

/**
 * Native code calls the *Native methods; each logs, then forwards to the handler of the same name.
 */
public interface IEditParticipantNameViewModelCallback {
    default void onEditParticipantNameResult(EditNameResult editResult) {}

    default void onEditParticipantNameResultNative(EditNameResult editResult) {
        LogHelper.logFunctionCall("IEditParticipantNameViewModel", "onEditParticipantNameResult", new String[] { "editResult" }, new Object[] { editResult });
        final long startTime = System.currentTimeMillis();
        try {
            onEditParticipantNameResult(editResult);
        } finally {
            LogHelper.logFunctionReturn("IEditParticipantNameViewModel", "onEditParticipantNameResult", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onNotifyEditDialogDismiss() {}

    default void onNotifyEditDialogDismissNative() {
        LogHelper.logFunctionCall("IEditParticipantNameViewModel", "onNotifyEditDialogDismiss", new String[] {  }, new Object[] {  });
        final long startTime = System.currentTimeMillis();
        try {
            onNotifyEditDialogDismiss();
        } finally {
            LogHelper.logFunctionReturn("IEditParticipantNameViewModel", "onNotifyEditDialogDismiss", System.currentTimeMillis() - startTime, null);
        }
    }
}

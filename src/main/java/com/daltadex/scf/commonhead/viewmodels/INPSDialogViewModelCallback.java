package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.NPSDialogModel;
import com.daltadex.scf.commonhead.models.NPSSurveyCompletedModel;
import com.daltadex.scf.commonhead.models.NPSSurveyStartModel;

/**
 * Native code calls the *Native methods; each logs, then forwards to the matching handler.
 * Implementers override the handlers; the empty defaults make every one optional.
 */
public interface INPSDialogViewModelCallback {

    default void onNPSSurveyRequestedNative(NPSSurveyStartModel npsSurveyStartModel) {
        LogHelper.logFunctionCall("INPSDialogViewModel", "onNPSSurveyRequested", new String[] { "npsSurveyStartModel" }, new Object[] { npsSurveyStartModel });
        long __nStart = System.currentTimeMillis();
        try {
            this.onNPSSurveyRequested(npsSurveyStartModel);
        } finally {
            LogHelper.logFunctionReturn("INPSDialogViewModel", "onNPSSurveyRequested", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onNPSSurveyRequested(NPSSurveyStartModel npsSurveyStartModel) {}

    default void onNPSSurveyStartedNative(NPSDialogModel npsDialogModel) {
        LogHelper.logFunctionCall("INPSDialogViewModel", "onNPSSurveyStarted", new String[] { "npsDialogModel" }, new Object[] { npsDialogModel });
        long __nStart = System.currentTimeMillis();
        try {
            this.onNPSSurveyStarted(npsDialogModel);
        } finally {
            LogHelper.logFunctionReturn("INPSDialogViewModel", "onNPSSurveyStarted", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onNPSSurveyStarted(NPSDialogModel npsDialogModel) {}

    default void onNPSSurveyCompletedNative(NPSSurveyCompletedModel npsSurveyCompletedModel) {
        LogHelper.logFunctionCall("INPSDialogViewModel", "onNPSSurveyCompleted", new String[] { "npsSurveyCompletedModel" }, new Object[] { npsSurveyCompletedModel });
        long __nStart = System.currentTimeMillis();
        try {
            this.onNPSSurveyCompleted(npsSurveyCompletedModel);
        } finally {
            LogHelper.logFunctionReturn("INPSDialogViewModel", "onNPSSurveyCompleted", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onNPSSurveyCompleted(NPSSurveyCompletedModel npsSurveyCompletedModel) {}

}

package com.daltadex.stubs;

import com.daltadex.scf.commonhead.models.NPSUserAction;
import com.daltadex.scf.commonhead.viewmodels.INPSDialogViewModelCallback;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

/**
 * Stands in for the native core's NPS survey behind INPSDialogViewModel: keeps the callback the app
 * registers (the core asks for the survey, starts it and reports it completed through it) and records
 * the survey started and the answer the app submits (NativeCalls, "nps.startSurvey", "nps.submitSurvey"
 * with the action, score and comment). Its other natives answer the stand-in's defaults.
 */
@Implements(className = "com.daltadex.scf.commonhead.viewmodels.INPSDialogViewModel", isInAndroidSdk = false)
public class ShadowNPSDialogViewModel {
    public static INPSDialogViewModelCallback callback;

    @Implementation
    protected void registerNative(INPSDialogViewModelCallback registered) {
        callback = registered;
    }

    @Implementation
    protected void startNPSSurveyNative() {
        NativeCalls.record("nps.startSurvey");
    }

    @Implementation
    protected void submitNPSSurveyNative(NPSUserAction action, int score, String comment) {
        NativeCalls.record("nps.submitSurvey", action, score, comment);
    }

    @Resetter
    public static void reset() {
        callback = null;
    }
}

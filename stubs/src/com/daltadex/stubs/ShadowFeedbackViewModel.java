package com.daltadex.stubs;

import com.daltadex.scf.commonhead.viewmodels.IFeedbackViewModelCallback;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the native core's feedback view model behind IFeedbackViewModel: records what the app
 * hands it to start, fill in and send a feedback report, and the feedback links it is given (NativeCalls),
 * and keeps the callback the app registers last, through which a test reports as the core would. It answers
 * nothing; its other natives answer the stand-in's defaults.
 */
@Implements(className = "com.daltadex.scf.commonhead.viewmodels.IFeedbackViewModel", isInAndroidSdk = false)
public class ShadowFeedbackViewModel {
    public static IFeedbackViewModelCallback callback;

    @Implementation
    protected void registerNative(IFeedbackViewModelCallback registered) {
        callback = registered;
    }

    @Implementation
    protected void startFeedbackDetailsNative(boolean isGuestLogin) {
        NativeCalls.record("feedback.startFeedbackDetails", isGuestLogin);
    }

    @Implementation
    protected void reportAnIssueNative(String detail) {
        NativeCalls.record("feedback.reportAnIssue", detail);
    }

    @Implementation
    protected void initiateDeepLinkFeedbackFlowNative(String deepLinkUrl) {
        NativeCalls.record("feedback.initiateDeepLinkFeedbackFlow", deepLinkUrl);
    }

    @Implementation
    protected void getDeskFeedbackUrlNative(String feedbackId, String languageCode) {
        NativeCalls.record("feedback.getDeskFeedbackUrl", feedbackId, languageCode);
    }
}

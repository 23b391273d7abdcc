package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.UserGuidanceLandingDetails;
import com.daltadex.scf.commonhead.models.WhatsNewDetail;
import com.daltadex.scf.commonhead.models.WhatsNewSection;
import java.util.List;

/**
 * Native code calls the *Native methods; each logs, then forwards to the matching handler.
 * Implementers override the handlers; the empty defaults make every one optional.
 */
public interface IUserGuidanceViewModelCallback {

    default void onGuidanceCompletedNative() {
        LogHelper.logFunctionCall("IUserGuidanceViewModel", "onGuidanceCompleted", new String[] {  }, new Object[] {  });
        long __nStart = System.currentTimeMillis();
        try {
            this.onGuidanceCompleted();
        } finally {
            LogHelper.logFunctionReturn("IUserGuidanceViewModel", "onGuidanceCompleted", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onGuidanceCompleted() {}

    default void onJourneySelectLandingNotApplicableNative() {
        LogHelper.logFunctionCall("IUserGuidanceViewModel", "onJourneySelectLandingNotApplicable", new String[] {  }, new Object[] {  });
        long __nStart = System.currentTimeMillis();
        try {
            this.onJourneySelectLandingNotApplicable();
        } finally {
            LogHelper.logFunctionReturn("IUserGuidanceViewModel", "onJourneySelectLandingNotApplicable", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onJourneySelectLandingNotApplicable() {}

    default void onShowLandingEventNative(UserGuidanceLandingDetails details) {
        LogHelper.logFunctionCall("IUserGuidanceViewModel", "onShowLandingEvent", new String[] { "details" }, new Object[] { details });
        long __nStart = System.currentTimeMillis();
        try {
            this.onShowLandingEvent(details);
        } finally {
            LogHelper.logFunctionReturn("IUserGuidanceViewModel", "onShowLandingEvent", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onShowLandingEvent(UserGuidanceLandingDetails details) {}

    default void onLandingEventNotApplicableNative() {
        LogHelper.logFunctionCall("IUserGuidanceViewModel", "onLandingEventNotApplicable", new String[] {  }, new Object[] {  });
        long __nStart = System.currentTimeMillis();
        try {
            this.onLandingEventNotApplicable();
        } finally {
            LogHelper.logFunctionReturn("IUserGuidanceViewModel", "onLandingEventNotApplicable", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onLandingEventNotApplicable() {}

    default void onShowWhatsNewNative(List<WhatsNewSection> details) {
        LogHelper.logFunctionCall("IUserGuidanceViewModel", "onShowWhatsNew", new String[] { "details" }, new Object[] { details });
        long __nStart = System.currentTimeMillis();
        try {
            this.onShowWhatsNew(details);
        } finally {
            LogHelper.logFunctionReturn("IUserGuidanceViewModel", "onShowWhatsNew", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onShowWhatsNew(List<WhatsNewSection> details) {}

    default void onNoWhatsNewNative() {
        LogHelper.logFunctionCall("IUserGuidanceViewModel", "onNoWhatsNew", new String[] {  }, new Object[] {  });
        long __nStart = System.currentTimeMillis();
        try {
            this.onNoWhatsNew();
        } finally {
            LogHelper.logFunctionReturn("IUserGuidanceViewModel", "onNoWhatsNew", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onNoWhatsNew() {}

    default void onFeedbackDeepLinkApplicableNative() {
        LogHelper.logFunctionCall("IUserGuidanceViewModel", "onFeedbackDeepLinkApplicable", new String[] {  }, new Object[] {  });
        long __nStart = System.currentTimeMillis();
        try {
            this.onFeedbackDeepLinkApplicable();
        } finally {
            LogHelper.logFunctionReturn("IUserGuidanceViewModel", "onFeedbackDeepLinkApplicable", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onFeedbackDeepLinkApplicable() {}

    default void onWhatsNewChangedNative(WhatsNewDetail details) {
        LogHelper.logFunctionCall("IUserGuidanceViewModel", "onWhatsNewChanged", new String[] { "details" }, new Object[] { details });
        long __nStart = System.currentTimeMillis();
        try {
            this.onWhatsNewChanged(details);
        } finally {
            LogHelper.logFunctionReturn("IUserGuidanceViewModel", "onWhatsNewChanged", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onWhatsNewChanged(WhatsNewDetail details) {}

}

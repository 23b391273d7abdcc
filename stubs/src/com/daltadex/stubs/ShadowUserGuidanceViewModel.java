package com.daltadex.stubs;

import com.daltadex.scf.commonhead.models.UserGuidanceConfig;
import com.daltadex.scf.commonhead.models.UserGuidanceLandingType;
import com.daltadex.scf.commonhead.models.UserGuidanceTelemetryArgs;
import com.daltadex.scf.commonhead.viewmodels.IUserGuidanceViewModelCallback;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the native core's user-guidance view model behind IUserGuidanceViewModel: records
 * the app's start of the guidance ("userGuidance.initialize" with the callback the app registered) and
 * each first-run guidance the app asks for (NativeCalls, "userGuidance.showGuidance" with the landing
 * type and the callback the app registered, so a test can give the core's answer) and each one it
 * finishes. It answers nothing itself; its other natives answer the stand-in's defaults.
 */
@Implements(className = "com.daltadex.scf.commonhead.viewmodels.IUserGuidanceViewModel", isInAndroidSdk = false)
public class ShadowUserGuidanceViewModel {
    private IUserGuidanceViewModelCallback callback;

    @Implementation
    protected void registerNative(IUserGuidanceViewModelCallback callback) {
        this.callback = callback;
    }

    @Implementation
    protected void initializeNative(UserGuidanceConfig config, boolean meetAppInstalled) {
        NativeCalls.record("userGuidance.initialize", callback);
    }

    @Implementation
    protected void showGuidanceNative(UserGuidanceLandingType type, boolean meetAppInstalled) {
        NativeCalls.record("userGuidance.showGuidance", type, callback);
    }

    @Implementation
    protected void showGuidanceNative(UserGuidanceLandingType type, boolean meetAppInstalled, boolean messageJourney) {
        NativeCalls.record("userGuidance.showGuidance", type, callback);
    }

    @Implementation
    protected void finishGuidanceNative(UserGuidanceLandingType type, UserGuidanceTelemetryArgs args, boolean meetAppInstalled) {
        NativeCalls.record("userGuidance.finishGuidance", type, args.actionInvoked);
    }
}

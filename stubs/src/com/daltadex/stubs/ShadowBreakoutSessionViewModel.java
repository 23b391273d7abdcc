package com.daltadex.stubs;

import com.daltadex.scf.commonhead.models.MeetingBreakoutOpenStatus;
import com.daltadex.scf.commonhead.viewmodels.IBreakoutSessionViewModelCallback;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

/**
 * Stands in for the native core's breakout sessions of a meeting behind IBreakoutSessionViewModel: the user
 * may open and close the meeting's breakout sessions unless a test says not; it keeps the callback the app
 * registers and the call it is initialized for; opening the sessions it records (NativeCalls) and reports
 * done for that call on the callback. Its other natives answer the stand-in's defaults.
 */
@Implements(className = "com.daltadex.scf.commonhead.viewmodels.IBreakoutSessionViewModel", isInAndroidSdk = false)
public class ShadowBreakoutSessionViewModel {
    /** Whether the user may open and close the meeting's breakout sessions. */
    public static boolean canToggle = true;
    private IBreakoutSessionViewModelCallback callback;
    private String callId = "";

    @Implementation
    protected void registerNative(IBreakoutSessionViewModelCallback registered) {
        callback = registered;
    }

    @Implementation
    protected void initializeNative(String callId) {
        this.callId = callId;
    }

    @Implementation
    protected boolean canToggleBreakoutSessionNative() {
        return canToggle;
    }

    @Implementation
    protected void openBreakoutSessionNative() {
        NativeCalls.record("breakoutSession.open", callId);
        if (callback != null) callback.onMeetingBreakoutSessionOpenStatusChangedNative(callId, new MeetingBreakoutOpenStatus(true));
    }

    @Resetter
    public static void reset() {
        canToggle = true;
    }
}

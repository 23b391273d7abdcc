package com.daltadex.stubs;

import com.daltadex.scf.commonhead.models.BreakoutSessionsJoinableInfo;
import com.daltadex.scf.commonhead.viewmodels.IBreakoutJoinableViewModelCallback;

import java.util.UUID;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

/**
 * Stands in for the native core's joinable breakout sessions behind IBreakoutJoinableViewModel:
 * records what the app hands it (NativeCalls) and keeps the callback the app registers; asked for what
 * can be joined, it reports on that callback, for the call it is initialized with, the sessions a test
 * gives (none: nothing is reported); a session joined it reports joined and the joinable list closed.
 * Its other natives answer the stand-in's defaults.
 */
@Implements(className = "com.daltadex.scf.commonhead.viewmodels.IBreakoutJoinableViewModel", isInAndroidSdk = false)
public class ShadowBreakoutJoinableViewModel {
    /** The joinable sessions the core holds for the meeting, as a test gives them. */
    public static BreakoutSessionsJoinableInfo joinable;
    private IBreakoutJoinableViewModelCallback callback;
    private UUID callId;

    @Implementation
    protected void registerNative(IBreakoutJoinableViewModelCallback registered) {
        callback = registered;
    }

    @Implementation
    protected void initializeNative(UUID callId) {
        NativeCalls.record("breakoutJoinable.initialize", callId);
        this.callId = callId;
    }

    @Implementation
    protected void getJoinableInfoNative() {
        NativeCalls.record("breakoutJoinable.getJoinableInfo");
        if (callback != null && joinable != null) callback.onBreakoutSessionJoinableInfoChangedNative(callId, joinable);
    }

    @Implementation
    protected void joinBreakoutSessionNative(UUID groupId, UUID sessionId) {
        NativeCalls.record("breakoutJoinable.joinBreakoutSession", groupId, sessionId);
        if (callback == null) return;
        callback.onBreakoutSessionSelfJoinedNative(callId);
        callback.onBreakoutJoinableCloseNative(callId);
    }

    @Resetter
    public static void reset() {
        joinable = null;
    }
}

package com.daltadex.stubs;

import com.daltadex.scf.commonhead.models.BreakoutInitConfig;
import com.daltadex.scf.commonhead.viewmodels.IBreakoutAssignmentViewModelCallback;

import java.util.UUID;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

/**
 * Stands in for the native core's breakout assignment behind IBreakoutAssignmentViewModel: records the
 * call the app opens the assignment for (NativeCalls) and keeps the callback the app registered (the core
 * reports the assignment through it). Its other natives answer the stand-in's defaults.
 */
@Implements(className = "com.daltadex.scf.commonhead.viewmodels.IBreakoutAssignmentViewModel", isInAndroidSdk = false)
public class ShadowBreakoutAssignmentViewModel {
    /** The callback the app registered last. */
    public static IBreakoutAssignmentViewModelCallback callback;

    @Implementation
    protected void registerNative(IBreakoutAssignmentViewModelCallback registered) {
        callback = registered;
    }

    @Implementation
    protected void initializeNative(UUID callId, BreakoutInitConfig config) {
        NativeCalls.record("breakoutAssignment.initialize", callId);
    }

    @Resetter
    public static void reset() {
        callback = null;
    }
}

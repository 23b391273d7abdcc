package com.daltadex.stubs;

import com.daltadex.scf.commonhead.models.WhiteboardPrecheckResult;
import com.daltadex.scf.commonhead.viewmodels.IWhiteboardStarterCallback;

import java.util.UUID;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

/**
 * Stands in for the native core's whiteboard starter behind IWhiteboardStarterViewModel: the account may
 * create whiteboards (in a meeting or a space) unless a test says it may not; records the whiteboards the
 * app asks it to create (NativeCalls) and keeps the callback the app registers last, so a test can answer
 * as the core would. Its other natives answer the stand-in's defaults (ModelDefaults).
 */
@Implements(className = "com.daltadex.scf.commonhead.viewmodels.IWhiteboardStarterViewModel", isInAndroidSdk = false)
public class ShadowWhiteboardStarterViewModel {
    /** Whether the account may create whiteboards. */
    public static boolean canCreate = true;
    /** The callback the app registered last. */
    public static IWhiteboardStarterCallback callback;

    @Implementation
    protected void registerNative(IWhiteboardStarterCallback callback) {
        ShadowWhiteboardStarterViewModel.callback = callback;
    }

    @Implementation
    protected WhiteboardPrecheckResult checkCreateWhiteboardCapabilityNative() {
        WhiteboardPrecheckResult result = new WhiteboardPrecheckResult(true);
        result.capability = canCreate;
        return result;
    }

    @Implementation
    protected void createPlainWhiteboardNative(UUID sessionId) {
        NativeCalls.record("whiteboardStarter.createPlainWhiteboard", sessionId);
    }

    @Resetter
    public static void reset() {
        canCreate = true;
        callback = null;
    }
}

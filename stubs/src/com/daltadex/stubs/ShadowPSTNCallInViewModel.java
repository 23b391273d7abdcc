package com.daltadex.stubs;

import com.daltadex.scf.commonhead.models.CallingPSTNCallInInfo;
import com.daltadex.scf.commonhead.viewmodels.IPSTNCallInViewModelCallback;

import java.util.HashMap;
import java.util.Map;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

/**
 * Stands in for the native core's call-in audio behind IPSTNCallInViewModel: records what the app
 * hands it (NativeCalls) and keeps the callback the app registers; when the app initializes it for a
 * call, it reports on that callback the call-in info a test gives for that call (meeting number,
 * attendee id, numbers), as the core does. The dial-in string it builds from what the app hands it:
 * the number, then the access code and the attendee id, each after a dialer pause and ended by '#'.
 * Its other natives answer the stand-in's defaults.
 */
@Implements(className = "com.daltadex.scf.commonhead.viewmodels.IPSTNCallInViewModel", isInAndroidSdk = false)
public class ShadowPSTNCallInViewModel {
    /** The call-in info the core holds for each call id. */
    public static final Map<String, CallingPSTNCallInInfo> infos = new HashMap<>();
    private IPSTNCallInViewModelCallback callback;

    @Implementation
    protected void registerNative(IPSTNCallInViewModelCallback registered) {
        callback = registered;
    }

    @Implementation
    protected void unregisterNative() {
        callback = null;
    }

    @Implementation
    protected void initializeNative(String callId) {
        NativeCalls.record("pstnCallIn.initialize", callId);
        CallingPSTNCallInInfo info = infos.get(callId);
        if (callback != null && info != null) callback.onPSTNCallInInfoUpdatedNative(info);
    }

    @Implementation
    protected String getAutoDialInStringNative(String accessNumber, String accessCode, String attendeeId) {
        return accessNumber + ",," + accessCode + "#,," + attendeeId + "#";
    }

    @Resetter
    public static void reset() {
        infos.clear();
    }
}

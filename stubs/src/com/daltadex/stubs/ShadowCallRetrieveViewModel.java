package com.daltadex.stubs;

import com.daltadex.scf.commonhead.models.JoinCallInfo;

import java.util.HashMap;
import java.util.Map;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

/**
 * Stands in for the native core's retrieval of parked calls behind ICallRetrieveViewModel: it knows the calls
 * a test says are parked, by the extension each is parked on, with the id of the call the core retrieves it
 * into. A retrieval the app asks for is recorded (NativeCalls: the extension typed) and answered with the join
 * info model's defaults carrying that call's id, or no id when nothing is parked on that extension.
 */
@Implements(className = "com.daltadex.scf.commonhead.viewmodels.ICallRetrieveViewModel", isInAndroidSdk = false)
public class ShadowCallRetrieveViewModel {
    /** The parked calls: the id of the call each is retrieved into, by the extension it is parked on. */
    public static final Map<String, String> parkedCalls = new HashMap<>();

    @Implementation
    protected JoinCallInfo joinCallInfoForRetrieveCallNative(String number, boolean bypassNativeDialing) {
        NativeCalls.record("callRetrieve.joinCallInfoForRetrieveCall", number);
        JoinCallInfo info = new JoinCallInfo(true);
        info.callId = parkedCalls.getOrDefault(number, "");
        return info;
    }

    @Resetter
    public static void reset() {
        parkedCalls.clear();
    }
}

package com.daltadex.stubs;

import com.daltadex.scf.commonhead.models.SingleCallInfo;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

/**
 * Stands in for the native core's call list behind ICallListViewModel: it knows the calls that a
 * test says the core holds (by the ids the app is given for them), each as the call model's own
 * defaults with that id, for the app to open and show. Its other natives answer the stand-in's
 * defaults.
 */
@Implements(className = "com.daltadex.scf.commonhead.viewmodels.ICallListViewModel", isInAndroidSdk = false)
public class ShadowCallListViewModel {
    /** The ids of the calls the core holds. */
    public static final Set<String> calls = new LinkedHashSet<>();

    @Implementation
    protected boolean isCallValidNative(String callId) {
        return calls.contains(callId);
    }

    @Implementation
    protected SingleCallInfo getCallInfoNative(String callId) {
        if (!calls.contains(callId)) return null;
        SingleCallInfo info = new SingleCallInfo(true);
        info.callId = callId;
        return info;
    }

    @Implementation
    protected List<SingleCallInfo> getCallListNative() {
        List<SingleCallInfo> list = new ArrayList<>();
        for (String callId : calls) list.add(getCallInfoNative(callId));
        return list;
    }

    @Resetter
    public static void reset() {
        calls.clear();
    }
}

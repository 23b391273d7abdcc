package com.daltadex.stubs;

import com.daltadex.scf.commonhead.models.SingleCallInfo;
import com.daltadex.scf.commonhead.models.SingleCallState;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

/**
 * Stands in for the native core's call list behind ICallListViewModel: it knows the calls that a
 * test says the core holds (by the ids the app is given for them), each as the call model's own
 * defaults with that id and the title and state a test gives it, for the app to open and show. Its other natives answer the stand-in's
 * defaults.
 */
@Implements(className = "com.daltadex.scf.commonhead.viewmodels.ICallListViewModel", isInAndroidSdk = false)
public class ShadowCallListViewModel {
    /** The ids of the calls the core holds. */
    public static final Set<String> calls = new LinkedHashSet<>();
    /** The titles of the calls the core holds, by id. */
    public static final Map<String, String> titles = new HashMap<>();
    /** The states of the calls the core holds, by id (the model's default where a test gives none). */
    public static final Map<String, SingleCallState> states = new HashMap<>();

    @Implementation
    protected boolean isCallValidNative(String callId) {
        return calls.contains(callId);
    }

    @Implementation
    protected SingleCallInfo getCallInfoNative(String callId) {
        if (!calls.contains(callId)) return null;
        SingleCallInfo info = new SingleCallInfo(true);
        info.callId = callId;
        info.title = titles.getOrDefault(callId, "");
        info.callState = states.getOrDefault(callId, info.callState);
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
        titles.clear();
        states.clear();
    }
}

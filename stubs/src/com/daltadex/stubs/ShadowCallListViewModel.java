package com.daltadex.stubs;

import com.daltadex.scf.commonhead.models.CallButtonExport;
import com.daltadex.scf.commonhead.models.CallRemovalReason;
import com.daltadex.scf.commonhead.models.EndCallButtonOptions;
import com.daltadex.scf.commonhead.models.JoinCallInfo;
import com.daltadex.scf.commonhead.models.JoinCallType;
import com.daltadex.scf.commonhead.models.SingleCallInfo;
import com.daltadex.scf.commonhead.models.SingleCallState;
import com.daltadex.scf.commonhead.viewmodels.ICallListViewModelCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

/**
 * Stands in for the native core's call list behind ICallListViewModel: it knows the calls that a
 * test says the core holds (by the ids the app is given for them), each as the call model's own
 * defaults with that id and the title and state a test gives it, for the app to open and show. A call the core places
 * for the app (a number keyed, a call back, a person's number) joins them under a new id with its title, and its join
 * info opens its call view. It keeps the callbacks the app registers; a call the app ends or declines (NativeCalls)
 * leaves them and is reported removed on each. Its other natives answer the stand-in's defaults.
 */
@Implements(className = "com.daltadex.scf.commonhead.viewmodels.ICallListViewModel", isInAndroidSdk = false)
public class ShadowCallListViewModel {
    /** The ids of the calls the core holds. */
    public static final Set<String> calls = new LinkedHashSet<>();
    /** The titles of the calls the core holds, by id. */
    public static final Map<String, String> titles = new HashMap<>();
    /** The states of the calls the core holds, by id (the model's default where a test gives none). */
    public static final Map<String, SingleCallState> states = new HashMap<>();

    /** The callbacks the app has registered (the core reports its calls' changes to each). */
    public static final List<ICallListViewModelCallback> callbacks = new ArrayList<>();
    private ICallListViewModelCallback callback;

    @Implementation
    protected void registerNative(ICallListViewModelCallback registered) {
        callback = registered;
        callbacks.add(registered);
    }

    @Implementation
    protected void unregisterNative() {
        callbacks.remove(callback);
        callback = null;
    }

    /** A call the core places: held under a new id with this title; its join info opens its call view. */
    public static JoinCallInfo place(String title) {
        String callId = UUID.randomUUID().toString();
        calls.add(callId);
        titles.put(callId, title);
        JoinCallInfo info = new JoinCallInfo(true);
        info.type = JoinCallType.WebexTeams;
        info.dialpadNavigateTarget = CallButtonExport.CallView;
        info.callId = callId;
        return info;
    }

    @Implementation
    protected void endCallNative(String callId, EndCallButtonOptions options) {
        NativeCalls.record("callList.endCall", callId, options);
        end(callId);
    }

    @Implementation
    protected void declineCallNative(String callId, boolean declineAndForward) {
        NativeCalls.record("callList.declineCall", callId, declineAndForward);
        end(callId);
    }

    /** A call that ends at the core: it leaves the calls the core holds, reported removed on each callback. */
    public static void end(String callId) {
        if (!calls.remove(callId)) return;
        SingleCallInfo info = new SingleCallInfo(true);
        info.callId = callId;
        info.title = titles.getOrDefault(callId, "");
        List<SingleCallInfo> removed = new ArrayList<>();
        removed.add(info);
        for (ICallListViewModelCallback each : new ArrayList<>(callbacks)) each.onCallRemovedNative(removed, CallRemovalReason.Unknown);
    }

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
        callbacks.clear();
    }
}

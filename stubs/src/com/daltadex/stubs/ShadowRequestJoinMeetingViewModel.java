package com.daltadex.stubs;

import com.daltadex.scf.commonhead.models.RequestJoinMeetingStruct;
import com.daltadex.scf.commonhead.viewmodels.IRequestJoinMeetingViewModelCallback;

import java.util.LinkedHashSet;
import java.util.Set;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

/**
 * Stands in for the native core's meeting joins behind IRequestJoinMeetingViewModel: it knows the
 * meeting links and meeting call ids a test says the core recognises, records each join the app
 * requests (NativeCalls: the request's type, value and origin) and keeps the callback the app registers
 * (the core reports how a join went through it). A call the app has it make to a handle (a number or an
 * address from a link) it records and places as a call the core holds (ShadowCallListViewModel),
 * answering its id. Its other natives answer the stand-in's defaults.
 */
@Implements(className = "com.daltadex.scf.commonhead.viewmodels.IRequestJoinMeetingViewModel", isInAndroidSdk = false)
public class ShadowRequestJoinMeetingViewModel {
    /** The meeting links the core recognises. */
    public static final Set<String> meetingLinks = new LinkedHashSet<>();
    /** The calls the core knows as meetings' calls. */
    public static final Set<String> meetingCalls = new LinkedHashSet<>();
    public static IRequestJoinMeetingViewModelCallback callback;

    @Implementation
    protected void registerNative(IRequestJoinMeetingViewModelCallback registered) {
        callback = registered;
    }

    @Implementation
    protected boolean isWebexMeetingCallNative(String target) {
        return meetingCalls.contains(target);
    }

    @Implementation
    protected boolean isWebexMeetingLinkNative(String target) {
        return meetingLinks.contains(target);
    }

    @Implementation
    protected void requestMeetingNative(RequestJoinMeetingStruct request) {
        NativeCalls.record("requestJoinMeeting.requestMeeting", request.requestType, request.requestValue, request.origin);
    }

    @Implementation
    protected String makeCallWithHandleNative(String handle, String callOrigin) {
        NativeCalls.record("requestJoinMeeting.makeCallWithHandle", handle, callOrigin);
        return ShadowCallListViewModel.place(handle).callId;
    }

    @Resetter
    public static void reset() {
        meetingLinks.clear();
        meetingCalls.clear();
        callback = null;
    }
}

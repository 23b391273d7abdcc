package com.daltadex.stubs;

import com.daltadex.scf.commonhead.models.RequestJoinMeetingStruct;

import java.util.LinkedHashSet;
import java.util.Set;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

/**
 * Stands in for the native core's meeting joins behind IRequestJoinMeetingViewModel: it knows the
 * meeting links a test says the core recognises and records each join the app requests (NativeCalls:
 * the request's type, value and origin). Its other natives answer the stand-in's defaults.
 */
@Implements(className = "com.daltadex.scf.commonhead.viewmodels.IRequestJoinMeetingViewModel", isInAndroidSdk = false)
public class ShadowRequestJoinMeetingViewModel {
    /** The meeting links the core recognises. */
    public static final Set<String> meetingLinks = new LinkedHashSet<>();

    @Implementation
    protected boolean isWebexMeetingLinkNative(String target) {
        return meetingLinks.contains(target);
    }

    @Implementation
    protected void requestMeetingNative(RequestJoinMeetingStruct request) {
        NativeCalls.record("requestJoinMeeting.requestMeeting", request.requestType, request.requestValue, request.origin);
    }

    @Resetter
    public static void reset() {
        meetingLinks.clear();
    }
}

package com.daltadex.stubs;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the native core's meeting details behind IMeetingDetailsViewModel: records the meeting
 * the app opens (NativeCalls). Its other natives answer the stand-in's defaults.
 */
@Implements(className = "com.daltadex.scf.commonhead.viewmodels.IMeetingDetailsViewModel", isInAndroidSdk = false)
public class ShadowMeetingDetailsViewModel {
    @Implementation
    protected void initializeNative(String meetingId, String eventId, String meetingPass, String sessionKey,
            String accessCode) {
        NativeCalls.record("meetingDetails.initialize", meetingId, eventId);
    }
}

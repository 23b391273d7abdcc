package com.daltadex.stubs;

import com.daltadex.scf.commonhead.models.MeetingDetails;

import java.util.HashMap;
import java.util.Map;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the native core's meeting details behind IMeetingDetailsViewModel: records the meeting
 * the app opens (NativeCalls) and answers that meeting's details with those a test gives for its id (a
 * meeting's own defaults when none). Its other natives answer the stand-in's defaults.
 */
@Implements(className = "com.daltadex.scf.commonhead.viewmodels.IMeetingDetailsViewModel", isInAndroidSdk = false)
public class ShadowMeetingDetailsViewModel {
    /** The meetings' details the core holds, by meeting id. */
    public static final Map<String, MeetingDetails> meetings = new HashMap<>();
    private String meetingId;

    @Implementation
    protected void initializeNative(String meetingId, String eventId, String meetingPass, String sessionKey,
            String accessCode) {
        NativeCalls.record("meetingDetails.initialize", meetingId, eventId);
        this.meetingId = meetingId;
    }

    @Implementation
    protected MeetingDetails getMeetingDetailsNative() {
        MeetingDetails details = meetings.get(meetingId);
        return details != null ? details : new MeetingDetails(true);
    }
}

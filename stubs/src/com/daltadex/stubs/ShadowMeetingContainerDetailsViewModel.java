package com.daltadex.stubs;

import android.os.Handler;
import android.os.Looper;

import com.daltadex.scf.commonhead.models.MeetingContainerDetails;
import com.daltadex.scf.commonhead.models.MeetingContainerDetailsRecording;
import com.daltadex.scf.commonhead.models.MeetingContainerInfo;
import com.daltadex.scf.commonhead.models.RecordingDay;
import com.daltadex.scf.commonhead.viewmodels.IMeetingContainerDetailsViewModelCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

/**
 * Stands in for the native core's meeting container details behind IMeetingContainerDetailsViewModel: keeps
 * the callback the app registers and, once the request for a container's recordings has returned, answers it
 * on that callback with the recordings a test gives for that container id (a copy to each caller; nothing when
 * a test gives none); a container's details (agenda, link, numbers, password) are those a test gives for its id,
 * answered and, once the call has returned, reported on that callback (the model's defaults when none). A
 * container's in-meeting chat is the one its meeting content holds (the days of meeting content a test gives
 * ShadowMeetingContentViewModel), the nil id for a container it doesn't hold. Its other
 * natives answer the stand-in's defaults.
 */
@Implements(className = "com.daltadex.scf.commonhead.viewmodels.IMeetingContainerDetailsViewModel", isInAndroidSdk = false)
public class ShadowMeetingContainerDetailsViewModel {
    /** The containers' recordings the core holds, by the container's id. */
    public static final Map<String, List<MeetingContainerDetailsRecording>> recordings = new HashMap<>();
    /** The containers' details the core holds, by the container's id. */
    public static final Map<String, MeetingContainerDetails> details = new HashMap<>();
    private IMeetingContainerDetailsViewModelCallback callback;

    @Implementation
    protected void registerNative(IMeetingContainerDetailsViewModelCallback registered) {
        callback = registered;
    }

    @Implementation
    protected void unregisterNative() {
        callback = null;
    }

    @Implementation
    protected MeetingContainerDetails getMeetingContainerDetailsNative(String containerId) {
        MeetingContainerDetails held = details.get(containerId);
        IMeetingContainerDetailsViewModelCallback to = callback;
        if (held == null) return new MeetingContainerDetails(true);
        if (to != null) new Handler(Looper.getMainLooper()).post(() -> to.onContainerDetailsUpdatedNative(held));
        return held;
    }

    @Implementation
    protected boolean getMeetingContainerRecordingsNative(String containerId) {
        List<MeetingContainerDetailsRecording> held = recordings.get(containerId);
        IMeetingContainerDetailsViewModelCallback to = callback;
        if (held == null || to == null) return false;
        List<MeetingContainerDetailsRecording> copy = new ArrayList<>(held);
        new Handler(Looper.getMainLooper()).post(() -> to.onContainerRecordingsUpdatedNative(copy));
        return true;
    }

    @Implementation
    protected String getInMeetingChatIdNative(String containerId) {
        for (RecordingDay day : ShadowMeetingContentViewModel.days) {
            for (MeetingContainerInfo container : day.meetingContainerInfoVector) {
                if (container.containerId != null && container.containerId.toString().equals(containerId)
                        && container.inMeetingChatConversationId != null) {
                    return container.inMeetingChatConversationId.toString();
                }
            }
        }
        return "00000000-0000-0000-0000-000000000000";
    }

    @Resetter
    public static void reset() {
        recordings.clear();
        details.clear();
    }
}

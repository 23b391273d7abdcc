package com.daltadex.stubs;

import com.daltadex.scf.commonhead.models.ErrorInfo;
import com.daltadex.scf.commonhead.models.MeetingBasicSettings;
import com.daltadex.scf.commonhead.models.MeetingInvitee;
import com.daltadex.scf.commonhead.models.MeetingSchedulingConfig;
import com.daltadex.scf.commonhead.viewmodels.IMeetingScheduleViewModelCallback;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the native core's meeting scheduler behind IMeetingScheduleViewModel: records what the
 * app hands it (NativeCalls: the meeting it opens, the subject, start and end, invitees, the request to
 * schedule) and keeps it as the meeting's settings and invitees, reporting each change on the app's
 * callback as the core does. With no server behind it, scheduling reports nothing. Its other natives
 * answer the stand-in's defaults.
 */
@Implements(className = "com.daltadex.scf.commonhead.viewmodels.IMeetingScheduleViewModel", isInAndroidSdk = false)
public class ShadowMeetingScheduleViewModel {
    private IMeetingScheduleViewModelCallback callback;
    private final MeetingBasicSettings settings = new MeetingBasicSettings(true);
    private final List<MeetingInvitee> invitees = new ArrayList<>();

    @Implementation
    protected void registerNative(IMeetingScheduleViewModelCallback callback) {
        this.callback = callback;
    }

    @Implementation
    protected void unregisterNative() {
        callback = null;
    }

    @Implementation
    protected void initializeNative(MeetingSchedulingConfig config) {
        NativeCalls.record("meetingSchedule.initialize", config.meetingId, config.eventId, config.startTime, config.endTime);
        settings.meetingId = config.meetingId;
        settings.eventId = config.eventId;
        settings.startTime = config.startTime;
        settings.endTime = config.endTime;
        settings.timezone.jodaId = config.localJodaId;
        if (callback != null) callback.onInitializedNative(true, new ErrorInfo());
    }

    @Implementation
    protected MeetingBasicSettings getMeetingSettingsNative() {
        return settings;
    }

    @Implementation
    protected List<MeetingInvitee> getMeetingInviteesNative() {
        return new ArrayList<>(invitees);
    }

    @Implementation
    protected void setSubjectNative(String subject) {
        NativeCalls.record("meetingSchedule.setSubject", subject);
        settings.subject = subject;
    }

    @Implementation
    protected void setDescriptionNative(String description) {
        NativeCalls.record("meetingSchedule.setDescription", description);
        settings.meetingDescription = description;
    }

    @Implementation
    protected void setStartTimeNative(long time) {
        NativeCalls.record("meetingSchedule.setStartTime", time);
        settings.startTime = time;
        settingsChanged();
    }

    @Implementation
    protected void setEndTimeNative(long time) {
        NativeCalls.record("meetingSchedule.setEndTime", time);
        settings.endTime = time;
        settingsChanged();
    }

    @Implementation
    protected void addInviteesByEmailNative(List<String> emails) {
        NativeCalls.record("meetingSchedule.addInviteesByEmail", new ArrayList<>(emails));
        for (String email : emails) {
            MeetingInvitee invitee = new MeetingInvitee();
            invitee.email = email;
            invitee.displayName = email;
            invitees.add(invitee);
        }
        inviteesChanged();
    }

    @Implementation
    protected void addInviteesNative(List<MeetingInvitee> added) {
        NativeCalls.record("meetingSchedule.addInvitees", new ArrayList<>(added));
        invitees.addAll(added);
        inviteesChanged();
    }

    @Implementation
    protected void removeAllInviteesNative() {
        NativeCalls.record("meetingSchedule.removeAllInvitees");
        invitees.clear();
        inviteesChanged();
    }

    @Implementation
    protected void scheduleMeetingNative() {
        NativeCalls.record("meetingSchedule.scheduleMeeting", settings.subject, settings.startTime, settings.endTime,
                new ArrayList<>(invitees));
    }

    private void settingsChanged() {
        if (callback != null) callback.onMeetingBasicSettingsChangedNative(true, new ErrorInfo());
    }

    private void inviteesChanged() {
        if (callback != null) callback.onMeetingInviteesChangedNative(new ArrayList<>(invitees));
    }
}

package com.daltadex.stubs;

import com.daltadex.scf.commonhead.models.ErrorInfo;
import com.daltadex.scf.commonhead.models.MeetingBasicSettings;
import com.daltadex.scf.commonhead.models.MeetingInvitee;
import com.daltadex.scf.commonhead.models.MeetingPasswordValidateResult;
import com.daltadex.scf.commonhead.models.MeetingSchedulingConfig;
import com.daltadex.scf.commonhead.models.QueryResult;
import com.daltadex.scf.commonhead.models.TimezoneItem;
import com.daltadex.scf.commonhead.models.ValidatePasswordResult;
import com.daltadex.scf.commonhead.viewmodels.IMeetingScheduleViewModelCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

/**
 * Stands in for the native core's meeting scheduler behind IMeetingScheduleViewModel: records what the
 * app hands it (NativeCalls: the meeting it opens, the subject, start and end, invitees, the request to
 * schedule) and keeps it as the meeting's settings and invitees (an invitee it already holds, by contact,
 * once), reporting each change on the app's callback as the core does. An existing meeting it opens holds the invitees a test gives it; a contact is
 * looked up among the meeting's invitees, then among the contacts the core's search found (ShadowSearchViewModel.found). Whether the site offers the schedule assistant, the user's personal room link, the site's time zones, the password it gives a new meeting and its password
 * rule (a shortest length, with the rule's text) are what a test gives; a password the app hands it is
 * checked against that rule. With no server behind it, scheduling reports nothing. Its other natives
 * answer the stand-in's defaults.
 */
@Implements(className = "com.daltadex.scf.commonhead.viewmodels.IMeetingScheduleViewModel", isInAndroidSdk = false)
public class ShadowMeetingScheduleViewModel {
    /** The invitees of the existing meeting the app opens. */
    public static final List<MeetingInvitee> meetingInvitees = new ArrayList<>();
    /** Whether the site offers the schedule assistant. */
    public static boolean scheduleAssistant;
    /** The user's personal room link (none: the user has no personal room). */
    public static String personalRoomUrl = "";
    /** The site's time zones. */
    public static final List<TimezoneItem> timezones = new ArrayList<>();
    /** The password the site gives a new meeting (none: the site asks for no password). */
    public static String sitePassword = "";
    /** The site's password rule: its text and the shortest password it takes. */
    public static String passwordRule = "";
    public static int passwordMinLength;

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
        if (config.meetingId != null) invitees.addAll(meetingInvitees);
        settings.myPMRUrl = personalRoomUrl;
        settings.showScheduleAssistant = scheduleAssistant;
        settings.timezones = new ArrayList<>(timezones);
        for (TimezoneItem zone : timezones) {
            if (zone.jodaId.equals(config.localJodaId)) settings.timezone = zone;
        }
        settings.meetingPassword = sitePassword;
        settings.showPasswordField = !sitePassword.isEmpty();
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
        for (MeetingInvitee invitee : added) {
            if (invitees.stream().noneMatch(held -> held.contactId != null && held.contactId.equals(invitee.contactId))) invitees.add(invitee);
        }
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
                new ArrayList<>(invitees), settings.timezone.jodaId);
    }

    @Implementation
    protected ValidatePasswordResult setMeetingPasswordAndValidateNative(String password) {
        NativeCalls.record("meetingSchedule.setMeetingPasswordAndValidate", password);
        settings.meetingPassword = password;
        ValidatePasswordResult result = new ValidatePasswordResult(true);
        MeetingPasswordValidateResult rule = new MeetingPasswordValidateResult(true);
        rule.text = passwordRule;
        rule.matched = password.length() >= passwordMinLength;
        result.results = new ArrayList<>(List.of(rule));
        result.isValidPassword = rule.matched;
        return result;
    }

    @Implementation
    protected MeetingInvitee getMeetingInviteeFromContactNative(UUID contactId, boolean showFreeBusyStatus) {
        for (MeetingInvitee invitee : invitees) {
            if (contactId != null && contactId.equals(invitee.contactId)) return invitee;
        }
        MeetingInvitee unknown = new MeetingInvitee(true);
        unknown.contactId = contactId;
        QueryResult found = contactId == null ? null : ShadowSearchViewModel.found.get(contactId);
        if (found != null) {
            unknown.displayName = found.primaryDisplayInfo;
            unknown.email = found.email;
        }
        return unknown;
    }

    @Implementation
    protected void setTimezoneNative(TimezoneItem timezone) {
        NativeCalls.record("meetingSchedule.setTimezone", timezone.jodaId);
        settings.timezone = timezone;
        settingsChanged();
    }

    @Implementation
    protected void setMeetingPasswordNative(String password) {
        NativeCalls.record("meetingSchedule.setMeetingPassword", password);
        settings.meetingPassword = password;
        if (callback != null) callback.onMeetingPasswordChangedNative(true, new ErrorInfo());
    }

    @Implementation
    protected void selectPMRMeetingNative(boolean selected) {
        NativeCalls.record("meetingSchedule.selectPMRMeeting", selected);
        settings.checkPMRUrl = selected;
        settingsChanged();
    }

    @Resetter
    public static void reset() {
        meetingInvitees.clear();
        personalRoomUrl = "";
        scheduleAssistant = false;
        timezones.clear();
        sitePassword = "";
        passwordRule = "";
        passwordMinLength = 0;
    }

    private void settingsChanged() {
        if (callback != null) callback.onMeetingBasicSettingsChangedNative(true, new ErrorInfo());
    }

    private void inviteesChanged() {
        if (callback != null) callback.onMeetingInviteesChangedNative(new ArrayList<>(invitees));
    }
}

package com.daltadex.stubs;

import com.daltadex.scf.commonhead.models.Meeting;
import com.daltadex.scf.commonhead.models.MeetingDay;
import com.daltadex.scf.commonhead.models.MeetingsDisplayType;
import com.daltadex.scf.commonhead.viewmodels.IMeetingsViewModelCallback;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

/**
 * Stands in for the native core's meetings list behind IMeetingsViewModel: it holds the meeting days
 * that a test says the core has, and hands each caller its own copy of them (as each call over the
 * native boundary builds new models); it keeps the callback the app registers (the core reports
 * added, changed and removed meetings through it) and records the display type the app asks for
 * (NativeCalls); a space's meetings show the space's meeting information when a test says the account
 * has it (otherwise they open the manual invite). The account's calendar service is available unless a test
 * says not (calendarServiceAvailable), as it is for an account whose meetings the core lists; the user's
 * calendar is connected at the server (a hybrid calendar) when the core holds meetings (those a test gives
 * come from it), unless a test says otherwise (hybridCalendar). Its other natives answer the stand-in's defaults.
 */
@Implements(className = "com.daltadex.scf.commonhead.viewmodels.IMeetingsViewModel", isInAndroidSdk = false)
public class ShadowMeetingsViewModel {
    /** The meeting days the core holds. */
    public static final List<MeetingDay> days = new ArrayList<>();
    public static IMeetingsViewModelCallback callback;
    /** Whether the account shows a space's meeting information. */
    public static boolean showSpaceMeetingInfo;

    /** Whether the account's calendar service is available. */
    public static boolean calendarServiceAvailable = true;
    /** Whether the user's calendar is connected at the server, as a test says (null: whether the core holds meetings). */
    public static Boolean hybridCalendar;

    @Implementation
    protected boolean isCalendarServiceAvailableNative() {
        return calendarServiceAvailable;
    }

    @Implementation
    protected boolean hasHybridCalendarNative() {
        return hybridCalendar != null ? hybridCalendar : !days.isEmpty();
    }

    @Implementation
    protected boolean showSpaceMeetingInfoNative() {
        return showSpaceMeetingInfo;
    }

    @Implementation
    protected List<MeetingDay> getMeetingsNative() {
        List<MeetingDay> copies = new ArrayList<>();
        for (MeetingDay day : days) {
            MeetingDay copy = new MeetingDay(true);
            copy.itemId = day.itemId;
            copy.date = day.date;
            copy.isToday = day.isToday;
            copy.meetings = new ArrayList<Meeting>(day.meetings);
            copies.add(copy);
        }
        return copies;
    }

    @Implementation
    protected void registerNative(IMeetingsViewModelCallback registered) {
        callback = registered;
    }

    @Implementation
    protected void setDisplayTypeNative(MeetingsDisplayType displayType) {
        NativeCalls.record("meetings.setDisplayType", displayType);
    }

    @Resetter
    public static void reset() {
        days.clear();
        callback = null;
        showSpaceMeetingInfo = false;
        calendarServiceAvailable = true;
        hybridCalendar = null;
    }
}

package com.daltadex.stubs;

import com.daltadex.scf.commonhead.models.MeetingContainerInfo;
import com.daltadex.scf.commonhead.models.RecordingActivity;
import com.daltadex.scf.commonhead.models.RecordingDay;
import com.daltadex.scf.commonhead.viewmodels.IMeetingContentViewModelCallback;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

/**
 * Stands in for the native core's meeting content (recordings) list behind IMeetingContentViewModel:
 * it holds the days of meeting content that a test says the core has, and hands each caller its own
 * copy of them (as each call over the native boundary builds new models); it keeps the callback the
 * app registers (the core reports added, changed and removed content through it); a meeting's menu offers the
 * actions a test gives (activities). Its other natives answer the stand-in's defaults.
 */
@Implements(className = "com.daltadex.scf.commonhead.viewmodels.IMeetingContentViewModel", isInAndroidSdk = false)
public class ShadowMeetingContentViewModel {
    /** The days of meeting content the core holds. */
    public static final List<RecordingDay> days = new ArrayList<>();
    public static IMeetingContentViewModelCallback callback;
    /** The actions a meeting's menu offers. */
    public static final List<RecordingActivity> activities = new ArrayList<>();

    @Implementation
    protected List<RecordingActivity> getActivitiesNative() {
        return new ArrayList<>(activities);
    }

    @Implementation
    protected List<RecordingDay> getMeetingContentListNative() {
        List<RecordingDay> copies = new ArrayList<>();
        for (RecordingDay day : days) {
            RecordingDay copy = new RecordingDay(true);
            copy.date = day.date;
            copy.isToday = day.isToday;
            copy.meetingContainerInfoVector = new ArrayList<MeetingContainerInfo>(day.meetingContainerInfoVector);
            copies.add(copy);
        }
        return copies;
    }

    @Implementation
    protected void registerNative(IMeetingContentViewModelCallback registered) {
        callback = registered;
    }

    @Resetter
    public static void reset() {
        days.clear();
        callback = null;
        activities.clear();
    }
}

package com.daltadex.stubs;

import com.daltadex.scf.commonhead.models.FreeBusyItems;
import com.daltadex.scf.commonhead.models.ScheduleItem;
import com.daltadex.scf.commonhead.models.ScheduleItemType;
import com.daltadex.scf.commonhead.viewmodels.IScheduleAssistantViewModelCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

/**
 * Stands in for the native core's schedule assistant behind IScheduleAssistantViewModel: records the
 * time zone and each free/busy request the app hands it (NativeCalls: the range, the day shown, the
 * invitees' contact ids) and answers each request on the app's callback, as the core does, with the
 * busy times a test gives for the invitees the app asked about (none when a test gives none) and the
 * meeting's own slot, the range the app asked about, marked a conflict where one of them is busy in it.
 */
@Implements(className = "com.daltadex.scf.commonhead.viewmodels.IScheduleAssistantViewModel", isInAndroidSdk = false)
public class ShadowScheduleAssistantViewModel {
    /** The busy times of each invitee, by contact id. */
    public static final Map<UUID, List<ScheduleItem>> busy = new HashMap<>();

    private IScheduleAssistantViewModelCallback callback;

    @Implementation
    protected void registerNative(IScheduleAssistantViewModelCallback callback) {
        this.callback = callback;
    }

    @Implementation
    protected void unregisterNative() {
        callback = null;
    }

    @Implementation
    protected void setTimezoneIdNative(String timezoneId) {
        NativeCalls.record("scheduleAssistant.setTimezoneId", timezoneId);
    }

    @Implementation
    protected void fetchFreeBusyScheduleStatusNative(long start, long end, long day, List<UUID> invitees) {
        NativeCalls.record("scheduleAssistant.fetchFreeBusyScheduleStatus", start, end, day, new ArrayList<>(invitees));
        FreeBusyItems items = new FreeBusyItems(true);
        items.scheduleItems = new ArrayList<>();
        items.suggestionItems = new ArrayList<>();
        boolean conflict = false;
        for (UUID invitee : invitees) {
            for (ScheduleItem item : busy.getOrDefault(invitee, List.of())) {
                items.scheduleItems.add(item);
                conflict |= item.startTime < end && start < item.endTime;
            }
        }
        ScheduleItem meeting = new ScheduleItem(true);
        meeting.scheduleItemType = conflict ? ScheduleItemType.MeetingConflict : ScheduleItemType.MeetingAvailable;
        meeting.isSchedulingItem = true;
        meeting.canDrag = true;
        meeting.startTime = start;
        meeting.endTime = end;
        items.scheduleItems.add(meeting);
        if (callback != null) callback.onFreeBusyScheduleStatusUpdatedNative(true, items);
    }

    @Resetter
    public static void reset() {
        busy.clear();
    }
}

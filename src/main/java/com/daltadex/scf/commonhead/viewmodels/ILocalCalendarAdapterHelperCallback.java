package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.LocalCalendar;
import java.util.List;

/**
 * Native code calls the *Native methods; each logs, then forwards to the handler of the same name.
 */
public interface ILocalCalendarAdapterHelperCallback {
    default void requestMeetingList(String sinceDate, List<LocalCalendar> enabledLocalCalendars, long offset, long max, long requestId) {}

    default void requestMeetingListNative(String sinceDate, List<LocalCalendar> enabledLocalCalendars, long offset, long max, long requestId) {
        LogHelper.logFunctionCall("ILocalCalendarAdapterHelper", "requestMeetingList", new String[] { "sinceDate", "enabledLocalCalendars", "offset", "max", "requestId" }, new Object[] { sinceDate, enabledLocalCalendars, offset, max, requestId });
        final long startTime = System.currentTimeMillis();
        try {
            requestMeetingList(sinceDate, enabledLocalCalendars, offset, max, requestId);
        } finally {
            LogHelper.logFunctionReturn("ILocalCalendarAdapterHelper", "requestMeetingList", System.currentTimeMillis() - startTime, null);
        }
    }

    default void requestMeeting(String meetingId, long requestId) {}

    default void requestMeetingNative(String meetingId, long requestId) {
        LogHelper.logFunctionCall("ILocalCalendarAdapterHelper", "requestMeeting", new String[] { "meetingId", "requestId" }, new Object[] { meetingId, requestId });
        final long startTime = System.currentTimeMillis();
        try {
            requestMeeting(meetingId, requestId);
        } finally {
            LogHelper.logFunctionReturn("ILocalCalendarAdapterHelper", "requestMeeting", System.currentTimeMillis() - startTime, null);
        }
    }

    default void requestCalendarList(long requestId) {}

    default void requestCalendarListNative(long requestId) {
        LogHelper.logFunctionCall("ILocalCalendarAdapterHelper", "requestCalendarList", new String[] { "requestId" }, new Object[] { requestId });
        final long startTime = System.currentTimeMillis();
        try {
            requestCalendarList(requestId);
        } finally {
            LogHelper.logFunctionReturn("ILocalCalendarAdapterHelper", "requestCalendarList", System.currentTimeMillis() - startTime, null);
        }
    }
}

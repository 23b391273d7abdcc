package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.CalendarContainer;
import java.util.List;

/**
 * Native code calls the *Native methods; each logs, then forwards to the handler of the same name.
 */
public interface ICalendarPickerViewModelCallback {
    default void onLocalCalendarsChanged(List<CalendarContainer> calendarContainers) {}

    default void onLocalCalendarsChangedNative(List<CalendarContainer> calendarContainers) {
        LogHelper.logFunctionCall("ICalendarPickerViewModel", "onLocalCalendarsChanged", new String[] { "calendarContainers" }, new Object[] { calendarContainers });
        final long startTime = System.currentTimeMillis();
        try {
            onLocalCalendarsChanged(calendarContainers);
        } finally {
            LogHelper.logFunctionReturn("ICalendarPickerViewModel", "onLocalCalendarsChanged", System.currentTimeMillis() - startTime, null);
        }
    }
}

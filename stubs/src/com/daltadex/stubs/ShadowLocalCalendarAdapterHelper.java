package com.daltadex.stubs;

import com.daltadex.scf.commonhead.models.LocalCalendar;
import com.daltadex.scf.commonhead.viewmodels.ILocalCalendarAdapterHelperCallback;

import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

/**
 * Stands in for the native core's local calendar adapter behind ILocalCalendarAdapterHelper: keeps
 * the callback the app registers (the core asks the device's calendars through it) and records in
 * NativeCalls what the app hands it.
 */
@Implements(className = "com.daltadex.scf.commonhead.viewmodels.ILocalCalendarAdapterHelper", isInAndroidSdk = false)
public class ShadowLocalCalendarAdapterHelper {
    public static ILocalCalendarAdapterHelperCallback callback;

    @Implementation
    protected void registerNative(ILocalCalendarAdapterHelperCallback registered) {
        callback = registered;
    }

    @Implementation
    protected void initializeNative(boolean installInAdapter) {
        NativeCalls.record("localCalendar.initialize", installInAdapter);
    }

    @Implementation
    protected void notifyCalendarChangedNative() {
        NativeCalls.record("localCalendar.notifyCalendarChanged");
    }

    @Implementation
    protected void pushCalendarListNative(List<LocalCalendar> calendars, long requestId) {
        NativeCalls.record("localCalendar.pushCalendarList", calendars, requestId);
    }

    @Resetter
    public static void reset() {
        callback = null;
    }
}

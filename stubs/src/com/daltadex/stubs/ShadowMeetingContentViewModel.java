package com.daltadex.stubs;

import com.daltadex.scf.commonhead.models.RecordingDay;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

/**
 * Stands in for the native core's meeting content (recorded meetings) behind
 * IMeetingContentViewModel: it holds the days of recorded meetings that a test says the core has and
 * hands each caller a list of them. Its other natives answer the stand-in's defaults.
 */
@Implements(className = "com.daltadex.scf.commonhead.viewmodels.IMeetingContentViewModel", isInAndroidSdk = false)
public class ShadowMeetingContentViewModel {
    /** The days of recorded meetings the core holds. */
    public static final List<RecordingDay> days = new ArrayList<>();

    @Implementation
    protected List<RecordingDay> getMeetingContentListNative() {
        return new ArrayList<>(days);
    }

    @Resetter
    public static void reset() {
        days.clear();
    }
}

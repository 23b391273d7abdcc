package com.daltadex.stubs;

import com.daltadex.scf.commonhead.models.Activity;
import com.daltadex.scf.commonhead.models.CallButtonExport;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

/**
 * Stands in for the native core's activities of a space behind IActivitiesViewModel: it answers the
 * activities that a test says the space offers (whiteboards, for one), and the audio and video call
 * activities a test says a person offers, and what a meeting's Join button leads to as a test says. Its other
 * natives answer the stand-in's defaults.
 */
@Implements(className = "com.daltadex.scf.commonhead.viewmodels.IActivitiesViewModel", isInAndroidSdk = false)
public class ShadowActivitiesViewModel {
    /** The activities the space offers. */
    public static final List<Activity> activities = new ArrayList<>();

    /** The audio and video call activities offered. */
    public static final List<Activity> callActivities = new ArrayList<>();

    /** What the Join button of a meeting leads to; null for the stand-in's default. */
    public static CallButtonExport joinButtonExport;

    @Implementation
    protected List<Activity> getActivitiesNative() {
        return new ArrayList<>(activities);
    }

    @Implementation
    protected List<Activity> getAudioVideoCallActivitiesNative() {
        return new ArrayList<>(callActivities);
    }

    @Implementation
    protected CallButtonExport joinCallButtonExportNative(String callId, String conversationId) {
        return joinButtonExport == null ? CallButtonExport.None : joinButtonExport;
    }

    @Resetter
    public static void reset() {
        activities.clear();
        callActivities.clear();
        joinButtonExport = null;
    }
}

package com.daltadex.stubs;

import com.daltadex.scf.commonhead.models.Activity;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

/**
 * Stands in for the native core's activities of a space behind IActivitiesViewModel: it answers the
 * activities that a test says the space offers (whiteboards, for one). Its other natives answer the
 * stand-in's defaults.
 */
@Implements(className = "com.daltadex.scf.commonhead.viewmodels.IActivitiesViewModel", isInAndroidSdk = false)
public class ShadowActivitiesViewModel {
    /** The activities the space offers. */
    public static final List<Activity> activities = new ArrayList<>();

    @Implementation
    protected List<Activity> getActivitiesNative() {
        return new ArrayList<>(activities);
    }

    @Resetter
    public static void reset() {
        activities.clear();
    }
}

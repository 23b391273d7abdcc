package com.daltadex.stubs;

import com.daltadex.scf.commonhead.models.Button;
import com.daltadex.scf.commonhead.models.SpaceTabActivity;
import com.daltadex.scf.commonhead.models.SpaceTabActivityConfig;
import com.daltadex.scf.commonhead.models.SpaceTabActivityType;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

/**
 * Stands in for the native core's space activities behind ISpaceTabActivitiesViewModel: it knows
 * the space's own activities (its menu entries: information, people, content...) and the apps that a
 * test says were added to the space (the core lets a space's own app, at its own
 * link, open), shows the add-apps entry (the stand-in's account holds every capability), and records the app the user opens (NativeCalls, "spaceTab.addCustomAppToAppExtension"
 * with the app's id); a meeting's content has one tab for each activity the app says it supports
 * (titled with the type's name). Its other natives answer the stand-in's defaults.
 */
@Implements(className = "com.daltadex.scf.commonhead.viewmodels.ISpaceTabActivitiesViewModel", isInAndroidSdk = false)
public class ShadowSpaceTabActivitiesViewModel {
    /** The space's own activities. */
    public static final List<SpaceTabActivity> activities = new ArrayList<>();
    /** The apps added to the space. */
    public static final List<SpaceTabActivity> apps = new ArrayList<>();

    private static SpaceTabActivity find(UUID customGuid) {
        for (SpaceTabActivity app : apps) {
            if (app.customGuid.equals(customGuid)) return app;
        }
        return null;
    }

    @Implementation
    protected Button getAddButtonNative() {
        Button add = new Button(true);
        add.isHidden = false;
        return add;
    }

    @Implementation
    protected List<SpaceTabActivity> getSpaceTabActivitiesNative() {
        return new ArrayList<>(activities);
    }

    @Implementation
    protected List<SpaceTabActivity> getCustomSpaceTabActivitiesNative() {
        return new ArrayList<>(apps);
    }

    @Implementation
    protected SpaceTabActivity getCustomSpaceTabActivityNative(UUID customGuid) {
        SpaceTabActivity app = find(customGuid);
        return app != null ? app : new SpaceTabActivity(true);
    }

    @Implementation
    protected boolean canOpenEmbeddedAppNative(UUID customGuid) {
        return find(customGuid) != null;
    }

    @Implementation
    protected boolean isValidUrlNative(String url) {
        for (SpaceTabActivity app : apps) {
            if (app.url.equals(url)) return true;
        }
        return false;
    }

    @Implementation
    protected void addCustomAppToAppExtensionNative(UUID customGuid) {
        NativeCalls.record("spaceTab.addCustomAppToAppExtension", customGuid);
    }

    /** The activities the app supports where it shows a meeting's content. */
    private List<SpaceTabActivityType> supported = new ArrayList<>();

    @Implementation
    protected void initializeNative(UUID containerId, SpaceTabActivityConfig config) {
        supported = new ArrayList<>(config.supportedActivities);
    }

    @Implementation
    protected List<SpaceTabActivity> getMeetingContentTabActivitiesNative() {
        List<SpaceTabActivity> tabs = new ArrayList<>();
        for (SpaceTabActivityType type : supported) {
            SpaceTabActivity tab = new SpaceTabActivity(true);
            tab.type = type;
            tab.text = type.name();
            tabs.add(tab);
        }
        return tabs;
    }

    @Resetter
    public static void reset() {
        activities.clear();
        apps.clear();
    }
}

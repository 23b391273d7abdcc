package com.daltadex.stubs;

import com.daltadex.scf.commonhead.models.AddToSpaceGroupSelectionItem;
import com.daltadex.scf.commonhead.models.SpaceListTelemetrySource;
import com.daltadex.scf.commonhead.viewmodels.ISpaceGroupsViewModelCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

/**
 * Stands in for the native core's space groups behind ISpaceGroupsViewModel: it holds the user's groups
 * that a test gives, keeps the callbacks the app registers and reports the groups on each as it registers
 * (a list of its own to each; the core reports later changes through them), and records the spaces the app adds
 * to a group (NativeCalls, "spaceGroups.addSpacesToGroup" with the group and the spaces). Its other
 * natives answer the stand-in's defaults.
 */
@Implements(className = "com.daltadex.scf.commonhead.viewmodels.ISpaceGroupsViewModel", isInAndroidSdk = false)
public class ShadowSpaceGroupsViewModel {
    /** The callbacks of the app's live space group view models (the core reports the groups to each). */
    public static final List<ISpaceGroupsViewModelCallback> callbacks = new ArrayList<>();
    /** The user's groups. */
    public static final List<AddToSpaceGroupSelectionItem> groups = new ArrayList<>();

    private ISpaceGroupsViewModelCallback registered;

    @Implementation
    protected void registerNative(ISpaceGroupsViewModelCallback registered) {
        this.registered = registered;
        callbacks.add(registered);
        registered.onSpaceGroupsChangedNative(new ArrayList<>(groups));
    }

    @Implementation
    protected void unregisterNative() {
        callbacks.remove(registered);
    }

    @Implementation
    protected void addSpacesToGroupNative(UUID groupId, List<UUID> spaceIds, SpaceListTelemetrySource source) {
        NativeCalls.record("spaceGroups.addSpacesToGroup", groupId, new ArrayList<>(spaceIds));
    }

    @Resetter
    public static void reset() {
        callbacks.clear();
        groups.clear();
    }
}

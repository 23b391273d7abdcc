package com.daltadex.stubs;

import com.daltadex.scf.commonhead.models.ParticipantListConfig;
import com.daltadex.scf.commonhead.models.ParticipantListGroup;
import com.daltadex.scf.commonhead.viewmodels.ICallParticipantListViewModelCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

/**
 * Stands in for the native core's meeting participant list behind ICallParticipantListViewModel:
 * records the list the app opens and what it asks of it (NativeCalls), and keeps the callback the
 * app registered on each list by the call id it opened that list for (the core reports the
 * participants through it); a meeting container's list answers the invitees a test gives for that container,
 * in the groups the core lists them (a copy to each caller). Its other natives answer the stand-in's defaults.
 */
@Implements(className = "com.daltadex.scf.commonhead.viewmodels.ICallParticipantListViewModel", isInAndroidSdk = false)
public class ShadowCallParticipantListViewModel {
    /** The callback of each opened participant list, by the call id the app opened it for. */
    public static final Map<String, ICallParticipantListViewModelCallback> callbacks = new HashMap<>();
    /** The invitees of each meeting container, in the groups the core lists them, by the container's id. */
    public static final Map<String, List<ParticipantListGroup>> invitees = new HashMap<>();
    private ICallParticipantListViewModelCallback callback;
    private String containerId;

    @Implementation
    protected void registerNative(ICallParticipantListViewModelCallback registered) {
        callback = registered;
    }

    @Implementation
    protected void initializeNative(ParticipantListConfig config) {
        NativeCalls.record("participants.initialize", config.callId);
        callbacks.put(config.callId, callback);
        containerId = config.chatContainerId;
    }

    @Implementation
    protected List<ParticipantListGroup> getParticipantListGroupsNative() {
        List<ParticipantListGroup> held = invitees.get(containerId);
        return held != null ? new ArrayList<>(held) : new ArrayList<>();
    }

    @Implementation
    protected void searchParticipantListItemsNative(String keyword) {
        NativeCalls.record("participants.search", keyword);
    }

    @Resetter
    public static void reset() {
        callbacks.clear();
        invitees.clear();
    }
}

package com.daltadex.stubs;

import com.daltadex.scf.commonhead.models.LobbyParticipantListGroup;
import com.daltadex.scf.commonhead.viewmodels.ILobbyParticipantListViewModelCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

/**
 * Stands in for the native core's list of the people waiting in a meeting's lobby behind
 * ILobbyParticipantListViewModel: it answers the lobby's groups a test gives and the count of the
 * people in them, keeps the callback the app registers (the core reports lobby changes through it)
 * and records the call the app opens the list for and the people it admits or removes (NativeCalls).
 * Its other natives answer the stand-in's defaults.
 */
@Implements(className = "com.daltadex.scf.commonhead.viewmodels.ILobbyParticipantListViewModel", isInAndroidSdk = false)
public class ShadowLobbyParticipantListViewModel {
    /** The lobby's groups of waiting people, as the core holds them. */
    public static final List<LobbyParticipantListGroup> groups = new ArrayList<>();
    public static ILobbyParticipantListViewModelCallback callback;

    @Implementation
    protected void registerNative(ILobbyParticipantListViewModelCallback registered) {
        callback = registered;
    }

    @Implementation
    protected void initializeNative(UUID callId) {
        NativeCalls.record("lobbyList.initialize", callId);
    }

    @Implementation
    protected List<LobbyParticipantListGroup> getLobbyParticipantListGroupsNative() {
        return new ArrayList<>(groups);
    }

    @Implementation
    protected int getLobbyParticipantCountNative() {
        int count = 0;
        for (LobbyParticipantListGroup group : groups) {
            count += group.participants.size();
        }
        return count;
    }

    @Implementation
    protected void admitWaitingParticipantsNative(List<UUID> participantIds) {
        NativeCalls.record("lobbyList.admit", new ArrayList<>(participantIds));
    }

    @Implementation
    protected void removeWaitingParticipantsNative(List<UUID> participantIds) {
        NativeCalls.record("lobbyList.remove", new ArrayList<>(participantIds));
    }

    @Resetter
    public static void reset() {
        groups.clear();
        callback = null;
    }
}

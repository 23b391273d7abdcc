package com.daltadex.stubs;

import com.daltadex.scf.commonhead.models.ParticipantGroup;
import com.daltadex.scf.commonhead.models.RosterConfig;
import com.daltadex.scf.commonhead.models.RosterInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

/**
 * Stands in for the native core's roster behind IRosterViewModel: it knows the people of the spaces a
 * test describes (their participant groups, and the roster's information such as whether people may be
 * added, by space id) and answers those of the space the app initialized the roster for (none, and the
 * model's defaults, for a space it doesn't know); records that space and the people the app adds to it
 * (NativeCalls).
 * Its other natives answer the stand-in's defaults.
 */
@Implements(className = "com.daltadex.scf.commonhead.viewmodels.IRosterViewModel", isInAndroidSdk = false)
public class ShadowRosterViewModel {
    /** The participant groups of each space the core knows, by the space's id. */
    public static final Map<String, List<ParticipantGroup>> spaces = new HashMap<>();
    /** The roster information of each space the core knows, by the space's id. */
    public static final Map<String, RosterInfo> rosterInfo = new HashMap<>();

    private String conversationId = "";

    @Implementation
    protected void initializeNative(RosterConfig config) {
        conversationId = config.conversationId;
        NativeCalls.record("roster.initialize", config.conversationId, config.displayType);
    }

    @Implementation
    protected List<ParticipantGroup> getParticipantGroupsNative() {
        List<ParticipantGroup> groups = spaces.get(conversationId);
        return groups != null ? new ArrayList<>(groups) : new ArrayList<>();
    }

    @Implementation
    protected RosterInfo getRosterInfoNative() {
        RosterInfo info = rosterInfo.get(conversationId);
        return info != null ? info : new RosterInfo(true);
    }

    @Implementation
    protected void addPeopleNative(List<UUID> people, List<String> emails) {
        NativeCalls.record("roster.addPeople", conversationId, new ArrayList<>(people), new ArrayList<>(emails));
    }

    @Resetter
    public static void reset() {
        spaces.clear();
        rosterInfo.clear();
    }
}

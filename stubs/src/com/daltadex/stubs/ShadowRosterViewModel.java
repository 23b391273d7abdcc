package com.daltadex.stubs;

import com.daltadex.scf.commonhead.models.ParticipantGroup;
import com.daltadex.scf.commonhead.models.RosterConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

/**
 * Stands in for the native core's roster behind IRosterViewModel: it knows the people of the spaces a
 * test describes (their participant groups, by space id) and answers those of the space the app
 * initialized the roster for (none for a space it doesn't know); records that space (NativeCalls).
 * Its other natives answer the stand-in's defaults.
 */
@Implements(className = "com.daltadex.scf.commonhead.viewmodels.IRosterViewModel", isInAndroidSdk = false)
public class ShadowRosterViewModel {
    /** The participant groups of each space the core knows, by the space's id. */
    public static final Map<String, List<ParticipantGroup>> spaces = new HashMap<>();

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

    @Resetter
    public static void reset() {
        spaces.clear();
    }
}

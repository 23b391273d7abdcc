package com.daltadex.stubs;

import com.daltadex.scf.commonhead.models.ManualMeetingInvite;
import com.daltadex.scf.commonhead.viewmodels.IManualMeetingInviteCallback;

import java.util.HashMap;
import java.util.Map;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

/**
 * Stands in for the native core's meeting invitation of a space behind IManualMeetingInviteViewModel: it
 * holds the meeting details that a test gives for each space (its link, numbers, people...), keeps the
 * callback the app registers, and answers the space the app initializes it with by that space's details,
 * also reported on the callback (a space it has none for answers the model's defaults, not a success);
 * records the space (NativeCalls, "manualMeetingInvite.initialize"). Its other natives answer the
 * stand-in's defaults.
 */
@Implements(className = "com.daltadex.scf.commonhead.viewmodels.IManualMeetingInviteViewModel", isInAndroidSdk = false)
public class ShadowManualMeetingInviteViewModel {
    /** The meeting details of each space, by the space's id. */
    public static final Map<String, ManualMeetingInvite> invites = new HashMap<>();

    private IManualMeetingInviteCallback callback;
    private String conversationId = "";

    @Implementation
    protected void registerNative(IManualMeetingInviteCallback registered) {
        callback = registered;
    }

    @Implementation
    protected void initializeNative(String conversationId) {
        this.conversationId = conversationId;
        NativeCalls.record("manualMeetingInvite.initialize", conversationId);
        if (callback != null && invites.containsKey(conversationId)) callback.onMeetingDetailsNative(invites.get(conversationId));
    }

    @Implementation
    protected ManualMeetingInvite getMeetingDetailsNative() {
        ManualMeetingInvite invite = invites.get(conversationId);
        return invite != null ? invite : new ManualMeetingInvite(true);
    }

    @Resetter
    public static void reset() {
        invites.clear();
    }
}

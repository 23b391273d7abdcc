package com.daltadex.stubs;

import android.os.Handler;
import android.os.Looper;

import com.daltadex.scf.commonhead.models.MeetingRoomCardModel;
import com.daltadex.scf.commonhead.viewmodels.IMeetingRoomCardViewModelCallback;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the native core's meeting room card behind IMeetingRoomCardViewModel: keeps the callback
 * the app registers, records the room the app opens (NativeCalls) and, once the fetch has returned,
 * answers it on that callback with the card a test gives for that room (none when a test gives none).
 * Its other natives answer the stand-in's defaults.
 */
@Implements(className = "com.daltadex.scf.commonhead.viewmodels.IMeetingRoomCardViewModel", isInAndroidSdk = false)
public class ShadowMeetingRoomCardViewModel {
    /** The rooms' cards the core holds, by the room's contact id. */
    public static final Map<UUID, MeetingRoomCardModel> cards = new HashMap<>();
    private IMeetingRoomCardViewModelCallback callback;
    private UUID contactId;

    @Implementation
    protected void registerNative(IMeetingRoomCardViewModelCallback registered) {
        callback = registered;
    }

    @Implementation
    protected void unregisterNative() {
        callback = null;
    }

    @Implementation
    protected void initializeNative(UUID conferenceId) {
        NativeCalls.record("meetingRoomCard.initialize", conferenceId);
        contactId = conferenceId;
    }

    @Implementation
    protected void fetchMeetingRoomCardNative() {
        MeetingRoomCardModel card = cards.get(contactId);
        IMeetingRoomCardViewModelCallback to = callback;
        if (card == null || to == null) return;
        new Handler(Looper.getMainLooper()).post(() -> to.onMeetingRoomCardFetchedNative(card));
    }
}

package com.daltadex.stubs;

import com.daltadex.scf.commonhead.models.PersonalRoomMeetingDetails;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

/**
 * Stands in for the native core's personal rooms behind IPersonalRoomViewModel: records whose room the
 * app asks for (NativeCalls); the room's details are those a test says the core holds (the model's own
 * defaults until then). Its other natives answer the stand-in's defaults.
 */
@Implements(className = "com.daltadex.scf.commonhead.viewmodels.IPersonalRoomViewModel", isInAndroidSdk = false)
public class ShadowPersonalRoomViewModel {
    /** The room the core holds for the contact asked about. */
    public static PersonalRoomMeetingDetails details;

    @Implementation
    protected void initializeNative(UUID contactId) {
        NativeCalls.record("personalRoom.initialize", contactId);
    }

    @Implementation
    protected void fetchPersonalRoomInfoByContactsNative(List<UUID> contactIds) {
        NativeCalls.record("personalRoom.fetchPersonalRoomInfoByContacts", new ArrayList<>(contactIds));
    }

    @Implementation
    protected void getPersonalRoomHostPinNative() {
        NativeCalls.record("personalRoom.getPersonalRoomHostPin");
    }

    @Implementation
    protected PersonalRoomMeetingDetails getPersonalMeetingDetailsNative() {
        return details != null ? details : new PersonalRoomMeetingDetails(true);
    }

    @Resetter
    public static void reset() {
        details = null;
    }
}

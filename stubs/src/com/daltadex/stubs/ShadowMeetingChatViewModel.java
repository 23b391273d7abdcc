package com.daltadex.stubs;

import com.daltadex.scf.commonhead.models.MeetingChatDetails;
import com.daltadex.scf.commonhead.models.MeetingChatType;

import java.util.UUID;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the native core's meeting chat behind IMeetingChatViewModel: the chat details are
 * never null there; with nothing known to the stand-in they are the model's defaults. Its other
 * natives answer Robolectric's defaults.
 */
@Implements(className = "com.daltadex.scf.commonhead.viewmodels.IMeetingChatViewModel", isInAndroidSdk = false)
public class ShadowMeetingChatViewModel {

    @Implementation
    protected MeetingChatDetails getMeetingChatDetailsNative(MeetingChatType type, UUID participantUuid) {
        return new MeetingChatDetails(true);
    }
}

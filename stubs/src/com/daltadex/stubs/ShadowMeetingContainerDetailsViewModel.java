package com.daltadex.stubs;

import com.daltadex.scf.commonhead.models.MeetingContainerInfo;
import com.daltadex.scf.commonhead.models.RecordingDay;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the native core's meeting container details behind IMeetingContainerDetailsViewModel:
 * a container's in-meeting chat is the one its meeting content holds (the days of meeting content a
 * test gives ShadowMeetingContentViewModel), the nil id for a container it doesn't hold. Its other
 * natives answer the stand-in's defaults.
 */
@Implements(className = "com.daltadex.scf.commonhead.viewmodels.IMeetingContainerDetailsViewModel", isInAndroidSdk = false)
public class ShadowMeetingContainerDetailsViewModel {

    @Implementation
    protected String getInMeetingChatIdNative(String containerId) {
        for (RecordingDay day : ShadowMeetingContentViewModel.days) {
            for (MeetingContainerInfo container : day.meetingContainerInfoVector) {
                if (container.containerId != null && container.containerId.toString().equals(containerId)
                        && container.inMeetingChatConversationId != null) {
                    return container.inMeetingChatConversationId.toString();
                }
            }
        }
        return "00000000-0000-0000-0000-000000000000";
    }
}

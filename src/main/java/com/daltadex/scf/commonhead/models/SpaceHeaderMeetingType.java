package com.daltadex.scf.commonhead.models;

import androidx.annotation.Keep;

/**
    SpaceHeaderMeetingType: Represents the type of meeting for the space header.
 */
@Keep
public enum SpaceHeaderMeetingType {

    /**
     * Declaration order matters because the first constant is the default meeting type.
     */
    @Keep
    Meet,

    @Keep
    ShowMoreMeetings,

    @Keep
    VideoCall,

    @Keep
    AudioCall,

    @Keep
    ShareContent,

    @Keep
    Device;
}

package com.daltadex.scf.commonhead.models;

public enum  ParticipantListGroupType {
        /**
         * Unknown must stay first, because groups and header changes default to values()[0].
         */
        Unknown,
        // Classic Call group types.
        CallWaiting,
        CallJoined,
        Interpreters,
        CallNotJoined,

        // Meeting group types.
        InMeeting,
        NotInMeeting,
        Attendees,
        WebinarAttendees
}

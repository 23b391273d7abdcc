package com.daltadex.scf.commonhead.models;

/**
 * Each value other than None pairs the meeting state (active or inactive) with the user's reply
 * (tentative or accepted).
 */
public enum MeetingItemMarkerType {
    /**
     * Do not show indicator marker.
     */
    None,

    /**
     * (active, tentative). Meeting is active.
     * User has not responded to an invitation.
     */
    ActiveTentitive,

    /**
     * (inactive, tentative). Meeting is inactive.
     * User has not responded to an invitation.
     */
    InActiveTentitive,

    /**
     * (active, accepted). Meeting is active.
     * User has accepted the invitation.
     */
    ActiveAccepted,

    /**
     * (inactive, accepted). Meeting is inactive.
     * User has accepted the invitation.
     */
    InActiveAccepted,
}

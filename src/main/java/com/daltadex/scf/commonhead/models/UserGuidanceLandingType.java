/*
 * Lists the kinds of user-guidance landing and journey screens; None comes first and is the
 * default that UserGuidanceLandingDetails picks through values()[0].
 */
package com.daltadex.scf.commonhead.models;

public enum UserGuidanceLandingType {
    None,
    MessageLanding,
    MeetingLanding,
    CallLanding,
    ContactLanding,
    TeamLanding,
    MeetingJourney,
    MeetingJourneyCrossLaunch,
    CallJourney,
    MessageJourney,
    WebexMigration,
    JabberMigration,
    PeopleInsights,
    JourneySelection,
    CreateWelcomeSpace,
    ShowFavoriteAsDefault,
    WelcomeSpaceExists,
    PaidCallLanding
}

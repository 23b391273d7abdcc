package com.daltadex.scf.commonhead.models;

/**
 * This category is what the user has the issue with.
 */
public enum IssueAreaType {

    /**
     * Not Applicable
     */
    NA,
    /**
     * Sign In Issue With Third Party
     */
    SignInIssueWithThirdParty,
    /**
     * Sign Up Issue With Third Party
     */
    SignUpIssueWithThirdParty,
    /**
     * Organization Blocked Sign In
     */
    OrganizationBlockedSignIn,
    /**
     * Unable To Sign In
     */
    UnableToSignIn,
    /**
     * Did Not Receive Activation Email
     */
    DidNotReceiveActivationEmail,
    /**
     * Messaging Issue Profile And Status
     */
    MessagingIssueProfileAndStatus,
    /**
     * Messaging Issue Search
     */
    MessagingIssueSearch,
    /**
     * Messaging Issue Sending A Message
     */
    MessagingIssueSendingAMessage,
    /**
     * Messaging Issue Meeting Recording
     */
    MessagingIssueMeetingRecording,
    /**
     * Messaging Issue Creating A Space
     */
    MessagingIssueCreatingASpace,
    /**
     * Meeting Issue Joining
     */
    MeetingIssueJoining,
    /**
     * Meeting Issue Scheduling
     */
    MeetingIssueScheduling,
    /**
     * Meeting Issue Audio
     */
    MeetingIssueAudio,
    /**
     * Meeting Issue Video
     */
    MeetingIssueVideo,
    /**
     * Meeting Issue Sharing Content
     */
    MeetingIssueSharingContent,
    /**
     * Meeting Issue Apps Integrations
     */
    MeetingIssueAppsIntegrations,
    /**
     * Meeting Issue Ended Unexpectedly
     */
    MeetingIssueEndedUnexpectedly,
    /**
     * Calling Issue Audio
     */
    CallingIssueAudio,
    /**
     * Calling Issue Video
     */
    CallingIssueVideo,
    /**
     * Calling Issue Connectivity
     */
    CallingIssueConnectivity,
    /**
     * Calling Issue Sharing Content
     */
    CallingIssueSharingContent,
    /**
     * Calling Issue Voicemail
     */
    CallingIssueVoicemail,
    /**
     * Calling Issue Call Dropped
     */
    CallingIssueCallDropped,
    /**
     * Insights And Integrations Issue Apps In Meetings
     */
    InsightsAndIntegrationsIssueAppsInMeetings,
    /**
     * Insights And Integrations Issue Apps In Spaces
     */
    InsightsAndIntegrationsIssueAppsInSpaces,
    /**
     * Insights And Integrations Issue Files And Linked Folders
     */
    InsightsAndIntegrationsIssueFilesAndLinkedFolders,
    /**
     * Insights And Integrations Issue Bots
     */
    InsightsAndIntegrationsIssueBots,
    /**
     * Other Issue Connectivity
     */
    OtherIssueConnectivity,
    /**
     * Other Issue Accessibility
     */
    OtherIssueAccessibility,
    /**
     * Other Issue App Performance
     */
    OtherIssueAppPerformance,
    /**
     * Other Issue Notification
     */
    OtherIssueNotification,
    /**
     * Other Issue Connecting To Device
     */
    OtherIssueConnectingToDevice,
    /**
     * Other
     */
    Other,

}

package com.daltadex.scf.commonhead.models;

/**
 * Declaration order fixes ordinal() and values(); NormalMessage is first, so it is the default of
 * the models that hold this type.
 * MessageAdapter maps all eleven in an exhaustive when.
 */
public enum MessageDetailsActivityType {
    NormalMessage,
    ScheduledMeeting,
    SpaceLink,
    InfoMessage,
    Recording,
    WelcomeSpaceMessage,
    MeetingContainer,
    OngoingMeetingContent,
    FinishedMeetingContent,
    InfoMessageButton,
    CustomAppTabMessage
}

package com.daltadex.scf.commonhead.models;

/**
 * Participant list item action
 */
public enum ParticipantListItemActionType {

    /**
     * values() returns the constants in this order, so values()[0] is None. Inserting a constant
     * shifts the ordinal of every constant after it.
     */
    None,

    Chat,

    /**
     * Direct conversation
     */
    ChatDirectly,

    /**
     * Remove from meeting
     */
    RemoveFromMeeting,

    AssignModerator,

    RemoveModerator,

    StopVideo,

    MakeHost,

    MakeCohost,

    RemoveCohost,

    MakePresenter,

    /**
     * Set simultaneous interpreter
     */
    SIMakeInterpreter,

    /**
     * Cancel simultaneous interpreter
     */
    SIRemoveInterpreter,

    LowerHand,

    LowerAllHands,

    ShowCertificate,

    CreateSpace,

    Expel,

    /**
     * edit nickname
     */
    EditDisplayName,

    /**
     * Move into the waiting room
     */
    MoveToLobby,

    MoreMenuSeparator,

    MoveToStage,

    /**
     * move off stage
     */
    MoveOutStage,

    /**
     * Reclaim HOST role
     */
    ReclaimHostRole,

    StepAwayFromMeeting,

    StepBackToMeeting,

}

package com.daltadex.scf.commonhead.models;

/**
 * Unknown must stay first: BreakoutAssignmentMoreOptionItem and
 * BreakoutAssignmentRightClickMenuItem take values()[0] as their default type, so moving any
 * constant ahead of it changes those defaults.
 */
public enum BreakoutAssignmentActionType {
    /**
     * Default action for option and menu items built with the no-argument constructor.
     */
    Unknown,

    // start the selected sessions action
    StartSessions,

    // stop the selected sessions action
    StopSessions,

    // anyone can join the selected sessions action
    AnyoneCanJoin,

    // anyone can join all the sessions action
    AnyoneCanJoinAll,

    // only assigned can join selected sessions action
    OnlyAssignedCanJoin,

    // delete the breakout session action
    DeleteSession,

    // rename the breakout session action
    RenameSession,

    // assign the unassigned user(s) to the selected breakout session(s) action
    AssignSession,

    // join to the selected breakout session action
    JoinSession,

    // leave the selected breakout session action
    LeaveSession,

    // reset all the breakout sessions action
    ResetAllSessions,

    // re-use the preassigned breakout sessions action
    ReusePreassignedSessions,

    // select all users
    SelectAllUsers,

    // move user action
    MoveUser,

    // exchange user action
    ExchangeUser,

    // remove the selected user(s) from the current breakout session action
    RemoveUser,

    // move the selected user(s) to lobby action
    MoveToLobby,

    // delete the selected user(s) from the breakout session action
    DeleteUser,

    // broadcast the breakout message action
    Broadcast,

    // ask all users to return to the main session action
    AskAllReturn,

    // cancel the duration change of the breakout sessions action
    CancelDuration,

    // save the changes and close the breakout view action
    SaveAndClose,

    // edit the breakout participant name action
    EditParticipantName,

    // let the lobby user in action
    LetInLobbyUser
}

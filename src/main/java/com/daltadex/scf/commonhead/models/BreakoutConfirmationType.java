package com.daltadex.scf.commonhead.models;

/**
 * Ordinals follow declaration order; append new constants at the end to keep existing ones stable.
 */
public enum BreakoutConfirmationType {
    /** None */
    None,

    /** To ask the user if he want to move to lobby */
    MoveToLobbyConfirm,

    /** Notify that cannot move to lobby */
    CannotMoveToLobby
}

package com.daltadex.scf.commonhead.models;

/**
 * Conversation Info Menu Type. MoveSpaceToGroup is declared first, so it is values()[0], the
 * default the models take.
 */
public enum ConversationInfoMenuType {
    MoveSpaceToGroup,
    MakeSpacePrivate,
    RetentionPolicy,
    HideSmsChat,
    MuteSmsChat,
    LeaveSmsChat,
    LockSpace
}

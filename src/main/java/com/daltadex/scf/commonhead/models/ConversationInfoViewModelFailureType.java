package com.daltadex.scf.commonhead.models;

/**
 * Conversation Info View Model Failure Type.
 */
public enum ConversationInfoViewModelFailureType {
    SetRoomAvatarFailed, SetRoomTitleFailed, MakePublicSpacePrivateFailed
}

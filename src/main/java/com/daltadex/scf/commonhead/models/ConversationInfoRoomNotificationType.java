package com.daltadex.scf.commonhead.models;

/**
 * Conversation Info Room Notification Type. Unknown is declared first, so it is values()[0], the
 * default the models take.
 */
public enum ConversationInfoRoomNotificationType {
    Unknown, Global, All, Mentions, Off
}

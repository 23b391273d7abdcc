/*
 * Lists the kinds of action a call-history context-menu item can have. The first constant is the
 * default item type.
 */
package com.daltadex.scf.commonhead.models;

public enum CallHistoryContextMenuItemType {
    CallWithEdit,
    Chat,
    AudioCall,
    VideoCall,
    Call,
    StartMeeting,
    SendEmail,
    Block,
    Unblock,
    Delete,
    AddToContact,
    NewContact,
    AddToExistingContact,
    Number,
    DeleteAll,
    SmsChat
}

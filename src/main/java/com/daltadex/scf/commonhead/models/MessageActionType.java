/*
 * Lists every kind of message action, from Unknown to HideTranslation. Unknown is declared first,
 * so it is the default wherever code takes values()[0]; inserting a constant before it changes
 * that default.
 */
package com.daltadex.scf.commonhead.models;

public enum MessageActionType {
    Unknown,
    ToggleFlag,
    Delete,
    Quote,
    Forward,
    ReplyPrivately,
    CopyText,
    CopyInformationalMessage,
    SeenBy,
    OpenLink,
    CopyLink,
    AddContact,
    CopyPhoneNumber,
    CancelSending,
    Resend,
    Reply,
    Edit,
    DownloadFile,
    AddReaction,
    MarkUnread,
    MarkRead,
    Attachments,
    MessageDetails,
    ShareRecording,
    OpenInBrowser,
    TogglePin,
    SendPositiveFeedback,
    SendNegativeFeedback,
    ShareContent,
    CopyCodeBlock,
    ExpandThread,
    CollapseThread,
    SummarizeThread,
    Reminder,
    CopyMessageLink,
    Translate,
    HideTranslation;
}

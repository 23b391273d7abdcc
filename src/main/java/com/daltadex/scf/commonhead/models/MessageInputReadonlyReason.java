package com.daltadex.scf.commonhead.models;

// Explains why the input is disabled.
public enum MessageInputReadonlyReason
{
    // The input should not be disabled.
    None,
    // The space is a read-only announcement space.
    AnnouncementSpace,
    // The conversation has closed.
    ConversationClosed,
    // The space is read-only.
    ReadOnlySpace,
}

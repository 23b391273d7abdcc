package com.daltadex.scf.commonhead.models;

/**
 * Declaration order fixes ordinal() and values(); Everyone is first, so it is the default of the
 * models that hold this type.
 */
public enum MeetingChatType {
    Everyone,
    Direct
}

package com.daltadex.scf.commonhead.models;

/**
 * Declaration order fixes ordinal() and values().
 */
public enum JoinCallVideoType {
    SendReceive,
    ReceiveOnly,
    NoVideo
}

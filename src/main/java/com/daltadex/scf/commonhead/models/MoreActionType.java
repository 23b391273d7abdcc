package com.daltadex.scf.commonhead.models;

/**
 * Enumerates the more action types.
 */
public enum MoreActionType
{
    /**
     * Must stay first: the default constructors of MoreActionButton use values()[0].
     */
    Unknown,
    Copy,
    AiStudio,
    Edit,
    Forward
}

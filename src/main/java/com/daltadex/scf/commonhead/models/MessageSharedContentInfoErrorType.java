/*
 * Enumerates the error kinds a shared-content entry can report.
 */
package com.daltadex.scf.commonhead.models;

/**
 * Model enum for the MessageSharedContentInfoErrorType entity.
 */
public enum MessageSharedContentInfoErrorType
{
    /**
     * None is declared first, so the values()[0] default in MessageSharedContentInfo is None;
     * moving another constant ahead of it changes that default.
     */
    None,
    Permission,
    SignIn,
    CorruptDefaultFolder,
    FileTooLarge,
    ExternalParticipantUploadBlock,
    InternalParticipantSpaceUploadBlock,
    InternalParticipantOneOnOneUploadBlock,
    SelfOrgExtentionBlock,
    SpaceOrgExtentionBlock,
    OriginMessageNotFound,
    OriginConversationNotFound,
    NonRetryableForwardError,
    RetryableForwardError,
    CrossRegionForwardError,
    FileTooLargeForwardError,
    FileTooLargeCrossRegionForwardError,
    UnknownShareType,
    Other
}

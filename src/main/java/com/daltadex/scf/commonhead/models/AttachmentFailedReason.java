package com.daltadex.scf.commonhead.models;

/**
 * Attachment Failed Reason.
 */
public enum AttachmentFailedReason {
    NoError
}

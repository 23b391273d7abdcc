package com.daltadex.scf.commonhead.models;

/**
 * App Extension Error.
 */
public enum AppExtensionError {
    OpenTogether,
    StopSharing,
    ShareReachedMaxNumber,
    StopSharingConfirmationRequired,
    DomainValidation
}

package com.daltadex.scf.commonhead.models;

/**
 * Feedback Issue Id Copy Icon Type. CopyIcon is declared first, so it is values()[0], the default
 * the models take.
 */
public enum FeedbackIssueIdCopyIconType {
    CopyIcon
}

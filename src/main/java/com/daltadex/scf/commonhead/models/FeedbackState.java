package com.daltadex.scf.commonhead.models;

/**
 * Feedback State. NA is declared first, so it is values()[0], the default the models take.
 */
public enum FeedbackState {
    NA, AddDetails, Uploading, Successful, Failed, Discard, Dismiss
}

package com.daltadex.scf.commonhead.models;

/**
 * Feedback Icon Type. NA is declared first, so it is values()[0], the default the models take.
 */
public enum FeedbackIconType {
    NA, CloseIcon
}

package com.daltadex.scf.commonhead.models;

/**
 * Feedback User Action.
 */
public enum FeedbackUserAction {
    CloseIcon, Discard, BackButton, FailureDismissButton
}

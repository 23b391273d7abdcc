package com.cisco.newb;

/**
 * Role in a live annotation session (Session.initializeLiveAnnotation).
 */
public enum LiveAnnotationRole {
    PRESENTER,
    CONTRIBUTOR
}

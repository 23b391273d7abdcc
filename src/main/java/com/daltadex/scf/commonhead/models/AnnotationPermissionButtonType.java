package com.daltadex.scf.commonhead.models;

/**
 * Annotation Permission Button Type. Approve is declared first, so it is values()[0], the default
 * the models take.
 */
public enum AnnotationPermissionButtonType {
    Approve, Decline
}

package com.daltadex.scf.commonhead.models;

/**
 * Annotation Button Type. Cancel is declared first, so it is values()[0], the default the models
 * take.
 */
public enum AnnotationButtonType {
    Cancel, CancelRequest, OK, Request
}

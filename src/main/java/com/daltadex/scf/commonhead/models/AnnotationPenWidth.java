package com.daltadex.scf.commonhead.models;

/**
 * Annotation Pen Width. Normal is declared first, so it is values()[0], the default the models
 * take.
 */
public enum AnnotationPenWidth {
    Normal, Thick, Thin
}

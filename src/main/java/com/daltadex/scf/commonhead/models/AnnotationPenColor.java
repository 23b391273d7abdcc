package com.daltadex.scf.commonhead.models;

/**
 * Annotation Pen Color. Black is declared first, so it is values()[0], the default the models
 * take.
 */
public enum AnnotationPenColor {
    Black, White
}

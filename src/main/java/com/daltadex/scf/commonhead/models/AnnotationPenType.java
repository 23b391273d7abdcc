package com.daltadex.scf.commonhead.models;

/**
 * Annotation Pen Type. Classic is declared first, so it is values()[0], the default the models
 * take.
 */
public enum AnnotationPenType {
    Classic, Arrow, Line, Laser, Highlighter, DisappearingInk
}

package com.daltadex.scf.commonhead.models;

/**
 * Annotation Tool Group Type. Unknown is declared first, so it is values()[0], the default the
 * models take.
 */
public enum AnnotationToolGroupType {
    Unknown
}

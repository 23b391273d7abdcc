package com.daltadex.scf.commonhead.models;

/**
 * Annotation Policy Option. Unknown is declared first, so it is values()[0], the default the
 * models take.
 */
public enum AnnotationPolicyOption {
    Unknown, AnyoneCanAnnotate, NeedAskForAnnotate, NobodyCanAnnotate
}

package com.daltadex.scf.commonhead.models;

/**
 * Declaration order fixes ordinal() and values(); None is first, so it is the default of the
 * models that hold this type (a message with no action text).
 */
public enum MessageActionTextType {
    None,
    Recording
}

package com.daltadex.scf.commonhead.models;

/**
 * Child Message Type. Edit is declared first, so it is values()[0], the default the models take.
 */
public enum ChildMessageType {
    Edit, Reply
}

package com.daltadex.scf.commonhead.models;

/**
 * Dnd Option. Off is declared first, so it is values()[0], the default the models take.
 */
public enum DndOption {
    Off, Custom, Hours1
}

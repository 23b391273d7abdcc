package com.daltadex.scf.commonhead.models;

/**
 * Drag To Stage Capbility. None is declared first, so it is values()[0], the default the models
 * take.
 */
public enum DragToStageCapbility {
    None, DragDrop
}

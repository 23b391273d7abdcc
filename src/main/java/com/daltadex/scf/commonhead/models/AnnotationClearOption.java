package com.daltadex.scf.commonhead.models;

/**
 * Drawing clear option.
 */
public enum AnnotationClearOption {
    /**
     * Unknown is values()[0] and therefore the default type of AnnotationClearOptionButton.
     */
    Unknown, ClearAllDrawing, ClearMyDrawing, ClearOtherDrawing
}

package com.daltadex.scf.commonhead.models;

/**
 * Declaration order fixes ordinal() and values(); None is first, so it is the default of the
 * models that hold this type.
 * None is first: it is the area of an adapter or fetch that has not been given one.
 */
public enum MediaGroupArea {
    None,
    PrimaryStage,
    SecondaryStage,
    Filmstrip,
    PrimaryInnerFloat,
    SecondaryInnerFloat
}

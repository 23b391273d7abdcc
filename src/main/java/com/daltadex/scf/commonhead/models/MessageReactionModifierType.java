package com.daltadex.scf.commonhead.models;

/**
 * Declaration order fixes ordinal() and values(); Yellow is first, so it is the default of the
 * models that hold this type.
 * Yellow (no skin tone) is first.
 */
public enum MessageReactionModifierType {
    Yellow,
    SkinTone1,
    SkinTone2,
    SkinTone3,
    SkinTone4,
    SkinTone5
}

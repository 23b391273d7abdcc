package com.daltadex.scf.commonhead.models;

/**
 * Declaration order fixes ordinal() and values(); PartyPopper is first, so it is the default of
 * the models that hold this type.
 * Declared in the order MessageReactionUtils lists the ten reactions.
 */
public enum MessageReactionType {
    PartyPopper,
    Heart,
    ThumbsUp,
    SmileyFace,
    Haha,
    ConfusedFace,
    SadFace,
    ThankYou,
    Fire,
    ThumbsDown
}

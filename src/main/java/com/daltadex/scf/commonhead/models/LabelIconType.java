package com.daltadex.scf.commonhead.models;

/**
 * Declaration order fixes ordinal() and values(); None is first, so it is the default of the
 * models that hold this type.
 * None (no explicit help icon) comes first so a new LabelIcon does not force a help icon;
 * VideoViewAvatar then falls back on the avatar type.
 */
public enum LabelIconType {
    None,
    HelpCircleBold,
    HelpCircleLight,
    HelpCircleRegular
}

package com.daltadex.scf.commonhead.models;

/**
 * Declaration order fixes ordinal() and values(); NA is first, so it is the default of the models
 * that hold this type.
 * NA is first: the default banner shows nothing and the toolbar keeps its title.
 */
public enum OnboardingBannerDisplayType {
    NA,
    Info,
    Warning,
    Error
}

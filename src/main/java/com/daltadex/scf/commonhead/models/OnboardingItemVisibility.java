package com.daltadex.scf.commonhead.models;

/**
 * Declaration order fixes ordinal() and values(); Hide is first, so it is the default of the
 * models that hold this type.
 */
public enum OnboardingItemVisibility {
    Hide,
    Show_Enabled,
    Show_Disabled,
    Show_Enabled_Blurred
}

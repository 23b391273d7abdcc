package com.daltadex.scf.commonhead.models;

/**
 * Declaration order fixes ordinal() and values(); Show_Enabled is first, so it is the default of
 * the models that hold this type.
 */
public enum OAuthHelperOTPItemVisibility {
    Show_Enabled
}

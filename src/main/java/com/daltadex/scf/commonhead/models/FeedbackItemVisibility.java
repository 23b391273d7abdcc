package com.daltadex.scf.commonhead.models;

/**
 * Feedback Item Visibility. Show_Enabled is declared first, so it is values()[0], the default the
 * models take.
 */
public enum FeedbackItemVisibility {
    Show_Enabled, Show_Disabled, Hide
}

/*
 * Two button action kinds; Unknown, listed first, is what values()[0] picks as the default.
 */
package com.daltadex.scf.commonhead.models;

public enum OnboardingActionButtonType {
    Unknown,
    LaunchWebcast
}

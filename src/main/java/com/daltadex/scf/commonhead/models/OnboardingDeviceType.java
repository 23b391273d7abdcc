/*
 * Ten device kinds; declaration order sets each constant's ordinal.
 */
package com.daltadex.scf.commonhead.models;

public enum OnboardingDeviceType {
    NA,
    AndroidTablet,
    AndroidPhone,
    AndroidTV,
    AndroidAuto,
    AndroidWatch,
    IPad,
    IPhone,
    AppleTV,
    AppleWatch
}

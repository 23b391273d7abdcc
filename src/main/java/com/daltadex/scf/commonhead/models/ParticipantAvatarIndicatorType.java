/*
 * Four avatar indicator kinds; values() returns them in declaration order.
 */
package com.daltadex.scf.commonhead.models;

public enum ParticipantAvatarIndicatorType {
    None,
    Mobile,
    Sharing,
    PersonalDevice;
}

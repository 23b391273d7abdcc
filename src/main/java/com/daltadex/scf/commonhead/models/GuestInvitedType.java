/*
 * Enumerates how an invited guest is identified, or None.
 */
package com.daltadex.scf.commonhead.models;

public enum GuestInvitedType {
    None,
    ContactId,
    Email,
    PhoneNumber,
}

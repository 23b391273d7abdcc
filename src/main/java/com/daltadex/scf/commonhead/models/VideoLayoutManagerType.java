/*
 * Names four meeting variants as plain constants with no fields.
 */
package com.daltadex.scf.commonhead.models;

public enum VideoLayoutManagerType {
    DefaultMeeting,
    MultistreamMeeting,
    TranscodeMeeting,
    DevicePairingMeeting,
}

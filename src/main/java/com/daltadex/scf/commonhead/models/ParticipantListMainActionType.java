package com.daltadex.scf.commonhead.models;

/**
 * Audio actions for the whole participant list: mute everyone or unmute everyone.
 */
public enum ParticipantListMainActionType {
    MuteAll,
    UnmuteAll
}

package com.daltadex.scf.commonhead.models;

public enum ParticipantListInGroupActionType {
    StartMeeting
}

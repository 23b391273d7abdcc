package com.daltadex.scf.commonhead.models;

public enum ParticipantSortType {
    Self
}

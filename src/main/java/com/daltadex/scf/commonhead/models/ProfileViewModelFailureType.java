package com.daltadex.scf.commonhead.models;

public enum ProfileViewModelFailureType {
    SetSelfDisplayNameFailed
}

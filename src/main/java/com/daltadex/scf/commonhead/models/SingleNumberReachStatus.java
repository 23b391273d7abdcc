package com.daltadex.scf.commonhead.models;

public enum SingleNumberReachStatus {
    None,
    InProgress,
    Success,
    Fail
}

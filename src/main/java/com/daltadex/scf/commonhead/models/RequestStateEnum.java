package com.daltadex.scf.commonhead.models;

public enum RequestStateEnum {
    Idle,
    Busy,
    Slow,
    Success,
    Failure
}

package com.daltadex.scf.commonhead.models;

public enum ReachabilityStatus {
    Unhealthy,
    Error
}

package com.daltadex.scf.commonhead.models;

public enum ReachabilityCompleteStatus {
    AllReachable,
    MasterKeyRevoked
}

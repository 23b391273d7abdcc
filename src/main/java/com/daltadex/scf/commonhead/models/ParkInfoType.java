package com.daltadex.scf.commonhead.models;

public enum ParkInfoType {
    None,
    IsOnPark,
    IsRemoteParked
}

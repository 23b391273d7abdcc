package com.daltadex.scf.commonhead.models;

public enum ShareOptionsType {
    ImOnlyShare,
    WirelessShare,
    Other
}

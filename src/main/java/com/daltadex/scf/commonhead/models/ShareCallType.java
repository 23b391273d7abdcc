package com.daltadex.scf.commonhead.models;

public enum ShareCallType {
    WirelessShare
}

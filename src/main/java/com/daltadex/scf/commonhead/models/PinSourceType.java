package com.daltadex.scf.commonhead.models;

public enum PinSourceType {
    LongPress,
    List
}

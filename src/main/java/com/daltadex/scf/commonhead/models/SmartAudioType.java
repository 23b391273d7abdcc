package com.daltadex.scf.commonhead.models;

public enum SmartAudioType {
    External
}

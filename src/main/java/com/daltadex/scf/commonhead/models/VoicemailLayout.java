package com.daltadex.scf.commonhead.models;

public enum VoicemailLayout {
    None,
    Visual
}

package com.daltadex.scf.commonhead.models;

public enum VoicemailEditableFor {
    Creation,
    Reply,
    ReplyAll,
    Forward
}

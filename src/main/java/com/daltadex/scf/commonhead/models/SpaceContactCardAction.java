package com.daltadex.scf.commonhead.models;

public enum SpaceContactCardAction {
    JoinSpace,
    CopyLinkToSpace,
    MessageSpace
}

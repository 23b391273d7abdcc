package com.daltadex.scf.commonhead.models;

public enum WhiteboardCapability {
    StartLiveSharingBoard,
    StopLiveSharingBoard
}

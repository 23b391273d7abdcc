package com.daltadex.scf.commonhead.models;

public enum WhiteboardActionType {
    StartNewWhiteboard,
    Anotate,
    StopShare
}

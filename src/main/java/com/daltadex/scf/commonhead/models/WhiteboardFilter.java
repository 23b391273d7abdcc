package com.daltadex.scf.commonhead.models;

public enum WhiteboardFilter {
    Whiteboard
}

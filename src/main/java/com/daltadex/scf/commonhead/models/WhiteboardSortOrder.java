package com.daltadex.scf.commonhead.models;

public enum WhiteboardSortOrder {
    RecentlyModified
}

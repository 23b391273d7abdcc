package com.daltadex.scf.commonhead.models;

public enum WhiteboardsViewType {
    /** The first constant is values()[0], the default of the models that hold this type. */
    Unknown,
    Loading,
    Normal,
    NotFound,
    Exception
}

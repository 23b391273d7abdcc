package com.daltadex.scf.commonhead.models;

/**
 * Declaration order fixes ordinal() and values(); Default is first, so it is the default of the
 * models that hold this type.
 * FilePayload parcels the constant by name, so renaming one breaks parcels already written.
 */
public enum MessageSharedContentIconType {
    Default,
    Image,
    Video,
    Audio,
    Pdf,
    Ppt,
    SpreadSheet,
    Text,
    Zip,
    Exe
}

package com.daltadex.scf.commonhead.models;

/**
 * File Type. Unknown is declared first, so it is values()[0], the default the models take.
 */
public enum FileType {
    Unknown,
    Image,
    Video,
    Audio,
    Text,
    Pdf,
    Compressed,
    Spreadsheet,
    Presentation,
    Graph,
    Folder
}

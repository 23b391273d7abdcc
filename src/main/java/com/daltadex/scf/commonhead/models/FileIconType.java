package com.daltadex.scf.commonhead.models;

/**
 * File Icon Type. Unknown is declared first, so it is values()[0], the default the models take.
 */
public enum FileIconType {
    Unknown,
    Document,
    Doc,
    Sheets,
    Spreadsheet,
    Zip,
    Text,
    Video,
    Audio,
    Music,
    Image,
    Code,
    Pdf,
    Word,
    Powerpoint,
    Excel,
    OneNote,
    Slides,
    Keynotes,
    Blocked,
    Missing,
    Locked,
    Broken
}

package com.daltadex.scf.commonhead.models;

public enum QueryContentType {
    /** The first constant is values()[0], the default of the models that hold this type. */
    PdfFile,
    TextFile,
    AudioFile,
    ImageFile,
    VideoFile,
    ZipFile,
    SpreadSheetFile,
    PptFile
}

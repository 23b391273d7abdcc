package com.daltadex.scf.commonhead.models;

public enum VideoBackgroundType {
    /** The first constant is values()[0], the default of the models that hold this type. */
    None,
    Preset,
    Blur,
    DownloadItem,
    Customized,
    UploadButton,
    NotDownloadItem,
    DownloadFailItem,
    AdminUploaded,
    DownloadingItem
}

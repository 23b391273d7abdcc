package com.daltadex.scf.commonhead.models;

public enum StagedFileDataType {
    /** The first constant is values()[0], the default of the models that hold this type. */
    None,
    ECM_OneDriveForBusiness,
    ECM_SharePoint,
    ECM_GoogleDrive,
    ECM_Box,
    ECM_OneDrivePersonal,
    GiphyUrl,
    VoiceClip,
    File
}

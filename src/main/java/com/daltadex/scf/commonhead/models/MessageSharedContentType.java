package com.daltadex.scf.commonhead.models;

/**
 * Declaration order fixes ordinal() and values(); File is first, so it is the default of the
 * models that hold this type.
 * MessageContentAdapter uses ordinal() as the view type.
 */
public enum MessageSharedContentType {
    File,
    Image,
    Giphy,
    Bitmoji,
    VoiceClip,
    Unfurl,
    EcmUnknown,
    EcmOneDriveForBusiness,
    EcmOneDrivePersonal,
    EcmSharepoint,
    EcmGoogleDrive,
    EcmBox
}

package com.daltadex.scf.commonhead.models;

/**
 * Declaration order fixes ordinal() and values(); Unknown is first, so it is the default of the
 * models that hold this type.
 */
public enum MobileShareOption {
    Unknown,
    ShareScreen,
    ShareCamera,
    ShareImage,
    SharePdf,
    Share3DObj,
    ShareFromOneDrive,
    ShareFromBox,
    ShareFromGoogle,
    ConnectToOneDrive,
    ConnectToBox,
    ConnectToGoogle
}

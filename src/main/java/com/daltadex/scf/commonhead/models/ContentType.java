package com.daltadex.scf.commonhead.models;

/**
 * Content Type. ECMBox is declared first, so it is values()[0], the default the models take.
 */
public enum ContentType {
    ECMBox,
    ECMSharepoint,
    ECMGoogleDrive,
    ECMOneDrivePersonal,
    ECMOneDriveForBusiness,
    ECMUnknown
}

package com.daltadex.scf.commonhead.models;

/**
 * Content Type. File, a plain shared file, is declared first, so it is values()[0], the default the
 * models take; the ECM types mark content-account links.
 */
public enum ContentType {
    File,
    ECMBox,
    ECMSharepoint,
    ECMGoogleDrive,
    ECMOneDrivePersonal,
    ECMOneDriveForBusiness,
    ECMUnknown
}

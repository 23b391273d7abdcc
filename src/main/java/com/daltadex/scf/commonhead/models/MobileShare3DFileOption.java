package com.daltadex.scf.commonhead.models;

/**
 * Declaration order fixes ordinal() and values().
 * ShareOptionsViewModel maps all six in an exhaustive when.
 */
public enum MobileShare3DFileOption {
    AR3DMenu,
    AR3DSampleFile,
    AR3DLocalFile,
    AR3DOneDriveFile,
    AR3DGoogleDriveFile,
    AR3DBoxFile
}

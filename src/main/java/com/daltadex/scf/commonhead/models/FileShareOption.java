package com.daltadex.scf.commonhead.models;

/**
 * File Share Option. ConnectToOneDrive is declared first, so it is values()[0], the default the
 * models take.
 */
public enum FileShareOption {
    ConnectToOneDrive,
    ConnectToGoogle,
    ConnectToBox,
    ShareFromOneDrive,
    ShareFromGoogle,
    ShareFromBox,
    UploadFromComputer
}

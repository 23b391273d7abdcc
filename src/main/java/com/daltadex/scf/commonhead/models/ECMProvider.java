package com.daltadex.scf.commonhead.models;

/**
 * ECM Provider. Unknown is declared first, so it is values()[0], the default the models take.
 */
public enum ECMProvider {
    Unknown, OneDrivePersonal, OneDriveForBusiness, SharePoint, GoogleDrive, Box
}

package com.daltadex.scf.commonhead.models;

/**
 * File Upload Check. DefaultFolderLinkedNotLoggedIn is declared first, so it is values()[0], the
 * default the models take.
 */
public enum FileUploadCheck {
    DefaultFolderLinkedNotLoggedIn,
    Rackspace,
    DefaultFolderLinked,
    Disabled,
    LinkFolder,
    DisabledNonDefaultFolderLinked,
    DisabledNonDefaultFolderLinkedCanChange
}

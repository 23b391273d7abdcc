package com.daltadex.scf.commonhead.models;

/**
 * ECM Funnel.
 */
public enum ECMFunnel {
    FileShare, LinkFolder, FilePreview, AccountLogin, LinkFolderAction, LinkFolderError
}

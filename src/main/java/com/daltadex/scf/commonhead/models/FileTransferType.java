package com.daltadex.scf.commonhead.models;

/**
 * File Transfer Type. None is declared first, so it is values()[0], the default the models take.
 */
public enum FileTransferType {
    None, Download
}

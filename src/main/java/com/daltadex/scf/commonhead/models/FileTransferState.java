package com.daltadex.scf.commonhead.models;

/**
 * File Transfer State. Unknown is declared first, so it is values()[0], the default the models
 * take.
 */
public enum FileTransferState {
    Unknown, Failed, InProgress, Succeeded
}

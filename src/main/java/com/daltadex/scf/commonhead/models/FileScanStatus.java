package com.daltadex.scf.commonhead.models;

/**
 * File Scan Status. None is declared first, so it is values()[0], the default the models take.
 */
public enum FileScanStatus {
    None, Pass, Fail
}

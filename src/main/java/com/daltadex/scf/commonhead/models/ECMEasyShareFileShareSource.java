package com.daltadex.scf.commonhead.models;

/**
 * ECM Easy Share File Share Source.
 */
public enum ECMEasyShareFileShareSource {
    PaperClip
}

package com.daltadex.scf.commonhead.models;

/**
 * ECM Page Load Status.
 */
public enum ECMPageLoadStatus {
    NotStarted, Loaded, NotLoaded
}

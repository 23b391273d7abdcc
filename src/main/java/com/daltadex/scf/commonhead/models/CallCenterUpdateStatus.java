package com.daltadex.scf.commonhead.models;

/**
 * Call Center Update Status.
 */
public enum CallCenterUpdateStatus {
    None, Complete, InProgress
}

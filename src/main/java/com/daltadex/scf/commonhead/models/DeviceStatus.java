package com.daltadex.scf.commonhead.models;

/**
 * Device Status. Online is declared first, so it is values()[0], the default the models take.
 */
public enum DeviceStatus {
    Online
}

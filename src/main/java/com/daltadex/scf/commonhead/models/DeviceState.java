package com.daltadex.scf.commonhead.models;

/**
 * Device State. None is declared first, so it is values()[0], the default the models take.
 */
public enum DeviceState {
    None, Searching, Verified
}

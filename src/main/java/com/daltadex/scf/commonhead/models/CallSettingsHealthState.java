package com.daltadex.scf.commonhead.models;

/**
 * Call Settings Health State. Connected is declared first, so it is values()[0], the default the
 * models take.
 */
public enum CallSettingsHealthState {
    Connected, NoDeviceConfigured, Connecting
}

package com.daltadex.scf.commonhead.models;

/**
 * Device Preference Item Type. UseUltrasoundProximity is declared first, so it is values()[0],
 * the default the models take.
 */
public enum DevicePreferenceItemType {
    UseUltrasoundProximity, AutoConnect, UseNFC
}

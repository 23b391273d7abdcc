package com.daltadex.scf.commonhead.models;

/**
 * Auxiliary Device Type. WebexTeams is declared first, so it is values()[0], the default the
 * models take.
 */
public enum AuxiliaryDeviceType {
    WebexTeams, Cloudberry, OnPremCloudberry
}

package com.daltadex.scf.commonhead.models;

/**
 * Cross Launch Option Type. ThisApp is declared first, so it is values()[0], the default the
 * models take.
 */
public enum CrossLaunchOptionType {
    ThisApp, WebexMeet
}

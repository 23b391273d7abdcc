package com.daltadex.scf.commonhead.models;

/**
 * Audio Video Join Option Type. UseLastOption is declared first, so it is values()[0], the
 * default the models take.
 */
public enum AudioVideoJoinOptionType {
    UseLastOption, UseDefaultOption
}

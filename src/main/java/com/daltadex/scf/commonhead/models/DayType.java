package com.daltadex.scf.commonhead.models;

/**
 * Day Type. None is declared first, so it is values()[0], the default the models take.
 */
public enum DayType {
    None, Monday, Tuesday, Wednesday, Thursday, Friday, Saturday, Sunday
}

package com.daltadex.scf.commonhead.models;

/**
 * DVO Call Back Number Type. Admin is declared first, so it is values()[0], the default the
 * models take.
 */
public enum DVOCallBackNumberType {
    Admin, Alter
}

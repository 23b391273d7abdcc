package com.daltadex.scf.commonhead.models;

/**
 * Certificate Authenticaiton Status Icon Type. Invalid is declared first, so it is values()[0],
 * the default the models take.
 */
public enum CertificateAuthenticaitonStatusIconType {
    Invalid, Valid
}

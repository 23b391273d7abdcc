package com.daltadex.scf.commonhead.models;

/**
 * Biometric Authentication Lock Screen Item Type. WhenClosed is declared first, so it is
 * values()[0], the default the models take.
 */
public enum BiometricAuthenticationLockScreenItemType {
    WhenClosed
}

package com.daltadex.scf.commonhead.models;

/**
 * Device Authorization State. Initializing is declared first, so it is values()[0], the default
 * the models take.
 */
public enum DeviceAuthorizationState {
    Initializing, Authorization, NotStarted, Validation
}

package com.daltadex.scf.commonhead.models;

/**
 * Common String Enum.
 */
public enum CommonStringEnum {
    PasswordInputLabel, PasswordInputHints
}

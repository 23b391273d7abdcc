package com.daltadex.scf.commonhead.models;

/**
 * Call Settings Web View Error.
 */
public enum CallSettingsWebViewError {
    Authentication, CallSettingsUnreachable, ServerUnreachable
}

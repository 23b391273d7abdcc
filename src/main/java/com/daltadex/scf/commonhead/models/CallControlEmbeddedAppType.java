package com.daltadex.scf.commonhead.models;

/**
 * Enum for the type of embedded app for call control info service
 */
public enum CallControlEmbeddedAppType  {
    /**  open embedded view in call control panel within host app */
    ViewApp,
    /**  open embedded view in a separate browser tab */
    OpenApp,
    /** do not open embedded view */
    AppDisabled
}

package com.daltadex.scf.commonhead.models;

/**
 * Declaration order fixes ordinal() and values(); None is first, so it is the default of the
 * models that hold this type.
 * None means there is no alert to show.
 */
public enum MessageAlertType {
    None,
    Ok,
    OkCancel,
    TwoActions
}

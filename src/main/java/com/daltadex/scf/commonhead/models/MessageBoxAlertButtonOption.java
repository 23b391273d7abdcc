package com.daltadex.scf.commonhead.models;

/**
 * Declaration order fixes ordinal() and values(); None (the button acts without an alert) is first, so
 * it is the default of the models that hold this type.
 */
public enum MessageBoxAlertButtonOption {
    None,
    ShowAlert
}

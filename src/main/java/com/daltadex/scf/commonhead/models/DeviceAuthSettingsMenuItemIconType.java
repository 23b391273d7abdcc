package com.daltadex.scf.commonhead.models;

/**
 * Device Auth Settings Menu Item Icon Type. No constant is named anywhere in the tree; Unknown
 * stands in so that values()[0] has a value.
 */
public enum DeviceAuthSettingsMenuItemIconType {
    Unknown
}

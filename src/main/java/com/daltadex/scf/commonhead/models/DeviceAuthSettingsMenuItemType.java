package com.daltadex.scf.commonhead.models;

/**
 * Device Auth Settings Menu Item Type. No constant is named anywhere in the tree; Unknown stands
 * in so that values()[0] has a value.
 */
public enum DeviceAuthSettingsMenuItemType {
    Unknown
}

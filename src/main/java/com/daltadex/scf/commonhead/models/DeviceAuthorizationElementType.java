package com.daltadex.scf.commonhead.models;

/**
 * Device Authorization Element Type. No constant is named anywhere in the tree; Unknown stands in
 * so that values()[0] has a value.
 */
public enum DeviceAuthorizationElementType {
    Unknown
}

package com.daltadex.scf.commonhead.models;

/**
 * ECM File Share Permission.
 */
public enum ECMFileSharePermission {
    Edit, View
}

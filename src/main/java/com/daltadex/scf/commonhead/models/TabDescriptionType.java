/*
 * Enum with two constants, Info and Warning, and no fields or behavior.
 */
package com.daltadex.scf.commonhead.models;

public enum TabDescriptionType {
    Info,
    Warning
}

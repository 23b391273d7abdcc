/*
 * Lists three font size choices, declared from smallest to largest.
 */
package com.daltadex.scf.commonhead.models;

public enum AnnotationTextFontSize {
//region Enumeration
    SmallFontSize,
    MediumFontSize,
    LargeFontSize,
//endregion
}

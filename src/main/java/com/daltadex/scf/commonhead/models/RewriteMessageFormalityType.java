/*
 * Constants for RewriteMessageFormality, whose default takes values()[0], so declaration order
 * matters.
 */
package com.daltadex.scf.commonhead.models;

public enum RewriteMessageFormalityType {
    Unknown,
    Festive,
    Casual,
    Neutral,
    Formal
}

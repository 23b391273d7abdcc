package com.daltadex.scf.commonhead.models;

/**
 * Indicates which fields should be editable in the edit view. PhoneOnly only allows editing phone numbers.
 */
public enum CustomContactEditableField {
    /**
     * Three states. Reordering them changes each constant's ordinal().
     */
    All, PhoneOnly, None
}

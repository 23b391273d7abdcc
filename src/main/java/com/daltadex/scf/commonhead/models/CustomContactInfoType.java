package com.daltadex.scf.commonhead.models;

/**
 * Custom Contact Info Type.
 */
public enum CustomContactInfoType {
    EmailType
}

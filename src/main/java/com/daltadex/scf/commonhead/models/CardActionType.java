package com.daltadex.scf.commonhead.models;

/**
 * Card Action Type.
 */
public enum CardActionType {
    Submit, OpenUrl
}

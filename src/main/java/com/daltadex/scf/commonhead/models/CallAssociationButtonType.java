package com.daltadex.scf.commonhead.models;

/**
 * Call Association Button Type. Transfer is declared first, so it is values()[0], the default the
 * models take.
 */
public enum CallAssociationButtonType {
    Transfer, Merge
}

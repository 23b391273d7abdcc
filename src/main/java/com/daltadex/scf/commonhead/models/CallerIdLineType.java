package com.daltadex.scf.commonhead.models;

/**
 * Indicate which type of caller id line configuration the user has enabled.
 */
public enum CallerIdLineType {
    /**
     * Default value if the line type is unknown.
     */
    Unknown,

    /**
     * Default caller ID line.
     */
    DefaultCLID,

    /**
     * Phone number other than the main caller ID.
     */
    AdditionalNumber,

    /**
     * Call queue line.
     */
    CallQueue,

    /**
     * Hunt group line.
     */
    HuntGroup,

    /**
     * Caller ID is hidden.
     */
    HideCallerId;

}

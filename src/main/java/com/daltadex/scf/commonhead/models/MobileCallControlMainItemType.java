package com.daltadex.scf.commonhead.models;

/**
 * Enumeration used to store call control main item types
 */
public enum MobileCallControlMainItemType {

    /**
     * None
     */
    None,

    /**
     * More
     */
    More
}

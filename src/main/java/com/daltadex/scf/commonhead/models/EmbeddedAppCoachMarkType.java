package com.daltadex.scf.commonhead.models;

/**
 * Represents the actions that correspond to the coach marks.
 */
public enum EmbeddedAppCoachMarkType {
    /**
     * Ordinals follow this order, so inserting a constant shifts every later one.
     */
    OpenForAll, DiscoverMoreApps, FindFavoriteApps, ShareContent
}

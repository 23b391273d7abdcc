package com.daltadex.scf.commonhead.models;

/**
 * Controls whether names on videos hide automatically or always show.
 */
public enum NamesInVideosState {

    /**
     * Automatically hiding names
     */
    AutomaticallyHide,

    /**
     * Showing name on all videos
     */
    ShowAll,

}

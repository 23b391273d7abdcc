package com.daltadex.scf.commonhead.models;

/*
 * Enum values for Share FTE feature
 * */
public enum ShareFTEFeatureType {
    /**
     * ShareLocalInstantMoreMenu is declared first and has ordinal 0.
     */
    ShareLocalInstantMoreMenu,
    ShareCamera, ShareFile, ShareExcludeProcess
}

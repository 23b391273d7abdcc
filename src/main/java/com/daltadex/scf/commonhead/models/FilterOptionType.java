package com.daltadex.scf.commonhead.models;

/**
 * Filter has the following options.
 */
public enum FilterOptionType {
    /** Put the favorite spaces in front with a favorite tag. */
    PinFavorite,
    /** Split people and spaces. */
    SplitPeopleSpaces,
    /** Using a list on one line. */
    ShowCompactView,
    /* Get highlight words from message */
    ShowMessageHighlights,
    /** Use space group. */
    EditSpaceGroups,
}

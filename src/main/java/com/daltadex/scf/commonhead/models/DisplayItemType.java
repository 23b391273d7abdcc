package com.daltadex.scf.commonhead.models;

/**
 * WindowTitle comes first, so values()[0] yields it. Declaration order sets ordinals.
 */
public enum DisplayItemType {
    WindowTitle,  // the title of the window
    ContentTitle, // the title of the compose mode content
    PlaceHolder,  // place holder help text
    SaveButton,
    CancelButton
}

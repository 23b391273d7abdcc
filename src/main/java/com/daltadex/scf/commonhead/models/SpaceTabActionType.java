/*
 * Kinds of tab actions; SpaceTabAction defaults to Open, the first.
 */
package com.daltadex.scf.commonhead.models;

public enum SpaceTabActionType {
    Open,
    Expanding,
    Copy,
    Edit,
    Browse,
    Remove,
    Info,
    Reset,
    LeftPaneShortcut,
    NoAction
}
